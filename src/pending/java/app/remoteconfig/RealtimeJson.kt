package app.remoteconfig

import com.google.gson.JsonObject

// Written from its caller, RouteTripUpdatesFetch (the realtime server's trip updates of a line); its JSON
// getters are TransitJsonParser's. Waits in src/pending beside its caller.
object RealtimeJson {
    /** A stop's arrival or departure: the predicted time (epoch seconds) and the delay, each null when missing. */
    fun parseStopEvent(event: JsonObject): StopTimeEvent = StopTimeEvent(
        TransitJsonParser.getString(event, "time").toLongOrNull(),
        TransitJsonParser.getString(event, "delay").toIntOrNull(),
    )
}
