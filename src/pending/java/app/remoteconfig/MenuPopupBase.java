/*
 * Base for popup menus that list menu items through an adapter and hand clicks back to the menu.
 * It supplies a width measurer and a click handler that resolves the clicked item and forwards it
 * to the adapter's menu builder. It also gives fixed answers to the presenter callbacks and leaves
 * positioning and content setters to subclasses.
 */
package app.remoteconfig;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements PopupCallbacks, MenuPresenterContract, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    /**
     * Returns the widest item width measured with unspecified width and height specs, stopping
     * early at the cap n. For widths 120 then 300 with n of 250, it returns 250 at the second
     * item. One FrameLayout, created on the first item, is the parent for every getView call, and
     * an empty adapter returns 0.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context, int n) {
        View view = null;
        int n2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int n3 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int n4 = adapter.getCount();
        int n5 = 0;
        int n6 = 0;
        FrameLayout frameLayout = null;
        for (int i = 0; i < n4; ++i) {
            int n7 = adapter.getItemViewType(i);
            // A change of view type drops the recycled view, so getView never receives a view of
            // another type.
            if (n7 != n6) {
                n6 = n7;
                view = null;
            }
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = adapter.getView(i, view, frameLayout);
            view.measure(n2, n3);
            n7 = view.getMeasuredWidth();
            if (n7 >= n) {
                return n;
            }
            if (n7 <= n5) continue;
            n5 = n7;
        }
        return n5;
    }

    /**
     * Fixed id of 0; the expand and collapse hooks below likewise always decline by returning
     * false.
     */
    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menuBuilder) {
    }

    public abstract void setAnchorView(View anchorView);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(MenuBuilder menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        HeaderViewListAdapter headerViewListAdapter;
        MenuAdapter menuAdapter;
        ListAdapter listAdapter = (ListAdapter)adapterView.getAdapter();
        if (listAdapter instanceof HeaderViewListAdapter) {
            headerViewListAdapter = (HeaderViewListAdapter)listAdapter;
            menuAdapter = (MenuAdapter)headerViewListAdapter.getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter)listAdapter;
        }
        // The item is read from the outer adapter, whose positions include any header rows, while
        // the action goes to the builder of the wrapped MenuAdapter.
        MenuItem menuItem = (MenuItem)listAdapter.getItem(n);
        // Passes flag 4 when this popup is also an ExpandableView, otherwise 0.
        n = this instanceof ExpandableView ? 4 : 0;
        menuAdapter.menuBuilder.performItemAction(menuItem, (MenuPresenterContract)this, n);
    }

    @Override
    public final boolean expandItem(MenuItemModel item) {
        return false;
    }

    @Override
    public final boolean collapseItem(MenuItemModel item) {
        return false;
    }
}
