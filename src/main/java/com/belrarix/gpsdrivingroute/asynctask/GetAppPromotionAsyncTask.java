/*
 * Supplies the app promotion list and the review-score settings. doInBackground makes no request:
 * it returns one of two built-in JSON texts, chosen by comparing store-name resources. On the UI
 * thread, onPostExecute parses that text, rebuilds the static
 * CheckOutAppsList.checkOutAppsDataArrayList from its "data" array, and saves four scores through
 * Preferences. Screens reading that static list see the new entries only after this task has
 * finished.
 */
package com.belrarix.gpsdrivingroute.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.promotion.CheckOutAppsData;
import com.belrarix.gpsdrivingroute.promotion.CheckOutAppsList;
import com.belrarix.gpsdrivingroute.util.Preferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAppPromotionAsyncTask extends AsyncTask<String, Void, String> {

    private Context mContext;

    public GetAppPromotionAsyncTask(Context context) {
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(String response) {
        if (response != null) {
            try {
                // A missing key or a wrong type throws JSONException, which is caught below, and
                // parsing stops at that point. The shared list may then already be replaced and
                // only partly filled. Scores that come after the failing key are not saved.
                JSONObject jsonObject = new JSONObject(response);
                String error = jsonObject.getString("error");
                // Nothing is changed unless "error" equals "ok", ignoring case. Otherwise the
                // existing list and saved scores stay as they were.
                if (error.equalsIgnoreCase("ok")) {
                    // A new list is assigned rather than the old one cleared. Any code still
                    // holding the old reference keeps its old contents.
                    CheckOutAppsList.checkOutAppsDataArrayList = new ArrayList<>();
                    JSONArray data = jsonObject.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObj = (JSONObject) data.get(i);
                        // Every entry must carry all six string keys. One missing key aborts the
                        // rest of the loop and the scores that follow.
                        String appId = jsonObj.getString("appid");
                        String appName = jsonObj.getString("appname");
                        String appBundleID = jsonObj.getString("bundleid");
                        String appDescription = jsonObj.getString("description");
                        String appDownloadURL = jsonObj.getString("downloadurl");
                        String appIconURL = jsonObj.getString("iconurl");
                        CheckOutAppsData checkOutAppsData = new CheckOutAppsData(appId, appName, appBundleID, appDescription, appDownloadURL, appIconURL);
                        CheckOutAppsList.checkOutAppsDataArrayList.add(checkOutAppsData);
                    }
                    // With either built-in text, the values saved are search 1, route 2,
                    // navigation 3 and cutoff 5.
                    int positiveScoreForSearch = jsonObject.getInt("searchscore");
                    int positiveScoreForRoute = jsonObject.getInt("routescore");
                    int positiveScoreForNav = jsonObject.getInt("navscore");
                    int cutOffScoreForReview = jsonObject.getInt("cutoffscore");
                    Preferences.saveSearchPointsIncreaseForReview(mContext, positiveScoreForSearch);
                    Preferences.saveRoutePointsIncreaseForReview(mContext, positiveScoreForRoute);
                    Preferences.saveNavigationPointsIncreaseForReview(mContext, positiveScoreForNav);
                    Preferences.saveAppPointsRequiredForReview(mContext, cutOffScoreForReview);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The varargs are not read. The returned string is the JSON payload itself, despite the
     * variable's name.
     */
    @Override
    protected String doInBackground(String... args) {
        // return the built-in promotion list for the current store
        String appPromotionUrl;

        // When storeName_text equals storeName_huawei, the one-entry text is used. Every other
        // store gets the longer list.
        if (mContext.getResources().getString(R.string.storeName_text).equals(mContext.getResources().getString(R.string.storeName_huawei))) {
            appPromotionUrl = "{\"error\":\"ok\",\"data\":[{\"appid\":\"2\",\"appname\":\"Driving Route Finder\",\"bundleid\":\"com.belrarix.drivingroutefinder\",\"description\":\"Check out this app\",\"downloadurl\":\"https:\\/\\/appgallery.huawei.com\\/#\\/app\\/C102702931\",\"iconurl\":\"https:\\/\\/lh5.ggpht.com\\/pNk_0c8lgSMkHEB_nrV1avQ8xpaSQxJX9jQr6jNAGIYtTaOyF791FQznFgaiXfZpUA=w300\"}],\"searchscore\":1,\"routescore\":2,\"navscore\":3,\"cutoffscore\":5,\"drf_snapfeed\":1}";
        } else {
            appPromotionUrl = "{\"error\":\"ok\",\"data\":[{\"appid\":\"5\",\"appname\":\"GPS Tools\",\"bundleid\":\"com.BelraRix.gpsutils\",\"description\":\"Check out this app\",\"downloadurl\":\"market:\\/\\/details?id=com.BelraRix.gpsutils\",\"iconurl\":\"https:\\/\\/lh3.googleusercontent.com\\/GXkx1dD3q7wtvD85BVUcZkebEITx-yQAv1MBcI8jnwiuANj-8EEHCR-5P9Tld1UKsA=s180\"},{\"appid\":\"2\",\"appname\":\"Driving Route Finder\",\"bundleid\":\"com.belrarix.drivingroutefinder\",\"description\":\"Check out this app\",\"downloadurl\":\"market:\\/\\/details?id=com.belrarix.drivingroutefinder\",\"iconurl\":\"https:\\/\\/lh5.ggpht.com\\/pNk_0c8lgSMkHEB_nrV1avQ8xpaSQxJX9jQr6jNAGIYtTaOyF791FQznFgaiXfZpUA=w300\"},{\"appid\":\"11\",\"appname\":\"GPS Car Parking\",\"bundleid\":\"com.belrarix.gpscarparking\",\"description\":\"Check out this app\",\"downloadurl\":\"market:\\/\\/details?id=com.belrarix.gpscarparking\",\"iconurl\":\"https:\\/\\/lh3.googleusercontent.com\\/ACYthc8lHpHuqM-qmxxM4t-ExAN9iBO_NmDBL_676SWflhpwSU15r3CB298L8mq45oM=s180\"},{\"appid\":\"8\",\"appname\":\"GPS Trip Tracker\",\"bundleid\":\"com.belrarix.gpstriptracker\",\"description\":\"Check out this app\",\"downloadurl\":\"market:\\/\\/details?id=com.belrarix.gpstriptracker\",\"iconurl\":\"https:\\/\\/lh3.googleusercontent.com\\/DN0oMcaimhxUS8D7eGtBFs-EuJkYmPBaCwfpDYIo5SAmMf2kI1jzzmUk7UCNJ9RrkvZT=w300\"},{\"appid\":\"7\",\"appname\":\"GPS Friend Locator\",\"bundleid\":\"com.belrarix.gpsconnect\",\"description\":\"Check out this app\",\"downloadurl\":\"market:\\/\\/details?id=com.belrarix.gpsconnect\",\"iconurl\":\"https:\\/\\/lh5.ggpht.com\\/owT2j37ADgsvcxrBjQl8hkAuF_9zlFwmt2tiT9f4bTAQddLd40VYSxMGHwtHttYH8g=w300\"},{\"appid\":\"10\",\"appname\":\"Battle Strategy\",\"bundleid\":\"com.belrarix.battlestrategy\",\"description\":\"Check out this game\",\"downloadurl\":\"market:\\/\\/details?id=com.belrarix.battlestrategy\",\"iconurl\":\"https:\\/\\/lh3.googleusercontent.com\\/wMRJUaQ6xcfyLPT9vub1SiwV9MvEOOBiv7ovz0xF1iH47JUMjpmijJJrHbKpjeEYTi4g=w300\"},  {\"appid\":\"4\",\"appname\":\"Career Assist\",\"bundleid\":\"com.belrarix.careerassist\",\"description\":\"Check out this app\",\"downloadurl\":\"market:\\/\\/details?id=com.belrarix.careerassist\",\"iconurl\":\"https:\\/\\/lh3.googleusercontent.com\\/tnJgLLJ3YPOIME7YDmLXYsiDiplpboTkiYL81N2nAMiYmK0ekgihGKhpB-A3nHSFKoE=w300\"},{\"appid\":\"9\",\"appname\":\"Attendance Register\",\"bundleid\":\"com.belrarix.attendanceregister\",\"description\":\"Check out this app\",\"downloadurl\":\"market:\\/\\/details?id=com.belrarix.attendanceregister\",\"iconurl\":\"https:\\/\\/lh3.ggpht.com\\/2OP6BIf_xEZb3AOQER92P95hMksmpHxjEVwOElHBqxQxITtNVGcQe5ZXWUMImiHzBAaj=w300-rw\"},{\"appid\":\"6\",\"appname\":\"GPS Direction\",\"bundleid\":\"com.belrarix.gpsdirection1\",\"description\":\"Check out this app\",\"downloadurl\":\"market:\\/\\/details?id=com.belrarix.gpsdirection1\",\"iconurl\":\"https:\\/\\/lh3.googleusercontent.com\\/2ZVaV8ZStq2hMVceucTbLD0QgaoqnW6f6JU3WpIDa4nbArAjVoa4UEUegcD0dnUU9w=w300\"}],\"searchscore\":1,\"routescore\":2,\"navscore\":3,\"cutoffscore\":5,\"drf_snapfeed\":1}";
        }

        return appPromotionUrl;
    }
}
