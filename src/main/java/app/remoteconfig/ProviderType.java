package app.remoteconfig;

/** Where navigation takes its locations from: the platform's provider, the engine's fused one, or the choice left to the app. */
public enum ProviderType {
    ANDROID,
    NE_FUSED,
    AUTO,
}
