/*
 * Wraps a car app binder and an intent as a remote call, and when it is invoked, callType chooses
 * which of two static helpers receives them.
 */
package app.remoteconfig;

import android.content.Intent;

import androidx.car.app.CarContext;
import androidx.car.app.IStartCarApp;
import androidx.car.app.notification.CarAppNotificationBroadcastReceiver;
import androidx.car.app.utils.RemoteUtils;

public final class RemoteCallAction implements RemoteUtils.RemoteCall {
    public final int callType;
    public final Intent intent;
    public final IStartCarApp app;

    public RemoteCallAction(IStartCarApp iStartCarApp, Intent intent, int i) {
        this.callType = i;
        this.app = iStartCarApp;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        // Only 0 selects the notification broadcast receiver's helper, and every other value, not
        // just 1, falls through to CarContext's.
        switch (this.callType) {
            case 0:
                return CarAppNotificationBroadcastReceiver.a(this.app, this.intent);
            default:
                return CarContext.l(this.app, this.intent);
        }
    }
}
