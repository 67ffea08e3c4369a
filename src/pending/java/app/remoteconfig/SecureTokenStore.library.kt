// Pieces of SecureTokenStore.kt (app.remoteconfig) that are library code: R8 merged
// library objects into SecureTokenStore; their members are moved here unchanged; javap of the served
// jars names each. Not compiled.

// play-services-base 18.5.0 ClientSettings' constructor (account name, package, required scopes, empty optional API settings, SignInOptions default)
    /**
     * Required scopes are copied into an unmodifiable view; a null set becomes the empty set
     * rather than failing.
     */
    constructor(key: String?, target: String?, scopes: Set<String>?) {
        val requiredScopes: Set<String>
        if (scopes == null) {
            requiredScopes = Collections.emptySet()
        } else {
            requiredScopes = Collections.unmodifiableSet<String>(scopes)
        }
        this.owner = requiredScopes
        val settings: Map<Any?, Any?> = Collections.emptyMap()
        this.key = key
        this.target = target
        this.state = ClientDefaults.DEFAULT
        val allScopes: HashSet<String> = HashSet(requiredScopes)
        // The settings map is always empty here, so this loop never throws; any element at all
        // would be rejected.
        val iterator = settings.values.iterator()
        if (iterator.hasNext()) {
            throw Outlines.unexpectedElement(iterator)
        }
        this.helper = Collections.unmodifiableSet(allScopes)
    }

// tink-android AndroidKeysetManager$Builder.build (synchronized; master key, then keyset)
    @Throws(InvalidProtocolBufferException::class, CharConversionException::class, GeneralSecurityException::class)
    @Synchronized
    fun buildKeyset(): KeysetHolder {
        // Only a non-null key name opens the master key; otherwise target keeps its previous value
        // and the keyset is read unencrypted.
        if (this.key as String? != null) {
            this.target = openMasterKey()
        }
        this.extra = readOrCreateKeyset()
        val holder: KeysetHolder = KeysetHolder(3)
        holder.manager = this.extra as ManagedKeyset?
        return holder
    }

// maplibre android-sdk 11.8.0 MapLibreGLSurfaceView$EglHelper.createSurface (its log strings)
    /**
     * @return True if the surface is successfully made current, false otherwise.
     */
    fun makeSurfaceCurrent(): Boolean {
        if (this.helper as EGL10? == null) {
            Log.e("MapLibreSurfaceView", "egl not initialized")
            return false
        }
        if (this.key as EGLDisplay? == null) {
            Log.e("MapLibreSurfaceView", "eglDisplay not initialized")
            return false
        }
        if (this.state as EGLConfig? == null) {
            Log.e("MapLibreSurfaceView", "mEglConfig not initialized")
            return false
        }
        // Any previous window surface is released first, so a failed creation leaves no stale
        // surface in target.
        destroySurface()
        val view: MapSurfaceView? = (this.owner as WeakReference<*>).get() as MapSurfaceView?
        this.target = if (view == null) null else
            view.windowSurfaceFactory.createWindowSurface(this.helper as EGL10,
                this.key as EGLDisplay,
                this.state as EGLConfig,
                view.holder)
        val surface: EGLSurface? = this.target as EGLSurface?
        if (surface == null || surface === EGL10.EGL_NO_SURFACE) { // createWindowSurface failed
            val error: Int = (this.helper as EGL10).eglGetError()
            if (error == EGL10.EGL_BAD_NATIVE_WINDOW) {
                Log.e("MapLibreSurfaceView", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.")
            }
            return false
        }

        if (!(this.helper as EGL10).eglMakeCurrent(this.key as EGLDisplay,
                surface,
                surface,
                this.extra as EGLContext?)
        ) {
            logEglError((this.helper as EGL10).eglGetError(), "eglMakeCurrent")
            return false
        }
        return true
    }

// MapLibreGLSurfaceView$EglHelper.destroySurfaceImp
    /** Releases the current window surface, if any. */
    fun destroySurface() {
        val surface: EGLSurface? = this.target as EGLSurface?
        if (surface != null && surface !== EGL10.EGL_NO_SURFACE) {
            (this.helper as EGL10).eglMakeCurrent(this.key as EGLDisplay,
                EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_CONTEXT)
            val view: MapSurfaceView? = (this.owner as WeakReference<*>).get() as MapSurfaceView?
            if (view != null) {
                view.windowSurfaceFactory.destroySurface(this.helper as EGL10,
                    this.key as EGLDisplay,
                    this.target as EGLSurface?)
            }
            // Cleared even when the view is gone, so a second call does nothing.
            this.target = null
        }
    }

// tink-android AndroidKeysetManager$Builder's keyset read (readOrGenerateNewKeyset)
    @Throws(InvalidProtocolBufferException::class, CharConversionException::class, GeneralSecurityException::class)
    fun readOrCreateKeyset(): ManagedKeyset? {
        try {
            val masterKey: KeystoreAead? = this.target as KeystoreAead?
            if (masterKey != null) {
                // A keyset that cannot be decrypted is only logged; control then falls through to
                // the plaintext read below.
                try {
                    val keyset: KeysetProto = KeysetContainer.read(this.owner as Adapter, masterKey).keyset
                    val builder: ProtoBuilder = keyset.dynamicMethod(5) as ProtoBuilder
                    builder.copyOnWrite()
                    ProtoBuilder.mergeFrom(builder.instance, keyset)
                    return ManagedKeyset(14, builder as KeysetBuilder)
                } catch (ex: InvalidProtocolBufferException) {
                    Log.w("n35", "cannot decrypt keyset: ", ex)
                } catch (ex: GeneralSecurityException) {
                    Log.w("n35", "cannot decrypt keyset: ", ex)
                }
            }
            // Fall back to reading the stored keyset as plaintext.
            val keyset: KeysetProto = KeysetProto.parseFrom((this.owner as Adapter).readBytes(), ProtoRegistry.empty())
            // A keyset with no keys is rejected rather than returned.
            if (keyset.keyCount() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val builder: ProtoBuilder = keyset.dynamicMethod(5) as ProtoBuilder
            builder.copyOnWrite()
            ProtoBuilder.mergeFrom(builder.instance, keyset)
            return ManagedKeyset(14, builder as KeysetBuilder)
        } catch (ex: FileNotFoundException) {
            Log.w("n35", "keyset not found, will generate a new one", ex)
            if (this.state as KeyTemplateHolder? != null) {
                val builder: ProtoBuilder = KeysetProto.newBuilder()
                val manager: ManagedKeyset = ManagedKeyset(14, builder)
                val templateHolder: KeyTemplateHolder = this.state as KeyTemplateHolder
                synchronized(manager) {
                    val template: KeyTemplateProto = templateHolder.template as KeyTemplateProto
                    synchronized(manager) {
                        val newKey: KeyProto = manager.newKey(template)
                        builder.copyOnWrite()
                        (builder.instance as KeysetProto).addKey(newKey)
                    }
                }
                // The new keyset holds exactly one key, so the first key info gives the id to make
                // primary.
                val keyId: Int = KeysetInfos.infoOf(manager.keysetHandle().keyset).firstKeyInfo().keyId()
                // Make the freshly added key the primary one.
                synchronized(manager) {
                    var i = 0
                    // Linear search for the key id; running past the last key throws instead of
                    // leaving the keyset without a primary.
                    while (true) {
                        val current: KeysetProto = (manager.builder as KeysetBuilder).instance as KeysetProto
                        if (i >= current.keyCount()) {
                            throw GeneralSecurityException("key not found: $keyId")
                        }
                        val candidate: KeyProto = current.getKey(i)
                        if (candidate.keyId() == keyId) {
                            if (!candidate.status().equals(KeyStatus.ENABLED)) {
                                throw GeneralSecurityException("cannot set key as primary because it's not enabled: $keyId")
                            }
                            val keysetBuilder: ProtoBuilder = manager.builder as KeysetBuilder
                            keysetBuilder.copyOnWrite()
                            (keysetBuilder.instance as KeysetProto).setPrimaryKeyId(keyId)
                            break
                        }
                        i++
                    }
                }
                if (this.target as KeystoreAead? != null) {
                    val handle: KeysetContainer = manager.keysetHandle()
                    val writer: PrefsKeysetWriter = this.helper as PrefsKeysetWriter
                    val masterKey: KeystoreAead = this.target as KeystoreAead
                    val keyset: KeysetProto = handle.keyset
                    val plaintext: ByteArray = keyset.toByteArray()
                    val associatedData: ByteArray = ByteArray(0)
                    var ciphertext: ByteArray? = null
                    var keystoreError: Exception? = null
                    try {
                        ciphertext = masterKey.encrypt(plaintext, associatedData)
                    } catch (e: ProviderException) {
                        keystoreError = e
                    } catch (e: GeneralSecurityException) {
                        keystoreError = e
                    }
                    // Only a single retry after a pause of 0 to 99 milliseconds; a second failure
                    // propagates from encrypt.
                    if (keystoreError != null) {
                        // Retry once after a short random pause.
                        Log.w("r35", "encountered a potentially transient KeyStore error, will wait and retry", keystoreError)
                        val delay: Long = (Math.random() * 100.0).toInt().toLong()
                        try {
                            Thread.sleep(delay)
                        } catch (e: InterruptedException) {
                        }
                        ciphertext = masterKey.encrypt(plaintext, associatedData)
                    }
                    val sealed: ByteArray = ciphertext!!
                    try {
                        // The ciphertext is decrypted and compared with the original keyset before
                        // anything is written, so an unreadable keyset is never stored.
                        if (!KeysetProto.parseFrom(masterKey.decrypt(sealed, ByteArray(0)), ProtoRegistry.empty()).equals(keyset)) {
                            throw GeneralSecurityException("cannot encrypt keyset")
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        ErrorLogger.fail("invalid keyset, corrupted key material")
                        return null
                    }
                    val encryptedBuilder: ProtoBuilder = EncryptedKeysetProto.newBuilder()
                    val chunk: ByteChunk = ByteChunks.copyFrom(sealed, 0, sealed.size)
                    encryptedBuilder.copyOnWrite()
                    (encryptedBuilder.instance as EncryptedKeysetProto).setEncryptedKeyset(chunk)
                    val info: KeysetInfoProto = KeysetInfos.infoOf(keyset)
                    encryptedBuilder.copyOnWrite()
                    (encryptedBuilder.instance as EncryptedKeysetProto).setKeysetInfo(info)
                    val encrypted: ProtoMessage = encryptedBuilder.build() as EncryptedKeysetProto
                    // commit() is used so a failed write is detected synchronously and the method
                    // returns null.
                    if (!(writer.editor as SharedPreferences.Editor)
                            .putString("core-google-shortcuts.TINK_KEYSET", KeysetEncoding.encode(encrypted.toByteArray()))
                            .commit()
                    ) {
                        ErrorLogger.failStorage("Failed to write to SharedPreferences")
                        return null
                    }
                } else {
                    // Without a master key the keyset is stored unencrypted under the same
                    // preference name.
                    val handle: KeysetContainer = manager.keysetHandle()
                    val writer: PrefsKeysetWriter = this.helper as PrefsKeysetWriter
                    val keyset: ProtoMessage = handle.keyset
                    if (!(writer.editor as SharedPreferences.Editor)
                            .putString("core-google-shortcuts.TINK_KEYSET", KeysetEncoding.encode(keyset.toByteArray()))
                            .commit()
                    ) {
                        ErrorLogger.failStorage("Failed to write to SharedPreferences")
                        return null
                    }
                }
                return manager
            }
            ErrorLogger.fail("cannot read or generate keyset")
            return null
        }
    }

// tink-android AndroidKeysetManager$Builder.readOrGenerateNewMasterKey
    /** Opens the master key in the Android Keystore, creating it first when it is missing. */
    @Throws(GeneralSecurityException::class)
    fun openMasterKey(): KeystoreAead? {
        val keystore: KeystoreHelper = KeystoreHelper(3)
        val hasKey: Boolean = keystore.hasKey(this.key as String?)
        // A missing key is generated; if generation fails the keystore is disabled by returning
        // null instead of throwing.
        if (!hasKey) {
            try {
                KeystoreHelper.generateKey(this.key as String?)
            } catch (ex: GeneralSecurityException) {
                Log.w("n35", "cannot use Android Keystore, it'll be disabled", ex)
                return null
            } catch (ex: ProviderException) {
                Log.w("n35", "cannot use Android Keystore, it'll be disabled", ex)
                return null
            }
        }

        try {
            return keystore.getAead(this.key as String?)
        } catch (ex: GeneralSecurityException) {
            // A key that existed but cannot be opened is an error, not a silent fallback, because
            // data may already be encrypted with it.
            if (hasKey) {
                // The key did exist before, but we cannot create or use it.
                throw KeyStoreException("the master key " + this.key + " exists but is unusable", ex)
            }
            Log.w("n35", "cannot use Android Keystore, it'll be disabled", ex)
            return null
        } catch (ex: ProviderException) {
            if (hasKey) {
                // The key did exist before, but we cannot create or use it.
                throw KeyStoreException("the master key " + this.key + " exists but is unusable", ex)
            }
            Log.w("n35", "cannot use Android Keystore, it'll be disabled", ex)
            return null
        }
    }

// MapLibreGLSurfaceView$EglHelper.start
    /** Initialises the EGL display, configuration and context. */
    fun initEgl() {
        try {
            val egl: EGL10 = EGLContext.getEGL() as EGL10
            this.helper = egl
            val display: EGLDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            this.key = display
            // On each early return target keeps its value; it is only cleared when setup completes
            // or throws.
            if (display === EGL10.EGL_NO_DISPLAY) {
                Log.e("MapLibreSurfaceView", "eglGetDisplay failed")
                return
            }

            val versions: IntArray = IntArray(2)
            if (!(this.helper as EGL10).eglInitialize(display, versions)) {
                Log.e("MapLibreSurfaceView", "eglInitialize failed")
                return
            }

            val view: MapSurfaceView? = (this.owner as WeakReference<*>).get() as MapSurfaceView?
            val context: EGLContext?
            if (view == null) {
                this.state = null
                this.extra = null
                context = null
            } else {
                val config: EGLConfig? =
                    view.configChooser.chooseConfig(this.helper as EGL10,
                        this.key as EGLDisplay)
                this.state = config
                if (config == null) {
                    Log.e("MapLibreSurfaceView", "failed to select an EGL configuration")
                    return
                }
                context = view.contextFactory.createContext(this.helper as EGL10,
                    this.key as EGLDisplay,
                    config)
                this.extra = context
            }
            if (context == null || context === EGL10.EGL_NO_CONTEXT) {
                this.extra = null
                Log.e("MapLibreSurfaceView", "createContext failed")
                return
            }
        } catch (e: Exception) {
            Log.e("MapLibreSurfaceView", "createContext failed: ", e)
        }
        // Reached after full setup or a caught exception; a new context starts without a window
        // surface.
        this.target = null
    }

// MapLibreGLSurfaceView$EglHelper.logEglErrorAsWarning / formatEglError
        /** Logs a failed EGL call together with the symbolic name of its error code. */
        @JvmStatic
        fun logEglError(error: Int, function: String) {
            val builder: StringBuilder = StringBuilder(function).append(" failed: ")
            // Codes 12288 to 12302 are the EGL 1.0 error constants; any other value is logged in
            // hex.
            val errorName: String = when (error) {
                12288 -> "EGL_SUCCESS"
                12289 -> "EGL_NOT_INITIALIZED"
                12290 -> "EGL_BAD_ACCESS"
                12291 -> "EGL_BAD_ALLOC"
                12292 -> "EGL_BAD_ATTRIBUTE"
                12293 -> "EGL_BAD_CONFIG"
                12294 -> "EGL_BAD_CONTEXT"
                12295 -> "EGL_BAD_CURRENT_SURFACE"
                12296 -> "EGL_BAD_DISPLAY"
                12297 -> "EGL_BAD_MATCH"
                12298 -> "EGL_BAD_NATIVE_PIXMAP"
                12299 -> "EGL_BAD_NATIVE_WINDOW"
                12300 -> "EGL_BAD_PARAMETER"
                12301 -> "EGL_BAD_SURFACE"
                12302 -> "EGL_CONTEXT_LOST"
                else -> "0x" + Integer.toHexString(error)
            }
            Log.w("MapLibreSurfaceView", builder.append(errorName).toString())
        }

// facebook-core 16.0.0 InAppPurchaseSkuDetailsWrapper.getSkuDetailsParams (newBuilder, setType, setSkusList, build through InAppPurchaseUtils.invokeMethod under CrashShieldHandler)
    /**
     * Calls the configured methods one after another, each on the result of the previous one.
     * Returns null as soon as a step yields null or this chain is blocklisted.
     */
    fun invokeMethodChain(receiver: CoroutineContextKey, args: ArrayList<Any?>?): Any? {
        val targetClass: Class<*>? = this.helper as Class<*>?
        val blocked: Boolean = ClassBlocklist.blocked.contains(this)
        try {
            if (!blocked) {
                val factoryClass: Class<*>? = this.owner as Class<*>?
                val instance: Any? = ReflectionUtil.invokeMethod(this.key as Method?, factoryClass, null)
                if (instance != null) {
                    val first: Any? = ReflectionUtil.invokeMethod(this.target as Method?,
                        targetClass,
                        instance,
                        receiver.value)
                    if (first != null) {
                        val second: Any? = ReflectionUtil.invokeMethod(this.state as Method?, targetClass, first, args)
                        if (second != null) {
                            return ReflectionUtil.invokeMethod(this.extra as Method?, targetClass, second)
                        }
                    }
                }
            }
            return null
        } catch (e: Throwable) {
            // Any throwable from any step blocklists this chain; the exception is recorded, not
            // rethrown.
            ClassBlocklist.add(this, e)
            return null
        }
    }

// mobile data download's file library (com.google.android.libraries.mobiledatadownload.file.backends, not served):
// AndroidUri.Builder, by the library's own public source (not javap): the Context constructor ("files", "common",
// the default account), setModule (module pattern, reserved modules), setPath, build ("android" scheme, "shared" account)
    /**
     * @param context 上下文 android os context
     */
    constructor(context: Context) {
        // Defaults for a file URI: root "files", module "common", the default account, an empty
        // path and four transform slots.
        this.helper = "files"
        this.key = "common"
        this.target = UriRules.DEFAULT_ACCOUNT
        this.state = ""
        this.extra = TransformListBuilder(4)
        this.owner = context.packageName
    }

    /**
     * Sets the module. It must match the module pattern of [UriRules] and must not be reserved.
     */
    fun setModule(module: String) {
        // Must match [a-z]+(_[a-z]+)*, e.g. "my_module" passes and "My-Module" fails.
        ArgumentChecks.checkArgument(UriRules.MODULE_PATTERN.matcher(module).matches(),
            "Module must match [a-z]+(_[a-z]+)*: %s",
            module)
        ArgumentChecks.checkArgument(!UriRules.RESERVED_MODULES.contains(module),
            "Module name is reserved and cannot be used: %s",
            module)
        this.key = module
    }

    /**
     * Sets the path, dropping one leading slash.
     */
    fun setPath(path: String) {
        var trimmed: String = path
        // Only one leading slash is removed; "//a" becomes "/a".
        if (path.startsWith("/")) {
            trimmed = path.substring(1)
        }
        this.state = trimmed
    }

    /**
     * Returns a URI that can be used to access this file.
     */
    fun buildUri(): Uri {
        val root: String = this.helper as String
        val module: String = this.key as String
        val account: Account = this.target as Account
        // Colon and slash are forbidden because the account is written as "type:name" inside one
        // path segment.
        ArgumentChecks.checkArgument(account.type.indexOf(':') == -1, "Account type contains ':'.")
        ArgumentChecks.checkArgument(account.type.indexOf('/') == -1, "Account type contains '/'.")
        ArgumentChecks.checkArgument(account.name.indexOf('/') == -1, "Account name contains '/'.")
        val accountString: String
        // The shared account is written as the literal segment "shared" instead of type and name.
        if (Accounts.SHARED == account) {
            accountString = "shared"
        } else {
            accountString = account.type + ":" + account.name
        }
        val path: String = this.state as String
        // For example root "files", module "common", shared account and path "a.txt" give
        // "/files/common/shared/a.txt".
        val fullPath: String = "/$root/$module/$accountString/$path"
        val fragment: String = TransformUtils.toFragment((this.extra as TransformListBuilder).build())
        return Uri.Builder().scheme("android").authority(this.owner as String?).path(
            fullPath).encodedFragment(fragment).build()
    }

