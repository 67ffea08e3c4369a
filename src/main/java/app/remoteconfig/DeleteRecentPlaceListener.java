package app.remoteconfig;

import android.content.DialogInterface;

import com.ne.services.android.navigation.testapp.demo.RecentSearchAdapter;
import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;

/**
 * Written from its caller: "Yes" to deleting the recent search whose menu was opened (the
 * adapter's count) removes it from the history and reloads the list.
 */
public final class DeleteRecentPlaceListener implements DialogInterface.OnClickListener {
    public final RecentSearchAdapter adapter;

    public DeleteRecentPlaceListener(RecentSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RecentPlacesSearchModel item = (RecentPlacesSearchModel) adapter.items.get(RecentSearchAdapter.count);
        adapter.databaseHandle.deleteRecentPlacesSearchItem(item.getID());
        adapter.dataSetChanged(true);
    }
}
