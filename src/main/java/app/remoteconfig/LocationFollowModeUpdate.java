/*
 * Carries one CameraMode as a SheetChange value, and equality, hash code and text are all built
 * from that single field.
 */
package app.remoteconfig;

public final class LocationFollowModeUpdate
        extends SheetChange {

    public final CameraMode locationFollowMode;

    public LocationFollowModeUpdate(CameraMode locationFollowMode) {
        this.locationFollowMode = locationFollowMode;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LocationFollowModeUpdate)) {
            return false;
        }
        LocationFollowModeUpdate other = (LocationFollowModeUpdate) object;
        // This compares by reference, so two updates are equal only when they hold the identical
        // mode object.
        return this.locationFollowMode == other.locationFollowMode;
    }

    @Override
    public int hashCode() {
        // The hash comes from the same field that equals compares, so equal updates give equal
        // hashes.
        return this.locationFollowMode.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateLocationFollowMode(locationFollowMode=" + this.locationFollowMode + ")";
    }
}
