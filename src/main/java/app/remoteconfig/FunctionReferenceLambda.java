package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.ne.services.android.navigation.testapp.activity.JVSettingsActivity;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written from its callers (missing from the first commit): a function reference that R8 merged
 * (kind picks the target). Kind 21 is LauncherActivity::launchActivity, which ComposableLambda
 * case 0 hands to the launcher's flow; 22 and 24 are the feedback screen's FeedbackCallbacks::onFormBack
 * and ::onNewFeedback (FeedbackActionFunction); 14 and 15 the junction view settings'
 * JVSettingsActivity::onEnabledChanged and ::onContinuingRoadChanged (JvSettingsContent); 9 the
 * compass's CompassListener::onTargetSelected (CompassScreenContent's target selector). The callers
 * read it as a function adapter, whose delegate is the reference itself.
 */
public final class FunctionReferenceLambda extends FunctionReferenceImpl implements Function0, Function1, FunctionAdapter {
    public final int kind;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 22:
                ((FeedbackCallbacks) this.receiver).onFormBack();
                break;
            case 24:
                ((FeedbackCallbacks) this.receiver).onNewFeedback();
                break;
            default:
                ((LauncherActivity) this.receiver).launchActivity();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 9) {
            ((CompassListener) this.receiver).onTargetSelected(((Integer) value).intValue());
            return Unit.INSTANCE;
        }
        boolean on = ((Boolean) value).booleanValue();
        if (this.kind == 14) {
            ((JVSettingsActivity) this.receiver).onEnabledChanged(on);
        } else {
            ((JVSettingsActivity) this.receiver).onContinuingRoadChanged(on);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Function getFunctionDelegate() {
        return this;
    }
}
