package vms.remoteconfig;

import android.content.pm.PackageManager;

import app.remoteconfig.ArrayUtils;

/** The request headers that identify the app to the bundle server: its user agent and certificate. */
public final class RequestHeaderUtils {
    private RequestHeaderUtils() {
    }

    public static String getUserAgent(String packageName) {
        return ArrayUtils.getUserAgent(packageName);
    }

    public static String getCertificateHash(PackageManager packageManager, String packageName) {
        return ArrayUtils.getSignature(packageManager, packageName);
    }
}
