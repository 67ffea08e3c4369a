/*
 * Renders the contact step of the contribution form as a Compose function. It shows the step
 * scaffold with a title, body text and the continue action. Inside it sit a button row bound to
 * previous and save, and a form bound to the field callbacks. The restart group opened at the
 * start must be closed by endRestartGroup on every path. The scope returned there re-invokes this
 * same function with the same arguments when Compose recomposes.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ne.services.android.navigation.testapp.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable content of the contact step in the contribution flow.
 */
public abstract class ContactStepContent {
  public static final void ContactStep(final BusinessSharedUiState state,
      final Function1 onName, final Function1 onCategory,
      final Function1 onStartedYear, final Function1 onDescription,
      final Function1 onAddress, final Function1 onContact,
      final Function1 onLinks, final Function0 onPrevious,
      final Function0 onSave, final Function0 onContinue, Composer composer2,
      final int changed) {
    Composer composer = composer2;
    composer.startRestartGroup(-982368837);
    // Each argument adds one bit pair to dirty: the higher bit when the composer reports that
    // argument changed since the last composition, the lower bit otherwise. The result records
    // which inputs differ.
    int dirty = changed
        | (composer.changed(state) ? 4 : 2)
        | (composer.changed(onName) ? 32 : 16)
        | (composer.changed(onCategory) ? 256 : 128)
        | (composer.changed(onStartedYear) ? 2048 : 1024)
        | (composer.changed(onDescription) ? 16384 : 8192)
        | (composer.changed(onAddress) ? 131072 : 65536)
        | (composer.changed(onContact) ? 1048576 : 524288)
        | (composer.changed(onPrevious) ? 67108864 : 33554432)
        | (composer.changed(onSave) ? 536870912 : 268435456);
    int continueDirty;
    if (composer.changed(onContinue)) {
      continueDirty = 4;
    } else {
      continueDirty = 2;
    }
    // The body is skipped only when shouldExecute, given the masked change flags, the onContinue
    // flags and the lowest bit of dirty, says so. A skip keeps the earlier output through
    // skipToGroupEnd.
    if (composer.shouldExecute((0x12092493 & dirty) != 302589074 || (continueDirty & 3) != 2, dirty & 1)) {
      ContactStepScaffold.show(3, StringResources.stringResource(composer, R.string.contribute_step_contact), StringResources.stringResource(composer, R.string.contribute_step_contact_body), onContinue, IntUtils.composableLambda(-715216562, new ContributeButtonsContent(onPrevious, state, onSave, 0), composer), IntUtils.composableLambda(2093626463, new ContributionFormContent(state, onName, onCategory, onStartedYear, onDescription, onAddress, onContact, 1), composer), composer, continueDirty << 9 & 0x1c00 | 0x36006);
    } else {
      composer.skipToGroupEnd();
    }
    final ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ComposeLambda3(state, onName, onCategory, onStartedYear, onDescription, onAddress, onContact, onLinks, onPrevious, onSave, onContinue, changed));
    }
  }
}
