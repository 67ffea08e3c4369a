/*
 * A tap handler, built with a state holder and a result callback, whose kind decides what a tap
 * does. Most kinds set or read the state and then pass an event or value to the callback. Some
 * kinds first move the map camera held in the state. One kind logs an analytics event before
 * skipping.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import com.lanvenor.nenativemap.MapController;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TapCallback implements Function0 {
    /**
     * Selects the branch in invoke. Any kind without its own case goes to the default branch,
     * which reads the state as TransitOptions.
     */
    public final int kind;
    public final Function1 callback;
    /**
     * Its value type depends on kind: Boolean for several kinds, a RouteMapOverlay for 4 and 5,
     * DisplayMode for 6 and TransitOptions for the default. A mismatched value fails its cast.
     */
    public final MutableState state;

    public TapCallback(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        int kind = this.kind;
        ConfirmEvent confirmEvent = ConfirmEvent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Function1 resultCallback2 = this.callback;
        switch (kind) {
            case 7:
                // The analytics event is logged before the state is cleared and SKIP is sent.
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Offline Map Download(OMD)", "OMD skipped from Intro(I)", "OMD_I skipped ");
                analyticsBundle.getClass();
                AnalyticsHelper.getInstance().logEvent("Download", analyticsBundle);
                mutableState.setValue(Boolean.FALSE);
                resultCallback2.invoke(MapInitSimpleAction.SKIP);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                resultCallback2.invoke(ComposeState.Offline);
                return unit;
            case 0:
                mutableState.setValue(Boolean.TRUE);
                resultCallback2.invoke(confirmEvent);
                return unit;
            // Kinds 0 and 1 behave the same: they set the state to true and send ConfirmEvent.
            case 1:
                mutableState.setValue(Boolean.TRUE);
                resultCallback2.invoke(confirmEvent);
                return unit;
            case 3:
                Object valueState = mutableState.getValue();
                // getClass on the read value throws NullPointerException if the state holds null,
                // so the callback never receives null here.
                valueState.getClass();
                resultCallback2.invoke(valueState);
                return unit;
            case 4:
                RouteMapOverlay mapData = (RouteMapOverlay) mutableState.getValue();
                if (mapData != null) {
                    MapController mapController = mapData.mapController;
                    CameraPosition2 cameraState = mapController.getCameraState();
                    // Only the rotation is reset, on the current camera state, and the camera
                    // moves linearly to that state. The callback gets CompassResetEvent even when
                    // no overlay is present.
                    cameraState.rotation = 0.0f;
                    mapController.updateCamera(FloatUtil.toCameraUpdate(cameraState), 350, MapController.EaseType.LINEAR, null);
                }
                resultCallback2.invoke(CompassResetEvent.INSTANCE);
                return unit;
            case 5:
                RouteMapOverlay mapData2 = (RouteMapOverlay) mutableState.getValue();
                CameraMode cameraMode = CameraMode.FOLLOW_HEADING_UP;
                // The follow mode is always reported to the callback, even when the overlay is
                // null and the camera is left unchanged.
                if (mapData2 != null) {
                    mapData2.applyCameraMode(cameraMode);
                }
                resultCallback2.invoke(new LocationFollowModeUpdate(cameraMode));
                return unit;
            case 6:
                mutableState.setValue(DisplayMode.Map);
                resultCallback2.invoke(MapShownEvent.INSTANCE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                resultCallback2.invoke(MapInitSimpleAction.DISMISS);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                resultCallback2.invoke(MapInitSimpleAction.CLOSE);
                return unit;
            case 10:
                // This is the one branch that can pass null to the callback, because the Boolean
                // value is not checked.
                resultCallback2.invoke((Boolean) mutableState.getValue());
                return unit;
            case 11:
                Object valueState2 = mutableState.getValue();
                valueState2.getClass();
                resultCallback2.invoke(valueState2);
                return unit;
            case 12:
                resultCallback2.invoke(EmptyMarker2.INSTANCE);
                // The callback runs before the flag is flipped, so it sees the old value in the
                // state. A null value here throws when it is unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            default:
                resultCallback2.invoke((TransitOptions) mutableState.getValue());
                return unit;
        }
    }
}
