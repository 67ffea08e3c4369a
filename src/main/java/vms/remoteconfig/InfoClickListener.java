/*
 * When the info icon is tapped, shows an alert explaining the offline map row icons, with the
 * download-maps title.
 */
package vms.remoteconfig;

import android.app.AlertDialog;
import android.view.View;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.adapter.CountriesOfflineResourceDownloadAdapter;

/**
 * Written from its caller (CountriesOfflineResourceDownloadAdapter's info icon): tells what the
 * row's icons mean.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final CountriesOfflineResourceDownloadAdapter adapter;

    public InfoClickListener(CountriesOfflineResourceDownloadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built on the adapter's context, not on the tapped view. The OK button has
        // no listener, so it only closes the dialog.
        new AlertDialog.Builder(adapter.context)
                .setTitle(R.string.download_maps)
                .setMessage(R.string.offline_maps_icons_info)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
