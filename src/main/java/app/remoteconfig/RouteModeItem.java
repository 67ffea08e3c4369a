package app.remoteconfig;

/**
 * Written from its callers (RouteOverviewComponents, SearchSheetKt): one travel mode of the route
 * selector, its icon, its label and the routing mode key (auto, motorcycle, bicycle, pedestrian,
 * transit) that is matched against the route's mode.
 */
public final class RouteModeItem {
    public final int iconRes;
    public final int labelRes;
    public final String mode;

    public RouteModeItem(int iconRes, int labelRes, String mode) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteModeItem)) {
            return false;
        }
        RouteModeItem item = (RouteModeItem) other;
        return iconRes == item.iconRes && labelRes == item.labelRes && mode.equals(item.mode);
    }

    @Override
    public int hashCode() {
        return (iconRes * 31 + labelRes) * 31 + mode.hashCode();
    }

    @Override
    public String toString() {
        return "RouteModeItem(iconRes=" + iconRes + ", labelRes=" + labelRes + ", mode=" + mode + ")";
    }
}
