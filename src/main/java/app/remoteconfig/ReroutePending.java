package app.remoteconfig;

/** A new route is being fetched; alerts wait meanwhile. */
public final class ReroutePending implements RerouteState {
}
