package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (R8 lost it): the actions slot of a set-up step
 * (OnboardSetupScreens.setupMapStep kind 1, setupRoutesStep kind 2): the continue button, which
 * calls the step's onNext, drawn as the permission screen's actions are (the primary button in the
 * screen's layout).
 */
public final class StepContentLambda implements Function2 {
    public final Function0 onNext;
    public final FlowLayout layout;
    public final int kind;

    public StepContentLambda(Function0 onNext, FlowLayout layout, int kind) {
        this.onNext = onNext;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DropdownRenderer.primaryButton(StringResources.string(composer, R.string.onboard_common_continue), onNext, null, null, null, null, false, layout, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
