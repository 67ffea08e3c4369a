package app.remoteconfig;

/**
 * Base type for UI states. Its one member, written from its reader (SubscriptionContent, the
 * subscription packs' premium section): the store screen's premium flag.
 */
public abstract class UiState {
    public androidx.compose.runtime.State premiumState;
}
