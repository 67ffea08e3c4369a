/*
 * Sends an error event saying the saved Home or Work location is not available. Any type other
 * than Home gets the work message, and the call suspends for as long as emit does.
 */
package app.remoteconfig

import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType

class LocationUnavailableEmitter(private val type: SavedPlacesType, private val holder: MapSearchViewModel) {

    suspend fun emitUnavailable() {
        val context = holder.application
        val eventFlow = holder.eventFlow
        val message = if (type == SavedPlacesType.Home) {
            ErrorMessage2(context.getString(R.string.home_location_not_available))
        } else {
            ErrorMessage2(context.getString(R.string.work_location_not_available))
        }
        eventFlow.emit(message)
    }
}
