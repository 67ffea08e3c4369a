/*
 * Receives POI search outcomes and hands them to the presenter of whichever view it was built
 * with, passing that view's nameText as the query. Each constructor sets exactly one of poiView
 * and poiListView, and both callbacks test poiListView first to pick the branch. An empty non-null
 * result list shows a no-results toast and is still passed on; a null list skips the toast and is
 * forwarded as null.
 */
package app.remoteconfig;

import android.widget.Toast;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.POIListView;
import com.ne.services.android.navigation.testapp.demo.POIResultBottomView;
import com.ne.services.android.navigation.testapp.demo.SearchResultCallback;

import java.util.List;

public final class PoiSearchCallback implements SearchResultCallback {
    public final POIResultBottomView poiView;

    /** The list view's search (R8 merged its callback into this class); null for the result view's. */
    public final POIListView poiListView;

    public PoiSearchCallback(POIResultBottomView poiView) {
        this.poiView = poiView;
        this.poiListView = null;
    }

    public PoiSearchCallback(POIListView poiListView) {
        this.poiView = null;
        this.poiListView = poiListView;
    }

    @Override
    public final void onSuccess(List list, List list2, int i) {
        if (poiListView != null) {
            // Toast duration 0 is Toast.LENGTH_SHORT.
            if (list != null && list.size() == 0) {
                Toast.makeText(poiListView.context, poiListView.getResources().getText(R.string.no_search_results), 0).show();
            }
            poiListView.presenter.showPoiResult(poiListView.nameText.getText().toString(), list);
            return;
        }
        POIResultBottomView poiView = this.poiView;
        if (list != null && list.size() == 0) {
            Toast.makeText(poiView.context, poiView.getResources().getText(R.string.no_search_results), 0).show();
        }
        poiView.presenter.showPoiResult(poiView.nameText.getText().toString(), list);
    }

    @Override
    public final void onFailed(String s) {
        if (poiListView != null) {
            Toast.makeText(poiListView.context, R.string.misc_not_available, 0).show();
            // On failure the list view gets a fresh empty list, while the result view below clears
            // and reuses its own results list.
            poiListView.presenter.showPoiResult(poiListView.nameText.getText().toString(), new java.util.ArrayList());
            return;
        }
        POIResultBottomView poiView = this.poiView;
        Toast.makeText(poiView.context, R.string.misc_not_available, 0).show();
        poiView.results.clear();
        poiView.presenter.showPoiResult(poiView.nameText.getText().toString(), poiView.results);
    }
}
