/*
 * Runnable that passes a stored RolloutsState to a ResultHandler each time it runs. The kind value
 * does not change the call that is made.
 */
package app.remoteconfig;

public final class CallbackRunnable implements Runnable {
    /**
     * Passed as is to handle. A null callback throws NullPointerException only when run is called.
     */
    public final RolloutsState argument;
    public final ResultHandler callback;
    public final int kind;

    public CallbackRunnable(ResultHandler callback, RolloutsState arguments, int i) {
        this.kind = i;
        this.callback = callback;
        this.argument = arguments;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.handle(this.argument);
                break;
            default:
                this.callback.handle(this.argument);
                break;
        }
    }
}
