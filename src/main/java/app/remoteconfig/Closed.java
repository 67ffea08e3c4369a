/*
 * Wraps a Throwable as a FailedResult with value semantics: two Closed instances are equal when
 * ObjectEquality finds their causes equal, a null cause hashes to 0, and toString shows the cause.
 */
package app.remoteconfig;

public final class Closed extends FailedResult {

    public final Throwable cause;

    public Closed(Throwable th) {
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Closed) {
            Throwable th = ((Closed) obj).cause;
            Throwable th2 = this.cause;
            if (ObjectEquality.areEqual(th2, th)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
