package app.remoteconfig;

/**
 * Written from its callers (SearchSheetKt): the role of a point in the route being edited. The
 * first slot is Start, the last Destination and those between Stop; the hints key on ordinal 0
 * (Start) and ordinal 3 (Destination). The code shows four entries but names only three: the
 * name of the fourth is not known, so it stands here as UNKNOWN_3RD_ENTRY and nothing makes it (whether it comes before or
 * after Stop is not known either; both get the stop hint).
 */
public enum RoutePointType {
    Start,
    Stop,
    /** Name unknown; no caller produces this entry. */
    UNKNOWN_3RD_ENTRY,
    Destination
}
