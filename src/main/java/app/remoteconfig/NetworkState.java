/*
 * An immutable snapshot of five connectivity flags: connected, validated, metered, not roaming and
 * blocked. equals compares all five flags one by one and stops at the first that differs. hashCode
 * uses the same five fields, so two states that are equal always hash alike.
 */
package app.remoteconfig;

public final class NetworkState {
    public final boolean isBlocked;
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    /**
     * The constructor's parameter order (connected, validated, metered, notRoaming, blocked)
     * differs from the order in which the fields are declared, so callers must pass positional
     * arguments in the constructor's order.
     */
    public final boolean isValidated;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        if (this.isNotRoaming != networkState.isNotRoaming) {
            return false;
        }
        if (this.isBlocked != networkState.isBlocked) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built in steps: isConnected's hash times 31 is the seed, then isValidated,
        // isMetered and isNotRoaming are folded in one at a time through combineHash with
        // multiplier 31, and isBlocked's hash is added last. A new field must be added to both
        // equals and this chain.
        return Boolean.hashCode(this.isBlocked) + BitHashing.combineHash(BitHashing.combineHash(BitHashing.combineHash(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered), 31, this.isNotRoaming);
    }

    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ", isBlocked=" + this.isBlocked + ")";
    }
}
