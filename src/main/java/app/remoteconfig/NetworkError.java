/*
 * Holds a network failure as an error value with a message and a cause, plus value-based equality,
 * hashing and a readable string form.
 */
package app.remoteconfig;


public final class NetworkError extends FcmError {
    public final String message;
    public final Throwable cause;

    public NetworkError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        NetworkError networkError;
        // Two errors are equal when their messages match and their causes are equal by the cause's
        // own equals.
        if (this == obj || ((obj instanceof NetworkError) && ObjectEquality.areEqual(this.message, (networkError = (NetworkError) obj).message) && this.cause.equals(networkError.cause))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // The hash is 31 * message hash + cause hash, with 0 for a null message, so a null message
        // leaves just the cause's hash.
        return this.cause.hashCode() + ((message == null ? 0 : message.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Network(message=" + this.message + ", cause=" + this.cause + ")";
    }
}
