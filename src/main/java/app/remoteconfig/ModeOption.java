package app.remoteconfig;

/**
 * Written from its callers (RouteOverviewComponents.extractNativeLibs, SearchSheetKt): one entry of
 * the route mode selector (RouteWidgets.modeSelector), its icon, its label and, for the selected
 * mode, the route's duration (null otherwise).
 */
public final class ModeOption {
    public final int iconRes;
    public final String label;
    public final String value;

    public ModeOption(int iconRes, String label, String value) {
        this.iconRes = iconRes;
        this.label = label;
        this.value = value;
    }
}
