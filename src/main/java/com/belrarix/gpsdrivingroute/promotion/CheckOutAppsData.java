/*
 * Plain holder for one promoted app's details, filled either through the six-argument constructor
 * or through the setters on an empty instance, and read back through the getters.
 */
package com.belrarix.gpsdrivingroute.promotion;

public class CheckOutAppsData {

    /**
     * Fields are package-private, so classes in this package can read or write them directly
     * without going through the setters.
     */
    String appID;
    String appName;

    String bundleID;
    String description;
    String appURL;
    String iconURL;

    /**
     * Leaves every field null until a setter assigns it.
     */
    public CheckOutAppsData(){

    }

    public CheckOutAppsData(String appID, String appName, String bundleID, String description, String appURL, String iconURL) {
        this.appID = appID;
        this.appName = appName;
        this.bundleID = bundleID;
        this.description = description;
        this.appURL = appURL;
        this.iconURL = iconURL;
    }

    public void setAppID(String appID){ this.appID = appID; }

    public void setAppName(String appName) { this.appName = appName; }

    public void setBundleID(String bundleID) { this.bundleID = bundleID; }

    public void setDescription(String description) { this.description = description; }

    public void setAppURL(String appURL) { this.appURL = appURL; }

    public void setIconURL(String iconURL) { this.iconURL = iconURL; }

    public String getAppID() {
        return appID;
    }

    public String getAppName() {
        return appName;
    }

    public String getBundleID() {
        return bundleID;
    }

    public String getDescription() {
        return description;
    }

    public String getAppURL() {
        return appURL;
    }

    public String getIconURL() {
        return iconURL;
    }
}
