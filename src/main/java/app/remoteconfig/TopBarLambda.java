package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): ComposeScreensKt.WebViewContent's
 * top bar (kind 1), which shows the title it is given on the screen's background colour with a back
 * button that calls onBack.
 */
public final class TopBarLambda implements Function2 {
    public final long background;
    public final String title;
    public final Function0 onBack;
    public final int kind;

    public TopBarLambda(long background, String title, Function0 onBack, int kind) {
        this.background = background;
        this.title = title;
        this.onBack = onBack;
        this.kind = kind;
    }

    /** Kind 14 (OnboardingIapScreens.PremiumOnboardingScreen): the premium offer's bar, its close button. */
    public TopBarLambda(int kind, Function0 onClose) {
        this(0L, null, onClose, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if (kind == 14) {
            PremiumOfferParts.closeBar(onBack, composerImpl, 0);
        } else if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            FeedbackFormPartsKt.WebViewTopBar(title, background, onBack, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
