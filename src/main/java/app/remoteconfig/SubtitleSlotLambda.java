package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the label slot of
 * ComposeScreensKt.IssueItem's text field (kind 1), the subtitle it is given drawn by
 * ComposeScreensKt.Subtitle in the style flag it is given, as IssueMenu's field draws its subtitle
 * (TextLambda kind 21).
 */
public final class SubtitleSlotLambda implements Function2 {
    public final int kind;
    public final String text;
    public final boolean altStyle;

    public SubtitleSlotLambda(int kind, String text, boolean altStyle) {
        this.kind = kind;
        this.text = text;
        this.altStyle = altStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            ComposeScreensKt.Subtitle(text, altStyle, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
