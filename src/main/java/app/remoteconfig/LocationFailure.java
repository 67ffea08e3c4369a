/*
 * SavedPlacesEvent that carries a failure message, with equality and hashing based only on that
 * message.
 */
package app.remoteconfig;

public final class LocationFailure extends SavedPlacesEvent {
    public final String message;

    public LocationFailure(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocationFailure) {
                LocationFailure other = (LocationFailure) o;
                // message must not be null, because equals and hashCode call methods on it
                // directly and would throw NullPointerException.
                if (message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label comes from the literal prefix, so it does not follow the class name.
        return CodeUtils2.concatThree("LocationDetailsFailure(message=", message, ")");
    }
}
