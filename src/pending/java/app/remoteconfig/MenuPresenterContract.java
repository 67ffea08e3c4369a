/*
 * Contract for a presenter attached to a menu: it is initialised for that menu, expands and
 * collapses items, reacts to submenu selection and closing, and saves and restores its state as a
 * Parcelable.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenterContract {
    boolean collapseItem(MenuItemModel item);
    boolean expandItem(MenuItemModel item);
    boolean flagActionItems();
    int getId();
    void initForMenu(Context context, MenuModel menuBuilder);
    boolean onSubMenuSelected(SubMenuModel subMenu);
    void onCloseMenu(MenuModel menuBuilder, boolean allMenusAreClosing);
    Parcelable onSaveInstanceState();
    void onRestoreInstanceState(Parcelable state);
    void setCallback(ItemStateCallback cb);
    void updateMenuView();
}
