/*
 * Composable that draws the identity step inside ContactStepScaffold, with localized title and
 * body strings. It records which arguments changed and skips its body when Compose allows.
 * Otherwise it builds two composable lambdas: one from the two actions and one from the form
 * callbacks and entries, both sharing a remembered Boolean state. When the restart group ends it
 * registers IdentityStepRecompose, so Compose can call the step again with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class IdentityStepKt {
    public static final void IdentityStep(BusinessSharedUiState uiState, ArrayList entries, Function1 onChange, Function1 onSelectionChange, Function1 onDetailsChange, Function1 onNameChangedCallback, Function0 primaryAction, Function0 secondaryAction, Composer composer, int changed) {
        // Each getClass call throws NullPointerException on a null argument; entries is not
        // checked this way.
        uiState.getClass();
        onChange.getClass();
        onSelectionChange.getClass();
        onDetailsChange.getClass();
        onNameChangedCallback.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(-644919108);
        // Each argument gets a slot three bits wide, starting at bit 1 for uiState. The higher bit
        // is set when Compose reports the argument changed, the lower when it did not. Example:
        // onChange occupies bits 7 and 8, adding 0x100 if changed and 0x80 if not.
        int dirty = changed | (composerImpl.changedInstance(uiState) ? 4 : 2) | (composerImpl.changed(entries) ? 0x20 : 16) | (composerImpl.changedInstance(onChange) ? 0x100 : 0x80) | (composerImpl.changedInstance(onSelectionChange) ? 0x800 : 0x400) | (composerImpl.changedInstance(onDetailsChange) ? 0x4000 : 0x2000) | (composerImpl.changedInstance(onNameChangedCallback) ? 0x20000 : 65536) | (composerImpl.changedInstance(primaryAction) ? 0x100000 : 0x80000) | (composerImpl.changedInstance(secondaryAction) ? 0x800000 : 0x400000);
        // The mask 0x492493 keeps bit 0 and the lower bit of every slot. Equality with 0x492492
        // means every argument reported unchanged and bit 0 was clear, the only case in which the
        // body may be skipped.
        if(!composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        }
        else {
            Object remembered = composerImpl.rememberedValue();
            // The Boolean state is created once, starting false, and reused on later
            // recompositions.
            if(remembered == Composer.Companion.getEmpty()) {
                remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }

            MutableState state = (MutableState)remembered;
            // The last argument moves secondaryAction's slot from bits 22 and 23 down to bits 10
            // and 11 and ORs in fixed flags.
            ContactStepScaffold.render(1, StringResources.stringResource(composerImpl, R.string.contribute_step_identity), StringResources.stringResource(composerImpl, R.string.contribute_step_identity_body), secondaryAction, IntUtils.composableLambda(723589833, new RecomposeLambda(primaryAction, uiState, secondaryAction, state, 2), composerImpl), IntUtils.composableLambda(-2051644008, new ContributionFormContent(uiState, onChange, entries, onSelectionChange, onDetailsChange, onNameChangedCallback, state, 2), composerImpl), composerImpl, dirty >> 12 & 0x1C00 | 0x36006);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When Compose returns a scope, the lambda given to it re-runs this step with the original
        // changed value.
        if(scope != null) {
            scope.updateScope(new IdentityStepRecompose(uiState, entries, onChange, onSelectionChange, onDetailsChange, onNameChangedCallback, primaryAction, secondaryAction, changed));
        }
    }
}
