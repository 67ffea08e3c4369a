/*
 * Holds one DefaultOptions delegate as an Event; it declares no methods.
 */
package app.remoteconfig;

public final class ServiceAdapter implements Event {
    public final DefaultOptions delegate;

    public ServiceAdapter(DefaultOptions delegate) {
        this.delegate = delegate;
    }
}
