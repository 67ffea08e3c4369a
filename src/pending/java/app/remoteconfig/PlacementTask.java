/*
 * Runs one of three layout steps for a node's lookahead pass, chosen by mode: placing all children
 * and tracking which were placed, measuring the node's lookahead delegate with its last
 * constraints, or placing that delegate at its last position. The child pass resets each child's
 * place order and alignment-used flag and lets the lookahead measure result place the children. It
 * then marks the children left unplaced and records which alignments were used. All steps work on
 * NodeMeasureDelegate state shared with the node's layout delegate and its children.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlacementTask implements Function0 {
    public final int mode;
    public final NodeMeasureDelegate delegate;

    public PlacementTask(NodeMeasureDelegate measureDelegate,
                         int mode) {
        this.mode = mode;
        this.delegate = measureDelegate;
    }

    // Mode 0 lays out the children, mode 1 measures, any other mode places.
    @Override
    public final Object invoke() {
        EventBuffer placedForAlignment = null;
        LayoutRunner parentScope = null;
        Unit unit = Unit.INSTANCE;
        NodeMeasureDelegate measureDelegate = this.delegate;

        switch (this.mode) {
            case 0:
                int i = 0;
                NodeLayoutDelegate layoutDelegate = measureDelegate.layoutDelegate;
                // The access count restarts at zero for this pass.
                layoutDelegate.placementAccessCount = 0;
                ObjectVector children = layoutDelegate.node.childrenVector();
                Object[] childItems = children.items;
                int childCount = children.count;
                // Each child's old order is saved and its order reset to Integer.MAX_VALUE, which
                // remains only on children not placed in this pass. Children used in a layout
                // block drop that usage until they are used again.
                for (int index = 0; index < childCount; index++) {
                    NodeMeasureDelegate child = ((LayoutTreeNode) childItems[index]).layoutDelegate.measureDelegate;
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    if (child.usageByParent == ParentUsage.InLayoutBlock) {
                        child.usageByParent = ParentUsage.NotUsed;
                    }
                }
                ObjectVector children2 = layoutDelegate.node.childrenVector();
                Object[] childItems2 = children2.items;
                int childCount2 = children2.count;
                // Alignment use is cleared, so only alignment lines read during this placement
                // count.
                for (int index = 0; index < childCount2; index++) {
                    NodeMeasureDelegate child = ((LayoutTreeNode) childItems2[index]).layoutDelegate.measureDelegate;
                    child.alignmentState.used = false;
                }
                // Children are placed only through the lookahead delegate; without one, the pass
                // fails below.
                LookaheadNode lookahead = measureDelegate.innerWrapper().lookahead;
                if (lookahead != null) {
                    VectorListView childList = (VectorListView) layoutDelegate.node.childrenList();
                    int listSize = ((ObjectVector) childList.vector).count;
                    // Children already placing for alignment are remembered in placedForAlignment.
                    // Then every child with a lookahead delegate copies the parent's flag, so it
                    // is placed in the parent's mode.
                    for (int index = 0; index < listSize; index++) {
                        LayoutTreeNode childNode = (LayoutTreeNode) childList.get(index);
                        AlignmentPlaceable childLookahead = ((ChainCoordinator) childNode.nodes.innermost).lookaheadDelegate();
                        if (childLookahead != null) {
                            if (childLookahead.placingForAlignment) {
                                if (placedForAlignment == null) {
                                    placedForAlignment = new EventBuffer();
                                }
                                placedForAlignment.add(childNode);
                            }
                            childLookahead.placingForAlignment = lookahead.placingForAlignment;
                        }
                    }
                    // Placement runs here, between the flags being saved above and restored below.
                    lookahead.measureResult().placeChildren();
                    VectorListView childList2 = (VectorListView) layoutDelegate.node.childrenList();
                    int listSize2 = ((ObjectVector) childList2.vector).count;
                    // Each child's flag returns to its value before the pass: true only for
                    // children recorded in placedForAlignment.
                    for (int index = 0; index < listSize2; index++) {
                        LayoutTreeNode childNode = (LayoutTreeNode) childList2.get(index);
                        boolean wasPlacing = placedForAlignment != null && placedForAlignment.contains(childNode);
                        AlignmentPlaceable childLookahead = ((ChainCoordinator) childNode.nodes.innermost).lookaheadDelegate();
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = wasPlacing;
                        }
                    }
                    ObjectVector children3 = layoutDelegate.node.childrenVector();
                    Object[] childItems3 = children3.items;
                    int childCount3 = children3.count;
                    for (int index = 0; index < childCount3; index++) {
                        NodeMeasureDelegate child = ((LayoutTreeNode) childItems3[index]).layoutDelegate.measureDelegate;
                        int previousOrder = child.previousPlaceOrder;
                        int order = child.placeOrder;
                        // A child whose order is still the sentinel but differed before was placed
                        // last time and not now, so it is marked not placed; for example, a
                        // previous order of 3 with a current order of MAX_VALUE. A child that was
                        // already unplaced has MAX_VALUE for both and is left alone.
                        if (previousOrder != order && order == Integer.MAX_VALUE) {
                            child.markNotPlaced(true);
                        }
                    }
                    ObjectVector children4 = layoutDelegate.node.childrenVector();
                    Object[] childItems4 = children4.items;
                    int childCount4 = children4.count;
                    // The used flags are copied into previouslyUsed so the next pass can compare
                    // against them; this loop reuses i from the top of the case.
                    while (i < childCount4) {
                        AlignmentState alignmentState = ((LayoutTreeNode) childItems4[i]).layoutDelegate.measureDelegate.alignmentState;
                        alignmentState.previouslyUsed = alignmentState.used;
                        i++;
                    }
                    return unit;
                }
                // Reached only when the node has no lookahead delegate.
                Logger3.fail("Expected lookahead delegate");
                return null;
            case 1:
                // Measures the lookahead delegate with the constraints saved from the last
                // measure; getClass throws NullPointerException if the delegate is absent.
                MeasureTarget measureTarget = measureDelegate.layoutDelegate.coordinator().lookaheadDelegate();
                measureTarget.getClass();
                measureTarget.measure(measureDelegate.lastConstraints);
                return unit;
            default:
                NodeLayoutDelegate nodeDelegate = measureDelegate.layoutDelegate;
                // A node that is neither a lookahead root nor placed directly takes its scope from
                // the outer wrapper's lookahead delegate; otherwise it takes the scope straight
                // from the outer wrapper. Either source may be missing, which leaves parentScope
                // null.
                if (!ComposeUtils.isLookaheadRoot(nodeDelegate.node) && !nodeDelegate.placedDirectly) {
                    ChainCoordinator wrapper = nodeDelegate.coordinator().outerWrapper;
                    if (wrapper != null) {
                        AlignmentPlaceable wrapperLookahead = wrapper.lookaheadDelegate();
                        if (wrapperLookahead != null) {
                            parentScope = wrapperLookahead.placementScope;
                        }
                    }
                } else {
                    AlignmentPlaceable wrapper = nodeDelegate.coordinator().outerWrapper;
                    if (wrapper != null) {
                        parentScope = wrapper.placementScope;
                    }
                }
                // Without a parent scope, the owner view's placement scope is used.
                LayoutRunner scope = parentScope == null
                        ? ((OwnerView) NodeOwners.requireOwner(nodeDelegate.node)).getPlacementScope()
                        : parentScope;
                PlaceableItem placeable = nodeDelegate.coordinator().lookaheadDelegate();
                placeable.getClass();
                // Places the lookahead delegate at the position recorded from its last placement.
                LayoutRunner.place(scope, placeable, measureDelegate.lastPosition);
                return unit;
        }
    }
}
