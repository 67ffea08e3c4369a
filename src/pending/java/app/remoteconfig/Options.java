/*
 * Maps Option keys to values, with an absent key falling back to the option's default. The digest
 * feeds each entry, in the map's index order, to that option's updater together with its UTF-8 key
 * bytes. Equality and hashing delegate to the map.
 */
package app.remoteconfig;

import java.security.MessageDigest;

public final class Options implements Digestible {
    public final CachedHashMap values = new CachedHashMap(0);

    @Override // app.remoteconfig.Digestible
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            IntKeyMapBase intKeyMapBase = this.values;
            if (i >= intKeyMapBase.size) {
                return;
            }
            Option option = (Option) intKeyMapBase.keyAt(i);
            Object valueAt = this.values.valueAt(i);
            Result result = option.updater;
            // The key bytes are computed once and cached on the option.
            if (option.bytes == null) {
                // Caching writes to the shared Option, so later digests of any Options reuse the
                // same bytes.
                option.bytes = option.key.getBytes(Digestible.UTF_8);
            }
            result.updateDigest(option.bytes, valueAt, messageDigest);
            i++;
        }
    }

    public final Object getOptionValue(Option option) {
        IntKeyMapBase intKeyMapBase = this.values;
        // containsKey is checked rather than a null result, so an explicitly stored null is
        // returned as null, not as the default.
        return intKeyMapBase.containsKey(option) ? intKeyMapBase.get(option) : option.defaultValue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Options{values=" + String.valueOf(this.values) + "}";
    }
}
