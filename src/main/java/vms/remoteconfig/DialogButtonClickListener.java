package vms.remoteconfig;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import com.ne.services.android.navigation.testapp.Helper.OnboardMapInitializeHelper;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its callers (DemoSplashActivity's alerts), by kind: 0 the write-settings
 * alert's OK opens the system page (result 4), 1 its Exit closes the app, 2 an IAP message's OK
 * closes it, 3 the onboarding's retry starts the map download again, 4 "skip and continue" of the
 * map update goes on, 5 the failed start-up's retry checks the bundles again, 6 the skip question's
 * Download shows the region picker again, 7 "skip anyway" goes on without a region.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final DemoSplashActivity activity;
    public final int kind;

    public DialogButtonClickListener(DemoSplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        Uri.parse("package:" + activity.getPackageName())), 4);
                break;
            case 1:
                activity.finishAffinity();
                break;
            case 3:
                activity.alertBuilder = null;
                DemoSplashActivity.startOnboardMapDownload(activity, OnboardMapInitializeHelper.getInstance().downloadListener);
                break;
            case 4:
            case 7:
                activity.initializeVoiceAndConsent();
                break;
            case 5:
                activity.checkBundleUpdates();
                break;
            case 6:
                activity.availableRegionsDialog.show();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
