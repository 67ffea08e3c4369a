/*
 * An ActionMode backed by an ActionBarContextView. Title, subtitle, the title-optional flag and
 * the custom view are delegated to that view. Menu changes and item clicks are routed to the
 * callback holder. The public fields callback, context, actionBarView and menu are never assigned
 * here, so they must be set before any method runs. The finished flag makes finish notify the
 * callback at most once.
 */
package app.remoteconfig;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    public ComponentHolder callback;
    public Context context;

    /**
     * Reference to a View acting as a custom view for this ActionMode.
     */
    public WeakReference customViewRef;

    public ActionBarContextView actionBarView;
    public MenuBuilder menu;
    public boolean finished;

    @Override
    public void onMenuChanged(MenuBuilder menu) {
        // The callback prepares the menu again before the overflow opens, so the overflow shows
        // the updated items.
        invalidate();
        actionBarView.showOverflowMenu();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Item clicks go to the object in the holder's first slot, while prepare and destroy are
        // called on the holder itself.
        return ((ActionModeCallback) this.callback.first).onActionItemClicked(this, item);
    }

    @Override
    public void setTitle(CharSequence title) {
        actionBarView.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        actionBarView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        // The string is resolved through the stored context and then routed to the CharSequence
        // overload.
        setTitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // The hint is recorded in the base class field and on the view, but isTitleOptional reads
        // it back only from the view.
        titleOptionalHint = titleOptional;
        actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return actionBarView.isTitleOptional();
    }

    @Override
    public void setCustomView(View view) {
        actionBarView.setCustomView(view);
        // The view is held weakly, so getCustomView returns null once it is collected; passing
        // null clears the reference.
        customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public void finish() {
        if (finished) {
            return;
        }
        // The flag is set before the callback runs, so a finish call made from inside
        // onDestroyActionMode returns early.
        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public MenuBuilder getMenu() {
        return menu;
    }

    @Override
    public CharSequence getTitle() {
        return actionBarView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return actionBarView.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? (View)customViewRef.get() : null;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is created on each call, using the context bar's own context rather than
        // the stored one.
        return new SupportMenuInflater(actionBarView.getContext());
    }
}
