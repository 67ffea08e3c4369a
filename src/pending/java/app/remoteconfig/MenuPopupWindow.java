/*
 * Menu popup window that builds hover-aware popups wired back to itself and passes menu events to
 * an optional callback. A reflective handle to PopupWindow's setTouchModal is looked up once, when
 * the class loads.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends PopupWindowBase implements MenuListener {
    public static final Method setTouchModalMethod;
    public TaggedDelegate2 callback;

    static {
        Method method = null;
        // The lookup runs only on SDK 28 and below; on newer versions, or when the method cannot
        // be found, the field is null.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            } catch (NoSuchMethodException unused) {
                Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
            }
        }
        setTouchModalMethod = method;
    }

    @Override
    public final void onItemSelected(MenuBuilder menu, MenuItem menuItem) {
        TaggedDelegate2 taggedDelegate2 = this.callback;
        // A null callback drops the event; item selection reaches the callback as
        // onMenuItemRemoved.
        if (taggedDelegate2 != null) {
            taggedDelegate2.onMenuItemRemoved(menu, menuItem);
        }
    }

    @Override
    public final void onMenuChanged(MenuBuilder menu, MenuChange event) {
        TaggedDelegate2 taggedDelegate2 = this.callback;
        if (taggedDelegate2 != null) {
            taggedDelegate2.scheduleItemSelection(menu, event);
        }
    }

    @Override
    public final MenuPopup createPopup(Context context, boolean hasContentPanelView) {
        HoverMenuPopup popup = new HoverMenuPopup(context, hasContentPanelView);
        popup.setHoverListener(this);
        return popup;
    }

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
