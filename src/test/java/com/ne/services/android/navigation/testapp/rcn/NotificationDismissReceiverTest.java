/*
 * Replaces AnalyticManager.delegate with a dynamic proxy that keeps the label of every logged
 * event, then posts one notice through RemoteConfigNotificationHelper. It fires the notice's
 * second action and idles the main looper so the broadcast reaches its receiver. The test then
 * expects no notices left and, of two labels, the hide's label last.
 */
package com.ne.services.android.navigation.testapp.rcn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.belrarix.analytics.AnalyticFunctions;
import com.belrarix.analytics.AnalyticManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The Hide action of a remote-config notice reaches the manifest's receiver, which logs the hide and removes the notice. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDismissReceiverTest {
    @Test
    public void hideActionRecordsTheDismissalAndRemovesTheNotice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> labels = new ArrayList<>();
        AnalyticManager.delegate = (AnalyticFunctions) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticFunctions.class}, (proxy, method, args) -> {
                    // The event's Bundle is the second argument; every other AnalyticFunctions
                    // method returns null.
                    if (method.getName().equals("logEvent")) labels.add(((Bundle) args[1]).getString(AnalyticsConstants.PARAM_LABEL));
                    return null;
                });
        // Cleared so the helper looks up the notification manager of this test's context.
        RemoteConfigNotificationHelper.notificationManager = null;
        RemoteConfigNotificationHelper.SendNotification(context,
                new ProcessedNotificationData("m7", RemoteConfigNotificationConstant.CATEGORY_GENERAL, "New maps", "Europe is updated", null, 1));
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());

        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Hide", shown.actions[1].title.toString());
        shown.actions[1].actionIntent.send();
        // The broadcast from the PendingIntent is delivered when the main looper runs, so the
        // asserts below depend on this idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, shadowOf(manager).size());
        assertEquals(2, labels.size());
        assertEquals("RCN_H - " + RemoteConfigNotificationConstant.CATEGORY_GENERAL, labels.get(1));
    }
}
