/*
 * Callback that rethrows any reported error unchanged and, on success, drops its subscription
 * reference.
 */
package app.remoteconfig;

public final class ExceptionForwarder extends ResultCallback4 {
    public DispatchInvoker subscription;

    @Override
    public void onError(Throwable error) {
        throw ExceptionForwarder.<RuntimeException>sneakyThrow(error);
    }

    @Override
    public void onSuccess() {
        this.subscription = null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
