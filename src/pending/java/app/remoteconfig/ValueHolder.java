/*
 * Immutable wrapper around a single HeldValue reference that is set once by the constructor.
 */
package app.remoteconfig;

public final class ValueHolder {
    public final HeldValue value;

    public ValueHolder(HeldValue value) {
        this.value = value;
    }
}
