/*
 * Holds a captured Throwable as a serializable value whose equality, hash code and text all follow
 * the wrapped exception.
 */
package app.remoteconfig;

import java.io.Serializable;

/**
 * Wraps a non-null Throwable; construction throws on null.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        // The getClass() result is discarded; the call only dereferences exception so a null fails
        // before it is stored.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Failure && ObjectEquality.areEqual(exception, ((Failure) other).exception)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ')';
    }
}
