package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (R8 lost it): the header of a set-up step
 * (PurchaseOfferContent's default body, kind 27): the step's title, its body text and the step
 * label ("Step 1 of 3") that setupScreenLayout hands it, in a column (OnboardSetupParts.stepHeader).
 */
public final class TextActionLambda implements Function2 {
    public final String title;
    public final String body;
    public final String stepLabel;
    public final FlowLayout layout;
    public final int kind;

    public TextActionLambda(String title, String body, String stepLabel, FlowLayout layout, int kind) {
        this.title = title;
        this.body = body;
        this.stepLabel = stepLabel;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        OnboardSetupParts.stepHeader(stepLabel, title, body, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
