package app.remoteconfig;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.ViewPresenter;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (R8 lost the body): the content of the
 * contribution sheet's AnimatedContent (ContributionFormContent case 3), called with the animated
 * scope, the current ContributionScreen step, the composer and the changed bits. Each step draws its
 * first-commit screen: the list, ContributeUi.ContributeHome, whose kinds go to ContentClickHandler
 * kind 2 (a business opens the place options; any other kind closes the sheet); the place options,
 * ContributeBusinessKt.BusinessTypeSelector (a place the user helps to map continues to the add-place
 * form, the user's own business opens the map screen's business management); the add-place form,
 * AddBusinessPlaceForm. The location step is drawn by the sheet's host (ComposeScreenLambda kind 0).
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
    public final Object invoke(Object animatedScope, Object step, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Function0 onClose = new ScrollLambda(dismissedState, shownState, 0);
        switch ((ContributionScreen) step) {
            case ContributionList:
                composer.startReplaceGroup(-1417095424);
                ContributeUi.ContributeHome(onClose, kind -> {
                    ValuePair icon = ContributeUi.kindIcon((String) kind);
                    ContributionItem item = new ContributionItem((Integer) icon.first, ArgbColor.TRANSPARENT, (String) kind, (String) kind);
                    return new ContentClickHandler(composeView, scope, stepState, dismissedState, sheetState, shownState, 2).invoke(item);
                }, null, composer, 0);
                composer.endReplaceGroup();
                break;
            case BusinessPlaceOptions:
                composer.startReplaceGroup(-1417095423);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = androidx.compose.runtime.e.e(new BusinessPlaceOptions(PlaceOption.NONE));
                    composer.updateRememberedValue(remembered);
                }
                MutableState options = (MutableState) remembered;
                ContributeBusinessKt.BusinessTypeSelector(onClose, code -> {
                    PlaceOption selected = ((BusinessPlaceOptions) options.getValue()).selectedOption;
                    if ((Integer) code == 5) {
                        options.setValue(new BusinessPlaceOptions(PlaceOption.HELPING_MAP));
                    } else if ((Integer) code == 6) {
                        options.setValue(new BusinessPlaceOptions(PlaceOption.MY_BUSINESS));
                    } else if (selected == PlaceOption.HELPING_MAP) {
                        stepState.setValue(ContributionScreen.AddBusinessPlace);
                    } else if (selected == PlaceOption.MY_BUSINESS) {
                        onClose.invoke();
                        if (host.contributionListener != null) {
                            DemoAppView mapView = (DemoAppView) host.contributionListener.owner;
                            mapView.presenter.viewState = ViewPresenter.PresenterState.BUSINESS_MANAGEMENT;
                            mapView.showBusinessManagement();
                        }
                    }
                    return Unit.INSTANCE;
                }, (BusinessPlaceOptions) options.getValue(), composer, 0);
                composer.endReplaceGroup();
                break;
            case AddBusinessPlace:
                composer.startReplaceGroup(-1417095422);
                AddBusinessPlaceFormKt.AddBusinessPlaceForm(host, stepState, onClose, composer, 0);
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-1417095421);
                composer.endReplaceGroup();
                break;
        }
        return Unit.INSTANCE;
    }
}
