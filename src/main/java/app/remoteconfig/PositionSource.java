package app.remoteconfig;

/** Where the ride's progress comes from: the rider's GPS fixes or the timetable. */
public enum PositionSource {
    Gps,
    Timetable
}
