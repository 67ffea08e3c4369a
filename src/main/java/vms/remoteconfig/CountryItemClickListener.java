package vms.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.adapter.CountriesOfflineResourceDownloadAdapter;

/**
 * Written from its caller (CountriesOfflineResourceDownloadAdapter's row): hands the picked row to
 * the adapter's listener with the list's file type.
 */
public final class CountryItemClickListener implements View.OnClickListener {
    public final CountriesOfflineResourceDownloadAdapter adapter;
    public final int position;

    public CountryItemClickListener(CountriesOfflineResourceDownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onSelectItem(position, adapter.fileType);
    }
}
