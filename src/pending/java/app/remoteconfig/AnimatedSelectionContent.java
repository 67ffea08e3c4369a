/*
 * Composable content for one selectable target inside an animated transition. It reads the owner's
 * current body and a derived value, and compares each with this target to get start and end values
 * of 1 or 0. Those values drive a child animation. The result becomes a modifier block on a
 * hand-built box layout node, and the target's content slot is rendered inside that node.
 * Remembered values are rebuilt when the owner changes, and the modifier block is rebuilt when the
 * animation result changes.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedSelectionContent extends BaseFunction implements Function2 {
    /**
     * Animation owner; a change in it invalidates the remembered body and both derived states
     * below.
     */
    public final AnimationOwner state;
    public final MarkerInterface5 animationSpec;
    public final Object target;

    public AnimatedSelectionContent(AnimationOwner animationOwner, MarkerInterface5 markerInterface5, Object obj) {
        super(2);
        this.state = animationOwner;
        this.animationSpec = markerInterface5;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Integer zero = 0;
        Composer composer2 = (Composer) composer;
        // The low two change bits decide whether the whole body runs or the composer skips to the
        // group end.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TransitionSpec spec = TransitionDefaults.DEFAULT_SPEC;
            AnimationOwner animationOwner = this.state;
            boolean active = animationOwner.isActive();
            AbstractHolder holder = animationOwner.holder;
            EmptySlot empty = Composer.Companion.getEmpty();
            Object body;
            // When the owner is not active, the body is read once and remembered until the owner
            // changes; when it is active, the body is read again on every composition.
            if (!active) {
                composer2.startReplaceGroup(1666573488);
                boolean g = composer2.changed(animationOwner);
                body = composer2.rememberedValue();
                if (g || body == empty) {
                    StateSnapshot snapshot = RouteRequest4.current();
                    Function1 observer = snapshot != null ? snapshot.readObserver() : null;
                    // The body is read with the snapshot made current, and the finally block
                    // always restores the previous snapshot and observer, even if getBody throws.
                    StateSnapshot previous = RouteRequest4.makeCurrent(snapshot);
                    try {
                        body = holder.getBody();
                    } finally {
                        RouteRequest4.restore(snapshot, previous, observer);
                    }
                    composer2.updateRememberedValue(body);
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1666827533);
                composer2.endReplaceGroup();
                body = holder.getBody();
            }
            Object obj3 = this.target;
            composer2.startReplaceGroup(1378811975);
            boolean z = false;
            // 1 when the current body equals this target, otherwise 0; for example, a body equal
            // to the target makes the start value 1.
            float f = ObjectEquality.areEqual(body, obj3) ? 1.0f : 0.0f;
            composer2.endGroup(z);
            Float f2 = f;
            boolean changed4 = composer2.changed(animationOwner);
            Object Q = composer2.rememberedValue();
            if (changed4 || Q == empty) {
                // Derived state built from the owner and recreated only when the owner changes;
                // its value is compared with the target to get the second float.
                Q = DerivedStateFactory.create(new AnimationOwnerLambda(animationOwner, 4));
                composer2.updateRememberedValue(Q);
            }
            Object value = ((FontState) Q).getValue();
            composer2.startReplaceGroup(1378811975);
            // The two floats differ only when exactly one of the body and the derived value
            // matches this target.
            float f3 = ObjectEquality.areEqual(value, obj3) ? 1.0f : 0.0f;
            composer2.endReplaceGroup();
            Float f4 = f3;
            boolean changed5 = composer2.changed(animationOwner);
            Q = composer2.rememberedValue();
            if (changed5 || Q == empty) {
                Q = DerivedStateFactory.create(new AnimationOwnerLambda(animationOwner, 5));
                composer2.updateRememberedValue(Q);
            }
            SegmentState segment = (SegmentState) ((FontState) Q).getValue();
            composer2.startReplaceGroup(955869654);
            composer2.endReplaceGroup();
            // Animates between the two floats using the given spec and the default transition
            // spec; the returned item keys the modifier block below.
            WorkItem k = DimensionPresets.animateChild(animationOwner, f2, f4, this.animationSpec, spec, composer2, 0);
            boolean g2 = composer2.changed(k);
            Q = composer2.rememberedValue();
            // A new modifier block is created only when the animation result changes; otherwise
            // the remembered one is reused.
            if (g2 || Q == empty) {
                Q = new ChildAnimationLambda(4, k);
                composer2.updateRememberedValue(Q);
            }
            Function1 restore = (Function1) Q;
            Modifier materialized = ModifierFactory.applyBlock(Modifier2.EMPTY, restore);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(BoundsPresets.DEFAULT_ALIGNMENT, false);
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer2, materialized);
            ComposeUiNode.Companion.getClass();
            // Emits the layout node by hand: create it on first insertion or reuse it, then set
            // the measure policy, locals, key hash and modifier before the child content is
            // rendered into it.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.set(measurePolicy, composer2, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(currentLocalMap, composer2, RouteRequest4.SET_LOCAL_MAP);
            BundleUtils.setHash(composer2, compositeKeyHash);
            BundleUtils.finishNode(composer2);
            BundleUtils.set(composedModifier, composer2, RouteRequest4.SET_MODIFIER);
            // Content for this target is rendered inside the node with zero change bits.
            SelectionContentSlot.INSTANCE.render(obj3, composer2, zero);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
