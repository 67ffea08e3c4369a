/*
 * Routes many unrelated callbacks through one class: the integer kind fixed at construction and
 * the type of the payload field decide how each callback behaves, and each override casts payload
 * to the type it needs, so a callback invoked on a delegate built for another role fails with a
 * cast error. A Context builds a kind-12 delegate over the fused location client, used to start
 * and stop updates and fetch the last location. A FusedLocationEngine builds a kind-16 delegate
 * whose onSuccess(Any) adjusts each fix, pushes it to the navigator, worker and raw listeners, and
 * logs it. A BillingRepository payload drives billing setup state through compare-and-set loops. A
 * synchronized companion getter lazily creates one shared kind-0 instance with a null payload.
 */
package app.remoteconfig

import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.lanvenor.nenativemap.navigation.FixLocation
import com.lanvenor.nenativemap.navigation.Navigator
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.zaaa
import com.google.android.gms.dynamic.RemoteCreator.RemoteCreatorException
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.navigation.NavigationView
import com.ne.services.android.navigation.testapp.activity.interfaces.OnErrorReportListener
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView
import org.maplibre.geojson.Point
import org.maplibre.android.location.engine.LocationEngineRequest
import com.gartelor.services.android.navigation.v5.location.RawLocationListener
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation
import com.gartelor.services.android.navigation.v5.navigation.NavigatorInstanceListener
import com.belrarix.iap.IAPSetupCallback
import com.belrarix.search.ui.listner.OnVMAutocompleteSearchViewBackListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject
import app.remoteconfig.NeLogger as NavLogger
import com.google.android.gms.tasks.TaskExecutors as MainExecutors
import com.lanvenor.nenativemap.MapController
import app.remoteconfig.FinishHandler as UpdateDispatcher

/**
 * These aliases are used only by collectFlow, to cast the payload and to type the collector it
 * passes on.
 */
private typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
private typealias StateHolderFlow = kotlinx.coroutines.flow.SharedFlow<Any?>

/**
 * Multi-purpose delegate: [kind] selects which behaviour applies and [payload] holds the wrapped object.
 */
class TaggedDelegate(
    @JvmField val kind: Int,
    @JvmField var payload: Any?
) : IAPSetupCallback, SuccessCallback,
    LocationUpdateListener, LocationResultCallback<Any>, OnErrorReportListener,
    NavigatorInstanceListener, OnVMAutocompleteSearchViewBackListener, MapController.CameraAnimationCallback {

    // The Byte argument only selects this overload; the payload comes from initialPayload, which
    // returns a new HashMap for every kind.
    constructor(byte: Byte, i: Int) : this(i, initialPayload(i))

    // The Char argument only selects this overload and the payload starts null; getInstance builds
    // its shared instance this way with kind 0.
    constructor(i: Int, c: Char) : this(i, null as Any?)

    // Kind 12 holds the fused location client obtained from the context; startLocationUpdates,
    // stopLocationUpdates and requestLastLocation all cast the payload to it.
    constructor(context: Context) : this(12, LocationServices.getFusedLocationProviderClient(context))

    // Kind 16 holds the engine through a WeakReference, so this delegate does not keep the engine
    // alive; once it is cleared, onSuccess(Any) skips the engine work and only logs.
    constructor(wq: FusedLocationEngine) : this(16, WeakReference(wq))

    // Kind 21 wraps a new unsigned int array of the given size; a negative size makes the
    // UIntArray constructor throw.
    constructor(i: Int) : this(21, UIntArray(i))

    // The payload must be a FinishHandler; its onResult callback receives the DONE signal.
    override fun onFinish() {
        (payload as UpdateDispatcher).onResult.invoke(CompletionSignal.DONE)
    }

    private fun reset() {}

    // onSuccess(Any) calls this on the delegate stored as the worker session's instanceListener,
    // so that delegate's payload must be a GarteLorNavigation.
    override fun getNavigatorInstance(): Navigator? {
        return (payload as GarteLorNavigation).instanceListener.getNavigatorInstance()
    }

    // Copies the interval, fastest interval and displacement from the engine request into a Play
    // services request. Max wait time 0 asks for no batching, and priority 100 is
    // PRIORITY_HIGH_ACCURACY. Updates go to the given looper, and obj must be a LocationCallback.
    override fun startLocationUpdates(kq: LocationEngineRequest, obj: Any?, looper: Looper?) {
        val locationCallback = obj as LocationCallback
        val fusedLocationProviderClient = payload as FusedLocationProviderClient
        val locationRequest = LocationRequest()
        locationRequest.setInterval(kq.interval)
        locationRequest.setFastestInterval(kq.fastestInterval)
        locationRequest.setSmallestDisplacement(kq.displacement)
        locationRequest.setMaxWaitTime(0)
        locationRequest.setPriority(100)
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, looper)
    }

    // A null session is ignored, so stopping before any session exists does nothing; a non-null
    // session must be a LocationCallback.
    override fun stopLocationUpdates(obj: Any?) {
        val locationCallback = obj as LocationCallback?
        if (locationCallback != null) {
            (payload as FusedLocationProviderClient).removeLocationUpdates(locationCallback)
        }
    }

    // Wraps the result callback in a new LocationUpdateCallback, which is returned as the session
    // object.
    override fun createLocationSession(fq: LocationResultCallback<LocationResult2>): Any {
        return LocationUpdateCallback(fq)
    }

    // Forwards teardown to the same instance listener that getNavigatorInstance reads.
    override fun destroyNavigatorInstance() {
        (payload as GarteLorNavigation).instanceListener.destroyNavigatorInstance()
    }

    // Kind 17 ignores cancellation; every other kind treats a cancel as completion and needs a
    // CompletionHandler payload.
    override fun onCancel() {
        when (kind) {
            17 -> {}
            else -> (payload as CompletionHandler).complete()
        }
    }

    // Stores the failure in the billing state as an ErrorState, with a fixed text when the
    // exception has no message.
    override fun onFailed(exc: Exception) {
        val mutableStateFlow = (payload as BillingRepository).state
        // Retry until the compare-and-set wins against concurrent updates
        while (true) {
            // The state is read again on each pass so the copy is built from the latest value; a
            // write by another thread makes compareAndSet fail and the loop retry rather than
            // overwrite it.
            val value = mutableStateFlow.value
            val message = exc.message
            val copy = (value as BillingState).copy(
                initializationStatus = ErrorState(message ?: "Unknown billing initialization error")
            )
            if (mutableStateFlow.compareAndSet(value, copy)) break
        }
        Log.e("BillingRepository", "IAP setup failed: " + exc.message)
    }

    // The only branch is else, so every kind counts the failure and logs it.
    override fun onFailure(exc: Exception) {
        when (kind) {
            else -> {
                LocationFailureTracker.record()
                // The line number comes from the third frame of the current stack trace.
                NavLogger.logEvent(Thread.currentThread().stackTrace[2].lineNumber, "wq3", "location onFailure() " + exc.message, null, false)
            }
        }
    }

    override fun onFailed() {
    }

    // For kind 6 the order matters: setup is marked successful, and each status is reset to
    // INITIAL before its query starts, so a fast query result cannot be wiped by a later reset.
    // Every other kind only calls complete on a CompletionHandler payload.
    override fun onSuccess() {
        when (kind) {
            6 -> {
                val payload = this.payload as BillingRepository
                val manager = payload.iapManager
                val app = payload.application
                val mutableStateFlow = payload.state

                // Each update retries until the compare-and-set wins against concurrent updates
                while (true) {
                    val value = mutableStateFlow.value
                    val copy = (value as BillingState).copy(initializationStatus = SetupSucceeded.INSTANCE)
                    if (mutableStateFlow.compareAndSet(value, copy)) break
                }
                Log.i("BillingRepository", "IAP setup successful.")
                val productConfig = payload.productConfig

                while (true) {
                    val value2 = mutableStateFlow.value
                    val initialProducts = ProductListState.INITIAL
                    val copy2 = (value2 as BillingState).copy(subscriptionProductStatus = initialProducts, inAppProductStatus = initialProducts)
                    if (mutableStateFlow.compareAndSet(value2, copy2)) break
                }
                // Subscriptions are queried with product type 2 and the configured products with
                // their own type; each query reports to a separate holder built over the same
                // repository.
                manager.queryProducts(app, productConfig.subscriptionIds, 2, TypedHolder(6, payload))
                manager.queryProducts(app, productConfig.productIds, productConfig.productType, MultiRoleDelegate(6, payload))

                while (true) {
                    val value3 = mutableStateFlow.value
                    val copy3 = (value3 as BillingState).copy(purchaseStatus = PurchaseListState.INITIAL)
                    if (mutableStateFlow.compareAndSet(value3, copy3)) break
                }
                manager.queryAllPurchases(app)
            }
            else -> (payload as CompletionHandler).complete()
        }
    }

    // The only branch is else, so every kind expects the payload to be a WeakReference and obj to
    // be a LocationResult2.
    override fun onSuccess(obj: Any) {
        when (kind) {
            else -> {
                val lq = obj as LocationResult2
                val wq = (payload as WeakReference<*>).get() as FusedLocationEngine?
                val location = lq.location
                if (wq != null && location != null) {
                    val provider = location.provider
                    // Fixes whose provider contains "Replay" are passed on unchanged and never
                    // replace lastStableLocation.
                    val resolved = if (provider == null || !provider.contains("Replay")) {
                        // A slow or speedless fix close to the last stable one is pinned to that position
                        val replacement = !(location.hasSpeed() && !(location.speed < 3.0f))
                        // The accuracy is clamped to 25–60 m: accuracy 10 gives 25, 40 gives 40
                        // and 80 gives 60.
                        val minAccuracy = min(60.0f, max(25.0f, location.accuracy))
                        val currentLocation = wq.lastStableLocation
                        // Example: a slow fix with accuracy 10 lying 20 m from the last stable one
                        // has a 25 m threshold, so 20 < 25 and it is pinned.
                        if (replacement && currentLocation != null && location.distanceTo(currentLocation) < minAccuracy) {
                            // The pinned copy keeps the stable position but takes the new fix's
                            // timestamps and zero speed, so consumers see a current, stationary
                            // fix.
                            val stationaryLocation = Location(wq.lastStableLocation!!)
                            stationaryLocation.time = location.time
                            stationaryLocation.elapsedRealtimeNanos = location.elapsedRealtimeNanos
                            stationaryLocation.speed = 0.0f
                            stationaryLocation
                        } else {
                            // A fast fix or a distant fix becomes the new anchor for later
                            // pinning.
                            wq.lastStableLocation = location
                            location
                        }
                    } else {
                        location
                    }
                    val basicLocationEngine = wq.worker
                    val fixHandler = basicLocationEngine.session
                    val delegate = fixHandler.instanceListener as TaggedDelegate?
                    val navigator = delegate?.getNavigatorInstance()
                    if (navigator != null) {
                        val pointInstanceLocation = FixLocation(
                            Point.fromLngLat(resolved.longitude, resolved.latitude),
                            Date(),
                            if (resolved.speed == 0.0f) null else resolved.speed,
                            if (resolved.bearing == 0.0f) null else resolved.bearing,
                            if ((resolved.altitude.toFloat()) == 0.0f) null else resolved.altitude.toFloat(),
                            if (resolved.accuracy == 0.0f) null else resolved.accuracy,
                            resolved.provider
                        )
                        // The navigator update runs while holding the session object's lock, so it
                        // cannot interleave with other blocks that lock that same object.
                        synchronized(fixHandler) {
                            navigator.updateLocation(resolved)
                        }
                    }
                    // The worker is started by the first fix that finds it not alive.
                    if (!basicLocationEngine.isAlive) {
                        basicLocationEngine.start()
                    }
                    // The stored fix is the resolved one, so it may be the pinned copy rather than
                    // the raw fix.
                    basicLocationEngine.fixState.lastLocation = resolved
                    // The cast requires a CopyOnWriteArrayList; iteration runs over a snapshot, so
                    // listeners added or removed during callbacks do not disturb the loop.
                    val listeners = wq.listenerRegistry.rawLocationListeners as CopyOnWriteArrayList<*>
                    for (listener in listeners) {
                        (listener as RawLocationListener).onLocationUpdate(resolved)
                    }
                }
                // Logging uses the raw fix, not the resolved one, and also runs when the engine
                // has been cleared.
                if (location != null) {
                    NavLogger.logEvent(Thread.currentThread().stackTrace[2].lineNumber, "wq3", "onLocationChanged()", "LatLng:" + location.latitude + "," + location.longitude + ", Accuracy:" + location.accuracy + ", Speed:" + location.speed + ", Provider:" + location.provider + ", Time:" + location.time, false)
                    val logger = NavLogger.instance
                    if (logger != null && logger.locationLoggingEnabled) {
                        // Written to the raw file only when the logger exists and location logging
                        // is on.
                        NavLogger.writeLog(logger.context, NavLogger.locationToJson(location, null), NavLogger.instance!!.rawFileName, false)
                    }
                    // This test uses the longer "ReplayRouteLocationEngine" name, so a provider
                    // that contains only "Replay" is still written to the nav file.
                    if (location.provider?.contains("ReplayRouteLocationEngine") != true) {
                        val path = "LineNo:" + Thread.currentThread().stackTrace[2].lineNumber + "/" + FusedLocationEngine::class.java.simpleName
                        val logger2 = NavLogger.instance
                        if (logger2 != null && logger2.locationLoggingEnabled) {
                            NavLogger.writeLog(logger2.context, NavLogger.locationToJson(location, path), NavLogger.instance!!.navFileName, false)
                        }
                    }
                }
            }
        }
    }

    // A single kind-10 holder receives both the success result and the failure; the Tasks API runs
    // the success listener on the main-thread executor and the failure listener on the main thread
    // by default.
    override fun requestLastLocation(fq: LocationResultCallback<LocationResult2>) {
        val oqVar = TypedHolder(10, fq)
        val um9Var = (payload as FusedLocationProviderClient).lastLocation
        um9Var.addOnSuccessListener(MainExecutors.MAIN_THREAD, oqVar)
        um9Var.addOnFailureListener(oqVar)
    }

    // The payload must be a PlaceSelectionView; pressing back hides its soft keyboard after a
    // delay.
    override fun onBackButtonClicked() {
        val placeSelectionView = payload as PlaceSelectionView
        placeSelectionView.hideSoftKeyboardDelayed()
    }

    // Collects every value of the payload SharedFlow into the collector; collecting a SharedFlow
    // never completes normally, so this ends only through cancellation or an exception.
    suspend fun collectFlow(cj: ValueCollector) {
        val sharedFlow = payload as StateHolderFlow
        sharedFlow.collect(cj)
        FailureHelpers.throwNothing()
    }

    companion object {

        /**
         * Holds the singleton that getInstance fills; it is public and writable, so code can also
         * replace it without taking getInstance's lock.
         */
        @JvmField
        var sharedInstance: TaggedDelegate? = null

        /**
         * Every kind falls to else and gets a new empty HashMap.
         */
        private fun initialPayload(kind: Int): Any? {
            return when (kind) {
                else -> HashMap<Any, Any>()
            }
        }

        /**
         * Synchronized on the companion, so concurrent first calls create only one instance. That
         * instance has kind 0 and a null payload, so only callbacks that never cast the payload,
         * such as onFailure, can run on it.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): TaggedDelegate {
            var instance = sharedInstance
            if (instance == null) {
                instance = TaggedDelegate(0, '\u0000')
                sharedInstance = instance
            }
            return instance
        }

    }
}
