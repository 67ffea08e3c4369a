package app.remoteconfig;

import com.lanvenor.nenativemap.ActiveMapUnitChangeListener;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.OnAnalyticsListener;
import com.lanvenor.nenativemap.OnCrashlyticsListener;
import com.lanvenor.nenativemap.PickOnMapListener;

/**
 * R8 merged several listener wrappers into this class; kind selects the role. Written so far: the
 * map engine's wrappers of a MapController's listeners, kind 5 handing a pick result on to the
 * PickOnMapListener, kind 2 a map unit change on to the ActiveMapUnitChangeListener, kinds 7 and 8
 * the engine's analytics and crash messages on to the OnAnalyticsListener and
 * OnCrashlyticsListener; kind 18 the avatar screen's state (NavigationAvatarActivity): whether the
 * user is premium and the selected avatar, which the screen shows; kinds 1 and 6 the navigation
 * map's marker pick and live alert zones (MapListeners). The other roles (kinds 0, 10 and the store
 * pair) are not written yet.
 */
public final class ListenerAdapter implements PickOnMapListener, ActiveMapUnitChangeListener, OnAnalyticsListener,
        OnCrashlyticsListener, com.lanvenor.nenativemap.MarkerPickListener,
        com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsDataListener {
    public final int kind;
    public final MapController mapController;
    public final Object listener;
    /** Kind 18: the premium flag and the selected avatar's name, each a MutableState. */
    public Object premiumState;
    public Object selectedState;

    /** The avatar screen's state (kind 18): not premium and no avatar until the screen reads them. */
    public ListenerAdapter(int kind) {
        this(kind, null, (Object) null);
        if (kind == 18) {
            premiumState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            selectedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    public ListenerAdapter(int kind, MapController mapController, Object listener) {
        this.kind = kind;
        this.mapController = mapController;
        this.listener = listener;
    }

    /** The map unit change role (kind 2), which callers also hand a lambda. */
    public ListenerAdapter(int kind, MapController mapController, ActiveMapUnitChangeListener listener) {
        this(kind, mapController, (Object) listener);
    }

    @Override
    public boolean onPickOnMap(PickResult pickResult) {
        return ((PickOnMapListener) listener).onPickOnMap(pickResult);
    }

    @Override
    public void onMapUnitChange(String mapUnitCode, boolean active) {
        ((ActiveMapUnitChangeListener) listener).onMapUnitChange(mapUnitCode, active);
    }

    @Override
    public void onSendAnalytics(String event, String category, String action, String label) {
        ((OnAnalyticsListener) listener).onSendAnalytics(event, category, action, label);
    }

    @Override
    public void onSendCrashlytics(String message) {
        ((OnCrashlyticsListener) listener).onSendCrashlytics(message);
    }

    /** Kind 1: a marker pick handed on to the navigation map's MarkerPickListener. */
    @Override
    public void onMarkerPick(com.lanvenor.nenativemap.MarkerPickResult result, float posX, float posY) {
        ((com.lanvenor.nenativemap.MarkerPickListener) listener).onMarkerPick(result, posX, posY);
    }

    /** Kind 6: the live alert zones' answer handed on to the navigation map's listener. */
    @Override
    public void onRoadLiveAlertsDataSuccess(com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsResponse response) {
        ((com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsDataListener) listener).onRoadLiveAlertsDataSuccess(response);
    }

    @Override
    public void onRoadLiveAlertsDataFailure(String message) {
        ((com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsDataListener) listener).onRoadLiveAlertsDataFailure(message);
    }

    /** The offer pair (ViewModelFactory case 10 hands it to MapSearchViewModel): the offer selector and mapper. */
    public OfferSelector offerSelector;
    public OfferMapper offerMapper;

    /** The offer pair's role; its creator selects no kind. */
    public ListenerAdapter(OfferSelector offerSelector, OfferMapper offerMapper) {
        this(-1, null, (Object) null);
        this.offerSelector = offerSelector;
        this.offerMapper = offerMapper;
    }

}
