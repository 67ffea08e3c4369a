package com.belrarix.gpsdrivingroute.model;

/**
 * One entry of the map view format spinner: its title and icon resource.
 */
public class SpinnerMapViewFormatNavItem {
    private final String title;
    private final int icon;

    public SpinnerMapViewFormatNavItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
