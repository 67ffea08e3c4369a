/*
 * Immutable value that holds a list of places and an area string, as one kind of CoverageState.
 * Equality, hash and text form are all built from both fields.
 */
package app.remoteconfig;

import java.util.List;

public final class FoundPlaces implements CoverageState {

    public final List places;

    public final String area;

    public FoundPlaces(List list, String str) {
        // getClass() on a null argument throws NullPointerException, so a FoundPlaces can never
        // hold a null field.
        list.getClass();
        str.getClass();
        this.places = list;
        this.area = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundPlaces)) {
            return false;
        }
        FoundPlaces foundPlaces = (FoundPlaces) obj;
        if (!ObjectEquality.areEqual(this.places, foundPlaces.places)) {
            return false;
        }
        return ObjectEquality.areEqual(this.area, foundPlaces.area);
    }

    @Override
    public final int hashCode() {
        return (this.places.hashCode() * 31) + this.area.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(places=" + this.places + ", area=" + this.area + ")";
    }
}
