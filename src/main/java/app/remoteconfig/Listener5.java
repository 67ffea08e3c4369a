package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.lanvenor.nenativemap.search.SearchResultCallback;
import com.ne.services.android.navigation.testapp.activity.interfaces.OnErrorReportListener;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;
import com.ne.services.android.navigation.testapp.demo.ReverseGeoCodingCallback;
import com.ne.services.android.navigation.testapp.demo.SearchHandler;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers. R8 merged several listeners of the map screens into this class; kind
 * selects the role. Written so far:
 * <ul>
 * <li>12, DemoAppViewModel's search handler answer (a reverse geocoding): the chosen-on-map point
 * takes the first result's name and address, or stays a bare point when none is found;</li>
 * <li>25, PlaceSelectionView's error report: the view lets go of the finished report task (the task
 * tells failures itself);</li>
 * <li>28, SearchHandler's POI search on the map engine: the answer's results go to the handler's
 * search callback, a failure with the engine's message.</li>
 * <li>21, MapMoveSuspend's route pick: the picked route's index resumes the waiting continuation.</li>
 * <li>11, DemoAppView's contribution sheet listener: the sheet closed itself, so the map leaves
 * contribution as its back press does.</li>
 * </ul>
 */
public final class Listener5 implements ReverseGeoCodingCallback, OnErrorReportListener, SearchResultCallback,
        RouteSelectionListener, Function0 {
    public final int kind;
    public final Object owner;

    public Listener5(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReverseSuccess(List<VMSearchData> result, LngLat latLng) {
        DemoAppViewModel viewModel = (DemoAppViewModel) owner;
        if (result != null && !result.isEmpty()) {
            viewModel.setChooseOnMapModel(latLng, result.get(0).getName(), result.get(0).getAddress());
        } else {
            viewModel.setChooseOnMapModel(latLng);
        }
    }

    @Override
    public void onReverseFailed(LngLat latLng, String message) {
        ((DemoAppViewModel) owner).setChooseOnMapModel(latLng);
    }

    @Override
    public void onSuccess() {
        ((PlaceSelectionView) owner).errorReportTask = null;
    }

    @Override
    public void onFailed() {
        ((PlaceSelectionView) owner).errorReportTask = null;
    }

    @Override
    public void onCancel() {
        ((PlaceSelectionView) owner).errorReportTask = null;
    }

    @Override
    public void onSuccess(SearchResponse searchResponse) {
        SearchHandler handler = (SearchHandler) owner;
        if (handler.searchResultCallback != null) {
            List<VMSearchData> results = handler.getResults(searchResponse);
            handler.searchResultCallback.onSuccess(results, null, results.size());
        }
    }

    @Override
    public void onFailure(SearchResponse searchResponse) {
        SearchHandler handler = (SearchHandler) owner;
        if (handler.searchResultCallback != null) {
            // The engine hands a null response while its search is still starting.
            handler.searchResultCallback.onFailed(searchResponse != null ? searchResponse.getDisplayMessage() : null);
        }
    }

    @Override
    public void onCancelled(SearchResponse searchResponse) {
    }

    @Override
    public void onNewPrimaryRouteSelected(int routeIndex) {
        kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) owner;
        // The route listener stays set after the first answer; a later pick finds the caller resumed.
        if (continuation.isActive()) continuation.resumeWith(Integer.valueOf(routeIndex));
    }

    @Override
    public Object invoke() {
        ((DemoAppView) owner).presenter.handleBackPressed();
        return Unit.INSTANCE;
    }
}
