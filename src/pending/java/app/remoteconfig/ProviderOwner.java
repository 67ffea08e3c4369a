/*
 * ContextElementDefaults subtype that exposes a ProviderHandle through getProvider.
 */
package app.remoteconfig;

public interface ProviderOwner extends ContextElementDefaults {
  ProviderHandle getProvider();
}
