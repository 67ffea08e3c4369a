package app.remoteconfig;

/**
 * Re-invokes the layout with the captured arguments during recomposition.
 */
public final class DecorationInvoker implements SuspendFunction2 {
    public final Modifier4 modifier;
    public final ComposableContent2 topContent;
    public final SuspendFunction2 bottomContent;
    public final SuspendFunction2 overlayContent;
    public final SuspendFunction2 actionContent;
    public final int actionPosition;
    public final long containerColor;
    public final long contentColor;
    public final WindowInsets insets;
    public final ComposableContent2 content;
    public final int changed;
    public final int defaults;

    public DecorationInvoker(Modifier4 modifier, ComposableContent2 topContent, SuspendFunction2 bottomContent, SuspendFunction2 overlayContent, SuspendFunction2 actionContent, int actionPosition, long containerColor, long contentColor, WindowInsets insets, ComposableContent2 content, int changed, int defaults) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 forces the recomposition; the other flags are carried through.
        int updatedChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
        BundleUtils.composeLayout(this.modifier, this.topContent, this.bottomContent, this.overlayContent, this.actionContent, this.actionPosition, this.containerColor, this.contentColor, this.insets, this.content, composer, updatedChanged, this.defaults);
        return Unit.a;
    }
}
