package com.belrarix.gpsdrivingroute.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belrarix.gpsdrivingroute.promotion.PromotionAndOfferNotifications;

/**
 * This receiver is fired to start or reset promotion or offers notifications
 * alarm.
 */
public class BootCompletedReceiver extends BroadcastReceiver {

	/**
	 * Alarms registered with the alarm manager do not survive a reboot, so the promotion alarm is
	 * set again from here once boot completes.
	 */
	public void onReceive(Context context, Intent intent) {
		PromotionAndOfferNotifications.restartPromotionOrOffersNotificationsAlarm(context);
	}
}
