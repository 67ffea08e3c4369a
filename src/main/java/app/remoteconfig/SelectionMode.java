package app.remoteconfig;

/**
 * Ordinal order matters wherever the mode is stored or compared by ordinal.
 */
public enum SelectionMode {
   None,
   Selection,
   Cursor;
}
