package app.remoteconfig;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (OnboardingIapScreens.PremiumOnboardingScreen, kind 1; R8 lost the
 * lambda): the effect that runs when the pager settles on another page. The page's preferred plan
 * (PremiumOfferParts.defaultOption: the yearly one, else the first) becomes the selected option,
 * so the purchase bar always offers a plan of the page shown.
 */
public final class PageChangedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingModel model;
    public final PagerState pager;
    public final State defaultPage;
    public final MutableState option;
    public final int kind;

    public PageChangedEffect(OnboardingModel model, PagerState pager, State defaultPage, MutableState option, Continuation continuation, int kind) {
        super(2, continuation);
        this.model = model;
        this.pager = pager;
        this.defaultPage = defaultPage;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new PageChangedEffect(model, pager, defaultPage, option, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PageChangedEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        LocationState page = (LocationState) defaultPage.getValue();
        if (model instanceof ListModel && pager.getCurrentPage() < ((ListModel) model).pages.size()) {
            page = ((ListModel) model).pages.get(pager.getCurrentPage());
        }
        option.setValue(PremiumOfferParts.defaultOption(NavigationApplication.Companion.getInstance(), page));
        return Unit.INSTANCE;
    }
}
