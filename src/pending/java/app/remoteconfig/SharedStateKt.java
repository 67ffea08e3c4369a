/*
 * Composable theme scaffolding for a map sheet. MapSheet ensures LocalVisible is true and fills
 * each null style argument from the current LocalContentSpec before delegating to MapSheetContent.
 * MapSheetContent bundles the four style values into ThemeValues and provides them, a default
 * surface state and a remembered tinted colour to the content lambda. MapSheetDefaults takes
 * spacing, colour and, when defaulted, type from the current spec.
 */
package app.remoteconfig;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public abstract class SharedStateKt {
    /**
     * MapSheet reads LocalVisible as a Boolean and LocalContentSpec as ThemeValues.
     */
    public static final CompositionLocal LocalVisible = new CompositionLocal(1, new DefaultValueFactory(1));
    public static final CompositionLocal LocalContentSpec = new CompositionLocal(1, new DefaultValueFactory(2));

    public static final void MapSheet(BorderShape borderShape, ColorState colorState, SpacingSet spacingSet, TypeSet typeSet, Function2 composableContent2, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1317329884);
        // Each parameter has a three-bit slot starting at bit 1. The marks 4, 32, 256, 2048 and
        // 16384 flag a changed argument; 2, 16, 128, 1024 and 8192 flag an unchanged one.
        int dirty = (composerImpl.changed(borderShape) ? 4 : 2) | changed | (composerImpl.changed(colorState) ? 32 : 16)
                | (composerImpl.changed(spacingSet) ? 256 : 128) | (composerImpl.changed(typeSet) ? 2048 : 1024)
                | (composerImpl.changedInstance(composableContent2) ? 16384 : 8192);
        // 9362 is the sum of all five unchanged marks. If every argument is unchanged and bit 0 is
        // clear, dirty & 9363 equals 9362 and the body may be skipped.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // When LocalVisible is already true, null style arguments fall back to
            // LocalContentSpec. Otherwise the else branch first provides true and renders the same
            // arguments inside that scope.
            if ((Boolean) composerImpl.consume(LocalVisible)) {
                composerImpl.startReplaceableGroup(1458663246);
                BorderShape borderShape2;
                if (borderShape == null) {
                    // Each branch opens its own replaceable group with a distinct key, so the
                    // composer can tell which branch ran in the previous composition.
                    composerImpl.startReplaceableGroup(-1061323065);
                    borderShape2 = ((ThemeValues) composerImpl.consume(LocalContentSpec)).borderShape;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1061323964);
                    composerImpl.endReplaceGroup();
                    borderShape2 = borderShape;
                }
                ColorState colorState2;
                if (colorState == null) {
                    composerImpl.startReplaceableGroup(-1061320824);
                    colorState2 = ((ThemeValues) composerImpl.consume(LocalContentSpec)).colorState;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1061321754);
                    composerImpl.endReplaceGroup();
                    colorState2 = colorState;
                }
                TypeSet typeSet2;
                if (typeSet == null) {
                    composerImpl.startReplaceableGroup(-1061318682);
                    typeSet2 = ((ThemeValues) composerImpl.consume(LocalContentSpec)).typeSet;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1061319550);
                    composerImpl.endReplaceGroup();
                    typeSet2 = typeSet;
                }
                SpacingSet spacingSet2;
                if (spacingSet == null) {
                    composerImpl.startReplaceableGroup(-1061316862);
                    spacingSet2 = ((ThemeValues) composerImpl.consume(LocalContentSpec)).spacing;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1061317606);
                    composerImpl.endReplaceGroup();
                    spacingSet2 = spacingSet;
                }
                // Only the content lambda's bits (57344, bits 13 to 15) are passed on, because the
                // style values may have been replaced from the spec and MapSheetContent must
                // compare them again.
                MapSheetContent(borderShape2, colorState2, spacingSet2, typeSet2, composableContent2, composerImpl, dirty & 57344);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1458990389);
                CacheUtils.provideSingle(LocalVisible.provides(Boolean.TRUE), IntUtils.composableLambda(1535649272, new SheetContentLambda(borderShape, colorState, spacingSet, typeSet, composableContent2), composerImpl), composerImpl, 56);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original, possibly null, arguments together with the
            // caller's changed bits.
            endRestartGroup.updateScope(new SheetContentLambda(borderShape, colorState, spacingSet, typeSet, composableContent2, changed));
        }
    }

    public static final void MapSheetContent(BorderShape borderShape, ColorState colorState, SpacingSet spacingSet, TypeSet typeSet, Function2 composableContent2, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(904511636);
        int dirty;
        // A slot is compared only when the caller left its bits zero; nonzero bits mean the caller
        // already knows whether that argument changed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(borderShape) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(colorState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(spacingSet) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(typeSet) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(composableContent2) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The ThemeValues constructor takes borderShape, typeSet, spacingSet, colorState,
            // which is not this method's parameter order.
            ThemeValues themeValues = new ThemeValues(borderShape, typeSet, spacingSet, colorState);
            SurfaceState surfaceState = SurfaceDefaults.create(false, 0L, null, 255);
            long color = borderShape.color;
            // The tint pair is rebuilt only when the border colour changes or nothing was
            // remembered yet. It holds the colour and the same colour at 0.4 alpha.
            boolean colorChanged = composerImpl.changed(color);
            Object rememberedValue = composerImpl.rememberedValue();
            if (colorChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TintedColor(color, ArgbColor.withAlpha(color, 0.4F));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ProviderSet[] providers = new ProviderSet[3];
            TintedColor tintedColor = (TintedColor) rememberedValue;
            providers[0] = LocalContentSpec.provides(themeValues);
            providers[1] = ModifierDefaults.LOCAL.provides(surfaceState);
            providers[2] = DefaultHolder.DEFAULT.provides(tintedColor);
            CacheUtils.provideAll(providers, IntUtils.composableLambda(-1750539308, new ContentLambda2(typeSet, composableContent2, 0), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda5(borderShape, colorState, spacingSet, typeSet, composableContent2, changed));
        }
    }

    public static final void MapSheetDefaults(BorderShape borderShape, SpacingSet spacingSet, TypeSet typeSet, Function2 composableContent2, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-449719819);
        // The slots here are border 0, spacing 1, type 2 and content 3. Spacing is always marked
        // unchanged with 16, and type is compared only when defaults bit 4 is clear, meaning a
        // type was passed.
        int dirty = (composerImpl.changed(borderShape) ? 4 : 2) | changed | 16
                | ((defaults & 4) == 0 && composerImpl.changed(typeSet) ? 256 : 128);
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(composableContent2) ? 2048 : 1024;
        }
        SpacingSet spacingSet2;
        TypeSet typeSet2;
        // 1170 is 2 + 16 + 128 + 1024, the unchanged marks of all four slots.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            int flags;
            // On a skippable restart the earlier values are kept; otherwise spacing always comes
            // from LocalContentSpec, and type does too when defaulted. In both cases the slot bits
            // of those values are cleared (0x70 for spacing, 0x3f0 for spacing and type), because
            // those values were not compared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                flags = dirty & ~0x70;
                if ((defaults & 4) != 0) {
                    flags = dirty & ~0x3f0;
                }
            } else {
                spacingSet = ((ThemeValues) composerImpl.consume(LocalContentSpec)).spacing;
                flags = dirty & ~0x70;
                if ((defaults & 4) != 0) {
                    typeSet = ((ThemeValues) composerImpl.consume(LocalContentSpec)).typeSet;
                    flags = dirty & ~0x3f0;
                }
            }
            spacingSet2 = spacingSet;
            typeSet2 = typeSet;
            composerImpl.endDefaults();
            ColorState colorState = ((ThemeValues) composerImpl.consume(LocalContentSpec)).colorState;
            int shifted = flags << 3;
            // The slots are remapped to MapSheetContent's order. Border stays in bits 1 to 3,
            // while shifting left by 3 moves type from slot 2 to slot 3 and content from slot 3 to
            // slot 4; for example, a changed type mark of 256 becomes 2048. Colour and spacing get
            // zero bits, so MapSheetContent compares them itself.
            MapSheetContent(borderShape, colorState, spacingSet2, typeSet2, composableContent2, composerImpl, (flags & 14) | (shifted & 7168) | (shifted & 57344));
        } else {
            composerImpl.skipToGroupEnd();
            spacingSet2 = spacingSet;
            typeSet2 = typeSet;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MapSheetDefaultsLambda(borderShape, spacingSet2, typeSet2, composableContent2, changed, defaults, 1));
        }
    }
}
