package app.remoteconfig

import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Written from its caller (MainMapActivity.onCreate, launched on the activity's lifecycle scope,
 * kind 15): collects the main map view model's one-off events (`reducer`) and runs each through
 * MainMapEventHandler, which acts on the activity.
 */
class MainMapEventsCollector(
    private val activity: MainMapActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val events = activity.getViewModel().reducer as SharedFlow<Any?>
        // The flow also carries the map's own events (RemoteConfigBase), which the screen's
        // MapEventHandler runs: only the activity's events (MainMapEvent) are handled here.
        events.collect { event ->
            if (event is MainMapEvent) {
                @Suppress("UNCHECKED_CAST")
                (MainMapEventHandler(activity, null) as suspend (Any?) -> Any?).invoke(event)
            }
        }
    }
}
