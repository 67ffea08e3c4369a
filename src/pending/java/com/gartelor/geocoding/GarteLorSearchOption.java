/*
 * Holds one search request's parameters and runs it online, offline, or in a hybrid of both,
 * reporting every outcome through one Retrofit callback. Callers fill a Builder, which takes the
 * base URL and token from remote config and defaults to categorized results in "hybrid" mode, then
 * call getSearch. That method first tries to configure the offline store, builds the online client
 * for the request type, and picks a path from the mode and connectivity. Offline searches run
 * OfflineGeocoderAutoCompleteAsyncTask against the shared persistenceManager, and in hybrid mode
 * OnlineSearchCallback turns a non-cancelled online failure into an offline search. The last
 * client and task are kept so the cancel methods can reach them.
 */
package com.gartelor.geocoding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.gartelor.geocoding.models.GeocoderResponse;
import org.mapsforge.core.model.BoundingBox;
import com.gartelor.geocoding.offline_core.poi.PoiCategoryFilter;

import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vms.remoteconfig.RemoteConfig;

public class GarteLorSearchOption {
    /**
     * Rebuilt by every getSearch call and null before the first, which cancelOnlineSearch and
     * getCall both check.
     */
    private GarteLorGeocoder onlineClient;
    /**
     * Only the most recent offline task is kept, so cancelOfflineSearch reaches just that one.
     */
    private OfflineGeocoderAutoCompleteAsyncTask offlineAsyncTask;
    /**
     * Chooses the online request shape ("autocomplete", "poi" or any other value); it must be
     * non-null by the time getSearch runs, since initOnlineSearch compares it with equals.
     */
    private String geocoderType = null;
    /**
     * "online" and "offline" are exact matches; any other value takes the hybrid path in
     * getSearch.
     */
    private String geocoderMode = null;


    private String clientAppName;
    private PackageManager packageManager;
    private String baseURL;
    private String accessToken;
    private String query;
    private String language;
    private double currentLat;
    private double currentLon;
    private int radius;
    private BoundingBox boundingBox;
    private int limit;
    private int from;
    private int poiCategoryId;
    private boolean categorized;



    private GarteLorSearchOption(Builder builder) {
        this.clientAppName = Builder.getClientAppName(builder);
        this.packageManager = Builder.getPackageManager(builder);
        this.baseURL = Builder.getBaseURL(builder);
        this.accessToken = Builder.getAccessToken(builder);
        this.query = Builder.getQuery(builder);
        this.language = Builder.getLanguage(builder);
        if (Builder.getCurrentLat(builder) != 0.0)
            this.currentLat = Builder.getCurrentLat(builder);
        if (Builder.getCurrentLon(builder) != 0.0)
            this.currentLon = Builder.getCurrentLon(builder);
        this.radius=Builder.getRadius(builder);
        this.boundingBox=Builder.getBoundingBox(builder);
        this.limit=Builder.getLimit(builder);
        this.from=Builder.getFrom(builder);
        this.poiCategoryId = Builder.getPOICategoryId(builder);
        this.categorized=Builder.isCategorized(builder);
        this.geocoderType = Builder.getGeocoderType(builder);
        this.geocoderMode  = Builder.getGeocoderMode(builder);
    }

    private PoiCategoryFilter getOfflinePOICategoryFilter(){
        // A negative id, including the builder default of -1, means no category and yields null,
        // which the offline task passes to findInRect as its filter.
        int ide=(int)poiCategoryId;
        if(ide>=0)
            return SearchPOIConstant.getOfflinePOIFilter(poiCategoryId);
        return null;
    }

    private JSONArray getOnlinePOICategoryFilter(List<String> filter){
        // A null or empty list gives null, not an empty array.
        if(filter!=null && filter.size()>0){
            JSONArray array=new JSONArray();
            for(int i=0;i<filter.size();i++){
                array.put( filter.get(i));
            }
            return array;
        }
        return null;
    }

    private void initOnlineSearch(){

        // autocomplete sends the query as the location along with offset, limit and
        // categorization; poi sends a category key and radius instead of the query; any other type
        // sends neither the query nor an offset.
        if(geocoderType.equals("autocomplete")){
            onlineClient = new GarteLorGeocoder.Builder()
                    .setClientAppName(clientAppName)
                    .setPackageManager(packageManager)
                    .setBaseUrl(baseURL)
                    .setAccessToken(accessToken)
                    .setLocation(query)
                    .setType(geocoderType)
                    .setLanguage(language)
                    .setCurrentLonLat(currentLon,currentLat)
                    .setFrom(from)
                    .setLimit(limit)
                    .setCategorized(categorized)
                    .build();
        }
        else if(geocoderType.equals("poi")){
            onlineClient = new GarteLorGeocoder.Builder()
                    .setClientAppName(clientAppName)
                    .setPackageManager(packageManager)
                    .setBaseUrl(baseURL)
                    .setAccessToken(accessToken)
                    .setKey(getOnlinePOICategoryFilter(SearchPOIConstant.getOnlinePOIFilter((int)poiCategoryId)).toString())
                    .setType(geocoderType)
                    .setLanguage(language)
                    .setCurrentLonLat(currentLon,currentLat)
                    .setRadius(radius)
                    .setLimit(limit)
                    .setFrom(from)
                    .build();
        }
        else{
            onlineClient = new GarteLorGeocoder.Builder()
                    .setClientAppName(clientAppName)
                    .setPackageManager(packageManager)
                    .setBaseUrl(baseURL)
                    .setAccessToken(accessToken)
                    .setType(geocoderType)
                    .setLanguage(language)
                    .setCurrentLonLat(currentLon,currentLat)
                    .setLimit(limit)
                    .build();
        }
    }

    private void performOfflineSearch(Call<GeocoderResponse> call,Callback<GeocoderResponse> callback) {
        if (OfflineGeocoderConfigurations.persistenceManager != null) {
            // Offline search has no paging: any non-zero offset fails at once without starting a
            // task.
            if (from == 0) {
                offlineAsyncTask = new OfflineGeocoderAutoCompleteAsyncTask(query, language, getOfflinePOICategoryFilter(), limit, OfflineGeocoderConfigurations.persistenceManager, call, callback);
                // boundingBox must have been set on the builder, since the task searches only this
                // box.
                offlineAsyncTask.execute(boundingBox);
            }
            else {
                callback.onFailure(call,new Throwable( "Offline Search pagination not available"));

            }
        } else {
            callback.onFailure(call,new Throwable("Offline Geocoder not configured"));
        }
    }

    private void performOnlineSearch(Callback<GeocoderResponse> callback) {
            // The caller's callback is wrapped so that an online failure can fall back to offline
            // in hybrid mode.
            onlineClient.enqueue(new OnlineSearchCallback(callback));
    }

    public void cancelAllSearch(){
        cancelOnlineSearch();
        cancelOfflineSearch();
    }

    public void cancelOfflineSearch(){
        // Finished tasks are skipped; after cancel(true), AsyncTask does not call onPostExecute,
        // so the callback receives neither success nor failure.
        if(offlineAsyncTask != null && offlineAsyncTask.getStatus() != AsyncTask.Status.FINISHED){
            offlineAsyncTask.cancel(true);
        }
    }

    public void cancelOnlineSearch(){
        if(onlineClient!=null){
            getCall().cancel();
            onlineClient.cancel();
        }
    }
    public  Call<GeocoderResponse> getCall(){
        if(onlineClient==null)
            return null;
       // Null until initOnlineSearch has built a client; getSearch builds one first, so its
       // failure paths always pass the client's clone.
       return onlineClient.clone();
    }

    public void getOfflineSearch(Call<GeocoderResponse> call,Callback<GeocoderResponse> callback) {
        performOfflineSearch(call,callback);
    }

    public void getOnlineSearch(Callback<GeocoderResponse> callback) {
        performOnlineSearch(callback);
    }

    public void getSearch(Context context,Callback<GeocoderResponse> callback) {


        // Configuration is attempted only while the flag is unset; the store opens in the
        // background, so persistenceManager may still be null during this first search.
        if (!SearchUtils.isOfflineSearchConfig()) {
            OfflineGeocoderConfigurations offlineGeocoderConfigurations = new OfflineGeocoderConfigurations();
            offlineGeocoderConfigurations.configureOfflineGeocoder(context);
        }

        // The client is built in every mode, because the offline and failure branches below pass
        // getCall() to the callback.
        initOnlineSearch();

        // "online" never falls back, and "offline" needs the store. Any other mode searches online
        // when connected, and uses offline directly only when there is no connection.
        if (geocoderMode.equals("online")) {
            if (SearchUtils.isInternetAvailable(context)) {
                getOnlineSearch(callback);
            } else {
                callback.onFailure(getCall(),new Throwable( "No internet connection available. Please check your internet connection and try again."));
            }
        } else if (geocoderMode.equals("offline")) {

            if (OfflineGeocoderConfigurations.persistenceManager != null) {
                getOfflineSearch(getCall(),callback);
            } else {
                callback.onFailure(getCall(),new Throwable( "Offline search not initialized, download and initialize required offline bundle"));
            }
        } else {
            // Example: hybrid with no network and an opened store runs the offline task; with no
            // store it fails with the combined message below.
            if (!SearchUtils.isInternetAvailable(context)) {
                // no internet
                if (OfflineGeocoderConfigurations.persistenceManager != null) {
                    getOfflineSearch(getCall(),callback);
                } else {
                    callback.onFailure(getCall(),new Throwable( "Please check your internet connection (or) download and initialize required offline bundle"));

                }
            } else {
                getOnlineSearch(callback);
            }
        }
    }

    public class OnlineSearchCallback implements Callback<GeocoderResponse> {

        Callback<GeocoderResponse>callback;
        public OnlineSearchCallback(Callback<GeocoderResponse> callback){
            this.callback=callback;
        }

        @Override
        public void onResponse(Call<GeocoderResponse> call, Response<GeocoderResponse> response) {
            callback.onResponse(call,response);
        }

        @Override
        public void onFailure(Call<GeocoderResponse> call, Throwable throwable) {
            // A cancelled call is dropped silently, so after cancellation the caller's callback
            // gets nothing.
            if(!call.isCanceled()){
                // Only the exact mode "hybrid" falls back, so a mode such as "auto" takes the
                // hybrid path in getSearch but gets no offline retry here. The failed call is
                // passed on, so the offline result is reported against it.
                if(geocoderMode.equals("hybrid") && OfflineGeocoderConfigurations.persistenceManager != null){
                    getOfflineSearch(call,callback);
                }else {
                    callback.onFailure(call, throwable);
                }
            }
        }
    }


    public static final class Builder {
        private String baseURL;
        private String accessToken;
        private String clientAppName;
        private PackageManager packageManager;
        private String query;
        private String language;
        private double currentLat;
        private double currentLon;
        private int radius;
        private BoundingBox boundingBox;
        private int limit;
        private int from;
        /**
         * -1 stands for no category; getOfflinePOICategoryFilter treats any negative id as none.
         */
        private int poiCategoryId = -1;
        private boolean categorized;
        private String geocoderMode = null;
        private String geocoderType = null;

        /**
         * Later setters overwrite these defaults, since each setter simply assigns its field.
         */
        public Builder() {

            setBaseURL(RemoteConfig.getBaseUrl());
            setAccessToken(RemoteConfig.getAccessToken());
            setCategorized(true);
            setGeocoderMode("hybrid");
        }

        private static String getAccessToken(Builder builder) {
            return builder.accessToken;
        }

        private static String getBaseURL(Builder builder) {
            return builder.baseURL;
        }

        private static BoundingBox getBoundingBox(Builder builder) {
            return builder.boundingBox;
        }

        private static boolean isCategorized(Builder builder) {
            return builder.categorized;
        }

        private static String getClientAppName(Builder builder) {
            return builder.clientAppName;
        }

        private static double getCurrentLat(Builder builder) {
            return builder.currentLat;
        }

        private static double getCurrentLon(Builder builder) {
            return builder.currentLon;
        }

        private static int getFrom(Builder builder) {
            return builder.from;
        }

        private static String getGeocoderMode(Builder builder) {
            return builder.geocoderMode;
        }

        private static String getGeocoderType(Builder builder) {
            return builder.geocoderType;
        }

        private static String getLanguage(Builder builder) {
            return builder.language;
        }

        private static int getLimit(Builder builder) {
            return builder.limit;
        }

        private static PackageManager getPackageManager(Builder builder) {
            return builder.packageManager;
        }

        private static int getPOICategoryId(Builder builder) {
            return builder.poiCategoryId;
        }

        private static String getQuery(Builder builder) {
            return builder.query;
        }

        private static int getRadius(Builder builder) {
            return builder.radius;
        }

        public GarteLorSearchOption build(){
                return new GarteLorSearchOption(this);
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setBaseURL(String baseURL) {
            this.baseURL = baseURL;
            return this;
        }
        public Builder setBoundingBox(BoundingBox boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }
        public Builder setCategorized(boolean categorized) {
            this.categorized = categorized;
            return this;
        }

        public Builder setClientAppName(String clientAppName) {
            this.clientAppName = clientAppName;
            return this;
        }
        /**
         * A longitude of exactly 0.0 discards both values, so the latitude is never stored on its
         * own and the pair stays at 0.0,0.0 unless set earlier.
         */
        public Builder setCurrentLonLat(double Lon, double Lat) {
            if (Lon != 0.0){
                this.currentLon = Lon;
                this.currentLat = Lat;
            }
            return this;
        }

        public Builder setFrom(int from) {
            this.from = from;
            return this;
        }
        public Builder setGeocoderMode(String geocoderMode) {
            this.geocoderMode = geocoderMode;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }
        public Builder setPOICategoryId(int poiCategoryId) {
            this.poiCategoryId = poiCategoryId;
            return this;
        }

        public Builder setPackageManager(PackageManager packageManager) {
            this.packageManager = packageManager;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }
        /**
         * Stored as geocoderType, which initOnlineSearch reads to choose the request shape.
         */
        public Builder setType(String type) {
            this.geocoderType = type;
            return this;
        }

    }
}
