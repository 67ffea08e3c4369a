package app.remoteconfig;

import android.widget.Toast;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.POIResultBottomView;
import com.ne.services.android.navigation.testapp.demo.SearchResultCallback;

import java.util.List;

/**
 * Feeds POI search outcomes into the result view's presenter.
 */
public final class PoiSearchCallback implements SearchResultCallback {
    public final POIResultBottomView poiView;

    public PoiSearchCallback(POIResultBottomView poiView) {
        this.poiView = poiView;
    }

    @Override
    public final void onSuccess(List list, List list2, int i) {
        POIResultBottomView poiView = this.poiView;
        // A null list skips the toast but is still passed to the presenter; only an empty list
        // shows the no-results message.
        if (list != null && list.size() == 0) {
            Toast.makeText(poiView.context, poiView.getResources().getText(R.string.no_search_results), 0).show();
        }
        poiView.presenter.showPoiResult(poiView.nameText.getText().toString(), list);
    }

    @Override
    public final void onFailed(String s) {
        POIResultBottomView poiView = this.poiView;
        Toast.makeText(poiView.context, R.string.misc_not_available, 0).show();
        // On failure the view's result list is emptied and shown, so stale results do not remain
        // on screen.
        poiView.results.clear();
        poiView.presenter.showPoiResult(poiView.nameText.getText().toString(), poiView.results);
    }
}
