/*
 * Saved-places event carrying one navigation coordinate string, with value equality on that
 * string, so two events for the same coordinate compare and hash alike.
 */
package app.remoteconfig;

public final class HandleNavigationCoordinateDeepLink extends SavedPlacesEvent {

    public final String navigationCoordinate;

    /**
     * A null coordinate is accepted here, but equals and hashCode then throw NullPointerException,
     * so callers must pass a non-null string.
     */
    public HandleNavigationCoordinateDeepLink(String str) {
        this.navigationCoordinate = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HandleNavigationCoordinateDeepLink) {
            return this.navigationCoordinate.equals(((HandleNavigationCoordinateDeepLink) obj).navigationCoordinate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.navigationCoordinate.hashCode();
    }

    @Override
    public final String toString() {
        return CodeUtils2.concatThree("HandleNavigationCoordinateDeepLink(navigationCoordinate=", this.navigationCoordinate, ")");
    }
}
