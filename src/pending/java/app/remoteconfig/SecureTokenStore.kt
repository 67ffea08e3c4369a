package app.remoteconfig

import android.accounts.Account
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import androidx.car.app.Screen
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.security.KeyStoreException
import java.security.ProviderException
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface

/**
 * Holds the device push token; its untyped slots are also used for EGL surface,
 * keyset and file URI state.
 */
class SecureTokenStore {
    @JvmField
    var helper: Any? = null

    @JvmField
    var key: Any? = null

    @JvmField
    var target: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var extra: Any? = null

    @JvmField
    var owner: Any? = null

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

    /**
     * The three linked sets keep insertion order and start empty.
     */
    constructor(screen: Screen, surfaceOwner: CarMapSurfaceOwner?) {
        this.owner = screen
        this.helper = surfaceOwner
        this.key = LinkedHashSet<Any?>()
        this.target = LinkedHashSet<Any?>()
        this.state = LinkedHashSet<Any?>()
        this.extra = ScreenState()
    }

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

    constructor()

    /**
     * Persists the token.
     * @param token the device push token
     * @return the stored token, or null when the token was blank
     */
    fun storeToken(token: String): PushToken? {
        val logger: Adapter = this.helper as Adapter
        if (TextUtil.isBlank(token)) {
            logger.log(LogLevel.WARN, "Ignored empty token from provider 'gms'", null)
            return null
        }
        // The key slot must hold a clock returning a Number; its value is stored as the token
        // timestamp.
        val timestamp: Long = ((this.key as Function0<*>).invoke() as Number).toLong()
        val stored: PushToken = PushToken(timestamp, token)
        (this.state as TokenState).updateState(null, stored)
        val s: String
        // Tokens of eight characters or fewer are fully masked; longer ones keep four characters
        // at each end, so a 20-character token logs as "abcd…wxyz".
        if (token.length <= 8) {
            s = "***"
        } else {
            s = TextUtil.take(4, token) + "…" + token.substring(token.length - Math.min(4, token.length))
        }
        logger.log(LogLevel.DEBUG, "Token updated: $s", null)
        return stored
    }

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

    /** Releases the current window surface, if any. */
    fun destroySurface() {
        val surface: EGLSurface? = this.target as EGLSurface?
        if (surface != null && surface !== EGL10.EGL_NO_SURFACE) {
            (this.helper as EGL10).eglMakeCurrent(this.key as EGLDisplay,
                EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_SURFACE,
                this.extra as EGLContext?)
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

    /**
     * Requests a token from the provider and stores it.
     */
    suspend fun requestToken(): ResultWrapper3<*, *>? {
        val provider: TokenProvider = this.owner as TokenProvider
        val result = provider.fetchToken() as ResultWrapper3<*, *>
        if (result is SuccessResult) {
            val token: PushToken? = this.storeToken(result.data as String)
            // A blank token from a successful fetch is turned into a failure, so callers never get
            // a success without a stored token.
            if (token == null) {
                return PushInitFailure(ProviderError("Provider returned an empty token", null))
            }
            return SuccessResult(token)
        }
        if (result is PushInitFailure<*>) {
            val logger: Adapter = this.helper as Adapter
            val error: FetchError = result.error as FetchError
            logger.log(LogLevel.WARN,
                "Token request failed: ${error.getMsg()}",
                error.getCause())
            return result
        }
        // Any result other than success or failure is treated as unreachable.
        ErrorLogger.unreachable()
        return null
    }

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

    /**
     * The car map binder role (made with a car screen and the car map): the observers that the
     * screen's lifecycle registers with the map, in registration order.
     */
    @Suppress("UNCHECKED_CAST")
    val observers: MutableSet<CarMapObserver>
        get() = this.key as MutableSet<CarMapObserver>

    /** The binder role's listener of the gestures on the map while its screen is created. */
    var gestureHandler: CarMapGestureListener?
        get() = (this.extra as ScreenState).gestureListener
        set(value) {
            (this.extra as ScreenState).gestureListener = value
        }

    fun observeLifecycle() {
        (this.owner as Screen).lifecycle.addObserver(ScreenObserver(0, this))
    }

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

    /**
     * Returns the stored token if there is one. Otherwise requests a token under the lock,
     * unless another caller stored one in the meantime.
     */
    suspend fun getTokenOnce(): ResultWrapper3<*, *>? {
        val tokenState: TokenState = this.state as TokenState
        // A stored token is returned without taking the lock.
        val current: PushToken? = tokenState.value as PushToken?
        if (current != null) {
            return SuccessResult(current)
        }

        val lock: SuspendLockImpl = this.target as SuspendLockImpl
        lock.lock()
        try {
            // Checked again under the lock so concurrent callers that waited do not each request a
            // new token.
            val stored: PushToken? = tokenState.value as PushToken?
            if (stored != null) {
                return SuccessResult(stored)
            }
            return requestToken()
        } finally {
            // Released in finally so a failed or cancelled request does not leave the lock held.
            lock.unlock(null)
        }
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

    companion object {
        @JvmField
        var instance: SecureTokenStore? = null

        @JvmField
        val DEFAULT_GROUP: LambdaGroup = LambdaGroup(13)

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
    }
}
