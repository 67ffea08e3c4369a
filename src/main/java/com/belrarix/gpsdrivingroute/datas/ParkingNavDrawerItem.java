/*
 * Holds a menu row's id, title and icon, each set once by the constructor. A counter flag starts
 * false and is the only value callers can change afterwards.
 */
package com.belrarix.gpsdrivingroute.datas;

/*
 * Written from its callers: a row of the parking screen's side menu.
 */
public class ParkingNavDrawerItem {
    private final int id;
    private final String title;
    private final int icon;
    /**
     * The constructor does not set this, so every new item has its counter hidden until
     * setCounterVisibility(true) is called.
     */
    private boolean counterVisibility;

    public ParkingNavDrawerItem(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean getCounterVisibility() {
        return counterVisibility;
    }

    public void setCounterVisibility(boolean counterVisibility) {
        this.counterVisibility = counterVisibility;
    }
}
