package app.remoteconfig;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Written from its callers: sets the push client up on Firebase Cloud Messaging. The result is the
 * client, or the error when Firebase is not set up in this process.
 */
public final class PushSdkInitializer {
    private PushSdkInitializer() {
    }

    public static ResultWrapper3 initialize(Context context) {
        try {
            return new SuccessResult<>(new PushClient(context, FirebaseMessaging.getInstance()));
        } catch (IllegalStateException e) {
            return new PushInitFailure<>(new PushInitError(e));
        }
    }
}
