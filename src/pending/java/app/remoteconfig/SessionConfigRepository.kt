/*
 * Keeps one cached config in an AtomicReference. Construction launches ConfigLoadLambda in the
 * given context, and getConfig runs it blocking when nothing is cached yet. isExpired compares the
 * cache's age with its duration, and updateConfig hands a write task to the fetcher and logs
 * IOException instead of throwing.
 */
package app.remoteconfig

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SessionConfigRepository(
    context: CoroutineContext,
    val timeSource: SessionClock,
    val configFetcher: ConfigFetcher,
) {
    val cachedConfig: AtomicReference<CachedConfig?> = AtomicReference()

    init {
        CoroutineScope(context).launch(block = ConfigLoadLambda(this, null, 0))
    }

    fun getConfig(): CachedConfig {
        if (this.cachedConfig.get() == null) {
            // Loads synchronously; only the first loaded value is kept.
            val calculateConfig = runBlocking(EmptyCoroutineContext, ConfigLoadLambda(this, null, 1))
            // The loop ends once this thread's value is stored or another thread has stored one
            // first.
            while (!this.cachedConfig.compareAndSet(null, calculateConfig) && this.cachedConfig.get() == null) {
            }
        }
        return cachedConfig.get()!!
    }

    fun isExpired(): Boolean {
        val num = getConfig().cacheUpdatedTime
        val num2 = getConfig().cacheDuration
        // A missing time or duration counts as expired. Example: updated at 1000 with duration 500
        // and now 1600 gives age 600 ≥ 500, so the config is expired.
        return if (num == null || num2 == null) {
            true
        } else {
            val now = timeSource.now().timestampMillis - num
            now >= num2
        }
    }

    suspend fun updateConfig(config: CachedConfig) {
        try {
            configFetcher.update(StartupSuspendTask(config, null, 14))
        } catch (ex: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $ex")
        }
    }
}
