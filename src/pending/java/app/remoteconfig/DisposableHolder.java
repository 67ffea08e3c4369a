/*
 * Node that holds a handle and releases it at most once. dispose resumes the handle with the
 * cancellation cause, then clears the field, so later calls do nothing.
 */
package app.remoteconfig;

public abstract class DisposableHolder extends CallbackNode {
    public ResultSink disposable;

    public DisposableHolder(ResultSink disposableHandle) {
        this.disposable = disposableHandle;
    }

    public final void dispose(CancellationCause cancellationCause) {
        ResultSink disposableHandle = this.disposable;
        if (disposableHandle != null) {
            disposableHandle.resume(cancellationCause);
            this.disposable = null;
        }
    }
}
