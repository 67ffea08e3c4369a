/*
 * Creates a StatusHolder initialized with the constant 2 for every instance, whatever value is
 * passed in.
 */
package app.remoteconfig;

public final class ExceptionWrapper extends StatusHolder {
    public ExceptionWrapper(Object value) {
        super(2);
    }
}
