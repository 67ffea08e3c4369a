package app.remoteconfig;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The timetable of the line page of the transit explore screen (written from its callers: the Java
 * lambdas and TransitViewModel.kt): the day shown and its date, the departures loaded so far (trips of
 * the day, with the time zone of the line's agency), whether the timetable is loading or being
 * refreshed, a further page is loading, more pages exist or the last load failed, the departures of
 * the extra window, the trips opened to show their stops (trip id to their stops' load state), what is
 * known of each trip (trip id to its entry), and the realtime answers (trip id to its delay, trip id to
 * its update, the trips' details).
 */
public final class ScheduleState {
    public final ScheduleDay mode;
    public final LocalDate date;
    public final List departures;
    public final ZoneId zoneId;
    public final boolean loading;
    public final boolean refreshing;
    public final boolean isLoadingMore;
    public final DeparturesState extraDepartures;
    public final boolean hasMore;
    public final boolean loadFailed;
    public final Map expandedTrips;
    public final Map tripEntries;
    public final Map realtimeByTrip;
    public final Map tripUpdates;
    public final List tripDetails;

    public ScheduleState(ScheduleDay mode, LocalDate date, List departures, ZoneId zoneId, boolean loading,
            boolean refreshing, boolean isLoadingMore, DeparturesState extraDepartures, boolean hasMore,
            boolean loadFailed, Map expandedTrips, Map tripEntries, Map realtimeByTrip, Map tripUpdates,
            List tripDetails) {
        this.mode = mode;
        this.date = date;
        this.departures = departures;
        this.zoneId = zoneId;
        this.loading = loading;
        this.refreshing = refreshing;
        this.isLoadingMore = isLoadingMore;
        this.extraDepartures = extraDepartures;
        this.hasMore = hasMore;
        this.loadFailed = loadFailed;
        this.expandedTrips = expandedTrips;
        this.tripEntries = tripEntries;
        this.realtimeByTrip = realtimeByTrip;
        this.tripUpdates = tripUpdates;
        this.tripDetails = tripDetails;
    }

    /** Bit 1 of mask leaves the day at today, bit 2 the date unset; nothing is loaded, loading or opened. */
    public ScheduleState(ScheduleDay mode, LocalDate date, int mask) {
        this((mask & 1) != 0 ? ScheduleDay.Today : mode, (mask & 2) != 0 ? null : date, Collections.emptyList(), null,
                false, false, false, DeparturesLoading.INSTANCE, false, false, Collections.emptyMap(),
                Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyList());
    }

    /**
     * Each set bit of mask keeps that field of state, in the timetable's field order after the day
     * (which is always kept): 2 date, 4 departures, 8 zoneId, 16 loading, 32 refreshing, 64
     * isLoadingMore, 128 extraDepartures, 256 hasMore, 512 loadFailed, 1024 expandedTrips, 2048
     * tripEntries, 4096 realtimeByTrip, 8192 tripUpdates; tripDetails is always kept.
     */
    public static ScheduleState copy(ScheduleState state, LocalDate date, Object departures, Object zoneId, boolean loading,
            boolean refreshing, boolean isLoadingMore, Object extraDepartures, boolean hasMore, boolean loadFailed,
            Map expandedTrips, Map tripEntries, Object realtimeByTrip, Object tripUpdates, int mask) {
        return new ScheduleState(
                state.mode,
                (mask & 2) != 0 ? state.date : date,
                (mask & 4) != 0 ? state.departures : (List) departures,
                (mask & 8) != 0 ? state.zoneId : (ZoneId) zoneId,
                (mask & 16) != 0 ? state.loading : loading,
                (mask & 32) != 0 ? state.refreshing : refreshing,
                (mask & 64) != 0 ? state.isLoadingMore : isLoadingMore,
                (mask & 128) != 0 ? state.extraDepartures : (DeparturesState) extraDepartures,
                (mask & 256) != 0 ? state.hasMore : hasMore,
                (mask & 512) != 0 ? state.loadFailed : loadFailed,
                (mask & 1024) != 0 ? state.expandedTrips : expandedTrips,
                (mask & 2048) != 0 ? state.tripEntries : tripEntries,
                (mask & 4096) != 0 ? state.realtimeByTrip : (Map) realtimeByTrip,
                (mask & 8192) != 0 ? state.tripUpdates : (Map) tripUpdates,
                state.tripDetails);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleState)) {
            return false;
        }
        ScheduleState s = (ScheduleState) other;
        return mode == s.mode && Objects.equals(date, s.date) && departures.equals(s.departures)
                && Objects.equals(zoneId, s.zoneId) && loading == s.loading && refreshing == s.refreshing
                && isLoadingMore == s.isLoadingMore && extraDepartures.equals(s.extraDepartures)
                && hasMore == s.hasMore && loadFailed == s.loadFailed && expandedTrips.equals(s.expandedTrips)
                && tripEntries.equals(s.tripEntries) && realtimeByTrip.equals(s.realtimeByTrip)
                && tripUpdates.equals(s.tripUpdates) && tripDetails.equals(s.tripDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, date, departures, zoneId, loading, refreshing, isLoadingMore, extraDepartures, hasMore,
                loadFailed, expandedTrips, tripEntries, realtimeByTrip, tripUpdates, tripDetails);
    }

    @Override
    public String toString() {
        return "ScheduleState(mode=" + mode + ", date=" + date + ", departures=" + departures + ", zoneId=" + zoneId
                + ", loading=" + loading + ", refreshing=" + refreshing + ", isLoadingMore=" + isLoadingMore
                + ", extraDepartures=" + extraDepartures + ", hasMore=" + hasMore + ", loadFailed=" + loadFailed
                + ", expandedTrips=" + expandedTrips + ", tripEntries=" + tripEntries + ", realtimeByTrip="
                + realtimeByTrip + ", tripUpdates=" + tripUpdates + ", tripDetails=" + tripDetails + ")";
    }
}
