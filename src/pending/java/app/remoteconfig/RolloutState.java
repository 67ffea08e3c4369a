/*
 * Rollout status that always reports itself active and never removed, and returns itself as its
 * state.
 */
package app.remoteconfig;

public final class RolloutState extends StateBase implements RolloutStatus {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final RolloutState asState() {
        return this;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }
}
