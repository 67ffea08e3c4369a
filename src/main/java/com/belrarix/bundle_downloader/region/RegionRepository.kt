package com.belrarix.bundle_downloader.region

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Single in-process home for region JSON lifecycle (file I/O + parse). One instance per process via
 * [getInstance].
 *
 * Caching is **stamp-keyed** - if the underlying source's stamp changes (file replaced, re-downloaded)
 * the catalog is dropped and re-parsed on next access. A debounced freshness probe (~2s) avoids hammering
 * [RegionSnapshotSource.stamp] on hot query paths.
 *
 * Thread safety:
 *  - `@Volatile` fields make the most-recent catalog visible without blocking readers.
 *  - [reloadMutex] serialises the slow path (suspend) so only one disk read + parse runs at a time.
 *  - `synchronized` blocks on the slow path of the blocking variants keep them safe even when
 *    called from non-coroutine threads.
 */
class RegionRepository @JvmOverloads internal constructor(
    private val source: RegionSnapshotSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    /**
     * SupervisorJob keeps one failed warm-up from cancelling the scope, so later warmUp calls can
     * still launch.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    private val _state = MutableStateFlow<RegionState>(RegionState.Empty)
    val state: StateFlow<RegionState> = _state.asStateFlow()

    @Volatile private var cachedCatalog: RegionCatalog? = null
    /**
     * Long.MIN_VALUE marks "no stamp cached"; any real stamp that differs forces invalidation on
     * the next probe.
     */
    @Volatile private var cachedStamp: Long = Long.MIN_VALUE
    @Volatile private var cachedRawJson: String? = null
    /** Stamp observed just before [cachedRawJson] was read. */
    @Volatile private var rawJsonStamp: Long = Long.MIN_VALUE

    /**
     * Despite the name this holds System.nanoTime values; 0 means "never probed", so the next call
     * always checks the stamp.
     */
    @Volatile private var lastFreshnessCheckMs: Long = 0L

    private val reloadMutex = Mutex()
    private val slowLock = Any()

    /** Parsed catalog. One disk read + parse per snapshot version; call from IO thread for large files. */
    fun catalogBlocking(): RegionCatalog? {
        // Fast path reads the volatile field without locking; a stale hit is dropped by the
        // freshness probe.
        cachedCatalog?.let { hot ->
            if (!invalidateIfStale()) return hot
        }
        // Re-check under the lock so threads that queued behind a load reuse its result instead of
        // reading the disk again.
        synchronized(slowLock) {
            cachedCatalog?.let { again ->
                if (!invalidateIfStale()) return again
            }
            return loadFromDiskAndParse()
        }
    }

    /**
     * Suspending load on [dispatcher]. Takes [reloadMutex] so concurrent callers serialise behind one
     * disk read instead of racing. Throws [RegionLoadException] when no catalog could be loaded.
     */
    @Throws(RegionLoadException::class)
    suspend fun catalog(): RegionCatalog? =
        reloadMutex.withLock {
            // Null here means the load failed; the error recorded in state picks the exception
            // type, NOT_FOUND when no failure was published.
            withContext(dispatcher) { catalogBlocking() }
                ?: throw RegionLoadException(
                    (_state.value as? RegionState.Failed)?.error ?: RegionLoadError.NOT_FOUND,
                    null,
                )
        }

    /**
     * Never touches disk: returns null both when nothing is cached and when the probe just dropped
     * a stale cache.
     */
    fun catalogOrNull(): RegionCatalog? {
        val snap = cachedCatalog ?: return null
        if (invalidateIfStale()) return null
        return snap
    }

    /**
     * Cached snapshot only if [jsonAtStart] still matches the cached raw JSON of an in-memory catalog
     * stamped with the current file version, so JSON and catalog cannot come from two different files.
     */
    fun catalogForJson(jsonAtStart: String?): RegionCatalog? {
        if (jsonAtStart == null) return null
        val cat = cachedCatalog ?: return null
        if (invalidateIfStale()) return null
        val raw = cachedRawJson ?: return null
        // Compared by content, so a caller holding JSON read from an older file never receives a
        // catalog parsed from a newer one.
        if (jsonAtStart != raw) return null
        return cat
    }

    /**
     * Raw on-disk JSON, read-through with the same disk source as [catalog]. Returns null when the
     * snapshot is missing or could not be read. Use this instead of [RegionSnapshotSource.readJson]
     * when callers want to share the in-process raw-JSON cache and the freshness guard.
     */
    fun rawJson(): String? {
        cachedRawJson?.let { hot ->
            if (!invalidateIfStale()) return hot
        }
        synchronized(slowLock) {
            cachedRawJson?.let { again ->
                if (!invalidateIfStale()) return again
            }
            // Only the raw text is read here; the catalog stays unparsed until catalogBlocking
            // runs.
            return readRawJson()
        }
    }

    /**
     * Drops the cached catalog if the source's [RegionSnapshotSource.stamp] has changed since the
     * last cache build. Guarded by a 2s debounce so the hot [catalogOrNull] / [catalogBlocking]
     * paths don't probe the stamp for every read; a replaced file is still noticed within ~2s.
     * @return `true` if the cache was invalidated.
     */
    private fun invalidateIfStale(): Boolean {
        val now = System.nanoTime()
        // Within 2s of the last probe the cache is trusted without calling stamp(); a replaced
        // file can be served up to about 2s longer.
        if (lastFreshnessCheckMs != 0L && (now - lastFreshnessCheckMs) < FRESHNESS_DEBOUNCE_NANOS) return false
        // Updated before stamp() so concurrent callers skip the probe instead of all hitting the
        // source at once.
        lastFreshnessCheckMs = now
        val currentStamp = source.stamp()
        if (currentStamp == cachedStamp) return false
        synchronized(slowLock) {
            cachedCatalog = null
            cachedStamp = Long.MIN_VALUE
            cachedRawJson = null
        }
        _state.value = RegionState.Empty
        return true
    }

    /**
     * Drop the cache and leave [state] at [RegionState.Empty]. Call when region content is replaced
     * on disk or to force a re-read.
     */
    fun invalidate() {
        synchronized(slowLock) {
            cachedCatalog = null
            cachedStamp = Long.MIN_VALUE
            cachedRawJson = null
            // Resetting the probe time forces the next access to check the stamp immediately.
            lastFreshnessCheckMs = 0L
        }
        _state.value = RegionState.Empty
    }

    fun warmUp() {
        if (catalogOrNull() != null) return
        // Failures are swallowed here; they remain visible through state as Failed.
        scope.launch { runCatching { catalog() } }
    }

    fun close() {
        scope.cancel()
        // After cancel, warmUp launches do nothing; blocking and suspend reads still work against
        // the source.
        invalidate()
    }

    /** Reads the JSON from [source] into the cache; publishes NOT_FOUND when missing and IO on read errors. */
    private fun readRawJson(): String? =
        try {
            val stamp = source.stamp()
            source.readJson().also { json ->
                cachedRawJson = json
                rawJsonStamp = stamp
                // A missing file clears the catalog so no catalog outlives the JSON it came from.
                if (json == null) {
                    cachedCatalog = null
                    _state.value = RegionState.Failed(RegionLoadError.NOT_FOUND)
                }
            }
        } catch (t: Throwable) {
            cachedRawJson = null
            cachedCatalog = null
            _state.value = RegionState.Failed(RegionLoadError.IO, t)
            null
        }

    /** Caller holds [slowLock]. Reads via [source] and stamps the result with the snapshot version it observed. */
    private fun loadFromDiskAndParse(): RegionCatalog? {
        // Reuses JSON already read by rawJson, so one file read serves both the text and the
        // parse.
        val json = cachedRawJson ?: readRawJson() ?: return null
        // Use the stamp captured BEFORE the JSON was read so the cached stamp matches the JSON we're caching.
        // Otherwise a writer that lands after the read could bind the old JSON to the new stamp.
        val stampAtLoad = rawJsonStamp
        return runCatching { RegionJsonParser.parse(json) }
            .onSuccess { snap ->
                if (snap.size == 0) {
                    cachedCatalog = null
                    _state.value = RegionState.Failed(RegionLoadError.EMPTY)
                } else {
                    cachedCatalog = snap
                    // Stamp is only set on success; after a failure cachedStamp stays MIN_VALUE.
                    cachedStamp = stampAtLoad
                    _state.value = RegionState.Ready(snap, stampAtLoad)
                }
            }
            .onFailure {
                cachedCatalog = null
                _state.value = RegionState.Failed(RegionLoadError.PARSE, it)
            }
            .getOrNull()
            ?.takeIf { it.size != 0 }
    }

    companion object {
        /**
         * 2 seconds in nanoseconds (2 × 10^9).
         */
        private const val FRESHNESS_DEBOUNCE_NANOS: Long = 2_000_000_000L

        @Volatile
        private var instance: RegionRepository? = null

        // SAFETY: Double-Checked Locking
        /** Lazy singleton keyed to the application's region file. */
        @JvmStatic
        fun getInstance(context: Context): RegionRepository {
            return instance ?: synchronized(RegionRepository::class.java) {
                // Second null check under the lock stops two racing threads from each building a
                // repository.
                instance ?: RegionRepository(
                    source = FileRegionSnapshotSource(context.applicationContext),
                ).also { instance = it }
            }
        }

        /** `null` if [getInstance] was never called in this process. */
        @JvmStatic
        fun peekInstanceOrNull(): RegionRepository? = instance

        /**
         * Replaces the singleton without closing the previous instance; its scope keeps running.
         */
        @JvmStatic
        fun setInstanceForTests(value: RegionRepository?) {
            instance = value
        }
    }
}
