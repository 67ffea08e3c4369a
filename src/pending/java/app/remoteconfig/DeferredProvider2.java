/*
 * Factory that creates a ProvidedValue from a ProviderInput.
 */
package app.remoteconfig;

public interface DeferredProvider2 {
    ProvidedValue create(ProviderInput source);
}
