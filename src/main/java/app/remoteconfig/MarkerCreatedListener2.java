/*
 * Handles the result of marker creation, with kind choosing between two targets. For kind 0 the
 * target is a MapController, and only a marker whose name matches the controller's authToken is
 * accepted. For any other kind the target is a RoutePreviewFragment. There the new marker gets the
 * current route step's instruction and turn icon and is then registered with the map's
 * AnnotationManager, whose markers list is emptied before the marker is added.
 */
package app.remoteconfig;

import android.text.TextUtils;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.annotations.AnnotationManager;
import com.lanvenor.nenativemap.annotations.InfoWindowManager;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;
import com.gartelor.services.android.navigation.v5.utils.ManeuverUtils;

import java.util.ArrayList;

public final class MarkerCreatedListener2 implements MarkerCallback {
    public final int kind;
    public final Object target;

    public MarkerCreatedListener2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void logError(String str) {
    }

    private final void logWarning(String str) {
    }

    @Override
    public final void onFailed(String str) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onMarkerCreated(Marker marker) {
        switch (this.kind) {
            case 0:
                MapController mapController = (MapController) this.target;
                // Markers with other names are ignored and leave isRenderPending untouched.
                if (marker.getMarkerName().equals(mapController.authToken)) {
                    // The marker is kept and followed only while the controller is not destroyed
                    // and is panning; the pending flag is cleared in either case.
                    if (!mapController.destroyed && mapController.isPanning) {
                        mapController.marker = marker;
                        mapController.followLocation(marker.getPosition());
                    }
                    mapController.isRenderPending = false;
                    return;
                }
                return;
            default:
                RoutePreviewFragment routePreviewFragment = (RoutePreviewFragment) this.target;
                routePreviewFragment.marker = marker;
                String instruction = ((RouteElementInstructionsDisplay) routePreviewFragment.routeElementInstructions.get(routePreviewFragment.currentStepIndex)).getInstruction();
                StringBuilder sb = new StringBuilder();
                // Sentence-cases the instruction, so "TURN LEFT" becomes "Turn left".
                sb.append(instruction.substring(0, 1).toUpperCase());
                sb.append(instruction.substring(1).toLowerCase());
                routePreviewFragment.marker.setSnippet(sb.toString());
                routePreviewFragment.marker.setInfoWindowIcon(ManeuverUtils.getManeuverResource(((RouteElementInstructionsDisplay) routePreviewFragment.routeElementInstructions.get(routePreviewFragment.currentStepIndex)).getTurnType()));
                MapController mapController2 = routePreviewFragment.mapController;
                // The new FlagDefaults becomes the info window callback only when an
                // AnnotationManager exists.
                FlagDefaults flagDefaults = new FlagDefaults(17);
                AnnotationManager eventChannel = mapController2.annotationManager;
                if (eventChannel != null) {
                    ((InfoWindowManager) eventChannel.client).callback = flagDefaults;
                }
                Marker previewMarker = routePreviewFragment.marker;
                if (previewMarker != null) {
                    if (eventChannel != null) {
                        InfoWindowManager locationClient = (InfoWindowManager) eventChannel.client;
                        ArrayList markers = (ArrayList) eventChannel.markers;
                        // A marker already in the list is left as it is, so a repeated callback
                        // does not show its window again.
                        if (!markers.contains(previewMarker)) {
                            // Only one info window is shown at a time.
                            if (!markers.isEmpty()) {
                                int size = markers.size();
                                for (int i = 0; i < size; i++) {
                                    Marker shownMarker = (Marker) markers.get(i);
                                    if (shownMarker != null && shownMarker.isInfoWindowShown()) {
                                        shownMarker.hideInfoWindow();
                                    }
                                }
                                markers.clear();
                            }
                            // An info window opens only when the marker has a title or snippet,
                            // and its handle goes into the InfoWindowManager's tasks. The marker
                            // joins the list either way.
                            if (!TextUtils.isEmpty(previewMarker.getTitle()) || !TextUtils.isEmpty(previewMarker.getSnippet())) {
                                InfoWindow infoWindowHandle = previewMarker.showInfoWindow((MapController) eventChannel.controller, (MapView) eventChannel.view);
                                ((ArrayList) locationClient.tasks).add(infoWindowHandle);
                            }
                            markers.add(previewMarker);
                        }
                    }
                } else {
                    // Without a marker nothing is shown; getClass here only checks mapController
                    // for null.
                    mapController2.getClass();
                }
                return;
        }
    }
}
