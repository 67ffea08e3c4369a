/*
 * Helper functions for a map screen's location overlay. They pick the newest last-known device
 * location, walk a chain of screen states back to its root layer, and apply padding, scale and
 * listener wiring to a RouteMapOverlay. Others read typed values out of Compose state holders or
 * re-apply the MapLibre location component style. The functions hold no static state and act only
 * on the objects passed in. disableLocationComponent consumes a one-element flag array, so
 * repeated calls do nothing until the caller sets the flag back to true.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.lanvenor.nenativemap.MapController;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.LocationComponentOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import vms.remoteconfig.MainMapScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class LocationOverlayKt {
    /** Returns the newest last-known location over all enabled providers, or null if none is available. */
    public static final Location getMostRecentLocation(Context context) {
        try {
            // A missing LocationManager service skips the scan, and the method returns null.
            LocationManager locationManager = context.getSystemService(LocationManager.class);
            if (locationManager != null) {
                // Passing true limits the scan to providers that are currently enabled; a null or
                // empty list yields null.
                List<String> providers = locationManager.getProviders(true);
                if (providers != null) {
                    ArrayList<Location> locations = new ArrayList<>();
                    for (String provider : providers) {
                        // Each provider may have no cached fix, so null results are dropped before
                        // comparing times.
                        Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                        if (lastKnownLocation != null) {
                            locations.add(lastKnownLocation);
                        }
                    }
                    // On equal times the first location found wins.
                    Location mostRecent = null;
                    for (Location location : locations) {
                        // The strict less-than keeps the earlier entry on ties; for example, fixes
                        // at time 1000 and 2000 return the 2000 one.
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
        // Reached when the service or provider list is null, or when a SecurityException is
        // thrown.
        return null;
    }

    /** Returns the root layer behind this node, unwrapping any chain of {@link LocationDetails} wrappers. */
    public static final RootLayer unwrapLayer(LayerNode node) {
        LocationDetails details;
        if (node instanceof LocationDetails) {
            details = (LocationDetails) node;
        } else {
            details = null;
        }
        // The search starts from the node's previousScreenState, so the passed node itself is
        // never returned.
        LayerNode parent;
        if (details != null) {
            parent = details.previousScreenState;
        } else {
            parent = null;
        }
        // This follows any depth of nesting; for example, Details(A) → Details(B) → Root R moves
        // from B to R and returns R.
        while (parent instanceof LocationDetails) {
            parent = ((LocationDetails) parent).previousScreenState;
        }
        // A chain that ends in null or in any other LayerNode type returns null.
        if (parent instanceof RootLayer) {
            return (RootLayer) parent;
        }
        return null;
    }

    /** Applies the given padding (clamped to zero) to the overlay's map core. */
    public static final void setPadding(RouteMapOverlay overlay, int px) {
        if (overlay != null) {
            MapCore core = MapCore.of(overlay.getUiSettings());
            if (core != null) {
                // Negative values are clamped; for example, px = -5 becomes 0.
                if (px < 0) {
                    px = 0;
                }
                // Only the fourth value is replaced; the first three current values of each
                // padding array are passed back unchanged.
                int[] primary = core.primaryPadding;
                core.setPrimaryPadding(primary[0], primary[1], primary[2], px);
                int[] secondary = core.secondaryPadding;
                core.setSecondaryPadding(secondary[0], secondary[1], secondary[2], px);
            }
        }
    }

    /**
     * Stores the requested state and provider in savedLocationSettings before anything else, so it is kept
     * even while tracking is paused. It is applied to the map controller right away only when
     * locationPaused is false.
     */
    public static final void bindMapListeners(Context context, boolean enableCurrentLocation, RouteMapOverlay mapOverlay, Function1 optionsCallback) {
        if (mapOverlay != null) {
            // Once mapOverlay is non-null, routeFetcher and its controllers are used without null
            // checks.
            MapListeners routeFetcher = mapOverlay.routeFetcher;
            ProviderType providerType = Utils.getProviderType(context);
            Boolean enabled = enableCurrentLocation;
            mapOverlay.savedLocationSettings = new ValuePair(enabled, providerType);
            if (!mapOverlay.locationPaused) {
                mapOverlay.mapController.setCurrentLocationEnabled(enableCurrentLocation, providerType);
            }
            // Every listener below wraps the same optionsCallback, so all map taps, long presses,
            // label hits, region changes and junction views report through one function. The
            // number passed to the adapters selects their behaviour.
            MapEventAdapter eventListener = new MapEventAdapter(0, optionsCallback);
            MapController mapController = routeFetcher.mapController;
            GestureController labelController = routeFetcher.labelController;
            routeFetcher.eventListener = eventListener;
            // The single-tap handler receives routeFetcher itself rather than the callback.
            labelController.singleTapListener = new MapTapHandler(routeFetcher);
            routeFetcher.tapListener = new MapTapListener(1, optionsCallback);
            labelController.longPressListener = new MultiCallbackListener(1, routeFetcher);
            routeFetcher.labelCallback = new MapLabelCallback(optionsCallback);
            routeFetcher.longPressListener = new MapLongPressListener(1, optionsCallback);
            // The region forwarder also gets mapOverlay, so region events can refer back to the
            // overlay.
            mapController.mapChangeListener = new MapRegionForwarder(optionsCallback, mapOverlay);
            JunctionViewForwarder junctionCallback = new JunctionViewForwarder();
            junctionCallback.callback = optionsCallback;
            mapController.junctionViewListener = junctionCallback;
            routeFetcher.longPressHandler = new MapEventAdapter(1, optionsCallback);
        }
    }

    /**
     * mapOverlay is not null-checked here, so a null overlay with a known appearance value throws.
     */
    public static final void applyMapAppearance(Context context, RouteMapOverlay mapOverlay) {
        String mapAppearanceValue = Utils.getMapAppearanceValue(context);
        if (mapAppearanceValue != null) {
            // A null or unrecognised preference leaves the current scale untouched; "small" gives
            // 0.75 and "large" gives 1.5.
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

	/**
	 * These getters cast whatever the state holds, so a value of another type throws
	 * ClassCastException.
	 */
	public static final NavigationRouteState getStyleState(final MutableState mutableState) {
		return (NavigationRouteState) mutableState.getValue();
	}

	public static final Set getSetState(final MutableState mutableState) {
		return (Set) mutableState.getValue();
	}

	public static final RouteMapOverlay getOptionsState(final MutableState mutableState) {
		return (RouteMapOverlay) mutableState.getValue();
	}

	public static final boolean getEnabledState(final MutableState mutableState) {
		// Unboxing means a state holding null throws NullPointerException.
		return ((Boolean) mutableState.getValue()).booleanValue();
	}

	public static final boolean getVisibleState(final MutableState mutableState) {
		return ((Boolean) mutableState.getValue()).booleanValue();
	}

	/**
	 * The raw state value is converted through DpValues.value to a float.
	 */
	public static final float getStateFloat(final State mutableState) {
		return DpValues.value(mutableState.getValue());
	}

	// Runs only once per flag: re-applies the default location component style if the component is active.
	public static final void disableLocationComponent(final boolean[] isTracking, final Context context, final MapController mapController) {
		if (isTracking[0]) {
			// The flag is cleared before the map is touched, so it stays false even if the style
			// update throws.
			isTracking[0] = false;
			// Any RuntimeException from the location component is swallowed, so callers never see
			// a failure here.
			try {
				org.maplibre.android.maps.MapLibreMap maplibreMap = mapController.mapLibreMap;
				if (maplibreMap != null) {
					LocationComponent locationEngine = maplibreMap.getLocationComponent();
					// Options are re-applied only when the component reports itself active through
					// isLocationComponentActivated(); otherwise nothing is touched.
					if (locationEngine != null && locationEngine.isLocationComponentActivated()) {
						int themeRes = R.style.maplibre_LocationComponent;
						locationEngine.isLocationComponentActivated();
						locationEngine.applyStyle(LocationComponentOptions.createFromAttributes(context, themeRes));
					}
				}
			} catch (RuntimeException ignored) {
			}
		}
	}

	// Restartable composable wrapper around MainMapScreen.LocationOverlayContent.
	public static final void LocationOverlayContent(final MainMapUiState uiState, final Function1 callbacks, final Flow tileSources, final Function0 overlayCard, Composer composer, final int i) {
		// getClass() on each argument throws NullPointerException early if any of them is null.
		uiState.getClass();
		callbacks.getClass();
		tileSources.getClass();
		overlayCard.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(770624264);
		// Each argument adds a changed or unchanged bit to dirty, using the Compose convention of
		// a separate bit group per parameter.
		int dirty = i | (composerImpl.changedInstance(uiState) ? 4 : 2) | (composerImpl.changedInstance(callbacks) ? 32 : 16) | (composerImpl.changed(tileSources) ? 256 : 128) | (composerImpl.changedInstance(overlayCard) ? 2048 : 1024);
		// The body runs unless every argument is reported unchanged and the composer permits
		// skipping; otherwise the group is skipped.
		if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
			// The per-argument change bits are forwarded so the inner composable can make its own
			// skip decisions.
			MainMapScreen.LocationOverlayContent(uiState, callbacks, tileSources, overlayCard, composerImpl, (dirty & 0xe) | 8 | (dirty & 0x70) | (dirty & 0x380) | (dirty & 0x1c00));
		} else {
			composerImpl.skipToGroupEnd();
		}
		// When the group can recompose on its own, a lambda capturing the same arguments is
		// registered to re-enter this function.
		ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new RecomposeLambda(uiState, callbacks, tileSources, overlayCard, i, 10));
		}
	}
}
