/*
 * Stores the arguments of one of two button composables so it can be re-run as a restart lambda
 * with a composer. The constructor chosen fixes kind. With kind 0, content is a ThemeColors,
 * action is a Function2, and buttonWithContent is called. With kind 1, content is a StateObserver,
 * action is a Function3, and buttonWithObserver is called. invoke casts both Object fields back by
 * kind.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchableLambda implements Function2 {
    public final Object content;
    public final ButtonPalette colors;
    public final Object action;
    /**
     * Passed through unchanged to both button functions.
     */
    public final int defaultFlags;
    public final boolean enabled;
    /**
     * Any nonzero value takes the observer path in invoke; only the second constructor sets 1.
     */
    public final int kind;
    /**
     * Original change flags; invoke sets bit 0 and passes them through updateChangedFlags instead
     * of the incoming integer.
     */
    public final int changed;
    public final Function0 scope;
    public final Modifier style;
    public final ThemeValues2 shape;

    public SwitchableLambda(Function0 scope, ThemeColors tagBlock, Modifier modifier, boolean z, ButtonPalette buttonColors, ThemeValues2 shapeModel, Function2 actionBlock, int i, int i2) {
        this.kind = 0;
        this.scope = scope;
        this.content = tagBlock;
        this.style = modifier;
        this.enabled = z;
        this.colors = buttonColors;
        this.shape = shapeModel;
        this.action = actionBlock;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public SwitchableLambda(Function0 scope, Modifier labelModel, boolean z, StateObserver actionImplBlock, ButtonPalette buttonColors, ThemeValues2 shapeModel, Function3 suspendableBlock, int i, int i2) {
        this.kind = 1;
        this.scope = scope;
        this.style = labelModel;
        this.enabled = z;
        this.content = actionImplBlock;
        this.colors = buttonColors;
        this.shape = shapeModel;
        this.action = suspendableBlock;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        int changedFlags2;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Each constructor sets kind together with the matching content and action types, so these
        // casts agree with what was stored.
        if (i != 0) {
            StateObserver observer = (StateObserver) this.content;
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            changedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
            // The modifier comes before the observer here, while the kind 0 call places the theme
            // colors before the modifier.
            CacheFactory.buttonWithObserver(this.scope, this.style, this.enabled, observer, this.colors, this.shape, (Function3) this.action, composer, changedFlags2, this.defaultFlags);
            return unit;
        }
        ThemeColors themeColors = (ThemeColors) this.content;
        Function2 composableContent2 = (Function2) this.action;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        CacheFactory.buttonWithContent(this.scope, themeColors, this.style, this.enabled, this.colors, this.shape, composableContent2, composer2, changedFlags, this.defaultFlags);
        return unit;
    }
}
