package app.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers: the click actions that R8 merged into one class, as a dialog button's
 * Runnable and as a composable's Function0. Kind 22: the share-location screen's "location not
 * found" OK closes the screen; kind 29: the "feedback sent" OK closes the feedback screen.
 */
public final class ClickAction implements Runnable, Function0<Unit> {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 22:
                ((ShareMyLocationActivity) target).finish();
                break;
            case 29:
                ((UserAppFeedbackActivity.SendFeedbackReportAsyncTask) target).activity().finish();
                break;
            default:
                throw new IllegalStateException("no click action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
