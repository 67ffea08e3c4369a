/*
 * Renders one fast-match search suggestion as a clickable row, and a click passes the match to the
 * supplied callback. From left to right the row holds a small themed surface, a weighted text
 * column and a details arrow that flips with layout direction. The column has the highlighted
 * primary text, then an optional category chip and optional secondary text. Layout nodes are
 * emitted directly through the composer, so each startNode must be closed by a matching endNode in
 * reverse order. The chip's words are split on spaces and underscores and capitalized, and
 * recomposition restarts through fastMatchItemWithFlags with the same arguments.
 */
package com.belrarix.search.ui.compose.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import com.lanvenor.nenativemap.search.FastMatch;

import java.util.List;

import app.remoteconfig.Alignment2;
import app.remoteconfig.BundleUtils;
import app.remoteconfig.CacheFactory;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.IconImage;
import app.remoteconfig.IntUtils;
import app.remoteconfig.MatchIcons;
import app.remoteconfig.DpUtils;
import app.remoteconfig.IconResources;
import app.remoteconfig.ListUtils;
import app.remoteconfig.Modifier2;
import app.remoteconfig.NodeFactory;
import app.remoteconfig.PaddingModifier2;
import app.remoteconfig.PaddingUtils;
import app.remoteconfig.RouteRequest4;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.StringBuilderUtils;
import app.remoteconfig.StringUtils;
import app.remoteconfig.SurfaceComponents;
import app.remoteconfig.TextRendererCompose;
import app.remoteconfig.ThemeValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FastMatchItemKt {
    /**
     * Bits of i hold the change state of each parameter, three bits per slot starting at bit 1
     * (fastMatch, query, onClick), plus a force bit at bit 0; dirty merges these with the
     * composer's own comparisons.
     */
    public static final void FastMatchItem(FastMatch fastMatch, String query, Function1 onClick, Composer composer, int i) {
        int dirty;
        fastMatch.getClass();
        query.getClass();
        onClick.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1657135054);
        // Only parameters the caller left at 0 are compared here. The result is recorded as 4 for
        // changed or 2 for same in fastMatch's slot; query uses 32/16 and onClick uses 256/128.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(fastMatch) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(query) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(onClick) ? 256 : 128;
        }
        // The mask 147 covers the low "same" bit of each slot plus the force bit, so 146 means all
        // three parameters are unchanged and nothing forces a run, and the previous output is
        // kept. A dirty of 147, with the force bit set, still renders.
        if (!composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier2.Companion;
            Modifier fullWidth = PaddingUtils.fillMaxWidth(modifier, 1.0f);
            // The bits under 896 equal 256 only when onClick changed. The non-short-circuit | runs
            // changed(fastMatch) on every pass, so the composer reads its slots in the same order
            // each time.
            boolean changed = (dirty & 896) == 256 | composerImpl.changed(fastMatch);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Clicking the row hands the match to the callback.
                rememberedValue = (Function0) () -> dispatchMatch(onClick, fastMatch);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier rowModifier = PaddingModifier2.paddingSymmetric(CacheFactory.clickable(fullWidth, false, null, null, (Function0) rememberedValue, 15), 16.0f, 10.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            // The composite key hash, current composition locals and materialized modifier are
            // read before startNode and written to the node afterwards.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            factory.getClass();
            composerImpl.startNode();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is built from the constructor; on later
            // passes the existing node at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.applyPolicyAndLocals(factory, composerImpl, rowPolicy, composerImpl, localMap);
            Function2 setHash = RouteRequest4.setCompositeHashOp;
            BundleUtils.applyUpdate(keyHash, composerImpl, setHash);
            BundleUtils.prepareUpdate(composerImpl);
            Function2 setModifier = RouteRequest4.setModifierOp;
            BundleUtils.applyUpdate(materialized, composerImpl, setModifier);
            Shape shape = DpUtils.defaultShape;
            // A 32 by 32 surface in the theme's container color leads the row, and its content is
            // a shared composable lambda.
            SurfaceComponents.surface(PaddingUtils.size(modifier, 32.0f), shape, ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.containerColor, 0L, 0.0f, 0.0f, null, ComposableSingletons$FastMatchItemKt.INSTANCE.getLambda$_1912963565$searchui(), composerImpl, 12582918, 120);
            CacheFactory.spacer(composerImpl, PaddingUtils.width(modifier, 16.0f));
            // Weight 1 with fill set lets the text column take all the width left between the
            // leading surface and the trailing arrow.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.applyPolicyAndLocals(factory, composerImpl, columnPolicy, composerImpl, localMap2);
            StringBuilderUtils.applyCompositeHash(keyHash2, composerImpl, setHash, composerImpl);
            BundleUtils.applyUpdate(materialized2, composerImpl, setModifier);
            // A null primary text is shown as an empty string, since HighlightedText rejects null.
            String primaryText = fastMatch.getPrimaryText();
            if (primaryText == null) {
                primaryText = "";
            }
            // Masking with 112 forwards only the query's change bits, which sit in the same slot
            // for HighlightedText. Its text slot stays 0, so it compares the text itself.
            HighlightTextKt.HighlightedText(primaryText, query, composerImpl, dirty & 112);
            CacheFactory.spacer(composerImpl, PaddingUtils.height(modifier, 4.0f));
            MeasurePolicy subtitlePolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.applyPolicyAndLocals(factory, composerImpl, subtitlePolicy, composerImpl, localMap3);
            StringBuilderUtils.applyCompositeHash(keyHash3, composerImpl, setHash, composerImpl);
            BundleUtils.applyUpdate(materialized3, composerImpl, setModifier);
            String primaryCategory = fastMatch.getPrimaryCategory();
            // The chip falls back to the secondary category; when both are null, neither the chip
            // nor its following spacer is drawn.
            if (primaryCategory == null) {
                primaryCategory = fastMatch.getSecondaryCategory();
            }
            if (primaryCategory == null) {
                // Each branch opens a replace group with its own key, even when empty. Switching
                // between chip and no chip therefore replaces that part of the tree instead of
                // misaligning later slots.
                composerImpl.startReplaceGroup(-1671692937);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1671692936);
                final String category = primaryCategory;
                SurfaceComponents.surface(null, shape, ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.containerColor, 0L, 0.0f, 0.0f, null, (Function2) IntUtils.composableLambda(-1047299571, (Function2) (c, f) -> formatCategoryWords(category, (Composer) c, (Integer) f), composerImpl), composerImpl, 12582912, 121);
                CacheFactory.spacer(composerImpl, PaddingUtils.width(modifier, 8.0f));
                composerImpl.endReplaceGroup();
            }
            String secondaryText = fastMatch.getSecondaryText();
            if (secondaryText == null) {
                composerImpl.startReplaceGroup(-1670754691);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1670754690);
                // Null and empty secondary text both render nothing, each inside its own group.
                if (secondaryText.length() > 0) {
                    composerImpl.startReplaceGroup(452241096);
                    TextStyle bodyStyle = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).typography.bodyStyle;
                    TextRendererCompose.renderText(secondaryText, null, ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.secondaryContent, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composerImpl, 0, 24960, 110586);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(452569479);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // These two calls close the subtitle row and then the text column, in reverse of their
            // startNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
            CacheFactory.spacer(composerImpl, PaddingUtils.width(modifier, 8.0f));
            ImageVector icon = MatchIcons.details();
            long iconTint = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.onContainerColor;
            // The arrow is mirrored for left-to-right layouts.
            float scaleX = -1.0f;
            if (composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl) {
                scaleX = 1.0f;
            }
            // Scaling the width by scaleX flips the icon horizontally when it is -1, without
            // changing its size.
            IconImage.icon(icon, "Details", IconResources.scale(modifier, scaleX, 1.0f), iconTint, composerImpl, 48, 0);
            // Closes the outer row opened first, which balances all three node starts.
            composerImpl.endNode();
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the registered
        // lambda recomposes this item with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> fastMatchItemWithFlags(fastMatch, query, onClick, i, (Composer) c, (Integer) f));
        }
    }

    /**
     * Only a lowercase first character is replaced, with the titlecase helper's result. An empty
     * word, or one starting with anything else such as "9am" or "Bus", comes back with the same
     * text.
     */
    public static final CharSequence capitalizeFirst(String word) {
        word.getClass();
        if (word.length() <= 0) {
            return word;
        }
        StringBuilder sb = new StringBuilder();
        char first = word.charAt(0);
        return sb.append(Character.isLowerCase(first) ? IconResources.titlecase(first) : String.valueOf(first)).append(word.substring(1)).toString();
    }

    public static final Unit fastMatchItemWithFlags(FastMatch match, String query, Function1 onClick, int i, Composer composer, int changedFlags) {
        // Or-ing 1 sets the force bit, so the restarted call runs its body rather than skipping;
        // the caller's remaining flags pass through updateChangedFlags.
        FastMatchItem(match, query, onClick, composer, ComposeUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Passes the whole match to the selection callback; the click lambda remembered in
     * FastMatchItem calls this.
     */
    public static final Unit dispatchMatch(Function1 onSelected, FastMatch match) {
        onSelected.invoke(match);
        return Unit.INSTANCE;
    }

    public static final Unit formatCategoryWords(String category, Composer composer, int i) {
        boolean shouldExecute;
        // Skips only when i & 3 is 2, meaning nothing changed and the force bit is clear; values
        // of 3 or 0 render.
        if ((i & 3) != 2) {
            shouldExecute = true;
        } else {
            shouldExecute = false;
        }
        int force = i & 1;
        Composer composerImpl = composer;
        if (!composerImpl.shouldExecute(shouldExecute, force)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Splits on spaces and underscores, so "bus_stop area" gives bus, stop and area. These are
        // capitalized by capitalizeFirst and joined with single spaces.
        List<String> words = StringUtils.split(category, new String[]{" ", "_"}, 0, 6);
        Object rememberedValue = composerImpl.rememberedValue();
        // The mapper captures nothing, so it is remembered on the first pass and not rebuilt
        // afterwards.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function1) word -> capitalizeFirst((String) word);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        // The joined words are drawn in the theme's label style and on-container color.
        TextRendererCompose.renderText(ListUtils.joinToString(words, " ", null, null, (Function1) rememberedValue, 30), PaddingModifier2.paddingSymmetric(Modifier2.Companion, 8.0f, 2.0f), ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.onContainerColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).typography.labelStyle, composerImpl, 48, 24960, 110584);
        return Unit.INSTANCE;
    }
}
