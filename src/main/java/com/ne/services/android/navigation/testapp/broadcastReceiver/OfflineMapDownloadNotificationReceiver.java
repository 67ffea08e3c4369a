/*
 * Handles the actions sent from the offline-map download notifications: cancelling a running
 * download, retrying a failed one, or just dismissing the failure notice. A null or unrecognised
 * action does nothing.
 */
package com.ne.services.android.navigation.testapp.broadcastReceiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;

import androidx.core.content.ContextCompat;

public class OfflineMapDownloadNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action != null && action.equals("downloadCancel")) {
            GarteLorMap.getInstance().stopDownloading();
            context.stopService(new Intent(context,
                    BackgroundFileDownloadService.class));
            Preferences.saveLastMapDownloadTime(context, -1);
        } else if (action != null && action.equals("downloadFailedResume")) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Removes the notification with id 4, so the failure notification has to be posted
            // under that same id for retry and dismiss to clear it.
            notificationManager.cancel(4);

            // The file to retry travels in the SELECTED_FILE extra and is passed on unchanged to
            // the service, together with a freshly read access token.
            AvailableFiles selectedFile = (AvailableFiles) intent.getSerializableExtra("SELECTED_FILE");
            if (Utils.isInternetAvailable(context)) {
                Intent fileDownloadIntent = new Intent(context,
                        BackgroundFileDownloadService.class);
                fileDownloadIntent.putExtra("ACCESS_TOKEN",
                        Utils.getNEAccessToken(context));
                fileDownloadIntent.putExtra("SELECTED_FILE",
                        selectedFile);
                // From API 26 the platform restricts starting background services from a receiver,
                // so the service is started as a foreground service and must then call
                // startForeground promptly.
                if (android.os.Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(context,
                            fileDownloadIntent);
                } else {
                    context.startService(fileDownloadIntent);
                }
            } else {
                // Without connectivity nothing is started, and the failure notification, already
                // cancelled above, does not come back.
                Toast.makeText(context, context.getString(R.string.text_Internet_Error),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (action != null && action.equals("downloadFailedCancel")) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(4);
        }
    }
}
