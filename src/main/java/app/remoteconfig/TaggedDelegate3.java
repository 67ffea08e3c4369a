/*
 * Adapts many unrelated listener interfaces (Play task completion, success and failure, asset
 * copying, map scene loading, cancel, route selection and navigation end) onto one object. Each
 * callback casts the two untyped references, primary and secondary, to the types it expects. Only
 * onComplete, onSceneReady and onCancel consult kind. The other callbacks assume the caller stored
 * matching types, so a mismatch shows up as a ClassCastException only when that callback fires.
 */
package app.remoteconfig;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.WindowManager;

import androidx.activity.result.IntentSenderRequest;
import androidx.car.app.AppManager;
import androidx.car.app.CarAppPermissionActivity;
import androidx.car.app.CarToast;
import androidx.car.app.HostCall;
import androidx.car.app.IAppHost;
import androidx.car.app.IOnRequestPermissionsListener;
import androidx.car.app.SurfaceCallback;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.SceneError;
import com.lanvenor.nenativemap.directions.Directions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.gartelor.services.android.navigation.ui.v5.NavigationEndListener;
import com.belrarix.auto.common.RoutePreviewScreen;
import com.belrarix.bundle_downloader.listener.AssetCopyCallback;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.RegionRepository;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.iap.GmsIAP;
import com.belrarix.iap.OnProductsInfoCallback;

import androidx.compose.runtime.MutableState;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaggedDelegate3 implements OnCompleteListener, AssetCopyCallback, MapController.SceneLoadListener, OnFailureListener, OnSuccessListener, CancelListener, RouteSelectionListener, NavigationEndListener {
    /**
     * First captured reference, whose type depends on the callback it serves: a ReviewManager for
     * onComplete, a CarMapSurfaceOwner2 or RouteMapOverlay for onSceneReady, a Function1 for
     * onFailure, a reason array for onNavigationEnd, a RoutePreviewScreen for route selection, or
     * the wrapped AssetCopyCallback.
     */
    public final Object primary;
    public final Object secondary;

    // Selects which wrapped callback body runs for callbacks shared by several sources.
    public final int kind;

    /**
     * Stores the three values without checking them against kind.
     */
    public TaggedDelegate3(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind at 2 and stores the callback in primary and the context in secondary, the reverse
     * of the argument order; copyStatus reads them the same way round.
     */
    public TaggedDelegate3(Context context, AssetCopyCallback assetCopyCallback) {
        this.kind = 2;
        this.secondary = context;
        this.primary = assetCopyCallback;
    }

    @Override
    public void onComplete(Task s) {
        // Only kind 0 has a branch, so a completed task delivered under any other kind is ignored.
        switch (this.kind) {
            case 0 -> {
                ReviewManager reviewManager = (ReviewManager) this.primary;
                Context context = (Context) this.secondary;
                // A successful review-info request launches the in-app review flow on the activity
                // resolved from the context and attaches another listener for its completion; a
                // failed request opens the store instead.
                if (s.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) s.getResult();
                    reviewManager.launchReviewFlow((Activity) ComponentManager.findActivity(context), reviewInfo).addOnCompleteListener(new TaggedContextDelegate(context, 0));
                } else {
                    AlertDialogManager.openStore(context);
                }
            }
        }
    }

    @Override
    public void onSceneReady(int i, SceneError sceneError) {
        switch (this.kind) {
            // Kind 4 drives the car map surface; every other kind falls through to the default
            // branch below.
            case 4 -> {
                CarMapSurfaceOwner2 carMapSurfaceOwner2 = (CarMapSurfaceOwner2) this.primary;
                MapController mapController = (MapController) this.secondary;
                Log.d("CarMapSurfaceOwner", "onSceneReady!");
                // A null error means the scene loaded, so search can be set up.
                if (sceneError == null) {
                    RegionNode currentRegion = StorageUtils.getInstance().getCurrentRegion(carMapSurfaceOwner2.getCarContext());
                    String serverPath = currentRegion != null ? currentRegion.getServerPath() : null;
                    // Without a current region or server path, search starts with empty path and
                    // code; otherwise the directions' active unit and path are set first, so they
                    // match the values passed to initSearch.
                    if (currentRegion == null || serverPath == null) {
                        carMapSurfaceOwner2.initSearch(carMapSurfaceOwner2.getCarContext(), mapController, "", "");
                    } else {
                        String code = currentRegion.getCode();
                        Directions directions = mapController.directions;
                        directions.activeMapUnit = code;
                        directions.activeMapUnitPath = serverPath;
                        carMapSurfaceOwner2.initSearch(carMapSurfaceOwner2.getCarContext(), mapController, serverPath, currentRegion.getCode());
                    }
                } else {
                    SceneUpdate sceneUpdate = sceneError.getSceneUpdate();
                    SceneErrorCode error = sceneError.getError();
                    String str = "Scene load error: " + i + " " + sceneUpdate + " " + error;
                    // Toast failures are logged and swallowed, so the observer loop below still
                    // runs after a load error.
                    try {
                        CarToast.makeText(carMapSurfaceOwner2.getCarContext(), str, 0).show();
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("CarMapSurfaceOwner", "Scene load toast failed: " + e.getMessage(), e);
                    } catch (IllegalStateException e) {
                        Log.e("CarMapSurfaceOwner", "Scene load toast failed: " + e.getMessage(), e);
                    } catch (Exception e) {
                        Log.e("CarMapSurfaceOwner", "Scene load toast failed " + e.getMessage());
                    }
                    SceneUpdate sceneUpdate2 = sceneError.getSceneUpdate();
                    SceneErrorCode error2 = sceneError.getError();
                    Log.d("CarMapSurfaceOwner", "Scene update errors " + sceneUpdate2 + " " + error2);
                }
                // Observers are told on both the success and the error path, after the local
                // handling above.
                for (CarMapObserver listener : (CopyOnWriteArraySet<CarMapObserver>) carMapSurfaceOwner2.listeners) {
                    listener.onSceneReady(i, sceneError);
                }
            }
            default -> {
                RouteMapOverlay routeMapOverlay = (RouteMapOverlay) this.primary;
                MapController.SceneLoadListener sceneReadyCallback = (MapController.SceneLoadListener) this.secondary;
                // The logo theme is applied before the wrapped listener hears of the scene,
                // whether or not the load failed.
                routeMapOverlay.applyLogoTheme();
                sceneReadyCallback.onSceneReady(i, sceneError);
            }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // This callback ignores kind and always treats primary as a one-argument callback and
        // secondary as a no-argument action.
        Function1 resultCallback2 = (Function1) this.primary;
        Function0 action4 = (Function0) this.secondary;
        // A resolvable error has its resolution wrapped in an IntentSenderRequest with no fill-in
        // intent and zero flags, then passed to the callback. Any other exception runs the
        // fallback action.
        if (exc instanceof ResolvableApiException) {
            IntentSender intentSender = ((ResolvableApiException) exc).getResolution().getIntentSender();
            resultCallback2.invoke(new IntentSenderRequest(intentSender, null, 0, 0));
            return;
        }
        action4.invoke();
    }

    /**
     * Kind 17 (LocationServicesPrompt's location settings check, added as its success listener;
     * the member R8 lost): the settings are satisfied, so the caller's "location enabled" callback
     * runs. The failure path (onFailure) hands a resolvable error to onResult instead.
     */
    @Override
    public void onSuccess(Object response) {
        ((Function0) this.secondary).invoke();
    }

    @Override
    public void onCancel() {
        // The switch has no cases, so cancellation does nothing for any kind.
        switch (this.kind) {
        }
    }

    @Override
    public void onNavigationEnd() {
        // The one-element array is read only when navigation ends, so whatever was last written to
        // slot 0 decides the reason. The callback is also taken from the state at call time, so
        // its latest value is used.
        NavigationEndReason[] reasons = (NavigationEndReason[]) this.primary;
        Function1 resultCallback2 = (Function1) ((MutableState) this.secondary).getValue();
        NavigationEndReason reason = reasons[0];
        // An unset reason, for example when nothing was written to reasons[0], is reported as
        // ByYou.
        if (reason == null) {
            reason = NavigationEndReason.ByYou;
        }
        resultCallback2.invoke(reason);
    }

    @Override
    public void copyStatus(boolean z) {
        Context context = (Context) this.secondary;
        AssetCopyCallback assetCopyCallback = (AssetCopyCallback) this.primary;
        // On a successful copy the region repository is invalidated before the wrapped callback is
        // told; on failure the status is only forwarded.
        if (z) {
            RegionRepository.Companion.getInstance(context).invalidate();
        }
        assetCopyCallback.copyStatus(z);
    }

    /**
     * The tapped route index is passed on together with the map controller captured in secondary.
     */
    @Override
    public void onNewPrimaryRouteSelected(int i) {
        ((RoutePreviewScreen) this.primary).selectTappedRoute((MapController) this.secondary, i);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // and the declared return value is never produced.
        throw (T) thrown;
    }
}
