/*
 * Thin subclass of WindowInsetsHandler whose two constructors pass straight to the parent, with or
 * without an insets wrapper.
 */
package app.remoteconfig;

public class CopyableBase extends WindowInsetsHandler {
    public CopyableBase() {
    }

    public CopyableBase(WindowInsetsWrapper insets) {
        super(insets);
    }
}
