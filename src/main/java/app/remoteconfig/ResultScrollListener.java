package app.remoteconfig;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.demo.POIListView;
import com.ne.services.android.navigation.testapp.demo.POIResultBottomView;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

/**
 * Written from its callers. Kind 1 (POIListView's result list): the "show map" button collapses
 * while the list scrolls down and expands again when it scrolls up. Kind 2 (POIResultBottomView's
 * card strip): when the strip comes to rest, the card it settled on is selected on the map.
 */
public final class ResultScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object view;

    public ResultScrollListener(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 1) {
            POIListView listView = (POIListView) view;
            if (listView.showMapFab == null) return;
            if (dy > 0) {
                listView.showMapFab.collapse(true);
            } else if (dy < 0) {
                listView.showMapFab.expand(true);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (kind != 2 || newState != RecyclerView.SCROLL_STATE_IDLE) return;
        POIResultBottomView resultView = (POIResultBottomView) view;
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager) || resultView.results == null) return;
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION || position == resultView.selectedPosition
                || position >= resultView.results.size() || resultView.presenter == null) return;
        resultView.selectedPosition = position;
        VMSearchData item = (VMSearchData) resultView.results.get(position);
        resultView.presenter.view.poiItemSelected(position, item.getLngLat());
    }
}
