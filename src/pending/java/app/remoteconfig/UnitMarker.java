/*
 * Overlay transition with no state: all instances are equal to one another, and each hashes the
 * same constant, which keeps hashing consistent with equals.
 */
package app.remoteconfig;

public final class UnitMarker implements OverlayTransition {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitMarker)) {
            return false;
        }
        float f = 0.08f;
        // Compares the constant with itself, which is always true, so any two UnitMarker instances
        // are equal.
        return Float.compare(f, f) == 0;
    }

    public final int hashCode() {
        float f = 0.08f;
        return Float.hashCode(f);
    }
}
