/*
 * Holds two Compose states that start at null and four derived states computed by
 * SettingsStateComputation in modes 2, 0, 1 and 3, of which only modes 0 and 3 are kept in fields.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

public final class SettingsStateHolder implements FontState {
    public final EqualityPolicy policy = ObjectEquality.policy();

    public final MutableState currentValue = androidx.compose.runtime.e.e(null);

    public final MutableState getValue = androidx.compose.runtime.e.e(null);

    public final ComputedState primaryDerived;

    public final ComputedState secondaryDerived;

    public SettingsStateHolder() {
        StateFactory.derived(new SettingsStateComputation(this, 2));
        this.primaryDerived = StateFactory.derived(new SettingsStateComputation(this, 0));
        StateFactory.derived(new SettingsStateComputation(this, 1));
        this.secondaryDerived = StateFactory.derived(new SettingsStateComputation(this, 3));
    }

    @Override // app.remoteconfig.FontState
    public final Object getValue() {
        // Returns the value in currentValue as a Keyframe2, which is null until it is set.
        return (Keyframe2) ((SnapshotValueState) this.currentValue).getValue();
    }
}
