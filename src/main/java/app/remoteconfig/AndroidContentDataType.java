/*
 * Wraps a single autofill type integer in a value object whose equality, hash code and text form
 * all come from that one integer.
 */
package app.remoteconfig;

public final class AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int i) {
        this.androidAutofillType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndroidContentDataType) {
            return this.androidAutofillType == ((AndroidContentDataType) obj).androidAutofillType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same int that equals compares, so any two equal instances share a hash code.
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return AnchorTypes.format(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
