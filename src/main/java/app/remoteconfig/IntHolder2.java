/*
 * Immutable wrapper carrying a single int value fixed at construction.
 */
package app.remoteconfig;

public final class IntHolder2 {
    public final int value;

    public IntHolder2(int value) {
        this.value = value;
    }
}
