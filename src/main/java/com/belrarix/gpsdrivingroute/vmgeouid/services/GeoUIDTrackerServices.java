package com.belrarix.gpsdrivingroute.vmgeouid.services;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.SystemClock;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.belrarix.gpsdrivingroute.activity.SplashActivity;
import com.belrarix.gpsdrivingroute.network.HttpClient;
import com.belrarix.gpsdrivingroute.utils.ApiUrls;
import com.belrarix.gpsdrivingroute.utils.AppInfo;
import com.belrarix.gpsdrivingroute.utils.AppPrefs;
import com.belrarix.gpsdrivingroute.vmgeouid.utils.GeoUidCleaner;
import com.belrarix.offlinemapnavigationtracker.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Location tracker that runs only while a Firebase token and a geo id both exist and tracking mode
 * is not 1; it uploads one location at a time and stops itself when the server answers with
 * disable set to 1.
 */
public class GeoUIDTrackerServices extends Service {

    private static final String TAG = GeoUIDTrackerServices.class.getName();

    public static GeoUIDTrackerServices instance;

    private String token;

    private String geoId;

    private int intervalSeconds;

    private String interval;

    /**
     * Static so the receiver can read it without a service instance; true means a future alarm was
     * set, not that tracking is live.
     */
    private static boolean running = false;

    private static boolean live = false;

    private LocationTracker tracker;

    private AlarmManager alarmManager;

    private PendingIntent alarmIntent;

    NotificationManager notificationManager;

    private SendLocationTask sendTask;
    private final String cacheFileName = "updates.cache";
    JSONArray pendingLocations = new JSONArray();
    final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();


    public GeoUIDTrackerServices() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i(TAG, "Track Service onCreate called");

        instance = this;

        // With no token the service cannot identify itself to the server, so it stops at once.
        token = FirebaseInstanceId.getInstance().getToken();
        if (token == null) {
            stopSelf();
            return;
        }

        geoId = AppPrefs.getGeoId(this);
        if (geoId == null) {
            stopSelf();
            return;
        }

        if (AppPrefs.getTrackingMode(this) == 1) {
            stopSelf();
            return;
        }

        // Mode 0 tracks now with no end time; any other mode besides 1 waits until the stored
        // alarm time.
        if (AppPrefs.getTrackingMode(this) == 0) {
            AppPrefs.setTrackAlarmTime(this, 0L);
        } else {
            Calendar cal = Calendar.getInstance();
            long nextAlarmTime = AppPrefs.getTrackAlarmTime(this);
            long currentTime = cal.getTimeInMillis();
            // A future alarm time means tracking has not started yet: schedule the broadcast and
            // return without starting the tracker, so live stays false.
            if (currentTime < nextAlarmTime) {
                cal.setTimeInMillis(nextAlarmTime);
                // Set next alarm
                alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                // Request code 0 and no flags, so a repeated call reuses the same pending intent
                // rather than adding a second alarm.
                alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, StartGeoUIDBroadcast.class), 0);
                alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), alarmIntent);
                running = true;
                Log.i(TAG, "Track Service alarm set");
                return;
            }

            // Service time expired so reset the tracking mode
            AppPrefs.setTrackingMode(this, 0);
            AppPrefs.setTrackAlarmTime(this, 0L);

        }

        // Set tracking interval
        intervalSeconds = 0;
        interval = null;

        // Parsed as digits plus a unit: "1m" gives 1 * 60 = 60 seconds, "2h" gives 7200, and a
        // bare "s" unit keeps the number as is.
        interval = "1m";

        if (interval != null && !interval.equals("")) {
            try {
                Pattern pattern = Pattern.compile("(\\d+)(m|h|s)");
                Matcher matcher = pattern.matcher(interval);
                matcher.find();
                intervalSeconds = Integer.parseInt(matcher.group(1));
                if (matcher.group(2).equals("h")) {
                    intervalSeconds = intervalSeconds * 3600;
                } else if (matcher.group(2).equals("m")) {
                    intervalSeconds = intervalSeconds * 60;
                }
            } catch (Exception e) {

            }

        }

        // Make sure the values are valid
        if (intervalSeconds < 1) {
            stopSelf();
            return;
        }

        if (AppPrefs.shouldShowNotification(this))
            showNotification();

        // Set before the tracker starts so the receiver sees the service as live and does not
        // start it a second time.
        live = true;

        tracker = new LocationTracker(this);
        tracker.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "Track Service onDestroy called");

        if (sendTask != null)
            sendTask.cancel(true);

        if (tracker != null)
            tracker.stop();

        if (notificationManager != null) {
            notificationManager.cancelAll();
        }

        // alarmIntent is only set together with alarmManager, so alarmManager is never null here.
        if (alarmIntent != null)
            alarmManager.cancel(alarmIntent);

        running = false;
        live = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Sticky: if the system kills the service, it is recreated and onCreate runs its checks
        // again.
        return START_STICKY;
    }

    private void showNotification() {

        Intent splashScreenIntent = new Intent(this, SplashActivity.class);
        splashScreenIntent.putExtra("paramName", "open_geo_uid");
        splashScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                splashScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        String notificationDetails = getResources().getString(R.string.text_notification_bar_details);

        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                .setContentTitle(AppInfo.getAppName(this))
                .setContentText(notificationDetails)
                .setOngoing(true).setShowWhen(false)
                 .setContentIntent(contentIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationDetails));

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Id 0 is shared, and onDestroy clears it with cancelAll.
        notificationManager.notify(0, notificationBuilder.build());

    }

    public void onLocationChanged(Location location) {
        sendLocation(location);
        Log.i(TAG, "Track Service onLocationChanged called");
    }

    /**
     * Returns true if the service has set its alarm, false otherwise
     */
    public static boolean isRunning() {
        return running;
    }

    /**
     * Live status of service.
     *
     * @return True if service is currently live.
     */
    public static boolean isLive() {
        return live;
    }

    private void sendLocation(Location location) {

        try{
            JSONObject loc = new JSONObject();
            loc.put("time", String.valueOf(location.getTime()));
            loc.put("lat", String.valueOf(location.getLatitude()));
            loc.put("lon", String.valueOf(location.getLongitude()));
            loc.put("speed", String.valueOf(location.getSpeed()));
            loc.put("accuracy", String.valueOf(location.getAccuracy()));
            loc.put("heading", String.valueOf(location.getBearing()));

            // At most one upload runs at a time; a fix that arrives while an upload is still
            // running is dropped, not queued.
            if (sendTask == null || sendTask.getStatus() == AsyncTask.Status.FINISHED) {
                sendTask = new SendLocationTask();
                sendTask.execute(loc);
            }

        }catch (JSONException e){
            e.printStackTrace();
        }


    }

    public class SendLocationTask extends AsyncTask<JSONObject, Void, Boolean> {

        @Override
        protected Boolean doInBackground(JSONObject... params) {
            return uploadLocations(params);
        }

        protected Boolean uploadLocations(JSONObject... params) {

            String serviceURL = ApiUrls.geoUidUrl;

            boolean failed = true;

            // Skip the request if onDestroy cancelled the task before it began.
            if (isCancelled()) return false;

            JSONObject updateDetails = new JSONObject();

            try {
                updateDetails.put("token", token);

                JSONArray locationsArray = new JSONArray();
                locationsArray.put(params[0]);
                updateDetails.put("locations", locationsArray);
                updateDetails.put("geoid", geoId);

                // Read twice; a value cleared between the two reads could insert a null.
                if (AppPrefs.getBookingId(GeoUIDTrackerServices.this) != null)
                    updateDetails.put("bookingid", AppPrefs.getBookingId(GeoUIDTrackerServices.this));

                updateDetails.put("checkdisable", "1");
                updateDetails.put("appid", getResources().getString(R.string.appNameId));

                // Compares two literals, so debug is always sent as "0".
                if ("release".equals("debug")) {
                    updateDetails.put("debug", "1");
                } else {
                    updateDetails.put("debug", "0");
                }

                // Prepare the request
                HashMap<String, String> data = new HashMap<>();
                // The whole JSON payload is sent under an empty key.
                data.put("", updateDetails.toString());

                HttpClient webTask = new HttpClient();
                String response = webTask.sendRequest(serviceURL, data);

                if (response != null) {
                    JSONObject serviceResponse = new JSONObject(response);

                    // Success needs both error "ok" and data "success"; a response missing either
                    // key throws JSONException, and the upload counts as failed.
                    if (serviceResponse.getString("error").equalsIgnoreCase("ok") && serviceResponse.getString("data").equalsIgnoreCase("success")) {
                        failed = false;

                        // The server can turn tracking off for good: local data and the booking id
                        // are cleared and the disabled flag stops the receiver from restarting the
                        // service.
                        if (serviceResponse.has("disable") && serviceResponse.getString("disable").equals("1")) {

                            GeoUidCleaner.clean(GeoUIDTrackerServices.this);
                            AppPrefs.setBookingId(GeoUIDTrackerServices.this, null);
                            AppPrefs.setGeoUidDisabled(GeoUIDTrackerServices.this, true);
                            stopSelf();
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }



            if (failed) {

                // After a failure the task sleeps 15 s on its worker thread, so sendLocation
                // starts no new upload in that time and fixes are dropped.
                SystemClock.sleep(15000L);
            }

            // Always false; the result is not used.
            return false;
        }


    }
}
