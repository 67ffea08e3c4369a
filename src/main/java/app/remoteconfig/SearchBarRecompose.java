package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposablesKt.SearchBar,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class SearchBarRecompose implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final List hints;
    public final String hintPrefix;
    public final Function0 onTrailingClick;
    public final long containerColor;
    public final int changed;

    public SearchBarRecompose(String text, Function0 onClick, Modifier modifier, List hints, String hintPrefix, Function0 onTrailingClick, long containerColor, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.hints = hints;
        this.hintPrefix = hintPrefix;
        this.onTrailingClick = onTrailingClick;
        this.containerColor = containerColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposablesKt.SearchBar(text, onClick, modifier, hints, hintPrefix, onTrailingClick, containerColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
