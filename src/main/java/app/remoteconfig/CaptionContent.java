package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * WeatherScreensKt.showCaption, which recomposes it with the arguments of the last call (the changed bits
 * forced, the defaults bits as given).
 */
public final class CaptionContent implements Function2 {
    public final Modifier modifier;
    public final String caption;
    public final ActionDispatcher action;
    public final Function2 content;
    public final int changed;
    public final int defaults;
    /** R8's index of this body in its merged restart class (only this one is known). */
    public final int kind;

    public CaptionContent(Modifier modifier, String caption, ActionDispatcher action, Function2 content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.caption = caption;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WeatherScreensKt.showCaption(modifier, caption, action, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
