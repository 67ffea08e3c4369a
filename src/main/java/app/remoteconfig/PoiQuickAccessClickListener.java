/*
 * Click handler for one quick-access POI category tile. It needs either a downloaded offline map
 * or a working internet connection. It then waits until search has finished starting, hands the
 * category at its fixed position to the adapter's listener, and logs an analytics event. When a
 * check fails, a toast tells the user why.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.QuickAccessRecyclerAdapter;

public final class PoiQuickAccessClickListener implements View.OnClickListener {
  public final int position;
  public final QuickAccessRecyclerAdapter adapter;

  public PoiQuickAccessClickListener(QuickAccessRecyclerAdapter quickAccessRecyclerAdapter, int i) {
    this.position = i;
    this.adapter = quickAccessRecyclerAdapter;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    QuickAccessRecyclerAdapter quickAccessRecyclerAdapter = this.adapter;
    Context context = quickAccessRecyclerAdapter.context;
    // Either condition is enough: a downloaded offline bundle allows search without network.
    if (Utils.getOfflineMapDownloadedPreference(context) || Utils.isInternetAvailable(context)) {
      // With no listener registered the click is silently ignored, with no toast and no analytics
      // event.
      if (quickAccessRecyclerAdapter.itemClickListener == null) {
        return;
      }
      if (!quickAccessRecyclerAdapter.search.isSearchInitRunning()) {
        // The position is the index captured when the listener was created, so categoryList must
        // still hold an element at that index when the click arrives.
        quickAccessRecyclerAdapter.itemClickListener.onItemSelected(quickAccessRecyclerAdapter.categoryList.get(this.position));
        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("POI Search(POIS)", "POIS QuickAccess", null);
        AnalyticsHelper.getInstance().logEvent("map_action", analyticsBundle);
        return;
      } else {
        // While search initialisation runs, selection is refused and the user is told search is
        // starting up.
        BitHashing.showToast(context, R.string.text_search_is_starting_up, context, 0);
        return;
      }
    }
    BitHashing.showToast(context, R.string.text_check_network_or_offline_bundle, context, 0);
  }
}
