/*
 * A saved-places event that carries a route name. Equality and the hash depend on the name alone,
 * and toString prints it as OnRouteNameChanged(name=...).
 */
package app.remoteconfig;

public final class RouteNameChanged extends SavedPlacesEvent {
    public final String name;

    public RouteNameChanged(String name) {
        super();
        this.name = name;
    }

    @Override
    public String toString() {
        return StringConcat.concat("OnRouteNameChanged(name=", this.name, ")");
    }

    @Override
    public int hashCode() {
        // Both hashCode and equals call methods on this instance's name, so it must be non-null.
        return this.name.hashCode();
    }

    @Override
    public boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else if (!(var1 instanceof RouteNameChanged)) {
            return false;
        } else {
            RouteNameChanged var2 = (RouteNameChanged)var1;
            return this.name.equals(var2.name);
        }
    }
}
