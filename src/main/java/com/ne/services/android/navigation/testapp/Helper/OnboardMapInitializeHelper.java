/*
 * Runs onboarding data setup as a chain of three steps: base map data, then region data, then font
 * files. Each start method checks connectivity and whether its data is present. Present data moves
 * straight to the next step, missing data with a connection starts a GarteLorMap download with a
 * callback holding this helper, and missing data offline reports failure. startCopyMapDefaultData
 * can enter earlier by copying a bundle from assets. Results reach screens only through the two
 * listener fields, set by initCallback and initFinishListener and cleared by
 * removeListenerAndStopProcess.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.belrarix.bundle_downloader.AssetsUtil;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.io.File;

import vms.remoteconfig.AssetCopyCallback2;

public class OnboardMapInitializeHelper {

    public volatile static OnboardMapInitializeHelper instance;

    public OnboardDownloadListener downloadListener;
    public OnBoardDownloadFinishListener finishListener;
    public boolean downloadFinished;


    /**
     * Lazily creates the shared instance; later calls return the same object, so listeners set on
     * it are seen by every caller.
     */
    public static OnboardMapInitializeHelper getInstance() {
        if (instance == null) {
            instance = new OnboardMapInitializeHelper();
        }
        return instance;
    }

    public void initCallback(OnboardDownloadListener downloadListener) {
         this.downloadListener = downloadListener;

    }

    public void initFinishListener(OnBoardDownloadFinishListener finishListener) {
         this.finishListener = finishListener;
    }

    /**
     * Called when the onboarding is left for the launcher: the pages' and the splash's listeners
     * are dropped, so a running step reports to nobody.
     */
    public void removeListenerAndStopProcess() {
        downloadListener = null;
        finishListener = null;
    }

    public boolean isDownloadFinished() {
         return downloadFinished;
    }

    /**
     * Static wrapper over the AnalyticsHelper singleton; every step logs under the same event name
     * and varies only the bundle contents.
     */
    public static void logEvent2(String eventName, Bundle bundle) {
            AnalyticsHelper.getInstance().logEvent(eventName, bundle);
    }


    /**
     * True only when base data and regions are both stored and no font download is pending.
     */
    public boolean isAllReadyDownloaded(Context context) {
        return (GarteLorMap.getInstance().isMapDefaultDataDownloaded(context) && GarteLorMap.getInstance().isRegionsDownloaded(context) && !needsFontDownload(context));
    }

    public static boolean needsFontDownload(Context context) {
        try {
            String appLanguage = Utils.getLanguage(context);
            // Only these three language tags need extra fonts; any other language falls through to
            // false without touching the disk.
            boolean isLanguageFontFilesNeed = (appLanguage.equals("ja") || appLanguage.equals("zh-CN") || appLanguage.equals("zh-TW"));
            if(isLanguageFontFilesNeed) {
                File languageFontVersionFile = new File(context.getFilesDir(), "base/fonts/version.txt");
                if(!languageFontVersionFile.exists()) {
                    return true;
                }
                String fontVersion = StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, "base/fonts");
                // A present version file still forces a download unless the stored version is
                // exactly "1.1", so raising that constant makes existing installs fetch fonts
                // again.
                if(!fontVersion.equals("1.1")) {
                    return true;
                }
            }

        } catch (Exception e){
            // Any exception, such as a null language tag, is swallowed and counts as no font
            // download needed.
            e.printStackTrace();
        }
        return false;
    }

    public void startCopyMapDefaultData(Activity activity) {
        // Any version other than "NONE" starts the asset copy; "NONE" goes straight to the network
        // download of the base data.
        String assetOfflineBundleVersions = AssetsUtil.getAssetsOfflineBundleVersions(activity, "mapbundle_All/base");
        if (!assetOfflineBundleVersions.equals("NONE")) {
            // Returns right after starting the copy; nothing here calls the region step on this
            // branch.
            AssetsUtil.copyOfflineBundleFromAssets(activity,activity.getAssets(),"mapbundle_All", new AssetCopyCallback2(19,this,activity));
        } else {
            startDownloadMapDefaultData(activity);
        }
    }

    public void startDownloadMapDefaultData(Context context) {
        // With a connection, missing base data is downloaded; if it is already present, the region
        // step runs within this same call.
        if (Utils.isInternetAvailable(context)) {
            if (!GarteLorMap.getInstance().isMapDefaultDataDownloaded(context)) {
                try {
                    logEvent2("omn_bundle_download", AnalyticsConstants.getAnalyticsBundle("Default Bundle Onboard(DBO)",
                            "DBO Started", null));
                    // Returns once the download is started; this branch does not call
                    // startRegionDownload itself.
                    GarteLorMap.getInstance().initializeGarteLorMapLibrary(context, new DefaultBundleCallback(this, context));
                } catch (Exception e) {
                    logEvent2("omn_bundle_download", AnalyticsConstants.getAnalyticsBundle("Default Bundle Onboard(DBO)",
                            "DBO Exception", "DBO " + e.getMessage()));
                    notifyDownloadFailed(e.getMessage());
                }
            } else {
                startRegionDownload(context);
            }
        } else {
            // Offline counts as failure only when base data is missing; stored data lets
            // onboarding carry on to the region check.
            if (!GarteLorMap.getInstance().isMapDefaultDataDownloaded(context)) {
                logEvent2("omn_bundle_download", AnalyticsConstants.getAnalyticsBundle("Default Bundle Onboard(DBO)",
                        "DBO Failed", "DBO No Internet"));
                notifyDownloadFailed(context.getResources().getString(R.string.initialize_failed_app_restart_alert_title));
            } else {
                startRegionDownload(context);
            }
        }
    }

    /**
     * Same pattern as the base data step, applied to region data, handing off to startFontDownload
     * when regions are present.
     */
    public final void startRegionDownload(Context context) {
        if (Utils.isInternetAvailable(context)) {
            if (!GarteLorMap.getInstance().isRegionsDownloaded(context)) {
                try {
                    logEvent2("omn_bundle_download", AnalyticsConstants.getAnalyticsBundle("Region File Onboard(RFO)",
                            "RFO Started", null));
                    GarteLorMap.getInstance().downloadRegionsData(context,false,new RegionDownloadCallback(this, context));
                } catch (Exception e) {
                    logEvent2("omn_bundle_download", AnalyticsConstants.getAnalyticsBundle("Region File Onboard(RFO)",
                            "RFO Exception", "RFO " + e.getMessage()));
                    notifyDownloadFailed(e.getMessage());
                }
            } else {
                startFontDownload(context);
            }
        } else {
            if (!GarteLorMap.getInstance().isRegionsDownloaded(context)) {
                logEvent2("omn_bundle_download", AnalyticsConstants.getAnalyticsBundle("Region File Onboard(RFO)",
                        "RFO Failed", "RFO No Internet"));
                notifyDownloadFailed(context.getResources().getString(R.string.initialize_failed_app_restart_alert_title));
            } else {
                startFontDownload(context);
            }
        }
    }

    public final void startFontDownload(Context context) {
        if (Utils.isInternetAvailable(context)) {
            if (needsFontDownload(context)) {
                try {
                    logEvent2("omn_bundle_download", AnalyticsConstants.getAnalyticsBundle("Font File Onboard(FFO)",
                            "FFO Started", null));
                    GarteLorMap.getInstance().downloadFontFile(context, false, new FontDownloadCallback(this));
                } catch (Exception e) {
                    logEvent2("omn_bundle_download", AnalyticsConstants.getAnalyticsBundle("Font File Onboard(FFO)",
                            "FFO Exception", "FFO " + e.getMessage()));
                    notifyDownloadFailed(e.getMessage());
                }
            } else {
                // End of the chain: with no fonts needed, each listener that is set gets
                // onDownloadFinished, the page listener first.
                if (downloadListener != null)
                    this.downloadListener.onDownloadFinished();
                if (finishListener != null)
                    this.finishListener.onDownloadFinished();
            }
        } else {
            if (needsFontDownload(context)) {
                logEvent2("omn_bundle_download", AnalyticsConstants.getAnalyticsBundle("Font File Onboard(FFO)",
                        "FFO Failed", "FFO No Internet"));
                notifyDownloadFailed(context.getResources().getString(R.string.initialize_failed_app_restart_alert_title));
            } else {
                if (downloadListener != null)
                    this.downloadListener.onDownloadFinished();
                if (finishListener != null)
                    this.finishListener.onDownloadFinished();
            }
        }
    }

    /**
     * A failure reaches only the page listener. With no page listener, the finish listener gets
     * onDownloadFinished instead, so the splash path proceeds even after a failed step. With
     * neither listener set, the message is dropped.
     */
    public final void notifyDownloadFailed(String msg) {
        if (downloadListener != null)
            this.downloadListener.onDownloadFailed(msg);
        else {
            if (downloadListener != null)
                this.downloadListener.onDownloadFinished();
            if (finishListener != null)
                this.finishListener.onDownloadFinished();
        }
    }

    /**
     * Page callbacks for completion, progress percentage and failure; the failure message is an
     * exception message, which may be null, or the localized restart alert title.
     */
    public interface OnboardDownloadListener {
        void onDownloadFinished();
        void onDownloading(int percentage);
        void onDownloadFailed(String msg);
    }

    /**
     * Completion-only callback, notified at the end of the chain and also on a failure when no
     * page listener is set.
     */
    public interface OnBoardDownloadFinishListener {
        void onDownloadFinished();
    }
}
