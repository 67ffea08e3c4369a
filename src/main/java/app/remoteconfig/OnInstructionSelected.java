/*
 * An event holding one instruction index, with value semantics: equality and hash depend only on
 * the index, so two events with the same index compare equal and collide as map keys.
 */
package app.remoteconfig;

public final class OnInstructionSelected extends SavedPlacesEvent {
    public final int index;

    public OnInstructionSelected(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnInstructionSelected)) {
            return false;
        }
        return this.index == ((OnInstructionSelected) obj).index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        return AnchorTypes.format(this.index, "OnInstructionSelected(index=", ")");
    }
}
