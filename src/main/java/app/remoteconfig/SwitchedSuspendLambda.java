/*
 * Packs several small coroutine bodies into one two-argument function, and the kind field picks
 * which body runs. Each instance holds up to three captured values in firstArg, secondArg and
 * thirdArg. invoke builds a fresh instance bound to the caller's continuation through create,
 * which re-casts the captured values for that kind, and then runs invokeSuspend on the new
 * instance. The bodies react to UI and data state. They sync focus and keyboard with a search
 * field, collapse panels, push location settings to a map overlay, pick or reset route
 * instructions, and match route points against saved routes. They also load a bitmap, download an
 * image file, give haptic ticks on transit phase changes, and merge air pollution data into a
 * weather UI state. Each body runs to completion in one call and returns its value directly.
 */
package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.utils.ImageUtils;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.data.WayPointData;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionResponse;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Passing 2 to the superclass constructor marks this as a two-argument lambda, matching Function2;
 * the three Object fields carry whatever each kind captured.
 */
public final class SwitchedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which of the lambda bodies below this instance runs.
    public final int kind;
    /**
     * Captured values whose real types depend on kind; create and invokeSuspend cast them, so a
     * value must sit in the slot its kind reads from.
     */
    public final java.lang.Object thirdArg;
    public final java.lang.Object secondArg;
    /**
     * Not final because kind 8 fills it after construction with the scope passed to create, which
     * its body then reads.
     */
    public java.lang.Object firstArg;

    /**
     * Builds a new instance of the same kind for one run, casting each captured value to the type
     * that kind expects. The argument order differs per kind so that each constructor puts every
     * value back in the slot it came from. For example, kind 3 passes secondArg first because its
     * constructor stores its first parameter in secondArg. Only kind 8 uses obj.
     */
    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        switch (kind) {
            case 9:
                return new SwitchedSuspendLambda((SearchQueryState) this.firstArg, (FocusRequester) this.secondArg, (SoftwareKeyboardController) this.thirdArg, continuation, 9);
            case 3:
                // Uses the four-argument constructor, which fixes kind to 3 and routes the
                // MainMapUiState into secondArg.
                return new SwitchedSuspendLambda((MainMapUiState) this.secondArg, (MutableState) this.firstArg, (MutableState) this.thirdArg, continuation);
            case 4:
                return new SwitchedSuspendLambda((MainMapUiState) this.secondArg, (Context) this.thirdArg, (MutableState) this.firstArg, continuation, 4);
            case 5:
                return new SwitchedSuspendLambda((MainMapUiState) this.firstArg, (BottomSheetScaffoldState) this.secondArg, (Function1) this.thirdArg, continuation, 5);
            case 6:
                return new SwitchedSuspendLambda((Signal) this.firstArg, (MapSearchViewModel) this.secondArg, (Location) this.thirdArg, continuation, 6);
            case 7:
                return new SwitchedSuspendLambda((MapSearchViewModel) this.firstArg, (List) this.secondArg, (String) this.thirdArg, continuation, 7);
            case 8:
                // This constructor leaves firstArg unset, so the incoming obj is stored there next
                // for the body to read as its CoroutineScope.
                SwitchedSuspendLambda ctxCont3 = new SwitchedSuspendLambda((Context) this.secondArg, this.thirdArg, continuation, 8);
                ctxCont3.firstArg = obj;
                return ctxCont3;
            case 12:
                // Passing the MutableState last selects the constructor that stores it in
                // firstArg, where case 12 reads the current selected index.
                return new SwitchedSuspendLambda((LazyListState) this.secondArg, (Function1) this.thirdArg, (MutableState) this.firstArg, continuation, 12);
            case 13:
                return new SwitchedSuspendLambda((Context) this.firstArg, (String) this.secondArg, (String) this.thirdArg, continuation, 13);
            case 14:
                return new SwitchedSuspendLambda((TransitExploreState) this.firstArg, (Set) this.secondArg, (Collection) this.thirdArg, continuation, 14);
            case 15:
                return new SwitchedSuspendLambda((TransitNavState) this.secondArg, (View) this.thirdArg, (MutableState) this.firstArg, continuation, 15);
            case 16:
                return new SwitchedSuspendLambda((String) this.firstArg, (TransitLeg) this.secondArg, (TripResult) this.thirdArg, continuation, 16);
            default:
                // Rebuilds with kind 17, treating firstArg as the SourceOwner and the other two
                // slots as the current and forecast Signal.
                return new SwitchedSuspendLambda((SourceOwner) this.firstArg, (Signal) this.secondArg, (Signal) this.thirdArg, continuation, 17);
        }
    }

    /**
     * Runs one execution: create binds a fresh instance to the continuation, and its body runs
     * with Unit as the resumed result. Kinds 7, 8 and 13 return the body's value: a route id or
     * null, a bitmap or null, or a Boolean success flag. Every other kind discards the value and
     * returns Unit.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (kind) {
            case 9:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Kind 12 receives a Boolean instead of a scope; unboxing it throws
                // NullPointerException on null before create is reached, and create then ignores
                // it for this kind.
                Boolean value = (Boolean) obj;
                value.booleanValue();
                ((SwitchedSuspendLambda) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                return ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Each case first calls throwOnFailure, so a failed resume result is rethrown before any work
     * is done; anything thrown inside a case leaves through rethrow unchanged.
     */
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        try {
            switch (kind) {
                case 9: {
                    SoftwareKeyboardController listener = (SoftwareKeyboardController) this.thirdArg;
                    ResultKt.throwOnFailure(result);
                    // When the query state is focused, focus is requested and the keyboard shown;
                    // otherwise the keyboard is hidden. A null controller means only the focus
                    // request can happen.
                    if (((SearchQueryState) this.firstArg).isFocused()) {
                        FocusRequests.requestFocus((FocusRequester) this.secondArg);
                        if (listener != null) {
                            listener.show();
                        }
                    } else if (listener != null) {
                        listener.hide();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    MutableState expanded = (MutableState) this.firstArg;
                    ResultKt.throwOnFailure(result);
                    LayerNode layer = ((MainMapUiState) this.secondArg).currentScreen;
                    // Nothing changes on the search layer. On a profile node, an expanded panel is
                    // collapsed and the display mode set to Profile, and a collapsed one is left
                    // alone. Any other screen has its expanded flag cleared unconditionally.
                    if (!(layer instanceof vms.remoteconfig.SearchLayer)) {
                        if (layer instanceof ProfileNode) {
                            if (((Boolean) expanded.getValue()).booleanValue()) {
                                expanded.setValue(Boolean.FALSE);
                                ((MutableState) this.thirdArg).setValue(DisplayMode.Profile);
                            }
                        } else {
                            expanded.setValue(Boolean.FALSE);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    // The overlay may not exist yet; when the holder is empty there is nothing to
                    // update.
                    RouteMapOverlay provider = (RouteMapOverlay) ((MutableState) this.firstArg).getValue();
                    if (provider != null) {
                        MainMapCommonUiState commonUi = ((MainMapUiState) this.secondArg).common;
                        // Location counts as enabled only when the permission is held and location
                        // services are on; either one missing disables it.
                        boolean enabled = commonUi.hasLocationPermission && commonUi.locationServicesOn;
                        ProviderType providerType = Utils.getProviderType((Context) this.thirdArg);
                        providerType.getClass();
                        // The settings are stored on the overlay whatever the paused flag says,
                        // but they are pushed to the map controller only while locationPaused is
                        // false.
                        provider.savedLocationSettings = new ValuePair(enabled, providerType);
                        if (!provider.locationPaused) {
                            provider.mapController.setCurrentLocationEnabled(enabled, providerType);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Function1 callback = (Function1) this.thirdArg;
                    ResultKt.throwOnFailure(result);
                    LayerNode layer = ((MainMapUiState) this.firstArg).currentScreen;
                    // Acts only on a route details screen whose state is not a progress state, or
                    // is one with negative progress.
                    if (layer instanceof RouteDetails) {
                        RouteState2 nextRouteState = ((RouteDetails) layer).routeState;
                        boolean isProgress = nextRouteState instanceof RouteStateProgress;
                        RouteStateProgress progressState = isProgress ? (RouteStateProgress) nextRouteState : null;
                        if (progressState == null || progressState.progress < 0.0d) {
                            // Holds 1 when the bottom sheet currently rests partially expanded,
                            // else 0.
                            int partiallyExpanded = ((BottomSheetScaffoldState) this.secondArg).getBottomSheetState().getCurrentValue() == androidx.compose.material3.SheetValue.PartiallyExpanded ? 1 : 0;
                            RouteStateProgress navigatingState = isProgress ? (RouteStateProgress) nextRouteState : null;
                            // Index from the progress state, or -1 when the state is not a
                            // progress state.
                            int bestMatchPreviousIndex = navigatingState != null ? navigatingState.index : -1;
                            // Worked cases: partially expanded with index 2 fires
                            // OnInstructionSelected(-1) and then RESET. Not partially expanded
                            // with index 2 fires neither. Index -1 fires only RESET, whatever the
                            // sheet state.
                            if (partiallyExpanded != 0 && bestMatchPreviousIndex != -1) {
                                callback.invoke(new OnInstructionSelected(-1));
                            }
                            if (partiallyExpanded != 0 || bestMatchPreviousIndex == -1) {
                                callback.invoke(DimensionSpec.RESET);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    // Looks for a saved route whose profile equals routeProfile and whose points
                    // match routePoints element by element. A route with a null profile counts as
                    // matching any profile. The points run source, then waypoints in order, then
                    // destination. Returns the first match's id, or null.
                    ArrayList<SaveRouteData> allSavedRoutesData = ((MapSearchViewModel) this.firstArg).routeStore.getAllSavedRoutesData();
                    allSavedRoutesData.getClass();
                    List routePoints = (List) this.secondArg;
                    String routeProfile = (String) this.thirdArg;
                    int size = allSavedRoutesData.size();
                    SaveRouteData found = null;
                    routes:
                    for (int i = 0; i < size; i++) {
                        SaveRouteData route = allSavedRoutesData.get(i);
                        route.getClass();
                        if (route.getRouteProfile() != null && !ObjectEquality.equal(route.getRouteProfile(), routeProfile)) {
                            continue;
                        }
                        // Collects (lat, lng) string pairs. The list holds at least the source and
                        // destination, plus one pair per waypoint.
                        List fakeRoutePoints = CollectionUtils.createListBuilder();
                        String sourceLat = route.getSourceLat();
                        String sourceLng = route.getSourceLng();
                        fakeRoutePoints.add(new ValuePair(sourceLat, sourceLng));
                        ArrayList<WayPointData> wayPoints = route.getWayPoints();
                        if (wayPoints != null) {
                            for (WayPointData wayPoint2 : wayPoints) {
                                String waypoint_lat = wayPoint2.getWaypoint_lat();
                                String waypoint_lng = wayPoint2.getWaypoint_lng();
                                fakeRoutePoints.add(new ValuePair(waypoint_lat, waypoint_lng));
                            }
                        }
                        String destLat = route.getDestLat();
                        String destLng = route.getDestLng();
                        fakeRoutePoints.add(new ValuePair(destLat, destLng));
                        List selectedRoutePoints = kotlin.collections.CollectionsKt.build(fakeRoutePoints);
                        // Length is checked before any parsing. For example, source plus two
                        // waypoints plus destination gives 4 pairs, so only a 4-element
                        // routePoints can match that route.
                        if (selectedRoutePoints.size() != routePoints.size()) {
                            continue;
                        }
                        Iterable indices = CollectionUtils.indices(selectedRoutePoints);
                        if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                            found = route;
                            break;
                        }
                        Iterator it2 = indices.iterator();
                        while (it2.hasNext()) {
                            // A null or unparsable latitude or longitude string rules out the
                            // whole route, and continue routes moves on to the next saved route.
                            int index = ((kotlin.collections.IntIterator) it2).nextInt();
                            String latitudeStr = (String) ((ValuePair) selectedRoutePoints.get(index)).first;
                            if (latitudeStr == null) {
                                continue routes;
                            }
                            Double latitudeDouble = kotlin.text.StringsKt.toDoubleOrNull(latitudeStr);
                            if (latitudeDouble == null) {
                                continue routes;
                            }
                            double lat = latitudeDouble.doubleValue();
                            String longitudeStr = (String) ((ValuePair) selectedRoutePoints.get(index)).second;
                            if (longitudeStr == null) {
                                continue routes;
                            }
                            Double longitudeDouble = kotlin.text.StringsKt.toDoubleOrNull(longitudeStr);
                            if (longitudeDouble == null) {
                                continue routes;
                            }
                            double lng = longitudeDouble.doubleValue();
                            // Latitude and longitude are compared separately through
                            // isSameCoordinate against the same index in routePoints; a mismatch
                            // on either rejects the route.
                            if (!MapSearchViewModel.isSameCoordinate(lat, ((RoutePointData) routePoints.get(index)).placeCoordinate.getLatitude()) || !MapSearchViewModel.isSameCoordinate(lng, ((RoutePointData) routePoints.get(index)).placeCoordinate.getLongitude())) {
                                continue routes;
                            }
                        }
                        // Every index matched, so this route wins and later saved routes are not
                        // examined.
                        found = route;
                        break;
                    }
                    return found != null ? found.getRouteId() : null;
                }
                case 8: {
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.secondArg;
                    java.lang.Object target = this.thirdArg;
                    java.lang.Object loaded;
                    // Requests the captured target as a bitmap through Glide and blocks on the
                    // future until it resolves, holding the calling thread for the whole load.
                    try {
                        RequestManager requestManager = Glide.with(context);
                        requestManager.getClass();
                        RequestBuilder builder = requestManager.asBitmap();
                        target.getClass();
                        RequestBuilder request = builder.load(target);
                        request.getClass();
                        FutureTarget future = request.submit();
                        java.lang.Object bitmap = future.get();
                        bitmap.getClass();
                        loaded = (Bitmap) bitmap;
                    } catch (Throwable th) {
                        loaded = new kotlin.Result.Failure(th);
                    }
                    // Unwraps the outcome: a failure becomes null, otherwise the loaded Bitmap is
                    // returned.
                    return loaded instanceof kotlin.Result.Failure ? null : loaded;
                }
                case 12: {
                    ResultKt.throwOnFailure(result);
                    LazyListLayoutInfo metrics = ((LazyListState) this.secondArg).getLayoutInfo();
                    // The viewport centre is the midpoint of the start and end offsets. For
                    // example, 0 and 800 give 400.
                    int viewportCentreY = (metrics.getViewportEndOffset() + metrics.getViewportStartOffset()) / 2;
                    Iterator iterator = metrics.getVisibleItemsInfo().iterator();
                    java.lang.Object closest;
                    if (!iterator.hasNext()) {
                        closest = null;
                    } else {
                        closest = iterator.next();
                        if (iterator.hasNext()) {
                            LazyListItemInfo first = (LazyListItemInfo) closest;
                            // Distance from an item's centre to the viewport centre, squared so
                            // the sign drops out. An item at offset 300 with size 200 has its
                            // centre at 400, which gives distance 0.
                            int firstOffset = first.getSize() / 2 + first.getOffset() - viewportCentreY;
                            int minDistance = firstOffset * firstOffset;
                            do {
                                java.lang.Object next = iterator.next();
                                LazyListItemInfo item = (LazyListItemInfo) next;
                                int offset = item.getSize() / 2 + item.getOffset() - viewportCentreY;
                                int distance = offset * offset;
                                // Strict comparison keeps the earlier item when two items are
                                // equally close.
                                if (minDistance > distance) {
                                    closest = next;
                                    minDistance = distance;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    LazyListItemInfo centreItem = (LazyListItemInfo) closest;
                    if (centreItem != null) {
                        int index = centreItem.getIndex();
                        // A selection is reported only when the centred index differs from the one
                        // held in firstArg, so repeated passes over the same centre do not fire
                        // again. An empty visible list leaves closest null and reports nothing.
                        if (index != ((Number) ((MutableState) this.firstArg).getValue()).intValue()) {
                            ((Function1) this.thirdArg).invoke(new OnInstructionSelected(index));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(result);
                    File file;
                    HttpURLConnection connection2;
                    BufferedInputStream input2;
                    try {
                        // Resolves the destination file from the context and the name in
                        // secondArg, then opens a connection to the URL string in thirdArg.
                        file = ImageUtils.getPromotionImageFile((Context) this.firstArg, (String) this.secondArg);
                        URLConnection uRLConnection = new URL((String) this.thirdArg).openConnection();
                        uRLConnection.getClass();
                        connection2 = (HttpURLConnection) uRLConnection;
                        connection2.connect();
                        // Only HTTP 200 proceeds; any other status disconnects and yields FALSE.
                        if (connection2.getResponseCode() != 200) {
                            connection2.disconnect();
                            return Boolean.FALSE;
                        }
                        InputStream input = connection2.getInputStream();
                        input2 = new BufferedInputStream(input);
                    } catch (Exception ex4) {
                        ex4.printStackTrace();
                        return Boolean.FALSE;
                    }
                    try {
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                // Copies in 1024-byte chunks until read returns -1, writing only
                                // the count bytes actually read each time.
                                byte[] data = new byte[1024];
                                while (true) {
                                    int count = input2.read(data);
                                    if (count == -1) {
                                        break;
                                    }
                                    output.write(data, 0, count);
                                }
                            } catch (Throwable th2) {
                                Closeables.closeFinally(output, th2);
                                throw th2;
                            }
                            output.close();
                        } catch (Throwable th) {
                            Closeables.closeFinally(input2, th);
                            connection2.disconnect();
                            throw th;
                        }
                        input2.close();
                        connection2.disconnect();
                        return Boolean.TRUE;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return Boolean.FALSE;
                    }
                }
                case 15: {
                    ResultKt.throwOnFailure(result);
                    int legIndex = ((TransitNavState) this.secondArg).legIndex;
                    // The key pairs legIndex with phase, so feedback fires only when either of
                    // them differs from the stored pair.
                    ValuePair key = new ValuePair(new Integer(legIndex), ((TransitNavState) this.secondArg).phase);
                    if (!key.equals((ValuePair) ((MutableState) this.firstArg).getValue())) {
                        ((MutableState) this.firstArg).setValue(key);
                        // The new pair is stored first, so reaching Arrived is recorded but
                        // produces no tick.
                        if (((TransitNavState) this.secondArg).phase != NavStage.Arrived) {
                            HapticFeedbackHelper feedbackHelper = HapticFeedbackHelper.instance;
                            View rootView2 = (View) this.thirdArg;
                            // Holding the helper's lock covers both the isActive check and the
                            // feedback call, with the current elapsedRealtime as its timestamp.
                            synchronized (feedbackHelper) {
                                rootView2.getClass();
                                if (HapticFeedbackHelper.isActive()) {
                                    HapticFeedbackHelper.performFeedback(rootView2, StatusKind.Tick, SystemClock.elapsedRealtime());
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    SourceOwner owner = (SourceOwner) this.firstArg;
                    WeatherUiState airPollutionState = owner.currentUiState();
                    Signal signal = (Signal) this.secondArg;
                    AirPollutionResponse current = (AirPollutionResponse) signal.data;
                    // Each signal's data replaces its field only when it is non-null; otherwise
                    // the value from the current UI state is kept.
                    AirPollutionResponse response = current == null ? owner.currentUiState().currentAirPollution : current;
                    AirPollutionResponse forecast = (AirPollutionResponse) ((Signal) this.thirdArg).data;
                    // Builds the next state with copy from the state read at the start, supplying
                    // the chosen current and forecast responses. The first signal's message is set
                    // only when its data is null, and is cleared otherwise. The result is then
                    // published by writing owner.uiState.
                    WeatherUiState next = WeatherUiState.copy(airPollutionState, null, false, false, null, false, false, false, null, null, false, false,
                            false, null, response, forecast == null ? owner.currentUiState().forecastAirPollution : forecast, false, signal.data == null ? signal.message : null, 16383);
                    ((MutableState) owner.uiState).setValue(next);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw only satisfies the compiler, and the original
            // throwable leaves as is.
            throw rethrow(th);
        }
    }

    /**
     * Fixed to kind 3; the MainMapUiState goes to secondArg and the first MutableState to
     * firstArg, which is where case 3 reads them.
     */
    public SwitchedSuspendLambda(MainMapUiState mainMapUiState, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.secondArg = mainMapUiState;
        this.firstArg = mutableState;
        this.thirdArg = mutableState2;
    }

    /**
     * Leaves firstArg null; only create for kind 8 fills it, right after construction.
     */
    public SwitchedSuspendLambda(java.lang.Object second, java.lang.Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Stores the MutableState in firstArg although it comes third in the parameter list; in
     * create, kinds 4, 12 and 15 reach this overload because it is more specific than the
     * all-Object one.
     */
    public SwitchedSuspendLambda(java.lang.Object second, java.lang.Object third, MutableState first, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.secondArg = second;
        this.thirdArg = third;
        this.firstArg = first;
    }

    /**
     * Stores the three values in order into firstArg, secondArg and thirdArg; create uses it for
     * kinds such as 9, 5, 6, 7, 13, 14, 16 and 17.
     */
    public SwitchedSuspendLambda(java.lang.Object first, java.lang.Object second, java.lang.Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
