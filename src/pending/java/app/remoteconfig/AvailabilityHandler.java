/*
 * Handles messages on a looper. Message 1 checks availability against ServiceConstants.minVersion
 * and, for error codes 1, 2, 3 or 9, shows an error notification with an optional resolution
 * PendingIntent. Any other message is logged as a warning.
 */
package app.remoteconfig;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class AvailabilityHandler extends MainHandler {
    public final Context appContext;
    public final AvailabilityChecker availability;

    public AvailabilityHandler(AvailabilityChecker checker, Context context) {
        // Uses the calling thread's looper when it has one; otherwise it falls back to the main
        // looper, so construction works from any thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = checker;
        // Keeps the application context rather than the caller's context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        Intent resolutionIntent;

        int what = message.what;
        switch (what) {
            case 1:
                int requiredVersion = ServiceConstants.minVersion;
                AvailabilityChecker checker = this.availability;
                Context context = this.appContext;
                int errorCode = checker.resolveStatus(context, requiredVersion);
                int defaultError = ErrorConstants.defaultError;
                // Only these four codes lead to a notification; any other status, including
                // success, ends handling silently.
                if (errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9)
                 {
                    resolutionIntent = checker.getErrorResolutionIntent(context, errorCode, "n");
                    // If no resolution intent exists, the notification is shown with a null
                    // PendingIntent.
                    checker.showErrorNotification(context, errorCode, resolutionIntent == null ? null : PendingIntent.getActivity(context, 0, resolutionIntent, 201326592));
                }
                return;
            default:
                StringBuilder sb = new StringBuilder("Don't know how to handle this message: ");
                sb.append(what);
                String sb2 = sb.toString();
                String canonicalName = "GoogleApiAvailability";
                Log.w(canonicalName, sb2);
        }
    }
}
