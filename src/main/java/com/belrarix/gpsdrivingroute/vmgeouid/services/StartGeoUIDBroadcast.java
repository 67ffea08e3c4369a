package com.belrarix.gpsdrivingroute.vmgeouid.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.belrarix.gpsdrivingroute.utils.AppPrefs;

public class StartGeoUIDBroadcast extends BroadcastReceiver {
    public StartGeoUIDBroadcast() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("BroadcastReceiver", "Track Service BroadcastReceiver before called "+(GeoUIDTrackerServices.isLive() ? "Live" : "Not live"));

        // Start only when no live service exists, a geo id is stored, tracking was not disabled by
        // the server, and the API level is below 26.
        if (!GeoUIDTrackerServices.isLive() && AppPrefs.getGeoId(context) != null && !AppPrefs.isGeoUidDisabled(context)
                && Build.VERSION.SDK_INT < 26) {

            // A service that is only waiting on its alarm is stopped first, so startService runs
            // onCreate again and rechecks the alarm time.
            if (GeoUIDTrackerServices.isRunning()) {

                Intent serviceIntent = new Intent(context, GeoUIDTrackerServices.class);
                context.stopService(serviceIntent);
            }

            context.startService(new Intent(context, GeoUIDTrackerServices.class));
        }

        Log.i("BroadcastReceiver", "Track Service BroadcastReceiver after called " + (GeoUIDTrackerServices.isLive() ? "Live" : "Not live"));
    }
}
