/*
 * Holds one entry for the other-apps list: name, description, cost, URL string and an icon given
 * as an int resource id, filled through public fields, setters or the five-argument constructor.
 */
package com.ne.services.android.navigation.testapp.activity;

public class OtherAppsData {
    public String appName;
    public String appDesc;
    public String appCost;
    public String appUrl;
    /**
     * Passed straight to ImageView.setImageResource by OtherAppsAdapter, so it has to be a
     * drawable resource id.
     */
    public int appIcon;

    /**
     * Leaves the strings null and the icon 0 until the setters fill them.
     */
    public OtherAppsData() {}

    public String getAppCost() {
        return appCost;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public int getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppCost(String appCost) {
        this.appCost = appCost;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setAppIcon(int appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public OtherAppsData(String appName, String appDesc, String appCost, String appUrl, int appIcon) {
        super();
        this.appName = appName;
        this.appDesc = appDesc;
        this.appCost = appCost;
        this.appUrl = appUrl;
        this.appIcon = appIcon;
    }
}
