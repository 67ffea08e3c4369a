/*
 * Collects the service URLs the app calls, plus setup calls that point the map library at custom
 * tile, 3D building, traffic and routing endpoints. The string constants are built once when the
 * class initializes. The configure methods write into CustomUrlConfig or into the MapController's
 * directions object, so they take effect only for reads made after they run.
 */
package com.ne.services.android.navigation.testapp;

import android.content.Context;

import com.lanvenor.nenativemap.MapController;

import app.remoteconfig.CustomUrlConfig;
import app.remoteconfig.RoutingConfig;

public class UrlUtils {

    /**
     * Not final, but the URLs below copy its value when the class initializes, so reassigning it
     * later leaves them pointing at the old base.
     */
    public static String GDR_BASE_URL = "https://api.service.example/";


    // for GDR URL
    public static  String HELP_URL = GDR_BASE_URL + "user/gethelpdetails_android.php?langcode=en&appname=gdrandroid";

    public static String urlPostErrorReport = GDR_BASE_URL + "user/errorreport.php";
    public final static String urlPostQuickErrorReport = GDR_BASE_URL + "user/quickreport.php";
    public static String urlPostUserFeedback = GDR_BASE_URL + "user/feedback.php";
    public final static String urlPostUpdateDeviceToken = GDR_BASE_URL + "user/updateDevice.php";
    public final static String urlVMMapsApi = "https://dev.maps.example/";
    public final static String urlContribution = "https://www.maps.example/contribution";
    public final static String urlGETSnapFeedDisclaimer = GDR_BASE_URL + "snapfeed/disclaimer.html";
    public final static String urlDeleteAccount = "https://accounts.maps.example/accountdelete.html?product=omn";
    public final static String urlGetPrivacyPolicy = "https://vendor.example/omn/privacypolicy.html";
    public final static String urlGetTermsOfUse = "https://vendor.example/omn/legal-terms.html";
    public final static String urlGetTrackUserFeedback = "https://maps.example/feedbackweb/?id=";





    /**
     * Overwrites CustomUrlConfig's static tile fields with placeholder strings, replacing any
     * value set before.
     */
    public static void configureCustomURLForTiles(){
        /** Custom Map Tiles */
        CustomUrlConfig.customTileUrl = "UPDATE_YOUR_CUSTOM_TILE_URL_HERE";
        CustomUrlConfig.tilePathSuffix = "PATH_SUFFIX_HERE";
    }

    public static void configureCustomURLFor3dBuilding(){
        /** Custom 3D Building Tiles */
        CustomUrlConfig.customBuildingUrl = "UPDATE_YOUR_CUSTOM_3D_BUILDING_URL_HERE";
    }

    /**
     * Passes the traffic endpoint, the token from the vms_access_token string resource and the
     * fixed third argument "NE" to the directions object.
     */
    public static void configureCustomTrafficURLForDirection(Context context, MapController mapControl){
        /** Custom Traffic Url */
        mapControl.directions.setTrafficCustomUrl("https://traffic.maps.example", context.getString(R.string.vms_access_token),"NE");
    }

    /**
     * The routing token is read from RoutingConfig at call time, so it reflects that config's
     * value when this method runs.
     */
    public static void configureCustomURLForDirection(MapController mapControl){
        /** Custom Routing Url */
        mapControl.directions.setCustomUrl("https://ne.maps.example/otp-route", RoutingConfig.accessToken());
    }
}
