package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables.expandableTagList,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class TagListRestart implements Function2 {
    public final ArrayList tags;
    public final Function1 onTagClick;
    public final Modifier modifier;
    public final int collapsedCount;
    public final int changed;
    public final int defaults;

    public TagListRestart(ArrayList tags, Function1 onTagClick, Modifier modifier, int collapsedCount, int changed, int defaults, int kind6) {
        this.tags = tags;
        this.onTagClick = onTagClick;
        this.modifier = modifier;
        this.collapsedCount = collapsedCount;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables.expandableTagList(tags, onTagClick, modifier, collapsedCount, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
