/*
 * Extends a list accessibility delegate for a NavigationMenuView: after the base node setup, it
 * walks the presenter's adapter items and writes its own collection info onto the wrapped node.
 */
package app.remoteconfig;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

/**
 * Reports the number of menu items of view type 0 or 1 as the collection size of the menu.
 */
public final class NavigationMenuAccessibilityDelegate extends ListAccessibilityDelegate {
    public final MenuPresenter owner;

    public NavigationMenuAccessibilityDelegate(MenuPresenter navMenu, NavigationMenuView navMenuView) {
        super(navMenuView);
        this.owner = navMenu;
    }

    @Override
    public final void onInitializeNodeInfo(View host, NodeInfoWrapper info) {
        // The superclass runs first, so the collection info set below is the last one written.
        super.onInitializeNodeInfo(host, info);
        // Reaches the presenter through owner.adapter, then counts over that presenter's own
        // adapter, so both links must be non-null.
        MenuPresenter presenter = owner.adapter.presenter;
        int itemCount = 0;
        for (int i = 0; i < presenter.adapter.items.size(); i++) {
            int type = presenter.adapter.getItemViewType(i);
            if (type == 0 || type == 1) {
                itemCount++;
            }
        }
        // Written as itemCount rows by one column and not hierarchical; four matching items among
        // six give a 4-by-1 collection.
        info.unwrapped.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(itemCount, 1, false));
    }
}
