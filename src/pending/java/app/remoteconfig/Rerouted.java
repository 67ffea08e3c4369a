/*
 * Route status that carries the reason for a route change. It counts as rerouted for every reason
 * except Chosen, and two instances are equal when their reasons match.
 */
package app.remoteconfig;

public final class Rerouted extends RouteStatus {
    public final RerouteReason reason;

    public Rerouted(RerouteReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean isRerouted() {
        return this.reason != RerouteReason.Chosen;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Rerouted && this.reason == ((Rerouted) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rerouted(reason=" + this.reason + ")";
    }
}
