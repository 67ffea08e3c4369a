/*
 * Gathers many unrelated callback implementations in one class. Its kind field changes behaviour
 * only in getFlagValue, and every other instance method ignores it. The shared static instances
 * are the ready-made kinds callers use. Besides small stateless adapters for scaling, text ranges,
 * byte copying and media sources, it provides static helpers that create a session holder, build a
 * billing library wrapper through reflection and test whether a package is installed. It also has
 * a location callback that forwards fixes.
 */
package app.remoteconfig;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.listeners.AdsConsentShowedListeners;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.UUID;
import kotlin.Result.Failure;

public class ServiceBridge implements Listener2, Callback3, Provider2, Handler3, ByteTransform, Decoder, AdsConsentShowedListeners, TaskListener, LocationResultCallback, Sink, Mapper2, Lifecycle, Listener3 {
    /**
     * The shared instances differ only in kind. Kinds 24, 25, 27 and 28 read their own flag in
     * getFlagValue; every other kind, including 1 to 5, 21, 23 and 29, reads the default boolean
     * flag.
     */
    public static final ServiceBridge FIRST_STUB = new ServiceBridge(1);
    public static final ServiceBridge SECOND_STUB = new ServiceBridge(2);
    public static final ServiceBridge THIRD_STUB = new ServiceBridge(3);
    public static final ServiceBridge FOURTH_STUB = new ServiceBridge(4);
    public static final ServiceBridge FIFTH_STUB = new ServiceBridge(5);
    public static final ServiceBridge STUB_21 = new ServiceBridge(21);
    public static final ServiceBridge STUB_23 = new ServiceBridge(23);
    public static final ServiceBridge STUB_24 = new ServiceBridge(24);
    public static final ServiceBridge STUB_25 = new ServiceBridge(25);
    public static final ServiceBridge STUB_27 = new ServiceBridge(27);
    public static final ServiceBridge STUB_28 = new ServiceBridge(28);
    public static final ServiceBridge STUB_29 = new ServiceBridge(29);
    public final int kind;

    // Packs a scale of 1 into both halves when the source fits, else the fitting scale.
    @Override
    public long selectFloatPair(long j, long j2) {
        // Each long holds two floats, the first in the high 32 bits and the second in the low 32.
        // For source (100, 50) and destination (200, 80), both comparisons pass and the result is
        // (1, 1). A source width of 300 fails the first comparison, so LayoutUtil.fitScale
        // supplies the scale instead.
        if (Float.intBitsToFloat((int) (j >> 32)) <= Float.intBitsToFloat((int) (j2 >> 32))
                && Float.intBitsToFloat((int) (j & 0xffffffffL)) <= Float.intBitsToFloat((int) (j2 & 0xffffffffL))) {
            return (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
        }
        float scale = LayoutUtil.fitScale(j, j2);
        // The same scale goes into both halves, so both dimensions are scaled alike and the aspect
        // ratio is kept.
        return (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
    }

    @Override
    public long resolveOffset(int i, SampleRecord sampleRecord) {
        // The payload must be a Wrapper3, or the cast throws ClassCastException. The offset is
        // looked up in the text of the payload's state content.
        Wrapper3 wrapper3 = (Wrapper3) sampleRecord.payload;
        String str = wrapper3.state.content.text;
        // The start and end of the range around offset i are packed into one long by
        // RangeUtil.encode.
        return RangeUtil.encode(LayoutUtil.rangeStart(str, i), LayoutUtil.rangeEnd(str, i));
    }

    @Override
    public byte[] transform(byte[] bArr, int i, int i2) {
        // Copies i2 bytes, starting at offset i, into a new array. A negative length throws
        // NegativeArraySizeException, and a range that falls outside bArr makes arraycopy throw
        // IndexOutOfBoundsException.
        byte[] copyOf = new byte[i2];
        System.arraycopy(bArr, i, copyOf, 0, i2);
        return copyOf;
    }

    @Override
    public float getDefaultFloat() {
        return 0.0f;
    }

    @Override
    public Object resolveNull(AdRequest request) {
        return null;
    }

    public void noOpSetup(Surface2 surface2, int i, int i2) {}

    @Override
    public Object getFlagValue() {
        // Each branch first calls StateHolder4.INSTANCE.get(), then reads one flag by name with
        // its default and returns the boxed value.
        switch (this.kind) {
            case 24:
                StateHolder4.INSTANCE.get();
                // The long flag is returned as an Integer through an int cast, so its value must
                // fit the int range to come through unchanged.
                return Integer.valueOf((int) ((Long) ThemeHolder.theme.longFlag(20, "measurement.store.max_stored_events_per_app", 100000L).get()).longValue());
            case 25:
                StateHolder4.INSTANCE.get();
                return (Long) ThemeHolder.theme.longFlag(49, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L).get();
            case 27:
                StateHolder4.INSTANCE.get();
                return (String) ThemeHolder.theme.stringFlag(7, "measurement.config.url_authority", "app-measurement.com").get();
            case 28:
                StateHolder4.INSTANCE.get();
                return (String) ThemeHolder.theme.stringFlag(60, "measurement.rb.attribution.uri_scheme", "https").get();
            // Any kind not listed above lands here and reads this boolean flag, including kinds
            // that are used for other interfaces.
            default:
                StateHolder4.INSTANCE.get();
                return (Boolean) ThemeHolder.theme.booleanFlag(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
        }
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ByteBuffer; the extractor then reads its media data from that buffer
        // through ByteBufferSource.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        mediaExtractor.setDataSource(new ByteBufferSource(byteBuffer));
    }

    /**
     * The zero-returning adapters ignore every argument and always return 0.
     */
    @Override
    public long zeroLong(float f) {
        return 0L;
    }

    @Override
    public float zeroFloatPair(float f, float f2) {
        return 0.0f;
    }

    @Override
    public float zeroFloatFromLong(long j, float f) {
        return 0.0f;
    }

    @Override
    public float zeroFloatTriple(long j, float f, float f2) {
        return 0.0f;
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        mediaMetadataRetriever.setDataSource(new ByteBufferSource(byteBuffer));
    }

    public ServiceBridge(int i) {
        this.kind = i;
    }

    public ServiceBridge(ConfigSpec spec) {
        // Instances built from a spec get kind 26, which getFlagValue treats like any other
        // unlisted kind.
        this.kind = 26;
        HashMap enumMap = new HashMap();
        HashMap enumMap2 = new HashMap();
        enumMap.putAll(spec.first);
        enumMap2.putAll(spec.second);
    }

    public void fillScreenRect(Rect rect, View view) {
        // The rectangle always starts at 0,0 and spans the full display metrics from the view's
        // resources, whatever the view's own position or size.
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        int i = displayMetrics.widthPixels;
        int i2 = displayMetrics.heightPixels;
        rect.set(0, 0, i, i2);
    }

    public static SessionOptionsHolder createSession(AppInfo appInfo, SessionListener sessionListener, Bundle bundle, LifecycleState lifecycleState, SessionOptions sessionOptions) {
        // Each session gets a fresh random UUID string as its id. The getClass calls act as null
        // checks on the id, the listener and the lifecycle state, while appInfo, bundle and
        // sessionOptions are passed on unchecked.
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        sessionListener.getClass();
        lifecycleState.getClass();
        return new SessionOptionsHolder(appInfo, sessionListener, bundle, lifecycleState, sessionOptions, uuid, null);
    }

    public static BillingWrapper createBillingWrapper(Context context) {
        SecureTokenStore next;
        // The token store is read, or loaded, while holding the pool lock, so for concurrent
        // callers the read and the load happen as one step. If the crash shield has flagged
        // SecureTokenStore, or reading its instance throws, this counts as no instance and
        // TokenStoreLoader.load() is called.
        synchronized (SecureTokenStore.pool) {
            SecureTokenStore current;
            if (!CrashShieldHandler.isObjectCrashing(SecureTokenStore.class)) {
                try {
                    current = SecureTokenStore.instance;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, SecureTokenStore.class);
                    current = null;
                }
            } else {
                current = null;
            }
            next = current == null ? TokenStoreLoader.load() : current;
        }
        if (next == null) {
            return null;
        }
        Class findClass = ReflectionUtil.findClass("com.android.billingclient.api.BillingClient");
        Class findClass2 = ReflectionUtil.findClass("com.android.billingclient.api.Purchase");
        Class findClass3 = ReflectionUtil.findClass("com.android.billingclient.api.Purchase$PurchasesResult");
        Class findClass4 = ReflectionUtil.findClass("com.android.billingclient.api.SkuDetails");
        Class findClass5 = ReflectionUtil.findClass("com.android.billingclient.api.PurchaseHistoryRecord");
        Class findClass6 = ReflectionUtil.findClass("com.android.billingclient.api.SkuDetailsResponseListener");
        Class findClass7 = ReflectionUtil.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener");
        // All seven billing library classes must be present. If any one is missing, a warning is
        // logged and no wrapper is built.
        if (findClass == null || findClass3 == null || findClass2 == null || findClass4 == null || findClass6 == null || findClass5 == null || findClass7 == null) {
            Log.w(BillingWrapper.tag(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        Method method = ReflectionUtil.getMethod(findClass, "queryPurchases", String.class);
        Method method2 = ReflectionUtil.getMethod(findClass3, "getPurchasesList");
        Method method3 = ReflectionUtil.getMethod(findClass2, "getOriginalJson");
        Method method4 = ReflectionUtil.getMethod(findClass4, "getOriginalJson");
        Method method5 = ReflectionUtil.getMethod(findClass5, "getOriginalJson");
        Class paramsClass;
        // The parameter class for querySkuDetailsAsync comes from the token store. If the shield
        // has flagged the store, or reading the class throws, the class is left null.
        if (!CrashShieldHandler.isObjectCrashing(next)) {
            try {
                paramsClass = (Class) next.paramsClass;
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, next);
                paramsClass = null;
            }
        } else {
            paramsClass = null;
        }
        Method method6 = ReflectionUtil.getMethod(findClass, "querySkuDetailsAsync", paramsClass, findClass6);
        Method method7 = ReflectionUtil.getMethod(findClass, "queryPurchaseHistoryAsync", String.class, findClass7);
        if (method == null || method2 == null || method3 == null || method4 == null || method5 == null || method6 == null || method7 == null) {
            Log.w(BillingWrapper.tag(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        Class findClass8 = ReflectionUtil.findClass("com.android.billingclient.api.BillingClient$Builder");
        Class findClass9 = ReflectionUtil.findClass("com.android.billingclient.api.PurchasesUpdatedListener");
        Object obj = null;
        // The client is built through the builder chain newBuilder(context), setListener,
        // enablePendingPurchases and build. Each step works on the object the previous step
        // returned, and a null at any step leaves obj null.
        if (findClass8 != null && findClass9 != null) {
            Method method8 = ReflectionUtil.getMethod(findClass, "newBuilder", Context.class);
            Method method9 = ReflectionUtil.getMethod(findClass8, "enablePendingPurchases");
            Method method10 = ReflectionUtil.getMethod(findClass8, "setListener", findClass9);
            Method method11 = ReflectionUtil.getMethod(findClass8, "build");
            if (method8 != null && method9 != null && method10 != null && method11 != null) {
                Object invoke = ReflectionUtil.invoke(method8, findClass, null, context);
                if (invoke != null) {
                    // The purchases-updated listener is a dynamic proxy that routes every call on
                    // that interface to a BillingListener.
                    Object[] objArr = {Proxy.newProxyInstance(findClass9.getClassLoader(), new Class[]{findClass9}, new BillingListener(0))};
                    Object invoke2 = ReflectionUtil.invoke(method10, findClass8, invoke, objArr);
                    if (invoke2 != null) {
                        Object invoke3 = ReflectionUtil.invoke(method9, findClass8, invoke2);
                        if (invoke3 != null) {
                            Object invoke4 = ReflectionUtil.invoke(method11, findClass8, invoke3);
                            obj = invoke4;
                        }
                    }
                }
            }
        }
        if (obj == null) {
            Log.w(BillingWrapper.tag(), "Failed to build a Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        BillingWrapper billingWrapper = new BillingWrapper(obj, findClass, findClass4, findClass5, findClass6, findClass7, method4, method5, method6, method7, next);
        // The new wrapper is stored as BillingWrapper.instance and read back from there. If the
        // crash shield has flagged BillingWrapper, the stored value is not read back and null is
        // returned.
        if (!CrashShieldHandler.isObjectCrashing(BillingWrapper.class)) {
            try {
                BillingWrapper.instance = billingWrapper;
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, BillingWrapper.class);
            }
        }
        if (!CrashShieldHandler.isObjectCrashing(BillingWrapper.class)) {
            try {
                return BillingWrapper.instance;
            } catch (Throwable th2) {
                CrashShieldHandler.handleThrowable(th2, BillingWrapper.class);
                return null;
            }
        }
        return null;
    }

    public static boolean isPackageInstalled(Context context, String pkg) {
        try {
            // Any throwable from the package manager lookup, such as NameNotFoundException for an
            // unknown package, yields false.
            context.getPackageManager().getApplicationInfo(pkg, 0);
            return true;
        } catch (Throwable th) {
            new Failure(th);
            return false;
        }
    }

    @Override
    public void consentShowed() {}

    @Override
    public void onSuccess(Object obj) {
        LocationResult2 result = (LocationResult2) obj;
        Location location = result.getLocation();
        if (location == null) {
            return;
        }
        // A result with no location is dropped. When the location has no accuracy, 50 is used;
        // when it has no speed, the speed is null. The timestamp is the wall-clock time of
        // delivery, not the fix's own time.
        GpsFix fix = new GpsFix(new LngLat(location.getLongitude(), location.getLatitude()), location.hasAccuracy() ? location.getAccuracy() : 50.0f, location.hasSpeed() ? Float.valueOf(location.getSpeed()) : null, System.currentTimeMillis());
        // The fix is forwarded only while TransitSimulator.isActive() is false; while the
        // simulator is active, incoming fixes are discarded.
        if (!TransitSimulator.isActive()) {
            TransitSimulator.updateLocation(new LocationTask(28, fix));
        }
    }

    @Override
    public void onFailure(Exception e) {}
}
