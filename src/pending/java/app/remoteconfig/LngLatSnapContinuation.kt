/*
 * Passes a point and zoom to the search service with the holder's current integer.
 */
package app.remoteconfig

import com.lanvenor.nenativemap.LngLat

private class LngLatSnapContinuation(
    private val svc: SearchService,
    private val source: IntHolder
) {
    suspend fun invoke(p: LngLat, z: Int) {
        svc.emitSearch((source as IntHolderImpl).value, p, z)
    }
}
