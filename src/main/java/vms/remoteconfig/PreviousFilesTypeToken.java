package vms.remoteconfig;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.PreviousAvailableFiles;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson's TypeToken for the stored lists of earlier downloads (DemoSplashActivity
 * .checkPreviouslyDownloadedRegions).
 */
public final class PreviousFilesTypeToken extends TypeToken<ArrayList<PreviousAvailableFiles>> {
}
