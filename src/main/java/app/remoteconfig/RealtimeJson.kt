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

    /**
     * The index just past the last stop update that carries a delay of its own (non-zero, at its
     * arrival or departure); the updates from there on only repeat the timetable. 0 when none
     * carries one (written from its caller, RouteTripUpdatesFetch; the line page's trip rows use
     * the same cut through RealtimeMatcher.updatesCutoff).
     */
    fun currentStopIndex(stops: List<TransitTripStopLive>): Int =
        stops.indexOfLast { stop ->
            listOf(stop.arrival, stop.departure).any { event -> (event?.delay ?: 0) != 0 }
        } + 1
}
