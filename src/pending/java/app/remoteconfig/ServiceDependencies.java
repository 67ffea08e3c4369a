/*
 * Groups the executor, config client, settings state and two ConfigManager instances passed in
 * together, as final fields.
 */
package app.remoteconfig;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ServiceDependencies {
    /**
     * The shared logger is named after ServiceRegistry, not this class.
     */
    public static final Logger logger = Logger.getLogger(ServiceRegistry.class.getName());
    public final Executor ioExecutor;
    public final ConfigClient store;
    public final SettingsState listener;
    public final ConfigManager firstCache;
    public final ConfigManager secondCache;

    public ServiceDependencies(Executor ioExecutor, ConfigClient store, SettingsState listener, ConfigManager firstCache, ConfigManager secondCache) {
        this.ioExecutor = ioExecutor;
        this.store = store;
        this.listener = listener;
        this.firstCache = firstCache;
        this.secondCache = secondCache;
    }
}
