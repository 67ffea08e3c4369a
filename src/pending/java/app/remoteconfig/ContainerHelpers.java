/*
 * Compose surface helpers that share one pattern. Each resolves defaulted parameters from the
 * defaultMask bits, reads the inherited absolute elevation from defaultCache and adds its own
 * tonal elevation. It then provides both the content color and the new elevation to children
 * through CacheUtils.installElements around a content lambda. The draw methods differ in the
 * content object they install, whether plain, selectable or clickable. Two further helpers build
 * the shadow, border, background and clip modifier chain and tint the theme's base color by
 * elevation.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ContainerHelpers {
    /**
     * Holds the absolute elevation seen by nested surfaces. Each draw method reads it with consume
     * and provides a new DpUnit, so surfaces nested inside each other add up their tonal
     * elevations.
     */
    public static final Color2 defaultCache = new Color2(0, new SpecFactory(16));

    // Each bit of defaultMask selects the default value for one optional parameter.
    public static final void drawIndicator(Modifier modifier4, SurfaceShape shape, long containerColor, long contentColor,
            float elevation, float padding, BorderSpec borderStroke, Function2 content, Composer composer,
            int changed, int defaultMask) {
        Modifier modifier = (defaultMask & 1) != 0 ? Modifier2.Companion : modifier4;
        SurfaceShape surfaceShape = (defaultMask & 2) != 0 ? DefaultShapes.defaultShape : shape;
        // When bit 8 is set, the content color is derived from the container color through
        // Colors2.resolveColor; containerColor itself has no default bit.
        long resolvedContentColor = (defaultMask & 8) != 0 ? Colors2.resolveColor(containerColor, composer) : contentColor;
        float tonalElevation = (defaultMask & 0x10) != 0 ? 0.0F : elevation;
        float shadowElevation = (defaultMask & 0x20) != 0 ? 0.0F : padding;
        BorderSpec border = (defaultMask & 0x40) != 0 ? null : borderStroke;
        ElementState[] elementStates = new ElementState[2];
        Composer composerImpl = (Composer) composer;
        Color2 cache = defaultCache;
        // For example, an inherited elevation of 2 and a tonal elevation of 3 give 5, which is
        // what children then read from defaultCache.
        float absoluteElevation = tonalElevation + ((DpUnit) composerImpl.consume(cache)).value;
        elementStates[0] = AnchorTypes.stateOf(resolvedContentColor, ContentColorHolder.contentColor);
        elementStates[1] = cache.provides(new DpUnit(absoluteElevation));
        CacheUtils.installElements(elementStates, IntUtils.composableLambda(421772006,
                new PointerLayoutContent(modifier, surfaceShape, containerColor, absoluteElevation, border,
                        shadowElevation, content),
                composerImpl), composerImpl, 48);
    }

    public static final void drawCheckedIndicator(boolean selected, Function0 onClick, Modifier modifier4,
            boolean enabled, SurfaceShape shape, long containerColor, long contentColor, float elevation,
            BorderSpec borderStroke, SessionScope session, ComposableBody content, Composer composer,
            int changed, int defaultMask) {
        // Only some parameters have default bits here; modifier, shape and border are used as
        // passed.
        boolean isEnabled = (defaultMask & 8) != 0 ? true : enabled;
        long resolvedContentColor = (defaultMask & 0x40) != 0 ? Colors2.resolveColor(containerColor, composer)
                : contentColor;
        // The elevation argument becomes the shadow elevation. The tonal part added below is 0, so
        // children inherit the parent's elevation unchanged.
        float shadowElevation = (defaultMask & 0x100) != 0 ? 0.0F : elevation;
        SessionScope interactionSource;
        if ((defaultMask & 0x400) != 0) {
            interactionSource = null;
        } else {
            interactionSource = session;
        }
        Composer composerImpl = (Composer) composer;
        // Without a supplied interaction source, one is taken from the remembered slot and created
        // only when that slot is still empty. The two branches use different group keys, so
        // switching between them replaces the group rather than reusing the other branch's slots.
        if (interactionSource == null) {
            composerImpl.startReplaceGroup(1528105640);
            Object remembered = composerImpl.rememberedValue();
            interactionSource = (SessionScope) (remembered == SlotMarkers.empty
                    ? InteractionSources.create(composerImpl) : remembered);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-227801585);
            composerImpl.endReplaceGroup();
        }
        ElementState[] elementStates = new ElementState[2];
        Color2 cache = defaultCache;
        float absoluteElevation = ((DpUnit) composerImpl.consume(cache)).value + 0.0F;
        elementStates[0] = AnchorTypes.stateOf(resolvedContentColor, ContentColorHolder.contentColor);
        elementStates[1] = cache.provides(new DpUnit(absoluteElevation));
        CacheUtils.installElements(elementStates, IntUtils.composableLambda(1508735219,
                new SelectableSurfaceContent(modifier4, interactionSource, shape, containerColor, absoluteElevation,
                        borderStroke, selected, isEnabled, onClick, shadowElevation, content, 0),
                composerImpl), composerImpl, 48);
    }

    public static final void drawIndeterminateIndicator(Function0 onClick, Modifier modifier4, boolean enabled,
            SurfaceShape shape, long containerColor, long contentColor, float elevation, float padding,
            BorderSpec borderStroke, SessionScope session, ComposableBody content, Composer composer,
            int changed, int defaultMask) {
        boolean isEnabled = (defaultMask & 4) != 0 ? true : enabled;
        long resolvedContentColor = (defaultMask & 0x20) != 0 ? Colors2.resolveColor(containerColor, composer)
                : contentColor;
        float tonalElevation = (defaultMask & 0x40) != 0 ? 0.0F : elevation;
        float shadowElevation = (defaultMask & 0x80) != 0 ? 0.0F : padding;
        BorderSpec border = (defaultMask & 0x100) != 0 ? null : borderStroke;
        SessionScope interactionSource = (defaultMask & 0x200) != 0 ? null : session;
        Composer composerImpl = (Composer) composer;
        if (interactionSource == null) {
            composerImpl.startReplaceGroup(-1701074900);
            Object remembered = composerImpl.rememberedValue();
            interactionSource = (SessionScope) (remembered == SlotMarkers.empty
                    ? InteractionSources.create(composerImpl) : remembered);
        } else {
            composerImpl.startReplaceGroup(2023335947);
        }
        // One endReplaceGroup closes whichever group either branch opened.
        composerImpl.endReplaceGroup();
        ElementState[] elementStates = new ElementState[2];
        Color2 cache = defaultCache;
        float absoluteElevation = ((DpUnit) composerImpl.consume(cache)).value + tonalElevation;
        elementStates[0] = AnchorTypes.stateOf(resolvedContentColor, ContentColorHolder.contentColor);
        elementStates[1] = cache.provides(new DpUnit(absoluteElevation));
        CacheUtils.installElements(elementStates, IntUtils.composableLambda(849208527,
                new ClickableSurfaceContent(modifier4, interactionSource, shape, containerColor, absoluteElevation,
                        border, isEnabled, onClick, shadowElevation, content),
                composerImpl), composerImpl, 48);
    }

    public static final Modifier applyPaddingAndBorder(Modifier modifier4, SurfaceShape shape, long color,
            BorderSpec border, float padding) {
        Modifier extra = Modifier2.Companion;
        // Only a positive padding adds a ShadowHelper.shadow modifier, which receives the padding
        // as an argument; zero or less adds nothing.
        Modifier modifier = modifier4.then(padding > 0.0F
                ? ShadowHelper.shadow(extra, 0.0F, 0.0F, 0.0F, 0.0F, padding, 0.0F, shape, false, 1042399)
                : extra);
        // With no border, extra stays as the empty Modifier2.Companion, so then() adds nothing.
        if (border != null) {
            float width = border.width;
            BrushFill brush = border.brush;
            extra = new BorderModifier(width, brush, shape);
        }
        // The chain is applied as shadow, border, background, then clip to the shape.
        return DrawModifiers.applyClip(Actor.background(modifier.then(extra), color, shape), shape);
    }

    public static final long withElevationAlpha(long color, float elevation, Composer composer) {
        BorderShape scheme = ((ThemeValues) composer.consume(SharedStateKt.localTheme)).theme;
        boolean overlayEnabled = (Boolean) composer.consume(Colors2.elevationOverlayEnabled);
        long baseColor = scheme.baseColor;
        // Only the theme's base color is tinted, and only while the elevation overlay is enabled;
        // any other color is returned unchanged.
        if (ColorEquality.areEqual(color, baseColor) && overlayEnabled) {
            if (DpUnit.sameValue(elevation, 0.0F)) {
                return baseColor;
            }
            // Alpha grows logarithmically: elevation 1 gives (ln 2 × 4.5 + 2) / 100 ≈ 0.051, and
            // elevation 8 gives (ln 9 × 4.5 + 2) / 100 ≈ 0.119.
            float alpha = ((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F;
            color = Actor.blend(ArgbColor.withAlpha(scheme.tintColor, alpha), baseColor);
        }
        return color;
    }
}
