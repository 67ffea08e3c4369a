/*
 * Base for the lookahead side of a layout node. It keeps the node's placement offset and latest
 * measure result, and forwards density, font scale, direction and parent data to the owning
 * LayoutNode. setMeasureResult must run before getMeasureResult, placeChildren or setPosition,
 * because each of them reads the result and throws while it is absent. Placement goes
 * placeWithLayer, then setPosition, then placeChildren, and position changes are reported to the
 * tree's lookahead pass delegate. Neighbouring wrappers are reached through the node's previous
 * and next links.
 */
package app.remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class NodeWrapper extends NodeWrapperBase implements Measurable {
    /**
     * Created on first need, this copy of the last reported alignment lines lets a new measure
     * result be checked for changed lines.
     */
    public LinkedHashMap alignmentLines;
    public final LayoutNode layoutNode;
    public final LookaheadDelegate lookaheadDelegate;
    /**
     * Packed offset relative to the previous wrapper; it starts at 0.
     */
    public long position;
    public MeasureResult measureResult;
    public final TopDownValueMapState modifierNodes;

    public NodeWrapper(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.position = 0L;
        this.lookaheadDelegate = new LookaheadDelegate(this);
        // reads the shared default so its holder class is loaded first
        TopDownValueMapState defaultMap = TopDownValueMaps.DEFAULT;
        this.modifierNodes = new TopDownValueMapState();
    }

    @Override
    public final NodeCoordinates getCoordinates() {
        return this.lookaheadDelegate;
    }

    @Override
    public final Object getParentData() {
        return this.layoutNode.getParentData();
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final LayoutTreeNode getDensityInfo() {
        return this.layoutNode.treeNode;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult measureResult = this.measureResult;
        if (measureResult != null) {
            return measureResult;
        }
        throw ErrorUtils.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final NodeWrapperBase getPreviousWrapper() {
        LayoutNode previous = this.layoutNode.previous;
        if (previous == null) {
            return null;
        }
        return previous.getNodeWrapper();
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    public void placeChildren() {
        getMeasureResult().placeChildren();
    }

    @Override
    public final void replaceWithPlace() {
        placeWithLayer(this.position, 0.0f, null);
    }

    /**
     * Listeners and alignment-line invalidation fire only when the offset really changes. The
     * placement is recorded on every call unless placingForAlignment is set.
     */
    public final void setPosition(long newPosition) {
        if (!PackedOffsets.areEqual(this.position, newPosition)) {
            this.position = newPosition;
            LayoutNode layoutNode = this.layoutNode;
            PassDelegate passDelegate = layoutNode.treeNode.layoutDelegate.lookaheadPassDelegate;
            if (passDelegate != null) {
                passDelegate.notifyPositionChanged();
            }
            NodeWrapperBase.invalidateAlignmentLines(layoutNode);
        }
        if (this.placingForAlignment) {
            return;
        }
        recordPlacement(getMeasureResult());
    }

    /**
     * Walks back through previous wrappers, adding each position until target is reached, so
     * target must be this wrapper or one reachable before it, and target's own offset is not
     * added. With excludeMotionFrame set, wrappers placed under a motion frame add nothing. For
     * example, stepping past offsets (10,0) and (5,5) gives (15,5).
     */
    public final long distanceTo(NodeWrapper target, boolean excludeMotionFrame) {
        NodeWrapper current = this;
        long distance = 0L;
        while (!current.equals(target)) {
            if (!current.placedUnderMotionFrame || !excludeMotionFrame) {
                distance = PackedOffsets.plus(distance, current.position);
            }
            LayoutNode previous = current.layoutNode.previous;
            current = previous.getNodeWrapper();
        }
        return distance;
    }

    public final void setMeasureResult(MeasureResult measureResult) {
        if (measureResult != null) {
            // Packs width into the high 32 bits and height into the low 32 bits. The mask stops a
            // negative height from filling the high bits, and a null result records a zero size.
            setMeasuredSize((measureResult.getHeight() & 4294967295L) | ((long) measureResult.getWidth() << 32));
        } else {
            setMeasuredSize(0L);
        }
        // Lines are compared only for a new non-null result. The delegate is notified only when
        // either side has lines and the maps differ, and the cached map is then refilled in place.
        if (!ObjectUtils.areEqual(this.measureResult, measureResult) && measureResult != null) {
            Map currentLines = this.alignmentLines;
            if (((currentLines != null && !currentLines.isEmpty()) || !measureResult.getAlignmentLines().isEmpty()) && !ObjectUtils.areEqual(measureResult.getAlignmentLines(), this.alignmentLines)) {
                PassDelegate passDelegate = this.layoutNode.treeNode.layoutDelegate.lookaheadPassDelegate;
                passDelegate.alignmentLines.onAlignmentsChanged();
                LinkedHashMap linkedHashMap = this.alignmentLines;
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap();
                    this.alignmentLines = linkedHashMap;
                }
                linkedHashMap.clear();
                linkedHashMap.putAll(measureResult.getAlignmentLines());
            }
        }
        this.measureResult = measureResult;
    }

    @Override
    public final float getDensity() {
        return this.layoutNode.getDensity();
    }

    @Override
    public final boolean isAttached() {
        return true;
    }

    @Override
    public final float getFontScale() {
        return this.layoutNode.getFontScale();
    }

    @Override
    public final void placeWithLayer(long newPosition, float f, ValueMapper layerAction) {
        setPosition(newPosition);
        // With shallowPlacing set, only the position is updated and children are left unplaced.
        if (this.shallowPlacing) {
            return;
        }
        placeChildren();
    }

    @Override
    public final Direction getLayoutDirection() {
        return this.layoutNode.treeNode.layoutDirection;
    }

    @Override
    public final NodeWrapperBase getNextWrapper() {
        LayoutNode next = this.layoutNode.next;
        if (next == null) {
            return null;
        }
        return next.getNodeWrapper();
    }
}
