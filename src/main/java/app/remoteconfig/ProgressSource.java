package app.remoteconfig;

/** Where the ride's progress comes from: the rider's GPS fixes, the live vehicle, or the timetable. */
public enum ProgressSource {
    Gps,
    Vehicle,
    Timetable
}
