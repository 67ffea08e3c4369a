/*
 * Wraps one packed int immutably. Equality and hashCode depend only on that int, and toString
 * passes it with a prefix and suffix to StringHelper.wrap.
 */
package app.remoteconfig;


public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object o) {
        // Objects of any other class, and null, are never equal.
        return (o instanceof PointerKeyboardModifiers) && this.packedValue == ((PointerKeyboardModifiers)o).packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringHelper.wrap(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
