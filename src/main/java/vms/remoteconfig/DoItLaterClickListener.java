package vms.remoteconfig;

import android.view.View;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.showOnboardIapDialog's "do it later"): closes the offer and goes on with the permissions.
 */
public final class DoItLaterClickListener implements View.OnClickListener {
    public final DemoSplashActivity activity;

    public DoItLaterClickListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.iapDialog.dismiss();
        activity.checkLocationPermission();
    }
}
