/*
 * Runnable that acts on a SendErrorReportAsyncTask according to kind: kind 0 cancels the report,
 * and any other kind notifies the task's listener of success.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.asynctask.SendErrorReportAsyncTask;
import com.ne.services.android.navigation.testapp.activity.interfaces.OnErrorReportListener;

public final class ErrorReportRunnable implements Runnable {
    public final int kind;
    public final SendErrorReportAsyncTask task;

    /**
     * The task comes first and the kind second.
     */
    public ErrorReportRunnable(SendErrorReportAsyncTask sendErrorReportAsyncTask, int i) {
        this.kind = i;
        this.task = sendErrorReportAsyncTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        SendErrorReportAsyncTask sendErrorReportAsyncTask = this.task;
        switch (i) {
            case 0:
                sendErrorReportAsyncTask.cancelReport();
                break;
            default:
                String str = SendErrorReportAsyncTask.TYPE_RE;
                OnErrorReportListener onErrorReportListener = sendErrorReportAsyncTask.listener;
                // With no listener set, a run of these kinds does nothing.
                if (onErrorReportListener != null) {
                    onErrorReportListener.onSuccess();
                }
                break;
        }
    }
}
