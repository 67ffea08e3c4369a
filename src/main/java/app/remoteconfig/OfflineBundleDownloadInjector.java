/*
 * Declares a single method that receives an OfflineBundleDownloadActivity and returns nothing.
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;

public interface OfflineBundleDownloadInjector {
    void injectOfflineBundleDownloadActivity(OfflineBundleDownloadActivity activity);
}
