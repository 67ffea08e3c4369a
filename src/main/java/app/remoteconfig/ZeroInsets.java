/*
 * Field-less value type whose equality and hash are built only from constant zeros, so every
 * ZeroInsets equals every other and all share one hash code.
 */
package app.remoteconfig;

public final class ZeroInsets {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Each Float.compare compares constants and yields 0, so the result rests only on the type
        // check.
        return this == obj || ((obj instanceof ZeroInsets) && Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(0.0f) + HashCodes.hashFloatCombine(0.0f, HashCodes.hashFloatCombine(0.0f, HashCodes.hashFloatCombine(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
