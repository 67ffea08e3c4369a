package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.QuickAccessRecyclerAdapter;

/**
 * Written from its caller (QuickAccessRecyclerAdapter): the footer item of the quick access POI
 * categories is the "see more" entry; a click tells the adapter's see-more listener, if one is set.
 */
public final class PoiFooterClickListener implements View.OnClickListener {
    public final QuickAccessRecyclerAdapter adapter;

    public PoiFooterClickListener(QuickAccessRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onSeeMoreListener != null) {
            adapter.onSeeMoreListener.onSeeMore();
        }
    }
}
