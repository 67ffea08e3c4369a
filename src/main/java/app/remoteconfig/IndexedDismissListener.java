package app.remoteconfig;

import android.content.DialogInterface;

import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomButtonsView;

/**
 * Written from its caller (RouteInfoBottomButtonsView.dialogShowSaveRoute, kind 1): when the
 * save-route dialog goes, the copy of the route points it edited is dropped.
 */
public final class IndexedDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final RouteInfoBottomButtonsView routeInfoButtons;

    public IndexedDismissListener(int kind, RouteInfoBottomButtonsView routeInfoButtons) {
        this.kind = kind;
        this.routeInfoButtons = routeInfoButtons;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        routeInfoButtons.listSaveRouteLocations = null;
    }
}
