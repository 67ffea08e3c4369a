package com.belrarix.gpsdrivingroute.promotion;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

/*
 * Written from its callers (the older shell's business list and search screens): the review prompt after the
 * given number of days, RateThisAppDialog's check under its two older names; the prompt sends its own events,
 * so the screen's tracker is not used.
 */
public class RatePromptHelper {
    public static void showRatePrompt(Context context, int days, Tracker tracker) {
        RateThisAppDialog.reviewDialogLastOpenedCheck(context, days);
    }

    public static void checkAndShowRateDialog(Context context, int days, Tracker tracker) {
        showRatePrompt(context, days, tracker);
    }
}
