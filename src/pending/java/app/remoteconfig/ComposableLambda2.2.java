/*
 * Holds the full argument set for ComposeRunner.render so the call can run later, when the object
 * is invoked with a Composer. The constructor fills thirteen final fields, and invoke reads them
 * back, adding only the composer and the adjusted flags. invoke never changes the fields.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Deferred call to {@link ComposeRunner#render} with the captured arguments.
 */
public final class ComposableLambda2 implements Function2 {
    public final Function2 content;
    public final Modifier modifier;
    public final Function2 fallback;
    public final Function2 header;
    public final Function3 action;
    public final ColorPalette colors;
    public final float startOffset;
    public final float endOffset;
    public final WorkSpecContext workSpec;
    public final ShapeSpec shapeSpec;
    public final DimensionSpec dimensionSpec;
    /**
     * flagsA and flagsB are stored raw. invoke sets bit 0 of flagsA only, then passes each one
     * through ComposeUtils.updateFlags. For example, a flagsA of 6 reaches updateFlags as 7, while
     * 5 already has bit 0 set and goes through unchanged.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * Stores each argument as given. No argument is checked here, so a null reaches render as
     * null.
     */
    public ComposableLambda2(
        Function2 content,
        Modifier modifier,
        Function2 fallback,
        Function2 header,
        Function3 action,
        ColorPalette colors,
        float startOffset,
        float endOffset,
        WorkSpecContext workSpec,
        ShapeSpec shapeSpec,
        DimensionSpec dimensionSpec,
        int flagsA,
        int flagsB
    ) {
       this.content = content;
       this.modifier = modifier;
       this.fallback = fallback;
       this.header = header;
       this.action = action;
       this.colors = colors;
       this.startOffset = startOffset;
       this.endOffset = endOffset;
       this.workSpec = workSpec;
       this.shapeSpec = shapeSpec;
       this.dimensionSpec = dimensionSpec;
       this.flagsA = flagsA;
       this.flagsB = flagsB;
    }

    /**
     * changed is ignored; the captured flags are passed instead.
     */
    @Override public final Object invoke(Object composer, Object changed) {
        // Anything other than a Composer as the first argument fails here with ClassCastException,
        // before render is reached.
        Composer context = (Composer) composer;

        // All captured arguments are forwarded in constructor order, with the composer inserted
        // after dimensionSpec.
        ComposeRunner.render(
            content,
            modifier,
            fallback,
            header,
            action,
            colors,
            startOffset,
            endOffset,
            workSpec,
            shapeSpec,
            dimensionSpec,
            context,
            ComposeUtils.updateFlags(flagsA | 1),
            ComposeUtils.updateFlags(flagsB)
        );

        // The result carries no value; render is called only for its effect.
        return VoidResult.INSTANCE;
    }
}
