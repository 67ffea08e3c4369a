/*
 * Builds small Compose UI pieces by calling the composer directly: two buttons that show a text
 * label, a status row that draws edge lines across a 24dp strip with an icon centered on it, an
 * icon picked by the kind of DimensionPresets value, and a small caption badge. Each function
 * opens a restart group and merges the caller's change flags with its own comparisons into one
 * bitmask. It skips its body when that mask says nothing changed. StatusRow calls StatusIcon, and
 * StatusIcon calls CaptionText for CustomDimension values. Each function then registers a lambda
 * that reruns it with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.State;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.FloatState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;

/**
 * Declares only static composable functions.
 */
public abstract class LocationPinComponents {

    /**
     * Shows a filled button whose content is label. Primary buttons use the theme's
     * primary/onPrimary colors and other buttons use tonal colors. i carries the caller's
     * per-parameter change flags and i2 marks which of enabled and primary take their defaults.
     */
    public static final void ActionSurface(String label, ClickAction onClick, Modifier modifier, boolean enabled, boolean primary, Composer composer, int i, int i2) {
        // Throws NullPointerException for a null label or onClick before any composer group is
        // opened, so no group is left unbalanced.
        label.getClass();
        onClick.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1569640632);
        // Each parameter has a 3-bit slot above the force bit 0: label's slot 0 gets 4 (different)
        // or 2 (same), and onClick's slot 1 gets 32 or 16.
        int i3 = (composerImpl.changed(label) ? 4 : 2) | i | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // 0x180 marks modifier's slot 2 as static, so it is never compared.
        int i4 = i3 | 0x180;
        int i5 = i2 & 8;
        int i6;
        if (i5 != 0) {
            // When bit 8 of i2 is set, enabled takes its default; 0xd80 fixes slots 2 and 3 so neither
            // is compared.
            i6 = i3 | 0xd80;
        } else {
            i6 = i4 | (composerImpl.changed(enabled) ? 2048 : 1024);
        }
        // Bit 16 of i2 is primary's default flag, mirroring bit 8 for enabled.
        int i7 = i2 & 0x10;
        if (i7 != 0) {
            i6 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i6 |= composerImpl.changed(primary) ? 16384 : 8192;
        }
        Modifier modifier2;
        // 0x2493 keeps the force bit and the low state bit of slots 0 to 4, and 9362 is all those
        // low bits set with force clear. For example, if label changed, slot 0 holds 4, bit 1 is
        // clear, the masked value differs from 9362 and the body runs.
        if (composerImpl.shouldExecute((i6 & 0x2493) != 9362, i6 & 1)) {
            // Defaults are filled in only on the executing path; a skipped call keeps the values
            // it was given.
            if (i5 != 0) {
                enabled = true;
            }
            if (i7 != 0) {
                primary = false;
            }
            ButtonDefaults colorScheme = Dimens.colorScheme;
            ButtonShapes themeColors = Dimens.rememberThemeColors(composerImpl);
            ButtonColors buttonColors;
            // Each color branch has its own replace group key, so switching primary swaps the
            // group rather than reusing the other branch's slots.
            if (primary) {
                composerImpl.startReplaceGroup(-1854793245);
                CompositionLocal localTheme = SharedStateKt.localTheme;
                buttonColors = Dimens.buttonColors(((ThemeValues) composerImpl.consume(localTheme)).colors.primary, ((ThemeValues) composerImpl.consume(localTheme)).colors.onPrimary, composerImpl, 12);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1854640539);
                buttonColors = Dimens.tonalButtonColors(composerImpl.consume(SharedStateKt.localTheme).colors);
                composerImpl.endReplaceGroup();
            }
            // The label text is wrapped in a keyed composable lambda and passed to Button as its
            // content slot.
            Function2 content = IntUtils.composableLambda(1119562552, new TextLambda(label, 14), composerImpl);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // i6 >> 3 & 0xe moves onClick's slot 1 bits into Button's slot 0, and i6 & 0x1c00
            // passes enabled's slot 3 bits through unchanged.
            CacheFactory.Button(onClick, themeColors, companion, enabled, buttonColors, null, null, null, content, composerImpl, i6 >> 3 & 0xe | 0x30000180 | i6 & 0x1c00, 480);
            // After a full run the restart lambda captures EmptyModifier.INSTANCE, while a skipped
            // run keeps the caller's modifier.
            modifier2 = companion;
        } else {
            // Skipping leaves the previously emitted button in place untouched.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup yields null when the runtime needs no restart scope. Otherwise the
        // lambda reruns this call with the same arguments, and updateChangedFlags(i | 1) sets the
        // force bit.
        if (scopeEndRestartGroup != null) {
            { final var a0 = label; final var a1 = onClick; final var a2 = modifier2; final var a3 = enabled; final var a4 = primary; final var a5 = i; final var a6 = i2; scopeEndRestartGroup.updateScope((c, ch) -> { ActionSurface(a0, a1, a2, a3, a4, c, ComposeUtils.updateChangedFlags(a5 | 1), a6); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Shows a text-style button labelled with text; unlike the others, the flags come first in the
     * parameter list.
     */
    public static final void LabeledSurface(int i, String text, Composer composer, ClickAction action, Modifier modifier) {
        text.getClass();
        action.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2037847434);
        // Flags follow the same slots as ActionSurface: text in slot 0, action in slot 1, and
        // modifier fixed as static.
        int i2 = (composerImpl.changed(text) ? 4 : 2) | i | (composerImpl.changedInstance(action) ? 32 : 16) | 0x180;
        Modifier modifier2;
        // Skip test over the force bit and slots 0 to 2: 146 is 2 + 16 + 128, meaning text same,
        // action same and modifier static.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            ButtonDefaults colorScheme = Dimens.colorScheme;
            ButtonShapes themeColors = Dimens.rememberThemeColors(composerImpl);
            Function2 content = IntUtils.composableLambda(1412686067, new TextLambda(text, 15), composerImpl);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // i2 >> 3 & 0xe moves action's slot 1 bits into TextButton's slot 0.
            CacheFactory.TextButton(action, themeColors, companion, false, null, null, content, composerImpl, i2 >> 3 & 0xe | 0x30000180, 504);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            { final var a0 = modifier2; scopeEndRestartGroup.updateScope((c, ch) -> { LabeledSurface(ComposeUtils.updateChangedFlags(i | 1), text, c, action, a0); return Unit.INSTANCE; }); }
        }
    }


    /**
     * Draws a 24dp centered box holding one of four indicators chosen by statusType. Unrecognised
     * kinds throw.
     */
    public static final void StatusIcon(DimensionPresets statusType, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1621091597);
        // If the caller already decided slot 0 ((i & 6) != 0), it is reused. Otherwise bit 8
        // chooses an identity comparison (changedInstance) over an equals comparison. 0x30 fixes
        // modifier's slot as static.
        int i2 = ((i & 6) == 0 ? (((i & 8) == 0 ? composerImpl.changed(statusType) : composerImpl.changedInstance(statusType)) ? 4 : 2) | i : i) | 0x30;
        // Runs the body unless the force bit is clear and statusType reports same: 0x13 masks bits
        // 0, 1 and 4, and 18 is 2 + 16.
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            ThemePalette palette = (ThemePalette) composerImpl.consume(ThemeColors.themeShapes);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier modifierSize = PaddingUtils.size(companion, 24.0f);
            // Centered box node that hosts the status indicator
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // These steps match an inline Box layout: the node is created on first insertion and
            // reused on recomposition, then its measure policy, locals, key hash and modifier are
            // pushed.
            int compositionHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierSize);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentCompositionLocals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(compositionHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.finish(composerImpl);
            BundleUtils.set(modifierMaterialize, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // Branch order is WRAP, LOOSE, any CustomDimension, then TIGHT. Each branch has its
            // own replace group key, so changing the kind swaps the group.
            if (statusType.equals(LayoutType.WRAP)) {
                composerImpl.startReplaceGroup(-1432791431);
                // WRAP draws a 14dp ring with a 3.5 stroke in the palette accent color.
                BoxKt.Box(BorderModifiers.border(PaddingUtils.size(companion, 14.0f), 3.5f, palette.accent, DpUtils.DEFAULT_SHAPE), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (statusType.equals(LayoutType.LOOSE)) {
                composerImpl.startReplaceGroup(-1466749799);
                // LOOSE draws the default icon at 20dp tinted with the palette's selected color.
                IconImage.draw(IconKind.DEFAULT_ICON, null, PaddingUtils.size(companion, 20.0f), palette.selected, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            } else if (statusType instanceof CustomDimension) {
                composerImpl.startReplaceGroup(-1432782823);
                // CustomDimension delegates to CaptionText with its own text; null modifier and 0
                // f are overwritten inside that call.
                CaptionText(((CustomDimension) statusType).text, null, 0.0f, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Any statusType other than the four handled kinds ends in the exception from
                // BitHashing.illegalState, while the node is still open.
                if (!statusType.equals(LayoutType.TIGHT)) {
                    throw BitHashing.illegalState(composerImpl, -1432792704, false);
                }
                composerImpl.startReplaceGroup(-1466507162);
                long iconTint = composerImpl.consume(SharedStateKt.localTheme).colors.iconTint;
                // TIGHT draws the add-circle drawable at 20dp tinted with the theme's iconTint.
                IconImage.draw(R.drawable.omn_ic_add_circle, null, PaddingUtils.size(companion, 20.0f), iconTint, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            { final var a0 = statusType; final var a1 = modifier; final var a2 = i; scopeEndRestartGroup.updateScope((c, ch) -> { StatusIcon(a0, a1, c, ComposeUtils.updateChangedFlags(a2 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Draws a full-width 24dp row: a canvas strokes outline-colored edge lines, chosen by
     * drawStart and drawEnd, under a centered StatusIcon.
     */
    public static final void StatusRow(DimensionPresets statusType, boolean drawStart, boolean drawEnd, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(331052341);
        // All four parameters are compared: statusType slot 0 (4/2), drawStart slot 1 (32/16),
        // drawEnd slot 2 (256/128) and modifier slot 3 (2048/1024).
        int i2 = i | (composerImpl.changed(statusType) ? 4 : 2) | (composerImpl.changed(drawStart) ? 32 : 16) | (composerImpl.changed(drawEnd) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, so the body is skipped only when all four report same and
        // force is clear.
        if (composerImpl.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            long color = composerImpl.consume(SharedStateKt.localTheme).colors.outline;
            // Height and full width are chained onto the caller's modifier, so caller modifiers
            // apply first.
            Modifier modifierFillMaxWidth = PaddingUtils.height(modifier, 24.0f).then(PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0F));
            // Centered box node that hosts the edge lines and the icon
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositionHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentCompositionLocals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(compositionHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.finish(composerImpl);
            BundleUtils.set(modifierMaterialize, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The canvas fills the whole 24dp box behind the icon.
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // (i2 & 0x70) == 32 and (i2 & 0x380) == 256 mean drawStart and drawEnd changed, so the drawer is
            // rebuilt when either flag or the outline color differs.
            boolean zChanged = ((i2 & 0x70) == 32) | composerImpl.changed(color) | ((i2 & 0x380) == 256);
            Object objRememberedValue = composerImpl.rememberedValue();
            // A new EdgeLineDrawer is built when an input changed or when the remembered slot
            // still holds CoroutineSingletons.EMPTY. Otherwise the stored drawer is reused across
            // recompositions.
            if (zChanged || objRememberedValue == CoroutineSingletons.EMPTY) {
                objRememberedValue = new EdgeLineDrawer(color, drawStart, drawEnd);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The remembered EdgeLineDrawer is passed to Canvas as its draw callback, cast to
            // Function1.
            CanvasKt.Canvas(fillSize, (Function1) objRememberedValue, composerImpl, 0);
            // StatusIcon is emitted after the canvas, so the Box stacks it above the lines. i2 &
            // 0xe forwards statusType's slot, and 8 makes StatusIcon compare it by instance.
            StatusIcon(statusType, null, composerImpl, i2 & 0xe | 8);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            { final var a0 = statusType; final var a1 = drawStart; final var a2 = drawEnd; final var a3 = modifier; final var a4 = i; scopeEndRestartGroup.updateScope((c, ch) -> { StatusRow(a0, a1, a2, a3, c, ComposeUtils.updateChangedFlags(a4 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Draws text in a 20dp box filled with the palette's text color and shaped by
     * DpUtils.DEFAULT_SHAPE. The text uses the theme body style merged with TextScale.BODY.
     */
    public static final void CaptionText(String text, Modifier modifier, float f, Composer composer, int i) {
        text.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(182879131);
        // 0x1b0 is 0x30 | 0x180, fixing modifier's slot 1 and f's slot 2 as static, so only text
        // is compared.
        int i2 = i | (composerImpl.changed(text) ? 4 : 2) | 0x1b0;
        Modifier modifier2;
        // 146 is 2 + 16 + 128: text same plus both static slots; anything else, or force, runs the
        // body.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier modifierBackground = CoroutineBuilders.background(PaddingUtils.size(companion, 20.0f), ((ThemePalette) composerImpl.consume(ThemeColors.themeShapes)).text, DpUtils.DEFAULT_SHAPE);
            // Centered box node that hosts the caption
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositionHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierBackground);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentCompositionLocals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(compositionHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.finish(composerImpl);
            BundleUtils.set(modifierMaterialize, composerImpl, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle = composerImpl.consume(SharedStateKt.localTheme).typography.body.merge(TextScale.BODY);
            // i2 & 0xe forwards text's slot 0 change bits, so the text node can skip when text is
            // unchanged.
            ComposeRuntime.text(text, null, ArgbColor.TEXT, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composerImpl, i2 & 0xe | 0x180, 24576, 114682);
            composerImpl.endNode();
            // After a full run f becomes 20 and modifier2 becomes EmptyModifier.INSTANCE, and
            // those are the values the restart lambda captures.
            f = 20.0f;
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            { final var a0 = text; final var a1 = modifier2; final var a2 = f; final var a3 = i; scopeEndRestartGroup.updateScope((c, ch) -> { CaptionText(a0, a1, a2, c, ComposeUtils.updateChangedFlags(a3 | 1)); return Unit.INSTANCE; }); }
        }
    }
}
