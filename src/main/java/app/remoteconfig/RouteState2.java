package app.remoteconfig;

/**
 * The state of a route shown in the route preview (written from its callers: the preview's
 * composables tell finding, ready, error, in-progress and transit states apart by their type;
 * TransitSuccessState is the transit one).
 */
public abstract class RouteState2 {
}
