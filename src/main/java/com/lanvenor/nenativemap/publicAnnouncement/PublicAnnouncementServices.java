/*
 * Runs a bound Android service that polls for public announcements near the device. onCreate
 * prepares the database, the LocationManager and a self-rescheduling Runnable. A client binds,
 * obtains the instance through AnnouncementBinder and calls initAnnouncementServices to set the
 * interval, token and listener and start the timer. On each tick, when a last known location
 * exists, processAnnouncement fetches announcements, records unseen ids in PublicAnnouncementDB
 * and hands each new item, or null, to the listener. Unbinding or destroying the service removes
 * the pending tick.
 */
package com.lanvenor.nenativemap.publicAnnouncement;

import static android.content.ContentValues.TAG;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.lanvenor.nenativemap.publicAnnouncement.DatabaseApi.PublicAnnouncementDB;
import com.lanvenor.nenativemap.publicAnnouncement.DatabaseApi.PublicAnnouncementGetData;
import com.lanvenor.nenativemap.publicAnnouncement.model.AnnouncementData;
import com.lanvenor.nenativemap.publicAnnouncement.model.PublicAnnouncementData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.remoteconfig.ArrayUtils;

public class PublicAnnouncementServices extends Service {

    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;
    private String access_token;
    PublicAnnouncementDB publicAnnouncementDB;
    Context context;
    LocationManager locationManager;
    Handler handler;
    Runnable runnable;
    IBinder mBinder = new AnnouncementBinder();
    /**
     * Delay in milliseconds between polls: 10000 (10 s) until initAnnouncementServices replaces
     * it.
     */
    int announcementDuration = 10000;
    PublicAnnouncementDataListener publicAnnouncementDataListener;

    /**
     * Picks the best enabled provider with medium accuracy and returns its cached fix without
     * requesting a new one. Returns null when no provider qualifies, none has a fix, or location
     * permission is missing (SecurityException). Needs locationManager set by LocationUpdate
     * first.
     */
    private Location getLastLocation(){
        try {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_MEDIUM);
            String provider = locationManager.getBestProvider(criteria, true);
            if (provider == null || provider.equals("")) {
                return null;
            }
            Location location = locationManager.getLastKnownLocation(provider);
            Log.d(TAG, provider);
            Log.d(TAG, location == null ? "NO LastLocation" : location.toString());
            return location;
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Local binder: returns this service object itself, so a bound client in the same process
     * calls its public methods directly.
     */
    public class AnnouncementBinder extends Binder {
        public PublicAnnouncementServices getServices(){
            return PublicAnnouncementServices.this;
        }
    }

    public void LocationUpdate() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The first poll runs announcementDuration ms after this call, so the listener assigned after
     * initTimer is already set when the Runnable first fires.
     */
    public void initAnnouncementServices(PublicAnnouncementDataListener publicAnnouncementDataListener, int announcementDuration, String access_token){
        this.announcementDuration = announcementDuration;
        this.access_token = access_token;
        initTimer();
        this.publicAnnouncementDataListener = publicAnnouncementDataListener;
    }

    public void initTimer(){
        // A new Handler posts on the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        this.handler = new Handler();
        handler.postDelayed(runnable, announcementDuration);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.context = getApplication().getApplicationContext();
        publicAnnouncementDB = new PublicAnnouncementDB(getApplicationContext());
        LocationUpdate();
        // Each run reposts itself with the current announcementDuration, e.g. 10000 gives a poll
        // every 10 s. It keeps rescheduling even when no location is known, and it relies on the
        // handler created by initTimer.
        runnable = new Runnable() {
            @Override
            public void run() {
                String packageName = context.getPackageName();
                String userAgent = ArrayUtils.getUserAgent(packageName);
                String sha1 = ArrayUtils.getSignature(context.getPackageManager(), packageName);
                Location lastLocation = getLastLocation();
                if(lastLocation!=null) {
                    // Coordinates become decimal strings by concatenation, e.g. 51.5 becomes
                    // "51.5"; expired is always false on this path.
                    processAnnouncement(userAgent, packageName, sha1, lastLocation.getLatitude() + "", lastLocation.getLongitude() + "", false);
                }
                handler.postDelayed(runnable, announcementDuration);
            }
        };
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        // Restarts the polling that onUnbind stopped, using the interval and listener kept from
        // the last initAnnouncementServices.
        initTimer();
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopTimer();
        return super.onUnbind(intent);
    }

    public void processAnnouncement(String userAgent,String packageName,String cert,String lat,String lng,Boolean expired){
        if(isNetworkConnected()){
            Call<PublicAnnouncementData> announcementDataCall = new PublicAnnouncementGetData().getPublicAnnouncementData(userAgent,packageName,cert,access_token, lat, lng, expired);
            announcementDataCall.enqueue(new Callback<PublicAnnouncementData>() {

                @Override
                public void onResponse(Call<PublicAnnouncementData> call, Response<PublicAnnouncementData> response) {
                    if (response != null && response.body()!=null) {
                        // success must equal "true" ignoring case; any other value is reported to
                        // the listener as null.
                        if (response.body().getSuccess().equalsIgnoreCase("true")) {
                            System.out.println("publicAnnouncementServices : "+response.body().toString());
                            if (!response.body().getData().isEmpty()) {
                                if (publicAnnouncementDataListener != null) {
                                   boolean isNoNNewAnnouncement = false;
                                    // Each announcement whose id is not yet stored is inserted
                                    // before the listener sees it, so a stored id is not delivered
                                    // again on later polls. A response with only known ids yields
                                    // one null callback.
                                    for (AnnouncementData announcementData : response.body().getData()) {
                                       if (!publicAnnouncementDB.isAnnouncementData(announcementData.get_id())) {
                                            publicAnnouncementDB.insertAnnouncement(announcementData);
                                            publicAnnouncementDataListener.onPublicAnnouncementData(announcementData);
                                            isNoNNewAnnouncement = true;
                                        }
                                    }
                                    if(!isNoNNewAnnouncement){
                                        publicAnnouncementDataListener.onPublicAnnouncementData(null);
                                    }
                                }
                            }else{
                                publicAnnouncementDataListener.onPublicAnnouncementData(null);
                            }
                        }else{
                            publicAnnouncementDataListener.onPublicAnnouncementData(null);
                        }
                    } else {
                        if (publicAnnouncementDataListener != null) {
                            publicAnnouncementDataListener.onPublicAnnouncementData(null);
                        }
                    }
                }
                @Override
                public void onFailure(Call<PublicAnnouncementData> call, Throwable t) {
                    System.out.println("publicAnnouncementServices : "+t.getMessage());
                    if (publicAnnouncementDataListener != null) {
                        publicAnnouncementDataListener.onPublicAnnouncementData(null);
                    }
                }
            });
        }else{
            if (publicAnnouncementDataListener != null) {
                publicAnnouncementDataListener.onPublicAnnouncementData(null);
            }
        }
    }

    /**
     * Returns true unconditionally, so processAnnouncement always issues the request.
     */
    public boolean isNetworkConnected() {
        return true;
    }

    /**
     * Does nothing before initTimer has created a handler.
     */
    public void stopTimer(){
        if(handler!=null && runnable!=null)
            handler.removeCallbacks(runnable);
    }

}
