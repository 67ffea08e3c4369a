/*
 * Runnable that has the captured activity request the notification permission through
 * NotificationPermissionUtils when run. The switch on mode has only a default branch, so every
 * mode value takes that same path.
 */
package app.remoteconfig;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;

import java.lang.reflect.Method;

/**
 * Requests the notification permission. (Mode 0, androidx.core's recreate runnable, is library
 * code: ActivityRestarter.library.java.)
 */
public final class ActivityRestarter implements Runnable {
    public final int mode;
    public final Activity activity;

    public ActivityRestarter(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                NotificationPermissionUtils.requestNotificationPermission(activity);
        }
    }
}
