/*
 * Wraps a non-null Throwable as a failure value; the static block builds one instance when the
 * class loads and keeps no reference to it.
 */
package app.remoteconfig;

public final class FutureFailure {

    public final Throwable cause;

    static {
        new FutureFailure(new a49("Failure occurred while trying to finish a future."));
    }

    public FutureFailure(Throwable th) {
        th.getClass();
        this.cause = th;
    }
}
