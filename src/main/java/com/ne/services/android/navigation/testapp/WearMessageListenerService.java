/*
 * Brings the phone app to the front when a watch sends a message on the /open_omn_phone_app path,
 * by starting the package's launch intent. Messages on other paths are ignored, and nothing starts
 * if the package has no launch intent.
 */
package com.ne.services.android.navigation.testapp;

import android.content.Intent;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

public class WearMessageListenerService extends WearableListenerService {
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        if (messageEvent.getPath().equals("/open_omn_phone_app")) {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launchIntent != null) startActivity(launchIntent);
        }
    }
}
