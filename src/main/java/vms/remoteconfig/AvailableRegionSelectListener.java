/*
 * Handles a row tapped in the available-regions dialog. It closes the dialog and then takes one of
 * two paths, chosen by the row's file type.
 */
package vms.remoteconfig;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;
import com.ne.services.android.navigation.testapp.listeners.OnAvailableRegionsItemSelectedListener;
import java.util.ArrayList;

/**
 * Written from its caller (DemoSplashActivity.AvailableRegionsDialog): a picked region closes the picker and downloads (startRegionDownload); a stored one only closes it and the start-up goes on.
 */
public final class AvailableRegionSelectListener implements OnAvailableRegionsItemSelectedListener {
    public final DemoSplashActivity activity;
    /**
     * Indexed by the tapped position, so its order must match the rows the dialog shows.
     */
    public final ArrayList<AvailableFiles> regions;

    public AvailableRegionSelectListener(DemoSplashActivity activity, ArrayList<AvailableFiles> regions) {
        this.activity = activity;
        this.regions = regions;
    }

    @Override
    public void onSelectItem(int position, OfflineResourceDownloadActivity.OfflineFileType fileType) {
        // The dialog is closed before either path starts, so it does not stay on screen over the
        // next step.
        activity.availableRegionsDialog.dismiss();
        if (fileType == OfflineResourceDownloadActivity.OfflineFileType.Downloaded) {
            activity.initializeVoiceAndConsent();
        } else {
            // A position outside the list makes ArrayList.get throw an IndexOutOfBoundsException.
            DemoSplashActivity.startRegionDownload(activity, regions.get(position));
        }
    }
}
