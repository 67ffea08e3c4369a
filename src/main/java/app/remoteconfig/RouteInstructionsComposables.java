/*
 * Renders one route instruction as a Compose row: a maneuver icon, a spacer of width 12, and a
 * weighted column holding the instruction text. For most turn types the column also holds a
 * secondary line with time remaining and distance. Layout nodes are emitted by hand: a row node,
 * then a nested column node, each given a measure policy, composition locals, a key hash and a
 * modifier, and closed innermost first. When the composer allows skipping, nothing is emitted.
 * Whenever the composer returns a scope, a restart block is registered so the item can recompose
 * alone with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;

import androidx.compose.animation.core.DecayAnimationSpec;

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;

import androidx.compose.foundation.gestures.snapping.LazyListSnapLayoutInfoProviderKt;

import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import androidx.compose.foundation.layout.WindowInsets;

import androidx.compose.runtime.State;

import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.lanvenor.nenativemap.directions.ElevationData;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public abstract class RouteInstructionsComposables {


    /**
     * Parameter i carries the caller's change bits. The display object's own bits are ORed in
     * here: 4 when the composer reports a changed instance, 2 otherwise.
     */
    public static final void RenderInstructionItem(RouteElementInstructionsDisplay routeElementInstructionsDisplay, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(851953372);
        int i2 = (composerImpl.changedInstance(routeElementInstructionsDisplay) ? 4 : 2) | i;
        // Trace: a changed instance gives 4, and 4 & 3 = 0, so the body runs. An unchanged one
        // gives 2, and when i adds nothing to the low bits, 2 & 3 = 2, which lets the composer
        // skip to the group end.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            DistanceFormatter distanceFormatter = InstructionDisplays.createDistanceFormatter(context, composerImpl);
            String turnType = routeElementInstructionsDisplay.turnType;
            // Turn types "4", "6" and "5" get no secondary line. Other types join the formatted
            // duration and distance with " · ", as in "A · B".
            String formatTimeRemaining = (ObjectEquality.areEqual(turnType, "4") || ObjectEquality.areEqual(turnType, "6") || ObjectEquality.areEqual(turnType, "5")) ? null : CollectionUtils.joinToString(CollectionUtils.listOf(new String[]{TimeFormatter.formatTimeRemaining(context, routeElementInstructionsDisplay.getDuration()).toString(), distanceFormatter.formatDistance(routeElementInstructionsDisplay.distance).toString()}), " · ", null, null, null, 62);
            Modifier D = PaddingHelper.padding(PaddingUtils.fillWidth(Modifier2.EMPTY, 1.0f), 16.0f, 4.0f, 16.0f, 8.0f);
            Alignment.Vertical alignment2 = Alignment.Companion.getCenterVertically();
            // The row centers its children vertically and packs them from the start.
            MeasurePolicy styleCache = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment2, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap slot = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, D);
            composerImpl.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused and only its values are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUtils.setNodeValue(styleCache, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.setNodeValue(slot, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer num = hashCode;
            ComposerUtils.setNodeValue(num, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.updateReusedNode(composerImpl);
            ComposerUtils.setNodeValue(modifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // (i2 & 14) forwards the display object's change bits to the icon, so the icon can
            // skip when the display is unchanged.
            InstructionDisplays.ManeuverIcon(routeElementInstructionsDisplay, 40.0f, PaddingHelper.paddingOf(Modifier2.EMPTY, 0.0f, 2.0f, 0.0f, 0.0f, 13), 0L, composerImpl, (i2 & 14) | 432, 8);
            CacheFactory.spacer(composerImpl, PaddingUtils.width(Modifier2.EMPTY, 12.0f));
            // Weight 1 with fill lets the text column take all the row width left after the icon
            // and spacer.
            Modifier spacer = new LayoutWeightElement(1.0f, true);
            MeasurePolicy rememberedValue = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap slot2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier spacerModifier = ComposedModifierKt.materializeModifier(composerImpl, spacer);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUtils.setNodeValue(rememberedValue, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.setNodeValue(slot2, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerNodeHelper.setCompositeKey(hashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposerUtils.setNodeValue(spacerModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
            String instruction = routeElementInstructionsDisplay.instruction;
            CompositionLocal themeKey = SharedStateKt.LOCAL_THEME;
            // The instruction uses the theme's primary text style; the same theme key is consumed
            // again for the secondary line.
            TextRendererCompose.text(instruction, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 2, ((ThemeValues) composerImpl.consume(themeKey)).typography.primaryText, composerImpl, 0, 221568, 77822);
            String str = formatTimeRemaining;
            if (str != null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between showing and hiding the secondary line replaces content instead of
                // mismatching slots.
                composerImpl.startReplaceGroup(1924105752);
                TextRendererCompose.text(str, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, ((ThemeValues) composerImpl.consume(themeKey)).typography.secondaryText, composerImpl, 0, 24960, 110590);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1924342592);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the column and the second closes the row, matching the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The restart block captures the same display and flags, so a later recomposition
            // reruns this method with them.
            v.updateScope(new RouteInstructionsContent(routeElementInstructionsDisplay, i));
        }
    }

}
