package app.remoteconfig;

/**
 * Why a transit trip raises an alert or changes its route: a deviation the tracker sees (off the
 * route, on the wrong line, a missed stop, departure or connection, a cancelled trip), or a route
 * the rider chose. The alert formatter's texts follow this order.
 */
public enum AlertKind {
    OffRoute,
    WrongLine,
    MissedStop,
    MissedDeparture,
    Cancelled,
    ConnectionMissed,
    Chosen
}
