package app.remoteconfig;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (OnboardingIapScreens, the premium offer; R8 lost the lambda): the wide layout's pager page: the page's illustration and header.
 */
public final class PageContentLambda implements Function4 {
    final ArrayList pages;
    final LocationState page;
    final FlowLayout config;

    public PageContentLambda(ArrayList pages, LocationState page, FlowLayout config, int kind) {
        this.pages = pages;
        this.page = page;
        this.config = config;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        LocationState shown = pages != null && (Integer) index < pages.size() ? (LocationState) pages.get((Integer) index) : page;
        OnboardingIapScreens.OnboardingIllustration(shown, config, 0.0F, (Composer) composer, 0, 4);
        return Unit.INSTANCE;
    }
}
