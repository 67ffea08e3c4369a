/*
 * Draws the animated splash screen. It always shows a full-size background box. When
 * GlobalStates.firstState holds a start region, it also shows the logo moving from that region
 * toward the region in secondState, plus the app name and a branding footer. Three Animatables,
 * top, left and right, are remembered once and passed, together with State wrappers of content and
 * topBar, into a SplashAnimation handed to launchEffect with the start region. top drives the logo
 * position and the background layer, left drives the title and right drives the footer. render is
 * a restartable composable that registers a RestartLambda with its arguments when its scope can
 * recompose.
 */
package app.remoteconfig;

import androidx.compose.ui.geometry.Rect;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.util.MathHelpersKt;
import com.ne.services.android.navigation.testapp.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SplashLayout {
    public static final void render(Function0 content, Function0 topBar, Composer composer, int i) {
        content.getClass();
        topBar.getClass();
        Composer c = (Composer) composer;
        c.startRestartGroup(89022006);
        // Builds change bits for both lambdas. content adds 4 if a different instance arrived,
        // else 2; topBar adds 32 or 16. Both unchanged gives 18, which masked with 19 allows a
        // skip. A new content gives 20 and a new topBar gives 34, which mask to 16 and 2, so the
        // body runs.
        int i2 = (c.changedInstance(content) ? 4 : 2) | i | (c.changedInstance(topBar) ? 32 : 16);
        if (c.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // The start region may be null; in that case only the background is drawn below.
            Rect currentRegion = (Rect) GlobalStates.firstState.getValue();
            Object remembered = c.rememberedValue();
            Object emptyMarker = CoroutineSingletons.EMPTY;
            // Each Animatable starts at 0 with a visibility threshold of 0.01 and is created only
            // on first composition, so animation progress survives recomposition.
            if (remembered == emptyMarker) {
                remembered = AnimatableKt.Animatable(0.0f, 0.01F);
                c.updateRememberedValue(remembered);
            }
            Animatable top = (Animatable) remembered;
            Object remembered2 = c.rememberedValue();
            if (remembered2 == emptyMarker) {
                remembered2 = AnimatableKt.Animatable(0.0f, 0.01F);
                c.updateRememberedValue(remembered2);
            }
            Animatable left = (Animatable) remembered2;
            Object remembered3 = c.rememberedValue();
            if (remembered3 == emptyMarker) {
                remembered3 = AnimatableKt.Animatable(0.0f, 0.01F);
                c.updateRememberedValue(remembered3);
            }
            Animatable right = (Animatable) remembered3;
            CompositionLocal themeKey = SharedStateKt.LOCAL_THEME;
            // The default, fast and slow motion specs from the theme all go into SplashAnimation
            // beside the animatables.
            FiniteAnimationSpec spec = ((ThemeValues) c.consume(themeKey)).motion.defaultSpec();
            FiniteAnimationSpec spec2 = ((ThemeValues) c.consume(themeKey)).motion.fastSpec();
            FiniteAnimationSpec spec3 = ((ThemeValues) c.consume(themeKey)).motion.slowSpec();
            int backgroundColor = R.color.omn_splash_background;
            Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = (Resources) c.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            Resources.Theme theme = context.getTheme();
            // The background colour is resolved from resources against the current context theme,
            // then converted from its ARGB int.
            long background = ColorScheme2.fromArgb(resources.getColor(backgroundColor, theme));
            // content and topBar are wrapped into State objects, and SplashAnimation receives
            // those instead of the lambdas.
            State contentState = androidx.compose.runtime.e.f(content, c);
            State topState = androidx.compose.runtime.e.f(topBar, c);
            // The non-short-circuit | makes every changed call run, so each input's slot is always
            // recorded in the same order. A change in any one input rebuilds the SplashAnimation.
            boolean f = c.changed(currentRegion) | c.changed(contentState) | c.changed(topState) | c.changedInstance(left) | c.changedInstance(spec2) | c.changedInstance(right) | c.changedInstance(spec3) | c.changedInstance(top) | c.changedInstance(spec);
            Object animation = c.rememberedValue();
            if (f || animation == emptyMarker) {
                animation = new SplashAnimation(currentRegion, right, spec3, top, spec, contentState, topState, left, spec2, null);
                c.updateRememberedValue(animation);
            }
            StringResources.launchEffect(currentRegion, c, (Function2) animation);
            Modifier fill = PaddingUtils.FILL_MAX_SIZE;
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(c, fill);
            ComposeUiNode.Companion.getClass();
            c.startNode();
            if (c.getInserting()) {
                c.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                c.useNode();
            }
            BundleUtils.set(policy, c, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(locals, c, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, c, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(c);
            BundleUtils.set(materialized, c, ComposeUiNode.Companion.getSetModifier());
            boolean topChanged = c.changedInstance(top);
            Object backgroundLayer = c.rememberedValue();
            // The background layer block reads the top Animatable and is rebuilt only if that
            // instance changes or the slot is still empty.
            if (topChanged || backgroundLayer == emptyMarker) {
                backgroundLayer = new ProgressLayer(top, 5);
                c.updateRememberedValue(backgroundLayer);
            }
            // The background fills the whole box with the splash colour in a rectangular shape,
            // under the layer transform driven by top.
            BoxKt.Box(ColorScheme2.background(GraphicsLayerModifierKt.graphicsLayer(fill, (Function1) backgroundLayer), background, DpUtils.RECTANGLE), c, 0);
            if (currentRegion != null) {
                c.startReplaceGroup(110333053);
                Density p = (Density) c.consume(CompositionLocalsKt.getLocalDensity());
                // Without a target region, the start region is used for both ends. The lerps below
                // then return the start edges at any progress, and the logo stays in place.
                Rect wRegionRect = (Rect) GlobalStates.secondState.getValue();
                if (wRegionRect == null) {
                    wRegionRect = currentRegion;
                }
                // Each edge is interpolated by top's current value. A left edge going from 100 to
                // 300 at progress 0.25 gives 100 + 0.25 * 200 = 150.
                float progress = ((Number) top.getValue()).floatValue();
                float regionLeft = MathHelpersKt.lerp(currentRegion.getLeft(), wRegionRect.getLeft(), progress);
                float regionTop = MathHelpersKt.lerp(currentRegion.getTop(), wRegionRect.getTop(), progress);
                float regionRight = MathHelpersKt.lerp(currentRegion.getRight(), wRegionRect.getRight(), progress);
                float regionBottom = MathHelpersKt.lerp(currentRegion.getBottom(), wRegionRect.getBottom(), progress);
                Rect packedPair = new Rect(regionLeft, regionTop, regionRight, regionBottom);
                Painter bi = IconResources.painterResource(R.drawable.omn_logo_mark, c, 0);
                // packedPair is a new Rect on every pass, so the offset lambda is rebuilt whenever
                // the interpolated bounds differ from the previous pass.
                boolean g = c.changed(packedPair);
                Object placement = c.rememberedValue();
                if (g || placement == emptyMarker) {
                    placement = new DispatchingFunction(6, packedPair);
                    c.updateRememberedValue(placement);
                }
                Function1 place = (Function1) placement;
                Modifier companion = Modifier2.INSTANCE;
                // Logo width and height are the interpolated extents, converted with the current
                // Density.
                ImageKt.Image(bi, null, PaddingUtils.size(OffsetKt.offset(companion, place), WindowSizes.toDp(p, regionRight - regionLeft), WindowSizes.toDp(p, regionBottom - regionTop)), null, null, 0.0f, null, c, 56, 120);
                String appName = StringResources.stringResource(c, R.string.app_name);
                TextStyle textStyle = ((ThemeValues) c.consume(themeKey)).typography.displayStyle;
                long j = ((ThemeValues) c.consume(themeKey)).colors.onSurface;
                Modifier modifier = PaddingModifier2.paddingSymmetric(PaddingUtils.fillMaxWidth(companion, 1.0f), 24.0f, 0.0f, 2);
                // The title offset depends on both the start region and the left Animatable, so
                // both are checked. Again | keeps both changed slots recorded.
                boolean f2 = c.changed(currentRegion) | c.changedInstance(left);
                Object titleBounds = c.rememberedValue();
                if (f2 || titleBounds == emptyMarker) {
                    titleBounds = new BoundsLambda(8, currentRegion, left);
                    c.updateRememberedValue(titleBounds);
                }
                Modifier titleModifier = OffsetKt.offset(modifier, (Function1) titleBounds);
                boolean leftChanged = c.changedInstance(left);
                Object titleLayer = c.rememberedValue();
                if (leftChanged || titleLayer == emptyMarker) {
                    titleLayer = new ProgressLayer(left, 6);
                    c.updateRememberedValue(titleLayer);
                }
                // The title and footer each have their own graphics layer, driven by left and
                // right, separately from the logo's top progress.
                TextComposables.text(appName, GraphicsLayerModifierKt.graphicsLayer(titleModifier, (Function1) titleLayer), j, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, textStyle, c, 0, 0, 130040);
                String byLabel = StringResources.stringResource(c, R.string.onboard_splash_by_label);
                String by = StringResources.stringResource(c, R.string.onboard_splash_by);
                Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                // The footer is aligned to the bottom centre of the box and kept clear of the
                // system bars.
                Modifier footerModifier = PaddingModifier2.paddingEdges(WindowInsetsPadding_androidKt.systemBarsPadding(BoxScopeInstance.INSTANCE.align(companion, bottomCenter)), 0.0f, 0.0f, 0.0f, 32.0f, 7);
                boolean rightChanged = c.changedInstance(right);
                Object footerLayer = c.rememberedValue();
                if (rightChanged || footerLayer == emptyMarker) {
                    footerLayer = new ProgressLayer(right, 7);
                    c.updateRememberedValue(footerLayer);
                }
                RemoteConfigComposables2.drawBrandingFooter(0, 0, byLabel, by, c, GraphicsLayerModifierKt.graphicsLayer(footerModifier, (Function1) footerLayer));
                c.endReplaceGroup();
            } else {
                // The keyed empty replace group keeps the slot table aligned when the region
                // switches between null and non-null.
                c.startReplaceGroup(111798578);
                c.endReplaceGroup();
            }
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        // endRestartGroup gives null when this scope cannot be recomposed on its own. Otherwise a
        // RestartLambda holding the same i, content and topBar is registered for later
        // recomposition.
        ScopeUpdateScope v = c.endRestartGroup();
        if (v != null) {
            v.updateScope(new RestartLambda(i, 13, content, topBar));
        }
    }
}
