/*
 * Resets the map held in the holder: it ends browsing by clearing the browsing marker, turns road
 * snapping off and resets the native snap state, then disables the location component. Nothing
 * happens while the holder is null. The first two steps check and clear a shared static flag
 * before acting, so a repeated run skips work that is already undone.
 */
package app.remoteconfig

import android.content.Context
import android.util.Log
import com.lanvenor.nenativemap.FreeDriveSnap
import com.lanvenor.nenativemap.MapController
import com.ne.services.android.navigation.testapp.R
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.location.LocationComponentOptions

private class ResetMapStateContinuation(
    private val ctx: Context,
    private val mapState: ValueHolder<MapController?>,
    private val hiddenFlag: BooleanArray
) {
    suspend fun CoroutineScope.invoke() {
        val m = mapState.value
        if (m != null) {
            if (MapSearchViewModel.isBrowsing) {
                MapSearchViewModel.isBrowsing = false
                // A failure to clear the marker is logged and does not stop the later steps, and
                // the flag stays false.
                try { m.clearBrowsingMarker() } catch (t: Throwable) { Log.w("TransitSdkRide", "clear failed", t) }
            }
            if (DimensionPresets.roadSnapEnabled) {
                DimensionPresets.roadSnapEnabled = false
                try {
                    m.setFreeDriveSnapEnabled(false)
                    val ptr = m.nativeMapPtr
                    // A zero pointer skips the native reset, but snapping is still disabled on the
                    // controller.
                    if (ptr != 0L) { FreeDriveSnap.reset(ptr) }
                } catch (t: Throwable) { Log.w("TransitSdkRide", "disable road snap failed", t) }
            }
            // Runs whether or not either flag was set.
            LocationOverlayKt.disableLocationComponent(hiddenFlag, ctx, m)
        }
        return
        // Not reached: the function always returns above.
        while (MapSearchViewModel.isBrowsing) {
            try {
                val lc = m?.mapLibreMap?.locationComponent
                if (lc != null && lc.isActivated) {
                    lc.checkActivated()
                    if (lc.options.alpha != 0f) {
                        lc.checkActivated()
                        lc.applyStyle(LocationComponentOptions.createFromAttributes(ctx, R.style.TransitSdkHiddenLocation))
                        hiddenFlag[0] = true
                    }
                }
            } catch (e: RuntimeException) {}
            kotlinx.coroutines.delay(300)
        }
    }
}
