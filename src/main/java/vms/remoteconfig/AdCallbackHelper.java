package vms.remoteconfig;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

/**
 * Written from its callers (the LINE mediation adapters, and the AnyManager ones' load failure
 * reports): R8's outlined pieces of their event logs and load failure reports. appendAndLog and
 * logWithSlot are the same log under the two decompiles' names.
 */
public final class AdCallbackHelper {
    private AdCallbackHelper() {
    }

    public static void appendAndLog(StringBuilder message, String slotId, String tag) {
        message.append(slotId);
        Log.d(tag, message.toString());
    }

    public static void logWithSlot(StringBuilder message, String slotId, String tag) {
        appendAndLog(message, slotId, tag);
    }

    public static void reportLoadFailure(int code, String message, String domain, MediationAdLoadCallback callback) {
        callback.onFailure(new AdError(code, message, domain));
    }
}
