/*
 * Back-press handler whose behaviour depends on an integer kind. Kind 3 passes each press to a
 * stored function. Every other kind treats its target as a report screen: it cancels a report task
 * that is still running and then disables itself. The progress, start and cancel callbacks go to
 * the base class for every kind.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.BackEventCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerAccess;

public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * Chooses the branch in handleOnBackPressed: 3 means target is a Function1, and any other
     * value means target is a ReportErrorActivity.
     */
    public final int kind;
    public final Object target;

    /**
     * Starts enabled, so the function gets presses as soon as the callback is registered.
     */
    public BackPressCallback(Function1 action) {
        super(true);
        this.kind = 3;
        this.target = action;
    }

    public BackPressCallback(int i, Object obj) {
        // Starts disabled, so this callback gets no presses until setEnabled(true) is called.
        super(false);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                ((Function1) obj).invoke(this);
                return;
            default:
                ReportErrorActivity reportErrorActivity = (ReportErrorActivity) obj;
                // Cancels only when a task exists and the reporting state reads true, so an idle
                // or finished report is left alone.
                if (reportErrorActivity.reportTask != null && ((Boolean) ((MutableState) reportErrorActivity.reportViewModel.reportingState).getValue()).booleanValue()) {
                    reportErrorActivity.reportTask.cancel(true);
                }
                // Once disabled, later back presses skip this callback.
                setEnabled(false);
                return;
        }
    }

    @Override
    public void handleOnBackCancelled() {
        switch (this.kind) {
            default:
                super.handleOnBackCancelled();
                return;
        }
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat update) {
        switch (this.kind) {
            default:
                super.handleOnBackProgressed(update);
                return;
        }
    }

    @Override
    public void handleOnBackStarted(BackEventCompat update) {
        switch (this.kind) {
            default:
                super.handleOnBackStarted(update);
                return;
        }
    }
}
