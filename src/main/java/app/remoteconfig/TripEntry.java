package app.remoteconfig;

/**
 * What the transit timetable knows of one trip (the values of ScheduleState.tripEntries, keyed by trip
 * id), written from its readers: the trip's label, the stop that "Trip On Map" opens the line on.
 */
public final class TripEntry {
    public final String label;

    public TripEntry(String label) {
        this.label = label;
    }
}
