/*
 * Saved-places event holding one boolean that tells whether a navigation route exists. It is a
 * value type: equals and hashCode use only that flag, so any two instances with the same flag are
 * equal.
 */
package app.remoteconfig;

public final class NavigationRouteFlag extends SavedPlacesEvent {
    public final boolean hasRoute;

    public NavigationRouteFlag(boolean hasRoute) {
        this.hasRoute = hasRoute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationRouteFlag)) {
            return false;
        }
        return this.hasRoute == ((NavigationRouteFlag) obj).hasRoute;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasRoute);
    }

    @Override
    public final String toString() {
        return "HasNavigationRoute(hasRoute=" + this.hasRoute + ")";
    }
}
