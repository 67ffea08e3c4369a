/*
 * Immutable set of eight colors held as long values: primary, secondary, surface and error, each
 * with a matching "on" color. Equality and hashing use every field. Equality goes through
 * ColorEquality.equal rather than ==, and hashing folds the fields together with
 * CommonUtils.hashLong.
 */
package app.remoteconfig;

public final class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long onError;

    public ColorScheme(long primary, long onPrimary, long secondary, long onSecondary, long surface, long onSurface, long error,
            long onError) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) obj;
        // Fields are compared in the order primary, surface, onPrimary, secondary, onSurface,
        // onSecondary, error, onError, and the && chain stops at the first pair that ColorEquality
        // reports unequal.
        return ColorEquality.equal(this.primary, colorScheme.primary) && ColorEquality.equal(this.surface, colorScheme.surface) && ColorEquality.equal(this.onPrimary, colorScheme.onPrimary) && ColorEquality.equal(this.secondary, colorScheme.secondary) && ColorEquality.equal(this.onSurface, colorScheme.onSurface) && ColorEquality.equal(this.onSecondary, colorScheme.onSecondary) && ColorEquality.equal(this.error, colorScheme.error) && ColorEquality.equal(this.onError, colorScheme.onError);
    }

    public final int hashCode() {
        // Starts from Long.hashCode(primary) * 31, then passes the running value, 31 and the next
        // field to CommonUtils.hashLong, in the same field order as equals; onError's
        // Long.hashCode is added last rather than mixed.
        return Long.hashCode(this.onError) + CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(Long.hashCode(this.primary) * 31, 31, this.surface), 31, this.onPrimary), 31, this.secondary), 31, this.onSurface), 31, this.onSecondary), 31, this.error);
    }
}
