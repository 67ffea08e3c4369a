/*
 * Static helpers for offline map download limits. They show dialogs when the download maximum or a
 * waiting time is reached, format a waiting time, and decrement the download count stored in
 * Preferences. The dialogs are built with DialogBuilder, whose button actions are ContextRunnable
 * instances made from the context and a small integer code. The reward-ad methods have empty
 * bodies.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.content.Context;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import app.remoteconfig.AccentColor;
import app.remoteconfig.ContextRunnable;
import app.remoteconfig.DialogBuilder;

public class MapDownloadHelperIAP {


    public static void initAndLoadRewardAd(Context context) {
    }

    public static void loadRewardedAds(Context context) {
    }


    /**
     * Integer division truncates to whole minutes: 125000 ms is about 2.08 minutes and gives "2",
     * and anything under 60000 gives "0".
     */
    public static String formatWaitingTime(long millis) {
        int minutes = (int) (millis / (1000 * 60));
        return String.valueOf(minutes);
    }


    public static void showMaximumDownloadReached(Context context, String msg) {
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.iconResId = R.drawable.omn_ic_download_for_offline;
        dialogBuilder.color = AccentColor.Orange;
        dialogBuilder.cancelable = true;
        dialogBuilder.message = msg;
        String premiumAccess = context.getResources().getString(R.string.text_ResourceDownload_subscribe_premium);
        // The positive button shows the premium-subscribe text with action code 8. The OK button
        // is given a null action.
        dialogBuilder.setPositiveAction(new ContextRunnable(context, 8), premiumAccess);

        dialogBuilder.setNegativeAction(null, context.getResources().getString(R.string.ok_label));
        dialogBuilder.show();
    }


    public static void showWaitingTimeAlert(Context context, String msg) {
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.iconResId = R.drawable.omn_ic_hourglass_top;
        dialogBuilder.color = AccentColor.Amber;
        dialogBuilder.cancelable = true;
        dialogBuilder.message = msg;
        String premiumAccess = context.getString(R.string.text_ResourceDownload_subscribe_premium);
        dialogBuilder.setPositiveAction(new ContextRunnable(context, 9), premiumAccess);
        String watchAdLabel = context.getResources().getString(R.string.ok_label);
        // Unlike the maximum-reached dialog, the OK button here carries its own action (code 10)
        // alongside the subscribe action (code 9). The variable watchAdLabel actually holds the OK
        // label.
        dialogBuilder.setNegativeAction(new ContextRunnable(context, 10), watchAdLabel);
        dialogBuilder.show();
    }

    /**
     * Decrements and saves the count, then rereads it and clamps it at zero, so the stored value
     * never stays negative. For example, a count of 0 is first saved as -1 and then overwritten
     * with 0.
     */
    public static void reduceDownloadCount(Context context) {
        int downloadCount = Preferences.getAppMapDownloadedCount(context);
        downloadCount--;
        Preferences.saveAppMapDownloadedCount(context,downloadCount);
        if(Preferences.getAppMapDownloadedCount(context)<0){
            Preferences.saveAppMapDownloadedCount(context,0);
        }
    }


    public static void showRewardVideoPrompt(Context context, String countiesCode) {
    }
}
