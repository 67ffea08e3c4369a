/*
 * Builds the centered column shown when a search has no results. After a 64 dp top gap it shows
 * either a 24 dp loading indicator or the given text, followed by up to three optional clickable
 * rows, each preceded by a divider. NoResultsView tracks which arguments changed so Compose can
 * skip it, and it registers recomposeNoResultsView to rerun itself. Its own report row clicks
 * through the onClick helper. The add-missing-place and choose-on-map rows are delegated to
 * OptionAddMissingPlaceKt and OptionChooseOnMapKt, which receive their callback's change bits
 * already shifted into place.
 */
package com.belrarix.search.ui.compose.components;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.node.ComposeUiNode;
import app.remoteconfig.ArgbColor;
import app.remoteconfig.Indicators;
import app.remoteconfig.OutlinedIconCache;
import app.remoteconfig.StringBuilderUtils;
import app.remoteconfig.SurfaceComponents;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.belrarix.search.ui.R;

import app.remoteconfig.CacheFactory;
import app.remoteconfig.BundleUtils;
import app.remoteconfig.ThemeValues;
import app.remoteconfig.PaddingUtils;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.StringResources;
import app.remoteconfig.DpUtils;
import app.remoteconfig.ComposeRuntime;
import app.remoteconfig.Modifier2;
import app.remoteconfig.PaddingModifier2;
import app.remoteconfig.RouteRequest4;
import app.remoteconfig.Alignment2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static holder for the no-results composable and its click and restart helpers.
 */
public final class NoResultsViewKt {

    /**
     * The changed argument packs one 3-bit slot per parameter starting at bit 1: text uses bits
     * 1-3, isLoading bits 4-6, and so on in parameter order. Within a slot, 2 means unchanged, 4
     * means changed and 0 means the value must be compared here, while bit 0 forces the body to
     * run.
     */
    public static final void NoResultsView(
            final String text,
            final boolean isLoading,
            final boolean showAddMissingPlace,
            final boolean showNoResults,
            final boolean showChooseOnMap,
            final Function0 onClick,
            final Function0 onAddMissingPlaceClick,
            final Function0 onChooseOnMapClick,
            Composer composer,
            final int changed
    ) {
        // Each getClass call throws NullPointerException on a null argument, so a missing text or
        // callback fails before any group is opened and the composer's group stack stays balanced.
        text.getClass();
        onClick.getClass();
        onAddMissingPlaceClick.getClass();
        onChooseOnMapClick.getClass();

        Composer composer2 = (Composer) composer;
        // Opens the restartable group closed by endRestartGroup at the end; both the run and skip
        // paths must stay balanced inside it, which is why the skip path calls skipToGroupEnd.
        composer2.startRestartGroup(600735642);
        // Per-parameter change flags, only computed where the caller left them unknown
        int i = changed;
        if ((changed & 6) == 0) {
            i = (composer2.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer2.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer2.changed(showAddMissingPlace) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer2.changed(showNoResults) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer2.changed(showChooseOnMap) ? 16384 : 8192;
        }
        // Callbacks are compared with changedInstance, by identity rather than equals, so a lambda
        // recreated by the caller on every pass counts as changed each time.
        if ((0x180000 & changed) == 0) {
            i |= composer2.changedInstance(onAddMissingPlaceClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            i |= composer2.changedInstance(onChooseOnMapClick) ? 8388608 : 4194304;
        }
        // The body is skipped only when bit 0 is clear and every computed slot reads unchanged.
        // The mask keeps bit 0 plus each slot's unchanged bit (1, 4, 7, 10, 13, 19, 22), and
        // 4727954 is that pattern without bit 0. For example, if only isLoading changed, its slot
        // holds 32 instead of 16, bit 4 is clear, the comparison fails and the body runs.
        if (composer2.shouldExecute((0x482493 & i) != 4727954, i & 1)) {
            Modifier columnModifier = PaddingUtils.fillElement;
            Alignment.Horizontal rangeValue = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.center, rangeValue, composer2, 54);
            // Captures the composite key hash, composition locals and materialized modifier before
            // entering the node, so they can be written onto whichever node is current below.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            ComposeUiNode.Companion routeRequest4 = ComposeUiNode.Companion;
            routeRequest4.getClass();
            // On first composition (inserting) a fresh layout node is built from the ComposeUiNode
            // constructor; on later passes the node already at this position is reused instead.
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(composerFactory);
            } else {
                composer2.useNode();
            }
            // These writes target the node just created or reused, so they sit between
            // startReusableNode and the first child.
            ComposeUtils.applyMeasurePolicy(routeRequest4, composer2, measurePolicy, composer2, localMap);
            Integer keyHash = hashCode;
            Function2 keyHashSetter = RouteRequest4.setCompositeKeyHash;
            BundleUtils.set(keyHash, composer2, keyHashSetter);
            BundleUtils.checkKeyHash(composer2);
            Function2 modifierSetter = RouteRequest4.setModifier;
            BundleUtils.set(materialized, composer2, modifierSetter);
            Modifier modifier2 = Modifier2.empty;
            // modifier2 is the empty starting modifier that every child extends; this spacer puts
            // a 64 dp gap above either the loader or the message.
            CacheFactory.spacer(composer2, PaddingUtils.height(modifier2, 64.0f));
            // The loading and content branches use different replace-group keys, so when isLoading
            // flips Compose drops the other branch's slots instead of mismatching them.
            if (isLoading) {
                composer2.startReplaceGroup(532853576);
                Indicators.loadingIndicator(PaddingUtils.size(modifier2, 24.0f), 0L, 2.5f, 0L, 0, 0.0f, composer2, 390, 58);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(533052596);
                // i & 14 forwards text's own change bits (bits 1-3), letting the text composable
                // reuse the result instead of comparing again.
                ComposeRuntime.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, i & 14, 0, 262142);
                CacheFactory.spacer(composer2, PaddingUtils.height(modifier2, 64.0f));
                // Each optional row has an empty else group with its own key, so a flag toggling
                // does not shift the slot positions of the rows after it.
                if (showNoResults) {
                    composer2.startReplaceGroup(533162832);
                    Indicators.divider(null, 0.0f, 0L, composer2, 0, 7);
                    Modifier rowWidth = PaddingUtils.fillMaxWidth(modifier2, 1.0f);
                    // The click action is remembered and rebuilt only when its callback changed
                    boolean actionChanged = (3670016 & i) == 1048576;
                    // The mask 3670016 covers bits 19-21, the onAddMissingPlaceClick slot, and
                    // 1048576 is its changed value, so the remembered action is rebuilt when that
                    // callback changes. On the first pass rememberedValue returns the Empty
                    // sentinel, and the action is built and stored. The stored lambda hands
                    // onAddMissingPlaceClick to the onClick helper.
                    Object clickAction = composer2.rememberedValue();
                    if (actionChanged || clickAction == Composer.Companion.getEmpty()) {
                        clickAction = (Function0) () -> onClick(onAddMissingPlaceClick);
                        composer2.updateRememberedValue(clickAction);
                    }
                    // clickable wraps the full-width modifier before padding is added, so the 16
                    // dp padding lies inside the tappable area.
                    Modifier rowModifier = PaddingModifier2.padding(CacheFactory.clickable(rowWidth, false, null, null, (Function0) clickAction, 15), 16.0f);
                    Alignment.Vertical rangeKey = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.start, rangeKey, composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composerFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.applyMeasurePolicy(routeRequest4, composer2, rowPolicy, composer2, localMap2);
                    // The nested row repeats the column's create-or-reuse sequence and writes the
                    // key hash captured in hashCode2 onto the row node.
                    StringBuilderUtils.setCompositeKeyHash(hashCode2, composer2, keyHashSetter, composer2);
                    BundleUtils.set(rowMaterialized, composer2, modifierSetter);
                    Shape isCustomFont = DpUtils.circleShape;
                    // Consuming the theme local makes this row read the current accent color,
                    // which fills the 32 dp circle whose content is the cached icon lambda.
                    long color = ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).colors.accentColor;
                    SurfaceComponents.surface(PaddingUtils.size(modifier2, 32.0f), isCustomFont, color, 0L, 0.0f, 0.0f, null, ComposableSingletons$NoResultsViewKt.INSTANCE.getLambda$265749670$searchui(), composer2, 12582918, 120);
                    CacheFactory.spacer(composer2, PaddingUtils.width(modifier2, 16.0f));
                    ComposeRuntime.text(StringResources.stringResource(composer2, R.string.text_search_report), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    // Closes the row node before its replace group, matching the order in which
                    // they were opened.
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(534283358);
                    composer2.endReplaceGroup();
                }
                if (showAddMissingPlace) {
                    composer2.startReplaceGroup(534325270);
                    Indicators.divider(null, 0.0f, 0L, composer2, 0, 7);
                    // (i >> 18) & 14 moves the onAddMissingPlaceClick slot (bits 19-21) down to
                    // bits 1-3, the child's first-parameter slot. For example, a changed value of
                    // 1048576 becomes 4, which the child reads as changed without calling
                    // changedInstance.
                    OptionAddMissingPlaceKt.OptionAddMissingPlace(onAddMissingPlaceClick, composer2, (i >> 18) & 14);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(534425214);
                    composer2.endReplaceGroup();
                }
                if (showChooseOnMap) {
                    composer2.startReplaceGroup(534463034);
                    Indicators.divider(null, 0.0f, 0L, composer2, 0, 7);
                    // Same move for onChooseOnMapClick: bits 22-24 shifted right by 21 land in
                    // bits 1-3, so 8388608 becomes 4.
                    OptionChooseOnMapKt.OptionChooseOnMap(onChooseOnMapClick, composer2, (i >> 21) & 14);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(534559134);
                    composer2.endReplaceGroup();
                }
                // Closes the content group opened for the non-loading branch.
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            // Nothing relevant changed, so the whole group, child nodes included, is kept as it
            // was.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the lambda lets Compose rerun only this function with the same arguments.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composerArg, flags) -> recomposeNoResultsView(text, isLoading, showAddMissingPlace, showNoResults, showChooseOnMap, onClick, onAddMissingPlaceClick, onChooseOnMapClick, changed, (Composer) composerArg, ((Integer) flags).intValue()));
        }
    }

    /**
     * Invokes the given callback and returns Unit so it can serve as a Function0 body; the
     * remembered row action calls it with onAddMissingPlaceClick.
     */
    public static final Unit onClick(Function0 action4) {
        action4.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit recomposeNoResultsView(
            String str,
            boolean z,
            boolean z2,
            boolean z3,
            boolean z4,
            Function0 action4,
            Function0 action42,
            Function0 action43,
            int i,
            Composer composer,
            int i2
    ) {
        // Passes the original changed flags with bit 0 set through updateChangedFlags, so
        // shouldExecute runs the body on restart instead of skipping it.
        NoResultsView(str, z, z2, z3, z4, action4, action42, action43, composer, ComposeUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
