/*
 * One class implements many single-method interfaces, and the int kind chosen at construction
 * picks the behaviour where a method serves more than one role. parse reads either a colour or a
 * scaled float from a JSON reader, get reads one remote flag value, and parseSettings turns a
 * settings JSON object into a SettingsSnapshot. The remaining callbacks open or close input
 * streams, build fixed request values or log a compatibility-check response. invokeRemoteService
 * first calls resolveAuthService to find a service intent, then binds, waits up to five seconds
 * for the binder and sends a bundle before unbinding.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SdkCompatibilityChecker implements TaskCallback, ResponseParser, ServiceCallback, Requester, FileSerializer, Encoder, Processor, Callback, Listener3, Resolver, Lifecycle {
    public static Boolean cachedBoolean;
    /**
     * Shared instances; the kind given here is what parse and get switch on, whatever the field
     * name says.
     */
    public static final SdkCompatibilityChecker defaultInstance = new SdkCompatibilityChecker(0);
    public static final SdkCompatibilityChecker intKind = new SdkCompatibilityChecker(1);
    public static final SdkCompatibilityChecker longKind = new SdkCompatibilityChecker(2);
    public static final SdkCompatibilityChecker floatKind = new SdkCompatibilityChecker(3);
    public static final SdkCompatibilityChecker colorKind = new SdkCompatibilityChecker(4);
    public static final Checks2 sizeLimitHelper = new Checks2(27);
    public static final Checks2 ttlHelper = new Checks2(28);
    public static final SdkCompatibilityChecker booleanFlag = new SdkCompatibilityChecker(23);
    public static final SdkCompatibilityChecker longFlag = new SdkCompatibilityChecker(24);
    public static final SdkCompatibilityChecker uploadDelayFlag = new SdkCompatibilityChecker(25);
    public static final SdkCompatibilityChecker queueTimeFlag = new SdkCompatibilityChecker(26);
    public static final SdkCompatibilityChecker limitCountFlag = new SdkCompatibilityChecker(27);
    public static final SdkCompatibilityChecker ttlFlag = new SdkCompatibilityChecker(28);
    public static final SdkCompatibilityChecker maxQueueFlag = new SdkCompatibilityChecker(29);
    /**
     * Read by parse, where 1 reads a colour and anything else a float. Also read by get, where 23,
     * 26, 27 and 28 each read a specific flag and any other kind reads the max-queue-time flag.
     */
    public final int kind;

    /**
     * Ignores both arguments and fixes kind to 20, which parse and get handle in their default
     * branches.
     */
    public SdkCompatibilityChecker(RouteRequest4 routeRequest, Context context) {
        this.kind = 20;
    }

    /**
     * Returns the first map unchanged when the second is empty. Otherwise it copies the first map
     * if it is not mutable, then puts every entry of the second into it, so on duplicate keys the
     * second map's value wins.
     */
    public static final MutableMapField mergeMaps(Object obj, Object obj2) {
        MutableMapField field = (MutableMapField) obj;
        AbstractMap other = (MutableMapField) obj2;
        if (!other.isEmpty()) {
            if (!field.isMutable) {
                field = field.mutableCopy();
            }
            field.ensureMutable();
            if (!other.isEmpty()) {
                field.putAll(other);
            }
        }
        return field;
    }

    @Override
    public Class getType() {
        // The stream type handled by read and write below.
        return InputStream.class;
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        // obj must be a RemoteServiceProxy and obj2 a ConnectionRequest, or the casts throw
        // ClassCastException.
        ConnectionRequest request = (ConnectionRequest) obj2;
        ((RemoteServiceProxy) obj).submit(request);
    }

    @Override
    public String grantType() {
        return "fb_extend_sso_token";
    }

    @Override
    public void write(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public String graphPath() {
        return "oauth/access_token";
    }

    @Override
    public Response2 build(ConfigSnapshot state) {
        return new FileModelLoaderFactory(1);
    }

    @Override
    public Object read(File file) throws FileNotFoundException {
        // Opens the file for reading and throws FileNotFoundException if it cannot be opened; the
        // caller owns the stream and closes it, for example through write.
        return new FileInputStream(file);
    }

    public Intent resolveAuthService(Context context) {
        // A blocklisted instance returns null at once, and any Throwable inside the try is passed
        // to ClassBlocklist.handleThrowable and also yields null.
        if (ClassBlocklist.blockedObjects.contains(this)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            Intent intent = new Intent("ReceiverService");
            intent.setPackage("com.facebook.katana");
            // The primary package is used only when it both exposes the service and passes
            // signature validation. Otherwise the second package is tried under the same two
            // conditions, and null means neither qualified.
            if (packageManager.resolveService(intent, 0) != null) {
                if (PermissionChecker.validateSignature(context, "com.facebook.katana")) {
                    return intent;
                }
            }
            Intent intent2 = new Intent("ReceiverService");
            intent2.setPackage("com.facebook.wakizashi");
            return (packageManager.resolveService(intent2, 0) == null || !PermissionChecker.validateSignature(context, "com.facebook.wakizashi")) ? null : intent2;
        } catch (Throwable th) {
            ClassBlocklist.handleThrowable(this, th);
            return null;
        }
    }

    @Override
    public SettingsSnapshot parseSettings(RouteRequest4 appInfo, JSONObject settingsJSON) throws JSONException {
        settingsJSON.optInt("settings_version", 0);
        ExceptionLimit exceptionLimit;
        // Missing keys fall back to defaults: 3600 for cache_duration, 10.0 uploads per minute, a
        // backoff base of 1.2, 60-second backoff steps and 8 custom exception events.
        int cacheDuration = settingsJSON.optInt("cache_duration", 3600);
        double onDemandUploadRatePerMinute = settingsJSON.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double onDemandBackoffBase = settingsJSON.optDouble("on_demand_backoff_base", 1.2d);
        int onDemandBackoffStepDurationSeconds = settingsJSON.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a session object an empty JSONObject is read, so the limit is then always the
        // default 8.
        if (settingsJSON.has("session")) {
            JSONObject sessionJSON = settingsJSON.getJSONObject("session");
            int exceptionLimitKeepCount = sessionJSON.optInt("max_custom_exception_events", 8);
            exceptionLimit = new ExceptionLimit(exceptionLimitKeepCount);
        } else {
            JSONObject sessionJSON2 = new JSONObject();
            int exceptionLimitKeepCount = sessionJSON2.optInt("max_custom_exception_events", 8);
            exceptionLimit = new ExceptionLimit(exceptionLimitKeepCount);
        }
        // features is required, since getJSONObject throws JSONException when it is missing.
        // Within it, reports default to on and ANRs and build ids default to off.
        JSONObject featuresJSON = settingsJSON.getJSONObject("features");
        boolean featureCollectReports = featuresJSON.optBoolean("collect_reports", true);
        boolean featureCollectAnrs = featuresJSON.optBoolean("collect_anrs", false);
        boolean featureCollectBuildIds = featuresJSON.optBoolean("collect_build_ids", false);
        CrashReportSettings featureCrashReportSettings = new CrashReportSettings(featureCollectReports, featureCollectAnrs, featureCollectBuildIds);
        // An explicit expires_at wins. Otherwise expiry is now plus cache_duration seconds, so
        // 3600 adds 3,600,000 ms, and the 1000L factor makes the product a long so large durations
        // do not overflow int.
        long expiresAtMillis = settingsJSON.has("expires_at") ? settingsJSON.optLong("expires_at") : System.currentTimeMillis() + (cacheDuration * 1000L);
        return new SettingsSnapshot(expiresAtMillis, exceptionLimit, featureCrashReportSettings, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
    }

    @Override
    public Object resolve(AdRequest adRequest) {
        return null;
    }

    // Returns 1 when sent, 2 when no service or binder, 3 when binding failed or was interrupted, 0 on error
    public int invokeRemoteService(List skuDetails, int replaceSkusProrationMode, String sourceName) {
        // Checked before any work, so a blocklisted instance never binds a service.
        if (ClassBlocklist.blockedObjects.contains(this)) {
            return 0;
        }
        try {
            Context context = ContextHolder.getApplicationContext();
            Intent serviceIntent = resolveAuthService(context);
            if (serviceIntent == null) {
                return 2;
            }
            RemoteServiceConnection connection = new RemoteServiceConnection();
            // Flag 1 is Context.BIND_AUTO_CREATE; a false return means nothing was bound, so no
            // unbind is needed on this path.
            if (!context.bindService(serviceIntent, connection, 1)) {
                return 3;
            }
            // Stays 2 when no binder is present after the five-second wait.
            int result = 2;
            try {
                connection.latch.await(5L, TimeUnit.SECONDS);
                IBinder binder = connection.binder;
                if (binder != null) {
                    ReceiverService proxy = ReceiverServiceStub.asInterface(binder);
                    // A null bundle from BundleBuilder skips the send but still counts as result
                    // 1.
                    Bundle iapParameters = BundleBuilder.create(skuDetails, replaceSkusProrationMode, sourceName);
                    if (iapParameters != null) {
                        ((RemoteServiceCaller) proxy).sendEvents(iapParameters);
                        iapParameters.toString();
                    }
                    result = 1;
                }
            } catch (InterruptedException | RemoteException e) {
                ContextHolder holder = ContextHolder.INSTANCE;
                context.unbindService(connection);
                return 3;
            } catch (Throwable th) {
                // Other Throwables are rethrown after unbinding and reach the outer catch, which
                // passes them to ClassBlocklist.handleThrowable and returns 0.
                context.unbindService(connection);
                ContextHolder holder2 = ContextHolder.INSTANCE;
                throw th;
            }
            // Normal path: the connection is unbound before returning 1 or 2, so every exit after
            // a successful bind releases it.
            context.unbindService(connection);
            return result;
        } catch (Throwable th4) {
            ClassBlocklist.handleThrowable(this, th4);
            return 0;
        }
    }

    @Override
    public Object parse(JsonReader2 reader, float scale) {
        switch (this.kind) {
            case 1:
                // Token 1 is BEGIN_ARRAY in CodeUtils2.jsonTokenName, so the components may be
                // wrapped in an array or come as bare numbers. Alpha is read only when a NUMBER
                // token (7) follows blue, and it defaults to 1 otherwise.
                boolean textureColor = reader.peek() == 1;
                if (textureColor) {
                    reader.beginArray();
                }
                double r = reader.nextDouble();
                double g = reader.nextDouble();
                double b = reader.nextDouble();
                double a = reader.peek() == 7 ? reader.nextDouble() : 1.0d;
                if (textureColor) {
                    reader.endArray();
                }
                // Components given in the 0..1 range are scaled to 0..255
                if (r <= 1.0d && g <= 1.0d && b <= 1.0d) {
                    r *= 255.0d;
                    g *= 255.0d;
                    b *= 255.0d;
                    if (a <= 1.0d) {
                        a *= 255.0d;
                    }
                }
                return Color.argb((int) a, (int) r, (int) g, (int) b);
            default:
                // Every other kind reads a float and multiplies it by scale.
                return JsonParserUtils.parseFloat(reader) * scale;
        }
    }

    @Override
    public ImageEncoder encode(String resourceName, int format, EnumMap options) {
        Encoder encoder;
        // AnchorTypes.indexOf turns format into the switch index. Indexes without a case, such as
        // 9, 12 and 13, log a message and return null instead of encoding.
        switch (AnchorTypes.indexOf(format)) {
            case 0:
                encoder = new RgbEncoder(7);
                break;
            case 1:
                encoder = new ArgbEncoder();
                break;
            case 2:
                encoder = new IntEncoder(2);
                break;
            case 3:
                encoder = new IntEncoder(3);
                break;
            case 4:
                encoder = new IntEncoder(1);
                break;
            case 5:
                encoder = new ShortEncoder(10);
                break;
            case 6:
                encoder = new ByteEncoder(1);
                break;
            case 7:
                encoder = new ByteEncoder(0);
                break;
            case 8:
                encoder = new IntEncoder(0);
                break;
            case 10:
                encoder = new FloatEncoder(16);
                break;
            case 11:
                encoder = new Object(17);
                break;
            case 14:
                encoder = new CallbackAdapter3(28);
                break;
            case 15:
                encoder = new ByteEncoder(2);
                break;
            default:
                Logger3.log("No encoder available for format ".concat(AnchorTypes.nameOf(format)));
                return null;
        }
        // The chosen encoder receives the same three arguments, so this method only dispatches by
        // format.
        return encoder.encode(resourceName, format, options);
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable t) {
        Log.e("Versions", "t" + t.toString());
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        // Unsuccessful HTTP responses are ignored; a non-empty server message is logged as an
        // error before the status is examined.
        if (response.isSuccessful()) {
            CompatibilityResponse body = (CompatibilityResponse) response.body();
            if (body.getMessage() != null && !body.getMessage().isEmpty()) {
                Log.e("SDK Compatibility Check", body.getMessage());
            }
            if (!body.getStatus().equalsIgnoreCase("success")) {
                // With a non-success status and a non-empty framework list, the frameworks from
                // index 1 onward go into the report as name:version lines. Without such a list
                // only a short failure line is logged.
                if (body.getFrameworks() != null && body.getFrameworks().size() != 0) {
                    String mismatches = "";
                    for (int i = 1; i < body.getFrameworks().size(); i++) {
                        mismatches = CommonUtils.newBuilder(mismatches, "\n - ").append(((FrameworkVersion) body.getFrameworks().get(i)).getName()).append(":").append(((FrameworkVersion) body.getFrameworks().get(i)).getVersion()).toString();
                    }
                    ErrorLogger.report("Attention: One or more frameworks are incompatible with the current Maps SDK version! ".concat("Check the suggested versions and update to proceed...".concat(mismatches)));
                    return;
                }
                Log.e("SDK Update Info", "Compatibility Check failed: ");
                return;
            }
            // On success, the first framework's version is compared with the fixed string 2.0.0,
            // and any other value logs an update notice.
            if (!((FrameworkVersion) body.getFrameworks().get(0)).getVersion().equals("2.0.0")) {
                Log.e("SDK Update Available", "You don't have the latest Maps SDK version. Kindly update to the latest version(" + ((FrameworkVersion) body.getFrameworks().get(0)).getName() + ":" + ((FrameworkVersion) body.getFrameworks().get(0)).getVersion() + ") of the SDK to get latest updates and features.");
            } else {
                Log.d("SDK Update Info", "SDK's are upto date");
            }
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 23: {
                // Kind 23 returns the boolean flag value boxed in a new Boolean.
                FlagBoolean flagBoolean = (FlagBoolean) FlagContainer.INSTANCE.supplier.value;
                boolean z = (Boolean) FlagBoolean.FLAG.get();
                return new Boolean(z);
            }
            case 26: {
                List flags = FlagDefaults.registered;
                // The long-valued kinds call FlagLoader.supplier.get() before creating their flag.
                // Their defaults are 500 for kind 26, 200 for kind 27, 604800000 for kind 28 and
                // 864000000 for the default branch.
                FlagLoader.supplier.get();
                return (Long) FlagsNeeded.builder.createLong(28, "measurement.upload.minimum_delay", 500L).get();
            }
            case 27: {
                List flags = FlagDefaults.registered;
                FlagLoader.supplier.get();
                // The long value is narrowed to int, so values outside the int range wrap.
                return (int) ((Long) FlagsNeeded.builder.createLong(22, "measurement.audience.filter_result_max_count", 200L).get()).longValue();
            }
            case 28: {
                List flags = FlagDefaults.registered;
                FlagLoader.supplier.get();
                return (Long) FlagsNeeded.builder.createLong(61, "measurement.sdk.attribution.cache.ttl", 604800000L).get();
            }
            default: {
                List flags = FlagDefaults.registered;
                FlagLoader.supplier.get();
                return (Long) FlagsNeeded.builder.createLong(57, "measurement.rb.attribution.max_queue_time", 864000000L).get();
            }
        }
    }

    public SdkCompatibilityChecker(int i) {
        this.kind = i;
    }
}
