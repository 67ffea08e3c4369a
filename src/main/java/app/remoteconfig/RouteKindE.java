package app.remoteconfig;

/**
 * No new route was found for the trip (written from its callers: the alert formatter tells the rider
 * and offers other ways, the haptic feedback leaves it out).
 */
public final class RouteKindE extends Action22 {
}
