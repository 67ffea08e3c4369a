package app.remoteconfig;

/** Where a reroute of the trip stands (requested, pending, failed). */
public interface RerouteState {
}
