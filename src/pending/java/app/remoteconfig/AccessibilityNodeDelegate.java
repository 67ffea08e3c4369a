/*
 * Fills accessibility node info for a view embedded in a Compose layout. It first lets the base
 * delegate fill standard fields, then hides the node when the owner's helper is hidden and
 * attaches it under the virtual id of its nearest matching ancestor. Last, it links
 * traversal-before and traversal-after targets from the helper's id maps. A target that belongs to
 * an embedded Android view is linked to that view directly; any other is linked as a virtual node
 * of parentView.
 */
package app.remoteconfig;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeDelegate extends AccessibilityDelegateBase {
    public final ComposeViewHost ownerView;
    public final ComposerNode layoutNode;
    public final ComposeViewHost parentView;

    public AccessibilityNodeDelegate(ComposeViewHost ownerView, ComposerNode layoutNode, ComposeViewHost parentView) {
        this.ownerView = ownerView;
        this.layoutNode = layoutNode;
        this.parentView = parentView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoHolder info) {
        AccessibilityNodeInfo impl = info.info;
        // Standard fields are filled first so that the settings below overwrite them.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, impl);
        ComposeViewHost owner = this.ownerView;
        AccessibilityHelper helper = owner.accessibilityHelper;
        if (helper.isHidden()) {
            impl.setVisibleToUser(false);
        }
        ComposerNode layoutNode = this.layoutNode;
        ComposerNode parent = layoutNode.parent();
        Integer parentId;
        // walk up to the nearest ancestor whose node chain includes kind 8
        while (true) {
            parentId = null;
            if (parent == null) {
                parent = null;
                break;
            }
            if (parent.nodes.has(8)) {
                break;
            }
            parent = parent.parent();
        }
        if (parent != null) {
            parentId = parent.semanticsId;
        }
        // An ancestor that is the semantics root, or no ancestor, maps to -1, which makes
        // setParent attach the node to the host view itself instead of a virtual child.
        if (parentId != null) {
            int rootId = owner.getSemanticsOwner().rootNode().id;
            if (parentId.intValue() == rootId) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        // The chosen id is stored on the holder and used for setParent.
        int virtualParentId = info.parentNodeId = parentId;
        ComposeViewHost viewGroup = this.parentView;
        impl.setParent(viewGroup, virtualParentId);
        int node = layoutNode.semanticsId;
        int idForAccessibilityNode = helper.traversalBeforeIds.get(node);
        // -1 marks no traversal-before target for this node.
        if (idForAccessibilityNode != -1) {
            EmbeddedViewHolder androidViewHolder = StringResources.findViewHolder(owner.getAndroidViewsHandler$ui(), idForAccessibilityNode);
            if (androidViewHolder != null) {
                impl.setTraversalBefore(androidViewHolder);
            } else {
                impl.setTraversalBefore(viewGroup, idForAccessibilityNode);
            }
            // The helper's extra-data key is registered for this node so the traversal data can be
            // supplied when requested.
            owner.addExtraData(node, impl, helper.beforeExtraKey);
        }
        int idForAccessibilityNode2 = helper.traversalAfterIds.get(node);
        // Same lookup for traversal-after; -1 again means none.
        if (idForAccessibilityNode2 != -1) {
            EmbeddedViewHolder androidViewHolder2 = StringResources.findViewHolder(owner.getAndroidViewsHandler$ui(), idForAccessibilityNode2);
            if (androidViewHolder2 != null) {
                impl.setTraversalAfter(androidViewHolder2);
            } else {
                impl.setTraversalAfter(viewGroup, idForAccessibilityNode2);
            }
            owner.addExtraData(node, impl, helper.afterExtraKey);
        }
    }
}
