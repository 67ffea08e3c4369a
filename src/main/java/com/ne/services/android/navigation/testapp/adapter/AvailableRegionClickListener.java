package com.ne.services.android.navigation.testapp.adapter;

import android.view.View;

import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (AvailableOfflineRegionsAdapter's row): hands the picked row to the
 * listener with the file type that the bind put in the row's tag (Downloaded for a stored,
 * downloading or queued file, else Country).
 */
public final class AvailableRegionClickListener implements View.OnClickListener {
    public final AvailableOfflineRegionsAdapter adapter;
    public final int position;
    public final AvailableOfflineRegionsAdapter.ItemViewHolder holder;

    public AvailableRegionClickListener(AvailableOfflineRegionsAdapter adapter, int position,
                                        AvailableOfflineRegionsAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onSelectItem(position,
                (OfflineResourceDownloadActivity.OfflineFileType) holder.itemView.getTag());
    }
}
