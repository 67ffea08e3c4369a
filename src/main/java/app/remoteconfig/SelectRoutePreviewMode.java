/*
 * Saved-places event that carries one non-null DialogState; two events are equal when they hold
 * the same mode instance, and they hash by that mode.
 */
package app.remoteconfig;

public final class SelectRoutePreviewMode extends SavedPlacesEvent {
    public final DialogState mode;

    public SelectRoutePreviewMode(DialogState mode) {
        // Rejects null at once with NullPointerException, so equals and hashCode never see a null
        // mode.
        mode.getClass();
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectRoutePreviewMode)) {
            return false;
        }
        return this.mode == ((SelectRoutePreviewMode) other).mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectRoutePreviewMode(mode=" + this.mode + ")";
    }
}
