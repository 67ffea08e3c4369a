/*
 * Saved-places event that carries a geocoding error message. Equality and hash use only that
 * message, so failures with the same text are equal. toString labels it AddressGeocodedFailure.
 */
package app.remoteconfig;


public final class GeocodeFailure extends SavedPlacesEvent {
    public final String error;

    public GeocodeFailure(String error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GeocodeFailure) && this.error.equals(((GeocodeFailure) obj).error);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return CodeUtils2.concatThree("AddressGeocodedFailure(error=", this.error, ")");
    }
}
