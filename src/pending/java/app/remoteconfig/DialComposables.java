package app.remoteconfig;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.animation.core.AnimatableKt;

import androidx.compose.ui.platform.InspectionModeKt;

import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

import androidx.compose.animation.core.Animatable;

import androidx.compose.animation.core.InfiniteTransition;

import androidx.compose.animation.core.AnimationSpec;

import androidx.compose.ui.node.Owner;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.geometry.Rect;
import kotlin.collections.IntIterator;

import androidx.compose.ui.unit.Density;

import android.location.Location;
import android.os.Parcel;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.belrarix.offlinemapnavigationtracker.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class DialComposables {
    public static CachedInstance cachedInstance;
    public static final Function2 EMPTY_CONTENT;
    public static final SizedPool DEFAULT_POOL;
    public static final Object LOCK;

    static {
        ContentLambda body = new ContentLambda((byte) 0, 19);
        EMPTY_CONTENT = ComposableLambdaKt.composableLambdaInstance(210148896, false, body);
        DEFAULT_POOL = new SizedPool(8);
        LOCK = new Object();
    }

    public DialComposables() {}

    public static final byte[] readAllBytes(InputStream in) throws IOException {
        // The buffer starts at the larger of 8192 and the bytes available, so short streams need
        // no regrowth.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(
                Math.max(8192, in.available()));
        copyStream(in, out, 8192);
        byte[] buf = out.toByteArray();
        return buf;
    }

    // UTF-8 continuation bytes lie in -128..-65.
    public static boolean isNotContinuationByte(byte value) {
        // Signed bytes above -65 are ASCII or lead bytes; -64 and up is not a continuation byte.
        return value > -65;
    }

    public static final void DialSlices(
            ArrayList actions,
            AngleStops stops,
            Integer selected,
            String selectedLabel,
            Modifier modifier,
            Integer wearTimeFlashTick,
            boolean showWearTimePill,
            boolean hideSecondary,
            boolean isLive,
            Action2 onToggleWearTime,
            ComposableContent compassContent,
            String primaryIcon,
            String secondaryIcon,
            Composer $composer,
            int $changed
    ) {
        stops.getClass();
        Rect layout = stops.layout;
        ArrayList offsets = stops.values;
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1709562487);
        int $dirty = $changed;
        $dirty |= composer.changed(actions) ? 4 : 2;
        $dirty |= composer.changed(stops) ? 32 : 16;
        $dirty |= composer.changed(selected) ? 256 : 128;
        $dirty |= composer.changed(selectedLabel) ? 2048 : 1024;
        // No change check is run for modifier; its field is marked as static, and while executing
        // the body passes EmptyModifier to the restart lambda instead of the argument.
        $dirty |= 24576;
        $dirty |= composer.changed(wearTimeFlashTick) ? 131072 : 65536;
        $dirty |= composer.changed(showWearTimePill) ? 1048576 : 524288;
        $dirty |= composer.changed(hideSecondary) ? 8388608 : 4194304;
        $dirty |= composer.changed(isLive) ? 67108864 : 33554432;
        $dirty |= composer.changedInstance(onToggleWearTime) ? 536870912 : 268435456;
        int $dirty1 = (composer.changedInstance(compassContent) ? 32 : 16) | 6 | (composer.changed(primaryIcon) ? 256 : 128) | (composer.changed(secondaryIcon) ? 2048 : 1024);
        Modifier appliedModifier;
        // The body runs only when a parameter changed or the call was not skippable; the masks
        // compare every parameter's two-bit change field against the "unchanged" pattern.
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 1171) != 1170, $dirty & 1)) {
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            CompositionLocal themeKey = SharedStateKt.localTheme;
            FiniteAnimationSpec labelSpan = ((ThemeValues) composer.consume(themeKey)).motion.spatialSpec();
            FiniteAnimationSpec hintSpan = ((ThemeValues) composer.consume(themeKey)).motion.effectsSpec();

            // The list of per-slice animatables is rebuilt when the action count changes, so
            // values always has one entry per action and the values.get(startIdx) lookup further
            // down stays in range.
            boolean sizeChanged = composer.changed(actions.size());
            Object valueList = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sizeChanged || valueList == empty) {
                int size = actions.size();
                ArrayList created = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    created.add(AnimatableKt.Animatable(0.0F, 0.01F));
                }
                composer.updateRememberedValue(created);
                valueList = created;
            }
            List values = (List) valueList;

            // The shared scale animatable starts at 1 and is remembered once for the life of this
            // composition slot.
            Object qC = composer.rememberedValue();
            if (qC == empty) {
                qC = AnimatableKt.Animatable(1.0F, 0.01F);
                composer.updateRememberedValue(qC);
            }
            Animatable qAnim = (Animatable) qC;

            Boolean bool = hideSecondary;
            boolean valuesChanged = composer.changedInstance(values);
            // Bits of hideSecondary's change field; 8388608 in them means the composer saw a new
            // value, which forces the visibility effect to be recreated.
            int hideBits = $dirty & 0x1c00000;
            boolean z = valuesChanged | hideBits == 8388608 | composer.changedInstance(labelSpan);
            Object var12 = composer.rememberedValue();
            if (z || var12 == empty) {
                var12 = new SliceVisibilityEffect(values, hideSecondary, labelSpan, null);
                composer.updateRememberedValue(var12);
            }
            // Keyed on hideSecondary, so the effect restarts whenever that flag flips.
            StringResources.launchedEffect(bool, composer, (SuspendLambda) var12);

            Boolean bool2 = showWearTimePill;
            int selectedBits = $dirty & 0x380;
            boolean z2 = (0x380000 & $dirty) == 1048576 | (0xe000000 & $dirty) == 67108864 | selectedBits == 256
                    | composer.changedInstance(qAnim) | composer.changedInstance(values) | ($dirty1 & 0x70) == 32;
            Object var13 = composer.rememberedValue();
            if (z2 || var13 == empty) {
                var13 = new WearTimePulseEffect(showWearTimePill, isLive, selected, qAnim, values, compassContent, null);
                composer.updateRememberedValue(var13);
            }
            // Keyed on showWearTimePill, so the pulse effect restarts whenever the pill is shown
            // or hidden.
            StringResources.launchedEffect(bool2, composer, (SuspendLambda) var13);

            Iterator iterator = values.iterator();
            Float maxValue;
            if (!iterator.hasNext()) {
                maxValue = null;
            } else {
                // The largest current slice value drives the background draw and the label alpha;
                // with no actions it falls back to 0.
                float max = ((Number) ((Animatable) iterator.next()).getValue()).floatValue();
                while (iterator.hasNext()) {
                    max = Math.max(max, ((Number) ((Animatable) iterator.next()).getValue()).floatValue());
                }
                maxValue = max;
            }
            float scaleAny;
            if (maxValue != null) {
                scaleAny = maxValue;
            } else {
                scaleAny = 0.0F;
            }

            long primary = ((ThemeValues) composer.consume(themeKey)).colors.primary;
            DialAction part;
            ActionColorSpec selectedSpec;
            // An out-of-range selected index yields no action, and the ring then uses the theme
            // primary.
            if (selected != null && (part = (DialAction) CollectionUtils.getOrNull(selected.intValue(), actions)) != null) {
                selectedSpec = part.colorSpec;
            } else {
                selectedSpec = null;
            }
            ActionColors selectedColors;
            // Each branch opens its own replace group with a distinct key so the composer keeps
            // their slot tables apart when the selection's colours appear or vanish.
            if (selectedSpec == null) {
                composer.startReplaceGroup(147717235);
                composer.endReplaceGroup();
                selectedColors = null;
            } else {
                composer.startReplaceGroup(2082975054);
                selectedColors = ActionColorResolver.resolve(selectedSpec, composer);
                composer.endReplaceGroup();
            }
            long ring;
            if (selectedColors != null) {
                ring = selectedColors.accent;
            } else {
                ring = primary;
            }

            // The slice letter fades in only when something is selected and the wear-time pill is
            // hidden.
            State letterAlpha = AnimationFactory.animateFloat(selected != null && !showWearTimePill ? 1.0F : 0.0F, hintSpan, "dial slice", composer, 3072, 20);
            long dialFill = ((ThemeValues) composer.consume(themeKey)).colors.surfaceContainer;
            Modifier fillMax = PaddingUtils.fillMaxSize;
            boolean z3 = ($dirty1 & 0x380) == 256;
            Object var15 = composer.rememberedValue();
            if (z3 || var15 == empty) {
                var15 = new SemanticsLabelAction(primaryIcon, 16);
                composer.updateRememberedValue(var15);
            }
            Modifier dialD = ClipModifierKt.semantics(fillMax, false, (Function1) var15);
            composer.startReplaceGroup(148737353);
            composer.endReplaceGroup();
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = dialD.then(baseModifier);

            // Box layout node
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            // Creates the box node on first composition and reuses it afterwards; the setters
            // below must follow the startNode call in this order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            BundleUtils.set(boxPolicy, composer, NodeSetters.measurePolicy);
            BundleUtils.set(locals, composer, NodeSetters.localMap);
            BundleUtils.set(keyHash, composer, NodeSetters.compositeKeyHash);
            BundleUtils.applyPending(composer);
            BundleUtils.set(materialized, composer, NodeSetters.modifier);

            boolean drawChanged = composer.changed(dialFill) | composer.changed(scaleAny);
            int stopsBits = $dirty & 0x70;
            boolean z7 = drawChanged | stopsBits == 32 | selectedBits == 256 | composer.changed(letterAlpha) | composer.changed(ring);
            Object drawBlock = composer.rememberedValue();
            if (z7 || drawBlock == empty) {
                drawBlock = new DialBackgroundDraw(dialFill, scaleAny, stops, selected, ring, letterAlpha);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasKt.Canvas(fillMax, (Function1) drawBlock, composer, 6);

            composer.startReplaceGroup(-1560397216);
            int size2 = actions.size();
            int startIdx = 0;
            int i2 = 0;
            // startIdx trails i2 and is checked for int overflow before being used as an index.
            while (i2 < size2) {
                Object item = actions.get(i2);
                i2++;
                int nextIdx = startIdx + 1;
                if (startIdx < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                DialAction dialAction = (DialAction) item;
                boolean z6;
                if (selected == null || startIdx != selected.intValue()) {
                    z6 = false;
                } else {
                    z6 = true;
                }
                // The selected action is drawn at 56 dp, the others at 52 dp.
                State scale = ValueAnimations.animateDp(z6 ? 56.0F : 52.0F, AppTheme.motionScheme(composer).spatialSpec(), "dial action size", composer, 384, 8);
                ActionColorSpec vFa2 = dialAction.colorSpec;
                composer.startReplaceGroup(-1946612955);
                ActionColors col = ActionColorResolver.resolve(vFa2, composer);
                composer.endReplaceGroup();

                // Fill uses the action's own accent when selected and its container otherwise;
                // actions without colours fall back to theme primary or the default fill.
                long fillColor;
                if (col != null) {
                    composer.startReplaceGroup(-1946609368);
                    composer.endReplaceGroup();
                    if (z6) {
                        fillColor = col.accent;
                    } else {
                        fillColor = col.container;
                    }
                } else if (z6) {
                    composer.startReplaceGroup(-1946607257);
                    composer.endReplaceGroup();
                    fillColor = primary;
                } else {
                    composer.startReplaceGroup(-1946605270);
                    fillColor = ActionColorResolver.defaultFill(AppTheme.colorScheme(composer));
                    composer.endReplaceGroup();
                }

                State fill2 = ColorAnimations.animateColor(fillColor, AppTheme.motionScheme(composer).effectsSpec(), "dial action fill", composer, 384, 8);
                long inkColor;
                if (col != null) {
                    composer.startReplaceGroup(-1946597626);
                    composer.endReplaceGroup();
                    if (z6) {
                        inkColor = col.onAccent;
                    } else {
                        inkColor = col.accent;
                    }
                } else if (z6) {
                    composer.startReplaceGroup(-1946594743);
                    inkColor = AppTheme.colorScheme(composer).onPrimary;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1946592695);
                    inkColor = AppTheme.colorScheme(composer).onSurface;
                    composer.endReplaceGroup();
                }

                State ink = ColorAnimations.animateColor(inkColor, AppTheme.motionScheme(composer).effectsSpec(), "dial action ink", composer, 384, 8);
                MorphSource rotation = MorphAnimations.rememberMorph(null, null, composer, 3);
                State discOpacity = MorphAnimations.animateProgress(z6 ? 1.0F : 0.0F, composer);
                Shape blend;
                if (col != null) {
                    // Only actions with resolved colours morph shape and blur; the blur grows to
                    // 24 while the selection progress goes from 0 to 1.
                    blend = new MorphShape(rotation, ((Number) discOpacity.getValue()).floatValue());
                } else {
                    blend = DpUtils.circle;
                }
                float blurPx;
                if (col != null) {
                    blurPx = ((Number) discOpacity.getValue()).floatValue() * 24.0F;
                } else {
                    blurPx = 0.0F;
                }

                Animatable itemValue = (Animatable) values.get(startIdx);
                // Slices whose animated value is at or below 0.01 are not composed at all, so
                // hidden slices take no clicks or semantics.
                if (((Number) itemValue.getValue()).floatValue() > 0.01F) {
                    composer.startReplaceGroup(-214135635);
                    // The slice is only clickable when a toggle callback was passed.
                    boolean clickable = onToggleWearTime != null;
                    long scale2 = ArgbColor.valueOf(fill2.getValue());
                    long ink2 = ArgbColor.valueOf(ink.getValue());
                    float px = z6 ? 6.0F : 3.0F;

                    boolean z8 = stopsBits == 32 | composer.changed(startIdx) | composer.changedInstance(itemValue);
                    Object dragActive = composer.rememberedValue();
                    if (z8 || dragActive == empty) {
                        dragActive = new SliceOffset(stops, startIdx, itemValue, 1);
                        composer.updateRememberedValue(dragActive);
                    }
                    ComposableContent offsetLambda = (ComposableContent) dragActive;
                    Modifier markerFill = PaddingUtils.size(Layouts.offset(baseModifier, new OffsetElement(offsetLambda, null, 13)), ((Padding) scale.getValue()).value);

                    boolean z10 = composer.changedInstance(itemValue) | composer.changed(z6) | composer.changedInstance(qAnim) | composer.changed(blurPx);
                    Object var2 = composer.rememberedValue();
                    if (z10 || var2 == empty) {
                        var2 = new SliceGraphicsLayer(itemValue, z6, qAnim, blurPx);
                        composer.updateRememberedValue(var2);
                    }
                    Modifier layered = GraphicsLayerModifierKt.graphicsLayer(markerFill, (Function1) var2);

                    boolean z11 = composer.changed(dialAction) | composer.changed(startIdx);
                    Object markerOnClick = composer.rememberedValue();
                    if (z11 || markerOnClick == empty) {
                        markerOnClick = new SliceSemantics(dialAction, startIdx, 3);
                        composer.updateRememberedValue(markerOnClick);
                    }
                    Modifier aso = ClipModifierKt.semantics(layered, false, (Function1) markerOnClick);

                    // 536870912 in these bits means onToggleWearTime changed, so the click lambda
                    // is rebuilt with the new callback.
                    boolean z12 = ($dirty & 0x70000000) == 536870912 | composer.changed(startIdx);
                    Object p1 = composer.rememberedValue();
                    if (z12 || p1 == empty) {
                        p1 = new SliceClick(onToggleWearTime, startIdx, 3);
                        composer.updateRememberedValue(p1);
                    }
                    Surfaces.clickableSurface((ComposableContent) p1, aso, clickable, blend, scale2, ink2, 0.0F, px, null, null,
                            IntUtils.rememberLambda(-1534624570, new DialActionContent(dialAction, z6, blurPx), composer), composer, 0, 832);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-212656222);
                    composer.endReplaceGroup();
                }
                startIdx = nextIdx;
            }
            composer.endReplaceGroup();

            if (selectedLabel != null) {
                composer.startReplaceGroup(-1124588287);
                float labelWidthPx = Densities.toPx(density, 64.0F);

                // Topmost stop minus the label spacing
                Iterator iterator$iv2 = ListUtils.indices(offsets).iterator();
                IntIterator minRange = (IntIterator) iterator$iv2;
                // With no stops there is no topmost y, so the composable stops here without
                // closing its groups.
                if (!minRange.hasNext()) {
                    Errors.noSuchElement();
                    return;
                }
                IntIterator item$iv4 = minRange;
                // The low 32 bits of a packed stop offset carry its y coordinate, as
                // polarToPackedOffset packs them.
                float minY = Float.intBitsToFloat((int) (stops.getValueAt(item$iv4.nextInt()) & 0xffffffffL));
                while (minRange.hasNext()) {
                    minY = Math.min(minY,
                            Float.intBitsToFloat((int) (stops.getValueAt(item$iv4.nextInt()) & 0xffffffffL)));
                }
                float labelTop = minY - labelWidthPx;

                // Bottommost stop plus the label spacing
                Iterator iterator$iv3 = ListUtils.indices(offsets).iterator();
                IntIterator maxRange = (IntIterator) iterator$iv3;
                if (!maxRange.hasNext()) {
                    Errors.noSuchElement();
                    return;
                }
                IntIterator item$iv5 = maxRange;
                float maxY = Float.intBitsToFloat((int) (stops.getValueAt(item$iv5.nextInt()) & 0xffffffffL));
                while (maxRange.hasNext()) {
                    maxY = Math.max(maxY,
                            Float.intBitsToFloat((int) (stops.getValueAt(item$iv5.nextInt()) & 0xffffffffL)));
                }
                float labelBottom = maxY + labelWidthPx;

                float clearance = Densities.toPx(density, 8.0F);
                float r48 = Densities.toPx(density, 20.0F);
                // When the label above the topmost stop would cut the top of the bounds, it is
                // moved below, at the lower of the bottommost stop plus spacing and the bottom
                // edge less clearance and the 20 dp half-height; the 40 dp pill height is twice
                // that half-height.
                if (!(labelTop - r48 >= layout.getTop())) {
                    labelTop = Math.min(labelBottom, layout.getBottom() - clearance - r48);
                }
                // The pill's horizontal centre is kept at least 8 dp inside the left and right
                // edges.
                float minCenter = layout.getLeft() + clearance;
                float maxCenter = layout.getRight() - clearance;
                HorizontalBounds semi = new HorizontalBounds(minCenter, maxCenter);
                Shape pillShape = DpUtils.circle;
                long s2 = ((ThemeValues) composer.consume(themeKey)).colors.labelBackground;
                long accent = ((ThemeValues) composer.consume(themeKey)).colors.labelContent;
                boolean pct2 = stopsBits == 32;
                boolean p22 = composer.changed(labelTop) | pct2;
                Object dialScale = composer.rememberedValue();
                if (p22 || dialScale == empty) {
                    dialScale = new LabelOffset(stops, labelTop);
                    composer.updateRememberedValue(dialScale);
                }
                ComposableContent labelOffset = (ComposableContent) dialScale;
                Modifier pillModifier = PaddingUtils.height(Layouts.offset(baseModifier, new OffsetElement(labelOffset, semi, 13)), 40.0F);
                boolean hideChanged = hideBits == 8388608;
                boolean alphaChanged = composer.changed(scaleAny) | hideChanged;
                Object var18 = composer.rememberedValue();
                if (alphaChanged || var18 == empty) {
                    var18 = new LabelAlpha(scaleAny, hideSecondary);
                    composer.updateRememberedValue(var18);
                }
                Surfaces.surface(GraphicsLayerModifierKt.graphicsLayer(pillModifier, (Function1) var18), pillShape, s2, accent, 0.0F, 3.0F, null,
                        IntUtils.rememberLambda(1159807813, new LabelContent(wearTimeFlashTick, selectedLabel), composer), composer,
                        12582912, 80);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1122787373);
                composer.endReplaceGroup();
            }
            composer.endNode();
            appliedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        // A non-null scope means this call can be recomposed alone; it is given a lambda that
        // calls back with the same arguments.
        ScopeUpdateScope j = composer.endRestartGroup();
        if (j != null) {
            j.updateScope(new DialSlicesRestart(actions, stops, selected, selectedLabel, appliedModifier, wearTimeFlashTick,
                    showWearTimePill, hideSecondary, isLive, onToggleWearTime, compassContent, primaryIcon, secondaryIcon, $changed));
        }
    }

    public static final void DialActionBar(Modifier modifier, boolean left, Integer bottomPad, String startValue, String endLabel, String dialContributorText, String dialWearTimeText, Function0 iconSections, Function0 modifierStart, Function0 modifierEnd, Composer $composer, int $changed) {
        startValue.getClass();
        endLabel.getClass();
        dialWearTimeText.getClass();
        iconSections.getClass();
        modifierEnd.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(530865060);
        int $dirty = $changed | 6;
        // A non-zero field in $changed means the caller already knows whether the parameter
        // changed, so the comparison is skipped.
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(left) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(bottomPad) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(startValue) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(endLabel) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changed(dialContributorText) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.changed(dialWearTimeText) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composer.changedInstance(iconSections) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= composer.changedInstance(modifierStart) ? 67108864 : 33554432;
        }
        if ((0x30000000 & $changed) == 0) {
            $dirty |= composer.changedInstance(modifierEnd) ? 536870912 : 268435456;
        }

        Modifier appliedModifier;
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378, $dirty & 1)) {
            ConfigOptions orbStyle = new ConfigOptions(4, left, left);
            Function2 tLabel4 = IntUtils.rememberLambda(-1304730644, new DialogButtonContent(modifierEnd, dialWearTimeText, 5), composer);
            Function2 dCEz4 = IntUtils.rememberLambda(-1306565010, new DialogButtonContent(dialContributorText, modifierStart, 6), composer);
            Function2 cLabel5 = IntUtils.rememberLambda(840001455, new BadgeContent(0, bottomPad), composer);
            Function2 cAura4 = IntUtils.rememberLambda(-1308399376, new TextContent(startValue, 11, (byte) 0), composer);
            Function2 tPad = IntUtils.rememberLambda(838167089, new TextContent(endLabel, 12, (byte) 0), composer);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // The flags shift the change fields of iconSections and left into the positions that
            // row expects for its own parameters.
            DialogLayouts.alertDialog(iconSections, tLabel4, baseModifier, dCEz4, cLabel5, cAura4, tPad, null, 0L, 0L, 0L, 0L, orbStyle, composer,
                    $dirty >> 21 & 0xe | 0x1b6c30 | $dirty << 6 & 0x380, 0, 8064);
            appliedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope j = composer.endRestartGroup();
        if (j != null) {
            j.updateScope(new ActionBarRestart(appliedModifier, left, bottomPad, startValue, endLabel, dialContributorText,
                    dialWearTimeText, iconSections, modifierStart, modifierEnd, $changed));
        }
    }

    // Smallest angle between two headings, in degrees (0..180).
    public static final float angularDistance(float from, float to) {
        // Java's % keeps the sign of the dividend, so 360 is added and the remainder taken again
        // to land in 0..360; for from = 10 and to = 350, (-340 % 360 + 360) % 360 = 20.
        float difference = ((from - to) % 360.0F + 360.0F) % 360.0F;
        // Differences past half a turn are measured the other way round, so 350 becomes 10 and the
        // result never exceeds 180.
        if (difference > 180.0F) {
            return 360.0F - difference;
        }
        return difference;
    }

    public static final long copyStream(InputStream in, OutputStream out, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        int read = in.read(buffer);
        long total = 0L;
        // Reads until the stream returns -1; a read of 0 bytes does not end the copy.
        for (; read >= 0; read = in.read(buffer)) {
            out.write(buffer, 0, read);
            total += (long) read;
        }
        return total;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    // Unit vector for a heading (0 = up), packed as x in the high and y in the low 32 bits.
    public static final long polarToPackedOffset(float degrees) {
        double radians = Math.toRadians(degrees);
        float x = (float) Math.sin(radians);
        // y is negated so that 0 degrees points up in screen coordinates, where y grows downward;
        // 90 degrees gives (1, 0), to the right.
        float y = -(float) Math.cos(radians);
        // The raw int bits of y are masked to 32 bits so a negative y cannot sign-extend over x in
        // the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    // Evenly spaced headings over the half circle centred on the active heading.
    public static final ArrayList computeDialPositions(float active, int n, boolean clay) {
        // The arc spans 90 degrees on each side of the active heading, so the headings may run
        // below 0 or above 360 and are not normalised.
        float arcStart = active - 90.0F;
        float arcEnd = active + 90.0F;
        float arcChord = Math.abs(angularDistance(arcStart, 0.0F) - angularDistance(arcEnd, 0.0F));
        int index = 0;
        int ascending = 1;
        // Choosing the direction: when the two arc ends are about equally far from 0 degrees
        // (difference under 1), the sign of the start's x component and the clay flag decide;
        // otherwise positions ascend from arcStart only when arcStart is strictly closer to 0
        // degrees.
        if (arcChord < 1.0F ? Float.intBitsToFloat((int) (polarToPackedOffset(arcStart) >> 32)) < 0.0F == clay : !(angularDistance(arcStart, 0.0F) < angularDistance(arcEnd, 0.0F))) {
            ascending = 0;
        }
        // Spacing of the n headings across the 180 degree arc, so the first and last land exactly
        // on the arc ends; for n = 5 the step is 45, and for active = 0 ascending gives -90, -45,
        // 0, 45, 90. With n = 1 the divisor is zero and the step is infinite, so the single
        // position is not finite (NaN when ascending).
        float step = 180.0F / (n - 1);
        ArrayList positions = new ArrayList<>(n);
        for (; index < n; index++) {
            float rounded = index * step;
            positions.add(Float.valueOf(ascending != 0 ? rounded + arcStart : arcEnd - rounded));
        }
        return positions;
    }

    public static final boolean hasSpan(Spanned spanned, Class type) {
        // nextSpanTransition returns the end when no span of the type starts in range, so any
        // other answer means such a span exists.
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    // Prefers newer fixes unless they are clearly less accurate.
    public static boolean isBetterLocation(Location location, Location current) {
        if (current == null) {
            return true;
        }
        long timeDelta = location.getTime() - current.getTime();
        // Fixes over two minutes apart decide on age alone, before accuracy is compared.
        int significantlyNewer = timeDelta > 120000L ? 1 : 0;
        int significantlyOlder = timeDelta < -120000L ? 1 : 0;
        int newer;
        if (timeDelta > 0L) {
            newer = 1;
        } else {
            newer = 0;
        }
        if (significantlyNewer != 0) {
            return true;
        }
        if (significantlyOlder != 0) {
            return false;
        }
        // Accuracy is the radius in metres, so a positive delta means the new fix is less
        // accurate; 200 metres worse counts as significantly worse.
        int accuracyDelta = (int) (location.getAccuracy() - current.getAccuracy());
        int lessAccurate = accuracyDelta > 0 ? 1 : 0;
        int moreAccurate = accuracyDelta < 0 ? 1 : 0;
        int significantlyLessAccurate = accuracyDelta > 200 ? 1 : 0;
        String provider = location.getProvider();
        String currentProvider = current.getProvider();
        boolean sameProvider = provider == null ? currentProvider == null : provider.equals(currentProvider);
        if (moreAccurate != 0) {
            return true;
        }
        if (newer != 0 && lessAccurate == 0) {
            return true;
        }
        // A newer fix that is somewhat less accurate is taken only when it comes from the same
        // provider; two null providers count as the same.
        return newer != 0 && significantlyLessAccurate == 0 && sameProvider;
    }

    // True when a circle of the given radius around every point stays inside the bounds.
    public static final boolean fitsInBounds(float radius, Rect bounds, long center, float distance, ArrayList angles) {
        ArrayList points = pointsOnCircle(center, distance, angles);
        // An empty list of angles always fits.
        if (!points.isEmpty()) {
            int size = points.size();
            int index = 0;
            while (index < size) {
                Object point = points.get(index);
                index++;
                long packed = ((PackedOffset) point).packed;
                // The high 32 bits hold x and the low 32 bits y, as packed by polarToPackedOffset.
                int xBits = (int) (packed >> 32);
                // Negated comparisons so a NaN coordinate also fails the fit.
                if (!(Float.intBitsToFloat(xBits) - radius >= bounds.getLeft()) || !(Float.intBitsToFloat(xBits) + radius <= bounds.getRight())) {
                    return false;
                }
                int yBits = (int) (packed & 0xffffffffL);
                if (!(Float.intBitsToFloat(yBits) - radius >= bounds.getTop()) || !(Float.intBitsToFloat(yBits) + radius <= bounds.getBottom())) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final ArrayList pointsOnCircle(long center, float distance, ArrayList angles) {
        ArrayList points = new ArrayList<>(ListUtils.collectionSizeOrDefault(angles, 10));
        int size = angles.size();
        int index = 0;
        while (index < size) {
            Object angle = angles.get(index);
            index++;
            // Each point is the centre plus the heading's unit vector scaled by distance; heading
            // 0 lies straight above the centre.
            long packed = PackedOffset.plus(center, PackedOffset.times(polarToPackedOffset(((Number) angle).floatValue()), distance));
            points.add(new PackedOffset(packed));
        }
        return points;
    }

    public abstract int count();

    public abstract IndexedEntry entryAt(int index);

    public abstract Object objectAt(int index);

    public abstract Object objectFor(IndexedEntry entry);

    public DialComposables(int kind) {}
}
