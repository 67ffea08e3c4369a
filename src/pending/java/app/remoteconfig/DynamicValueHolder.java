/*
 * Provides the current value of a snapshot state each time it is asked, so the result always
 * follows the latest state.
 */
package app.remoteconfig;

public final class DynamicValueHolder implements ValueProvider {

    public final StateSource state;

    public DynamicValueHolder(StateSource state) {
        this.state = state;
    }

    @Override
    public final Object provide(ResolutionScope scope) {
        // The scope is not used, and state must be a SnapshotStateImpl or this cast throws
        // ClassCastException.
        return ((SnapshotStateImpl) this.state).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) obj;
        // Holders count as equal only when they wrap the very same state object, not merely equal
        // ones.
        if (this.state == dynamicValueHolder.state) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal holders wrap the same object, so they always return the same hash.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
