/*
 * Schedules, restores and cancels reminder alarms for in-app offers and maps each offer ID to
 * fixed notification details. Offers live in one preference string of comma-separated entries,
 * each "offerId@@expiryMillis". restartPromotionOrOffersNotificationsAlarm reads that string,
 * drops expired entries and arms one alarm per remaining offer, while the remove methods cancel
 * alarms and rewrite the string. Every alarm targets PromotionAndOfferNotificationReceiver with
 * the offer ID in the "intent_name" extra, and getRequestCodeForOffer keeps the three known
 * offers' pending intents apart. Each getter checks the promotion constant first, then the two
 * annual subscription IDs, then falls back to a default.
 */
package com.belrarix.gpsdrivingroute.promotion;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.helper.NotificationFactory;
import com.belrarix.gpsdrivingroute.receiver.PromotionAndOfferNotificationReceiver;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.Preferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class PromotionAndOfferNotifications {

    /**
     * Compared case-insensitively everywhere, and removing this offer through
     * removePromotionAndOffersNotifications also removes both annual subscription offers.
     */
    public final static String ARITY_PROMOTION_OFFER_ID = "arity_promotion";

    /**
     * Arms a one-shot wall-clock alarm that wakes the device at triggerTime. The request code
     * depends on the offer, so each of the three known offers has its own pending intent, and a
     * repeat call for the same offer replaces its earlier alarm and extra. Any unknown ID gets
     * request code 0 and shares that slot with other unknown IDs.
     */
    public static void setPromotionOrOffersNotificationsAlarm(Context context, String offerID, long triggerTime) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent myIntent = new Intent(context, PromotionAndOfferNotificationReceiver.class);
        myIntent.putExtra("intent_name", offerID);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, getRequestCodeForOffer(context, offerID), myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        manager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
    }

    /**
     * Walks the stored offers. Expired ones are removed, offers whose pending intent already
     * exists are left alone, and the rest get an alarm or an immediate notification depending on
     * how far away expiry is.
     */
    public static void restartPromotionOrOffersNotificationsAlarm(Context context) {
        String offerPref = Preferences.getIAPOffersPreference(context);
        if (offerPref != null && !offerPref.isEmpty()) {
            String[] arrayOfferPref = offerPref.split(",");
            for (String offer : arrayOfferPref) {
                // offerArray[0] is the offer ID and offerArray[1] the expiry in milliseconds, and
                // an entry without "@@" or with a non-numeric time throws below.
                String[] offerArray = offer.split("@@");

                Calendar offerCal = Calendar.getInstance();
                offerCal.setTimeInMillis(Long.parseLong(offerArray[1]));

                // An expiry at or before now drops the offer from the preference and cancels its
                // alarm instead of scheduling anything.
                if (offerCal.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                    removePromotionOrOffersNotificationsPreference(context, offerArray[0]);
                    continue;
                }

                boolean isAlarmAlreadyScheduled = false;
                // The probe carries no extra, which still matches because pending intent matching
                // ignores extras, and FLAG_NO_CREATE returns null rather than creating one, so a
                // non-null result means this offer's pending intent already exists.
                Intent intent = new Intent(context, PromotionAndOfferNotificationReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, getRequestCodeForOffer(context, offerArray[0]), intent, PendingIntent.FLAG_NO_CREATE);
                if (pendingIntent != null) {
                    isAlarmAlreadyScheduled = true;
                }

                if (!isAlarmAlreadyScheduled) {
                    // 2000*60*60*29 ms is 58 hours. For example, an expiry 3 days away at 09:30
                    // lands here, and adding getDayBeforeNotify (-1 for every offer) and setting
                    // hour 14 gives the day before at 14:30, since minutes and seconds are kept.
                    if (offerCal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis() > 2000 * 60 * 60 * 29) {
                        offerCal.add(Calendar.DATE, getDayBeforeNotify(context, offerArray[0]));
                        offerCal.set(Calendar.HOUR_OF_DAY, 14);
                        setPromotionOrOffersNotificationsAlarm(context, offerArray[0], offerCal.getTimeInMillis());
                    } else if (offerCal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis() > 1000 * 60 * 60 * 10) {
                        offerCal.add(Calendar.DATE, -1);
                        offerCal.set(Calendar.HOUR_OF_DAY, 14);
                        setPromotionOrOffersNotificationsAlarm(context, offerArray[0], offerCal.getTimeInMillis());
                    } else {
                        // When 10 hours or less remain, no alarm is set and the notification goes
                        // out at once with "today".
                        NotificationFactory.sendPromotionOrOffersNotification(context, offerArray[0], "today");
                    }
                }

            }
        }
    }

    /**
     * Cancels only when the offer has a known request code and its pending intent still exists, so
     * unknown or never-scheduled offers return without touching AlarmManager.
     */
    public static void removePromotionOrOffersNotificationsAlarm(Context context, String offerID) {

        int requestCode = getRequestCodeForOffer(context, offerID);
        if (requestCode == 0) {
            return;
        }

        boolean isAlarmAlreadyScheduled = false;
        Intent intent1 = new Intent(context, PromotionAndOfferNotificationReceiver.class);
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, requestCode, intent1, PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent1 != null) {
            isAlarmAlreadyScheduled = true;
        }
        if (!isAlarmAlreadyScheduled) {
            return;
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, PromotionAndOfferNotificationReceiver.class);
        // Rebuilt with the same receiver and request code so it matches the pending intent the
        // alarm was set with, which cancel needs.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager != null)
            alarmManager.cancel(pendingIntent);
    }

    /**
     * Removes an offer plus the offers it implies, cancelling each one's alarm first and then
     * writing back only the entries whose ID is outside that set, and null is stored when no entry
     * remains.
     */
    public static void removePromotionAndOffersNotifications(Context context, String offerID) {

        String offerPref = Preferences.getIAPOffersPreference(context);
        if (offerPref == null || offerPref.isEmpty()) {
            return;
        }

        ArrayList<String> offerPrefArrayList = new ArrayList<>(Arrays.asList(offerPref.split(",")));
        ArrayList<String> arrayRemoveOfferPref = getOfferIdsToRemove(context, offerID);
        for (String offerPrefNotify : arrayRemoveOfferPref) {
            removePromotionOrOffersNotificationsAlarm(context, offerPrefNotify);
        }

        String newPref = null;
        for (String offer : offerPrefArrayList) {
            ArrayList<String> offerArray = new ArrayList<>(Arrays.asList(offer.split("@@")));

            // offerArray.get(0) is the ID before "@@", and a kept entry is copied back whole,
            // timestamp included.
            if (!arrayRemoveOfferPref.contains(offerArray.get(0))) {
                newPref = newPref == null ? offer : newPref + "," + offer;
            }
        }

        Preferences.setIAPOffersPreference(context, newPref);
    }

    /**
     * Cancels one offer's alarm, then deletes every entry whose ID equals scholar ignoring case,
     * without the cascade that removePromotionAndOffersNotifications applies. The alarm is
     * cancelled even when the preference is empty.
     */
    public static void removePromotionOrOffersNotificationsPreference(Context context, String scholar) {

        removePromotionOrOffersNotificationsAlarm(context, scholar);

        String esPref = Preferences.getIAPOffersPreference(context);
        if (esPref == null || esPref.isEmpty())
            return;
        ArrayList<String> esPrefArrayList = new ArrayList<>(Arrays.asList(esPref.split(",")));
        String newPref = null;
        for (String es : esPrefArrayList) {
            ArrayList<String> esArray = new ArrayList<>(Arrays.asList(es.split("@@")));
            if (!esArray.get(0).equalsIgnoreCase(scholar)) {
                newPref = newPref == null ? es : newPref + "," + es;
            }
        }
        Preferences.setIAPOffersPreference(context, newPref);
    }

    /**
     * Builds the removal set: the promotion pulls in both annual IDs, the first annual ID pulls in
     * the offer annual ID, and any other ID removes only itself. For example, removing
     * annualPremiumID1 gives [annualPremiumID1, annualPremiumID2].
     */
    private static ArrayList<String> getOfferIdsToRemove(Context context, String offerIdRemove) {
        ArrayList<String> offerToRemove = new ArrayList<>();

        offerToRemove.add(offerIdRemove);

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);

        if (offerIdRemove.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            offerToRemove.add(annualPremiumID1);
            offerToRemove.add(annualPremiumID2);
        } else if (offerIdRemove.equalsIgnoreCase(annualPremiumID1)) {
            offerToRemove.add(annualPremiumID2);
        }

        return offerToRemove;
    }

    /**
     * Codes 1, 2 and 3 separate the pending intents of the three known offers, and 0 marks an
     * unknown ID, which makes removePromotionOrOffersNotificationsAlarm return early. Checks run
     * in order, so if two IDs compared equal, the earlier code wins.
     */
    private static int getRequestCodeForOffer(Context context, String offerID) {

        if (offerID.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            return 1;
        }

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID1)) {
            return 2;
        }

        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID2)) {
            return 3;
        }

        return 0;
    }

    /**
     * Fixed day counts per offer are 7 for the promotion, 15 and 30 for the two annual IDs, and -1
     * for anything else.
     */
    public static int getDaysAfterExpired(Context context, String offerID) {

        if (offerID.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            return 7;
        }

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID1)) {
            return 15;
        }

        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID2)) {
            return 30;
        }

        return -1;
    }

    /**
     * Every branch returns -1, so restart always moves the reminder back one day whatever the
     * offer.
     */
    public static int getDayBeforeNotify(Context context, String offerID) {

        if (offerID.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            return -1;
        }

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID1)) {
            return -1;
        }

        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID2)) {
            return -1;
        }

        return -1;
    }

    /**
     * Unknown offers fall back to the app name as the title.
     */
    public static String getNotificationTitle(Context context, String offerID) {

        if (offerID.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            return context.getResources().getString(R.string.text_notification_title_arity_promotion);
        }

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID1)) {
            return context.getResources().getString(R.string.text_notification_title_annual_premium_promotion);
        }

        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID2)) {
            return context.getResources().getString(R.string.text_notification_title_offer_annual_premium_promotion);
        }

        return AppSelection.getAppName(context);
    }

    /**
     * Unknown offers get the default promotion message.
     */
    public static String getNotificationMessage(Context context, String offerID) {

        if (offerID.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            return context.getResources().getString(R.string.text_notification_message_arity_promotion);
        }

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID1)) {
            return context.getResources().getString(R.string.text_notification_message_annual_premium_promotion);
        }

        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID2)) {
            return context.getResources().getString(R.string.text_notification_message_offer_annual_premium_promotion);
        }

        return context.getResources().getString(R.string.text_notification_message_default_promotion);

    }

    /**
     * Returns "promotion_or_offer" on every path.
     */
    public static String getNotificationCategory(Context context, String offerID) {

        if (offerID.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            return "promotion_or_offer";
        }

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID1)) {
            return "promotion_or_offer";
        }

        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID2)) {
            return "promotion_or_offer";
        }

        return "promotion_or_offer";
    }

    public static String getNotificationAction(Context context, String offerID) {

        if (offerID.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            return "open_arity";
        }

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID1)) {
            return "open_annual_premium";
        }

        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID2)) {
            return "open_offer_annual_premium";
        }

        return "";
    }

    /**
     * Only the offer annual ID gets 102, and the promotion, the first annual ID and unknown offers
     * all share 101.
     */
    public static int getNotificationID(Context context, String offerID) {

        if (offerID.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            return 101;
        }

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID1)) {
            return 101;
        }

        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID2)) {
            return 102;
        }

        return 101;

    }

    /**
     * Uses the same mapping as getNotificationID: 102 for the offer annual ID, 101 otherwise.
     */
    public static int getNotificationIntentRequestCode(Context context, String offerID) {

        if (offerID.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            return 101;
        }

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID1)) {
            return 101;
        }

        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID2)) {
            return 102;
        }

        return 101;

    }

    /**
     * Only the offer annual ID gets its own channel "OFFER_ID", and everything else uses
     * "PROMOTION", matching the names that getNotificationChannelName returns.
     */
    public static String getNotificationChannelId(Context context, String offerID) {

        if (offerID.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            return "PROMOTION";
        }

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID1)) {
            return "PROMOTION";
        }

        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID2)) {
            return "OFFER_ID";
        }

        return "PROMOTION";

    }

    public static String getNotificationChannelName(Context context, String offerID) {

        if (offerID.equalsIgnoreCase(ARITY_PROMOTION_OFFER_ID)) {
            return "Promotion";
        }

        String annualPremiumID1 = AppSelection.getAppAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID1)) {
            return "Promotion";
        }

        String annualPremiumID2 = AppSelection.getAppOfferAnnualPremiumSubscriptionID(context);
        if (offerID.equalsIgnoreCase(annualPremiumID2)) {
            return "Offer";
        }

        return "Promotion";

    }

}
