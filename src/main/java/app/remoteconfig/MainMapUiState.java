/*
 * Holds an immutable snapshot of the main map screen: nine fields set by the constructor plus four
 * fixed defaults. A state is never changed in place. Callers build a new one through copy, whose
 * bitmask chooses field by field whether to keep the old value or take a new one. equals, hashCode
 * and toString look only at the nine constructor fields, so panel, navigation, mapState and
 * sheetConfig never affect comparison or hashing.
 */
package app.remoteconfig;

public final class MainMapUiState {
    /**
     * May be null; hashCode counts a null index as 0.
     */
    public final Integer airQualityIndex;
    public final MainMapCommonUiState common;
    public final LayerNode currentScreen;
    /**
     * May be null; hashCode counts a null dialog as 0.
     */
    public final DialogState dialog;
    public final boolean isDrawerOpen;
    public final BillingState billingState;
    public final WeatherState weatherState;
    public final AdConfig nearbyPlaces;
    public final HomeUiState homePlaces;
    // Read by vms MainMapScreen; no producer in the tree, so they hold the unset value.
    public final MainMapPanel panel = new MainMapPanel(false);
    public final Object navigation = null;

    public MainMapUiState(final MainMapCommonUiState common, final LayerNode currentScreen, final DialogState dialog, final boolean isDrawerOpen, final BillingState billingState, final WeatherState weatherState, final Integer airQualityIndex, final AdConfig nearbyPlaces, final HomeUiState homePlaces) {
        this.common = common;
        this.currentScreen = currentScreen;
        this.dialog = dialog;
        this.isDrawerOpen = isDrawerOpen;
        this.billingState = billingState;
        this.weatherState = weatherState;
        this.airQualityIndex = airQualityIndex;
        this.nearbyPlaces = nearbyPlaces;
        this.homePlaces = homePlaces;
    }

    // Read by NavigationMapScreen; no producer in the tree, so they hold the unset value.
    public final MapUiSnapshot mapState = new MapUiSnapshot(null, null, null);
    public final SheetConfig sheetConfig = new SheetConfig(false);

    /**
     * A set bit in mask keeps the matching field of state and ignores that argument; a clear bit
     * takes the argument. The bits follow parameter order: 1 common, 2 currentScreen, 4 dialog, 8
     * isDrawerOpen, 16 billingState, 32 weatherState, 64 airQualityIndex, 128 nearbyPlaces, 256
     * homePlaces. Example: mask 503 is 511 minus 8, so copy(s, null, null, null, true, null, null,
     * null, null, null, 503) returns s with only the drawer opened. Mask 0 builds the state purely
     * from the arguments.
     */
    public static MainMapUiState copy(MainMapUiState state, MainMapCommonUiState common, LayerNode currentScreen, DialogState dialog, boolean isDrawerOpen, BillingState billingState, WeatherState weatherState, Integer airQualityIndex, AdConfig nearbyPlaces, HomeUiState homePlaces, int mask) {
        final MainMapCommonUiState common2 = (mask & 1) != 0 ? state.common : common;
        final LayerNode currentScreen2 = (mask & 2) != 0 ? state.currentScreen : currentScreen;
        final DialogState dialog2 = (mask & 4) != 0 ? state.dialog : dialog;
        final boolean isDrawerOpen2 = (mask & 8) != 0 ? state.isDrawerOpen : isDrawerOpen;
        final BillingState billingState2 = (mask & 16) != 0 ? state.billingState : billingState;
        final WeatherState weatherState2 = (mask & 32) != 0 ? state.weatherState : weatherState;
        final Integer airQualityIndex2 = (mask & 64) != 0 ? state.airQualityIndex : airQualityIndex;
        final AdConfig nearbyPlaces2 = (mask & 128) != 0 ? state.nearbyPlaces : nearbyPlaces;
        final HomeUiState homePlaces2 = (mask & 256) != 0 ? state.homePlaces : homePlaces;
        return new MainMapUiState(common2, currentScreen2, dialog2, isDrawerOpen2, billingState2, weatherState2, airQualityIndex2, nearbyPlaces2, homePlaces2);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainMapUiState)) {
            return false;
        }
        final MainMapUiState mainMapUiState = (MainMapUiState)o;
        // Compares the same nine fields that hashCode mixes: isDrawerOpen by ==, the rest through
        // ObjectEquality.areEqual, stopping at the first mismatch.
        return ObjectEquality.areEqual(this.common, mainMapUiState.common) && ObjectEquality.areEqual(this.currentScreen, mainMapUiState.currentScreen) && ObjectEquality.areEqual(this.dialog, mainMapUiState.dialog) && this.isDrawerOpen == mainMapUiState.isDrawerOpen && ObjectEquality.areEqual(this.billingState, mainMapUiState.billingState) && ObjectEquality.areEqual(this.weatherState, mainMapUiState.weatherState) && ObjectEquality.areEqual(this.airQualityIndex, mainMapUiState.airQualityIndex) && ObjectEquality.areEqual(this.nearbyPlaces, mainMapUiState.nearbyPlaces) && ObjectEquality.areEqual(this.homePlaces, mainMapUiState.homePlaces);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order as h = h * 31 + next, starting from common.
        // currentScreen, common, billingState, weatherState, nearbyPlaces and homePlaces are
        // dereferenced directly, so hashing needs them non-null.
        final int hashCode = (this.currentScreen.hashCode() + this.common.hashCode() * 31) * 31;
        final DialogState dialog = this.dialog;
        int i;
        if (dialog == null) {
            i = 0;
        }
        else {
            i = dialog.hashCode();
        }
        // isDrawerOpen is mixed in through BitHashing.combine with the running hash times 31 and a
        // multiplier of 31, instead of through its own hashCode.
        final int combined = BitHashing.combine((hashCode + i) * 31, 31, this.isDrawerOpen);
        final int b = (this.weatherState.hashCode() + (this.billingState.hashCode() + combined) * 31) * 31;
        final Integer airQualityIndex = this.airQualityIndex;
        int hashCode2;
        if (airQualityIndex == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = airQualityIndex.hashCode();
        }
        // The last two steps follow the same pattern: nearbyPlaces is added to the running value
        // times 31, then homePlaces is added to that result times 31.
        return this.homePlaces.hashCode() + (this.nearbyPlaces.hashCode() + (b + hashCode2) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "MainMapUiState(common=" +
                this.common +
                ", currentScreen=" +
                this.currentScreen +
                ", dialog=" +
                this.dialog +
                ", isDrawerOpen=" +
                this.isDrawerOpen +
                ", billingState=" +
                this.billingState +
                ", weatherState=" +
                this.weatherState +
                ", airQualityIndex=" +
                this.airQualityIndex +
                ", nearbyPlaces=" +
                this.nearbyPlaces + ", homePlaces=" + this.homePlaces + ")";
    }
}
