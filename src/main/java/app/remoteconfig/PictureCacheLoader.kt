package app.remoteconfig

import android.graphics.Picture
import kotlinx.coroutines.launch

/**
 * Loads cached picture or fetches and decodes when missing.
 */
object PictureCacheLoader {
    /**
     * Loads a cached picture or fetches it anew.
     */
    suspend fun loadPicture(key: String): Picture? {
        val file = SvgCache.cacheFile(key)
        val cachedPicture = file?.takeIf { candidate -> candidate.exists() }?.let { diskFile ->
            val raw = kotlin.runCatching {
                // A read failure yields null and falls through to a network fetch.
                diskFile.readText(Charsets.UTF_8)
            }.getOrNull()
            val decoded = raw?.let { svg -> SvgCache.decodePicture(svg) }
            when {
                raw == null -> null

                decoded == null -> {
                    // An undecodable file is deleted so later loads fetch a fresh copy; this call
                    // also falls back to fetching.
                    diskFile.delete()
                    null
                }

                else -> {
                    // Decoded pictures go into the memory cache before any staleness check, so
                    // stale content is still served.
                    SvgCache.pictureCache.put(key, decoded)
                    // Files older than a week are refreshed in the background.
                    val stale = System.currentTimeMillis() - diskFile.lastModified() > 604_800_000L
                    // The refresh runs in the cache scope and is not awaited; the stale picture is
                    // returned now.
                    if (stale) SvgCache.scope.launch { refreshPicture(key) }
                    decoded
                }
            }
        }

        return cachedPicture ?: SvgCache.fetchPicture(url = key)
    }

    /**
     * Fetches a picture again.
     */
    suspend fun refreshPicture(key: String) {
        SvgCache.fetchPicture(url = key)
    }
}
