/*
 * Static hooks for setup, UI launch, start and shutdown; every method body is empty, so each call
 * returns at once without effect.
 */
package com.belrarix.gpsdrivingroute.thiredparty.arity;

import android.content.Context;

public class ArityManager {

	public static void setApplicationContext(Context appContext) {
	}

	public static void initAritySDK(Context context) {
	}

	public static void callArityUIActivity(Context context) {
	}

	public static void startArity() {
	}

	public static void shutdownDrivingEngine() {
	}
}
