package vms.remoteconfig;

import android.content.Context;
import android.util.Log;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdErrorCode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VersionInfo;

import org.json.JSONObject;

/**
 * Written from its callers (the LINE mediation adapters in com.bririlor.lineadadapter, R8 merged
 * their shared statics here): initializes the FiveAd SDK from the adapter's server parameter JSON
 * ("FIVE_APP_ID", "DBG" = "1" for logs), maps FiveAd load errors to AdMob error codes and reports
 * the versions. The two decompiles name some members twice (loggingEnabled and debugEnabled,
 * initialize and initializeSdk, isEmpty and isEmptyString, toAdMobErrorCode and toAdErrorCode,
 * getAdapterVersion and getVersion); each pair is one member.
 */
public final class LineAdSdk {
    /** Told when an initialize call has finished. */
    public interface InitListener {
        void onInitialized();

        void onInitializationFailed(String message);
    }

    public static final VersionInfo sdkVersion = new VersionInfo(2, 7, 0);
    private static final VersionInfo adapterVersion = new VersionInfo(1, 0, 0);
    public static boolean loggingEnabled;
    public static boolean debugEnabled;

    private LineAdSdk() {
    }

    public static void initialize(Context context, String parameter, InitListener listener) {
        String appId = "";
        try {
            JSONObject json = new JSONObject(parameter);
            appId = json.optString("FIVE_APP_ID", "");
            loggingEnabled = debugEnabled = "1".equals(json.optString("DBG", ""));
        } catch (Throwable e) {
            Log.e("LineAdSdk", "Could not parse malformed JSON: " + parameter, e);
        }
        if (isEmpty(appId)) {
            listener.onInitializationFailed("Missing appId.");
            return;
        }
        FiveAd.initialize(context, new FiveAdConfig(appId));
        listener.onInitialized();
    }

    public static void initializeSdk(Context context, String parameter, InitListener listener) {
        initialize(context, parameter, listener);
    }

    /** Null, empty and "null" in any case count as empty. */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty() || value.equalsIgnoreCase("null");
    }

    public static boolean isEmptyString(String value) {
        return isEmpty(value);
    }

    public static int toAdMobErrorCode(FiveAdErrorCode errorCode) {
        switch (errorCode) {
            case NETWORK_ERROR:
                return AdRequest.ERROR_CODE_NETWORK_ERROR;
            case NO_AD:
                return AdRequest.ERROR_CODE_NO_FILL;
            case BAD_APP_ID:
                return AdRequest.ERROR_CODE_INVALID_REQUEST;
            default:
                return AdRequest.ERROR_CODE_INTERNAL_ERROR;
        }
    }

    public static int toAdErrorCode(FiveAdErrorCode errorCode) {
        return toAdMobErrorCode(errorCode);
    }

    public static VersionInfo getAdapterVersion() {
        return adapterVersion;
    }

    public static VersionInfo getVersion() {
        return adapterVersion;
    }
}
