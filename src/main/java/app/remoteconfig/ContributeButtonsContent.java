/*
 * Composable content for one contribute step, with the step chosen by index. Each call renders a
 * full-width step scaffold with next and back labels, and passes along the content and onBack
 * functions. Index 0 enables moving on only when the shared state has a non-blank mobile number
 * and email address. Any other index enables it once an address is set. When the composer says the
 * group can be skipped, nothing is drawn and the group is skipped.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContributeButtonsContent implements Function2 {
    public final int index;
    public final Function0 content;
    public final BusinessSharedUiState state;
    public final Function0 onBack;

    public ContributeButtonsContent(Function0 action4, BusinessSharedUiState businessSharedUiState, Function0 action42, int i) {
        this.index = i;
        this.content = action4;
        this.state = businessSharedUiState;
        this.onBack = action42;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean canProceed;
        Unit unit = Unit.INSTANCE;
        AlignmentHorizontal alignmentHorizontal = AlignmentHorizontal.INSTANCE;
        BusinessSharedUiState businessSharedUiState = this.state;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed flags decide whether this may be skipped. Flags
                // 2 give false, so shouldExecute can skip the body. Flags 0, 1 or 3 give true, and
                // the body runs.
                boolean shouldRun = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, i)) {
                    Modifier modifier = PaddingUtils.fillMaxWidth(alignmentHorizontal, 1.0f);
                    String nextLabel = StringResources.stringResource(composer2, R.string.contribute_next);
                    // Both fields must hold more than whitespace. For example, a mobile number of
                    // "  " is blank, so canProceed is false even when an email is present.
                    canProceed = !StringUtils.isBlank(businessSharedUiState.mobileNumber) && !StringUtils.isBlank(businessSharedUiState.emailAddress);
                    ContactStepScaffold.render(modifier, nextLabel, this.content, canProceed, 0L, 0L, StringResources.stringResource(composer2, R.string.contribute_back), this.onBack, false, 0L, 0L, composer2, 6, 1840);
                } else {
                    // Skipping keeps the composer's group structure matched with the earlier
                    // composition when the body is not run.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean shouldRun = (intValue2 & 3) != 2;
                int i = intValue2 & 1;
                Composer composer4 = (Composer) composer3;
                if (composer4.shouldExecute(shouldRun, i)) {
                    Modifier modifier2 = PaddingUtils.fillMaxWidth(alignmentHorizontal, 1.0f);
                    String nextLabel2 = StringResources.stringResource(composer4, R.string.contribute_next);
                    // Only the presence of an address matters here; its contents are not checked.
                    canProceed = businessSharedUiState.address != null;
                    ContactStepScaffold.render(modifier2, nextLabel2, this.content, canProceed, 0L, 0L, StringResources.stringResource(composer4, R.string.contribute_back), this.onBack, false, 0L, 0L, composer4, 6, 1840);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
