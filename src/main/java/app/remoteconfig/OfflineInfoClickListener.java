package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller (DemoAppView's offline info button, the "offline maps" icon shown instead
 * of the download badge): a click opens the offline map bundle download screen, as the badge does.
 */
public final class OfflineInfoClickListener implements View.OnClickListener {
    public final DemoAppView view;

    public OfflineInfoClickListener(DemoAppView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, OfflineBundleDownloadActivity.class));
    }
}
