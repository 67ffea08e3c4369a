package app.remoteconfig;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/** What the app tells its servers about itself: its user agent and its signing certificate. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A new list of the array's elements, in order (R8 merged Kotlin's ArraysKt.toList here). */
    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    public static String getUserAgent(String packageName) {
        return packageName + " (Android " + Build.VERSION.RELEASE + ")";
    }

    /** The SHA-1 of the package's first signing certificate, in hex; empty when it has none. */
    public static String getSignature(PackageManager packageManager, String packageName) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) return "";
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray())) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** The user agent under the names the bundle downloader calls it by. */
    public static String userAgent(String packageName) {
        return getUserAgent(packageName);
    }

    public static String getPackageKey(String packageName) {
        return getUserAgent(packageName);
    }

    /** The signing certificate's SHA-1 under the names the bundle downloader calls it by. */
    public static String certificate(PackageManager packageManager, String packageName) {
        return getSignature(packageManager, packageName);
    }

    public static String getPackageSignature(PackageManager packageManager, String packageName) {
        return getSignature(packageManager, packageName);
    }

    /** The signing certificate's SHA-1 under the name the version check calls it by. */
    public static String getPackageVersion(PackageManager packageManager, String packageName) {
        return getSignature(packageManager, packageName);
    }

    /** The same two under the names the settings screen's update check calls them by. */
    public static String packageKey(String packageName) {
        return getUserAgent(packageName);
    }

    public static String versionName(PackageManager packageManager, String packageName) {
        return getSignature(packageManager, packageName);
    }

    /** The user agent and the certificate's SHA-1 under the names the navigation feedback sends them by. */
    public static String getAppName(String packageName) {
        return getUserAgent(packageName);
    }

    public static String getAppVersion(PackageManager packageManager, String packageName) {
        return getSignature(packageManager, packageName);
    }
}
