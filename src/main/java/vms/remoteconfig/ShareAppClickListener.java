package vms.remoteconfig;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.adapter.CitiesOfflineResourceDownloadAdapter;
import com.ne.services.android.navigation.testapp.adapter.CountriesOfflineResourceDownloadAdapter;
import com.ne.services.android.navigation.testapp.adapter.RegionsOfflineResourceDownloadAdapter;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

/**
 * Written from its callers (the download adapters' share dialog, shown to a free user who holds
 * one map): sharing the app opens the share sheet with the app's store link and allows one more
 * map download.
 */
public final class ShareAppClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ShareAppClickListener(CountriesOfflineResourceDownloadAdapter adapter) {
        this.context = adapter.context;
    }

    public ShareAppClickListener(RegionsOfflineResourceDownloadAdapter adapter) {
        this.context = adapter.context;
    }

    public ShareAppClickListener(CitiesOfflineResourceDownloadAdapter adapter) {
        this.context = adapter.context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.free_maps_share_text)
                + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share)));
        Preferences.saveAppAllowedMapDownloadCount(context, Preferences.getAppAllowedMapDownloadCount(context) + 1);
    }
}
