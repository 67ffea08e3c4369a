/*
 * Stateless marker type in which every instance equals every other and all return the same hash
 * code.
 */
package app.remoteconfig;

public final class CloneableMarker implements Cloneable {
    @Override
    public final CloneableMarker clone() {
        try {
            // The class implements Cloneable, so Object.clone succeeds here. The catch logs
            // through ErrorLogger and returns null only if cloning fails.
            return (CloneableMarker)super.clone();
        }
        catch(CloneNotSupportedException e) {
            ErrorLogger.handle(e);
            return null;
        }
    }

    public final boolean isSameType(Object other) {
        return other instanceof CloneableMarker;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CloneableMarker && this.isSameType(obj);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal markers consistent with equals.
        return Placeholders.DEFAULT.hashCode();
    }
}
