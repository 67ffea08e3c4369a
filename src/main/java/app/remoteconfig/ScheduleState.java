package app.remoteconfig;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * The timetable of the line page of the transit explore screen (written from its callers, which read
 * and set only these fields): the day shown and its date, whether the timetable is loading or being
 * refreshed, the trips opened to show their stops (trip id to their stops' load state) and what is
 * known of each trip (trip id to its entry).
 */
public final class ScheduleState {
    public final ScheduleDay mode;
    public final LocalDate date;
    public final boolean loading;
    public final boolean refreshing;
    public final Map expandedTrips;
    public final Map tripEntries;

    public ScheduleState(ScheduleDay mode, LocalDate date, boolean loading, boolean refreshing, Map expandedTrips, Map tripEntries) {
        this.mode = mode;
        this.date = date;
        this.loading = loading;
        this.refreshing = refreshing;
        this.expandedTrips = expandedTrips;
        this.tripEntries = tripEntries;
    }

    /** Bit 1 of mask leaves the day at today, bit 2 the date unset; nothing is loading or opened. */
    public ScheduleState(ScheduleDay mode, LocalDate date, int mask) {
        this((mask & 1) != 0 ? ScheduleDay.Today : mode, (mask & 2) != 0 ? null : date, false, false,
                Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Each set bit of mask keeps that field of state: 2 date, 16 loading, 32 refreshing, 1024
     * expandedTrips, 2048 tripEntries; the day is always kept. The callers' copy passes thirteen
     * values in the timetable's field order; the other positions (bits 4, 8, 64 to 512, 4096,
     * 8192) hold fields that nothing here reads, and their values are not kept.
     */
    public static ScheduleState copy(ScheduleState state, LocalDate date, Object unused2, Object unused3, boolean loading,
            boolean refreshing, boolean unused6, Object unused7, boolean unused8, boolean unused9, Map expandedTrips,
            Map tripEntries, Object unused12, Object unused13, int mask) {
        return new ScheduleState(
                state.mode,
                (mask & 2) != 0 ? state.date : date,
                (mask & 16) != 0 ? state.loading : loading,
                (mask & 32) != 0 ? state.refreshing : refreshing,
                (mask & 1024) != 0 ? state.expandedTrips : expandedTrips,
                (mask & 2048) != 0 ? state.tripEntries : tripEntries);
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
        return mode == s.mode && Objects.equals(date, s.date) && loading == s.loading && refreshing == s.refreshing
                && expandedTrips.equals(s.expandedTrips) && tripEntries.equals(s.tripEntries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, date, loading, refreshing, expandedTrips, tripEntries);
    }

    @Override
    public String toString() {
        return "ScheduleState(mode=" + mode + ", date=" + date + ", loading=" + loading + ", refreshing=" + refreshing
                + ", expandedTrips=" + expandedTrips + ", tripEntries=" + tripEntries + ")";
    }
}
