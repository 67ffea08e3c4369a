/*
 * Wraps one camera position as a saved-places event; equality and hashing come wholly from that
 * position.
 */
package app.remoteconfig;

public final class CameraPositionEvent extends SavedPlacesEvent {
    public final CameraPosition2 cameraPosition;

    public CameraPositionEvent(CameraPosition2 cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CameraPositionEvent) {
                CameraPositionEvent other = (CameraPositionEvent) obj;
                // Equal when the same object or when both wrap equal positions; a null position
                // makes equals and hashCode throw NullPointerException.
                if (this.cameraPosition.equals(other.cameraPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cameraPosition.hashCode();
    }

    public final String toString() {
        return "OnUpdateCameraPosition(cameraPosition=" + this.cameraPosition + ')';
    }
}
