/*
 * Lists five layout positions, in order from the top bar to the bottom bar.
 */
package app.remoteconfig;

public enum LayoutSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;

    private LayoutSlot() {
    }
}
