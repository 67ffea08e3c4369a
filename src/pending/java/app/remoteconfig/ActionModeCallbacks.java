/*
 * Routes Android ActionMode callbacks to an ActionModeDelegate: the delegate fills the menu on
 * create and prepare, closing the mode closes the delegate's session, and the content rectangle
 * comes from the delegate's rectProvider. Menu item clicks are not handled here and return false.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbacks extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionModeDelegate delegate;

    public ActionModeCallbacks(ActionModeDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.delegate.updateMenu(menu);
        // Returning false cancels the action mode, so an empty menu shows no toolbar.
        return menu.size() > 0;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.delegate.updateMenu(menu);
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
        this.delegate.session.close();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        BoundsRect bounds = (BoundsRect) this.delegate.rectProvider.invoke();
        // Float bounds are rounded to whole pixels, e.g. 10.5 becomes 11.
        outRect.set(
                Math.round(bounds.left),
                Math.round(bounds.top),
                Math.round(bounds.right),
                Math.round(bounds.bottom)
        );
    }
}
