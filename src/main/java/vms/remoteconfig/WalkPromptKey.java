package vms.remoteconfig;

/**
 * Written from its reader (vms MainMapScreen): the key of a walk prompt, the identity hash of the
 * trip's journey and the leg index; dismissed keys are kept in a set, so equal keys are equal
 * values.
 */
public final class WalkPromptKey {
    public final int planHash;
    public final int legIndex;

    public WalkPromptKey(int planHash, int legIndex) {
        this.planHash = planHash;
        this.legIndex = legIndex;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WalkPromptKey && ((WalkPromptKey) other).planHash == this.planHash
                && ((WalkPromptKey) other).legIndex == this.legIndex;
    }

    @Override
    public int hashCode() {
        return this.planHash * 31 + this.legIndex;
    }
}
