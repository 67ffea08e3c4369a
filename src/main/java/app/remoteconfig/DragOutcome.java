/*
 * Enumerates four outcome constants, whose ordinals follow declaration order starting from Up.
 */
package app.remoteconfig;

public enum DragOutcome {
    Up,
    Drag,
    Timeout,
    Cancel
}
