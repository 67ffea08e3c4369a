/*
 * Stores three float components behind an index-based buffer interface. get, set and getSize
 * expose them as slots 0 to 2; an out-of-range index reads as 0 and is ignored on write. Equality
 * compares all three components, and hashCode combines them in the same order.
 */
package app.remoteconfig;

public final class FloatVector3 extends FloatArrayBuffer {
    public float firstValue;
    public float secondValue;
    public float thirdValue;

    public FloatVector3(float firstValue2, float secondValue2, float thirdValue2) {
        this.firstValue = firstValue2;
        this.secondValue = secondValue2;
        this.thirdValue = thirdValue2;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final float get(int index) {
        // Any index other than 0, 1 or 2, negative ones included, returns 0.0f instead of
        // throwing.
        if (index == 0) {
            return this.firstValue;
        }
        if (index == 1) {
            return this.secondValue;
        }
        if (index != 2) {
            return 0.0f;
        }
        return this.thirdValue;
    }

    @Override
    public final void set(int index, float value) {
        // A write to an index outside 0 to 2 is dropped without error.
        if (index == 0) {
            this.firstValue = value;
        } else if (index == 1) {
            this.secondValue = value;
        } else if (index == 2) {
            this.thirdValue = value;
        }
    }

    @Override
    public final FloatArrayBuffer copy() {
        // Returns a new vector with all components at zero, not one that holds this vector's
        // values.
        return new FloatVector3(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void clear() {
        this.firstValue = 0.0f;
        this.secondValue = 0.0f;
        this.thirdValue = 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FloatVector3)) {
            return false;
        }
        FloatVector3 floatVector3 = (FloatVector3) other;
        if (floatVector3.firstValue == this.firstValue && floatVector3.secondValue == this.secondValue && floatVector3.thirdValue == this.thirdValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first component's hash is multiplied by 31 and passed, along with the second
        // component, to CodeUtils2.hashFloat; the third component's hash is added to that result.
        int firstHash = Float.hashCode(this.firstValue) * 31;
        int combined = CodeUtils2.hashFloat(this.secondValue, firstHash, 31);
        return Float.hashCode(this.thirdValue) + combined;
    }

    @Override
    public final String toString() {
        // The text labels the components v1 to v3 after the AnimationVector3D prefix.
        return CodeUtils2.builderOf("AnimationVector3D: v1 = ", this.firstValue, ", v2 = ", this.secondValue, ", v3 = ").append(this.thirdValue).toString();
    }
}
