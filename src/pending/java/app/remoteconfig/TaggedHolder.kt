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
import com.nemaps.geojson.Point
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
import app.remoteconfig.ResultKt as ResultUtil
import app.remoteconfig.Errors as CoroutineErrors
import app.remoteconfig.ArgumentChecks as Guards
import app.remoteconfig.ErrorLogger as Unreachable

/**
 * Multi-purpose holder: [kind] selects the behaviour, [value] holds the state that behaviour works on.
 */
class TaggedHolder : MenuCallback, LoaderFactory, FetcherFactory, IAPSetupCallback, ReverseGeoCodingCallback,
    ValueFunction, SuccessListener, FailureListener, OnErrorReportListener, NavigatorInstanceListener,
    OnVMAutocompleteSearchViewBackListener, PointTransformer, InsetsListener {
    @JvmField
    val kind: Int

    @JvmField
    var value: Any? = null

    /**
     * flag is ignored; the value comes from initialValue for this kind.
     */
    constructor(flag: Byte, kind: Int) {
        this.kind = kind
        value = initialValue(kind)
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * This constructor leaves value null; kinds built this way fill it later, as loadCreator does.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    constructor(classLoader: ClassLoader) {
        kind = 7
        value = classLoader
    }

    constructor(fileStore: CrashFileStore) {
        kind = 6
        value = File(fileStore.rootDir as File, "com.crashlytics.settings.json")
    }

    constructor(engine: LocationUpdateEngine) {
        kind = 17
        // The weak reference means this holder never keeps the engine alive.
        value = WeakReference(engine)
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) {
        kind = 14
        // API 25 and higher use the platform-backed content info; older versions use the legacy
        // one.
        value = if (Build.VERSION.SDK_INT >= 25) PlatformContentInfo(contentUri, description, linkUri) else LegacyContentInfo(contentUri, description, linkUri, 4)
    }

    constructor(size: Int) {
        kind = 22
        // This is a zero-filled int array of the given size.
        value = MiscUtils.wrapInts(IntArray(size))
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        @JvmField
        val defaultTelemetry = RootTelemetryConfiguration(0, false, false, 0, 0)

        @JvmField
        val placeholder = DefaultEntry(1)

        @JvmField
        val creatorHolder = TaggedHolder(2, '\u0000')

        // Initial value for the given kind.
        private fun initialValue(kind: Int): Any? = when (kind) {
            8 -> LinkedHashMap<Any?, Any?>()
            9 -> PushLogLevel.DEBUG
            // Kind 24 opens the shared preferences at construction, so the SDK context must
            // already be set.
            24 -> SdkContextHolder.getContext().getSharedPreferences(
                "com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE
            )
            else -> HashMap<Any?, Any?>()
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): TaggedHolder {
            // Creation is synchronized, so concurrent first calls share one holder. The marker
            // constructor leaves its value null.
            return instance ?: TaggedHolder(0, '\u0000').also { instance = it }
        }

        @JvmStatic
        fun asSignInButtonCreator(binder: IBinder?): BinderCreatorProxy? {
            if (binder == null) return null
            // In the same process the local implementation is returned directly; otherwise the
            // binder is wrapped in a proxy.
            val iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator")
            return if (iInterface is BinderCreatorProxy) iInterface else BinderCreatorProxy(binder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0)
        }

        @JvmStatic
        fun logMessage(holder: TaggedHolder, level: PushLogLevel, message: String) {
            holder.logByLevel(level, message, null)
        }

        @JvmStatic
        fun buildComponent(holder: TaggedHolder, sessionId: Int): ItemContent {
            val host = holder.value as ItemFactoryHost
            val key = SnapshotThread.current()
            val internalStreamLogger = key?.readObserver()
            // The previous snapshot state is restored in finally, so the thread is left as it was
            // even if reading the provider throws.
            val restore = SnapshotThread.enter(key)
            val legacySignatureHolder = try {
                (host.providerState as StateHolder).getValue() as ItemProvider
            } finally {
                SnapshotThread.restore(key, restore, internalStreamLogger)
            }
            return host.contentFactory.create(sessionId, legacySignatureHolder.keyIndexMap, host.saveableHolder, ItemContentLambda(sessionId, legacySignatureHolder))
        }

        @JvmStatic
        @Throws(RemoteCreatorException::class)
        fun getSignInButton(context: Context, size: Int, colorScheme: Int): View {
            val holder = creatorHolder
            return try {
                val config = zaaa(1, size, colorScheme, null)
                val wrapper = WrappedObject(context)
                WrappedObject.unwrap((holder.loadCreator(context) as BinderCreatorProxy).createButton(wrapper, config)) as View
            } catch (e: Exception) {
                // Any failure, including a cast failure or a RemoteCreatorException from
                // loadCreator, is rethrown with the requested size and colour.
                throw RemoteCreatorException("Could not get button with size $size and color $colorScheme", e)
            }
        }
    }

    private fun noop() {
    }

    override fun transformPoint(x: Float, y: Float): Long {
        // Packs both coordinates into one Long, maps them through the matrix and unpacks the result.
        val floatArray = value as FloatArray
        // x goes in the high 32 bits and y in the low 32. The mask stops a negative y from
        // sign-extending over x: for y = -1.0f the bits 0xBF800000 would widen to
        // 0xFFFFFFFFBF800000, and the mask keeps 0x00000000BF800000.
        val mapped = ((java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)).let { MatrixOps.mapPoint(it, floatArray) }
        // This unpacks in the same layout: the high half is the mapped x and the low half is the
        // mapped y.
        return PointPacking.pack(java.lang.Float.intBitsToFloat((mapped shr 32).toInt()), java.lang.Float.intBitsToFloat((mapped and 0xFFFFFFFFL).toInt()))
    }

    override fun apply(input: Any?): Any? {
        return value as ResultEntry
    }

    override fun applyInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val navigationView = value as NavigationView
        var rect = navigationView.b
        // The rect is created once and reused on later inset passes.
        if (rect == null) {
            rect = Rect()
            navigationView.b = rect
        }
        val impl = insets.impl
        rect.set(insets.left(), insets.top(), insets.right(), insets.bottom())
        val presenter = navigationView.i
        var top = insets.top()
        // Top padding is only recomputed when the top inset changes.
        if (presenter.topInset != top) {
            presenter.topInset = top
            // The top inset is applied as padding only when the header container is empty and
            // applyTopInset is set; otherwise the padding is 0.
            if (presenter.headerContainer.getChildCount() <= 0 && presenter.applyTopInset) {
                top = presenter.topInset
            } else {
                top = 0
            }
            val headerPaddedView = presenter.menuView
            headerPaddedView.setPadding(0, top, 0, headerPaddedView.getPaddingBottom())
        }
        val menuView = presenter.menuView
        // Bottom padding always follows the current bottom inset.
        menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.bottom())
        InsetsDispatcher.dispatch(presenter.headerContainer, insets)
        // Drawing is skipped when there are no system insets or field a is unset.
        navigationView.setWillNotDraw(impl.systemInsets() == InsetValues.NONE || navigationView.a == null)
        navigationView.postInvalidateOnAnimation()
        return impl.consumed()
    }

    fun wrapWithOffset(element: LayoutElement): LayoutElement {
        // A FixedElement is returned unchanged; others are wrapped with the negated offset, so an
        // offset of 12 becomes -12.
        return if (element is FixedElement) element else OffsetElement(-(value as OffsetSource).offset(), element)
    }

    fun collectFlow(collector: FlowSink, continuation: Resumable) {
        val state: CollectContinuation
        val candidate = continuation as? CollectContinuation
        // A set top bit marks a continuation already created for this function being resumed. The
        // bit is cleared and the same state is reused; any other continuation gets a fresh state
        // machine.
        if (candidate != null && (candidate.label and Int.MIN_VALUE) != 0) {
            candidate.label -= Int.MIN_VALUE
            state = candidate
        } else {
            state = CollectContinuation(this, continuation)
        }

        val result = state.result
        when (state.label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val flow = value as StateStream
                state.label = 1
                // The label is set to 1 before collecting, so a resume after suspension takes the
                // second branch.
                flow.collect(collector, state)
            }
            1 -> {
                ResultUtil.throwOnFailure(result)
                // Collecting this stream is not expected to return normally, so reaching this
                // state raises.
                FlowErrors.neverCompletes()
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    override fun destroyNavigatorInstance() {
        (value as GarteLorNavigation).instanceListener.destroyNavigatorInstance()
    }

    override fun buildFetcher(assets: AssetManager, path: String): Fetcher {
        return AssetPathFetcher(assets, path, 0)
    }

    override fun build(registry: LoaderRegistry): Loader {
        // Only kind 4 treats value as an AssetManager; every other kind expects Resources.
        return when (kind) {
            4 -> AssetResourceLoader(0, value as AssetManager, this)
            else -> AssetResourceLoader(value as Resources, PassThroughLoader.shared)
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
        (value as ActionMenuView).v?.onMenuModeChange(menu)
    }

    override fun getNavigatorInstance(): Navigator {
        return (value as GarteLorNavigation).instanceListener.getNavigatorInstance()
    }

    fun addWindowLayoutListener(component: Any, type: ClassRef, activity: Activity, callback: LayoutInfoCallback): ListenerSubscription {
        val handler = ConsumerHandler(type, callback)
        val classLoader = value as ClassLoader
        // The proxy implements the Consumer interface loaded from the given class loader, and the
        // method lookups below use the same loader so their parameter types match.
        val proxy = Proxy.newProxyInstance(classLoader, arrayOf(classLoader.loadClass("java.util.function.Consumer")), handler)
        val args = arrayOf<Any?>(activity, proxy)
        val method: Method = component.javaClass.getMethod(
            "addWindowLayoutInfoListener",
            Activity::class.java,
            classLoader.loadClass("java.util.function.Consumer"))
        method.invoke(component, *args)
        val removeMethod: Method = component.javaClass.getMethod(
            "removeWindowLayoutInfoListener",
            classLoader.loadClass("java.util.function.Consumer"))
        // The subscription keeps the same proxy instance, so removal passes exactly the object
        // that was registered.
        return ListenerSubscription(removeMethod, component, proxy)
    }

    fun serialize(source: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = value as JsonConfig
            val writer = JsonStreamWriter(stringWriter, config.indent, config.lenient, config.serializeNulls, config.escapeHtml)
            writer.writeValue(source)
            // finish and flush run before toString, so buffered output reaches the StringWriter.
            writer.finish()
            writer.out.flush()
        } catch (e: IOException) {
            // Writing to a StringWriter does not throw an IOException
        }
        return stringWriter.toString()
    }

    fun writeByte2(byteValue: Byte) {
        (value as Parcel).writeByte(byteValue)
    }

    fun writeFloat2(floatValue: Float) {
        (value as Parcel).writeFloat(floatValue)
    }

    /**
     * The tag byte is 0, 1 or 2 for type constants 0, 1 shl 32 and 2 shl 32; any other type also
     * writes tag 0.
     */
    fun writeUnitFloat(packed: Long) {
        val type = UnitValues.typeOf(packed)
        val i = when {
            UnitTypes.matches(type, 0L) -> 0
            UnitTypes.matches(type, 4294967296L) -> 1
            UnitTypes.matches(type, 8589934592L) -> 2
            else -> 0
        }
        writeByte2(i.toByte())
        // The float follows the tag only when the type is not the 0 type, so a reader must read a
        // float depending on this same test.
        if (!UnitTypes.matches(UnitValues.typeOf(packed), 0L)) {
            writeFloat2(UnitValues.valueOf(packed))
        }
    }

    override fun onOptionsItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val clickListener = (value as ActionMenuView).A
        if (clickListener != null) {
            val toolbar = (clickListener as ToolbarMenuClickBridge).owner as Toolbar

            var ok = false
            // The Toolbar's own dispatch is tried first, and the item listener is a fallback.
            // Without a click listener the result is false.
            if (toolbar.G.dispatchItemSelected(item)) {
                ok = true
            } else {
                val itemListener = toolbar.I
                if (itemListener != null) {
                    ok = ((itemListener as ListenerWrapper).target as WindowCallbackHolder).windowCallback.onMenuItemSelected(0, item)
                }
            }
            if (ok) {
                return true
            }
        }

        return false
    }

    override fun onBackButtonClicked() {
        val placeSelectionView = value as PlaceSelectionView
        placeSelectionView.goBack()
    }

    override fun onCancel() {
        when (kind) {
            // Kind 18 ignores cancellation.
            18 -> {
            }
            else -> (value as CompletionHandler).complete()
        }
    }

    override fun onFailed(error: Exception) {
        val uiState = (value as BillingRepository).uiState
        do {
            val current = uiState.getValue()
        } while (!uiState.compareAndSet(current, BillingUiState.copyWith(current as BillingUiState, ErrorMessage(error.message ?: "Unknown billing initialization error"), null, null, null, false, false, false, false, null, null, false, 2046)))
        Log.e("BillingRepository", "IAP setup failed: ${error.message}")
    }

    override fun onFailure(error: Exception) {
        TraceMarker.mark()
        LocationTraceLog.log(Thread.currentThread().stackTrace[2].lineNumber, "qr3", "location onFailure() " + error.message, null, false)
    }

    override fun onFinish() {
        (value as FinishHandler).onResult.invoke(CompletionSignal.DONE)
    }

    override fun onFailed() {
        // no-op
    }

    override fun onSuccess() {
        when (kind) {
            5 -> {
                val repository = value as BillingRepository
                val iAPManager: IAPManager = repository.iapManager
                val application: Hilt_NavigationApplication = repository.application
                val uiState = repository.uiState
                do {
                    val current = uiState.getValue()
                } while (!uiState.compareAndSet(current, BillingUiState.copyWith(current as BillingUiState, SetupStatus.connected, null, null, null, false, false, false, false, null, null, false, 2046)))
                Log.i("BillingRepository", "IAP setup successful.")
                val config = repository.productConfig
                do {
                    val current = uiState.getValue()
                    val loading = LoadStatus.loading
                } while (!uiState.compareAndSet(current, BillingUiState.copyWith(current as BillingUiState, null, loading, loading, null, false, false, false, false, null, null, false, 2041)))
                iAPManager.queryProducts(application, config.subscriptionIds, 2, SubscriptionsCallback(3, repository))
                iAPManager.queryProducts(application, config.productIds, config.productType, ProductDetailsCallback(6, repository))
                do {
                    val current = uiState.getValue()
                } while (!uiState.compareAndSet(current, BillingUiState.copyWith(current as BillingUiState, null, null, null, PurchaseStatus.loading, false, false, false, false, null, null, false, 2039)))
                iAPManager.queryAllPurchases(application)
            }
            else -> (value as CompletionHandler).complete()
        }
    }

    override fun onReverseFailed(p0: LngLat, p1: String) {
        (value as DemoAppViewModel).setChooseOnMapModel(p0)
    }

    override fun onReverseSuccess(searchResponse: List<*>, chooseOnMapPoint: LngLat) {
        val model = value as DemoAppViewModel
        // With no results, only the chosen point is stored; otherwise the first result's name and
        // address go with it.
        if (searchResponse.isEmpty()) {
            model.setChooseOnMapModel(chooseOnMapPoint)
            return
        }

        val data: VMSearchData = searchResponse[0] as VMSearchData
        model.setChooseOnMapModel(chooseOnMapPoint, data.name, data.address)
    }

    override fun onSuccess(result: Any?) {
        val update = result as LocationUpdateResult
        // The engine is held weakly. Once it is collected, nothing is dispatched, but the trace
        // logging below still runs.
        val engine = (value as WeakReference<*>).get() as LocationUpdateEngine?
        val location = update.lastLocation()

        if (engine != null && location != null) {
            val provider = location.provider
            val adjusted: Location
            // Fixes whose provider contains "Replay" are never pinned and never move the anchor.
            if (provider == null || !provider.contains("Replay")) {
                // Slow or speedless fixes close to the last anchor are pinned to the anchor.
                val stationary = !(location.hasSpeed() && !(location.speed < 3.0f))
                // The pin radius is the fix accuracy clamped to 25–60 metres. For example,
                // accuracy 10 gives 25, 40 gives 40, and 80 gives 60.
                val min = Math.min(60.0f, Math.max(25.0f, location.accuracy))
                val anchor = engine.anchorLocation
                if (stationary && anchor != null && location.distanceTo(anchor) < min) {
                    // The anchor's position is copied, but the new fix's time and elapsed-realtime
                    // are kept, so the output stays current while the position holds still.
                    adjusted = Location(anchor)
                    adjusted.time = location.time
                    adjusted.elapsedRealtimeNanos = location.elapsedRealtimeNanos
                    adjusted.speed = 0.0f
                } else {
                    // The anchor only moves on a moving fix or one outside the radius, so slow
                    // drift within the radius never shifts it.
                    engine.anchorLocation = location
                    adjusted = location
                }
            } else {
                adjusted = location
            }

            val dispatchThread = engine.dispatchThread
            val navigatorHolder = dispatchThread.navigation.navigatorHolder
            val listener = navigatorHolder.navigatorListener as TaggedHolder?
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
                // Holding the navigatorHolder monitor keeps this update from interleaving with
                // other code synchronised on the same holder.
                synchronized(navigatorHolder) {
                    navigator.updateLocation(adjusted)
                }
            }

            if (!dispatchThread.isAlive) {
                // The dispatch thread is started lazily on the first location that reaches this
                // point.
                dispatchThread.start()
            }

            dispatchThread.locationSlot.latest = adjusted

            @Suppress("UNCHECKED_CAST")
            for (rawListener in engine.listenerRegistry.rawListeners as CopyOnWriteArrayList<RawLocationListener>) {
                rawListener.onLocationUpdate(adjusted)
            }
        }

        if (location != null) {
            LocationTraceLog.log(
                Thread.currentThread().stackTrace[2].lineNumber,
                "qr3",
                "onLocationChanged()",
                "LatLng:" + location.latitude + "," + location.longitude + ", Accuracy:" + location.accuracy + ", Speed:" + location.speed + ", Provider:" + location.provider + ", Time:" + location.time,
                false
            )
            val traceLog = LocationTraceLog.current
            if (traceLog != null && traceLog.enabled) {
                LocationTraceLog.appendLine(traceLog.target, LocationTraceLog.formatLocation(location, null), LocationTraceLog.current.rawFileName, false)
            }

            // Only fixes from providers other than the replay engine go to the filtered file; the
            // raw file above gets every fix.
            if (!location.provider.contains("ReplayRouteLocationEngine")) {
                val traceInfoLocal = "LineNo:" + Thread.currentThread().stackTrace[2].lineNumber + "/" + LocationUpdateEngine::class.java.simpleName
                val traceLog2 = LocationTraceLog.current
                if (traceLog2 != null && traceLog2.enabled) {
                    LocationTraceLog.appendLine(traceLog2.target, LocationTraceLog.formatLocation(location, traceInfoLocal), LocationTraceLog.current.filteredFileName, false)
                }
            }
        }
    }

    /**
     * Loads the sign-in button creator from the Google Play services package once and caches it in [value].
     */
    @Throws(RemoteCreatorException::class)
    fun loadCreator(context: Context): Any? {
        // value doubles as the cache. While it is null, the creator is loaded, and later calls
        // return the stored proxy.
        val creator = value as BinderCreatorProxy?
        if (creator == null) {
            Guards.checkNotNull(context)
            var remoteContext: Context? = null
            try {
                // CONTEXT_INCLUDE_CODE is what lets the returned context's class loader load that
                // package's classes.
                remoteContext = context.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY)
            } catch (e0: PackageManager.NameNotFoundException) {
                // Google Play services is not installed
            }
            if (remoteContext == null) {
                throw RemoteCreatorException("Could not get remote context.")
            }
            val classLoader = remoteContext.classLoader
            try {
                // The class is instantiated through its no-argument constructor and wrapped as a
                // creator before being cached in value.
                value = asSignInButtonCreator(classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl").newInstance() as IBinder)
                return value
            } catch (e1: ClassNotFoundException) {
                throw RemoteCreatorException("Could not load creator class.", e1)
            } catch (e2: InstantiationException) {
                throw RemoteCreatorException("Could not instantiate creator.", e2)
            } catch (e3: IllegalAccessException) {
                throw RemoteCreatorException("Could not access creator.", e3)
            }
        }
        return creator
    }

    fun hideKeyboard() {
        // A null value does nothing.
        value?.let {
            val view = (it as View)

            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun logByLevel(level: PushLogLevel, tag: String, throwable: Throwable?) {
        val level2 = value as PushLogLevel
        // The level ordinals run ascending in filter strength (VERBOSE ... ERROR).
        if (level.ordinal < level2.ordinal) {
            return
        }
        // Ordinals above 4 reach the unreachable branch.
        when (level.ordinal) {
            0 -> Log.v("VMS-Push", tag, throwable)
            1 -> Log.d("VMS-Push", tag, throwable)
            2 -> Log.i("VMS-Push", tag, throwable)
            3 -> Log.w("VMS-Push", tag, throwable)
            4 -> Log.e("VMS-Push", tag, throwable)
            else -> Unreachable.fail()
        }
    }

    fun copyIntoMap(source: HashMap<*, *>) {
        val entries = source.entries.iterator()

        while (entries.hasNext()) {
            val entry = entries.next()
            // Keys must be Strings; any other key fails this cast.
            val key = entry.key as String
            var entryValue = entry.value
            @Suppress("UNCHECKED_CAST")
            val map = value as LinkedHashMap<Any?, Any?>
            // A null value is stored as null without a type check.
            if (entryValue != null) {
                val classValue = ClassRefs.of(entryValue.javaClass)
                // Primitive arrays are stored as boxed arrays; other supported types are stored as they are.
                entryValue = when {
                    classValue.equals(ClassRefs.of(Boolean::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Byte::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Int::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Long::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Float::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Double::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(String::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Array<Boolean>::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Array<Byte>::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Array<Int>::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Array<Long>::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Array<Float>::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Array<Double>::class.java)) -> entryValue
                    classValue.equals(ClassRefs.of(Array<String>::class.java)) -> entryValue
                    // Primitive arrays are copied into boxed arrays, so an IntArray [1, 2] is
                    // stored as Array<Int> [1, 2].
                    classValue.equals(ClassRefs.of(BooleanArray::class.java)) -> {
                        val array = entryValue as BooleanArray
                        Array(array.size) { array[it] }
                    }
                    classValue.equals(ClassRefs.of(ByteArray::class.java)) -> {
                        val array = entryValue as ByteArray
                        Array(array.size) { array[it] }
                    }
                    classValue.equals(ClassRefs.of(IntArray::class.java)) -> {
                        val array = entryValue as IntArray
                        Array(array.size) { array[it] }
                    }
                    classValue.equals(ClassRefs.of(LongArray::class.java)) -> {
                        val array = entryValue as LongArray
                        Array(array.size) { array[it] }
                    }
                    classValue.equals(ClassRefs.of(FloatArray::class.java)) -> {
                        val array = entryValue as FloatArray
                        Array(array.size) { array[it] }
                    }
                    classValue.equals(ClassRefs.of(DoubleArray::class.java)) -> {
                        val array = entryValue as DoubleArray
                        Array(array.size) { array[it] }
                    }
                    else -> {
                        Failures.raise(
                            "Key ",
                            key,
                            " has invalid type ",
                            classValue
                        )
                        // If raise returns, copying stops here: earlier entries stay in the map
                        // and later ones are never copied.
                        return
                    }
                }
            }
            map.put(key, entryValue)
        }
    }

    /**
     * Reads the cached settings file, returning null if there is no file or an error occurs.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var fileInputStream: FileInputStream? = null
        try {
            val settingsCacheFile = value as File
            if (!settingsCacheFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }

            fileInputStream = FileInputStream(settingsCacheFile)

            val settingsStr = MiscUtils.streamToString(fileInputStream)
            // Malformed JSON falls into the catch and yields null.
            return JSONObject(settingsStr)
        } catch (th: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", th)
            return null
        } finally {
            // This runs on every path, including the early return, where the stream is still null.
            MiscUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
        }
    }

    /**
     * Picks the view to focus (this view when it edits text, else the currently focused view or the
     * content root) and posts a task on it if it has window focus.
     */
    fun focusViewAndPost() {
        value?.let {
            val view = it as View

            var focus: View? = null

            // isInEditMode is true inside a layout editor, where the view takes focus directly.
            if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                focus = view
            }

            if (focus == null) {
                focus = view.rootView.findFocus()
            }

            if (focus == null) {
                val viewId = android.R.id.content
                focus = view.rootView.findViewById<View>(viewId)
            }

            // The task is posted only when the chosen view's window has focus.
            if (focus != null && focus.hasWindowFocus()) {
                val runnable = ViewTask(focus, 1)
                focus.post(runnable)
            }
        }
    }

}
