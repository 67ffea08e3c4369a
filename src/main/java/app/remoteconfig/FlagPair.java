/*
 * Immutable holder for two boolean flags, both set once by the constructor.
 */
package app.remoteconfig;

public final class FlagPair {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public FlagPair(boolean z, boolean z2) {
        this.firstFlag = z;
        this.secondFlag = z2;
    }
}
