/*
 * Handles a click by collapsing the toolbar's currently expanded action view. When M is null or
 * has no current expanded item, the click does nothing.
 */
package app.remoteconfig;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseListener implements View.OnClickListener {
    public final Toolbar toolbar;

    public ToolbarCollapseListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        ExpandedViewPresenter presenter = this.toolbar.M;
        ExpandableMenuItem actionMenuItem;
        if (presenter == null) {
            actionMenuItem = null;
        } else {
            actionMenuItem = presenter.currentExpandedItem;
        }
        if (actionMenuItem != null) {
            actionMenuItem.collapseActionView();
        }
    }
}
