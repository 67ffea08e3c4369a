/*
 * Starts or joins the download of one offline map region. If the region is downloadable and no
 * background download service is running, it starts the service, unless the region is already
 * downloaded at its latest version. If the service is running, it either attaches the callback to
 * the file in progress or queues the region. A region not marked downloadable only produces a log
 * line and a toast.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.Tiles;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.service.DownloadProgressCallBack;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;

public class OfflineMapsDownlodHelper {
    public void downloadOfflineMap(Context context, RegionNode node, DownloadProgressCallBack downloadProgressCallBack) {
        if (node.getDownloadAvailable()) {
            if (!StorageUtils.isBackgroundFileDownloadServiceRunning(context)) {

                // Matches downloaded regions by name and stops at the first match. A match counts
                // as already present only when the node has tiles and no newer version exists for
                // its first tile's version and server path. A node without tiles keeps the flag
                // false and is downloaded again.
                ArrayList<RegionNode> downloadedRegionList = StorageUtils.getInstance().getDownloadedRegions(context);
                boolean availableOnDownloadList = false;
                if (downloadedRegionList != null) {
                    for (RegionNode downloadedRegion : downloadedRegionList) {
                        if (node.getName().equals(downloadedRegion.getName())) {
                            if (node.getTiles() != null) {
                                availableOnDownloadList = !StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(
                                        context, ((Tiles) node.getTiles().get(0)).getVersion(), node.getServerPath());
                            }

                            break;
                        }
                    }
                }

                // A region that is absent from the list, or has a newer version available, starts
                // the service. The callback is registered before the service starts, so early
                // progress goes to this caller.
                if (!availableOnDownloadList) {
                    BackgroundFileDownloadService.initializeDownloadCallback(downloadProgressCallBack);
                    BackgroundFileDownloadService.startBackgroundFileDownloadService(context, node);
                }
            } else {
                // If the running download has the same code as this node, only the callback is
                // switched to this caller. A null downloading code or a different code sends the
                // node to the queue, without the downloaded-list check above.
                if (StorageUtils.getInstance().getDownloadingFileCode() != null &&
                        node.getCode().equals(StorageUtils.getInstance().getDownloadingFileCode())) {
                    BackgroundFileDownloadService.initializeDownloadCallback(downloadProgressCallBack);
                } else {
                    GarteLorMap.getInstance().addToDownloadQueue(context, node);
                }
            }
        } else {
            Log.d("Download Failed", "download not available");
            Toast.makeText(context, "Currently Not Available", Toast.LENGTH_LONG).show();
        }
    }
}
