/*
 * Renders one onboarding step as the content lambda of an animated transition. It receives the
 * scope, the current step, the Composer and Compose's changed flags. It builds a label from the
 * onboard_common_step string using the one-based step number and stepCount, and remembers a click
 * callback tied to onStepAction and the step. It then hands these to one of three
 * OnboardSetupScreens composables, chosen by the step's ordinal. The other callbacks and state
 * pass through unchanged to the chosen screen.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentScope;

public final class OnboardStepContent implements Function4 {
    public final Function1 onStepAction;
    public final int stepCount;
    public final MapStepState icon;
    public final Function1 onStepNext;
    public final RoutePreferences stepState;
    public final Function1 onStepSkip;
    public final MapInitUiState stepColors;
    public final Function1 onStepSubmit;
    public final Function0 onDismiss;
    public final MutableState showPremium;

    public OnboardStepContent(Function1 valueMapper, int i, MapStepState stepIcon, Function1 valueMapper2, RoutePreferences stepState, Function1 valueMapper3, MapInitUiState stepColors, Function1 valueMapper4, Function0 supplier, MutableState mutableValue) {
        this.onStepAction = valueMapper;
        this.stepCount = i;
        this.icon = stepIcon;
        this.onStepNext = valueMapper2;
        this.stepState = stepState;
        this.onStepSkip = valueMapper3;
        this.stepColors = stepColors;
        this.onStepSubmit = valueMapper4;
        this.onDismiss = supplier;
        this.showPremium = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        ComposeState onboardStep = (ComposeState) obj2;
        Composer composerBase = (Composer) obj3;
        int intValue = (Integer) obj4;
        contentScope.getClass();
        onboardStep.getClass();
        // When the caller left the step's bits unset, the composer compares the step ordinal with
        // its last value: 32 marks it changed, 16 unchanged.
        if ((intValue & 48) == 0) {
            int ordinal = onboardStep.ordinal();
            intValue |= ((Composer) composerBase).changed(ordinal) ? 32 : 16;
        }
        boolean changedParams = (intValue & 145) != 144;
        int forceFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        // When shouldExecute declines, the previous output is kept by skipping to the group end
        // instead of calling any screen.
        if (composer.shouldExecute(changedParams, forceFlag)) {
            Function1 valueMapper = this.onStepAction;
            boolean changed = composer.changed(valueMapper);
            // The callback is rebuilt when onStepAction changed or the step was flagged changed
            // (bits 112 equal 32); otherwise the stored CallbackInvoker is reused across
            // recompositions.
            boolean invalid = changed | ((intValue & 112) == 32);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackInvoker(24, valueMapper, onboardStep);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onStepClick = (Function0) rememberedValue;
            // The step number is one-based: ordinal 1 with stepCount 3 passes 2 and 3 as the
            // format arguments.
            String stringResource = StringResources.stringResource(R.string.onboard_common_step, new Object[]{Integer.valueOf(onboardStep.ordinal() + 1), Integer.valueOf(this.stepCount)}, composer);
            int ordinal = onboardStep.ordinal();
            // Ordinal 0 shows the map step, 1 the routes step and 2 the setup content; any other
            // ordinal throws from BitHashing.unexpectedBranch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw BitHashing.unexpectedBranch(composer, -1799077577, false);
                    }
                    composer.startReplaceGroup(-1799070368);
                    // Reading showPremium during composition makes this step recompose whenever
                    // that state changes.
                    boolean booleanValue = ((Boolean) this.showPremium.getValue()).booleanValue();
                    OnboardSetupScreens.setupContent(stringResource, this.stepColors, this.onStepSubmit, booleanValue, this.onDismiss, composer, 64);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1799073117);
                    OnboardSetupScreens.setupRoutesStep(stringResource, this.stepState, this.onStepSkip, onStepClick, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1799076115);
                OnboardSetupScreens.setupMapStep(stringResource, this.icon, this.onStepNext, onStepClick, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
