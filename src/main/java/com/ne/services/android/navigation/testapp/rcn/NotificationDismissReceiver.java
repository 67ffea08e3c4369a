/*
 * Receives broadcasts from notification action buttons and handles two of them. The hide action
 * and the don't-show-again action each log a "remote_config" analytics event, then cancel the
 * notification whose id came with the intent. A null action or any other action does nothing.
 */
package com.ne.services.android.navigation.testapp.rcn;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;

public class NotificationDismissReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Either extra may be missing, and string concatenation then puts the text "null" into the
        // analytics label.
        String category = intent.getStringExtra("remote_config_category");
        String messageId = intent.getStringExtra("remote_config_message_ID");

        if (action != null) {
            if (action.equals("com.belrarix.intent.action.NOTIFICATION_REMOTE_CONFIG_ACTION_HIDE")) {
                Log.d("Notification", "hide");
                // The hide label carries only the category, while the don't-show-again label below
                // also appends the message id.
                Bundle bundle = AnalyticsConstants.getAnalyticsBundle("RC Notification(RCN)", "RCN Hide", "RCN_H - " + category);
                AnalyticsHelper.getInstance().logEvent("remote_config", bundle);

                // Without the id extra the default 0 is used, so notification id 0 is cancelled.
                clearRemoteConfigNotification(context, intent.getIntExtra("remote_config_notification_id", 0));
            } else if (action.equals("com.belrarix.intent.action.NOTIFICATION_REMOTE_CONFIG_ACTION_DONT_SHOW_AGAIN")) {
                Log.d("Notification", "dont show again");
                Bundle bundle = AnalyticsConstants.getAnalyticsBundle("RC Notification(RCN)", "RCN Dont Show Again", "RCN_DSA - " + category + " - " + messageId);
                AnalyticsHelper.getInstance().logEvent("remote_config", bundle);

                clearRemoteConfigNotification(context, intent.getIntExtra("remote_config_notification_id", 0));
            }
        }
    }

    /**
     * Static, so it can cancel a posted notice by id without a receiver instance.
     */
    public static void clearRemoteConfigNotification(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }
}
