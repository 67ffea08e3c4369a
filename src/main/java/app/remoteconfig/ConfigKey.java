/*
 * Immutable key that bundles a context, a Density, a timeout and a ColorScheme2. Equality and
 * hashing use all four fields, so two keys built from equal parts match in hash-based collections.
 */
package app.remoteconfig;

import androidx.compose.ui.unit.Density;

import android.content.Context;

public final class ConfigKey {
    public final Context context;
    public final Density source;
    public final long timeoutMillis;
    public final ColorScheme2 options;

    public ConfigKey(Context context, Density source, long timeoutMillis, ColorScheme2 options) {
        this.context = context;
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        Class otherClass = other == null ? null : other.getClass();
        // Only the exact ConfigKey class matches, so subclasses and null compare unequal. Context
        // and source may be null here because they go through ObjectEquality, but options is
        // dereferenced directly.
        if (ConfigKey.class.equals(otherClass)) {
            other.getClass();
            ConfigKey that = (ConfigKey) other;
            if (ObjectEquality.areEqual(this.context, that.context)
                && ObjectEquality.areEqual(this.source, that.source)) {
                int stable = ArgbColor.stable;
                return this.timeoutMillis == that.timeoutMillis
                    && this.options.equals(that.options);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in a 31-multiplier chain and folds the timeout in through
        // CommonUtils.hashLong. Context, source and options are all dereferenced, so none of them
        // may be null when hashing.
        int result = this.context.hashCode() * 31;
        result = (this.source.hashCode() + result) * 31;
        int stable = ArgbColor.stable;
        result = CommonUtils.hashLong(result, 31, this.timeoutMillis);
        return this.options.hashCode() + result;
    }
}
