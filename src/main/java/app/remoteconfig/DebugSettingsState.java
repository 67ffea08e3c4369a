/*
 * Holds the debug settings screen's state as Compose snapshot states, so reads during composition
 * are tracked and writes schedule recomposition. The constructor seeds each state: three flags
 * start false, the testing-views and accelerometer flags start true, and the map style and both
 * option lists start null. The two setters write straight into their integer states.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class DebugSettingsState {
    public final OfferSlotState positionForwardSlot = new OfferSlotState();
    public final OfferSlotState bearingToleranceSlot = new OfferSlotState();
    /**
     * Initialized to 0 at the field declaration, before the constructor body runs;
     * setNavigationMode is its only writer in this class.
     */
    public final MutableIntState navigationModeState = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState debugModeFlag;
    public final MutableState positionForwardState;
    public final MutableState showDebugMarkersFlag;
    public final MutableState testingViewsFlag;
    public final MutableState selectedMapStyle;
    public final MutableState accelerometerFlag;
    public final MutableIntState bearingToleranceState;
    public final MutableState positionForwardOptions;
    public final MutableState bearingToleranceOptions;

    public DebugSettingsState() {
        Boolean bool = Boolean.FALSE;
        // With the structural equality policy, assigning a value equal to the current one is not
        // treated as a change, so readers are not invalidated.
        this.debugModeFlag = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.positionForwardState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.showDebugMarkersFlag = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        Boolean enabled = Boolean.TRUE;
        this.testingViewsFlag = SnapshotStateKt.mutableStateOf(enabled, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedMapStyle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.accelerometerFlag = SnapshotStateKt.mutableStateOf(enabled, SnapshotStateKt.structuralEqualityPolicy());
        // Starts at a drawable resource id; setPromotionImage replaces it with whatever int it is
        // given.
        this.bearingToleranceState = SnapshotIntStateKt.mutableIntStateOf(R.drawable.download_limit_map_iap_ad_image);
        this.positionForwardOptions = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.bearingToleranceOptions = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isDebugMode() {
        // Unboxes the stored Boolean; the flag is seeded with FALSE, so this sees null only if a
        // caller writes null into the state.
        return ((Boolean) this.debugModeFlag.getValue()).booleanValue();
    }

    public final void setPromotionImage(int bearingTolerance) {
        this.bearingToleranceState.setIntValue(bearingTolerance);
    }

    public final void setNavigationMode(int navigationMode) {
        this.navigationModeState.setIntValue(navigationMode);
    }
}
