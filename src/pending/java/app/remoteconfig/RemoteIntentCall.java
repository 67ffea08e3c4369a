/*
 * Packages an IStartCarApp and an Intent as a RemoteUtils.RemoteCall; call() chooses a static
 * helper by callType.
 */
package app.remoteconfig;

import android.content.Intent;

import androidx.car.app.CarContext;
import androidx.car.app.IStartCarApp;
import androidx.car.app.notification.CarAppNotificationBroadcastReceiver;
import androidx.car.app.utils.RemoteUtils;

public final class RemoteIntentCall implements RemoteUtils.RemoteCall {
    public final int callType;
    public final IStartCarApp carApp;
    public final Intent intent;

    public RemoteIntentCall(IStartCarApp carApp, Intent intent, int type) {
        this.callType = type;
        this.carApp = carApp;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        int type = this.callType;
        Intent intent = this.intent;
        IStartCarApp carApp = this.carApp;

        // callType 0 goes to CarAppNotificationBroadcastReceiver.a, and every other value,
        // negatives included, goes to CarContext.l, both with the same app and intent.
        switch (type) {
            case 0:
                return CarAppNotificationBroadcastReceiver.a(carApp, intent);
            default:
                return CarContext.l(carApp, intent);
        }
    }
}
