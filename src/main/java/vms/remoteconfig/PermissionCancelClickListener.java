package vms.remoteconfig;

import android.app.Dialog;
import android.view.View;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.locationPermissionInstructionDialog's Skip): closes the instruction and goes on without the permission.
 */
public final class PermissionCancelClickListener implements View.OnClickListener {
    public final DemoSplashActivity activity;
    public final Dialog dialog;

    public PermissionCancelClickListener(DemoSplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.micPermissionNext();
    }
}
