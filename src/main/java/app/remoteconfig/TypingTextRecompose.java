package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (the first commit lacks it): the restart lambda of
 * RemoteConfigComposablesKt.TypingHintText, installed by its fallback (variant 0) and animated
 * (variant 1) paths; either reruns it with the same arguments.
 */
public final class TypingTextRecompose implements Function2 {
    public final String prefix;
    public final List hints;
    public final String fallback;
    public final Modifier modifier;
    public final int changed;
    public final int variant;

    public TypingTextRecompose(String prefix, List hints, String fallback, Modifier modifier, int changed, int variant) {
        this.prefix = prefix;
        this.hints = hints;
        this.fallback = fallback;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteConfigComposablesKt.TypingHintText(this.prefix, this.hints, this.fallback, this.modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
