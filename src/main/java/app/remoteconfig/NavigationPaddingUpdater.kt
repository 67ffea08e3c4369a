/*
 * Polls the navigation UI every 300 ms until cancelled and adjusts it on each pass. It restyles
 * the location component with a hidden style, hides the trip summary, applies a top padding ratio
 * once, and recenters the map when allowed. It also hides the speed view unless hideSpeedView is
 * set. When scope is non-null, it measures the bottom edge of the instruction views into
 * bottomPadding and writes whether the instruction list is showing into visibleState. The
 * one-element arrays act as mutable cells shared with the caller. Failures from the map or the
 * fragment are swallowed, so a pass only skips that step.
 */
package app.remoteconfig

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.lanvenor.nenativemap.MapController
import com.ne.services.android.navigation.testapp.R
import com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment
import kotlinx.coroutines.delay
import org.maplibre.android.location.LocationComponentOptions
import kotlinx.coroutines.CoroutineScope

// ── Camera padding updater ────────────────────────────────

class NavigationPaddingUpdater(
    private val context: Context,
    private val mapController: MapController,
    private val padded: BooleanArray,
    private val lastRecenterTimes: LongArray,
    private val userMoved: LongArray,
    private val scope: (suspend (CoroutineScope) -> Unit)?,
    private val hideSpeedView: Boolean,
    private val bottomPadding: MutableIntState,
    private val visibleState: MutableState<Boolean?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(vScope: CoroutineScope) {
        // The id is looked up by name once, before the loop starts. A result of 0 means the
        // package has no such id, and the speed view step is then skipped on every pass.
        val speedViewId = context.getResources().getIdentifier("speedView", "id", context.getPackageName())

        while (true) {
            // A RuntimeException from an unready map or location component only skips this step
            // until the next pass.
            try {
                val lm = mapController.mapLibreMap
                if (lm != null) {
                    val host = lm.locationComponent
                    if (host != null && host.isLocationComponentActivated) {
                        host.isLocationComponentActivated
                        // The hidden style is applied again on any pass in which the active
                        // options still report a nonzero accuracyAlpha.
                        if (host.locationComponentOptions.accuracyAlpha() != 0.0f) {
                            val styleRes = R.style.TransitSdkHiddenLocation
                            host.isLocationComponentActivated
                            host.applyStyle(LocationComponentOptions.createFromAttributes(context, styleRes))
                        }
                    }
                }
            } catch (e: RuntimeException) {
            }

            try {
                GarteLorNavigationFragment.getInstance()?.navigationView?.isShowTripSummaryView(false)
            } catch (e: Throwable) {
            }

            val navView = try {
                GarteLorNavigationFragment.getInstance()?.navigationView
            } catch (e: Throwable) {
                null
            }
            val packageName = context.packageName

            // padded[0] stays true once set, so the padding ratio is applied at most once. While
            // the navigation map is null, the attempt repeats on each pass.
            if (!padded[0] && navView != null) {
                val navMap = navView.retrieveNavigationGarteLorMap()
                if (navMap != null) {
                    navMap.setNavigationTopPaddingRatio(0.4f)
                    navMap.resetPadding()
                    padded[0] = true
                }
            }

            val now = SystemClock.uptimeMillis()
            val lastRecenter = lastRecenterTimes[0]
            // Recentering is allowed when no recenter time is recorded, or when at least 5
            // seconds have passed since the last one.
            val didNotMoveRecently = lastRecenter == 0L || now - lastRecenter >= 5000L
            // A recenter also needs userMoved[0] to be 0 and the recenter button to be visible.
            // For example, with lastRecenter at 10000 and now at 13000, only 3000 ms have passed,
            // so nothing happens.
            if (didNotMoveRecently && userMoved[0] == 0L && navView != null && navView.isRecenterButtonVisible()) {
                try {
                    navView.recenterMap()
                } catch (e: Throwable) {
                }
            }

            if (scope != null) {
                // Holds the largest window-relative bottom edge (top y plus height) among the
                // shown instruction views with nonzero height. A view at y 120 with height 300
                // gives 420, and the result stays 0 when no view qualifies.
                var maxBottom = 0
                val measuredAct = findActivity(context)
                if (measuredAct != null) {
                    val names = arrayOf("instructionLayout", "extraInstructionContentLayout")
                    for (name in names) {
                        val id = context.getResources().getIdentifier(name, "id", packageName)
                        if (id == 0) continue
                        val v = measuredAct.findViewById<View>(id)
                        if (v == null || !v.isShown) continue
                        if (v.getHeight() == 0) continue
                        val tmpLoc = IntArray(2)
                        v.getLocationInWindow(tmpLoc)
                        val candidate = tmpLoc[1] + v.getHeight()
                        if (candidate > maxBottom) maxBottom = candidate
                    }
                }
                // Written on every pass, so the padding falls back to 0 once the instruction views
                // are gone.
                bottomPadding.intValue = maxBottom

                val activity = findActivity(context)
                var listViewOpen = false
                if (activity != null) {
                    val viewId = context.getResources().getIdentifier("instructionListLayout", "id", packageName)
                    if (viewId != 0) {
                        val view = activity.findViewById<View>(viewId)
                        // The flag is true only for a shown view with positive height. A missing
                        // activity, id or view leaves it false.
                        if (view == null || !view.isShown) {
                            listViewOpen = false
                        } else {
                            listViewOpen = view.getHeight() > 0
                        }
                    }
                }
                visibleState.value = listViewOpen
            }

            if (!hideSpeedView && speedViewId != 0) {
                val activity = findActivity(context)
                if (activity != null) {
                    val speedView = activity.findViewById<View>(speedViewId)
                    // A view that is already GONE is left untouched.
                    if (speedView != null && speedView.visibility != View.GONE) {
                        speedView.visibility = View.GONE
                    }
                }
            }

            // Cancelling the coroutine ends the loop at this delay.
            delay(300L)
        }
    }
}

// Written from its callers (R8 inlined it): the activity the context belongs to, found through
// Hilt's context lookup; null when the context is not an activity's.
private fun findActivity(context: Context): android.app.Activity? = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) as? android.app.Activity
