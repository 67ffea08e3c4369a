package app.remoteconfig

import android.content.Context
import android.graphics.Picture
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller, CompassImageKt.showCompassPicture (R8 kind 15; the first commit lost it):
 * the effect that loads the source's picture. The SVG cache keeps its files under the cache
 * directory it uses for the transit flags; the picture comes from the memory cache, else from
 * PictureCacheLoader (the disk copy, then the network), and goes into the picture state. When none
 * can be had, the empty state is set, so the placeholder icon shows instead of the loading
 * indicator.
 */
class IndexedSuspendBlock(
    private val source: String,
    private val context: Context,
    private val pictureState: MutableState<Picture?>,
    private val emptyState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (source.isEmpty()) return
        if (SvgCache.cacheDir == null) {
            val dir = File(context.applicationContext.cacheDir, "transit_flags")
            dir.mkdirs()
            SvgCache.cacheDir = dir
        }
        val picture = SvgCache.getCachedPicture(source) ?: PictureCacheLoader.loadPicture(source)
        pictureState.value = picture
        if (picture == null) emptyState.value = true
    }
}
