/*
 * Declares the method a Hilt component implements to inject a WearMessageBroadcastReceiver's
 * fields.
 */
package com.ne.services.android.navigation.testapp.broadcastReceiver;

public interface WearMessageBroadcastReceiver_GeneratedInjector {
  void injectWearMessageBroadcastReceiver(WearMessageBroadcastReceiver broadcastReceiver);
}
