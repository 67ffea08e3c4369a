/*
 * Value key built from a typeface, a family name and a style. Equality and hashing cover all
 * three, so the key can identify one combination in hash-based collections.
 */
package app.remoteconfig;

import android.graphics.Typeface;

import java.util.Objects;

public final class TypefaceKey {

    public final String familyName;
    public final Typeface typeface;
    public final int style;

    public TypefaceKey(Typeface typeface, String string2, int n) {
        this.typeface = typeface;
        this.familyName = string2;
        this.style = n;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = object instanceof TypefaceKey;
        boolean bl2 = false;
        if (!bl) {
            return false;
        }
        object = (TypefaceKey)object;
        bl = bl2;
        // Checks the cheapest field first: style, then typeface, then family name. Objects.equals
        // accepts a null on either side.
        if (this.style != ((TypefaceKey)object).style) return bl;
        bl = bl2;
        if (!Objects.equals(this.typeface, ((TypefaceKey)object).typeface)) return bl;
        return Objects.equals(this.familyName, ((TypefaceKey)object).familyName);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, with style boxed, so equal keys
        // always produce equal hash codes.
        Object[] arrobject = new Object[]{this.typeface, this.familyName, this.style};
        return Objects.hash(arrobject);
    }
}
