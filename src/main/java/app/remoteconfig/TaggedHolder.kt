/*
 * Routes callbacks from billing setup, reverse geocoding, navigator lookup, search-view back
 * presses and location updates into one object. Its integer kind picks the branch where one
 * interface method serves several roles, and its value field holds the target each method casts
 * and works on. The location path pins slow fixes to the engine's last stable anchor. It then
 * feeds the result to the navigator under a lock, stores it on the worker thread's state, passes
 * it to raw listeners and writes the unpinned fix to trace logs. Billing success updates a shared
 * UI state through compare-and-set retry loops before sending product and purchase queries.
 */
package app.remoteconfig

import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.lanvenor.nenativemap.LngLat
import com.lanvenor.nenativemap.navigation.FixLocation
import com.lanvenor.nenativemap.navigation.Navigator
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.zaaa
import com.google.android.gms.dynamic.RemoteCreator.RemoteCreatorException
import com.google.android.material.navigation.NavigationView
import com.ne.services.android.navigation.testapp.Hilt_NavigationApplication
import com.ne.services.android.navigation.testapp.activity.interfaces.OnErrorReportListener
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView
import com.ne.services.android.navigation.testapp.demo.ReverseGeoCodingCallback
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData
import org.maplibre.geojson.Point
import com.gartelor.services.android.navigation.v5.location.RawLocationListener
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation
import com.gartelor.services.android.navigation.v5.navigation.NavigatorInstanceListener
import com.belrarix.iap.IAPManager
import com.belrarix.iap.IAPSetupCallback
import com.belrarix.search.ui.listner.OnVMAutocompleteSearchViewBackListener
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import app.remoteconfig.LogLevel as PushLogLevel
import app.remoteconfig.Errors as CoroutineErrors
import app.remoteconfig.ArgumentChecks as Guards
import app.remoteconfig.ErrorLogger as Unreachable
import app.remoteconfig.FusedLocationEngine as LocationUpdateEngine
import app.remoteconfig.LocationResult2 as LocationUpdateResult
import app.remoteconfig.NeLogger as LocationTraceLog
import app.remoteconfig.BillingState as BillingUiState
import com.lanvenor.nenativemap.MapController
import kotlinx.coroutines.flow.FlowCollector as FlowSink
import kotlinx.coroutines.flow.SharedFlow as StateStream

/**
 * Multi-purpose holder: [kind] selects the behaviour, [value] holds the state that behaviour works on.
 */
class TaggedHolder : IAPSetupCallback, ReverseGeoCodingCallback,
    LocationResultCallback<Any?>, OnErrorReportListener, NavigatorInstanceListener,
    OnVMAutocompleteSearchViewBackListener, MapController.CameraAnimationCallback {
    /**
     * Only onSuccess() and onCancel() read kind: 5 runs billing setup, 18 makes cancel do nothing,
     * and other kinds complete a handler; the engine and size constructors fix it at 17 and 22.
     */
    @JvmField
    val kind: Int

    /**
     * Each method casts this to the type it needs, so a holder whose value has another type, or is
     * null, fails at the cast when that method runs.
     */
    @JvmField
    var value: Any? = null

    /**
     * The byte flag is never read and only selects this overload, which seeds value from the kind:
     * a DEBUG threshold for kind 9, an empty map otherwise.
     */
    constructor(flag: Byte, kind: Int) {
        this.kind = kind
        value = initialValue(kind)
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * The engine is held weakly so a pending location callback does not keep it reachable; once it
     * is collected, onSuccess(result) skips pinning and dispatch but still logs the fix.
     */
    constructor(engine: LocationUpdateEngine) {
        kind = 17
        value = WeakReference(engine)
    }

    /**
     * Backs kind 22 with an unsigned int array of size elements, all zero.
     */
    constructor(size: Int) {
        kind = 22
        value = UIntArray(size)
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        // Initial value for the given kind.
        private fun initialValue(kind: Int): Any? = when (kind) {
            9 -> PushLogLevel.DEBUG
            else -> HashMap<Any?, Any?>()
        }

        /**
         * Synchronized so concurrent first calls create a single holder; it has kind 0 and a null
         * value.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): TaggedHolder {
            return instance ?: TaggedHolder(0, '\u0000').also { instance = it }
        }

        /**
         * Passes no throwable and filters by the threshold level stored in the given holder's
         * value.
         */
        @JvmStatic
        fun logMessage(holder: TaggedHolder, level: PushLogLevel, message: String) {
            holder.logByLevel(level, message, null)
        }

    }

    private fun noop() {
    }

    /**
     * Expects value to be a shared flow and hands each emission to the collector until the
     * collecting coroutine is cancelled.
     */
    suspend fun collectFlow(collector: FlowSink<Any?>) {
        val flow = value as StateStream<*>
        // Collecting this stream is not expected to return normally, so returning from it raises.
        flow.collect(collector)
        FailureHelpers.throwNothing()
    }

    /**
     * Both navigator methods forward to the listener of the navigation object in value, so this
     * holder answers on that listener's behalf.
     */
    override fun destroyNavigatorInstance() {
        (value as GarteLorNavigation).instanceListener.destroyNavigatorInstance()
    }

    override fun getNavigatorInstance(): Navigator {
        return (value as GarteLorNavigation).instanceListener.getNavigatorInstance()
    }

    override fun onBackButtonClicked() {
        val placeSelectionView = value as PlaceSelectionView
        placeSelectionView.hideSoftKeyboardDelayed()
    }

    /**
     * Every kind but 18 treats cancel like success and completes the handler in value, the same
     * call onSuccess() makes outside kind 5.
     */
    override fun onCancel() {
        when (kind) {
            18 -> {
            }
            else -> (value as CompletionHandler).complete()
        }
    }

    /**
     * Retries until compareAndSet swaps in a copy carrying the error, so a change made by another
     * thread between read and write is not lost; a null message gets a fixed fallback text.
     */
    override fun onFailed(error: Exception) {
        val uiState = (value as BillingRepository).uiState
        do {
            val current = uiState.value
        } while (!uiState.compareAndSet(current, BillingUiState.copy(current as BillingUiState, ErrorState(error.message ?: "Unknown billing initialization error"), null, null, null, false, false, false, false, null, null, false, 2046)))
        Log.e("BillingRepository", "IAP setup failed: ${error.message}")
    }

    /**
     * Logs with the line number of this method's caller, read from the third stack frame.
     */
    override fun onFailure(error: Exception) {
        LocationFailureTracker.record()
        LocationTraceLog.logEvent(Thread.currentThread().stackTrace[2].lineNumber, "qr3", "location onFailure() " + error.message, null, false)
    }

    override fun onFinish() {
        (value as FinishHandler).onResult.invoke(CompletionSignal.DONE)
    }

    override fun onFailed() {
        // no-op
    }

    /**
     * For kind 5 the setup result is published first, then the lists are marked INITIAL before
     * their queries are sent. Subscriptions use product type 2 and regular products the configured
     * type, each with its own result callback wrapping the repository.
     */
    override fun onSuccess() {
        when (kind) {
            5 -> {
                val repository = value as BillingRepository
                val iAPManager: IAPManager = repository.iapManager
                val application: android.app.Application = repository.application
                val uiState = repository.uiState
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, BillingUiState.copy(current as BillingUiState, SetupSucceeded.INSTANCE, null, null, null, false, false, false, false, null, null, false, 2046)))
                Log.i("BillingRepository", "IAP setup successful.")
                val config = repository.productConfig
                do {
                    val current = uiState.value
                    // Built inside the loop body yet visible in the while condition, so both
                    // product lists get the same INITIAL value on every retry.
                    val loading = ProductListState.INITIAL
                } while (!uiState.compareAndSet(current, BillingUiState.copy(current as BillingUiState, null, loading, loading, null, false, false, false, false, null, null, false, 2041)))
                iAPManager.queryProducts(application, config.subscriptionIds, 2, TypedHolder(6, repository))
                iAPManager.queryProducts(application, config.productIds, config.productType, MultiRoleDelegate(6, repository))
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, BillingUiState.copy(current as BillingUiState, null, null, null, PurchaseListState.INITIAL, false, false, false, false, null, null, false, 2039)))
                iAPManager.queryAllPurchases(application)
            }
            else -> (value as CompletionHandler).complete()
        }
    }

    /**
     * On failure the model still records the chosen point, only without name or address.
     */
    override fun onReverseFailed(p0: LngLat, p1: String) {
        (value as DemoAppViewModel).setChooseOnMapModel(p0)
    }

    /**
     * Only the first result supplies name and address; an empty list falls back to the point
     * alone, as onReverseFailed does.
     */
    override fun onReverseSuccess(searchResponse: List<VMSearchData>, chooseOnMapPoint: LngLat) {
        val model = value as DemoAppViewModel
        if (searchResponse.isEmpty()) {
            model.setChooseOnMapModel(chooseOnMapPoint)
            return
        }

        val data: VMSearchData = searchResponse[0] as VMSearchData
        model.setChooseOnMapModel(chooseOnMapPoint, data.name, data.address)
    }

    /**
     * Pinning, the navigator update and listener dispatch need a live engine and a non-null
     * location; the trace logging below needs only the location and always records the raw fix,
     * never the pinned copy.
     */
    override fun onSuccess(result: Any?) {
        val update = result as LocationUpdateResult
        val engine = (value as WeakReference<*>).get() as LocationUpdateEngine?
        val location = update.location

        if (engine != null && location != null) {
            val provider = location.provider
            val adjusted: Location
            // Providers containing "Replay" bypass pinning, so replayed routes reach the navigator
            // unchanged; a null provider counts as a live fix.
            if (provider == null || !provider.contains("Replay")) {
                // Slow or speedless fixes close to the last anchor are pinned to the anchor.
                val stationary = !(location.hasSpeed() && !(location.speed < 3.0f))
                // Stationary means no speed or a speed below 3 m/s. The pin radius is accuracy
                // clamped to 25..60 metres: accuracy 10 gives 25, 40 gives 40, 80 gives 60.
                val min = Math.min(60.0f, Math.max(25.0f, location.accuracy))
                val anchor = engine.lastStableLocation
                if (stationary && anchor != null && location.distanceTo(anchor) < min) {
                    // The copy keeps the anchor's position and other fields but takes the new
                    // timestamps and zero speed. The anchor is not moved, so small drifts stay
                    // pinned to one point until a fix leaves the radius or reaches 3 m/s.
                    adjusted = Location(anchor)
                    adjusted.time = location.time
                    adjusted.elapsedRealtimeNanos = location.elapsedRealtimeNanos
                    adjusted.speed = 0.0f
                } else {
                    engine.lastStableLocation = location
                    adjusted = location
                }
            } else {
                adjusted = location
            }

            val dispatchThread = engine.worker
            val navigatorHolder = dispatchThread.session
            // With no listener or no navigator, the navigator update is skipped, but the worker
            // and raw listeners still receive the fix.
            val listener = navigatorHolder.instanceListener as TaggedHolder?
            val navigator: Navigator? = listener?.getNavigatorInstance()
            if (navigator != null) {
                val date = Date()
                val point = Point.fromLngLat(adjusted.longitude, adjusted.latitude)
                val speed = adjusted.speed
                val bearing = adjusted.bearing
                val altitude = adjusted.altitude.toFloat()
                val accuracy = adjusted.accuracy
                FixLocation(
                    point,
                    date,
                    if (speed == 0.0f) null else speed,
                    if (bearing == 0.0f) null else bearing,
                    if (altitude == 0.0f) null else altitude,
                    if (accuracy == 0.0f) null else accuracy,
                    adjusted.provider
                )
                synchronized(navigatorHolder) {
                    navigator.updateLocation(adjusted)
                }
            }

            // The worker thread is started on the first fix that finds it not running.
            if (!dispatchThread.isAlive) {
                dispatchThread.start()
            }

            dispatchThread.fixState.lastLocation = adjusted

            // Iterating the copy-on-write list walks a snapshot, so listeners can register or
            // unregister during dispatch without disturbing it.
            @Suppress("UNCHECKED_CAST")
            for (rawListener in engine.listenerRegistry.rawLocationListeners as CopyOnWriteArrayList<RawLocationListener>) {
                rawListener.onLocationUpdate(adjusted)
            }
        }

        if (location != null) {
            LocationTraceLog.logEvent(
                Thread.currentThread().stackTrace[2].lineNumber,
                "qr3",
                "onLocationChanged()",
                "LatLng:" + location.latitude + "," + location.longitude + ", Accuracy:" + location.accuracy + ", Speed:" + location.speed + ", Provider:" + location.provider + ", Time:" + location.time,
                false
            )
            // The raw file receives every logged fix, replayed ones included, when the trace
            // logger exists and location logging is enabled.
            val traceLog = LocationTraceLog.instance
            if (traceLog != null && traceLog.locationLoggingEnabled) {
                LocationTraceLog.writeLog(traceLog.context, LocationTraceLog.locationToJson(location, null), LocationTraceLog.instance.rawFileName, false)
            }

            // This skips only providers containing ReplayRouteLocationEngine, a narrower test than
            // the "Replay" check above; a null provider is written. Entries carry the caller's
            // line number and the engine class name.
            if (location.provider?.contains("ReplayRouteLocationEngine") != true) {
                val traceInfoLocal = "LineNo:" + Thread.currentThread().stackTrace[2].lineNumber + "/" + LocationUpdateEngine::class.java.simpleName
                val traceLog2 = LocationTraceLog.instance
                if (traceLog2 != null && traceLog2.locationLoggingEnabled) {
                    LocationTraceLog.writeLog(traceLog2.context, LocationTraceLog.locationToJson(location, traceInfoLocal), LocationTraceLog.instance.navFileName, false)
                }
            }
        }
    }

    /**
     * The parameter named tag is the message text; output always goes under the VMS-Push tag, and
     * value must hold the threshold level.
     */
    fun logByLevel(level: PushLogLevel, tag: String, throwable: Throwable?) {
        val level2 = value as PushLogLevel
        // The level ordinals run ascending in filter strength (VERBOSE ... ERROR).
        if (level.ordinal < level2.ordinal) {
            // With a threshold of ordinal 1, an ordinal-0 message returns here, while ordinal 2
            // passes and is written with Log.i.
            return
        }
        when (level.ordinal) {
            0 -> Log.v("VMS-Push", tag, throwable)
            1 -> Log.d("VMS-Push", tag, throwable)
            2 -> Log.i("VMS-Push", tag, throwable)
            3 -> Log.w("VMS-Push", tag, throwable)
            4 -> Log.e("VMS-Push", tag, throwable)
            else -> Unreachable.fail()
        }
    }


}
