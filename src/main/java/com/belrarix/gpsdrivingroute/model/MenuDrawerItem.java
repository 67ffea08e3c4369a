/*
 * The map option is fixed when the item is made, while label, icon and item type are filled in
 * afterwards through setters. Any of these left unset stays null or zero.
 */
package com.belrarix.gpsdrivingroute.model;

import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;

/*
 * Written from its callers: a row of the map screen's side menu.
 */
public class MenuDrawerItem {
    /**
     * Final and the constructor's only argument, so an item's option never changes after creation.
     */
    private final StandardRouteActivity.MapOption mapOption;
    private String label;
    private int itemIcon;
    private int itemType;

    public MenuDrawerItem(StandardRouteActivity.MapOption mapOption) {
        this.mapOption = mapOption;
    }

    public StandardRouteActivity.MapOption getMapOption() {
        return mapOption;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
