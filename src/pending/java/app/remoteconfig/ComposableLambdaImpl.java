/*
 * A two-argument composable callback that re-runs one of two renderers with a fixed set of
 * captured layout and text arguments. Each constructor stores the same fields in a different
 * parameter order and sets switchingId, which invoke uses to choose between LambdaRendererA and
 * Alignment2. The Composer arrives as the first argument. The second argument is not read; the
 * saved change flags are used instead.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl
        implements Function2 {
    public final ThemeValues2 density;
    public final Function2 content;
    /**
     * 0 selects LambdaRendererA and any other value selects Alignment2; only the constructors set
     * it, to 0 or 1.
     */
    public final int switchingId;
    public final Modifier modifier;
    public final ScreenController paddingValues;
    public final Placement shape;
    public final boolean autoSize;
    public final TimeSourceDefaults border;
    public final LayoutConfig textAlign;
    public final TextStyleSpec textStyle;
    public final float scale;
    public final TextLayoutData maxLines;
    public final BoundsPresets fontSize;
    public final int minLines;
    /**
     * Saved change flags that are passed back into the renderer on every call, in place of any
     * flags given to invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Sets switchingId to 0, so invoke routes to LambdaRendererA.
     */
    public ComposableLambdaImpl(Modifier modifier, ScreenController paddingValues, ThemeValues2 density, Placement shape, boolean autoSize, TextLayoutData maxLines, int minLines, float scale, BoundsPresets fontSize, TimeSourceDefaults border, TextStyleSpec textStyle, LayoutConfig textAlign, Function2 content, int changedFlags, int changedFlags1) {
        this.switchingId = 0;
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.density = density;
        this.shape = shape;
        this.autoSize = autoSize;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.scale = scale;
        this.fontSize = fontSize;
        this.border = border;
        this.textStyle = textStyle;
        this.textAlign = textAlign;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Sets switchingId to 1, so the default branch in invoke routes to Alignment2 with the same
     * fields.
     */
    public ComposableLambdaImpl(ScreenController paddingValues, Modifier modifier, ThemeValues2 density, BoundsPresets fontSize, int minLines, float scale, TextStyleSpec textStyle, Placement shape, boolean autoSize, TimeSourceDefaults border, LayoutConfig textAlign, TextLayoutData maxLines, Function2 content, int changedFlags, int changedFlags1) {
        this.switchingId = 1;
        this.paddingValues = paddingValues;
        this.modifier = modifier;
        this.density = density;
        this.fontSize = fontSize;
        this.minLines = minLines;
        this.scale = scale;
        this.textStyle = textStyle;
        this.shape = shape;
        this.autoSize = autoSize;
        this.border = border;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int flags;
        switch (this.switchingId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Bit 0x1 is forced on in the first flags before ComposeUtils.normalizeFlags runs,
                // whatever the saved value held.
                flags = ComposeUtils.normalizeFlags(this.changedFlags | 0x1);
                int flags1 = ComposeUtils.normalizeFlags(this.changedFlags1);
                LambdaRendererA.render(this.scale, this.minLines, flags, flags1, this.textStyle, this.maxLines, this.fontSize, this.content, composer, this.modifier, this.border, this.density, this.paddingValues, this.shape, this.textAlign, this.autoSize);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                flags = ComposeUtils.normalizeFlags(this.changedFlags | 0x1);
                // Unlike the first branch, this one passes the second flags through without
                // normalizeFlags.
                Alignment2.render(this.scale, this.minLines, flags, this.changedFlags1, this.textStyle, this.maxLines, this.fontSize, this.content, composer, this.modifier, this.border, this.density, this.paddingValues, this.shape, this.textAlign, this.autoSize);
                return Unit.INSTANCE;
            }
        }
    }
}
