/*
 * Captures the ten arguments of one drawSectionBox call and replays that call with the composer
 * Compose passes in, so the box can recompose on its own. The second argument of invoke is not
 * read; the flags come from the stored fields.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawSectionBox,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class DrawScreenScaffoldScope implements Function2 {
    public final Function2 content;
    public final Modifier modifier;
    public final Function2 topBar;
    public final Function3 sidePanel;
    public final FlowLayout layout;
    public final boolean centered;
    /**
     * Held as a raw long and passed through unchanged.
     */
    public final long backgroundColor;
    public final Function2 footer;
    public final int changed;
    public final int defaults;

    public DrawScreenScaffoldScope(Function2 content, Modifier modifier, Function2 topBar, Function3 sidePanel, FlowLayout layout, boolean centered, long backgroundColor, Function2 footer, int changed, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.topBar = topBar;
        this.sidePanel = sidePanel;
        this.layout = layout;
        this.centered = centered;
        this.backgroundColor = backgroundColor;
        this.footer = footer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // content, topBar and footer are all Function2, so only their position keeps them matched
        // to drawSectionBox's parameters. defaults is passed as stored, so the same parameters
        // fall back to their defaults as in the first call.
        RemoteConfigComposables2.drawSectionBox(content, modifier, topBar, sidePanel, layout, centered, backgroundColor, footer, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
