/*
 * Groups shared string keys, permission request codes and the messages shown when a permission has
 * been denied.
 */
package com.ne.services.android.navigation.testapp.activity.utils;

public class Constants {
    public static final String NE_ACCESS_TOKEN = "YOUR_NE_ACCESS_TOKEN";
    public static final String OFFLINE_AUTOCOMPLETE = "autocomplete_offline";
    public static final String OFFLINE_SEARCH = "search_offline";

    //Permission
    public static final String STORAGE_PERMISSION_TITLE = "Permissions Required";
    /**
     * Request codes must stay distinct so that a permission result can be matched to its request;
     * MyUtils passes the literal 1002, which equals LOCATION_PERMISSION_REQUEST_CODE.
     */
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 1001;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1002;


    public static final String LOCATION_PERMISSION_MESSAGE = "You have forcefully denied LOCATION permissions\nTo access LOCATION, Please open settings, go to permissions and allow them.";
    public static final String STORAGE_PERMISSION_MESSAGE = "You have forcefully denied STORAGE permissions\nTo access STORAGE, Please open settings, go to permissions and allow them.";

}
