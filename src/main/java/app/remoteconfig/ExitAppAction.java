package app.remoteconfig;

/**
 * Back on the plain main map (vms MainMapScreen's always-enabled back handler, TransitBackLambda,
 * when nothing above the map takes back): the view model answers it with ExitAppEvent, the exit
 * prompt's Exit choice. The prompt itself (AppExitDialogState) has no producer or UI in the tree.
 */
public final class ExitAppAction extends SavedPlacesEvent {
    public static final ExitAppAction INSTANCE = new ExitAppAction();
}
