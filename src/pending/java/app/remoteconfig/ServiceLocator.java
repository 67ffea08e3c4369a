/*
 * Lookup contract: test whether a service class is available, then fetch its ServiceProvider.
 */
package app.remoteconfig;

public interface ServiceLocator {
    public abstract boolean hasService(Class serviceClass);

    public abstract ServiceProvider getServiceProvider(Class serviceClass);
}
