/*
 * Compose content lambda that, given a size scope, lays out a column with a styled, padded
 * modifier. Unless selected is set, it first shows the route's transit legs row. If enabled is
 * set, it then remembers and launches an effect tied to the padding and shows the content
 * directly. Otherwise it wraps the content in a box sized to the scope size minus weight. Skipping
 * follows the Compose changed-flag protocol, so nothing is emitted when the composer decides this
 * call can be skipped.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TransitLegsContent implements Function3 {
    public final float weight;
    public final LineStyle lineStyle;
    public final NodeValue padding;
    public final boolean selected;
    public final LayerNode legs;
    public final Function1 legsOrder;
    public final boolean enabled;
    public final Function2 content;

    public TransitLegsContent(float weight, LineStyle lineStyle, NodeValue padding, boolean selected, LayerNode legs, Function1 legsOrder, boolean enabled, Function2 content) {
        this.weight = weight;
        this.lineStyle = lineStyle;
        this.padding = padding;
        this.selected = selected;
        this.legs = legs;
        this.legsOrder = legsOrder;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        SizeScope scope = (SizeScope) object;
        Composer composer = (Composer) object2;
        int changed = (Integer) object3;
        Integer contentChanged = 54;
        scope.getClass();
        // When bits 1 and 2 carry no information about the scope, the composer is asked whether
        // the scope changed, and the result is recorded as 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 0, 1 and 4, and only the value 18 marks the call as
        // skippable; for example, 18 gives false and 19 gives true.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composer2 = (Composer) composer;
        boolean render = composer2.shouldExecute(shouldRender, forceFlag);
        Unit unit = Unit.INSTANCE;
        if (render) {
            // Only the non-enabled branch uses this leftover size, for its box.
            float remaining = scope.getSize() - this.weight;
            Modifier modifierBase = Modifier2.Companion;
            Modifier modifier = FloatUtil.withStyle(modifierBase, this.lineStyle, null);
            NodeValue padding = this.padding;
            Modifier paddedModifier = ReflectionUtil.withPadding(modifier, padding, true);
            MeasurePolicy remembered = ColumnKt.columnMeasurePolicy(Alignment2.TOP, Alignment.Companion.getStart(), composer2, 0);
            // Key hash, composition locals and materialized modifier are gathered before the
            // column node opens and are applied to it afterwards.
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created while the composer is inserting; on recomposition the
            // existing node is reused.
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // Measure policy, locals and key hash are applied first, then the node is committed
            // and the modifier is set last.
            Function2 setMeasurePolicy = RouteRequest4.SET_MEASURE_POLICY;
            BundleUtils.updateNode(remembered, composer2, setMeasurePolicy);
            Function2 setLocals = RouteRequest4.SET_LOCALS;
            BundleUtils.updateNode(persistentHashMap, composer2, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = RouteRequest4.SET_KEY_HASH;
            BundleUtils.updateNode(keyHashValue, composer2, setKeyHash);
            BundleUtils.commitNode(composer2);
            Function2 setModifier = RouteRequest4.SET_MODIFIER;
            BundleUtils.updateNode(columnModifier, composer2, setModifier);
            // Each branch opens its own replace group, including the empty selected branch, so the
            // composer keeps the paths apart.
            if (!this.selected) {
                composer2.startReplaceGroup(611055214);
                RouteDetails routeDetails = (RouteDetails) this.legs;
                List routePoints = routeDetails.routePoints;
                // Any route profile other than "transit" sets this flag for the legs row.
                boolean notTransit = !EqualityUtil.areEqual(routeDetails.routeProfile, "transit");
                Modifier legsModifier = PaddingModifier2.padding(modifierBase, 0.0F, 0.0F, 4.0F, 4.0F, 3);
                TransitLegsRow.show(routePoints, this.legsOrder, legsModifier, notTransit, composer2, 0, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(611487664);
                composer2.endReplaceGroup();
            }
            if (this.enabled) {
                composer2.startReplaceGroup(611578773);
                // The effect object is rebuilt when the padding changed or when nothing is
                // remembered yet; otherwise the remembered one is reused across recompositions.
                boolean paddingChanged = composer2.changed(padding);
                Object effect = composer2.rememberedValue();
                if (paddingChanged || effect == EmptyMarker.EMPTY) {
                    effect = new NodeValueEffect(padding, null, 2);
                    composer2.updateRememberedValue(effect);
                }
                StringResources.launchedEffect(unit, composer2, (Function2) effect);
                // Enabled content gets the plain modifier and the same fixed changed value as the
                // box path.
                this.content.Content(modifierBase, composer2, contentChanged);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(612141857);
                // The box is sized to the remaining value; for example, size 120 and weight 20
                // give 100.
                Modifier boxModifier = PaddingUtils.withSize(modifierBase, remaining);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap persistentHashMap2 = composer2.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, boxModifier);
                composer2.startNode();
                if (composer2.getInserting()) {
                    // Same create-or-reuse step as for the column, using the same node factory.
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                BundleUtils.updateNode(measurePolicy, composer2, setMeasurePolicy);
                BundleUtils.updateNode(persistentHashMap2, composer2, setLocals);
                StringBuilderUtils.setKeyHash(boxKeyHash, composer2, setKeyHash, composer2);
                BundleUtils.updateNode(materializedModifier, composer2, setModifier);
                // Content fills the box, and endNode closes the box before its replace group ends,
                // while the outer endNode later closes the column.
                this.content.Content(PaddingUtils.FILL, composer2, contentChanged);
                composer2.endNode();
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            return unit;
        }
        // When the composer says not to execute, the group is skipped and Unit is returned with
        // nothing emitted.
        composer2.skipToGroupEnd();
        return unit;
    }
}
