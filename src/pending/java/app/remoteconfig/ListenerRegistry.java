/*
 * Contract for registering and unregistering LifecycleAware listeners.
 */
package app.remoteconfig;

public interface ListenerRegistry
{
    void addListener(final LifecycleAware listener);
    
    void removeListener(final LifecycleAware listener);
}
