package vms.remoteconfig;

import android.view.View;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.AvailableRegionsDialog's Skip): closes the region picker and asks whether to skip the download (skipConfirmationAlert).
 */
public final class SkipClickListener implements View.OnClickListener {
    public final DemoSplashActivity activity;

    public SkipClickListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.availableRegionsDialog.dismiss();
        activity.skipConfirmationAlert();
    }
}
