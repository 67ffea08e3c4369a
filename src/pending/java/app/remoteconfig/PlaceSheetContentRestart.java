/*
 * Holds the ten arguments of one PlaceComposables2.PlaceSheetContent call plus its changed flags,
 * and replays that call when the Compose runtime invokes it with a composer. Construction captures
 * the values once and invoke passes them back unchanged, in the same order as PlaceSheetContent's
 * parameters.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit; PlaceComposables2 names it ContentLambda2,
 * which is another class): the restart lambda of PlaceComposables2.PlaceSheetContent, which
 * recomposes it with the arguments of the last call (the changed bits forced).
 */
public final class PlaceSheetContentRestart implements Function2 {
    public final Modifier modifier;
    public final Function0 title;
    public final Function0 icon;
    public final Function0 description;
    public final Function0 onClick;
    public final boolean isEnabled;
    public final Function0 content;
    public final Function0 placeholder;
    public final Function0 actionText;
    public final Function0 width;
    /**
     * The caller's changed bitmask; invoke adds the force bit to it on each replay.
     */
    public final int changed;

    public PlaceSheetContentRestart(Modifier modifier, Function0 title, Function0 icon, Function0 description, Function0 onClick,
                                    boolean isEnabled, Function0 content, Function0 placeholder, Function0 actionText,
                                    Function0 width, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.icon = icon;
        this.description = description;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.content = content;
        this.placeholder = placeholder;
        this.actionText = actionText;
        this.width = width;
        this.changed = changed;
    }

    /**
     * The runtime passes the composer first; the second argument is not read.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets the force bit, so PlaceSheetContent's shouldExecute runs its body and
        // does not skip; updateChangedFlags then rewrites the remaining bits for the restarted
        // call.
        PlaceComposables2.PlaceSheetContent(this.modifier, this.title, this.icon, this.description, this.onClick, this.isEnabled,
                this.content, this.placeholder, this.actionText, this.width, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
