package app.remoteconfig;
import android.content.Context;
import com.lanvenor.nenativemap.MapController;
import com.ne.services.android.navigation.testapp.R;
import java.util.Set;

import org.maplibre.android.location.LocationComponentOptions;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public abstract class LocationOverlayKt {



	public static final float getValueFloat(final l27 floatState) {
		return floatState.j();
	}

	public static final NavigationRouteState getStyleState(final tv4 mutableState) {
		return (NavigationRouteState) mutableState.getValue();
	}

	public static final Set getSetState(final tv4 mutableState) {
		return (Set) mutableState.getValue();
	}

	public static final RouteMapOverlay getOptionsState(final tv4 mutableState) {
		return (RouteMapOverlay) mutableState.getValue();
	}

	public static final boolean getEnabledState(final tv4 mutableState) {
		return ((Boolean) mutableState.getValue()).booleanValue();
	}

	public static final boolean getVisibleState(final tv4 mutableState) {
		return ((Boolean) mutableState.getValue()).booleanValue();
	}

	public static final void setEnabledState(final tv4 mutableState, final boolean value) {
		mutableState.setValue(value);
	}

	public static final void setVisibleState(final tv4 mutableState, final boolean value) {
		mutableState.setValue(value);
	}

	public static final float getStateFloat(final tv4 mutableState) {
		return ((pn1) mutableState.getValue()).a;
	}

	// Runs only once per flag: re-applies the default location component style if the component is active.
	public static final void disableLocationComponent(final boolean[] isTracking, final Context context, final MapController mapController) {
		// The flag is cleared before any work, so a throw later still leaves it false and this
		// block never runs twice for the same array.
		if (isTracking[0]) {
			isTracking[0] = false;
			try {
				org.maplibre.android.maps.MapLibreMap maplibreMap = mapController.mapLibreMap;
				if (maplibreMap != null) {
					qo3 locationEngine = maplibreMap.i;
					// Options are re-applied only when the component reports itself active through
					// m; otherwise nothing is touched.
					if (locationEngine != null && locationEngine.m) {
						int themeRes = R.style.maplibre_LocationComponent;
						locationEngine.c();
						locationEngine.b(LocationComponentOptions.createFromAttributes(context, themeRes));
					}
				}
			} catch (RuntimeException ignored) {
			}
		}
	}

	// Restartable composable wrapper around LocationOverlayBody.
	public static final void LocationOverlayContent(final MainMapUiState uiState, final Function1 callbacks, final Flow tileSources, final yi2 overlayCard, uw0 composer, final int i) {
		uiState.getClass();
		callbacks.getClass();
		tileSources.getClass();
		overlayCard.getClass();
		yj2 composerImpl = (yj2) composer;
		composerImpl.g0(770624264);
		// Each parameter takes a 3-bit slot in dirty: bits 1-3, 4-6, 7-9 and 10-12, giving 4 or 2,
		// 32 or 16, 256 or 128, 2048 or 1024 per argument.
		int dirty = i | (composerImpl.i(uiState) ? 4 : 2) | (composerImpl.i(callbacks) ? 32 : 16) | (composerImpl.g(tileSources) ? 256 : 128) | (composerImpl.i(overlayCard) ? 2048 : 1024);
		// Mask 0x493 picks the low bit of each slot; 1170 (0x492) means every argument reported 2,
		// 16, 128 or 1024, so the body can be skipped.
		if (composerImpl.V(dirty & 1, (dirty & 0x493) != 1170)) {
			// Each slot is passed through unchanged, and 8 is OR-ed into the first slot.
			LocationOverlayBody(uiState, callbacks, tileSources, overlayCard, composerImpl, (dirty & 0xe) | 8 | (dirty & 0x70) | (dirty & 0x380) | (dirty & 0x1c00));
		} else {
			composerImpl.Y();
		}
		j16 scopeUpdateScope = composerImpl.v();
		if (scopeUpdateScope != null) {
			// The recompose lambda captures the original i, not dirty, so a restart recomputes the
			// change bits from scratch.
			scopeUpdateScope.d = new RecomposeLambda(uiState, callbacks, tileSources, overlayCard, i, 10);
		}
	}

	public static final void OverlayTitle(final yi2 title, final yi2 actorSetRespondedTrue, uw0 composer, final int i) {
		yj2 composerImpl = (yj2) composer;
		composerImpl.g0(-1074717099);
		int dirty = i | (composerImpl.i(title) ? 4 : 2) | (composerImpl.i(actorSetRespondedTrue) ? 32 : 16);
		// Mask 19 covers the low bit of both slots; 18 means neither argument reported a change.
		if (composerImpl.V(dirty & 1, (dirty & 19) != 18)) {
			long contentDark = ((dn4) composerImpl.k(gn4.b)).a;
			long onSurfaceVariant = k95.f(contentDark);
			d91.a(
					title,
					hn4.s(2143701149, new CallbackLambda(20, actorSetRespondedTrue), composerImpl),
					null, null,
					OverlaySingletons.dialogIcon, OverlaySingletons.dialogTitle, OverlaySingletons.dialogText,
					pa6.a(28.0f),
					onSurfaceVariant, 0L, 0L, 0L, null,
					composerImpl,
					(dirty & 14) | 0x1b6030,
					0,
					15884);
		} else {
			composerImpl.Y();
		}
		j16 scopeUpdateScope = composerImpl.v();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.d = new CallbackPairLambda(i, 6, title, actorSetRespondedTrue);
		}
	}

}
