/*
 * Composable lambda for the feedback screen whose mode picks what it draws. Mode 0 draws the
 * action button wired to the activity's onNewFeedback, and every other mode draws the top bar
 * whose back action calls onFormBack. invoke receives the Composer and the changed-flags integer,
 * skips work when Compose allows it, and keeps the callback object between recompositions through
 * the remembered slot.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import com.belrarix.offlinemapnavigationtracker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;

public final class FeedbackActionFunction implements Function2 {
    /**
     * 0 selects the action button; any other value selects the top bar.
     */
    public final int mode;
    public final UserAppFeedbackActivity activity;

    public FeedbackActionFunction(UserAppFeedbackActivity userAppFeedbackActivity, int i) {
        this.mode = i;
        this.activity = userAppFeedbackActivity;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Treated as the nothing-remembered-yet marker and compared by identity with the
        // remembered value below.
        Object lockObject = CoroutineSingletons.EMPTY;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // Renders only when the composition is not skipped
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    UserAppFeedbackActivity userAppFeedbackActivity = this.activity;
                    boolean changed = composerImpl.changed(userAppFeedbackActivity);
                    Object callback = composerImpl.rememberedValue();
                    // A new function reference is built only when the activity changed or nothing
                    // was remembered, so later recompositions reuse one callback object instead of
                    // handing the button a new lambda each time.
                    if (changed || callback == lockObject) {
                        FunctionReference functionReference = new FunctionReferenceLambda(0, userAppFeedbackActivity, FeedbackCallbacks.class, "onNewFeedback", "onNewFeedback()V", 0, 24);
                        composerImpl.updateRememberedValue(functionReference);
                        callback = functionReference;
                    }
                    // The remembered value is cast through FunctionAdapter to Function0, so it
                    // must implement both, as the references built above do.
                    FeedbackActionButton.actionButton((Function0) ((FunctionAdapter) callback), null, false, null, 0L, 0L, null, composerImpl, 54);
                } else {
                    // Lets Compose keep the content previously emitted for this group unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    UserAppFeedbackActivity userAppFeedbackActivity2 = this.activity;
                    boolean changed2 = composerImpl2.changed(userAppFeedbackActivity2);
                    Object callback2 = composerImpl2.rememberedValue();
                    if (changed2 || callback2 == lockObject) {
                        FunctionReference functionReference2 = new FunctionReferenceLambda(0, userAppFeedbackActivity2, FeedbackCallbacks.class, "onFormBack", "onFormBack()V", 0, 22);
                        composerImpl2.updateRememberedValue(functionReference2);
                        callback2 = functionReference2;
                    }
                    // The top bar gets the remembered onFormBack callback and the localized
                    // up-navigation description text.
                    RemoteConfigComposables2.drawSetupTopBar(null, (Function0) ((FunctionAdapter) callback2), StringResources.stringResource(composerImpl2, R.string.abc_action_bar_up_description), 0, 0.0f, null, null, null, null, composerImpl2, 0, 505);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
