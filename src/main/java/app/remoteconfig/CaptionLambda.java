package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of WeatherScreensKt.showCaption's card (the lambda was lost; written from its caller):
 * the caption row with the actions slot over the card's content.
 */
public final class CaptionLambda implements Function2 {
    public final String caption;
    public final Function2 content;
    public final Object action;

    public CaptionLambda(String caption, Function2 content, Object action) {
        this.caption = caption;
        this.content = content;
        this.action = action;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WeatherCardsKt.WeatherCaption(caption, (Function3) content, (Function2) action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
