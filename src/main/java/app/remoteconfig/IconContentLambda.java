package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (the first commit lacks it): R8's merge of two of
 * RemoteConfigComposables2's lambdas. The restart of drawPulsingIcon (its size, changed and defaults
 * words and modifier) reruns it; the back button's content draws the back icon (a drawable) with
 * its description, faded to the given alpha.
 */
public final class IconContentLambda implements Function2 {
    private final boolean restart;
    private final float value;
    private final int changed;
    private final int defaults;
    private final Modifier modifier;
    private final String description;
    private final int icon;

    public IconContentLambda(float size, int changed, int defaults, Modifier modifier) {
        this.restart = true;
        this.value = size;
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.description = null;
        this.icon = 0;
    }

    public IconContentLambda(float alpha, String description, int icon) {
        this.restart = false;
        this.value = alpha;
        this.changed = 0;
        this.defaults = 0;
        this.modifier = null;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        Composer comp = (Composer) composer;
        if (this.restart) {
            RemoteConfigComposables2.drawPulsingIcon(this.value, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                    this.defaults, comp, this.modifier);
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedObject;
        if (comp.shouldExecute((flags & 3) != 2, flags & 1)) {
            IconImage.icon(this.icon, this.description, AlphaKt.alpha(Modifier.Companion, this.value), 0L, comp, 0, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
