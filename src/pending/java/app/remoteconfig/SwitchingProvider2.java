/*
 * Chooses what get() builds by providerId. An id of 0 builds a ConfigClient from the first
 * provider's context and the second provider's value. Any other id builds a ConfigManager from
 * fixed helpers, the system clock, the first provider's value and the second provider itself.
 */
package app.remoteconfig;

import android.content.Context;

public final class SwitchingProvider2 implements ValueProvider3 {
    public final int providerId;
    public final ValueProvider3 firstProvider;
    public final ValueProvider3 secondProvider;

    public SwitchingProvider2(ValueProvider3 first, ValueProvider3 second, int providerId) {
        this.providerId = providerId;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // For id 0, both providers must be ContextBoundProvider instances, or these casts
                // throw ClassCastException.
                return new ConfigClient((Context) ((ContextBoundProvider) this.firstProvider).context, (ConfigSnapshot) ((ContextBoundProvider) this.secondProvider).get());
            default:
                // The second provider is passed as a provider object, not as a value obtained from
                // get().
                return new ConfigManager(new FloatEncoder(21), new CounterFactory(20), Clock2.SYSTEM, (ConfigStore) this.firstProvider.get(), this.secondProvider);
        }
    }
}
