/*
 * Presents a LookaheadDelegate as LayoutCoordinates. Most queries delegate to the delegate's
 * NodeCoordinator, while window and root conversions also apply rootOffset. rootOffset joins this
 * node's lookahead position within its lookahead root with the coordinator's position in that
 * root. positionIn is the core method: it measures offsets through a shared lookahead ancestor
 * when one exists, and otherwise through each side's lookahead root and then the coordinators that
 * wrap those roots. Offsets travel as packed longs, with x in the high 32 bits and y in the low 32
 * bits.
 */
package app.remoteconfig;

public final class LayoutCoordinatesWrapper implements LayoutCoordinates {

    public final LookaheadDelegate node;

    public LayoutCoordinatesWrapper(LookaheadDelegate lookaheadDelegate) {
        this.node = lookaheadDelegate;
    }

    @Override
    public final long windowToLocal(long relativeToWindow) {
        // The lookahead offset is removed before delegating, which mirrors localToWindow.
        return this.node.coordinator.windowToLocal(MapLocation.combine(relativeToWindow, rootOffset()));
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        return MapLocation.plus(this.node.coordinator.localToWindow(relativeToLocal), rootOffset());
    }

    @Override
    public final LayoutCoordinates getParentLayoutCoordinates() {
        // Only attached nodes have a usable parent chain, and the check reports through
        // PreconditionChecks.checkState.
        if (!isAttached()) {
            PreconditionChecks.checkState("LayoutCoordinate operations are only valid when isAttached is true");
        }

        // Steps outside this layout node through its outer coordinator's wrapping coordinator. The
        // result is that coordinator's lookahead coordinates, or null when nothing wraps the node
        // or the wrapper has no lookahead delegate.
        NodeCoordinator wrapper =
                ((NodeCoordinator) this.node.coordinator.layoutNode.nodes.outerCoordinator).wrappedBy;
        if (wrapper != null) {
            LookaheadDelegate lookahead = wrapper.getLookaheadDelegate();
            if (lookahead != null) {
                return lookahead.coordinates;
            }
        }

        return null;
    }

    @Override
    public final long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource) {
        return positionIn(sourceCoordinates, relativeToSource);
    }

    @Override
    public final Rect boundsIn(LayoutCoordinates sourceCoordinates, boolean clipBounds) {
        return this.node.coordinator.boundsIn(sourceCoordinates, clipBounds);
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        return MapLocation.plus(this.node.coordinator.localToRoot(relativeToLocal), rootOffset());
    }

    @Override
    public final long positionIn(LayoutCoordinates sourceCoordinates, long relativeToSource) {
        // There are three paths: the source is another wrapper that shares a lookahead ancestor,
        // another wrapper without a shared ancestor, or any other kind of coordinates.
        boolean isWrapper = sourceCoordinates instanceof LayoutCoordinatesWrapper;
        LookaheadDelegate node = this.node;
        if (isWrapper) {
            LookaheadDelegate sourceNode = ((LayoutCoordinatesWrapper) sourceCoordinates).node;
            NodeCoordinator sourceCoordinator = sourceNode.coordinator;
            // The source coordinator is refreshed before the ancestor search, so that search works
            // on current coordinates.
            sourceCoordinator.updateCoordinates();
            LookaheadDelegate commonAncestor =
                    node.coordinator.findCommonAncestor(sourceCoordinator).getLookaheadDelegate();
            if (commonAncestor != null) {
                // With a shared lookahead ancestor, the position is the source offset plus the
                // point, minus this node's offset, all relative to that ancestor.
                long position = PackedValue.subtract(
                    PackedValue.add(sourceNode.sampleOffset(commonAncestor, false), StringResources.unpack(relativeToSource)),
                    node.sampleOffset(commonAncestor, false)
                );
                // Converts the integer x (high half) and y (low half) into float bits in the same
                // halves. For example, x=3 and y=5 become 0x40400000 in the high half and
                // 0x40A00000 in the low half.
                return (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                        | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL;
            }
            // With no shared lookahead ancestor, each side's point is expressed relative to its
            // own lookahead root with that root's position added, and the two results are then
            // subtracted.
            LookaheadDelegate rootSource = ReflectionUtil.findRoot(sourceNode);
            long entirePositionSoFar = PackedValue.add(
                PackedValue.add(sourceNode.sampleOffset(rootSource, false), rootSource.position),
                StringResources.unpack(relativeToSource));
            LookaheadDelegate root = ReflectionUtil.findRoot(node);
            long position = PackedValue.subtract(
                entirePositionSoFar,
                PackedValue.add(node.sampleOffset(root, false), root.position));
            long x = Float.floatToRawIntBits((int) (position >> 32));
            long adjustedRelativeToSource = Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | x << 32;
            // The remaining distance is resolved between the coordinators that wrap the two roots.
            // getClass() makes a missing wrapper fail with NullPointerException.
            NodeCoordinator parent = root.coordinator.wrappedBy;
            parent.getClass();
            NodeCoordinator sourceParent = rootSource.coordinator.wrappedBy;
            sourceParent.getClass();
            return parent.positionIn(sourceParent, adjustedRelativeToSource);
        }

        // The source is not a wrapper: this node's offset in its lookahead root comes from a
        // recursive positionIn call on the root's coordinates and is combined with the root's
        // position, repacked as floats.
        LookaheadDelegate root = ReflectionUtil.findRoot(node);
        NodeCoordinator rootCoordinator = root.coordinator;
        long offsetInRoot = positionIn(root.coordinates, relativeToSource);
        long rootPosition = root.position;
        long x = Float.floatToRawIntBits((int) (rootPosition >> 32));
        long rootOffset = MapLocation.combine(
            offsetInRoot,
            0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | x << 32);
        // The root's tail node must be attached before any positions are read.
        if (!rootCoordinator.getTail().isAttached) {
            PreconditionChecks.checkState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.updateCoordinates();
        NodeCoordinator wrapper = rootCoordinator.wrappedBy;
        // Adds the source's origin as seen from the root's wrapping coordinator, or from the root
        // coordinator itself when nothing wraps it.
        return MapLocation.plus(rootOffset, (wrapper != null ? wrapper : rootCoordinator).positionIn(sourceCoordinates, 0L));
    }

    @Override
    public final long windowToRoot(long relativeToWindow) {
        return this.node.coordinator.windowToRoot(MapLocation.plus(relativeToWindow, rootOffset()));
    }

    /**
     * Used by the window and root conversions. Both parts are measured at origin 0, one through
     * the lookahead coordinates and one through the real coordinators.
     */
    public final long rootOffset() {
        LookaheadDelegate node = this.node;
        LookaheadDelegate root = ReflectionUtil.findRoot(node);
        return MapLocation.combine(
                positionIn(root.coordinates, 0L),
                node.coordinator.positionIn(root.coordinator, 0L)
        );
    }

    @Override
    public final long toWindow(long relativeToOffset) {
        return this.node.coordinator.toWindow(MapLocation.plus(relativeToOffset, rootOffset()));
    }

    @Override
    public final void transformToRoot(float[] matrix) {
        // Matrix transforms are delegated without the rootOffset adjustment that the point
        // conversions apply.
        this.node.coordinator.transformToRoot(matrix);
    }

    @Override
    public final long getSize() {
        Placeable placeable = this.node;
        // Width goes in the high half and height in the low half; for example, 100 by 50 gives
        // (100L << 32) | 50.
        return (long) placeable.width << 32 | placeable.height & 0xffffffffL;
    }

    @Override
    public final boolean isAttached() {
        // Attachment is read from the coordinator's tail node, the same flag that positionIn
        // checks on the root coordinator.
        return this.node.coordinator.getTail().isAttached;
    }

    @Override
    public final void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix) {
        this.node.coordinator.transformFrom(sourceCoordinates, matrix);
    }
}
