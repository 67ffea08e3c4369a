package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.lanvenor.nenativemap.MapController;
import com.ne.services.android.navigation.testapp.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class LocationOverlayKt {
    /** Returns the newest last-known location over all enabled providers, or null if none is available. */
    public static final Location getMostRecentLocation(Context context) {
        try {
            LocationManager locationManager = context.getSystemService(LocationManager.class);
            if (locationManager != null) {
                List<String> providers = locationManager.getProviders(true);
                if (providers != null) {
                    ArrayList<Location> locations = new ArrayList<>();
                    for (String provider : providers) {
                        Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                        if (lastKnownLocation != null) {
                            locations.add(lastKnownLocation);
                        }
                    }
                    // On equal times the first location found wins.
                    Location mostRecent = null;
                    for (Location location : locations) {
                        // The strict less-than keeps the earlier entry on a tie. For example,
                        // times 5, 9, 9 select the first location with time 9.
                        if (mostRecent == null || mostRecent.getTime() < location.getTime()) {
                            mostRecent = location;
                        }
                    }
                    return mostRecent;
                }
            }
        } catch (SecurityException e) {
            // Location permission is missing.
        }
        return null;
    }

    /** Returns the root layer behind this node, unwrapping any chain of {@link LocationDetails} wrappers. */
    public static final RootLayer unwrapLayer(LayerNode node) {
        LocationDetails details;
        // A node that is not itself a LocationDetails has no chain to follow, so the result is
        // null even when the node is a RootLayer.
        if (node instanceof LocationDetails) {
            details = (LocationDetails) node;
        } else {
            details = null;
        }
        LayerNode parent;
        if (details != null) {
            parent = details.previousScreenState;
        } else {
            parent = null;
        }
        // Walks previousScreenState through any depth of nested LocationDetails. It stops at the
        // first node that is not one, which is returned only if it is a RootLayer.
        while (parent instanceof LocationDetails) {
            parent = ((LocationDetails) parent).previousScreenState;
        }
        if (parent instanceof RootLayer) {
            return (RootLayer) parent;
        }
        return null;
    }

    /** Applies the given padding (clamped to zero) to the overlay's map core. */
    public static final void setPadding(RouteMapOverlay overlay, int px) {
        if (overlay != null) {
            MapCore core = overlay.getMapCore();
            if (core != null) {
                // Negative padding is clamped to zero, so for example -8 becomes 0.
                if (px < 0) {
                    px = 0;
                }
                // Only the fourth padding value changes; the first three are read back and passed
                // through unchanged. The same px is applied to both the primary and the secondary
                // padding.
                int[] primary = core.primaryPadding;
                core.setPrimaryPadding(primary[0], primary[1], primary[2], px);
                int[] secondary = core.secondaryPadding;
                core.setSecondaryPadding(secondary[0], secondary[1], secondary[2], px);
            }
        }
    }

    /**
     * Stores the requested state and provider in pendingResume before anything else, so it is kept
     * even while tracking is paused. It is applied to the map controller right away only when
     * trackingPaused is false.
     */
    public static final void bindMapListeners(Context context, boolean enableCurrentLocation, RouteMapOverlay mapOverlay, Function1 optionsCallback) {
        if (mapOverlay != null) {
            RouteFetcher routeFetcher = mapOverlay.routeFetcher;
            ProviderType providerType = Utils.getProviderType(context);
            Boolean enabled = enableCurrentLocation;
            mapOverlay.savedLocationSettings = new ValuePair(enabled, providerType);
            if (!mapOverlay.locationPaused) {
                mapOverlay.mapController.setCurrentLocationEnabled(enableCurrentLocation, providerType);
            }
            // Every listener below goes through the same optionsCallback. The integer first
            // arguments pick between variants of the shared adapter classes, so the same class
            // with 0 and 1 yields different handlers.
            MapEventAdapter eventListener = new MapEventAdapter(0, optionsCallback);
            MapController mapController = routeFetcher.mapController;
            LabelController labelController = routeFetcher.labelController;
            routeFetcher.eventListener = eventListener;
            labelController.chevronClickListener = new MapCallback(routeFetcher);
            routeFetcher.tapListener = new MapTapListener(1, optionsCallback);
            labelController.labelClickListener = new MultiCallbackListener(1, routeFetcher);
            routeFetcher.labelCallback = new CallbackHolder(optionsCallback);
            routeFetcher.longPressListener = new MapLongPressListener(1, optionsCallback);
            mapController.mapChangeListener = new LocationClient(optionsCallback, mapOverlay);
            MapCallback junctionCallback = new MapCallback();
            junctionCallback.callback = optionsCallback;
            mapController.junctionViewListener = junctionCallback;
            routeFetcher.longPressHandler = new MapEventAdapter(1, optionsCallback);
        }
    }

    public static final void applyMapAppearance(Context context, RouteMapOverlay mapOverlay) {
        String mapAppearanceValue = Utils.getMapAppearanceValue(context);
        if (mapAppearanceValue != null) {
            // Values other than "small" (0.75), "large" (1.5) and "regular" (1.0), and a null
            // value, leave the current map scale as it is.
            switch (mapAppearanceValue) {
                case "small":
                    mapOverlay.setMapScale(0.75F);
                    break;
                case "large":
                    mapOverlay.setMapScale(1.5F);
                    break;
                case "regular":
                    mapOverlay.setMapScale(1.0F);
                    break;
                default:
                    break;
            }
        }
    }
}
