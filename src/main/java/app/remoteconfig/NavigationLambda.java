/*
 * A single Function1 with two behaviours, chosen by mode, that reuses its generic Object fields
 * with different types in each mode. Mode 0 comes from the second constructor and runs when a
 * navigation session ends with a NavigationEndReason. It marks the route as visited, drops it as
 * the current route if it matches, may nudge the transit simulator, resets the map camera and
 * overlay, and emits events. Mode 1 comes from the first constructor and handles a View click by
 * starting navigation through NavigationLauncher, unless a navigation fragment already exists.
 * Both branches return Unit.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.search.Search;
import com.ne.services.android.navigation.testapp.Utils;
import com.gartelor.services.android.navigation.ui.v5.NavigationLauncher;
import com.gartelor.services.android.navigation.ui.v5.NavigationLauncherOptions;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.internal.ContextScope;

public final class NavigationLambda implements Function1 {
    /**
     * Selects the branch in invoke. Only 0 runs the session-end branch, and every other value,
     * including the 1 set by the launch constructor, runs the launch branch.
     */
    public final int mode;
    public final Context context;
    /**
     * The Object fields below hold different types depending on mode, and invoke casts them back
     * by mode. A mode that does not match how the fields were filled fails with
     * ClassCastException.
     */
    public final Object routeOrMapView;
    public final Object navStateOrController;
    public final Object uiStateOrOptions;
    public final Object listenerOrSearch;
    public final Object callbackOrEvents;
    /**
     * In mode 0 this is the set of visited route keys. In mode 1 it is the state handed to the
     * TaggedDelegate3 built on launch.
     */
    public final MutableState firstState;
    public final Object overlayOrAvatar;
    public final Object counterOrTimes;
    /**
     * In mode 0 this is the currently selected route, cleared when that same route ends. In mode 1
     * it is the state handed to LaunchCallback.
     */
    public final MutableState secondState;

    /**
     * Launch constructor (mode 1), used as a click handler. The events array and times array it
     * receives are shared by reference with the callbacks that invoke builds.
     */
    public NavigationLambda(Context context, MapView mapView, MapController mapController, NavigationLauncherOptions navigationLauncherOptions, Search search, NavigationEndReason[] events, MutableState eventsState, NavAvatarController navAvatarController, long[] times, MutableState launchState) {
        this.mode = 1;
        this.context = context;
        this.routeOrMapView = mapView;
        this.navStateOrController = mapController;
        this.uiStateOrOptions = navigationLauncherOptions;
        this.listenerOrSearch = search;
        this.callbackOrEvents = events;
        this.firstState = eventsState;
        this.overlayOrAvatar = navAvatarController;
        this.counterOrTimes = times;
        this.secondState = launchState;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                NavigationRouteState navigationRouteState = (NavigationRouteState) this.routeOrMapView;
                TransitNavState transitNavState = (TransitNavState) this.navStateOrController;
                MainMapUiState mainMapUiState = (MainMapUiState) this.uiStateOrOptions;
                Function1 listener = (Function1) this.listenerOrSearch;
                Function1 callback = (Function1) this.callbackOrEvents;
                MutableState overlayState = (MutableState) this.overlayOrAvatar;
                MutableIntState counter = (MutableIntState) this.counterOrTimes;
                NavigationEndReason it = (NavigationEndReason) p0;
                // getClass here acts as a null check, so a null reason throws NullPointerException
                // before any state is touched.
                it.getClass();
                Set visited = (Set) this.firstState.getValue();
                TransitSdkLegKey routeProgress = navigationRouteState.routeProgress;
                // SetsKt.plus returns a new set rather than changing the old one, so storing it
                // replaces the state value and observers see the change. Adding a key that is
                // already present leaves the set's contents unchanged.
                this.firstState.setValue(SetsKt.plus(visited, routeProgress));
                NavigationRouteState currentRoute = (NavigationRouteState) this.secondState.getValue();
                // Clears the current route only when it has this same route key. Ending some other
                // route leaves a newer selection in place, and a null current route is left as it
                // is.
                if (Intrinsics.areEqual(currentRoute != null ? currentRoute.routeProgress : null, routeProgress)) {
                    this.secondState.setValue(null);
                }
                // Only on arrival, and only when a transit nav state exists, does it look for a
                // position to send to the simulator.
                if (it == NavigationEndReason.Arrived && transitNavState != null) {
                    RouteLeg legAtGlobalIdx = transitNavState.currentLegPoint();
                    TransitLeg transitLeg;
                    TransitStop2 transitStop2;
                    LngLat position;
                    // Uses the first stop of the current transit leg. It falls back to the
                    // walking-leg path when there is no current leg point, its leg is null, or the
                    // stop list is empty.
                    if (legAtGlobalIdx != null && (transitLeg = (TransitLeg) legAtGlobalIdx.leg) != null && (transitStop2 = (TransitStop2) ListUtils.firstOrNull(transitLeg.stops)) != null) {
                        position = transitStop2.position;
                    } else {
                        NavStepState navStepState = transitNavState.currentLeg();
                        TransitWalkLeg transitWalkLeg;
                        if (navStepState instanceof TransitWalkLeg) {
                            transitWalkLeg = (TransitWalkLeg) navStepState;
                        } else {
                            transitWalkLeg = null;
                        }
                        if (transitWalkLeg != null) {
                            // Takes the last point of a walking leg. lastOrNull gives null for an
                            // empty point list, and a null position means no simulator message is
                            // sent.
                            position = (LngLat) ListUtils.lastOrNull(transitWalkLeg.points);
                        } else {
                            position = null;
                        }
                    }
                    if (position != null) {
                        TransitSimulator transitSimulator = TransitSimulator.INSTANCE;
                        // The position message is sent only while the simulator reports itself
                        // active.
                        if (TransitSimulator.isActive()) {
                            TransitSimulator.handleMessage(new ContentLambda10(29, position));
                        }
                    }
                }
                TransitSimulator transitSimulator2 = TransitSimulator.INSTANCE;
                // This runs for every end reason, not just arrival. A walk-arrival coroutine is
                // launched with false whenever the simulator has a scope.
                ContextScope contextScope = TransitSimulator.scope;
                if (contextScope != null) {
                    CoroutineBuilders.launch(contextScope, null, null, new WalkArrivalCoroutine(false, null), 3);
                }
                // The overlay state is read again before each step, and each step is skipped when
                // the state holds no overlay.
                RouteMapOverlay routeMapOverlay = (RouteMapOverlay) overlayState.getValue();
                if (routeMapOverlay != null) {
                    // Renames the camera and removes the camera offset and map padding, so the map
                    // returns to an unpadded, centred view.
                    routeMapOverlay.mapController.cameraName = "map-camera";
                }
                RouteMapOverlay routeMapOverlay2 = (RouteMapOverlay) overlayState.getValue();
                if (routeMapOverlay2 != null) {
                    MapController mapController = routeMapOverlay2.mapController;
                    mapController.setCameraOffset(0.0f, 0.0f);
                    mapController.setMapPadding(0, 0, 0);
                }
                RouteMapOverlay routeMapOverlay3 = (RouteMapOverlay) overlayState.getValue();
                if (routeMapOverlay3 != null) {
                    routeMapOverlay3.setCameraOffset(0, 0);
                }
                MainMapCommonUiState mainMapCommonUiState = mainMapUiState.common;
                // Location-driven map listeners are enabled only when the app has location
                // permission and location services are on. If either is off, false is passed.
                boolean localizedNavigationEnabled = mainMapCommonUiState.hasLocationPermission && mainMapCommonUiState.locationServicesOn;
                // Receives the overlay even when it is null, along with the caller-supplied
                // listener.
                LocationOverlayKt.bindMapListeners(this.context, localizedNavigationEnabled, (RouteMapOverlay) overlayState.getValue(), listener);
                RouteMapOverlay routeMapOverlay4 = (RouteMapOverlay) overlayState.getValue();
                if (routeMapOverlay4 != null) {
                    MapController mapController3 = routeMapOverlay4.mapController;
                    // Edits the current camera state to zoom 14 with rotation and tilt at 0, then
                    // animates to it with linear easing and a duration argument of 500.
                    CameraPosition2 cameraState = mapController3.getCameraState();
                    cameraState.zoom = 14.0f;
                    cameraState.rotation = 0.0f;
                    cameraState.tilt = 0.0f;
                    mapController3.updateCamera(FloatUtil.toCameraUpdate(cameraState), 500, MapController.EaseType.LINEAR, null);
                }
                RouteMapOverlay routeMapOverlay5 = (RouteMapOverlay) overlayState.getValue();
                if (routeMapOverlay5 != null) {
                    // Clears the drawn route last, after the camera has been reset.
                    routeMapOverlay5.clearRoute();
                }
                // Event order is fixed: first a theme-based event, then the counter increment,
                // then ByYouEvent, which is sent only when the reason is ByYou.
                callback.invoke(new ErrorCodeEvent(Utils.getTheme(this.context)));
                // Each session end adds one to the counter, so anything keyed on the counter
                // notices a new session end even when the other states end up equal.
                counter.setIntValue(counter.getIntValue() + 1);
                if (it == NavigationEndReason.ByYou) {
                    callback.invoke(ByYouEvent.INSTANCE);
                }
                return unit;
            default:
                MapView mapView = (MapView) this.routeOrMapView;
                MapController mapController4 = (MapController) this.navStateOrController;
                NavigationLauncherOptions navigationLauncherOptions = (NavigationLauncherOptions) this.uiStateOrOptions;
                Search search = (Search) this.listenerOrSearch;
                NavigationEndReason[] routes = (NavigationEndReason[]) this.callbackOrEvents;
                NavAvatarController avatarController = (NavAvatarController) this.overlayOrAvatar;
                long[] imageInfo = (long[]) this.counterOrTimes;
                View it2 = (View) p0;
                // These getClass calls are null checks on the clicked view, the resolved activity
                // and its fragment manager.
                it2.getClass();
                // The context must resolve to a FragmentActivity. Any other activity fails the
                // cast on the next line.
                Activity findActivity = (Activity) ComponentManager.findActivity(this.context);
                findActivity.getClass();
                FragmentManager supportFragmentManager = ((FragmentActivity) findActivity).getSupportFragmentManager();
                supportFragmentManager.getClass();
                // Starts navigation only when no fragment carries the navigation tag. Repeated
                // clicks while navigation is showing start nothing.
                if (supportFragmentManager.findFragmentByTag(NavigationLauncher.navigationFragmentTag) == null) {
                    // Builds the launcher callbacks. TaggedDelegate3 gets the events array and the
                    // first state, and LaunchCallback gets the avatar controller, times array,
                    // events array, clicked view and second state.
                    TaggedDelegate3 taggedDelegate3 = new TaggedDelegate3(27, routes, this.firstState);
                    FlagDefaults flagDefaults = new FlagDefaults(19);
                    LaunchCallback launchCallback = new LaunchCallback(avatarController, imageInfo, routes, it2, this.secondState);
                    Activity findActivity2 = (Activity) ComponentManager.findActivity(this.context);
                    findActivity2.getClass();
                    NavigationLauncher.startNavigation(findActivity2, it2, mapView, mapController4, taggedDelegate3, flagDefaults, launchCallback, navigationLauncherOptions, search);
                }
                return unit;
        }
    }

    /**
     * Session-end constructor (mode 0). invoke then expects a NavigationEndReason argument, and
     * the states it receives are read and written on every call.
     */
    public NavigationLambda(NavigationRouteState routeState, TransitNavState navState, Context context, MainMapUiState mainState, Function1 listener, Function1 callback, MutableState visitedState, MutableState currentRouteState, MutableState overlayState, MutableIntState counter) {
        this.mode = 0;
        this.routeOrMapView = routeState;
        this.navStateOrController = navState;
        this.context = context;
        this.uiStateOrOptions = mainState;
        this.listenerOrSearch = listener;
        this.callbackOrEvents = callback;
        this.firstState = visitedState;
        this.secondState = currentRouteState;
        this.overlayOrAvatar = overlayState;
        this.counterOrTimes = counter;
    }
}
