/*
 * Holds every argument of one of two Compose calls so that Compose can run it again on
 * recomposition. invoke reads variant and casts the shared Object fields back to the types that
 * variant's constructor stored, so a field's name only matches its contents in variant 0. Variant
 * 1 checks the change mask and then either builds a decorated text field or skips its group.
 * Variant 0 forwards everything to ContentPanel.render with no check.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.belrarix.offlinemapnavigationtracker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

/**
 * One class with two Compose bodies: variant 0 renders a ContentPanel, while variant 1 renders a
 * text field. Each constructor stores different types in the shared Object fields.
 */
public final class ComposeContentLambda4 implements Function2 {
    /**
     * A value of 0 selects the ContentPanel branch in invoke; any other value selects the text
     * field branch, and the second constructor sets 1.
     */
    public final int variant;
    public final Action2 onClick;
    public final Modifier size;
    /**
     * Declared as Object because the two constructors store unrelated types in shape,
     * interactionSource, label, elevation, border, colors, content and contentPadding; each must
     * be cast back to the type its constructor stored.
     */
    public final Object shape;
    public final Object interactionSource;
    public final Object label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean enabled;
    public final boolean selected;
    public final Object elevation;
    /**
     * Both variants forward these two masks to their render call; only variant 0 first runs them
     * through updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Object border;
    public final Object colors;
    public final Object content;
    public final Object contentPadding;

    /**
     * Variant 0 constructor: each parameter is stored in the field of the same name, so invoke's
     * variant 0 casts read them back by name, e.g. shape holds the PanelController.
     */
    public ComposeContentLambda4(Modifier size, ComposableBlock content, Function2 leadingIcon, Function2 trailingIcon, Function2 label,
                                 Modifier.Node colors, boolean enabled, boolean selected, Action2 onClick, ComposableContent interactionSource,
                                 PanelController shape, PanelConfig elevation, PanelCallbacks border, ThemeValues2 contentPadding,
                                 int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.size = size;
        this.content = content;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        // Every field is copied into a local first, and only the branch taken casts them, so
        // values are never cast to the other variant's types.
        int variant2 = this.variant;
        Object contentValue = this.contentPadding;
        Object borderValue = this.border;
        Object elevationValue = this.elevation;
        Object shapeValue = this.shape;
        Object interactionSourceValue = this.interactionSource;
        Object colorsValue = this.colors;
        Object labelValue = this.label;
        Object contentValue2 = this.content;
        // The casts below must match the variant-1 constructor's parameter order. Here content
        // holds the field colours, label the text, and colors the text style.
        if (variant2 != 0) {
            unit = Unit.INSTANCE;
            FieldColors fieldColors = (FieldColors) contentValue2;
            String str = (String) labelValue;
            TextStyle textStyle = (TextStyle) colorsValue;
            ComposeSpec composeSpec = (ComposeSpec) interactionSourceValue;
            Shape shapeSpec = (Shape) shapeValue;
            VisualTransform visualTransform = (VisualTransform) elevationValue;
            InteractionState interactionState = (InteractionState) borderValue;
            FieldShape fieldShape = (FieldShape) contentValue;
            Composer composer = (Composer) obj;
            // The cast fails with ClassCastException if obj2 is not an Integer, and unboxing
            // throws NullPointerException on null.
            int intValue = (Integer) obj2;
            // Low bits 01 and 10 of the change mask mean no changes and no forced recomposition,
            // so rendering can be skipped.
            boolean shouldRender = (intValue & 3) != 2;
            int forceFlag = 1 & intValue;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                Preconditions5.stringResource(composerImpl, R.string.default_error_message);
                // Enforces a minimum size of 280 by 56 on the field, whatever size the caller
                // passes.
                Modifier fieldModifier = PaddingUtils.minSize(this.size, 280.0F, 56.0F);
                // The cursor is drawn with a solid brush in the field colours' cursor colour.
                SolidBrush cursorBrush = new SolidBrush(fieldColors.cursorColor);
                boolean enabled2 = this.enabled;
                boolean selected2 = this.selected;
                // The number is the remembered lambda's key and must stay the same across
                // recompositions.
                ComposableBlock decoration = ComposableLambda.rememberLambda(1451491557, new RouteContentLambda(str, enabled2, selected2, visualTransform, interactionState, this.leadingIcon, this.trailingIcon, fieldShape, fieldColors), composerImpl);
                // In this branch onClick is the value-change callback, and changedFlags and
                // defaultFlags are passed straight through as plain ints.
                MapOverlay2.textField(str, this.onClick, fieldModifier, enabled2, false, textStyle, composeSpec, shapeSpec, selected2, this.changedFlags, this.defaultFlags, visualTransform, null, interactionState, cursorBrush, decoration, composerImpl, 0, 196608, 4096);
            } else {
                // Leaves the content this group emitted earlier in place instead of rebuilding it.
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }
        // No skip check is made in this variant, so ContentPanel.render runs on every invoke.
        unit = Unit.INSTANCE;
        ComposableBlock block = (ComposableBlock) contentValue2;
        Function2 labelContent = (Function2) labelValue;
        Modifier.Node colorsModifier = (Modifier.Node) colorsValue;
        ComposableContent interactionContent = (ComposableContent) interactionSourceValue;
        PanelController panelController = (PanelController) shapeValue;
        PanelConfig panelConfig = (PanelConfig) elevationValue;
        PanelCallbacks panelCallbacks = (PanelCallbacks) borderValue;
        ThemeValues2 themeValues = (ThemeValues2) contentValue;
        // The composer goes straight to ContentPanel.render; obj2 is cast to Integer only as a
        // type check, and its value is not used in this branch.
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed in so the panel recomposes with the caller's flags.
        ContentPanel.render(this.size, block, this.leadingIcon, this.trailingIcon, labelContent, colorsModifier, this.enabled, this.selected, this.onClick, interactionContent, panelController, panelConfig, panelCallbacks, themeValues, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1), ComposeUtils.updateChangedFlags(this.defaultFlags));
        return unit;
    }

    /**
     * Variant 1 constructor: values land in fields named for variant 0. Here interactionSource
     * holds the ComposeSpec, elevation the VisualTransform, border the InteractionState and
     * contentPadding the FieldShape, and invoke's variant 1 casts depend on this mapping.
     */
    public ComposeContentLambda4(Modifier size, FieldColors content, String label, Action2 onClick, boolean enabled, TextStyle colors,
                                 ComposeSpec interactionSource, Shape shape, boolean selected, int changedFlags, int defaultFlags,
                                 VisualTransform elevation, InteractionState border, Function2 leadingIcon, Function2 trailingIcon,
                                 FieldShape contentPadding) {
        this.variant = 1;
        this.size = size;
        this.content = content;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.elevation = elevation;
        this.border = border;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.contentPadding = contentPadding;
    }
}
