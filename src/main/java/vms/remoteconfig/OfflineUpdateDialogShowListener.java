package vms.remoteconfig;

import android.app.AlertDialog;
import android.content.DialogInterface;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;
import java.util.ArrayList;

/**
 * Written from its caller (DemoSplashActivity.showOfflineMapUpdateDialog, whose update button has no listener of its own): once shown, the button closes the dialog and downloads the listed maps (the first starts, the others queue).
 */
public final class OfflineUpdateDialogShowListener implements DialogInterface.OnShowListener {
    public final DemoSplashActivity activity;
    public final AlertDialog dialog;
    public final ArrayList<AvailableFiles> files;

    public OfflineUpdateDialogShowListener(DemoSplashActivity activity, AlertDialog dialog, ArrayList<AvailableFiles> files) {
        this.activity = activity;
        this.dialog = dialog;
        this.files = files;
    }

    @Override
    public void onShow(DialogInterface shown) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            dialog.dismiss();
            for (AvailableFiles file : files) {
                DemoSplashActivity.startRegionDownload(activity, file);
            }
        });
    }
}
