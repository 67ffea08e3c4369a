/*
 * Static tables describing apps to promote, where the entries at one index across the four arrays
 * describe one app, so all four must keep the same length and order.
 */
package com.belrarix.gpsdrivingroute.promotion;

import java.util.ArrayList;

public class CheckOutAppsList {

    /**
     * Starts as null, and no code in this class fills it.
     */
    public static ArrayList<CheckOutAppsData> checkOutAppsDataArrayList = null;

    public static  String[] CheckOutAppURI = {
            "com.belrarix.hillclimbing",
            "com.belrarix.careerassist"
    };

    public static  String[] CheckOutAppName = {
            "Hill Climber Bike Race",
            "Career Assist"
    };

    public static  String[] CheckOutAppDetails = {
            "Check out this game",
            "Check out this app"
    };

    public static  String[] CheckOutAppStoreURI = {

            "market://details?id=com.belrarix.hillclimbing",

              "market://details?id=com.belrarix.careerassist"

    };

}
