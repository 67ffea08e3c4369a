// Pieces of TaggedHolder.kt (app.remoteconfig) that are library code: members and
// constructors of library objects R8 merged into TaggedHolder (an older build's decompile of the merge that
// TaggedDelegate.kt is; TaggedDelegate.library.kt holds the same members of the newer one), moved here
// unchanged; javap of the served jars names each. Not compiled; no caller creates the removed kinds.

// window 1.5.0 ConsumerAdapter(ClassLoader): the extension consumer's class loader (kind 7)
    constructor(classLoader: ClassLoader) {
        kind = 7
        value = classLoader
    }


// firebase-crashlytics 18.4.3 CachedSettingsIo: the settings file (kind 6)
    constructor(fileStore: CrashFileStore) {
        kind = 6
        value = File(fileStore.rootDir as File, "com.crashlytics.settings.json")
    }


// androidx.core 1.19 InputContentInfoCompat(Uri, ClipDescription, Uri) (kind 14)
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) {
        kind = 14
        // API 25 and higher use the platform-backed content info; older versions use the legacy
        // one.
        value = if (Build.VERSION.SDK_INT >= 25) PlatformContentInfo(contentUri, description, linkUri) else LegacyContentInfo(contentUri, description, linkUri, 4)
    }


// play-services-basement 18.10.0 RootTelemetryConfigManager.zzb
        @JvmField
        val defaultTelemetry = RootTelemetryConfiguration(0, false, false, 0, 0)


// glide 4.16 DataRewinderRegistry.DEFAULT_FACTORY
        @JvmField
        val placeholder = DefaultEntry(1)


// play-services-base zaz's single instance
        @JvmField
        val creatorHolder = TaggedHolder(2, '\u0000')


// work-runtime 2.10.0 Data.Builder's values map (kind 8), filled by putAll below
            8 -> LinkedHashMap<Any?, Any?>()

// facebook-core 16.0.0 AccessTokenCache's SharedPreferences (kind 24)
            // Kind 24 opens the shared preferences at construction, so the SDK context must
            // already be set.
            24 -> SdkContextHolder.getContext().getSharedPreferences(
                "com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE
            )

// play-services-base zaz and the ISignInButtonCreator stub
        @JvmStatic
        fun asSignInButtonCreator(binder: IBinder?): BinderCreatorProxy? {
            if (binder == null) return null
            // In the same process the local implementation is returned directly; otherwise the
            // binder is wrapped in a proxy.
            val iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator")
            return if (iInterface is BinderCreatorProxy) iInterface else BinderCreatorProxy(binder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0)
        }


// foundation 1.13 lazy layout item content: LazyLayoutItemContentFactory (SaveableStateHolder, key index map), the item provider read under Snapshot.makeCurrentNonObservable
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


// play-services-base zaz.zaa(Context, int, int)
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

// ui-graphics 1.13 Matrix.map-MK-Hz9U(float[], long) over a packed Offset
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


// fragment 1.8.5 Fragment$7.apply (the ActivityResultRegistry function)
    override fun apply(input: Any?): Any? {
        return value as ResultEntry
    }


// material 1.12.0 ScrimInsetsFrameLayout$1 (NavigationView insets)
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


// material 1.12.0 MaterialShapeDrawable$2 (RelativeCornerSize kept, else AdjustedCornerSize(-inset))
    fun wrapWithOffset(element: LayoutElement): LayoutElement {
        // A FixedElement is returned unchanged; others are wrapped with the negated offset, so an
        // offset of 12 becomes -12.
        return if (element is FixedElement) element else OffsetElement(-(value as OffsetSource).offset(), element)
    }


// glide 4.16 AssetUriLoader$StreamFactory.buildFetcher
    override fun buildFetcher(assets: AssetManager, path: String): Fetcher {
        return AssetPathFetcher(assets, path, 0)
    }


// glide 4.16 ResourceLoader$UriFactory / AssetUriLoader$StreamFactory.build
    override fun build(registry: LoaderRegistry): Loader {
        // Only kind 4 treats value as an AssetManager; every other kind expects Resources.
        return when (kind) {
            4 -> AssetResourceLoader(0, value as AssetManager, this)
            else -> AssetResourceLoader(value as Resources, PassThroughLoader.shared)
        }
    }


// appcompat 1.6.1 ActionMenuView$MenuBuilderCallback.onMenuModeChange
    override fun onMenuModeChange(menu: MenuModel) {
        (value as ActionMenuView).v?.onMenuModeChange(menu)
    }


// window 1.5.0 ConsumerAdapter.createSubscription (the Consumer proxy of ConsumerAdapter$ConsumerHandler, its Subscription)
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


// firebase-encoders-json 18.0.1 JsonDataEncoderBuilder$1.encode(Object)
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


// ui 1.13 EncodeHelper (its Parcel): encode(byte), encode(float), encode--R2X_6o(long) for a TextUnit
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


// appcompat 1.6.1 ActionMenuView$MenuBuilderCallback.onMenuItemSelected (Toolbar$1)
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


// play-services-base zaz: the RemoteCreator's getRemoteCreatorInstance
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


// core 1.19.0 SoftwareKeyboardControllerCompat$Impl20.hide (hideSoftInputFromWindow(windowToken, 0))
    fun hideKeyboard() {
        // A null value does nothing.
        value?.let {
            val view = (it as View)

            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


// work-runtime 2.10.0 Data.Builder.putAll(Map) ("Key ", " has invalid type ")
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
                val classValue = Reflection.getOrCreateKotlinClass(entryValue.javaClass)
                // Primitive arrays are stored as boxed arrays; other supported types are stored as they are.
                entryValue = when {
                    classValue.equals(Reflection.getOrCreateKotlinClass(Boolean::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Byte::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Int::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Long::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Float::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Double::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(String::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Array<Boolean>::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Array<Byte>::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Array<Int>::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Array<Long>::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Array<Float>::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Array<Double>::class.java)) -> entryValue
                    classValue.equals(Reflection.getOrCreateKotlinClass(Array<String>::class.java)) -> entryValue
                    // Primitive arrays are copied into boxed arrays, so an IntArray [1, 2] is
                    // stored as Array<Int> [1, 2].
                    classValue.equals(Reflection.getOrCreateKotlinClass(BooleanArray::class.java)) -> {
                        val array = entryValue as BooleanArray
                        Array(array.size) { array[it] }
                    }
                    classValue.equals(Reflection.getOrCreateKotlinClass(ByteArray::class.java)) -> {
                        val array = entryValue as ByteArray
                        Array(array.size) { array[it] }
                    }
                    classValue.equals(Reflection.getOrCreateKotlinClass(IntArray::class.java)) -> {
                        val array = entryValue as IntArray
                        Array(array.size) { array[it] }
                    }
                    classValue.equals(Reflection.getOrCreateKotlinClass(LongArray::class.java)) -> {
                        val array = entryValue as LongArray
                        Array(array.size) { array[it] }
                    }
                    classValue.equals(Reflection.getOrCreateKotlinClass(FloatArray::class.java)) -> {
                        val array = entryValue as FloatArray
                        Array(array.size) { array[it] }
                    }
                    classValue.equals(Reflection.getOrCreateKotlinClass(DoubleArray::class.java)) -> {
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


// firebase-crashlytics 18.4.3 CachedSettingsIo.readCachedSettings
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


// core 1.19.0 SoftwareKeyboardControllerCompat$Impl20.show (isInEditMode/onCheckIsTextEditor, findFocus, android.R.id.content, hasWindowFocus, post)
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

