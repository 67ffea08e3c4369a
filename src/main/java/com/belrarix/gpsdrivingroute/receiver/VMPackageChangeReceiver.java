/*
 * Reacts to a broadcast whose extra holds an array of package names: each time this app's own
 * package name appears in it, a new ListenActivities thread is started, and two toasts then show
 * the intent action and the array length.
 */
package com.belrarix.gpsdrivingroute.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class VMPackageChangeReceiver extends BroadcastReceiver {
	String TAG = "VMPackageChangeReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {

		String data[] = intent.getStringArrayExtra("android.intent.extra.PACKAGES");
		if (data != null) {
			for (String string : data) {
				if (string != null) {
					if (string.equals(context.getApplicationContext()
							.getPackageName())) {
						ListenActivities thread = new ListenActivities(context);
						thread.start();
					}
				}
			}
		}
		// For Debug
		Toast.makeText(context, "Action: " + intent.getAction(),
				Toast.LENGTH_LONG).show();
		// Shows 0 when the intent carries no package array.
		Toast.makeText(context, "The DATA: " + (data != null ? data.length : 0),
				Toast.LENGTH_LONG).show();
	}

}
