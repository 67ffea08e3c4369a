// Pieces of TaggedDelegate.kt (app.remoteconfig) that are library code: members and
// constructors of library objects R8 merged into TaggedDelegate, moved here unchanged; javap of the
// served jars names each. Not compiled; the removed kinds are made by no caller in the build.

// firebase-crashlytics 18.4.3 CachedSettingsIo: the settings file (constructor, kind 7)
    /**
     * Kind 7 points at the cached settings file inside the store's files directory;
     * readCachedSettings reads it.
     */
    constructor(fileStore: CrashlyticsFiles) : this(7, File((fileStore.filesDir as File), "com.crashlytics.settings.json"))

// androidx.core 1.19 InputContentInfoCompat(Uri, ClipDescription, Uri) (kind 13)
    /**
     * ContentInfoApi25 is used from API 25 upward; older devices get ContentInfoHolder with the
     * same three values.
     */
    constructor(uri: Uri, clipDescription: ClipDescription, uri2: Uri) : this(
        13,
        if (Build.VERSION.SDK_INT >= 25) ContentInfoApi25(uri, clipDescription, uri2) else ContentInfoHolder(uri, clipDescription, uri2, 4)
    )


// glide 4.16 ResourceLoader$UriFactory / AssetUriLoader$StreamFactory.build
    override fun createResourceLoader(gn: ConfigSnapshot): ModelLoaderSpec {
        return when (this.kind) {
            5 -> CompositeUriLoader(0, payload as AssetManager, this)
            else -> CompositeUriLoader(payload as Resources, FallbackLoaders.DEFAULT)
        }
    }

// appcompat 1.6.1 ActionMenuView$MenuBuilderCallback.onMenuModeChange
    override fun dispatchMenu(oo: MenuModel) {
        val actionMenuView = payload as ActionMenuView
        val v = actionMenuView.v
        if (v != null) {
            v.dispatchMenu(oo)
        }
    }

// fragment 1.8.5 Fragment$7.apply (the ActivityResultRegistry function)
    override fun apply(t: Any?): Any {
        val fragment = payload as androidx.fragment.app.Fragment
        val tVar = fragment.t
        if (tVar != null) {
            return tVar.activity.activityResultRegistry
        }
        return fragment.requireActivity().activityResultRegistry
    }

// lottie 6.7.1 AnimatablePathValue.createAnimation
    override fun createListSource(): AnimatedValue {
        val arrayList = payload as ArrayList<*>
        // Whether the first entry is static decides which animation type is built for the whole
        // list.
        if ((arrayList[0] as ListEntry).isStatic()) {
            return KeyframeAnimationImpl(arrayList, 1)
        }
        return KeyframeListAnimation(arrayList)
    }

// material 1.12.0 MaterialShapeDrawable$2 (CornerSizeUnaryOperator: RelativeCornerSize kept, else AdjustedCornerSize(-inset))
    fun negate(j: CornerSizeValue): CornerSizeValue {
        // Percentage sizes are returned unchanged; every other size is offset by the negated
        // inset.
        if (j is PercentageCornerSize) {
            return j
        }
        return OffsetCornerSize(-(payload as DimensionProvider).inset(), j)
    }

// appcompat 1.6.1 ActionMenuView$MenuBuilderCallback.onMenuItemSelected (Toolbar$1)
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

// lottie 6.7.1 AnimatablePathValue.getKeyframes
    override fun getItems(): List<*> {
        return payload as ArrayList<*>
    }

// glide 4.16 AssetUriLoader$StreamFactory.buildFetcher
    override fun loadAsset(assetManager: AssetManager, str: String): AssetSource {
        return AssetFetcher(assetManager, str, 0)
    }

// ui-graphics 1.13 Matrix.map-MK-Hz9U(float[], long) over a packed Offset
    override fun projectScreenToLatLng(screenX: Float, screenY: Float): Long {
        val matrix = payload as FloatArray
        // Packs the two floats into one long, x in the high 32 bits and y in the low 32. The mask
        // stops a negative y bit pattern from sign-extending over x.
        val coords = MatrixMath.mapPoint((java.lang.Float.floatToRawIntBits(screenX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(screenY).toLong() and 0xFFFFFFFFL), matrix)
        // Unpacks the mapped result with the same layout: the high word is x and the low word is
        // y.
        return OffsetPacker.pack(java.lang.Float.intBitsToFloat((coords shr 32).toInt()), java.lang.Float.intBitsToFloat((coords and 0xFFFFFFFFL).toInt()))
    }

// material 1.12.0 ScrimInsetsFrameLayout$1 (NavigationView insets)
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

// play-services-base 18.5.0 com.google.android.gms.common.internal.zaz (SignInButtonCreator, RemoteCreator)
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

// glide 4.16 StreamEncoder.encode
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

// lottie 6.7.1 AnimatablePathValue.isStatic
    override fun hasSingleItem(): Boolean {
        val arrayList = payload as ArrayList<*>
        // True only for exactly one entry that is static.
        return arrayList.size == 1 && (arrayList[0] as ListEntry).isStatic()
    }

// firebase-encoders-json 18.0.1 JsonDataEncoderBuilder$1.encode(Object) (kind 14)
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

// ui-text 1.13 DefaultImpl.getFontLoadState (EmojiCompat load state)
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

// firebase-crashlytics 18.4.3 CachedSettingsIo.readCachedSettings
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

// play-services-base zaz's single instance
        @JvmField
        val EMPTY_INSTANCE = TaggedDelegate(2, '\u0000')

// play-services-basement RootTelemetryConfigManager.zzb
        @JvmField
        val EMPTY_TELEMETRY_CONFIG = RootTelemetryConfiguration(0, false, false, 0, 0)

// facebook-core 16.0.0 AccessTokenCache's SharedPreferences (kind 23)
                23 -> ContextHolder.applicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0) as SharedPreferences

// ui-text 1.13 FontFamilyResolverImpl.resolve$lambda$0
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

// play-services-base zaz.zaa(Context, int, int) and the ISignInButtonCreator stub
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

// play-services-tasks 18.1.0 com.google.android.gms.tasks.zzad.onFailure (the await latch, kind 8)
            // For kind 8, a failure releases the latch just as a success does, so waiters never
            // block forever.
            8 -> {
                val latch = payload as CountDownLatch
                latch.countDown()
            }

// play-services-tasks zzad.onSuccess (kind 8)
            8 -> {
                val latch = payload as CountDownLatch
                latch.countDown()
            }

// play-services-tasks zzad.onCanceled (kind 8)
    override fun signalReady() {
        (payload as CountDownLatch).countDown()
    }


// play-services-tasks zzad's CountDownLatch(1) (kind 8)
                // The latch has a count of 1, so the first success or failure callback (kind 8)
                // releases every waiter, and later countDowns have no effect.
                8 -> CountDownLatch(1)

// core 1.19.0 SoftwareKeyboardControllerCompat$Impl20.show (isInEditMode/onCheckIsTextEditor, findFocus, android.R.id.content, hasWindowFocus, post)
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

// core 1.19.0 SoftwareKeyboardControllerCompat$Impl20.hide (hideSoftInputFromWindow(windowToken, 0))
    fun hideKeyboard() {
        val view = payload as View?
        if (view != null) {
            val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


// emoji2-views-helper EmojiTextViewHelper(TextView): its HelperInternal19 (kind 10)
    constructor(textView: TextView) : this(10, TextViewCompatHelper(textView))

// glide 4.16 DataRewinderRegistry.DEFAULT_FACTORY (private static; ResourceFetcherFactory kind 1 is its DataRewinderRegistry$1), companion member read nowhere
        @JvmField
        val defaultHolder = ResourceFetcherFactory(1)
