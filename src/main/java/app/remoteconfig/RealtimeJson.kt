package app.remoteconfig

import com.google.gson.JsonObject
import java.util.Locale

// Written from its caller, RouteTripUpdatesFetch (the realtime server's trip updates of a line); its JSON
// getters are TransitJsonParser's.
object RealtimeJson {
    /** A stop's arrival or departure: the predicted time (epoch seconds) and the delay, each null when missing. */
    fun parseStopEvent(event: JsonObject): StopTimeEvent = StopTimeEvent(
        TransitJsonParser.getString(event, "time").toLongOrNull(),
        TransitJsonParser.getString(event, "delay").toIntOrNull(),
    )

    /**
     * A trip's start time as the realtime server writes it ("h:m[:s]", past 24 h on a service day's
     * late trips), written "HH:MM:SS"; empty when it can't be read (written from its callers,
     * RouteTripUpdatesFetch and RealtimeFetchContinuation).
     */
    fun formatTime(raw: String): String {
        val seconds = TransitJsonParser.parseTime(raw) ?: return ""
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
