package app.remoteconfig

import com.lanvenor.nenativemap.LngLat

/**
 * Suspend bodies of two callbacks: forwarding a map point to the search view model, and
 * turning a subscriber count into sharing commands (start, or stop and later reset the replay cache).
 */
class LatLngCollector {

    suspend fun collectPoint(viewModel: MapSearchViewModel, point: LngLat, zoom: Int) {
        viewModel.collectPoint(point, zoom)
    }

    suspend fun collectFlow(flow: FlowCollector<CacheCommand>, subscribers: Int) {
        if (subscribers > 0) return flow.emit(CacheCommand.START)
        // A zero delay still suspends, letting a new subscriber arrive before sharing stops.
        ComposeUtils.delay(0L)
        flow.emit(CacheCommand.STOP)
        // This delay never ends in practice, so the replay cache is only reset if the wait is cut
        // short otherwise.
        ComposeUtils.delay(Long.MAX_VALUE)
        flow.emit(CacheCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
