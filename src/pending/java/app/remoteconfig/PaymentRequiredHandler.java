/*
 * Continuation that intercepts status 402. When ArrayUtils.X() is true and the task's h() value,
 * cast to Integer, equals 402, it returns ComponentHolder.bindToService with the stored context,
 * intent and autoRetry flag, chained through m with DirectExecutor(2) and MultiTaskDispatcher(10).
 * Otherwise the original task is returned.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.Intent;

public final class PaymentRequiredHandler implements TaskContinuation {
    public final Context context;
    public final Intent intent;
    public final boolean autoRetry;

    public PaymentRequiredHandler(final Context context, Intent intent, boolean autoRetry) {
        this.context = context;
        this.intent = intent;
        this.autoRetry = autoRetry;
    }

    @Override
    public final Object handleResponse(final PendingTask task) {
        if ((ArrayUtils.X()) && ((Integer) task.h()).intValue() == 402) {
            final Context applicationContext = this.context;
            final Intent intent = this.intent;
            boolean z = this.autoRetry;
            return ComponentHolder.bindToService(applicationContext, intent, z).m(
                    new DirectExecutor(2),
                    new MultiTaskDispatcher(10));
        }
        return task;
    }
}
