/*
 * Event value carrying one DialogState. Equality compares mode by reference and hashCode delegates
 * to mode, so equal events always share a hash.
 */
package app.remoteconfig;

public final class StartRoutePreview extends SavedPlacesEvent {
    public final DialogState mode;

    public StartRoutePreview(DialogState mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Reference comparison works as value equality only when DialogState instances are
            // shared, as enum constants are.
            if (other instanceof StartRoutePreview && mode == ((StartRoutePreview) other).mode) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return mode.hashCode();
    }

    @Override
    public final String toString() {
        return "StartRoutePreview(mode=" + mode + ")";
    }
}
