/*
 * Builds application metadata for a session payload and holds the JSON encoder setup for it. The
 * static block registers an encoder for each payload class, sets ignoreNulls on the registry, and
 * wraps the registry in a TaggedDelegate. buildAppInfo reads the package's version data and
 * process lists from the Context held by the AppHandle and assembles them into ApplicationDetails.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class ClientInfoProvider {

    public static final ClientInfoProvider INSTANCE = new ClientInfoProvider();
    public static final TaggedDelegate encoderConfig;

    static {
        EncoderRegistry jsonDataEncoderBuilder = new EncoderRegistry();
        jsonDataEncoderBuilder.register(SessionEventData.class, SessionEventJsonEncoder.INSTANCE);
        jsonDataEncoderBuilder.register(SessionDetails.class, SessionDetailsJsonEncoder.INSTANCE);
        jsonDataEncoderBuilder.register(CollectionStatus.class, CollectionStatusJsonEncoder.INSTANCE);
        jsonDataEncoderBuilder.register(ApplicationDetails.class, ApplicationDetailsJsonEncoder.INSTANCE);
        jsonDataEncoderBuilder.register(AndroidAppDetails.class, AndroidAppDetailsJsonEncoder.INSTANCE);
        jsonDataEncoderBuilder.register(ProcessDetails2.class, ProcessDetailsJsonEncoder.INSTANCE);
        jsonDataEncoderBuilder.ignoreNulls = true;
        encoderConfig = new TaggedDelegate(14, jsonDataEncoderBuilder);
    }

    public static ApplicationDetails buildAppInfo(AppHandle firebaseApp) {
        try {
            firebaseApp.ensureActive();
            Context context = firebaseApp.context;
            // The getClass() calls act as null checks: each throws NullPointerException when its
            // receiver is null, here and on the Build fields below.
            context.getClass();
            String packageName2 = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName2, 0);
            // getLongVersionCode, added in API 28, includes the major version bits; older releases
            // only have the int versionCode.
            String versionStr = Build.VERSION.SDK_INT >= 28
                    ? String.valueOf(packageInfo.getLongVersionCode())
                    : String.valueOf(packageInfo.versionCode);
            firebaseApp.ensureActive();
            String appId = firebaseApp.options.applicationId;
            Build.MODEL.getClass();
            Build.VERSION.RELEASE.getClass();
            packageName2.getClass();
            String rawVersionName = packageInfo.versionName;
            // A missing versionName falls back to the version code string, for example "42".
            String versionName = rawVersionName == null ? versionStr : rawVersionName;
            Build.MANUFACTURER.getClass();
            firebaseApp.ensureActive();
            ProcessDetails2 processDetails = ProcessInfoUtils.currentProcessDetails(context);
            firebaseApp.ensureActive();
            ArrayList processList = ProcessInfoUtils.allProcessDetails(context);
            AndroidAppDetails appInfo = new AndroidAppDetails(
                    packageName2, versionName, versionStr, processDetails, processList);
            return new ApplicationDetails(appId, appInfo);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown as it is. The RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) throwable;
    }
}
