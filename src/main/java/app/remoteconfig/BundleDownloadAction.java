/*
 * Zero-argument callback that, when invoked, opens one of two screens on the given
 * OfflineBundleDownloadActivity and returns Unit. The variant passed at construction picks the
 * target: 0 and 2 open the download flow, while 1 and every other value open the premium offer.
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BundleDownloadAction implements Function0 {
    public final int variant;
    public final OfflineBundleDownloadActivity activity;

    public BundleDownloadAction(OfflineBundleDownloadActivity offlineBundleDownloadActivity, int i) {
        this.variant = i;
        this.activity = offlineBundleDownloadActivity;
    }

    @Override
    public final Object invoke() {
        // The switch runs on the stored variant, and the default branch catches 3, negatives and
        // any other unlisted value, so every call opens exactly one screen.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        OfflineBundleDownloadActivity offlineBundleDownloadActivity = this.activity;
        switch (i) {
            case 0: {
                int requestCode = OfflineBundleDownloadActivity.requestCode;
                OfflineBundleDownloadActivity.openDownloadFlow(offlineBundleDownloadActivity);
                break;
            }
            case 1: {
                int requestCode = OfflineBundleDownloadActivity.requestCode;
                OfflineBundleDownloadActivity.openPremiumOffer(offlineBundleDownloadActivity);
                break;
            }
            case 2: {
                int requestCode = OfflineBundleDownloadActivity.requestCode;
                OfflineBundleDownloadActivity.openDownloadFlow(offlineBundleDownloadActivity);
                break;
            }
            default: {
                int requestCode = OfflineBundleDownloadActivity.requestCode;
                OfflineBundleDownloadActivity.openPremiumOffer(offlineBundleDownloadActivity);
                break;
            }
        }
        // Returns Unit.INSTANCE whichever branch ran.
        return unit;
    }
}
