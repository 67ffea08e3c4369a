/*
 * Draws the Nearby section of a Compose screen. PlaceCard reads a state object and shows nothing
 * for the idle or hidden states. For other states it shows a header and an animated body.
 * PlaceTile resolves a place's icon, accent colour and distance text, then hands them to
 * PressablePlaceCard, which draws a clickable surface that shrinks while pressed and carries an
 * accessibility description. NearbyLoading draws placeholder cards of the same size as a tile, and
 * distanceLabel supplies the text shown under a place in both tiles and cards. Every composable
 * keeps the composer's call order: open a restart group, skip or run, close the group, then
 * register a lambda that calls the same function again.
 */
package app.remoteconfig;

import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.AnimatedContentKt;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.utils.Utils;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Stateless holder of static composable functions; it keeps no fields, so all state lives in the
 * composer's slot table.
 */
public abstract class NearbyComposables {


    /**
     * Draws one place as a pressable card whose content is built from the place's category icon,
     * accent colour and distance.
     */
    public static final void PlaceTile(NearbyPlace place, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1954100851);
        // Each parameter gets its own bit pair, marked changed or same: 4/2 for place, 32/16 for
        // onClick and 256/128 for modifier.
        int dirty = changed | (composerImpl.changedInstance(place) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and one bit from each parameter, and 146 is the value when all
        // three report same. The body is skipped only when that holds and the composer allows
        // skipping.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The category code maps to a pair: the first value is a drawable resource id, the
            // second is the accent colour.
            ValuePair icon = HomeScreenKt.iconForCode(place.category);
            int iconRes = ((Number) icon.first).intValue();
            AccentColor accentColor = (AccentColor) icon.second;
            String distance = distanceLabel(place);
            // The tile is at least 208 by 72 and takes the theme's surface colour. The change bits
            // for place and onClick are passed on, so the card need not compare them again.
            PressablePlaceCard(place, onClick, ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.surfaceColor, PaddingUtils.sizeIn(modifier, 208.0F, 72.0F, 0.0F, 4),
                    IntUtils.composableLambda(-576760654, new SharedLambda(iconRes, accentColor, place, distance), composerImpl), composerImpl, 0x6008 | dirty & 0xe | dirty & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition;
        // otherwise the lambda below reruns this function with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // OR-ing 1 into the saved flags sets the force bit, so the rerun executes instead of
        // skipping.
        if (scope != null) {
            { final var a0 = place; final var a1 = onClick; final var a2 = modifier; final var a3 = changed; scope.updateScope((c, ch) -> { PlaceTile(a0, a1, a2, c, ComposeUtils.updateChangedFlags(a3 | 1)); return Unit.INSTANCE; }); }
        }
    }


    /**
     * Draws the Nearby section from the given state: nothing for idle or hidden, otherwise a
     * full-width column with a header and an animated body.
     */
    public static final void PlaceCard(AdConfig buttonState, Function1 onNearbyClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-939430535);
        int dirty;
        // Bits 1 and 2 are only computed when the caller left them unset. Bit 3 chooses an
        // identity comparison (changedInstance) over an equality one.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(buttonState) : composerImpl.changedInstance(buttonState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The 0x180 bits always mark the modifier as unchanged, so modifier changes never force
        // this section to recompose.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onNearbyClick) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            // The group must still be closed and its restart lambda registered before returning
            // early, or the composer's group stack would be left unbalanced.
            if (buttonState instanceof NearbyIdle || buttonState instanceof NearbyHidden) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    { final var a0 = buttonState; final var a1 = onNearbyClick; final var a2 = modifier; final var a3 = changed; scope.updateScope((c, ch) -> { PlaceCard(a0, a1, a2, c, ComposeUtils.updateChangedFlags(a3 | 1)); return Unit.INSTANCE; }); }
                    return;
                }
                return;
            }
            // seeAll stays null unless there is at least one result.
            String seeAll = null;
            NearbyResults resultsState;
            // Only a NearbyResults state carries a list; every other state ends up with an empty
            // list instead of null.
            if (buttonState instanceof NearbyResults) {
                resultsState = (NearbyResults) buttonState;
            } else {
                resultsState = null;
            }
            List results;
            if (resultsState != null) {
                results = resultsState.results;
            } else {
                results = null;
            }
            List list = results == null ? EmptyList.INSTANCE : results;
            String resultsTitle = StringResources.getString(composerImpl, R.string.nearby_results_title);
            // The column is built on the empty modifier rather than the caller's modifier.
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = SizeModifier.fillMaxWidth(baseModifier, 1.0F);
            // The following steps inline a Column: measure policy, locals and key hash, then node
            // creation or reuse.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(Long.hashCode(composerImpl.getCompositeKeyHashCode()));
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startNode();
            // A new layout node is created only on first insertion; on recomposition the existing
            // node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // These property setters apply the policy, locals, key hash and modifier to the node
            // before any child is emitted into it.
            BundleUtils.set(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.applyKeyHash(composerImpl);
            BundleUtils.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources.getString(composerImpl, R.string.nearby_title);
            // The two branches open replace groups with different keys, so the slot table tells
            // apart compositions with and without the see-all string.
            if (!list.isEmpty()) {
                composerImpl.startReplaceGroup(-2003229686);
                seeAll = StringResources.getString(composerImpl, R.string.nearby_see_all);
            } else {
                composerImpl.startReplaceGroup(-1970534566);
            }
            composerImpl.endReplaceGroup();
            // (dirty2 & 0x70) == 32 means onNearbyClick was reported changed. The click lambda is
            // rebuilt when the callback or the results title changes.
            boolean invalid = (dirty2 & 0x70) == 32 | composerImpl.changed(resultsTitle);
            // Remembered values are read back by position, so this lookup and the transition
            // lookup below must keep their order on every composition.
            Object seeAllClick = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || seeAllClick == empty) {
                seeAllClick = new ClickLambda(3, resultsTitle, onNearbyClick);
                composerImpl.updateRememberedValue(seeAllClick);
            }
            Function0 onSeeAll = (Function0) seeAllClick;
            usedModifier = baseModifier;
            // The header gets the section title, the optional see-all label and the remembered
            // see-all click handler.
            RemoteConfigComposables.sectionHeader(0, 2, title, seeAll, composerImpl, onSeeAll, null);
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            // The enter and exit animation specs come from the theme's motion values and are read
            // on each composition.
            FiniteAnimationSpec enterSpec = ((ThemeValues) composerImpl.consume(themeLocal)).motion.enterSpec();
            FiniteAnimationSpec exitSpec = ((ThemeValues) composerImpl.consume(themeLocal)).motion.exitSpec();
            // The animation target is true only for a LoadingState with no results. For example, a
            // results state with two places gives false.
            Boolean loading = buttonState instanceof LoadingState && list.isEmpty();
            boolean specsChanged = composerImpl.changedInstance(enterSpec) | composerImpl.changedInstance(exitSpec);
            Object transition = composerImpl.rememberedValue();
            // The transition factory is rebuilt only when either spec object changes; otherwise
            // the remembered one is reused.
            if (specsChanged || transition == empty) {
                transition = new PairFactory(enterSpec, exitSpec, 2);
                composerImpl.updateRememberedValue(transition);
            }
            // The body lambda captures the result list and click callback and is drawn for the
            // current target, with "nearby" as the animation label.
            AnimatedContentKt.AnimatedContent(loading, null, (Function1) transition, null, "nearby", null,
                    (Function4) IntUtils.composableLambda(1349781728, new ContentLambda17(7, list, onNearbyClick), composerImpl), composerImpl, 1597440, 42);
            // Closes the column node opened above; every child emitted since startNode belongs to
            // it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // After a skip, the restart lambda keeps the caller's modifier; after a full run it
            // passes the empty modifier instead.
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            { final var a0 = buttonState; final var a1 = onNearbyClick; final var a2 = usedModifier; final var a3 = changed; scope.updateScope((c, ch) -> { PlaceCard(a0, a1, a2, c, ComposeUtils.updateChangedFlags(a3 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Draws a row of three shimmering placeholder cards with a spoken loading label.
     */
    public static final void NearbyLoading(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1823659225);
        // There are no parameters, so the only reason to skip is a zero flags value on a composer
        // that allows skipping.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            String loadingText = StringResources.getString(composerImpl, R.string.nearby_loading);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier paddedModifier = PaddingModifier2.paddingEach(SizeModifier.fillMaxWidth(baseModifier, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // The semantics lambda that announces the loading text is rebuilt only when the
            // localized text changes.
            boolean textChanged = composerImpl.changed(loadingText);
            Object semantics = composerImpl.rememberedValue();
            if (textChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new SemanticsLambda(loadingText, 20);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier rowModifier = SemanticsModifierKt.semantics(paddedModifier, false, (Function1) semantics);
            // Children are spaced 8 apart and aligned to the top of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), Alignment.Companion.getTop(), composerImpl, 0);
            int keyHash = Long.hashCode(Long.hashCode(composerImpl.getCompositeKeyHashCode()));
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(rowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.applyKeyHash(composerImpl);
            BundleUtils.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The fixed loop count keeps the same three children in this group on every
            // composition.
            composerImpl.startReplaceGroup(-345880063);
            for (int i = 0; i < 3; i++) {
                // Each placeholder is 208 by 72, the same minimum size as a real tile, clipped to
                // the theme's card shape.
                BoxKt.Box(Shimmer.shimmer(ClipKt.clip(PaddingUtils.size(baseModifier, 208.0F, 72.0F), ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).shapes.card)), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            { final var a0 = changed; scope.updateScope((c, ch) -> { NearbyLoading(c, ComposeUtils.updateChangedFlags(a0 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Draws a clickable surface for a place that scales down while pressed and describes the place
     * and its distance to accessibility services.
     */
    public static final void PressablePlaceCard(NearbyPlace place, Function0 onClick, long color, Modifier modifier, Function2 content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1200223880);
        int dirty;
        // Flag bits are computed only for parameters the caller left undetermined. Each uses its
        // own bit group: 6 for place, 0x30 for onClick, 0x180 for color, 0xc00 for modifier and
        // 0x6000 for content.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(place) : composerImpl.changedInstance(place)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // The mask 0x2493 picks bit 0 plus one bit per parameter; 9362 (0x2492) means all five
        // reported unchanged.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The same interaction source is passed to the surface below, so presses on the
            // surface drive the pressed state read here.
            MutableInteractionSource pressSource = (MutableInteractionSource) (remembered == empty ? ComposerNodeHelper.createInteractionSource(composerImpl) : remembered);
            // Shrink the card slightly while it is pressed.
            float scale = ((Boolean) PressInteractionKt.collectIsPressedAsState(pressSource, composerImpl, 6).getValue()).booleanValue() ? 0.96F : 1.0F;
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            // The target scale of 0.96 or 1.0 is animated with the theme's press spec, labelled
            // "press".
            State animatedScale = AnimationFactory.animateFloat(scale, ((ThemeValues) composerImpl.consume(themeLocal)).motion.pressSpec(), "press", composerImpl, 3072, 20);
            int nearby_open_place = R.string.nearby_open_place;
            String name = place.data.getName();
            // A place with no name is formatted with an empty string instead of null.
            String description = StringResources.getFormatted(nearby_open_place, new Object[]{name == null ? "" : name}, composerImpl);
            String distance = distanceLabel(place);
            Shape shape = ((ThemeValues) composerImpl.consume(themeLocal)).shapes.card;
            boolean scaleChanged = composerImpl.changed(animatedScale);
            Object layer = composerImpl.rememberedValue();
            // The graphics-layer lambda holds the animated scale state and is rebuilt only if that
            // state object changes.
            if (scaleChanged || layer == empty) {
                layer = new ScaleLambda(animatedScale, 10);
                composerImpl.updateRememberedValue(layer);
            }
            Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) layer);
            // The semantics lambda combines the formatted description with the distance text and
            // is rebuilt when either string changes.
            boolean textChanged = composerImpl.changed(description) | composerImpl.changed(distance);
            Object semantics = composerImpl.rememberedValue();
            if (textChanged || semantics == empty) {
                semantics = new DescriptionLambda(description, distance, 1);
                composerImpl.updateRememberedValue(semantics);
            }
            // The shifts move onClick's bits (dirty >> 3) into the surface's first slot and
            // color's bits (dirty << 6, from bits 7-9 to 13-15) into the surface's color slot.
            Surfaces.surface(onClick, SemanticsModifierKt.semantics(layeredModifier, false, (Function1) semantics), false, shape, color, 0L, 0.0F, 0.0F, null, pressSource, content, composerImpl,
                    dirty >> 3 & 0xe | 0x30000000 | dirty << 6 & 0xe000, 484);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            { final var a0 = place; final var a1 = onClick; final var a2 = color; final var a3 = modifier; final var a4 = content; final var a5 = changed; scope.updateScope((c, ch) -> { PressablePlaceCard(a0, a1, a2, a3, a4, c, ComposeUtils.updateChangedFlags(a5 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /** A horizontal pager of count pages (R8 inlined it into its caller, ContentLambda17 kind 7): NearbyParts' NearbyPager. */
    public static final void pager(int count, Modifier modifier, Function4 content, Composer composer, int changed) {
        // Passes 0 as the flags, so NearbyPager compares every argument itself and ignores
        // anything the caller already knew.
        NearbyPartsKt.NearbyPager(count, modifier, content, composer, 0);
    }

    /**
     * Returns the text shown under a place: its formatted distance, or its main category when no
     * positive distance is known.
     */
    public static final String distanceLabel(NearbyPlace place) {
        double distance = place.data.getDistance();
        VMSearchData data = place.data;
        // Zero, negative and NaN distances all fail this test. For example, 0.0 gives the category
        // and 350.0 gives the formatted distance.
        if (distance > 0.0) {
            return Utils.convertAndFormatDistance(data.getDistance());
        }
        return SearchResultFilters.primaryCategory(data);
    }
}
