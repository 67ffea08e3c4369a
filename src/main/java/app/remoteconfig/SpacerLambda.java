package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (WeatherScreensKt.showLottieAnimation, R8 kind 4): the semantics block
 * that gives the animation its description for accessibility services.
 */
public final class SpacerLambda implements Function1 {
    public final String description;
    public final int kind;

    public SpacerLambda(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.description);
        return Unit.INSTANCE;
    }
}
