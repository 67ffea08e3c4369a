/*
 * Layout node that measures its child and animates the reported size toward a target. In a
 * lookahead pass it records the constraints and the measured size. In the main pass it measures
 * with those recorded constraints, takes the recorded size as the target, and drives an
 * AnimationHolder kept in valueHolder. Layout uses the animation's current value clamped to the
 * incoming constraints. resetState forgets the lookahead record, and clearValue drops the
 * animation so a fresh one starts at the next target.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;

public final class MeasureNode extends MeasurePolicyNode {
    public MapConfig owner;
    public final MutableState valueHolder;
    /**
     * Constraints from the last lookahead pass, used by the main pass while hasMeasured is true.
     */
    public long pendingConstraints;
    public boolean hasMeasured;
    // Packed size; -9223372034707292160L marks it as not yet measured.
    public long measuredSize;

    public MeasureNode(MapConfig owner){
        super(1);
        this.owner = owner;
        this.measuredSize = -9223372034707292160L;
        this.pendingConstraints = ConstraintsMath.create(0, 0, 0, 0, 15);
        this.valueHolder = androidx.compose.runtime.e.e(null);
    }

    @Override
    public final void resetState() {
        // After a reset, the main pass uses its own constraints and the child's measured size
        // until a lookahead pass runs again.
        this.measuredSize = -9223372034707292160L;
        this.hasMeasured = false;
    }

    @Override
    public final void clearValue() {
        ((MutableState)this.valueHolder).setValue(null);
    }

    @Override
    public final MeasureResult measure(LazyLayoutScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable;
        if (measureScope.isLookingAhead()) {
            this.pendingConstraints = constraints;
            this.hasMeasured = true;
            placeable = measurable.measureAt(constraints);
        } else {
            placeable = measurable.measureAt(this.hasMeasured ? this.pendingConstraints : constraints);
        }
        // Width in the high 32 bits, height in the low 32 bits.
        long packedSize = (placeable.getHeight() & 0xffffffffL) | ((long) placeable.getWidth() << 32);
        boolean lookingAhead = measureScope.isLookingAhead();
        long size;
        if (lookingAhead) {
            this.measuredSize = packedSize;
            size = packedSize;
        } else {
            // Target size is the stored lookahead result when there is one, else the size just
            // measured.
            size = !PackedSize2.isSame(this.measuredSize, -9223372034707292160L) ? this.measuredSize : packedSize;
            AnimationHolder animationHolder = (AnimationHolder)((MutableState)this.valueHolder).getValue();
            if (animationHolder != null) {
                AnimatedValue2 animation = animationHolder.animation;
                boolean needsRestart = true;
                // needsRestart stays true only while the animation is unfinished and its current
                // value differs from the target.
                if (PackedSize2.isSame(size, ((PackedSize2)animation.getLookaheadAwareCurrent()).packed) || ((Boolean)((MutableState)animation.finished).getValue()).booleanValue()) {
                    needsRestart = false;
                }
                // Restarts when the target moved, or when the run is unfinished and off target.
                // Example: a stored size of 300 by 200 against an animation target of 200 by 100
                // launches a new run and records the current value in holder.target.
                if (!PackedSize2.isSame(size, ((PackedSize2)((MutableState)animation.target).getValue()).packed) || needsRestart) {
                    animationHolder.target = ((PackedSize2)animation.getLookaheadAwareCurrent()).packed;
                    CoroutineBuilders.launch$default(this.coroutineScope(), null, null, new TimedRequestRunner(animationHolder, size, this, null, 1), 3);
                }
            } else {
                // On the first main pass the animation starts at the target size itself, so
                // nothing visibly moves.
                animationHolder = new AnimationHolder(new AnimatedValue2(new PackedSize2(size), SpringSpecs.DEFAULT_SPEC, new PackedSize2(4294967297L), 8), size);
            }
            ((MutableState)this.valueHolder).setValue(animationHolder);
            size = ConstraintsMath.constrain(constraints, ((PackedSize2)animationHolder.animation.getLookaheadAwareCurrent()).packed);
        }

        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        // packedSize, the child's real size, goes to MeasureContent alongside the animated width
        // and height, which may differ from it.
        MeasureResult placement = new MeasureContent(
                this,
                packedSize,
                width,
                height,
                measureScope,
                placeable
        );

        return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
