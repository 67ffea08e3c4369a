/*
 * Runnable base: run calls the subclass's execute and passes any Exception to errorReporter when
 * one was given; with no reporter the exception is discarded. Throwables that are not Exceptions
 * propagate.
 */
package app.remoteconfig;

public abstract class ErrorReportingRunnable implements Runnable {
    public final ConnectionRequest errorReporter;

    public abstract void execute();

    public ErrorReportingRunnable() {
        this.errorReporter = null;
    }

    public ErrorReportingRunnable(ConnectionRequest connectionRequest) {
        this.errorReporter = connectionRequest;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (this.errorReporter != null) {
                errorReporter.reportFailure(e);
            }
        }
    }
}
