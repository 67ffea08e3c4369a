/*
 * Seven named states, in ordinal order from Invalid through Applied.
 */
package app.remoteconfig;

public enum ApplyState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied;

    private ApplyState() {
    }
}
