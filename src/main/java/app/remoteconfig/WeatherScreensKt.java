/*
 * Builds Jetpack Compose pieces for weather and air-quality display: condition cards, an air-level
 * legend, bar and progress charts, value rows with a fill track, daily forecast rows with a range
 * strip, a scrolling temperature chart, Lottie icons and a rotated arrow badge. Each composable
 * opens a restart group, folds per-argument change bits into a dirty mask and skips its body when
 * nothing it tracks has changed. Otherwise it emits layout nodes directly or hands content lambdas
 * to Surfaces or ScaffoldHost, then registers a restart lambda carrying its arguments. Air-quality
 * numbers become an AirLevel through TaggedPolicy.findByThreshold, whose color and label drive the
 * visuals. showForecastItem composes showLottieAnimation and showMiniChart, and the mini chart's
 * drawing lambda receives the shared aqiColorStops list, the same shape that interpolateAqiColor
 * blends over.
 */
package app.remoteconfig;

import kotlinx.coroutines.CoroutineScope;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieConstants;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stateless holder of top-level composables; every show* method takes the Composer plus a changed
 * mask, and some take a defaults mask whose bits mark arguments the caller omitted.
 */
public abstract class WeatherScreensKt {
    /**
     * Six (key, color) stops with keys 10, 18, 24, 30, 36 and 42. The keys must stay strictly
     * ascending: interpolateAqiColor clamps against the first and last stop and scans backward for
     * the last key not above the value, and two equal neighbouring keys would make its blend
     * divide by zero.
     */
    public static final List aqiColorStops = CollectionUtils.listOf(new ValuePair[]{new ValuePair(10, ArgbColor.box(CoroutineBuilders.argb(4282549748L))), new ValuePair(18, ArgbColor.box(CoroutineBuilders.argb(4280599008L))), new ValuePair(24, ArgbColor.box(CoroutineBuilders.argb(4281641043L))), new ValuePair(30, ArgbColor.box(CoroutineBuilders.argb(4294687748L))), new ValuePair(36, ArgbColor.box(CoroutineBuilders.argb(4294605591L))), new ValuePair(42, ArgbColor.box(CoroutineBuilders.argb(4293542709L)))});

    /**
     * Draws one segment of a segmented list item whose shape depends on its position initialRoute
     * among routeCount items, with an AQI title and the three text slots filled from the strings.
     */
    public static final void showConditionSummary(int aqi, AccentColor accent, String summary, String location, String updatedAt, int initialRoute, int routeCount, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(6017862);
        // Each argument owns a 3-bit slot above bit 0: 4, 32, 256 and so on mean "differs from
        // last time" and 2, 16, 128 mean "same". 12582912 is 3 shifted into the eighth slot, so
        // the modifier is always reported unchanged and never triggers work on its own.
        int dirty = changed | (composerImpl.changed(aqi) ? 4 : 2) | (composerImpl.changed(accent.ordinal()) ? 32 : 16) | (composerImpl.changed(summary) ? 256 : 128) | (composerImpl.changed(location) ? 2048 : 1024) | (composerImpl.changed(updatedAt) ? 16384 : 8192) | (composerImpl.changed(initialRoute) ? 131072 : 65536) | (composerImpl.changed(routeCount) ? 1048576 : 524288) | 12582912;
        Modifier resultModifier;
        // 4793491 keeps bit 0 plus the low bit of each of the eight slots; that low bit is set
        // only for unchanged values, so the masked value equals 4793490 only when every argument
        // is unchanged. Bit 0 forces execution anyway.
        if (composerImpl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            // Shifting by 15 moves initialRoute's slot (bits 16 to 18) to bits 1 to 3 and
            // routeCount's slot to bits 4 to 6, which the masks 14 and 112 then hand on as the
            // change bits for segmentedShapes' first two arguments.
            int routeFlags = dirty >> 15;
            ListItemShapes routeState = ListItemDefaults.INSTANCE.segmentedShapes(initialRoute, routeCount, null, composerImpl, routeFlags & 112 | (routeFlags & 14 | 3072), 4);
            ListItemColors scope = ListItemDefaults.INSTANCE.segmentedColors(composerImpl, 0);
            // Each lambda is wrapped under its own fixed key so the runtime can keep and compare
            // it between recompositions; the trailing number passed to TextContent and
            // ContentLambda5 is picked per call site, 9 to 11 here and 8 in showLabeledIcon.
            Function2 titleContent = IntUtils.composableLambda(-505453839, new ContentLambda5(aqi, accent, 12), composerImpl);
            Function2 updatedContent = IntUtils.composableLambda(779608690, new TextContent(updatedAt, 9, (byte) 0), composerImpl);
            Function2 locationContent = IntUtils.composableLambda(-945233548, new TextContent(location, 10, (byte) 0), composerImpl);
            Function2 summaryContent = IntUtils.composableLambda(908769478, new TextContent(summary, 11, (byte) 0), composerImpl);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Shapes and colors from the segmented defaults go in with the four content lambdas;
            // nulls fill the slots this item leaves empty.
            ScaffoldHost.drawListItem(routeState, modifierCompanion, false, titleContent, updatedContent, locationContent, null, scope, null, null, summaryContent, composerImpl, 1600560, 48, 1700);
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing read a state value that could later invalidate
        // this scope, so no restart lambda is needed then.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda re-enters showConditionSummary with the same arguments and the original
            // changed mask when only this scope must recompose.
            endRestartGroup.updateScope(new ConditionSummaryLambda(aqi, accent, summary, location, updatedAt, initialRoute, routeCount, resultModifier, changed));
        }
    }

    /**
     * Shows a colored surface holding the label, tinted by the air level of aqi; it is clickable
     * only when an onClick is supplied.
     */
    public static final void showLabeledIcon(int aqi, Modifier modifier, String label, Function0 onClick, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-561041987);
        // 48 is 3 in the modifier's slot, so modifier changes never count toward recomposition.
        int dirty = changed | (composerImpl.changed(aqi) ? 4 : 2) | 48 | (composerImpl.changed(label) ? 256 : 128);
        // Bit 8 of defaults means the caller left onClick out; that argument is then treated as
        // fixed (3072) and becomes null once defaults are applied.
        int onClickDefault = defaults & 8;
        int flags;
        Function0 action;
        if (onClickDefault != 0) {
            flags = dirty | 3072;
            action = onClick;
        } else {
            action = onClick;
            flags = dirty | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        }
        Modifier resultModifier;
        // 1171 covers bit 0 and the low bit of the first four slots, so the body is skipped only
        // when aqi, modifier, label and onClick all report unchanged and no forced pass is
        // requested.
        if (composerImpl.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            composerImpl.startDefaults();
            // When the caller says its defaults were already resolved and they are still valid,
            // the defaults group is skipped and the passed modifier kept; otherwise an omitted
            // onClick is replaced by null.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                if (onClickDefault != 0) {
                    action = null;
                }
                resultModifier = modifierCompanion;
            }
            composerImpl.endDefaults();
            // The level chosen here supplies both the surface color and, through the comparison
            // below, the content color.
            AirLevel airLevel = TaggedPolicy.findByThreshold(aqi);
            Function2 labelContent = IntUtils.composableLambda(1370682942, new TextContent(label, 8, (byte) 0), composerImpl);
            // The two branches use different group keys so switching between clickable and plain
            // surfaces replaces the slot contents instead of reusing the wrong ones.
            if (action != null) {
                composerImpl.startReplaceableGroup(2011581111);
                // Content is ALERT for every level except Moderate and Sensitive, which get a
                // fixed dark color. ((flags >> 9) & 14) moves onClick's slot from bits 10 to 12
                // down to the first argument's slot, and 48 marks the modifier argument fixed.
                Surfaces.surface(action, resultModifier, false, DpUtils.NO_CORNERS, airLevel.color, (airLevel != AirLevel.Moderate && airLevel != AirLevel.Sensitive) ? ArgbColor.ALERT : CoroutineBuilders.argb(4279901216L), 0.0f, 0.0f, null, null, labelContent, composerImpl, ((flags >> 9) & 14) | 48, 0, 964);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2011743210);
                // Same colors as the clickable branch, so toggling onClick never changes the look,
                // only whether taps are handled.
                Surfaces.surface(resultModifier, DpUtils.NO_CORNERS, airLevel.color, (airLevel != AirLevel.Moderate && airLevel != AirLevel.Sensitive) ? ArgbColor.ALERT : CoroutineBuilders.argb(4279901216L), 0.0f, 0.0f, null, labelContent, composerImpl, 12582918, 112);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TaggedInvoker(aqi, resultModifier, label, action, changed, defaults));
        }
    }

    /**
     * Lists every AirLevel in a column, one row each with a color swatch, its name and its numeric
     * range, and highlights the row for the level that aqi falls into.
     */
    public static final void showAqiLegend(int aqi, int changed, Composer composer, Modifier modifier) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1629393613);
        // Only two tracked arguments, so the mask below is 19 (bit 0 plus the low bits of both
        // slots) compared against 18.
        int dirty = (composerImpl.changed(aqi) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        // Nodes are emitted by hand: start a reusable node, create it on first insertion or reuse
        // the existing one, then apply measure policy, composition locals, key hash and modifier
        // before emitting children and calling endNode.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            AirLevel currentLevel = TaggedPolicy.findByThreshold(aqi);
            Modifier fillMaxFraction = PaddingUtils.fillMaxFraction(modifier, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(2.0f), Alignment.Companion.getStart(), composerImpl, 6);
            // The key hash is captured before the node starts so it identifies this position in
            // the composition.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxFraction);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The same setter functions fetched at the top are reused for the inner row nodes,
            // keeping every node configured the same way.
            BundleUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
            BundleUtils.set(localValues, composerImpl, setCompositionLocalMap);
            BundleUtils.set(keyHash, composerImpl, setCompositeKeyHash);
            BundleUtils.endNode(composerImpl);
            BundleUtils.set(materialized, composerImpl, setModifier);
            // Wrapping the loop in a group lets the runtime match rows between passes in ENTRIES
            // order; adding or reordering levels shifts the rows in step.
            composerImpl.startReplaceableGroup(556687359);
            Iterator it = AirLevel.ENTRIES.iterator();
            while (it.hasNext()) {
                AirLevel airLevel = (AirLevel) it.next();
                // Exactly one row is selected when findByThreshold returns a member of ENTRIES,
                // since levels are compared by identity.
                boolean selected = airLevel == currentLevel;
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier rowBase = PaddingUtils.fillMaxFraction(modifierCompanion, 1.0f);
                long background;
                // Only the selected row reads the theme's surface color; the other branch opens
                // and closes an empty group so both branches leave the same group structure
                // behind.
                if (selected) {
                    composerImpl.startReplaceableGroup(-243002060);
                    background = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).colors.surface;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-243000952);
                    composerImpl.endReplaceGroup();
                    background = ArgbColor.TRANSPARENT;
                }
                // The background is clipped to the theme's small shape and then padded 12
                // horizontally and 8 vertically, so the highlight extends around the content.
                Modifier paddingXY = PaddingModifier2.paddingXY(CoroutineBuilders.background(rowBase, background, AppTheme.shapes(composerImpl).small), 12.0f, 8.0f);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.HORIZONTAL_START, centerVertically, composerImpl, 48);
                int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localValues2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, paddingXY);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                BundleUtils.set(rowPolicy, composerImpl, setMeasurePolicy);
                BundleUtils.set(localValues2, composerImpl, setCompositionLocalMap);
                BundleUtils.set(keyHash2, composerImpl, setCompositeKeyHash);
                BundleUtils.endNode(composerImpl);
                BundleUtils.set(materialized2, composerImpl, setModifier);
                // A 12 by 12 swatch filled with the level's own color, followed by a 12-wide
                // spacer before the name.
                BoxKt.Box(CoroutineBuilders.background(PaddingUtils.size(modifierCompanion, 12.0f), airLevel.color, DpUtils.NO_CORNERS), composerImpl, 0);
                CacheFactory.Spacer(composerImpl, PaddingUtils.width(modifierCompanion, 12.0f));
                String stringResource = StringResources.stringResource(composerImpl, airLevel.labelRes);
                TextStyle textStyle;
                // Both style branches open a group under a distinct key and share the single
                // endReplaceGroup after the if, keeping the group balance correct.
                if (selected) {
                    composerImpl.startReplaceableGroup(897468300);
                    textStyle = AppTheme.typography(composerImpl).highlight;
                } else {
                    composerImpl.startReplaceableGroup(897469890);
                    textStyle = AppTheme.typography(composerImpl).label;
                }
                composerImpl.endReplaceGroup();
                long textColor = AppTheme.colors(composerImpl).primary;
                // The name takes weight 1 so it absorbs the leftover width and pushes the range
                // text to the row's end.
                ComposeRuntime.Text(stringResource, new LayoutWeightElement(1.0f, true), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131064);
                // Joins the level's lower and upper bounds with an en dash, so a level from 51 to
                // 100 reads as "51–100".
                String range = airLevel.rangeLow() + "–" + airLevel.rangeHigh;
                TextStyle rangeStyle = AppTheme.typography(composerImpl).legend.merge(ColorTokens.Default);
                ComposeRuntime.Text(range, null, AppTheme.colors(composerImpl).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, rangeStyle, composerImpl, 0, 0, 131066);
                // Closes this row; the loop's group and the outer column are closed after the
                // loop.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContent(aqi, modifier, changed, 6));
        }
    }

    /**
     * Draws a row of bars, one per (label, value) pair, with labels underneath that each span a
     * run of three bars.
     */
    public static final void showAqiBarChart(ArrayList barData, Modifier modifier, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1194248617);
        int dirty = (composerImpl.changed(barData) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier fillMaxFraction = PaddingUtils.fillMaxFraction(modifier, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.VERTICAL_TOP, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxFraction);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
            BundleUtils.set(localValues, composerImpl, setCompositionLocalMap);
            StringBuilderUtils.applyKeyHash(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
            BundleUtils.set(materialized, composerImpl, setModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The bar row is 52 high and aligns bars to its bottom, so bars of different heights
            // share a baseline; the tallest possible bar is 50.
            Modifier barsModifier = PaddingUtils.height(PaddingUtils.fillMaxFraction(modifierCompanion, 1.0f), 52.0f);
            MeasurePolicy barsPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(4.0f), Alignment.Companion.getBottom(), composerImpl, 48);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, barsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(barsPolicy, composerImpl, setMeasurePolicy);
            BundleUtils.set(localValues2, composerImpl, setCompositionLocalMap);
            StringBuilderUtils.applyKeyHash(keyHash2, composerImpl, setCompositeKeyHash, composerImpl);
            BundleUtils.set(materialized2, composerImpl, setModifier);
            composerImpl.startReplaceableGroup(1602295809);
            // Indexed iteration over the list; an empty list emits no bars and no labels.
            int size = barData.size();
            int index = 0;
            while (index < size) {
                Object item = barData.get(index);
                index++;
                int intValue = ((Number) ((ValuePair) item).second).intValue();
                // Each bar takes an equal share of the width and a height of clamp(v / 300, 0, 1)
                // * 40 + 10: v = 150 gives 30, v = 0 gives the minimum 10, and anything from 300
                // up gives 50. The value is unboxed from the pair's second element, so it must be
                // a Number.
                Modifier barModifier = PaddingUtils.height(new LayoutWeightElement(1.0f, true), MathUtils.clamp(intValue / 300.0f, 0.0f, 1.0f) * 40.0f + 10.0f);
                // The bar color comes from the air level for the same value, with 4-unit rounded
                // corners.
                BoxKt.Box(CoroutineBuilders.background(barModifier, TaggedPolicy.findByThreshold(intValue).color, DpUtils.rounded(4.0f)), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // 4 units of space separate the bars from their labels.
            CacheFactory.Spacer(composerImpl, PaddingUtils.height(modifierCompanion, 4.0f));
            Modifier labelsModifier = PaddingUtils.fillMaxFraction(modifierCompanion, 1.0f);
            MeasurePolicy labelsPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(4.0f), Alignment.Companion.getTop(), composerImpl, 0);
            int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, labelsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(labelsPolicy, composerImpl, setMeasurePolicy);
            BundleUtils.set(localValues3, composerImpl, setCompositionLocalMap);
            StringBuilderUtils.applyKeyHash(keyHash3, composerImpl, setCompositeKeyHash, composerImpl);
            BundleUtils.set(materialized3, composerImpl, setModifier);
            composerImpl.startReplaceableGroup(-952289648);
            // Grouping the pairs three at a time and weighting each label by its group size lines
            // the labels up with their bars: 8 pairs give groups of 3, 3 and 2 with weights 3, 3
            // and 2, matching the 8 bars of weight 1.
            List chunks = ListUtils.chunked(barData, 3);
            int chunkCount = chunks.size();
            int chunkIndex = 0;
            while (chunkIndex < chunkCount) {
                Object chunk = chunks.get(chunkIndex);
                chunkIndex++;
                List list = (List) chunk;
                // Only the first pair of each group contributes its label, and the cast requires
                // that element to be a String.
                String str = (String) ((ValuePair) ListUtils.first(list)).first;
                CompositionLocal themeLocal = SharedStateKt.localTheme;
                TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.body.merge(ColorTokens.Default);
                long labelColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.secondary;
                float weight = list.size();
                // A weight must be positive; the group size is used as the weight, so an empty
                // group would throw here with this message.
                if (!(weight > 0.0)) {
                    Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weights above Float.MAX_VALUE are capped before building the layout weight.
                ComposeRuntime.Text(str, new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), labelColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, labelStyle, composerImpl, 0, 24576, 114680);
            }
            // Called where the label loop's group, the label row and the outer column are still
            // open; no separate endReplaceGroup or endNode calls follow it here.
            StringBuilderUtils.endLayoutGroup(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AqiBarContent(barData, modifier, changed, 1));
        }
    }

    /**
     * Draws a 40-high full-width canvas for the aqi value, handing level, theme colors, a text
     * measurer, a text style and the layout direction to the drawing lambda.
     */
    public static final void showAqiProgressBar(int aqi, int changed, Composer composer, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1873287589);
        // 48 marks the modifier slot fixed, so only aqi and a forced pass decide whether the body
        // runs.
        int dirty = (composerImpl.changed(aqi) ? 4 : 2) | changed | 48;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            TextMeasurer rememberMeasureHelper = MathUtils.rememberMeasureHelper(composerImpl);
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            TextStyle create = SearchBarParts.withColor(((ThemeValues) composerImpl.consume(themeLocal)).typography.body.merge(ColorTokens.Default), ((ThemeValues) composerImpl.consume(themeLocal)).colors.secondary);
            long contentColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.surfaceContainer;
            long primaryColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.primary;
            AirLevel airLevel = TaggedPolicy.findByThreshold(aqi);
            // True for right-to-left layouts; it is handed to the drawing lambda and included in
            // its cache key, so flipping the direction rebuilds the drawing.
            boolean z = composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
            resultModifier = ModifierCompanion.INSTANCE;
            Modifier barModifier = PaddingUtils.height(PaddingUtils.fillMaxFraction(resultModifier, 1.0f), 40.0f);
            // (dirty & 14) == 4 is true when aqi itself changed; every other input is compared
            // directly because it is read during this pass.
            boolean changedAny = composerImpl.changed(z) | ((dirty & 14) == 4) | composerImpl.changed(airLevel.ordinal()) | composerImpl.changed(contentColor) | composerImpl.changed(primaryColor) | composerImpl.changed(rememberMeasureHelper) | composerImpl.changed(create);
            Object rememberedValue = composerImpl.rememberedValue();
            // The lambda is built once and reused until one of its inputs changes; the empty
            // sentinel marks the first composition.
            if (changedAny || rememberedValue == Composer.Companion.getEmpty()) {
                AqiProgressLambda drawBlock = new AqiProgressLambda(aqi, airLevel, contentColor, primaryColor, z, rememberMeasureHelper, create);
                composerImpl.updateRememberedValue(drawBlock);
                rememberedValue = drawBlock;
            }
            // Canvas calls the remembered lambda at draw time, so theme and level values come from
            // the pass that last rebuilt it.
            CanvasKt.Canvas(barModifier, (Function1) rememberedValue, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContent(aqi, resultModifier, changed, 7));
        }
    }

    /**
     * Lays out one forecast row: day (and an optional subtitle) in a fixed-width column, a 36-unit
     * Lottie icon, the low value, a weighted range strip and the high value.
     */
    public static final void showForecastItem(String day, String temp, int minTemp, int maxTemp, int rangeMin, int rangeMax, Modifier modifier, String subtitle, String unit, Function1 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(833240313);
        // Ten arguments use slots up to bit 30, so this int is full; 12582912 marks the modifier
        // slot fixed.
        int dirty = changed | (composerImpl.changed(day) ? 4 : 2) | (composerImpl.changed(temp) ? 32 : 16) | (composerImpl.changed(minTemp) ? 2048 : 1024) | (composerImpl.changed(maxTemp) ? 16384 : 8192) | (composerImpl.changed(rangeMin) ? 131072 : 65536) | (composerImpl.changed(rangeMax) ? 1048576 : 524288) | 12582912 | (composerImpl.changed(subtitle) ? 67108864 : 33554432) | (composerImpl.changed(unit) ? 536870912 : 268435456);
        int dirty1;
        // onClick needs an eleventh slot, so its change bit lives in a second mask where 4 means
        // changed and 2 unchanged.
        if (composerImpl.changedInstance(onClick)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        Modifier resultModifier;
        // The body runs when any slot of the first mask or onClick's slot in the second reports a
        // change, or a forced pass is requested.
        if (composerImpl.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // A subtitle makes the row 60 high instead of 52 and the day column 96 wide instead of
            // 56, giving room for the second line.
            Modifier rowModifier = PaddingModifier2.paddingSymmetric(PaddingUtils.height(PaddingUtils.fillMaxFraction(modifierCompanion, 1.0f), subtitle != null ? 60.0f : 52.0f), 16.0f, 0.0f, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.HORIZONTAL_START, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.set(rowPolicy, composerImpl, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.set(localValues, composerImpl, setCompositionLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.set(boxedKeyHash, composerImpl, setCompositeKeyHash);
            BundleUtils.endNode(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.set(materialized, composerImpl, setModifier);
            Modifier columnModifier = PaddingUtils.width(modifierCompanion, subtitle != null ? 96.0f : 56.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.VERTICAL_TOP, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
            BundleUtils.set(localValues2, composerImpl, setCompositionLocalMap);
            StringBuilderUtils.applyKeyHash(keyHash2, composerImpl, setCompositeKeyHash, composerImpl);
            BundleUtils.set(materialized2, composerImpl, setModifier);
            TextStyle titleStyle = AppTheme.typography(composerImpl).title;
            ComposeRuntime.Text(day, null, AppTheme.colors(composerImpl).primary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, dirty & 14, 24960, 110586);
            // Without a subtitle an empty group under another key keeps both branches structurally
            // alike.
            if (subtitle != null) {
                composerImpl.startReplaceableGroup(-117007127);
                TextStyle subtitleStyle = AppTheme.typography(composerImpl).subtitle;
                // (dirty >> 24) & 14 moves the subtitle's slot down to the first argument's slot,
                // telling Text whether the string changed.
                ComposeRuntime.Text(subtitle, null, AppTheme.colors(composerImpl).secondary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composerImpl, (dirty >> 24) & 14, 24960, 110586);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-116845245);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // temp is used as the Lottie asset name; ((dirty >> 3) & 14) passes its change bits
            // and 432 marks the next two arguments fixed, while the last argument 8 leaves the
            // description at its default.
            showLottieAnimation(temp, PaddingUtils.size(modifierCompanion, 36.0f), false, null, composerImpl, ((dirty >> 3) & 14) | 432, 8);
            composerImpl.startReplaceableGroup(-45593523);
            composerImpl.endReplaceGroup();
            // The unit string is appended directly: minTemp 4 with unit "°" gives "4°".
            String lowText = minTemp + unit;
            TextStyle labelStyle = AppTheme.typography(composerImpl).label;
            TextStyle tabularStyle = ColorTokens.Default;
            TextStyle lowStyle = labelStyle.merge(tabularStyle);
            long lowColor = AppTheme.colors(composerImpl).secondary;
            // The low and high texts both keep a minimum width of 48 so the strip between them
            // starts and ends at the same place in every row.
            ComposeRuntime.Text(lowText, PaddingUtils.widthIn(modifierCompanion, 48.0f, 0.0f, 2), lowColor, 0L, null, 0L, null, TextAligns.of(6), 0L, 0, false, 1, 0, lowStyle, composerImpl, 48, 24576, 113656);
            // (dirty >> 9) & 8190 maps the four temperature slots onto showMiniChart's first four
            // slots; dirty1 << 15, masked with 458752, moves onClick's bits from bits 1 to 3 up to
            // showMiniChart's sixth slot at bits 16 to 18. The modifier slot is left 0, so the
            // chart compares it itself.
            showMiniChart(minTemp, maxTemp, rangeMin, rangeMax, PaddingModifier2.paddingSymmetric(new LayoutWeightElement(1.0f, true), 12.0f, 0.0f, 2), onClick, composerImpl, ((dirty >> 9) & 8190) | ((dirty1 << 15) & 458752));
            String highText = maxTemp + unit;
            TextStyle highStyle = AppTheme.typography(composerImpl).highlight.merge(tabularStyle);
            long highColor = AppTheme.colors(composerImpl).primary;
            ComposeRuntime.Text(highText, PaddingUtils.widthIn(modifierCompanion, 48.0f, 0.0f, 2), highColor, 0L, null, 0L, null, TextAligns.of(6), 0L, 0, false, 1, 0, highStyle, composerImpl, 48, 24576, 113656);
            // Closes the outer row; the day column was closed before the icon.
            composerImpl.endNode();
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ForecastItemLambda(day, temp, minTemp, maxTemp, rangeMin, rangeMax, resultModifier, subtitle, unit, onClick, changed));
        }
    }

    /**
     * Shows the entries in a horizontal lazy list spaced 12 apart, passing the lowest and highest
     * temperature to the item content so all items share one scale.
     */
    public static final void showTemperatureChart(List entries, Modifier modifier, String unit, Function1 onPointClick, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-140403563);
        int dirty = changed | (composerImpl.changed(entries) ? 4 : 2);
        // Bit 2 of defaults marks an omitted modifier: its slot is marked fixed (48) and
        // ModifierCompanion is used once the body runs.
        int modifierDefault = defaults & 2;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            resultModifier = modifier;
        } else if ((changed & 48) == 0) {
            resultModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            resultModifier = modifier;
        }
        // Each temperature must be non-null, since the scans below compare the boxed values
        // directly.
        int flags = dirty | (composerImpl.changed(unit) ? 256 : 128) | (composerImpl.changedInstance(onPointClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            resultModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : resultModifier;
            // Two passes find the minimum and maximum; with temperatures 3, -2 and 7 they yield -2
            // and 7.
            Iterator it = entries.iterator();
            Integer highest = null;
            Integer lowest;
            if (!it.hasNext()) {
                lowest = null;
            } else {
                lowest = ((TemperatureEntry) it.next()).temperature;
                while (it.hasNext()) {
                    Integer next = ((TemperatureEntry) it.next()).temperature;
                    if (lowest.compareTo(next) > 0) {
                        lowest = next;
                    }
                }
            }
            // An empty list leaves both bounds null, which fall back to 0, so an empty chart uses
            // 0 for both.
            int minTemp = lowest != null ? lowest : 0;
            Iterator it2 = entries.iterator();
            if (it2.hasNext()) {
                highest = ((TemperatureEntry) it2.next()).temperature;
                while (it2.hasNext()) {
                    Integer next = ((TemperatureEntry) it2.next()).temperature;
                    if (highest.compareTo(next) < 0) {
                        highest = next;
                    }
                }
            }
            int maxTemp = highest != null ? highest : 0;
            Arrangement.HorizontalOrVertical spacedBy = SpacedArrangements.spacedBy(12.0f);
            // Each (flags & mask) == value test is true only when that argument's slot reports
            // "changed"; the two bounds are compared directly because they are computed here.
            boolean changedAny = ((flags & 14) == 4) | ((flags & 896) == 256) | composerImpl.changed(minTemp) | composerImpl.changed(maxTemp) | ((flags & 7168) == 2048);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedAny || rememberedValue == Composer.Companion.getEmpty()) {
                // The remembered content lambda captures bounds, unit, entries and click handler
                // together; rebuilding it on any change keeps the items consistent.
                ActionFunction content = new ActionFunction(minTemp, maxTemp, unit, entries, onPointClick);
                composerImpl.updateRememberedValue(content);
                rememberedValue = content;
            }
            // (flags >> 3) & 14 passes the modifier's change bits into LazyRow's first slot.
            LazyDslKt.LazyRow(resultModifier, null, null, false, spacedBy, null, null, false, null, null, (Function1) rememberedValue, composerImpl, (flags >> 3) & 14, 0, 494 | 512);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TemperatureChartContent(entries, resultModifier, unit, onPointClick, changed, defaults));
        }
    }

    /**
     * Shows a full-width clickable card in the theme's medium shape and container color, whose
     * content combines title, subtitle and the caller's content lambda.
     */
    public static final void showSectionHeader(String title, String subtitle, Function0 icon, Modifier modifier, Function2 content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2112646569);
        // 3072 marks the modifier slot fixed, so only title, subtitle and icon decide whether the
        // body runs.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16) | (composerImpl.changedInstance(icon) ? 256 : 128) | 3072;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            Shape roundedShape = ((ThemeValues) composerImpl.consume(themeLocal)).shapes.medium;
            long containerColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.surfaceContainer;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The Function0 named icon sits in the position that showLabeledIcon uses for its
            // click action, and (dirty >> 6) & 14 forwards its change bits there.
            Surfaces.surface(icon, PaddingUtils.fillMaxFraction(modifierCompanion, 1.0f), false, roundedShape, containerColor, 0L, 0.0f, 0.0f, null, null, IntUtils.composableLambda(407378348, new SwitchableComposable(content, title, subtitle, 1), composerImpl), composerImpl, (dirty >> 6) & 14, 0, 996);
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // OnboardingContentLambda is also built in showTitleText with 22; this restart passes
            // 21, so the trailing number differs per call site.
            endRestartGroup.updateScope(new OnboardingContentLambda(title, subtitle, icon, resultModifier, content, changed, 21));
        }
    }

    /**
     * Shows label, value and unit on one line, with a thin track underneath filled in proportion
     * to aqi and colored by its air level.
     */
    public static final void showAqiValueRow(String label, int value, String unit, int aqi, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1112584945);
        // All five arguments are tracked, including the modifier, because this is the one function
        // that applies the passed modifier to its outer column.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16) | (composerImpl.changed(unit) ? 256 : 128) | (composerImpl.changed(aqi) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            AirLevel airLevel = TaggedPolicy.findByThreshold(aqi);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.VERTICAL_TOP, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            // The caller's modifier goes on the outer column; the inner row uses the plain
            // companion modifier.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.set(localValues, composerImpl, setCompositionLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.set(boxedKeyHash, composerImpl, setCompositeKeyHash);
            BundleUtils.endNode(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.set(materialized, composerImpl, setModifier);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.HORIZONTAL_START, bottom, composerImpl, 48);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues2 = composerImpl.getCurrentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(rowPolicy, composerImpl, setMeasurePolicy);
            BundleUtils.set(localValues2, composerImpl, setCompositionLocalMap);
            StringBuilderUtils.applyKeyHash(keyHash2, composerImpl, setCompositeKeyHash, composerImpl);
            BundleUtils.set(materialized2, composerImpl, setModifier);
            TextStyle titleStyle = AppTheme.typography(composerImpl).title;
            long primaryColor = AppTheme.colors(composerImpl).primary;
            // The label takes weight 1 so value and unit sit at the row's end, bottom-aligned to
            // share a baseline area.
            ComposeRuntime.Text(label, new LayoutWeightElement(1.0f, true), primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, dirty & 14, 0, 131064);
            String valueText = String.valueOf(value);
            TextStyle valueStyle = AppTheme.typography(composerImpl).value.merge(ColorTokens.Default);
            ComposeRuntime.Text(valueText, null, AppTheme.colors(composerImpl).primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composerImpl, 0, 0, 131066);
            // A leading space separates the unit from the number, so value 42 with unit "µg" reads
            // "42 µg".
            String unitText = " ".concat(unit);
            TextStyle unitStyle = AppTheme.typography(composerImpl).body;
            ComposeRuntime.Text(unitText, null, AppTheme.colors(composerImpl).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, unitStyle, composerImpl, 0, 0, 131066);
            composerImpl.endNode();
            // 6 units of space between text and the 6-high track.
            CacheFactory.Spacer(composerImpl, PaddingUtils.height(modifierCompanion, 6.0f));
            Modifier trackBase = PaddingUtils.height(PaddingUtils.fillMaxFraction(modifierCompanion, 1.0f), 6.0f);
            long trackColor = AppTheme.colors(composerImpl).surface;
            Shape shape = DpUtils.NO_CORNERS;
            Modifier trackModifier = CoroutineBuilders.background(trackBase, trackColor, shape);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, trackModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(boxMeasurePolicy, composerImpl, setMeasurePolicy);
            BundleUtils.set(localValues3, composerImpl, setCompositionLocalMap);
            StringBuilderUtils.applyKeyHash(keyHash3, composerImpl, setCompositeKeyHash, composerImpl);
            BundleUtils.set(materialized3, composerImpl, setModifier);
            // The fill width is clamp(aqi / 300, 0.04, 1) of the track: aqi 75 fills a quarter, 0
            // still shows a 4% sliver and anything from 300 up fills it. The bar tracks aqi, not
            // value.
            BoxKt.Box(CoroutineBuilders.background(PaddingUtils.fillMaxFraction(modifierCompanion, MathUtils.clamp(aqi / 300.0f, 0.04f, 1.0f)).then(PaddingUtils.FILL_MAX_HEIGHT), airLevel.color, shape), composerImpl, 0);
            composerImpl.endNode();
            // The first endNode closes the track box, the second the outer column.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // TaggedInvoker is also used for showLabeledIcon's restart with a different argument
            // list.
            endRestartGroup.updateScope(new TaggedInvoker(label, value, unit, aqi, modifier, changed));
        }
    }

    /**
     * Draws a 6-high range strip on the caller's modifier, leaving the drawing to a remembered
     * lambda that receives the four temperatures, the surface color, the click handler and
     * aqiColorStops.
     */
    public static final void showMiniChart(int minTemp, int maxTemp, int rangeMin, int rangeMax, Modifier modifier, Function1 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1717096290);
        int dirty;
        // Each argument is compared only when the caller left its slot at 0 (unknown); when a
        // caller such as showForecastItem already supplies the bits, the check is skipped.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(minTemp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(maxTemp) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(rangeMin) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(rangeMax) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74899 covers bit 0 and the low bit of all six slots; 74898 means every one of them is
        // unchanged.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            long surfaceColor = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).colors.surface;
            Modifier chartModifier = PaddingUtils.height(modifier, 6.0f);
            // Each masked test is true only when that argument's slot reports "changed"; the
            // surface color is read here, so it is compared directly.
            boolean changedAny = ((dirty & 14) == 4) | (((dirty & 7168) == 2048) | ((dirty & 896) == 256)) | ((dirty & 112) == 32) | composerImpl.changed(surfaceColor) | ((dirty & 458752) == 131072);
            List stops = WeatherScreensKt.aqiColorStops;
            // The stops list is a static field, so this comparison only matters if the field's
            // instance is ever replaced.
            boolean changedWithStops = changedAny | composerImpl.changedInstance(stops);
            Object rememberedValue = composerImpl.rememberedValue();
            // Note the lambda's argument order: rangeMax comes before rangeMin, then the two
            // temperatures.
            if (changedWithStops || rememberedValue == Composer.Companion.getEmpty()) {
                MiniChartLambda drawBlock = new MiniChartLambda(rangeMax, rangeMin, minTemp, maxTemp, surfaceColor, onClick, stops);
                composerImpl.updateRememberedValue(drawBlock);
                rememberedValue = drawBlock;
            }
            CanvasKt.Canvas(chartModifier, (Function1) rememberedValue, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MiniChartContent(minTemp, maxTemp, rangeMin, rangeMax, modifier, onClick, changed));
        }
    }

    /**
     * Shows a full-width card in the theme's medium shape and container color, whose content is
     * built from an optional caption, the caller's content and an optional action.
     */
    public static final void showCaption(Modifier modifier, String caption, ActionDispatcher action, Function2 content, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-778977414);
        // 6 is 3 in the first slot, so the modifier is always reported unchanged.
        int withModifier = changed | 6;
        int captionDefault = defaults & 2;
        int dirty;
        String resultCaption;
        // An omitted caption (defaults bit 2) has its slot marked fixed too, giving 6 | 48 = 54,
        // and becomes null when the body runs.
        if (captionDefault != 0) {
            dirty = changed | 54;
            resultCaption = caption;
        } else {
            resultCaption = caption;
            dirty = withModifier | (composerImpl.changed(caption) ? 32 : 16);
        }
        int flags = dirty | 384;
        int actionDefault = defaults & 8;
        ActionDispatcher resultAction;
        // An omitted action (defaults bit 8) is marked fixed and becomes null; otherwise it is
        // compared only when the caller left its slot unknown.
        if (actionDefault != 0) {
            flags = dirty | 3456;
            resultAction = action;
        } else if ((changed & 3072) == 0) {
            resultAction = action;
            flags |= composerImpl.changedInstance(action) ? 2048 : 1024;
        } else {
            resultAction = action;
        }
        Modifier resultModifier;
        // 9363 covers bit 0 and the low bits of four slots, so with both defaults applied only a
        // forced pass reaches the body.
        if (composerImpl.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            if (captionDefault != 0) {
                resultCaption = null;
            }
            if (actionDefault != 0) {
                resultAction = null;
            }
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            Shape roundedShape = ((ThemeValues) composerImpl.consume(themeLocal)).shapes.medium;
            long containerColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.surfaceContainer;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The caption and action as resolved here, nulls included, go into CaptionLambda with
            // the content.
            Surfaces.surface(PaddingUtils.fillMaxFraction(modifierCompanion, 1.0f), roundedShape, containerColor, 0L, 0.0f, 0.0f, null, IntUtils.composableLambda(551340565, new CaptionLambda(resultCaption, content, resultAction), composerImpl), composerImpl, 12582912, 120);
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the resolved values along with the original defaults mask.
            endRestartGroup.updateScope(new CaptionContent(resultModifier, resultCaption, resultAction, content, changed, defaults, 5));
        }
    }

    /**
     * Shows a card on the caller's modifier, in the theme's medium shape and container color,
     * whose content is built from the four strings and an optional action.
     */
    public static final void showTitleText(String title, String summary, String shortLabel, String hourly, Modifier modifier, Function2 action, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(818428137);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(summary) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(shortLabel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(hourly) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // Bit 32 of defaults marks an omitted action; it is then marked fixed (196608) and
        // replaced by null when the body runs.
        int actionDefault = defaults & 32;
        Function2 resultAction;
        if (actionDefault != 0) {
            dirty |= 196608;
            resultAction = action;
        } else if ((196608 & changed) == 0) {
            resultAction = action;
            dirty |= composerImpl.changedInstance(action) ? 131072 : 65536;
        } else {
            resultAction = action;
        }
        // 74899 covers bit 0 and the low bit of all six slots, the same test showMiniChart uses.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            if (actionDefault != 0) {
                resultAction = null;
            }
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            // (dirty >> 12) & 14 forwards the modifier's change bits to the surface's first
            // argument; 12582912 marks the content lambda argument fixed.
            Surfaces.surface(modifier, ((ThemeValues) composerImpl.consume(themeLocal)).shapes.medium, ((ThemeValues) composerImpl.consume(themeLocal)).colors.surfaceContainer, 0L, 0.0f, 0.0f, null, IntUtils.composableLambda(-2146221180, new OnboardingContentLambda(shortLabel, hourly, resultAction, title, summary, 22), composerImpl), composerImpl, ((dirty >> 12) & 14) | 12582912, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TitleContent(title, summary, shortLabel, hourly, modifier, resultAction, changed, defaults));
        }
    }

    /**
     * Shows a full-width card in the theme's large shape, colored from the accent's container
     * roles, with content built from the title, temperature, texts, accent roles and a compact
     * flag.
     */
    public static final void showConditionHeader(String title, int temperature, String summary, String description, Modifier modifier, AccentColor accent, String feelsLike, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1627009126);
        // 24576 is 3 in the fifth slot, so the modifier is always reported unchanged; the accent
        // is compared by ordinal.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(temperature) ? 32 : 16) | (composerImpl.changed(summary) ? 256 : 128) | (composerImpl.changed(description) ? 2048 : 1024) | 24576 | (composerImpl.changed(accent.ordinal()) ? 131072 : 65536) | (composerImpl.changed(feelsLike) ? 1048576 : 524288);
        Modifier resultModifier;
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            OmnAccentRoles rememberAccentRoles = ColorUtils.rememberAccentRoles(accent, composerImpl);
            // Screens shorter than 480 dp switch the content to its compact form: 400 dp gives
            // true, 480 dp gives false.
            boolean compact = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp < 480;
            Shape shape = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).shapes.large;
            long containerColor = rememberAccentRoles.container;
            long contentColor = rememberAccentRoles.onContainer;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Both container and content colors come from the same remembered accent roles, so
            // they change together when accent changes.
            Surfaces.surface(PaddingUtils.fillMaxFraction(modifierCompanion, 1.0f), shape, containerColor, contentColor, 0.0f, 0.0f, null, IntUtils.composableLambda(91204277, new ConditionLambda(compact, title, summary, temperature, feelsLike, rememberAccentRoles, description), composerImpl), composerImpl, 12582912, 112);
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConditionHeaderLambda(title, temperature, summary, description, resultModifier, accent, feelsLike, changed));
        }
    }

    /**
     * Plays or shows a Lottie composition loaded from the weather asset folder, optionally labeled
     * for accessibility.
     */
    public static final void showLottieAnimation(String filename, Modifier modifier, boolean z, String description, Composer composer, int changed, int defaults) {
        Modifier animationModifier = modifier;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1860564886);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(filename) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Bit 4 of defaults marks z as omitted; it becomes true once the body runs, so animation
        // is on by default.
        int animateDefault = defaults & 4;
        if (animateDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(z) ? 256 : 128;
        }
        // Bit 8 marks an omitted description, which becomes null and leaves the semantics
        // untouched.
        int descriptionDefault = defaults & 8;
        String resultDescription;
        if (descriptionDefault != 0) {
            dirty |= 3072;
            resultDescription = description;
        } else if ((changed & 3072) == 0) {
            resultDescription = description;
            dirty |= composerImpl.changed(description) ? 2048 : 1024;
        } else {
            resultDescription = description;
        }
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (animateDefault != 0) {
                z = true;
            }
            if (descriptionDefault != 0) {
                resultDescription = null;
            }
            // The asset path is the filename wrapped in a folder and extension: "cloudy" gives
            // "weather/cloudy.json".
            String assetPath = CodeUtils2.concatThree("weather/", filename, ".json");
            LottieCompositionResult composition = RememberLottieCompositionKt.rememberLottieComposition(LottieSpecs.asset(assetPath), null, null, null, null, null, composerImpl, 0, 62);
            Object empty = Composer.Companion.getEmpty();
            // A description adds a semantics modifier built from a remembered lambda that is
            // rebuilt only when the description's slot reports a change.
            if (resultDescription != null) {
                composerImpl.startReplaceableGroup(-1296450524);
                boolean descriptionChanged = (dirty & 7168) == 2048;
                Object rememberedValue = composerImpl.rememberedValue();
                if (descriptionChanged || rememberedValue == empty) {
                    rememberedValue = new SpacerLambda(resultDescription, 4);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                animationModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) rememberedValue);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1296448526);
                composerImpl.endReplaceGroup();
            }
            // Animated and static paths use different group keys, so flipping z swaps the
            // remembered progress lambda instead of reusing the other branch's slot.
            if (z) {
                composerImpl.startReplaceableGroup(-1535167423);
                // IterateForever loops the animation; the remembered AnimatorLambda reads progress
                // from this state and is rebuilt when the state object changes.
                LottieAnimationState animator = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition.getValue(), false, false, false, null, 1.0f, LottieConstants.IterateForever, null, false, false, composerImpl, 0, 958);
                LottieComposition keyframe2 = composition.getValue();
                boolean animatorChanged = composerImpl.changed(animator);
                Object rememberedValue = composerImpl.rememberedValue();
                if (animatorChanged || rememberedValue == empty) {
                    rememberedValue = new AnimatorLambda(animator, 6);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                LottieAnimationKt.LottieAnimation(keyframe2, (Function0) rememberedValue, animationModifier, false, false, false, false, null, false, null, null, null, false, false, null, null, false, composerImpl, 0, 0, 131064);
                composerImpl.endReplaceGroup();
            } else {
                // Without animation the progress supplier is a ConstantLambda created once and
                // never rebuilt, so the frame stays fixed.
                composerImpl.startReplaceableGroup(-1534983066);
                LottieComposition keyframe2 = composition.getValue();
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ConstantLambda(6);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                LottieAnimationKt.LottieAnimation(keyframe2, (Function0) rememberedValue, animationModifier, false, false, false, false, null, false, null, null, null, false, false, null, null, false, composerImpl, 48, 0, 131064);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LottieContent(filename, modifier, z, resultDescription, changed, defaults));
        }
    }

    /**
     * Draws a 32-unit badge in the cyan accent's container color with an 18-unit arrow icon
     * centered on it, rotated by windDirection plus 180 degrees.
     */
    public static final void showLoadingIndicator(int windDirection, int changed, Composer composer, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-470898087);
        // 48 marks the modifier slot fixed, so only windDirection and a forced pass decide whether
        // the body runs.
        int dirty = (composerImpl.changed(windDirection) ? 4 : 2) | changed | 48;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            OmnAccentRoles accentRoles = ColorUtils.rememberAccentRoles(AccentColor.Cyan, composerImpl);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier circleModifier = CoroutineBuilders.background(PaddingUtils.size(modifierCompanion, 32.0f), accentRoles.container, DpUtils.NO_CORNERS);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, circleModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(boxMeasurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(localValues, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.endNode(composerImpl);
            BundleUtils.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            int arrowIcon = DrawableIds.ic_arrow;
            long tint = accentRoles.onContainer;
            // The rotation adds 180 degrees to windDirection: 0 gives 180 and 90 gives 270.
            IconImage.Icon(arrowIcon, null, IconImage.rotate(PaddingUtils.size(modifierCompanion, 18.0f), windDirection + 180.0f), tint, composerImpl, 48, 0);
            composerImpl.endNode();
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ScreenContent is shared with showAqiLegend (6) and showAqiProgressBar (7); this
            // restart passes 5.
            endRestartGroup.updateScope(new ScreenContent(windDirection, modifier, changed, 5));
        }
    }

    // Linearly blends between the two color stops that surround the value; values outside the stops clamp to the ends.
    public static final long interpolateAqiColor(int value, List stops) {
        // Values at or below the first key return its color unchanged, with no blending.
        if (value <= ((Number) ((ValuePair) ListUtils.first(stops)).first).intValue()) {
            return ArgbColor.valueOf(((ValuePair) ListUtils.first(stops)).second);
        }
        // Values at or above the last key return the last color; past both checks the value lies
        // strictly between the end keys.
        if (value >= ((Number) ((ValuePair) ListUtils.last(stops)).first).intValue()) {
            return ArgbColor.valueOf(((ValuePair) ListUtils.last(stops)).second);
        }
        // Starting at the end and stepping backward finds the last stop whose key is not above the
        // value; the first key is below the value, so the -1 fallback is not reached in that
        // range.
        ListIterator listIterator = stops.listIterator(stops.size());
        int lowerIndex;
        while (true) {
            if (!listIterator.hasPrevious()) {
                lowerIndex = -1;
                break;
            }
            // After previous(), nextIndex() is the index of the element just returned: for 21 with
            // aqiColorStops the scan passes 42, 36, 30 and 24, stops at 18 and yields index 1.
            if (((Number) ((ValuePair) listIterator.previous()).first).intValue() <= value) {
                lowerIndex = listIterator.nextIndex();
                break;
            }
        }
        // Since the value is below the last key, the lower stop is never the last one, so the stop
        // after it always exists.
        ValuePair lower = (ValuePair) stops.get(lowerIndex);
        int lowerValue = ((Number) lower.first).intValue();
        long lowerColor = ArgbColor.valueOf(lower.second);
        lowerIndex++;
        ValuePair upper = (ValuePair) stops.get(lowerIndex);
        // The fraction is float division of the value's distance from the lower key by the gap
        // between keys: for 21 it is (21 - 18) / (24 - 18) = 0.5, halfway between the two colors.
        return CoroutineBuilders.lerpColor((float) (value - lowerValue) / (((Number) upper.first).intValue() - lowerValue), lowerColor, ArgbColor.valueOf(upper.second));
    }
}
