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
    public final int kind;
    public final Function1 callback;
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
            default:
                resultCallback2.invoke((TransitOptions) mutableState.getValue());
                return unit;
        }
    }
}
