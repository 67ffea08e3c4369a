/*
 * Keeps rendered SVG pictures in a 64-entry in-memory LRU keyed by URL, fetches missing ones on an
 * IO scope, and writes each decoded SVG text to a disk file named by the URL's SHA-1. prefetch
 * sets the disk directory on first use, skips empty and already cached URLs, and shares one
 * Deferred per URL through pendingRequests so concurrent prefetches do not start duplicate
 * downloads; the entry is removed when that Deferred completes. fetchPicture holds a four-permit
 * semaphore only around the network call, tries at most twice, and caches a picture only after it
 * decodes with a positive size.
 */
package app.remoteconfig

import android.content.Context
import android.graphics.Picture
import android.graphics.RectF
import android.util.LruCache
import java.io.File
import java.security.MessageDigest
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.caverock.androidsvg.SVG as SvgDocument
import kotlinx.coroutines.sync.Semaphore as ConcurrencyLimiter

object SvgCache {
    val pictureCache = LruCache<String, Picture>(64)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val pendingRequests = ConcurrentHashMap<String, Deferred<Picture?>>()
    val fetchLimiter = ConcurrencyLimiter(4)
    @Volatile var cacheDir: File? = null

    fun getCachedPicture(url: String): Picture? {
        // An empty URL is never looked up and yields null.
        return if (url.length == 0) null else pictureCache.get(url)
    }

    fun decodePicture(xml: String): Picture? {
        val picture = runCatching {
            val document = SvgDocument.getFromString(xml)
            val f: RectF? = document.documentViewBox
            if (f != null) {
                // Render 600 px wide, keeping the view box aspect ratio.
                document.setDocumentWidth("100%")
                document.setDocumentHeight("100%")
                // Height follows the view box ratio, e.g. a 300 by 200 box gives 600 * 200 / 300 =
                // 400; a result below 1 is raised to 1.
                val i = (600f * f.height() / f.width()).toInt()
                document.renderToPicture(600, if (i >= 1) i else 1)
            } else {
                document.renderToPicture()
            }
        }.getOrNull()
        // Parse or render failures become null, as do pictures with zero width or height.
        return picture?.takeIf { it.width > 0 && it.height > 0 }
    }

    fun cacheFile(url: String): File? {
        val dir = cacheDir ?: return null
        val instance = MessageDigest.getInstance("SHA-1")
        val bytes = url.toByteArray(Charsets.UTF_8)
        val bs = instance.digest(bytes)
        // Each digest byte becomes two lowercase hex characters, so the name is 40 hex characters
        // followed by .svg.
        val s = bs.joinToString("") { "%02x".format(it) }
        return File(dir, s.plus(".svg"))
    }

    fun prefetch(context: Context, list: ArrayList<*>) {
        if (cacheDir == null) {
            val file = File(context.applicationContext.cacheDir, "transit_flags")
            file.mkdirs()
            cacheDir = file
        }
        val missing = ArrayList<String>()
        for (x in list) { val obj = x as String; if (obj.length > 0 && getCachedPicture(obj) == null) missing += obj }
        for (url in missing.toSet().toList()) {
            // computeIfAbsent reuses an in-flight Deferred, so a URL already being fetched is not
            // fetched again.
            val deferred = this@SvgCache.pendingRequests.computeIfAbsent(url) {
                this@SvgCache.scope.async { fetchPicture(url) }
            }
            // The two-argument remove drops only this Deferred, so a newer request registered for
            // the same URL stays in the map.
            deferred.invokeOnCompletion { this@SvgCache.pendingRequests.remove(url, deferred) }
        }
    }

    suspend fun fetchPicture(url: String): Picture? {
        // A string that does not parse as an HTTP or HTTPS URL is dropped without any request.
        val parsed = url.toHttpUrlOrNull() ?: return null
        var n = 0
        val m = 2
        // At most m attempts.
        while (true) {
            fetchLimiter.acquire()
            val body = try {
                val client = HttpCache.getClient(30, 25)
                val response = fetchCached(parsed, client)
                val text = response.body
                if (text != null && response.isSuccessful) text else null
            } finally {
                fetchLimiter.release()
            }
            val picture = if (body != null) decodePicture(body) else null
            if (picture != null) {
                pictureCache.put(url, picture)
                val file = cacheFile(url)
                // Failing to write the disk copy does not affect the result.
                if (file != null) runCatching { file.writeText(body!!, Charsets.UTF_8) }
                return picture
            }
            n++
            if (n >= m) return null
        }
    }
}
