/*
 * Renders one indexed row of a column list as a composable lambda taking scope, index, composer
 * and a changed mask. When a selected entry in selections matches the index, a row with a small
 * coloured dot and a line indicator comes first. The row's StopInfo then goes to DepartureRow
 * together with flags for first, last and before-highlight, a remembered click object and an
 * indicator style. That style is kept only when an unselected entry matches the index.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuggestionItemContent implements Function4 {
    /**
     * Read by the index argument, so the index must be within its bounds.
     */
    public final List<StopInfo> items;
    /**
     * Scanned twice for each row, once for a selected entry and once for an unselected one at the
     * row's index.
     */
    public final List<Store2> selections;
    public final List<DimensionBounds2> options;
    /**
     * May be null, and in that case no row is flagged as before the highlight.
     */
    public final Store2 highlight;
    public final TransitLine indicatorStyle;
    /**
     * Packed Compose colour shared by the dot, the line indicator and the row.
     */
    public final long color;
    /**
     * Captured together with the row's StopInfo in the remembered click object.
     */
    public final Function1 onSelect;

    public SuggestionItemContent(List<StopInfo> items, List<Store2> selections, List<DimensionBounds2> options, Store2 highlight, TransitLine indicatorStyle, long color, Function1 onSelect) {
        this.items = items;
        this.selections = selections;
        this.options = options;
        this.highlight = highlight;
        this.indicatorStyle = indicatorStyle;
        this.color = color;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // Each argument has a 3-bit slot in the changed mask: 2 means known same and 4 means
        // changed. When a slot is zero, the composer is asked. Mask 6 covers the scope and mask 48
        // covers the index.
        if ((i & 6) == 0) {
            i |= (((Composer) composer).changed(columnScope) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i |= ((Composer) composer).changedInt(index) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // The body is skipped only when the masked bits equal 146, which means the same-bits 2, 16
        // and 128 are set and bit 0 is clear. For example i = 18 masks to 18, so the body runs.
        if (composerImpl.shouldExecute((i & 147) != 146, i & 1)) {
            StopInfo stopInfo = this.items.get(index);
            // Each replace group has its own fixed key, which keeps the dot row and its empty
            // alternative in separate slots that Compose can swap when the selection changes.
            composerImpl.startReplaceGroup(791172141);
            List<Store2> list = selections;
            TransitLine indicatorStyle = this.indicatorStyle;
            // A selected entry at this index gets the indicator dot
            boolean selectedMatch = false;
            if (!list.isEmpty()) {
                Iterator<Store2> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Store2 next = it.next();
                    // Only the first selected match builds the dot row, and the break stops the
                    // scan there.
                    if (next.selected && next.index == index) {
                        selectedMatch = true;
                        composerImpl.startReplaceGroup(791205930);
                        RowMeasurePolicy rowPolicy = ColumnBuilder.rowMeasurePolicy(Alignment2.start, Alignment.Companion.getCenterVertically(), composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // The row fills the width, is 28 tall with padding of 16, and centres its
                        // children vertically from the start edge.
                        Modifier rowModifier = ComposedModifiers.materializeModifier(composerImpl, PaddingUtils.padding(SizeUtils.height(SizeUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0f), 28.0f), 16.0f, 0.0f, 2));
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        // The layout node is created only while inserting, and on recomposition
                        // the existing node is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        BundleUtils.set(rowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer keyHashValue = Integer.valueOf(keyHash);
                        BundleUtils.set(keyHashValue, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BundleUtils.updateKeyHash(composerImpl);
                        BundleUtils.set(rowModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                        // A 24-size box centres a 4-size circle drawn in the row colour, followed
                        // by the line indicator.
                        Modifier boxModifier = SizeUtils.size(Modifier2.INSTANCE, 24.0f).then(SizeUtils.fillElement);
                        MeasurePolicy iconPainter = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedBoxModifier = ComposedModifiers.materializeModifier(composerImpl, boxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        BundleUtils.set(iconPainter, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.set(boxLocalMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        StringBuilderUtils.setCompositeKeyHash(boxKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
                        BundleUtils.set(materializedBoxModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                        BoxKt.Box(CoroutineBuilders.background(SizeUtils.size(Modifier2.INSTANCE, 4.0f).then(SizeUtils.fillElement), color, BuildersKt.circleShape), composerImpl, 0);
                        TransitExploreKt2.LineIndicator(indicatorStyle, color, composerImpl, 8);
                        StringBuilderUtils.closeGroups(composerImpl, true, true, false);
                        break;
                    }
                }
            }
            // When nothing matches, an empty group with its own key is emitted so that the group
            // structure still lines up between the two states.
            if (!selectedMatch) {
                composerImpl.startReplaceGroup(791697001);
                composerImpl.endReplaceGroup(false);
            }
            String title = stopInfo.title;
            String subtitle = stopInfo.subtitle;
            boolean isFirst = index == 0;
            // isLast is compared with the last index of options, so an empty options list never
            // marks a row as last.
            boolean isLast = index == this.options.size() - 1;
            Store2 highlightRef = highlight;
            // With the highlight at index 3, rows 0 to 2 get true.
            boolean isBeforeHighlight = highlightRef != null && index < highlightRef.index;
            // The line indicator is only passed on for an unselected entry at this index
            boolean unselectedMatch = false;
            if (!list.isEmpty()) {
                Iterator<Store2> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Store2 next2 = it2.next();
                    if (!next2.selected && next2.index == index) {
                        unselectedMatch = true;
                        break;
                    }
                }
            }
            // Without an unselected entry at this index, the row gets null in place of the style.
            if (!unselectedMatch) {
                indicatorStyle = null;
            }
            // The click object is rebuilt only when onSelect or this row's StopInfo changes.
            // Otherwise the remembered instance is reused across recompositions.
            boolean needsUpdate = composerImpl.changed(onSelect) | composerImpl.changedInstance(stopInfo);
            Object onClick = composerImpl.rememberedValue();
            if (needsUpdate || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new kn(5, onSelect, stopInfo);
                composerImpl.updateRememberedValue(onClick);
            }
            TransitExploreKt.DepartureRow(title, subtitle, color, isFirst, isLast, (ComposableContent) onClick, isBeforeHighlight, indicatorStyle, composerImpl, 16777216);
            composerImpl.endReplaceGroup(false);
            return Unit.INSTANCE;
        }
        // All inputs are known to be unchanged, so the recorded content is kept without running
        // the body again.
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
