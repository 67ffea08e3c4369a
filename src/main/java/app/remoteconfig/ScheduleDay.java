package app.remoteconfig;

/** Which day a line's timetable shows (written from its callers: today, tomorrow or a picked date). */
public enum ScheduleDay {
    Today,
    Tomorrow,
    Picked
}
