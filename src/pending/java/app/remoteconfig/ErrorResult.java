/*
 * Immutable error value carrying a message, compared and hashed by that message alone.
 */
package app.remoteconfig;


public final class ErrorResult extends FontLoadCallback {
    public final String message;

    public ErrorResult(String message) {
        super();
        // Throws NullPointerException for a null message, so message is non-null in every
        // instance.
        message.getClass();
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResult)) return false;
        ErrorResult that = (ErrorResult) other;
        return ObjectEquality.areEqual(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // Renders as Error(message=...); for example, a message of timeout gives
        // Error(message=timeout).
        return CodeUtils2.concatThree("Error(message=", this.message, ")");
    }
}
