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

    companion object {
        @JvmField
        var instance: SecureTokenStore? = null

    }
}
