package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

public final class DebugSettingsState {
    public final rv2 positionForwardSlot = new rv2();
    public final rv2 bearingToleranceSlot = new rv2();
    /**
     * Navigation mode starts at 0 until setNavigationMode stores another value.
     */
    public final j47 navigationModeState = androidx.compose.runtime.e.b(0);
    public final nx4 debugModeFlag;
    public final nx4 positionForwardState;
    public final nx4 showDebugMarkersFlag;
    public final nx4 testingViewsFlag;
    public final nx4 selectedMapStyle;
    public final nx4 accelerometerFlag;
    public final j47 bearingToleranceState;
    public final nx4 positionForwardOptions;
    public final nx4 bearingToleranceOptions;

    /**
     * Debug mode, position forward and debug markers start off; testing views and accelerometer
     * start on; map style and both option lists start null.
     */
    public DebugSettingsState() {
        Boolean bool = Boolean.FALSE;
        this.debugModeFlag = androidx.compose.runtime.e.e(bool);
        this.positionForwardState = androidx.compose.runtime.e.e(bool);
        this.showDebugMarkersFlag = androidx.compose.runtime.e.e(bool);
        Boolean enabled = Boolean.TRUE;
        this.testingViewsFlag = androidx.compose.runtime.e.e(enabled);
        this.selectedMapStyle = androidx.compose.runtime.e.e(null);
        this.accelerometerFlag = androidx.compose.runtime.e.e(enabled);
        this.bearingToleranceState = androidx.compose.runtime.e.b(R.drawable.download_limit_map_iap_ad_image);
        this.positionForwardOptions = androidx.compose.runtime.e.e(null);
        this.bearingToleranceOptions = androidx.compose.runtime.e.e(null);
    }

    public final boolean isDebugMode() {
        // The cast relies on debugModeFlag holding a Boolean; a null or any other value would
        // throw here.
        return ((Boolean) ((o47) this.debugModeFlag).getValue()).booleanValue();
    }

    public final void setBearingTolerance(int bearingTolerance) {
        this.bearingToleranceState.k(bearingTolerance);
    }

    public final void setNavigationMode(int navigationMode) {
        this.navigationModeState.k(navigationMode);
    }
}
