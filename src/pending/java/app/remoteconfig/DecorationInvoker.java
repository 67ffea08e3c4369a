/*
 * Stores twelve layout arguments at construction and, on each call with a Composer, passes them
 * unchanged into BundleUtils.composeLayout along with adjusted change flags; the fields are final,
 * so repeated calls replay identical values apart from the composer.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the layout with the captured arguments during recomposition.
 */
public final class DecorationInvoker implements Function2 {
    public final Modifier modifier;
    public final Function2 topContent;
    public final Function2 bottomContent;
    public final Function2 overlayContent;
    public final Function2 actionContent;
    public final int actionPosition;
    public final long containerColor;
    public final long contentColor;
    public final WindowInsets insets;
    public final Function2 content;
    /**
     * This field keeps its value across calls, because invoke ORs in bit 1 on a local copy.
     */
    public final int changed;
    /**
     * Passed to composeLayout as-is, unlike the changed flags.
     */
    public final int defaults;

    /**
     * Each argument is assigned as given, with no null checks or validation.
     */
    public DecorationInvoker(Modifier modifier, Function2 topContent, Function2 bottomContent, Function2 overlayContent, Function2 actionContent, int actionPosition, long containerColor, long contentColor, WindowInsets insets, Function2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.overlayContent = overlayContent;
        this.actionContent = actionContent;
        this.actionPosition = actionPosition;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.insets = insets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with a ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 forces the recomposition; the other flags are carried through.
        int updatedChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
        BundleUtils.composeLayout(this.modifier, this.topContent, this.bottomContent, this.overlayContent, this.actionContent, this.actionPosition, this.containerColor, this.contentColor, this.insets, this.content, composer, updatedChanged, this.defaults);
        // Function2 must return an object, so Unit is returned after the layout call.
        return Unit.INSTANCE;
    }
}
