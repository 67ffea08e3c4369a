/*
 * Wraps one Intent as a car host call. dispatch casts the host to ICarHost and returns the result
 * of CarContext.h for the intent. onComplete reports the same intent to IntentTracker.
 */
package app.remoteconfig;

import android.content.Intent;

import androidx.car.app.CarContext;
import androidx.car.app.HostCall;
import androidx.car.app.ICarHost;

public final class CarIntentCall implements HostCall, CompletionListener {
    public final Intent intent;

    public CarIntentCall(Intent intent) {
        this.intent = intent;
    }

    @Override
    public Object dispatch(Object iCarHost) {
        return CarContext.h(intent, (ICarHost) iCarHost);
    }

    @Override
    public void onComplete(CompletionResult result) {
        IntentTracker.onIntentHandled(intent);
    }
}
