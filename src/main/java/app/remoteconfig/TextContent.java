package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (RemoteConfigComposables, R8 kinds 16 to 20; WeatherScreensKt and
 * DialComposables with the second constructor, kinds 8 to 12): a text slot that shows
 * its text in the style the slot provides: a list item's supporting text (16) and headline (17), a
 * chip's label (18, 19) and a title (20).
 */
public final class TextContent implements Function2 {
    public final String text;
    public final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    /**
     * The same text slots made with R8's second constructor form (the trailing byte tells the two
     * apart): WeatherScreensKt's updated time, location, summary and label (kinds 8 to 11),
     * DialComposables' start value and end label (11, 12).
     */
    public TextContent(String text, int kind, byte form) {
        this(text, kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposables.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
