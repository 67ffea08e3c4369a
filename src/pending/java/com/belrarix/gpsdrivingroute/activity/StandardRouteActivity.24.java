package com.belrarix.gpsdrivingroute.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.SKPOICluster;
import com.zentatec.ngx.map.SKScreenPoint;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapActionListener;
import com.zentatec.ngx.map.maplistener.SKMapInternationalisationListener;
import com.zentatec.ngx.map.maplistener.SKMapScreenshotListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.zentatec.ngx.map.maplistener.SKPOIListener;
import com.zentatec.ngx.map.maplistener.SKPanListener;
import com.zentatec.ngx.map.maplistener.SKZoomListener;
import com.zentatec.ngx.poitracker.SKDetectedPOI;
import com.zentatec.ngx.poitracker.SKPOITrackerListener;
import com.zentatec.ngx.poitracker.SKTrackablePOIType;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.positioner.SKPositionerManager;
import com.zentatec.ngx.sdktools.WearConnectionUtils;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxManager;
import com.belrarix.ads.VMSAdsListener;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.promotion.PromotionAndOfferNotifications;
import com.belrarix.gpsdrivingroute.thiredparty.arity.ArityManager;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandardRouteActivity extends AppCompatActivity implements
        SKCurrentPositionListener, SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener,
        SKMapActionListener, SKPOIListener, SKPanListener, SKZoomListener, SKAnnotationListener,
        SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener,
        ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    public static double appDataSize = 0.0;

    public static String availableVersion;

    ArrayList<BusinessPlacesData> mBusinessPlacesArrayList;

    private SKMapSurfaceView mapView;

    public enum LocationFrom {YOUR_LOCATION, SAVED_LOCATION, SAVED_FAVOURITE, QUICK_LOCATION, NONE}

    public enum MapOption {
        APP_TITLE,
        STORE_IAP,
        MAP_DOWNLOAD,
        LANGUAGE_SELECTION,
        SHARE_MY_LOCATION,
        HELP,
        CHECK_APP_UPDATE,
        SEND_FEEDBACK,
        REPORT_ERROR,
        MAP_SETTINGS,
        DATA_PRIVACY,
        OTHER_APPS,
        ABOUT_US,
        PRIVACY_POLICY,
        DIVIDER1,
        DIVIDER2,
        DIVIDER3,
        DIVIDER4,
        DIVIDER5
    }

    /**
     * Divides by 1024 * 1024, so for example 5242880 bytes gives 5.0 MB.
     */
    private double convertSizeByteToMB(double sizeInByte) {
        return (sizeInByte / (1024 * 1024));
    }

    private void enableAdvertisingIdCollection(boolean enable) {
        AnalyticsHelper.getInstance().enableAdvertisingIdCollection(enable);
    }

    private void harmonyWearDeviceCheck(String appName) {
        WearConnectionUtils.getInstance().availableDevice(this, appName);
    }

    /**
     * Returns true when at least one of storage write, storage read or fine location is not
     * granted, meaning the driving engine cannot start yet.
     */
    public boolean handlePermissionsForDrivingEngine() {

        ArrayList<String> permssionList = new ArrayList<String>();
        getPermissionDeniedList(permssionList, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        getPermissionDeniedList(permssionList, Manifest.permission.READ_EXTERNAL_STORAGE);
        getPermissionDeniedList(permssionList, Manifest.permission.ACCESS_FINE_LOCATION);

        return permssionList.size() > 0 ? true : false;
    }

    /**
     * Appends permissionName to permssionList only if it is not currently granted; the list is
     * filled in place.
     */
    private void getPermissionDeniedList(ArrayList<String> permssionList, String permissionName) {

        if (ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED) {
            permssionList.add(permissionName);
        }
    }

    private void startArity() {

        // The mobile token is logged only as "***" or null, so its value never reaches the log.
        Log.d("Arity Details", "Arity user details "
                + "User ID : " + Preferences.getArityUserID(this)
                + ", Device ID : " + Preferences.getArityDeviceID(this)
                + ", Authority : " + (Preferences.getArityMobileToken(this) != null ? "***" : null));

        // Non-US users always get the driving engine shut down. US users need the stored user id,
        // device id and mobile token all non-null before the engine starts.
        boolean needArity = Preferences.isArityUserFromUS(this);

        if (!needArity) {
            ArityManager.shutdownDrivingEngine();
        } else {
            // With any credential missing, the Arity UI opens only when the first launch flag is
            // false, so the first launch never opens it.
            if (Preferences.getArityUserID(this) == null ||
                    Preferences.getArityDeviceID(this) == null ||
                    Preferences.getArityMobileToken(this) == null) {

                boolean isFirstLaunch = Preferences.getFirstLaunch(this);
                if (!isFirstLaunch) {
                    callArityUIActivity();
                }
            } else if (!handlePermissionsForDrivingEngine()) {

                ArityManager.startArity();
            }
        }
    }

    private void resetPromotionOrOffersRegistered() {
        Preferences.setOffersShownPreference(this, null);
    }

    /**
     * Registers the offer notification unless the offer was already shown, or the user of
     * GPSDrivingRoute already has an Arity user id.
     *
     * @param offerName offer id
     */
    private void checkPromotionOrOffersRegistered(String offerName) {
        // A missing or empty shown list skips every check, so the notification is always added in
        // that case, even when the Arity user id is present.
        String offersShownPreference = Preferences.getOffersShownPreference(this);
        if (offersShownPreference != null && !offersShownPreference.isEmpty()) {
            String[] splitIaps = offersShownPreference.split(",");
            List<String> alreadyAdded = new ArrayList<>(Arrays.asList(splitIaps));

            // For the GPSDrivingRoute build, an existing Arity user id suppresses the offer, but
            // only when the shown list is non-empty.
            if (getResources().getString(R.string.appNameId).equalsIgnoreCase("GPSDrivingRoute")) {
                String userIdPref = Preferences.getArityUserID(this);
                if (userIdPref != null) {
                    return;
                }
            }

            // Names are compared exactly here, while addPromotionAndOffersNotifications compares
            // IAP entries ignoring case.
            if (alreadyAdded.contains(offerName)) {
                return; // avoiding duplicate
            }
        }
        addPromotionAndOffersNotifications(offerName);
    }

    /**
     * Records the offer as shown and, unless it is already scheduled, schedules its notification
     * and stores its expiry time.
     *
     * @param offerName offer id
     */
    void addPromotionAndOffersNotifications(String offerName) {
        // A null name returns before any preference is read or written.
        if (offerName == null)
            return;

        // The shown list is a comma-separated set of names; a name is appended only if it is
        // absent, so repeated calls never duplicate it.
        String offersShownPref = Preferences.getOffersShownPreference(this);
        if (offersShownPref != null && !offersShownPref.isEmpty()) {
            String[] splitIaps = offersShownPref.split(",");
            List<String> alreadyAdded = new ArrayList<>(Arrays.asList(splitIaps));
            if (!alreadyAdded.contains(offerName)) {
                offersShownPref += "," + offerName;
            }
        } else {
            offersShownPref = offerName;
        }
        Preferences.setOffersShownPreference(this, offersShownPref);

        String offersAddedPref = Preferences.getIAPOffersPreference(this);
        String offerNameN = "";
        if (offersAddedPref != null && !offersAddedPref.isEmpty()) {
            String[] splitIaps = offersAddedPref.split(",");

            boolean isAdded = false;
            for (String iapInfo : splitIaps) {
                String iapData[] = iapInfo.split("@@");
                if (iapData[0] != null && iapData[0].equalsIgnoreCase(offerName)) {
                    isAdded = true;
                    break;
                }
            }

            // An offer already present in the IAP offers list is never scheduled twice. Its name
            // is still recorded in the shown list above, because that write happens before this
            // check.
            if (isAdded) {
                return;
            }

            // The existing list gets a trailing comma here so the new entry can be appended below;
            // when nothing is stored yet, offerNameN stays empty and no leading comma is written.
            offerNameN = offersAddedPref + ",";

        }


        Calendar triggerTime = Calendar.getInstance();
        int addDays = PromotionAndOfferNotifications.getDaysAfterExpired(this, offerName);
        triggerTime.add(Calendar.DATE, addDays);

        // Setting HOUR_OF_DAY to 24 on a lenient Calendar rolls over to midnight at the start of
        // the next day, so expiry falls at the end of the day that is addDays from now, with
        // minutes, seconds and millis zeroed.
        triggerTime.set(Calendar.HOUR_OF_DAY, 24);
        triggerTime.set(Calendar.MINUTE, 0);
        triggerTime.set(Calendar.SECOND, 0);
        triggerTime.set(Calendar.MILLISECOND, 0);
        long expiry = triggerTime.getTimeInMillis();

        // The notify time counts on from the expiry midnight, not from now, so the alarm fires
        // getDayBeforeNotify days after expiry; a negative value moves it before expiry.
        addDays = PromotionAndOfferNotifications.getDayBeforeNotify(this, offerName);
        triggerTime.add(Calendar.DATE, addDays);

        // Only the hour is reset here; minutes, seconds and millis stay zero from the expiry step,
        // so the alarm fires at 14:00:00.000 on the computed day.
        triggerTime.set(Calendar.HOUR_OF_DAY, 14);

        PromotionAndOfferNotifications.setPromotionOrOffersNotificationsAlarm(this, offerName,
                triggerTime.getTimeInMillis());

        // Each stored entry has the form "offerName@@expiryMillis", and entries are joined by
        // commas. The lookup above splits on both separators, so an offer name holding "," or "@@"
        // would not be matched on a later call.
        Preferences.setIAPOffersPreference(this, offerNameN + offerName + "@@" + String.valueOf(expiry));

        sendAnalytics("Offer actions", "Offer added", offerName);
    }

    public void sendAnalytics(String category, String action, String label) {
        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public void onActionPan() {
    }

    @Override
    public void onActionZoom() {
    }

    @Override
    public void onDoubleTap(SKScreenPoint point) {
    }

    @Override
    public void onInternationalisationCalled(int result) {
    }

    @Override
    public void onLongPress(SKScreenPoint point) {
    }

    @Override
    public void onMapActionUp(SKScreenPoint point) {
    }

    @Override
    public void onPOIClusterSelected(SKPOICluster cluster) {
    }

    @Override
    public void onRotateMap() {
    }

    @Override
    public void onReceivedPOIs(SKTrackablePOIType type, List<SKDetectedPOI> detectedPOIs) {
    }

    @Override
    public void onUpdatePOIsInRadius(double latitude, double longitude, int radius) {
    }

    /**
     * Stores the edited place name into the route point at the EditText's tag position
     */
    public class MyTextWatcher implements TextWatcher {
        private EditText mEditText;

        public MyTextWatcher(EditText mEditText) {
            this.mEditText = mEditText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The EditText tag must hold the integer index of the route point. A non-numeric tag
            // throws NumberFormatException, and an index out of range throws from get.
            int _id = Integer.parseInt("" + mEditText.getTag());
            listSaveRouteLocations.get(_id).setPlaceName("" + mEditText.getText());
        }
    }

    public SKPosition currentPosition;

    /**
     * Loads the autocomplete API key and the map cache limits
     */
    public class GetAutoCompleteApiKeyAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... param) {
            // This returns a fixed JSON string; no request is made.
            return "{\"keys\":[\"YOUR_SEARCH_API_KEY\"],\"maxcache\":4096,\"warninglimit\":100,\"daysinterval\":7}";
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("keys");
                    arrayList_AutoComplete_Mapzen_ApiKey = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        arrayList_AutoComplete_Mapzen_ApiKey.add(jsonArray.getString(i));
                    }

                    // The stored key is replaced only when the list is non-empty. Otherwise
                    // OneBoxManager keeps whatever key was saved before.
                    if (arrayList_AutoComplete_Mapzen_ApiKey.size() > 0) {
                        Preferences.saveAutocompleteSearchApiKey(StandardRouteActivity.this, arrayList_AutoComplete_Mapzen_ApiKey.get(0));
                        isAutoCompleteAPISuccess = true;
                    }

                    OneBoxManager.autocompleteKey = Preferences.getAutocompleteSearchApiKey(StandardRouteActivity.this);

                    Log.e("Length", "" + arrayList_AutoComplete_Mapzen_ApiKey.size());

                    // Once maxcache is present, warninglimit and daysinterval must be present and
                    // numeric too. A missing key jumps to the JSONException handler; a non-numeric
                    // value throws NumberFormatException, which that handler does not catch.
                    if (jsonObject.has("maxcache")) {
                        String maxcache = jsonObject.getString("maxcache");
                        int maxInt = Integer.parseInt(maxcache);
                        String warninglimit = jsonObject.getString("warninglimit");
                        int warning = Integer.parseInt(warninglimit);
                        Preferences.saveMaximumMemoryLimit(StandardRouteActivity.this, maxInt);
                        Preferences.saveWarningMemoryLimit(StandardRouteActivity.this, warning);
                        String daysinterval = jsonObject.getString("daysinterval");
                        int days = Integer.parseInt(daysinterval);
                        // The alert is shown at most once per the days interval returned by
                        // toShowMemoryAlert. appDataSize is compared in MB against maxInt, and the
                        // shown date is saved only when the alert appears.
                        if (toShowMemoryAlert(days)) {
                            if (appDataSize > maxInt) {
                                // The pattern "##.##" keeps at most two decimals, so 123.456
                                // becomes "123.46".
                                DecimalFormat precision = new DecimalFormat("##.##");
                                String dataUsage = precision.format(appDataSize) + "MB ";
                                String alert = getResources().getString(R.string.text_alert_memory_issue_prompt, dataUsage);
                                alert_ClearAllMapTiles(alert, false);
                                Preferences.saveMemoryAlertShownDate(StandardRouteActivity.this, Calendar.getInstance().getTimeInMillis());
                            }
                        }

                    }

                } catch (JSONException e) {
                    // On a parse failure the previously saved key is still handed to
                    // OneBoxManager.
                    OneBoxManager.autocompleteKey = Preferences.getAutocompleteSearchApiKey(StandardRouteActivity.this);
                    e.printStackTrace();
                }
            }
        }
    }

    private void getScreenShotCommand(Intent intent) {

        // Handles only the "mylocation" command. It needs a two-element array of latitude then
        // longitude.
        String command = intent.getStringExtra("command");
        if (command != null && !command.isEmpty()) {
            if (command.equalsIgnoreCase("mylocation")) {
                float[] latlng = intent.getFloatArrayExtra("latlng");
                if (latlng != null && latlng.length == 2) {
                    Location location = new Location("MyLocation");
                    location.setLatitude(latlng[0]);
                    location.setLongitude(latlng[1]);
                    screenShotLocationEnabled = true;
                    // Location updates stop before the fake fix is reported, so real GPS does not
                    // overwrite the injected position.
                    stopLocationUpdate();
                    SKPosition skPosition = new SKPosition(latlng[0], latlng[1]);
                    // An accuracy of 100 is reported together with the injected position.
                    skPosition.setHorizontalAccuracy(100);
                    currentPosition = skPosition;
                    SKPositionerManager.getInstance().reportNewGPSPosition(skPosition);
                    // Centering is delayed by 500 ms so the reported position is applied first; it
                    // centers at zoom 13 with a 500 ms animation.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mapView.centerOnCurrentPosition(13, true, 500);
                        }
                    }, 500);
                }
                // The extras are cleared for any "mylocation" command, even one without a valid
                // array, so the command is not handled again.
                getIntent().replaceExtras((Bundle) null);
            }
        }
    }

    public boolean screenShotLocationEnabled = false;

    public interface OnHelpNextButtonClickListener {
        void onHelpNextButtonClicked(boolean onOff);
    }

    /**
     * Loads the business places list from the server
     */
    private class GetBusinessPlacesAsyncTask extends AsyncTask<String, Void, String> {

        boolean isFromIconClick = false;
        long startTimeMillis = 0, endTimeMillis = 0;

        GetBusinessPlacesAsyncTask(boolean fromIconClick) {
            this.isFromIconClick = fromIconClick;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... param) {
            String urlGETBusinessPlaces = URLConstants.urlGETBusinessPlaces;

            startTimeMillis = System.currentTimeMillis();

            HashMap<String, String> data = new HashMap<>();
            data.put("", param[0]);

            String s = new JSONParser().sendPostRequest(urlGETBusinessPlaces, data);
            return s;
        }

        @Override
        protected void onPostExecute(String result) {
            // The list is reset before parsing, so any failure leaves it empty rather than stale.
            mBusinessPlacesArrayList = new ArrayList<>();
            endTimeMillis = System.currentTimeMillis();
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only an "error" value equal to "ok", ignoring case, counts as success; the
                    // elapsed time is reported only then.
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        sendServerCallSpeedAnalytics(endTimeMillis - startTimeMillis);
                        BusinessPlacesData businessPlacesData;
                        ArrayList<BusinessPlacesData> list = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = (JSONObject) jsonArray.get(i);
                            // Every field must be present, or the whole response is dropped
                            // through JSONException. A non-numeric noofcoupons throws
                            // NumberFormatException, which is not caught.
                            businessPlacesData = new BusinessPlacesData(json.getString("storeuniqueid"),
                                    json.getString("storename"),
                                    json.getString("street"),
                                    json.getString("landmark"),
                                    json.getString("city"),
                                    json.getString("state"),
                                    json.getString("country"),
                                    json.getString("typeofbusiness"),
                                    json.getString("phone"),
                                    json.getString("users"),
                                    json.getString("average"),
                                    json.getString("lat"),
                                    json.getString("lon"),
                                    json.getString("approved"),
                                    json.getString("verified"),
                                    json.getString("viewed"),
                                    json.getString("logourl"),
                                    Integer.parseInt(json.getString("noofcoupons")));
                            list.add(businessPlacesData);

                        }

                        if (!list.isEmpty()) {
                            addPOIBusinessPlacesBitmap(list);
                        } else {
                            Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_warning_no_businessplaces), Toast.LENGTH_SHORT).show();
                        }
                        dismissRouteProgressDialog();
                        // The business list opens only for icon-triggered loads that returned at
                        // least one place.
                        if (isFromIconClick && !list.isEmpty())
                            callBusinessManagementListActivity("open_business_list", null);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // This runs on every path, including after a successful load.
            clearPOIBusinessPlacesBitmap();
        }

    }

    boolean isAutoCompleteAPISuccess = false;

    public ArrayList<String> arrayList_AutoComplete_Mapzen_ApiKey;

    public List<RoutePointData> listSaveRouteLocations;

    public void callTLKitLocationsActivity() {

    }

    private class ToastAdListener extends VMSAdsListener {

        private Context mContext;

        ToastAdListener(Context context) {
            mContext = context;
        }

        @Override
        public void onAdFailed(int errorCode) {
            Log.d("AdMob Interstitial ads", "onAdFailedToLoad : " + errorCode);
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdImpression() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdOpened() {
        }

    }

    private enum MapState {
        MAP_NORMAL,
        MAP_CHOOSE_LOCATION,
        MAP_SELECT_ALTERNATIVE,
        MAP_FULL_INSTRUCTION,
        MAP_NAVIGATION,
        MAP_HEAT_MAP,
        MAP_PRE_TRIP_TRACKING,
        MAP_TRIP_TRACKING,
        MAP_TRIP_REVIEW
    }

    private enum ActivityToOpen {
        APP_LOADING,
        APP_SEARCH,
        APP_SEARCH_RETURN,
        APP_COMPASS,
        APP_LOCATION,
        APP_TRIP_TRACKING,
        APP_PARKING,
        APP_ABOUT_US,
        APP_EXIT,
        APP_HEAT_MAP,
        NONE
    }

    /**
     * Fetches the latest available app version for the current store
     */
    private class GetUpdate_AsyncTask extends AsyncTask<String, Void, Void> {

        ProgressDialog mProgressDialog;
        boolean auto_check = false;

        GetUpdate_AsyncTask(boolean autoCheck) {

            this.auto_check = autoCheck;
        }

        @Override
        protected void onPreExecute() {

            try {

                // The dialog appears only for manual checks; automatic checks run without UI.
                if (!auto_check) {
                    mProgressDialog = new ProgressDialog(StandardRouteActivity.this);

                    mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.show();

                    mProgressDialog
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {

                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    // Cancelling the dialog cancels the task, so onPostExecute is
                                    // skipped and check_update does not run.
                                    GetUpdate_AsyncTask.this.cancel(true);
                                }
                            });
                }
            } catch (Exception e) {
                Log.e("Pre Exception Error", " " + e);
            }

        }

        @Override
        protected Void doInBackground(String... param) {
            String url = URLConstants.urlGetVersionInfo;

            // The query string is built from the store resource (samsung, amazon, otherwise
            // googleplay) and the app name id. This is only a choice of literals, with no
            // encoding.
            if (getResources().getString(R.string.storeName_text).
                    equals(getResources().getString(R.string.storeName_samsung))) {
                if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute")) {
                    url = url + "?appname=gpsdrivingroute&storename=samsung&requestcode=1";
                } else {
                    url = url + "?appname=offlinemapnavigationtracker&storename=samsung&requestcode=1";
                }
            } else if (getResources().getString(R.string.storeName_text).
                    equals(getResources().getString(R.string.storeName_amazon))) {
                if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute")) {
                    url = url + "?appname=gpsdrivingroute&storename=amazon&requestcode=1";
                } else {
                    url = url + "?appname=offlinemapnavigationtracker&storename=amazon&requestcode=1";
                }
            } else {
                if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute")) {
                    url = url + "?appname=gpsdrivingroute&storename=googleplay&requestcode=1";
                } else {
                    url = url + "?appname=offlinemapnavigationtracker&storename=googleplay&requestcode=1";
                }
            }

            availableVersion = new JSONParser().sendGetRequest(url);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            try {

                // Automatic checks call check_update only when DemoUtils.hasGpsNetworkEnabled
                // returns true; manual checks always call it, even with a null response.
                if (auto_check) {
                    if (DemoUtils.hasGpsNetworkEnabled(StandardRouteActivity.this))
                        check_update(availableVersion, auto_check);
                } else {
                    check_update(availableVersion, auto_check);
                }

                if (mProgressDialog != null)
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
            } catch (Exception e) {
                e.printStackTrace();
                // The error toast appears only for manual checks whose dialog was still showing.
                if (mProgressDialog != null) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectItem(position);
        }

    }

}
