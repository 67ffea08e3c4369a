/*
 * Accessibility delegate for one item of a grouped list. It first fills in the default node info,
 * then attaches collection-item info whose first value is the item's position minus the number of
 * earlier items of view types 2 and 3.
 */
package app.remoteconfig;

import android.view.View;

public final class GridAccessibilityDelegate extends NodeAccessibilityDelegate {
    public final boolean isHierarchical;
    public final GroupedListView owner;
    public final int position;

    public GridAccessibilityDelegate(GroupedListView owner, int position, boolean isHierarchical) {
        this.owner = owner;
        this.position = position;
        this.isHierarchical = isHierarchical;
    }

    @Override
    public final void initializeNodeInfo(View host, NodeInfoWrapper info) {
        // The original delegate runs first so that the collection-item info is added to a fully
        // initialized node.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        SectionedAdapter sectionedAdapter = owner.sectionedAdapter;
        int position = this.position;
        int headerCount = position;
        // Items of view types 2 and 3 are not counted as rows.
        for (int i = 0; i < position; i++) {
            if (sectionedAdapter.wrapped.getItemViewType(i) == 2 ||
                sectionedAdapter.wrapped.getItemViewType(i) == 3) --headerCount;
        }
        // Example: position 5 with items 1 and 3 of type 2 gives 3. The host's selected state is
        // passed along as well.
        info.setCollectionItem(CallbackAdapter3.createCollectionItem(headerCount, 1, 1, 1, isHierarchical, host.isSelected()));
    }
}
