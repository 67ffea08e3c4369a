/*
 * Forwards menu item clicks either to a reflected method or to another listener given a wrapped
 * item, with the mode set by the constructor used.
 */
package app.remoteconfig;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    public static final Class[] ARG_TYPES = {MenuItem.class};
    public final int mode;
    public Object target;
    public Object listener;

    public MenuItemClickAdapter(MenuItemHolder menuItemHolder, MenuItem.OnMenuItemClickListener listener) {
        this.mode = 1;
        this.target = menuItemHolder;
        this.listener = listener;
    }

    /**
     * Reflection mode: this constructor leaves target and listener null, so target must be set to
     * a Method and listener to its receiver before any click.
     */
    public MenuItemClickAdapter() {
        this.mode = 0;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                Object obj = this.listener;
                Method method = (Method) this.target;
                boolean z = true;
                try {
                    // Only a primitive boolean return is used as the handled result, and other
                    // methods count as handled. Any exception is logged and reported as unhandled.
                    if (method.getReturnType() == Boolean.TYPE) {
                        z = ((Boolean) method.invoke(obj, menuItem)).booleanValue();
                    } else {
                        method.invoke(obj, menuItem);
                    }
                    return z;
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    return false;
                }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuItemHolder) this.target).wrap(menuItem));
        }
    }
}
