/*
 * Exposes a PropertyGetter as both a versioned and a keyed state: the key is the getter itself and
 * the version is the ArgbColor value it currently returns.
 */
package app.remoteconfig;

public final class StateValueAdapter implements StateVersioned, StateKeyed {
    public final PropertyGetter stateRef;

    public StateValueAdapter(PropertyGetter propertyGetter) {
        this.stateRef = propertyGetter;
    }

    @Override // app.remoteconfig.StateVersioned
    public final long getVersion() {
        return ((ArgbColor) this.stateRef.get()).value;
    }

    @Override // app.remoteconfig.StateKeyed
    public final StateKey getKey() {
        return this.stateRef;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality ignores versions; any object implementing both interfaces matches when its key
        // equals the stored getter.
        if (!(obj instanceof StateVersioned) || !(obj instanceof StateKeyed)) {
            return false;
        }
        StateKey key = ((StateKeyed) obj).getKey();
        return this.stateRef.equals(key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.stateRef.hashCode();
    }
}
