package app.remoteconfig;

/**
 * Base type for UI states; declares no members.
 */
public abstract class UiState {
}
