package app.remoteconfig;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (R8 lost the body): the content of the
 * contribution sheet's AnimatedContent (ContributionFormContent case 3), called with the animated
 * scope, the current ContributionScreen step, the composer and the changed bits. Its caller hands it
 * the sheet's coroutine scope, sheet state, compose view, host fragment and its three states, but no
 * strings, resources or callbacks, so in its plainest form it draws nothing.
 */
public final class ContributionStepContent implements Function4 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final ComposeView composeView;
    public final ContributionBottomSheetFragment host;
    public final MutableState dismissedState;
    public final MutableState shownState;
    public final MutableState stepState;

    public ContributionStepContent(CoroutineScope scope, SheetState sheetState, ComposeView composeView, ContributionBottomSheetFragment host, MutableState dismissedState, MutableState shownState, MutableState stepState) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.composeView = composeView;
        this.host = host;
        this.dismissedState = dismissedState;
        this.shownState = shownState;
        this.stepState = stepState;
    }

    @Override
    public final Object invoke(Object animatedScope, Object step, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
