/*
 * Error for operations that are not implemented; the int constructor ignores its argument and uses
 * a fixed message.
 */
package app.remoteconfig;

public final class UnimplementedError extends Error {
    public UnimplementedError(String message) {
        super(message);
    }

    public UnimplementedError(int i) {
        super("An operation is not implemented.");
    }
}
