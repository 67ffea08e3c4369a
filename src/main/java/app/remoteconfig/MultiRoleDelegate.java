/*
 * One class plays many unrelated roles, chosen by the integer kind and backed by one untyped
 * target whose runtime type each role assumes. For location, kind 4 drives a platform
 * LocationManager and other kinds drive a Play services fused client; callers get a session object
 * from createLocationSession, pass it to startLocationUpdates and later hand the same object to
 * stopLocationUpdates. As a products callback it rewrites a billing repository's state flow with a
 * compare-and-set loop, and as a camera animation callback it runs a stored no-argument function.
 * The preference and deep-link methods read and write lazily created shared preferences, and each
 * of them is guarded by the crash shield handler.
 */
package app.remoteconfig;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;


import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;
import com.belrarix.iap.OnProductsInfoCallback;
import com.belrarix.search.OnReportErrorListener;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.maplibre.android.location.engine.LocationEngineRequest;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiRoleDelegate implements LocationUpdateListener, OnProductsInfoCallback, com.lanvenor.nenativemap.MapController.CameraAnimationCallback, OnReportErrorListener, ItemSource
{
    /**
     * Volatile, so a reference written by one thread is seen by others without extra locking;
     * nothing in this class assigns it.
     */
    public static volatile MultiRoleDelegate instance;
    /**
     * Built with kind 1, so toString reports "Bradford"; the nine floats are stored as target and
     * not read by any method here.
     */
    public static final MultiRoleDelegate bradfordAdaptation =
        new MultiRoleDelegate(1, new float[] { 0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F });

    /**
     * A one-column projection containing only the MediaStore DATA column.
     */
    public static final String[] projectionData = {(MediaStore.Images.ImageColumns.DATA)};

    // Selects which of the merged roles this instance plays; target holds that role's state
    public final int kind;
    /**
     * Each method casts target to the type its role expects, so an instance built for one kind
     * throws ClassCastException if used through another role's methods.
     */
    public Object target;

    /**
     * Kind 11 gets a fused location client, kind 17 a plain View, and any other kind, including 4,
     * the system LocationManager.
     */
    public MultiRoleDelegate(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                target = LocationServices.getFusedLocationProviderClient(context);
                return;
            case 17:
                target = new View(context);
                return;
            default:
                target = (LocationManager) context.getSystemService("location");
                return;
        }
    }

    @Override
    public void requestLastLocation(LocationResultCallback callback) {
        switch (kind) {
            case 4:
                LocationManager locationManager = (LocationManager)this.target;
                Location location = null;

                try {
                    // The network provider is tried first; an IllegalArgumentException, such as
                    // for an unknown provider, is logged and leaves location null so the fallback
                    // runs.
                    location = locationManager.getLastKnownLocation("network");
                } catch (IllegalArgumentException illegalArgumentException) {
                    Log.e("AndroidNetworkLocationEngine", illegalArgumentException.toString());
                }

                if (location == null) {
                    // Falls back to walking every provider, including "network" again, and stops
                    // at the first one that returns a non-null cached location.
                    Iterator<String> providers = locationManager.getAllProviders().iterator();

                    do {
                        if (!providers.hasNext()) {
                            // Reached only when the iterator is exhausted with location still
                            // null, so onSuccess below never receives a null fix from this branch.
                            callback.onFailure(new Exception("Last location unavailable"));
                            return;
                        }

                        String provider = providers.next();

                        try {
                            location = locationManager.getLastKnownLocation(provider);
                        } catch (IllegalArgumentException illegalArgumentException) {
                            Log.e("AndroidNetworkLocationEngine", illegalArgumentException.toString());
                        }
                    } while (location == null);
                }

                callback.onSuccess(new LocationResult2(java.util.Collections.singletonList(location)));
                break;
            default:
                // The same holder object serves as both the success and the failure listener for
                // the task.
                TypedHolder listener = new TypedHolder(8, callback);

                Task task = (Task)((FusedLocationProviderClient)this.target).getLastLocation();
                // Success is delivered on the main thread executor, while the failure listener is
                // added without an executor.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
                task.addOnFailureListener(listener);
                break;
        }
    }

    @Override
    public Object get(int index) {
        return this.target;
    }

    @Override
    public void startLocationUpdates(LocationEngineRequest request, Object ob, Looper looper) {
        switch (kind) {
            case 4:
                LocationListener listener = (LocationListener)ob;
                ((LocationManager)this.target).requestLocationUpdates("network", request.getInterval(), request.getDisplacement(), listener, looper);
                break;
            default:
                LocationCallback callback = (LocationCallback)ob;
                FusedLocationProviderClient fusedLocationClient = (FusedLocationProviderClient)this.target;

                // Copies interval, fastest interval and displacement from the engine request into
                // a Play services request.
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.setInterval(request.getInterval());
                locationRequest.setFastestInterval(request.getFastestInterval());
                locationRequest.setSmallestDisplacement(request.getDisplacement());
                // A max wait time of 0 asks for each fix as soon as it is available instead of
                // batched results.
                locationRequest.setMaxWaitTime(0L);
                // 100 is the Play services high-accuracy priority value.
                locationRequest.setPriority(100);
                fusedLocationClient.requestLocationUpdates(locationRequest, callback, looper);
                break;
        }
    }

    @Override
    public Object createLocationSession(LocationResultCallback l) {
        // Kind 4 wraps each fix in a one-element list for the callback; other kinds delegate to
        // LocationUpdateCallback.
        return switch (kind) {
            case 4 -> (LocationListener) location -> l.onSuccess(new LocationResult2(java.util.Collections.singletonList(location)));
            default -> new LocationUpdateCallback(l);
        };
    }

    @Override
    public void stopLocationUpdates(Object ob) {
        switch (kind) {
            case 4:
                LocationListener listener = (LocationListener)ob;
                // A null session is ignored, so stopping before starting is a no-op.
                if (listener
                   != null) ((LocationManager)target).removeUpdates(listener);
                break;
            default:
                LocationCallback callback = (LocationCallback)ob;
                if (callback != null) ((FusedLocationProviderClient)target).removeLocationUpdates(callback);
                break;
        }
    }

    @Override
    public void onCancel() {
        ((kotlin.jvm.functions.Function0)target).invoke();
    }

    @Override
    public void onFailed(String error) {
        Log.w("BillingRepository", "In-app products failed: " + error);
        MutableStateFlow stateFlow = ((BillingRepository)target).state;
        
        // Retries until compareAndSet succeeds: if another writer changes the state between
        // getValue and compareAndSet, the copy is rebuilt from the newer state so that update is
        // not lost.
        while (true) {
            Object value = stateFlow.getValue();
            BillingState oldState = (BillingState)value;
            // Only the error slot gets a new value here; the nulls, falses and trailing int are
            // passed to copy unchanged and copy decides which old fields to keep.
            BillingState newState = BillingState.copy(
                oldState,
                null,
                null,
                new ErrorState3("Failed to fetch in-app products: " + error),
                null,
                false,
                false,
                false,
                false,
                null,
                null,
                false,
                2043
            );
            if (stateFlow.compareAndSet(value, newState)) break;
        }
    }

    @Override
    public void onFinish() {
        ((kotlin.jvm.functions.Function0)target).invoke();
    }

    @Override
    public void onReportError(String siteID, String siteName, final String dealUrl) {
        var outerInstance = (PlaceSelectionView)target;

        SpannableString spanReportError = new SpannableString(outerInstance.getResources().getString(R.string.Report_Error));
        spanReportError.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.text_color_for_theme_change, outerInstance.getContext())), 0, spanReportError.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanSiteName = new SpannableString(siteName);
        spanSiteName.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, outerInstance.getContext())), 0, spanSiteName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AlertDialog.Builder builder = new AlertDialog.Builder(outerInstance.getContext());
        builder.setTitle(spanReportError)
            .setMessage(spanSiteName)
            .setPositiveButton(outerInstance.getResources().getString(R.string.snap_feed_report),
                new DialogClickHandler(outerInstance, siteID, dealUrl, 0))
            .setNegativeButton(outerInstance.getResources().getString(R.string.cancel_label), null).setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.show();
        // Recoloring happens after show(), when an AlertDialog's buttons have been created.
        Utils.changeAlertDialogBtnColor(dialog, outerInstance.getContext());
    }

    @Override
    public void onSuccess(List products) {
        MutableStateFlow stateFlow = ((BillingRepository)target).state;
        
        // Same retry loop as onFailed. A null product list is stored as EmptyList.INSTANCE,
        // while the log prints "null".
        while (true) {
            Object value = stateFlow.getValue();
            BillingState oldState = (BillingState)value;
            BillingState newState = BillingState.copy(
                oldState,
                null,
                null,
                new ProductsLoaded(products != null ? products : EmptyList.INSTANCE),
                null,
                false,
                false,
                false,
                false,
                null,
                null,
                false,
                2043
            );
            if (stateFlow.compareAndSet(value, newState)) break;
        }
        
        // Logged only after the state update has been committed.
        Log.i("BillingRepository", "In-app products fetched: " + (products != null ? products.size() : null));
    }

    /**
     * Returns null for a missing key and also when the object is flagged as crashing or any
     * throwable occurs, so callers cannot tell these cases apart.
     */
    public String getStringValue(String key) {
        if (CrashShieldHandler.isObjectCrashing(this)) return null;
        try {
            return getPreferences().getString(key, null);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public SharedPreferences getPreferences() {
        if (CrashShieldHandler.isObjectCrashing(this)) return null;
        // Target is a Lazy holding the SharedPreferences, created on the first getValue and reused
        // afterwards.
        try {return (SharedPreferences) ((Lazy) this.target).getValue(); }
        catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }


    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }


    /**
     * Kind 7 gets a latch with count 1 and kind 18 an empty HashMap; kind 8 and any other kind
     * leave target null.
     */
    public MultiRoleDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                target = new CountDownLatch(1);
                return;
            case 8:
                return;
            case 18:
                target = new HashMap<>();
                return;
        }
    }

    /**
     * Stores target exactly as given, with no check that its type matches the kind.
     */
    public MultiRoleDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Campaign data is extracted before the click id, and an intent without a data URI does
     * neither; the fbclid query value is saved as "click_id" only when non-empty.
     */
    public void handleDeepLink(Activity activity) {
        if (CrashShieldHandler.isObjectCrashing(this)) return;
        try {
            Uri data = activity.getIntent().getData();
            if (data == null) return;
            handleAppLinkData(data, activity.getIntent());
            if (CrashShieldHandler.isObjectCrashing(this)) return;
            try {
                String clickId = data.getQueryParameter("fbclid");
                if (clickId == null || clickId.length() == 0) return;
                // Any throwable from this write, including one from a null preferences object,
                // goes to the crash shield handler instead of propagating.
                getPreferences().edit().putString("click_id", clickId).apply();
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, this);
        }
    }
    /**
     * Looks for campaign ids first in the URI's al_applink_data JSON and then in the intent's
     * al_applink_data bundle extra, saving them only if found.
     */
    public void handleAppLinkData(Uri intentData, Intent intent) {
        if (CrashShieldHandler.isObjectCrashing(this)) return;

        try {
            String campaignIds = null;

            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    String applinkDataStr = intentData.getQueryParameter("al_applink_data");
                    if (applinkDataStr != null) {
                        try {
                            // For example, a query value of {"campaign_ids":"123"} yields "123";
                            // invalid JSON or a missing key is logged at debug level and leaves
                            // campaignIds null so the bundle fallback runs.
                            JSONObject applinkData = new JSONObject(applinkDataStr);
                            campaignIds = applinkData.getString("campaign_ids");
                        } catch (Exception e) {
                            Log.d("AppLinkManager", "Fail to parse Applink data from Uri");
                        }
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                }
            }

            // The bundle is consulted only when the URI gave nothing, so a URI value always wins
            // over the extra.
            if (campaignIds == null) {
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        BaseBundle applinks = intent.getBundleExtra("al_applink_data");
                        if (applinks != null) {
                            campaignIds = applinks.getString("campaign_ids");
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, this);
                    }
                }
            }

            if (campaignIds != null) {
                getPreferences().edit().putString("campaign_ids", campaignIds).apply();
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
