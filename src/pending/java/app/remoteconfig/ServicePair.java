/*
 * Immutable pairing of a ServiceA and a ServiceB, set at construction.
 */
package app.remoteconfig;

public final class ServicePair {
    public final ServiceA first;
    public final ServiceB second;

    public ServicePair(ServiceA first, ServiceB second) {
        this.first = first;
        this.second = second;
    }
}
