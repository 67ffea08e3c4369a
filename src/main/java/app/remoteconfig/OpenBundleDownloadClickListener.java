package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.ne.services.android.navigation.testapp.demo.DownloadButtonView;

/**
 * Written from its caller (DownloadButtonView, the badge of map regions at the map centre that can
 * be downloaded): a click opens the offline map bundle download screen.
 */
public final class OpenBundleDownloadClickListener implements View.OnClickListener {
    public final DownloadButtonView view;

    public OpenBundleDownloadClickListener(DownloadButtonView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, OfflineBundleDownloadActivity.class));
    }
}
