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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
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
        val logger: TaggedHolder = this.helper as TaggedHolder
        if (token.isBlank()) {
            logger.logByLevel(LogLevel.WARN, "Ignored empty token from provider 'gms'", null)
            return null
        }
        // The key slot must hold a clock returning a Number; its value is stored as the token
        // timestamp.
        val timestamp: Long = ((this.key as Function0<*>).invoke() as Number).toLong()
        val stored: PushToken = PushToken(timestamp, token)
        @Suppress("UNCHECKED_CAST")
        (this.state as MutableStateFlow<PushToken?>).value = stored
        val s: String
        // Tokens of eight characters or fewer are fully masked; longer ones keep four characters
        // at each end, so a 20-character token logs as "abcd…wxyz".
        if (token.length <= 8) {
            s = "***"
        } else {
            s = token.take(4) + "…" + token.substring(token.length - Math.min(4, token.length))
        }
        logger.logByLevel(LogLevel.DEBUG, "Token updated: $s", null)
        return stored
    }

    /**
     * Requests a token from the provider and stores it.
     */
    suspend fun requestToken(): ResultWrapper3<*, *>? {
        val provider: TokenRequester = this.owner as TokenRequester
        val result = provider.requestToken() as ResultWrapper3<*, *>
        if (result is SuccessResult) {
            val token: PushToken? = this.storeToken(result.data as String)
            // A blank token from a successful fetch is turned into a failure, so callers never get
            // a success without a stored token.
            if (token == null) {
                return PushInitFailure(UnknownError("Provider returned an empty token", null))
            }
            return SuccessResult(token)
        }
        if (result is PushInitFailure<*>) {
            val logger: TaggedHolder = this.helper as TaggedHolder
            val error: FcmError = result.error as FcmError
            logger.logByLevel(LogLevel.WARN,
                "Token request failed: ${error.message}",
                error.cause)
            return result
        }
        // Any result other than success or failure is treated as unreachable.
        ErrorLogger.unreachable()
        return null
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

    /**
     * Returns the stored token if there is one. Otherwise requests a token under the lock,
     * unless another caller stored one in the meantime.
     */
    suspend fun getTokenOnce(): ResultWrapper3<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val tokenState: MutableStateFlow<PushToken?> = this.state as MutableStateFlow<PushToken?>
        // A stored token is returned without taking the lock.
        val current: PushToken? = tokenState.value
        if (current != null) {
            return SuccessResult(current)
        }

        val lock: Mutex = this.target as Mutex
        lock.lock()
        try {
            // Checked again under the lock so concurrent callers that waited do not each request a
            // new token.
            val stored: PushToken? = tokenState.value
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

    }
}
