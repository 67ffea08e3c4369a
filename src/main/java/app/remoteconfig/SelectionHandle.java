/*
 * Lists the three selection handles: the cursor, the start of the selection and the end of the
 * selection.
 */
package app.remoteconfig;

public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
