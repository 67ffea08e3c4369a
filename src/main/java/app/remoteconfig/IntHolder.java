/*
 * Immutable wrapper holding one int value set at construction.
 */
package app.remoteconfig;

public final class IntHolder {
    public final int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
