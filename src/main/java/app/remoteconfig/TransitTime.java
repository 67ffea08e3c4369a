package app.remoteconfig;

/** When a transit trip is planned for; the options screen's labels follow this order. */
public enum TransitTime {
    LeaveNow,
    DepartAt,
    ArriveBy
}
