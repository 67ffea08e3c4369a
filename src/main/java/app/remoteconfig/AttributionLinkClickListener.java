/*
 * Opens the vendor's web page on click by starting a view intent from the map view's context. When
 * that context is not an Activity, the intent is marked to start in a new task. Any exception from
 * starting it is logged as a warning instead of propagating.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.lanvenor.nenativemap.MapView;

public final class AttributionLinkClickListener implements View.OnClickListener {
    public final MapView mapView;

    public AttributionLinkClickListener(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onClick(View view) {
        View target = this.mapView;
        int unusedConstant = MapView.DEFAULT_VALUE;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/"));
            if (!(target.getContext() instanceof Activity)) {
                // Starting an activity outside an activity context needs a new task
                intent.addFlags(268435456);
            }
            target.getContext().startActivity(intent);
        } catch (Exception e) {
            Log.w("MapView", "Unable to open vendor website", e);
        }
    }
}
