/*
 * Holds every argument of one SettingsListItem call so that the runtime can repeat that call when
 * the item's recompose scope is invalidated. Its invoke runs the call again on the composer it is
 * handed.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposablesKt.SettingsListItem,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class ListItemRecompose implements Function2 {
    public final int icon;
    public final String title;
    public final String subtitle;
    public final int headlineLines;
    public final int supportingLines;
    public final Function0 onClick;
    public final Modifier modifier;
    public final AccentColor accent;
    public final Function2 trailing;
    /**
     * These are the changed bits of the stored call. They are sent on with bit 1 set, so the body
     * is forced to run instead of being skipped.
     */
    public final int changed;
    /**
     * This bitmask of parameters left out is passed on unchanged, so SettingsListItem again fills
     * in its own defaults for them.
     */
    public final int defaults;

    public ListItemRecompose(int icon, String title, String subtitle, int headlineLines, int supportingLines, Function0 onClick, Modifier modifier, AccentColor accent, Function2 trailing, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.headlineLines = headlineLines;
        this.supportingLines = supportingLines;
        this.onClick = onClick;
        this.modifier = modifier;
        this.accent = accent;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // For example, a stored changed of 0 is passed as updateChangedFlags(1). The second
        // argument is ignored.
        RemoteConfigComposablesKt.SettingsListItem(icon, title, subtitle, headlineLines, supportingLines, onClick, modifier, accent, trailing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
