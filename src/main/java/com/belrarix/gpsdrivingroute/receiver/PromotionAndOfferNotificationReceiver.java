package com.belrarix.gpsdrivingroute.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belrarix.gpsdrivingroute.helper.NotificationFactory;
import com.belrarix.gpsdrivingroute.promotion.PromotionAndOfferNotifications;
import com.belrarix.gpsdrivingroute.util.Preferences;

import java.util.Calendar;

/**
 * This class is receiver class that used to show promotion or offers
 * notifications related to IAP products.
 */
public class PromotionAndOfferNotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getExtras() != null && intent.getExtras().containsKey("intent_name")) {
			String intentName = null;
			intentName = (String) intent.getExtras().get("intent_name");
			if (intentName != null) {
				sendNotificationAndRescheduleAlarm(context, intentName);
			}
		}

	}

	/**
	 * Make decision on showing related notifications and start alarm for next
	 * days.
	 * 
	 * @param context
	 * @param offerShortName
	 */
	void sendNotificationAndRescheduleAlarm(Context context, String offerShortName) {
		String offersDataStringInPrefs = Preferences.getIAPOffersPreference(context);

		if (offersDataStringInPrefs == null || offersDataStringInPrefs.isEmpty()) {
			// Data is not available , so, do not proceed with next steps.
			return;
		}

		// Offers are comma-separated, so no short name or value may contain a comma.
		String offersDataArray[] = offersDataStringInPrefs.split(",");
		for (int i = 0; i < offersDataArray.length; i++) {

			String singleOfferDetails[] = offersDataArray[i].split("@@");

			if (singleOfferDetails[0] != null && singleOfferDetails[0].equalsIgnoreCase(offerShortName)) {
				// This block is executed when the offer whether promotion or
				// other, matches with stored offers in preferences by short
				// name.

				// Check for end timestamp of the offer.

				// Set the end timestamp
				Calendar endTimeCalendar = Calendar.getInstance();
				// Each stored entry has the form "shortName@@endMillis"; a non-numeric end value
				// throws NumberFormatException here and aborts the receiver.
				endTimeCalendar.setTimeInMillis(Long.parseLong(singleOfferDetails[1]));
				// Milliseconds left until the offer ends; zero or negative means the offer has
				// expired and nothing is shown or rescheduled.
				long timeDiffStartToEnd = endTimeCalendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();

				if (timeDiffStartToEnd > 0) {
					// Now decide whether to send notification or reschedule
					// the alarm for next days.

					if (timeDiffStartToEnd > 172800000L) {
						NotificationFactory.sendPromotionOrOffersNotification(context, offerShortName, "in 2 days");
					}

					// 36000000 ms is 10 hours. With more time left, the next alarm is moved to the
					// day before the end, or to ten hours before the end once that time has passed;
					// otherwise this is the last chance and "today" is shown.
					if (timeDiffStartToEnd > 36000000L) {
						// Reschedule alarm for 2:00pm on the day before the
						// offer ends.
						endTimeCalendar.add(Calendar.DAY_OF_MONTH, -1);
						// Only the hour is changed, so minutes and seconds stay those of the end
						// timestamp.
						endTimeCalendar.set(Calendar.HOUR_OF_DAY, 14);

						long nextAlarmTime = endTimeCalendar.getTimeInMillis();
						if (nextAlarmTime <= System.currentTimeMillis()) {
							nextAlarmTime = Long.parseLong(singleOfferDetails[1]) - 36000000L;
						}

						PromotionAndOfferNotifications.setPromotionOrOffersNotificationsAlarm(context, offerShortName,
								nextAlarmTime);

					} else {
						NotificationFactory.sendPromotionOrOffersNotification(context, offerShortName, "today");
					}

				}
				// Break the loop once the offer is found, it is enough to send any notification at a time
				break;
			}
		}

	}
}
