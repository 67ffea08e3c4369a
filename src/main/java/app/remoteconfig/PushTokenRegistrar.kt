package app.remoteconfig

import android.content.Context
import android.util.Log
import com.ne.services.android.navigation.testapp.preferences.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Registers push tokens with the backend. One token is registered at a time; a failed attempt is
 * retried with growing delays while the token is still the current one.
 */
internal class PushTokenRegistrar(
    context: Context,
    private val tokenStore: PushTokenApi,
    private val scope: CoroutineScope,
) {
    // Token the backend already holds, as saved on the device.
    private val storedToken: (Context) -> String? = Preferences::getLastRegisteredPushToken

    // Saves a token once the backend has accepted it.
    private val saveToken: (Context, String) -> Unit = Preferences::saveLastRegisteredPushToken
    /**
     * The application context avoids keeping an Activity alive; the passed context is used if it
     * has none.
     */
    private val appContext = context.applicationContext ?: context
    private val lock = Any()
    private var registrationJob: Job? = null

    /**
     * Read outside the lock by the retry loop to notice replacement or cancellation.
     */
    @Volatile private var currentToken: String? = null

    @JvmField @Volatile var registered = false

    fun updateToken(token: String) {
        if (token.isBlank()) return
        synchronized(lock) {
            // Nothing to do when the backend already holds this token or a job for it is still running.
            if (storedToken(appContext) == token) {
                return@synchronized
            }
            // The same token with a finished or failed job is launched again.
            if (currentToken == token && registrationJob?.isActive == true) return@synchronized
            currentToken = token
            // Only one job exists at a time; the older token's job is dropped.
            registrationJob?.cancel()
            registrationJob = scope.launch { retryRegistration(token) }
        }
    }

    fun cancelRegistration() {
        synchronized(lock) {
            // Clearing the token also stops a loop that is between checks when the cancel arrives.
            currentToken = null
            registrationJob?.cancel()
            registrationJob = null
        }
    }

    /**
     * One registration attempt on the IO dispatcher. Cancellation is passed on; any other failure
     * is logged and counts as an unsuccessful attempt.
     */
    private suspend fun registerToken(token: String): Boolean =
        try {
            withContext(Dispatchers.IO) {
                tokenStore.register(appContext, token)
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so the retry loop ends instead of treating it as a failed
            // attempt.
            throw cancelled
        } catch (e: Throwable) {
            Log.w("PushTokenRegistrar", "Token registration attempt failed: ${e.javaClass.simpleName}")
            false
        }

    // Retries until the token is registered or replaced; a success is saved only if the token is
    // still the current one.
    private suspend fun retryRegistration(token: String) {
        var attempt = 0
        // The token may have been replaced before this coroutine started.
        if (currentToken != token) return
        while (true) {
            if (registerToken(token)) {
                synchronized(lock) {
                    // A token replaced during the attempt is not saved. Clearing it afterwards
                    // stops any further work for this token.
                    if (currentToken == token) {
                        saveToken(appContext, token)
                        currentToken = null
                    }
                }
                return
            }
            if (currentToken != token) return
            // For example, the fourth attempt (attempt = 3) falls past the table and waits 60 000
            // ms.
            val delayMs = RETRY_DELAYS_MS.getOrElse(attempt) { 60_000L }
            attempt++
            delay(delayMs)
            // Checked again because the token may have changed during the delay.
            if (currentToken != token) return
        }
    }

    private companion object {
        // 2s, 8s, 30s, then 60s for every later attempt
        val RETRY_DELAYS_MS = longArrayOf(2_000, 8_000, 30_000)
    }
}
