/*
 * Runnable that applies one boolean to a target object chosen by kind. The three uses are location
 * puck layer visibility on a MapController's map style, unmuting and resetting a NavigationView,
 * and passing a route response result to a RouteFetcher. Each branch casts target to its own type,
 * so kind and target must be paired when constructing.
 */
package app.remoteconfig;

import android.util.Log;
import android.view.View;

import com.lanvenor.nenativemap.MapController;
import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.gartelor.services.android.navigation.ui.v5.NavigationViewModel;
import com.gartelor.services.android.navigation.v5.route.RouteFetcher;

import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.Property;

public final class VisibilityTask implements Runnable {
    /**
     * Selects the branch in run: 0 for a MapController, 1 for a NavigationView, and any other
     * value for a CallbackHolder whose target is a RouteFetcher.
     */
    public final int kind;
    public final Object target;
    /**
     * Meaning depends on kind: layer visibility for 0, the mute state for 1, and the valid-request
     * flag otherwise.
     */
    public final boolean visible;

    public VisibilityTask(Object target, boolean visible, int kind) {
        this.kind = kind;
        this.target = target;
        this.visible = visible;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                MapController controller = (MapController) this.target;
                boolean visible = this.visible;
                boolean enableCache = MapController.enableCache;
                org.maplibre.android.maps.Style style = controller.mapLibreMap == null ? null : controller.mapLibreMap.getStyle();
                // With no map or no loaded style, browsingMarkerFlag is cleared and no layer is
                // touched.
                if (style == null) {
                    controller.browsingMarkerFlag = null;
                    return;
                }
                if (visible) {
                    LocationComponent locationComponent = controller.locationComponent;
                    boolean disabled;
                    // A missing location component does not block showing. An enabled check that
                    // throws counts as disabled, and hiding never consults the component.
                    if (locationComponent == null) {
                        disabled = false;
                    } else {
                        disabled = true;
                        try {
                            disabled = !locationComponent.isLocationComponentEnabled();
                        } catch (Throwable ignored) {
                            // component not ready → treat as disabled
                        }
                    }
                    if (disabled) {
                        controller.browsingMarkerFlag = null;
                        Log.d(MapController.clashCallback, "applyPuckVisibility(true) skipped: location component disabled");
                        return;
                    }
                }
                // The visibility value is VISIBLE when showing and NONE when hiding.
                String value = visible ? Property.VISIBLE : Property.NONE;
                int applied = 0;
                StringBuilder appliedLayers = new StringBuilder();
                // Ids absent from the style are skipped. applied counts the updated layers and
                // appliedLayers lists their ids for the log; for example, two found ids a and b
                // log layers=2 [a,b].
                for (String id : MapController.locationLayerIds) {
                    Layer layer = style.getLayer(id);
                    if (layer != null) {
                        layer.setProperties(PropertyFactory.visibility(value));
                        applied++;
                        if (appliedLayers.length() > 0) appliedLayers.append(',');
                        appliedLayers.append(id);
                    }
                }
                // When no id exists yet, the flag is cleared as on the other early exits; after at
                // least one layer is updated, the flag is left unchanged.
                if (applied == 0) {
                    controller.browsingMarkerFlag = null;
                    Log.d(MapController.clashCallback, "applyPuckVisibility(" + visible + ") no puck layers yet");
                    return;
                }
                Log.d(MapController.clashCallback, "applyPuckVisibility(" + visible + ") layers=" + applied + " [" + appliedLayers + ']');
                return;
            }
            case 1: {
                NavigationView navigationView = (NavigationView) this.target;
                boolean muted = this.visible;
                boolean useModernUi = NavigationView.useModernUi;
                // Makes the root view visible, applies the mute flag and clears
                // isExitingNavigation, all before the wear broadcast is sent.
                navigationView.rootNavigationView.setVisibility(View.VISIBLE);
                navigationView.navigationViewModel.setMuted(muted);
                NavigationViewModel viewModel = navigationView.navigationViewModel;
                viewModel.isExitingNavigation = false;
                viewModel.sendWearBroadcast();
                return;
            }
            default: {
                // The boolean is forwarded as the valid-request argument to the wrapped
                // RouteFetcher's handleRouteResponse.
                CallbackHolder requestResponse = (CallbackHolder) this.target;
                boolean validRequest = this.visible;
                ((RouteFetcher) requestResponse.target).handleRouteResponse(validRequest);
            }
        }
    }
}
