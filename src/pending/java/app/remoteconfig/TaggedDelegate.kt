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

/**
 * Multi-purpose delegate: [kind] selects which behaviour applies and [payload] holds the wrapped object.
 */
class TaggedDelegate(
    @JvmField val kind: Int,
    @JvmField var payload: Any?
) : MenuCallback, ViewHandler, Requester, AssetLoader, IAPSetupCallback, SuccessCallback,
    TaskFailureListener, FailureListener, LocationListener2,
    LocationUpdateListener, LocationResultCallback<Any>, NodeHost, OnErrorReportListener,
    NavigatorInstanceListener, OnVMAutocompleteSearchViewBackListener, WindowInsetsCallback, ProgressListener,
    FileWriteCallback {

    /**
     * The payload depends only on kind; see initialPayload.
     */
    constructor(byte: Byte, i: Int) : this(i, initialPayload(i))

    constructor(i: Int, c: Char) : this(i, null as Any?)

    /**
     * Kind 7 points at the cached settings file inside the store's files directory;
     * readCachedSettings reads it.
     */
    constructor(fileStore: CrashlyticsFiles) : this(7, File((fileStore.filesDir as File), "com.crashlytics.settings.json"))

    constructor(context: Context) : this(12, LocationServices.getFusedLocationProviderClient(context))

    constructor(textView: TextView) : this(10, TextViewCompatHelper(textView))

    constructor(wq: FusedLocationEngine) : this(16, WeakReference(wq))

    /**
     * ContentInfoApi25 is used from API 25 upward; older devices get ContentInfoHolder with the
     * same three values.
     */
    constructor(uri: Uri, clipDescription: ClipDescription, uri2: Uri) : this(
        13,
        if (Build.VERSION.SDK_INT >= 25) ContentInfoApi25(uri, clipDescription, uri2) else ContentInfoHolder(uri, clipDescription, uri2, 4)
    )

    constructor(i: Int) : this(21, IntArrayBox.wrap(IntArray(i)))

    override fun createResourceLoader(gn: ConfigSnapshot): ModelLoaderSpec {
        return when (this.kind) {
            5 -> CompositeUriLoader(0, payload as AssetManager, this)
            else -> CompositeUriLoader(payload as Resources, FallbackLoaders.DEFAULT)
        }
    }

    override fun dispatchMenu(oo: MenuModel) {
        val actionMenuView = payload as ActionMenuView
        val v = actionMenuView.v
        if (v != null) {
            v.dispatchMenu(oo)
        }
    }

    override fun dispatchUpdate() {
        (payload as UpdateDispatcher).onUpdate.invoke(UpdateSignal.INSTANCE)
    }

    private fun reset() {}

    override fun apply(t: Any?): Any {
        val fragment = payload as androidx.fragment.app.Fragment
        val tVar = fragment.t
        if (tVar != null) {
            return tVar.activity.activityResultRegistry
        }
        return fragment.requireActivity().activityResultRegistry
    }

    override fun createListSource(): AnimatedValue {
        val arrayList = payload as ArrayList<*>
        // Whether the first entry is static decides which animation type is built for the whole
        // list.
        if ((arrayList[0] as ListEntry).isStatic()) {
            return KeyframeAnimationImpl(arrayList, 1)
        }
        return KeyframeListAnimation(arrayList)
    }

    fun negate(j: CornerSizeValue): CornerSizeValue {
        // Percentage sizes are returned unchanged; every other size is offset by the negated
        // inset.
        if (j is PercentageCornerSize) {
            return j
        }
        return OffsetCornerSize(-(payload as DimensionProvider).inset(), j)
    }

    override fun onToolbarMenuItemSelected(oo: MenuModel, item: MenuItem): Boolean {
        val q = (payload as ActionMenuView).A
        if (q != null) {
            val toolbar = ((q as ToolbarActionMenuListener).toolbar as Toolbar)
            // The toolbar's own menu handling runs first. The action bar window callback, with
            // feature id 0, is consulted only if it declines.
            val z = if (toolbar.G.a(item)) true else {
                val kk = toolbar.I
                if (kk != null) ((kk as ActionBarMenuListener).actionBar as ToolbarActionBarImpl).windowCallback.onMenuItemSelected(0, item) else false
            }
            if (z) return true
        }
        return false
    }

    override fun getItems(): List<*> {
        return payload as ArrayList<*>
    }

    override fun getNavigatorInstance(): Navigator? {
        return (payload as GarteLorNavigation).a.getNavigatorInstance()
    }

    override fun startLocationUpdates(kq: LocationEngineRequest, obj: Any?, looper: Looper?) {
        val locationCallback = obj as LocationCallback
        val fusedLocationProviderClient = payload as FusedLocationProviderClient
        val locationRequest = LocationRequest()
        locationRequest.setInterval(kq.interval)
        locationRequest.setFastestInterval(kq.fastestInterval)
        locationRequest.setSmallestDisplacement(kq.displacement)
        // A max wait time of 0 disables batching, so each fix is delivered as soon as it arrives.
        // Priority 100 is high accuracy.
        locationRequest.setMaxWaitTime(0)
        locationRequest.setPriority(100)
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, looper)
    }

    /**
     * A null callback is ignored rather than passed to removeLocationUpdates.
     */
    override fun stopLocationUpdates(obj: Any?) {
        val locationCallback = obj as LocationCallback?
        if (locationCallback != null) {
            (payload as FusedLocationProviderClient).removeLocationUpdates(locationCallback)
        }
    }

    override fun createLocationSession(fq: LocationResultCallback<LocationResult2>): Any {
        return LocationCallbackAdapter(fq)
    }

    override fun destroyNavigatorInstance() {
        (payload as GarteLorNavigation).a.destroyNavigatorInstance()
    }

    override fun loadAsset(assetManager: AssetManager, str: String): AssetSource {
        return AssetFetcher(assetManager, str, 0)
    }

    override fun onCancel() {
        when (kind) {
            // Kind 17 ignores cancellation.
            17 -> {}
            else -> (payload as CompletionHandler).complete()
        }
    }

    /**
     * This is a compare-and-set loop. If another thread changes the state between the read and the
     * write, the copy is rebuilt from the newer value, so no update is lost.
     */
    override fun onFailed(exc: Exception) {
        val mutableStateFlow = (payload as BillingRepository).state
        // Retry until the compare-and-set wins against concurrent updates
        while (true) {
            val value = mutableStateFlow.value
            val message = exc.message
            val copy = (value as BillingState).copy(
                initializationStatus = SetupError(message ?: "Unknown billing initialization error")
            )
            if (mutableStateFlow.compareAndSet(value, copy)) break
        }
        Log.e("BillingRepository", "IAP setup failed: " + exc.message)
    }

    override fun onFailure(exc: Exception) {
        when (kind) {
            // For kind 8, a failure releases the latch just as a success does, so waiters never
            // block forever.
            8 -> {
                val latch = payload as CountDownLatch
                latch.countDown()
            }
            else -> {
                LocationFailureTracker.record()
                NavLogger.logEvent(Thread.currentThread().stackTrace[2].lineNumber, "wq3", "location onFailure() " + exc.message, null, false)
            }
        }
    }

    override fun onFailed() {
    }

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
                    // Both product lists are reset to INITIAL before their queries start, so stale
                    // results are not shown while the new ones load.
                    val copy2 = (value2 as BillingState).copy(subscriptionProductStatus = initialProducts, inAppProductStatus = initialProducts)
                    if (mutableStateFlow.compareAndSet(value2, copy2)) break
                }
                // The primary products are always queried with type 2. The secondary products use
                // the type taken from productConfig.
                manager.queryProducts(app, productConfig.primaryProductIds, 2, ProductQueryCallback(payload))
                manager.queryProducts(app, productConfig.secondaryProductIds, productConfig.secondaryProductType, MultiCallback(6, payload))

                while (true) {
                    val value3 = mutableStateFlow.value
                    val copy3 = (value3 as BillingState).copy(purchaseStatus = PurchaseListState.INITIAL)
                    if (mutableStateFlow.compareAndSet(value3, copy3)) break
                }
                // Purchases are reset to INITIAL before querying, for the same reason as the
                // product lists.
                manager.queryAllPurchases(app)
            }
            else -> (payload as CompletionHandler).complete()
        }
    }

    override fun onSuccess(obj: Any) {
        when (kind) {
            8 -> {
                val latch = payload as CountDownLatch
                latch.countDown()
            }
            else -> {
                val lq = obj as LocationResult2
                val wq = (payload as WeakReference<*>).get() as FusedLocationEngine?
                val location = lq.location
                if (wq != null && location != null) {
                    val provider = location.provider
                    // Replay providers skip stationary pinning, so recorded routes are passed
                    // through exactly as emitted.
                    val resolved = if (provider == null || !provider.contains("Replay")) {
                        // A slow or speedless fix close to the last stable one is pinned to that position
                        val replacement = !(location.hasSpeed() && !(location.speed < 3.0f))
                        // Clamps the fix accuracy into 25..60 m to give the pinning radius. For
                        // example, accuracy 10 gives 25, 40 gives 40 and 120 gives 60.
                        val minAccuracy = min(60.0f, max(25.0f, location.accuracy))
                        val currentLocation = wq.lastStableLocation
                        // A slow fix within that radius of the last stable fix is treated as
                        // jitter while standing still.
                        if (replacement && currentLocation != null && location.distanceTo(currentLocation) < minAccuracy) {
                            // The pinned fix copies the stable coordinates but takes the new fix's
                            // timestamps and zero speed, so consumers still see time advance.
                            val stationaryLocation = Location(wq.lastStableLocation)
                            stationaryLocation.time = location.time
                            stationaryLocation.elapsedRealtimeNanos = location.elapsedRealtimeNanos
                            stationaryLocation.speed = 0.0f
                            stationaryLocation
                        } else {
                            // Only unpinned fixes move the stable anchor. Small jittery fixes
                            // therefore cannot creep the anchor away from the real position.
                            wq.lastStableLocation = location
                            location
                        }
                    } else {
                        location
                    }
                    val basicLocationEngine = wq.worker
                    val fixHandler = basicLocationEngine.session.navigatorHolder
                    val delegate = fixHandler.navigatorListener as TaggedDelegate?
                    val navigator = delegate?.getNavigatorInstance()
                    if (navigator != null) {
                        // Zero speed, bearing, altitude and accuracy are mapped to null, so a real
                        // zero reading is indistinguishable from a missing one.
                        val pointInstanceLocation = FixLocation(
                            Point.fromLngLat(resolved.longitude, resolved.latitude),
                            Date(),
                            if (resolved.speed == 0.0f) null else resolved.speed,
                            if (resolved.bearing == 0.0f) null else resolved.bearing,
                            if ((resolved.altitude.toFloat()) == 0.0f) null else resolved.altitude.toFloat(),
                            if (resolved.accuracy == 0.0f) null else resolved.accuracy,
                            resolved.provider
                        )
                        // The navigator update is serialised on fixHandler, so fixes arriving on
                        // different threads are not applied concurrently.
                        synchronized(fixHandler) {
                            navigator.updateLocation(resolved)
                        }
                    }
                    // The worker is started lazily by the first fix that reaches this point, and
                    // is restarted if it has stopped.
                    if (!basicLocationEngine.isAlive) {
                        basicLocationEngine.start()
                    }
                    basicLocationEngine.fixState.lastLocation = resolved
                    // The listeners are iterated over a copy-on-write snapshot, so a listener may
                    // register or unregister during dispatch without a
                    // ConcurrentModificationException.
                    val listeners = wq.listenerRegistry.rawLocationListeners as CopyOnWriteArrayList<*>
                    for (listener in listeners) {
                        (listener as RawLocationListener).onLocationUpdate(resolved)
                    }
                }
                // Logging uses the raw fix, not the pinned one. The raw file therefore records
                // what the provider actually delivered.
                if (location != null) {
                    NavLogger.logEvent(Thread.currentThread().stackTrace[2].lineNumber, "wq3", "onLocationChanged()", "LatLng:" + location.latitude + "," + location.longitude + ", Accuracy:" + location.accuracy + ", Speed:" + location.speed + ", Provider:" + location.provider + ", Time:" + location.time, false)
                    val logger = NavLogger.instance
                    if (logger != null && logger.locationLoggingEnabled) {
                        NavLogger.writeLog(logger.context, NavLogger.locationToJson(location, null), NavLogger.instance!!.rawFileName, false)
                    }
                    // Replayed fixes are written only to the raw log, never to the filtered log.
                    if (!location.provider!!.contains("ReplayRouteLocationEngine")) {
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

    override fun requestLastLocation(fq: LocationResultCallback<LocationResult2>) {
        // The same callback handles both success and failure. Success is delivered on the main
        // thread.
        val oqVar = MultiCallback(10, fq)
        val um9Var = (payload as FusedLocationProviderClient).lastLocation as LocationTask
        um9Var.addSuccessListener(MainExecutors.MAIN_THREAD, oqVar)
        um9Var.addFailureListener(oqVar)
    }

    fun requestViewFocus() {
        val view = payload as View?
        if (view != null) {
            // An editor view takes focus itself; otherwise the window's current focus is used,
            // falling back to the content root.
            val findFocus = if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else {
                view.rootView.findFocus()
            }

            val target = findFocus ?: view.rootView.findViewById<View>(android.R.id.content)

            // The task is posted only while the window has focus, because focus-dependent work
            // would have no effect otherwise.
            if (target != null && target.hasWindowFocus()) {
                target.post(ViewTask(target, 1))
            }
        }
    }

    override fun signalReady() {
        (payload as CountDownLatch).countDown()
    }

    override fun onBackButtonClicked() {
        val placeSelectionView = payload as PlaceSelectionView
        placeSelectionView.hideSoftKeyboardDelayed()
    }

    override fun projectScreenToLatLng(screenX: Float, screenY: Float): Long {
        val matrix = payload as FloatArray
        // Packs the two floats into one long, x in the high 32 bits and y in the low 32. The mask
        // stops a negative y bit pattern from sign-extending over x.
        val coords = MatrixMath.mapPoint((java.lang.Float.floatToRawIntBits(screenX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(screenY).toLong() and 0xFFFFFFFFL), matrix)
        // Unpacks the mapped result with the same layout: the high word is x and the low word is
        // y.
        return OffsetPacker.pack(java.lang.Float.intBitsToFloat((coords shr 32).toInt()), java.lang.Float.intBitsToFloat((coords and 0xFFFFFFFFL).toInt()))
    }

    override fun onApplyWindowInsets(view: View, xg: WindowInsetsData): WindowInsetsData {
        val navigationView = payload as NavigationView
        var rect = navigationView.b
        if (rect == null) {
            rect = Rect()
            navigationView.b = rect
        }
        val left = xg.insetLeft()
        val a = xg.impl
        rect.set(left, xg.insetTop(), xg.insetRight(), xg.insetBottom())
        val headerView = navigationView.i
        val top = xg.insetTop()
        // The top padding is recomputed only when the top inset changes. It applies only if the
        // header has no children and sits behind the status bar.
        if (headerView.paddingTopDefault != top) {
            headerView.paddingTopDefault = top
            val paddingTop = if (headerView.headerLayout.getChildCount() <= 0 && headerView.behindStatusBar) headerView.paddingTopDefault else 0
            val navigationMenuView = headerView.menuView
            navigationMenuView.setPadding(0, paddingTop, 0, navigationMenuView.getPaddingBottom())
        }
        val navigationMenuView2 = headerView.menuView
        // The bottom inset is always applied to the menu as bottom padding.
        navigationMenuView2.setPadding(0, navigationMenuView2.getPaddingTop(), 0, xg.insetBottom())
        ViewCompatHelper.dispatchApplyInsets(headerView.headerLayout, xg)
        // The view skips drawing when there are no system window insets or when navigationView.a
        // is null.
        navigationView.setWillNotDraw(a.systemWindowInsets() == InsetValues.NONE || navigationView.a == null)
        navigationView.postInvalidateOnAnimation()
        // The system window insets are consumed, so parent views do not apply them again.
        return a.consumeSystemWindowInsets()
    }

    @Throws(RemoteCreatorException::class)
    fun loadSignInCreator(context: Context): Any? {
        // Once payload holds a creator, the context argument is ignored.
        val currentCreator = payload as SignInButtonCreatorProxy?
        if (currentCreator == null) {
            Preconditions5.checkNotNull(context)
            val moduleDescriptor = PlayServicesInfo.VERSION_CODE
            var resources: Context? = null
            try {
                // Flags 3 are CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY, which are needed to
                // load classes from the Play services package.
                resources = context.createPackageContext("com.google.android.gms", 3)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            // A missing package leaves resources null, and this is reported the same way as any
            // other failure to get a context.
            if (resources == null) {
                throw RemoteCreatorException("Could not get remote context.")
            }
            val classLoader = resources.classLoader
            try {
                // The created creator is stored in payload, so later calls return it without
                // loading the class again.
                payload = asSignInButtonCreator(classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl").newInstance() as IBinder)
                return payload
            } catch (e: ClassNotFoundException) {
                throw RemoteCreatorException("Could not load creator class.", e)
            } catch (e: InstantiationException) {
                throw RemoteCreatorException("Could not instantiate creator.", e)
            } catch (e: IllegalAccessException) {
                throw RemoteCreatorException("Could not access creator.", e)
            }
        }
        return currentCreator
    }

    override fun onFileReady(obj: Any?, file: File, options: EncodeOptions): Boolean {
        val inputStream = obj as InputStream
        val md3Var = payload as ByteArrayPool
        // A 64 KiB buffer is borrowed from the pool. The finally block always returns it, whether
        // the copy succeeds or fails.
        val bArr = md3Var.get(65536, ByteArray::class.java) as ByteArray
        var fileOutputStream: FileOutputStream? = null
        var z = false
        try {
            fileOutputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(bArr)
                // read returns -1 only at end of stream. A zero-length read simply loops again.
                if (read == -1) {
                    break
                }
                fileOutputStream.write(bArr, 0, read)
            }
            // The stream is closed before the result is marked true, so an error raised while
            // closing counts as a failure. The later close in finally then only covers the error
            // path, and its exception is ignored.
            fileOutputStream.close()
            z = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                } catch (e: IOException) {
                }
            }
            md3Var.put(bArr)
        }
        return z
    }

    override fun hasSingleItem(): Boolean {
        val arrayList = payload as ArrayList<*>
        // True only for exactly one entry that is static.
        return arrayList.size == 1 && (arrayList[0] as ListEntry).isStatic()
    }

    suspend fun collectFlow(cj: ValueCollector) {
        val sharedFlow = payload as StateHolderFlow
        sharedFlow.collect(cj)
        CoroutineSupport.nothingValue()
    }

    fun serializeToJson(t: Any?): String {
        val stringWriter = StringWriter()
        try {
            val p63Var = payload as JsonFormatOptions
            val writerVar = JsonStreamWriter(stringWriter, p63Var.indent, p63Var.lenient, p63Var.serializeNulls, p63Var.htmlSafe)
            writerVar.writeValue(t)
            writerVar.finish()
            writerVar.writer.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    fun observeReady(): MutableState2<Boolean> {
        val jvVar = EmojiSupport.get()
        // When loadState is 1, a constant true is returned and no callback is registered.
        if (jvVar.loadState() == 1) {
            return BooleanSetting(true)
        }
        // Otherwise the state starts as false and is flipped by the registered callback.
        val mutableState = androidx.compose.runtime.e.e(false)
        val channelRef = ReadyInitCallback(mutableState, this)
        jvVar.registerInitCallback(channelRef)
        return mutableState
    }

    fun hideKeyboard() {
        val view = payload as View?
        if (view != null) {
            val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var fileInputStream: FileInputStream? = null
        return try {
            val file = payload as File
            // A missing file is not an error and returns null. A read or JSON parse failure is
            // logged and also returns null.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            } else {
                fileInputStream = FileInputStream(file)
                val readStream = DimensionPresets.readStream(fileInputStream)
                JSONObject(readStream)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            null
        } finally {
            // The stream is closed in every case. It is still null if the file did not exist.
            DimensionPresets.closeQuietly(fileInputStream, "Error while closing settings cache file.")
        }
    }

    companion object {
        @JvmField
        val EMPTY_INSTANCE = TaggedDelegate(2, '\u0000')

        @JvmField
        val EMPTY_TELEMETRY_CONFIG = RootTelemetryConfiguration(0, false, false, 0, 0)

        @JvmField
        val defaultHolder = ResourceFetcherFactory(1)

        @JvmField
        var sharedInstance: TaggedDelegate? = null

        private fun initialPayload(kind: Int): Any? {
            return when (kind) {
                // The latch has a count of 1, so the first success or failure callback (kind 8)
                // releases every waiter, and later countDowns have no effect.
                8 -> CountDownLatch(1)
                23 -> ContextHolder.applicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0) as SharedPreferences
                else -> HashMap<Any, Any>()
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): TaggedDelegate {
            // This is a lazy singleton. @Synchronized ensures two threads cannot each create their
            // own instance.
            var instance = sharedInstance
            if (instance == null) {
                instance = TaggedDelegate(0, '\u0000')
                sharedInstance = instance
            }
            return instance
        }

        @JvmStatic
        fun loadWithContext(fa: TaggedDelegate, i: Int): TypefaceResult {
            val fontFamilyResourceLoader = fa.payload as FontFamilyLoader
            val snapshot = SnapshotThreadLocals.current()
            // The observer is saved and the snapshot is re-entered so that the state read below
            // happens inside it. The finally block restores the previous snapshot even if the read
            // throws.
            val aj: Action2? = snapshot?.readObserver()
            val pushMutableSnapshot = SnapshotThreadLocals.makeCurrent(snapshot)
            val value: FontFamilyConfig
            try {
                value = (fontFamilyResourceLoader.familyState as ObservableState).value as FontFamilyConfig
            } finally {
                SnapshotThreadLocals.restoreCurrent(snapshot, pushMutableSnapshot, aj)
            }
            // The resolved family and index both go into the cache key task, so the same request
            // reuses a cached result.
            return fontFamilyResourceLoader.requestCache.resolve(i, value.fontFamily, fontFamilyResourceLoader.platformLoader, TypefaceRequestTask(i, value))
        }

        @JvmStatic
        @Throws(RemoteCreatorException::class)
        fun createSignInButton(context: Context, i: Int, i2: Int): View {
            // All sign-in buttons share the single EMPTY_INSTANCE, so the remote creator is loaded
            // at most once per instance lifetime. Any failure is rewrapped with the requested size
            // and colour.
            val delegate = EMPTY_INSTANCE
            try {
                val zaaa1 = zaaa(1, i, i2, null)
                val wrappedContext = ObjectWrapper.wrap(context)
                val rawF = delegate.loadSignInCreator(context) as SignInButtonCreatorProxy
                val rawY = rawF.newSignInButtonFromConfig(wrappedContext, zaaa1)
                val rawContext = ObjectWrapper.unwrap(rawY)
                return rawContext as View
            } catch (e: Exception) {
                // 42 is the combined length of the two fixed strings: 31 for "Could not get button
                // with size " and 11 for " and color ". This sizes the builder exactly.
                val length = i.toString().length + 42 + i2.toString().length
                val sb = StringBuilder(length)
                sb.append("Could not get button with size ")
                sb.append(i)
                sb.append(" and color ")
                sb.append(i2)
                throw RemoteCreatorException(sb.toString(), e)
            }
        }

        @JvmStatic
        fun asSignInButtonCreator(binder: IBinder?): SignInButtonCreatorProxy? {
            if (binder == null) {
                return null
            }
            // If the binder lives in this process, its local interface object is reused. Otherwise
            // a proxy is created for cross-process calls.
            val existing = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator")
            if (existing is SignInButtonCreatorProxy) {
                return existing
            } else {
                return SignInButtonCreatorProxy(binder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0)
            }
        }
    }
}
