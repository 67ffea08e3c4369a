/*
 * Supplies one shared ProviderImpl. INSTANCE is built when the class loads and boxes a new
 * ProviderImpl in an InstanceBox. get returns that boxed object, cast back to ProviderImpl.
 */
package app.remoteconfig;

public final class ProviderSingleton implements InstanceSupplier {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final InstanceBox provider;

    public ProviderSingleton() {
        ProviderImpl api = new ProviderImpl();
        provider = new InstanceBox(api);
    }

    // Touches the shared instance so it is loaded and type-checked.
    public static void initialize() {
        ProviderImpl api = (ProviderImpl) INSTANCE.provider.value;
    }

    @Override
    public final Object get() {
        return (ProviderImpl) provider.value;
    }

}
