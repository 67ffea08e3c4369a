/*
 * Failure result pairing a required Throwable with the code kept by TypedValue2; a null cause
 * throws during construction.
 */
package app.remoteconfig;

public final class FailureState extends TypedValue2 {

    public final Throwable cause;

    public FailureState(Throwable cause, int code) {
        super(code);
        if (cause == null) {
            throw new NullPointerException("cause == null");
        }
        this.cause = cause;
    }
}
