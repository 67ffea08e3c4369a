package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.util.Objects;

/**
 * Written from its callers (CompassViewModel, the contribution screen's confirm and retry callbacks,
 * DemoAppView): the state of choosing a place's location on the map. selectedLatLng is the chosen
 * point, title the address found for it (handed on with the point when the user confirms), isLoading
 * whether that address is still being looked up, errorMessage why the look-up failed (null when it
 * did not).
 */
public final class LocationSelectionUiState {
    public final LngLat selectedLatLng;
    public final ContributionAddress title;
    public final boolean isLoading;
    public final String errorMessage;

    public LocationSelectionUiState(LngLat selectedLatLng, ContributionAddress title, boolean isLoading, String errorMessage) {
        this.selectedLatLng = selectedLatLng;
        this.title = title;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
    }

    /** A copy in which each field whose mask bit is set (1, 2, 4, 8 in argument order) keeps the state's value. */
    public static LocationSelectionUiState copy$default(LocationSelectionUiState state, LngLat selectedLatLng, ContributionAddress title, boolean isLoading, String errorMessage, int mask) {
        return new LocationSelectionUiState(
                (mask & 1) != 0 ? state.selectedLatLng : selectedLatLng,
                (mask & 2) != 0 ? state.title : title,
                (mask & 4) != 0 ? state.isLoading : isLoading,
                (mask & 8) != 0 ? state.errorMessage : errorMessage);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationSelectionUiState)) {
            return false;
        }
        LocationSelectionUiState that = (LocationSelectionUiState) other;
        return isLoading == that.isLoading && Objects.equals(selectedLatLng, that.selectedLatLng)
                && Objects.equals(title, that.title) && Objects.equals(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(selectedLatLng, title, isLoading, errorMessage);
    }
}
