/*
 * Keeps the offline-map download screen's state in a Compose MutableState holding a
 * MapInitUiState, and rebuilds it from StorageUtils and RegionApi whenever something changes. The
 * constructor fills the state from storage and, when a location is known, from the regions that
 * contain it. It then reattaches a download callback if a download is already running.
 * handleAction is the single entry point for user actions: it starts, queues, stops, unqueues,
 * deletes or retries region downloads, then rereads the downloaded and queued lists into a fresh
 * copy of the state. initDownloadCallBack resets the progress fields and clears waitingFlag before
 * hooking the service callback, which re-arms the stop path in handleAction.
 */
package app.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.Helper.MapDownloadHelperIAP;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.api.RegionApi;
import com.belrarix.bundle_downloader.region.RegionCatalog;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.Tiles;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.MutableLiveData;

/**
 * BundleDownloadViewModel
 * -----------------------
 *
 * Holds the offline map region list and the download state of its regions.
 *
 * State updates go through {@link MapInitUiState#copy}; its last argument is a bit mask
 * of the parameters that keep their current values.
 */
public final class BundleDownloadViewModel extends ViewModel {
    /**
     * Android application context, used as the Context for every StorageUtils, GarteLorMap and
     * RegionApi call in this class.
     */
    public final Application application;
    /**
     * Observable holder of the current MapInitUiState; every update replaces the whole value with
     * a copy instead of changing it in place.
     */
    public final MutableState uiState;
    /**
     * Boolean holder that is true once a stop request for the running download has been accepted;
     * handleAction refuses further stop requests while it is true, and initDownloadCallBack sets
     * it back to false.
     */
    public final MutableState waitingFlag;
    /**
     * Same Application object as application; used for the purchase count and last-download-time
     * updates after a delete.
     */
    public final Application appContext;
    /**
     * Starts as FALSE and is set to TRUE after a downloaded region is deleted.
     */
    public final MutableLiveData completionEvent;
    /**
     * Refers to the very same LiveData object as completionEvent, so observing either one sees the
     * same events.
     */
    public final MutableLiveData completionEventAlias;
    public Handler handler;
    public String statusText;
    public DeferredAction pendingBundle;
    public int progressPercent;
    public String lastFileCode;

    /**
     * Snapshot of the current view's observable state.
     *
     * @return the current {@link MapInitUiState} held in [uiState]
     */
    public final MapInitUiState getUiState() {
        return (MapInitUiState) ((MutableState) uiState).getValue();
    }

    /**
     * Recompute the view's "current file code" and "downloaded / queue" lists from
     * [StorageUtils].
     */
    public final void refreshState() {
        MapInitUiState current = getUiState();
        // A null code means nothing is downloading; it is stored as an empty string so the state
        // never holds a null code.
        String fileCode = StorageUtils.getInstance().getDownloadingFileCode();
        if (fileCode == null) {
            fileCode = "";
        }
        List emptyList = EmptyList.INSTANCE;
        // Null results from storage fall back to Kotlin's shared empty list, so observers always
        // receive a list.
        List downloaded = StorageUtils.getInstance().getDownloadedRegions(application);
        if (downloaded == null) {
            downloaded = emptyList;
        }
        List queued = StorageUtils.getInstance().getDownloadQueue(application);
        if (queued == null) {
            queued = emptyList;
        }
        // Only the file code and the two lists are passed as new values; the nulls together with
        // the mask leave the other fields as they were.
        MapInitUiState updated = MapInitUiState.copy(
                current,
                null,
                null,
                null,
                null,
                0,
                fileCode,
                null,
                downloaded,
                queued,
                null,
                null,
                null,
                7359
        );
        ((MutableState) uiState).setValue(updated);
    }

    /**
     * Dispatch a {@link AbstractHolder2} to its handler.
     *
     * @param action the user / system action to apply
     */
    public final void handleAction(AbstractHolder2 action) {
        List fallbackList = EmptyList.INSTANCE;
        Context context = this.application;
        // Starting a region: if the region is offered for download, this branch either reattaches
        // to it, queues it behind the running download, or starts the service directly.
        if (action instanceof DownloadOfflineMapAction) {
            RegionNode regionNode = ((DownloadOfflineMapAction) action).mapUnit;
            // Regions not offered for download only get a long toast, and the state stays
            // unchanged.
            if (!regionNode.getDownloadAvailable()) {
                Toast.makeText(context, context.getString(R.string.misc_currently_not_available), 1).show();
                return;
            }
            if (StorageUtils.isBackgroundFileDownloadServiceRunning(context)) {
                // Tapping the region that is already downloading does not queue it again; it
                // reattaches the progress callback so this view model receives its progress.
                if (StorageUtils.getInstance().getDownloadingFileCode() != null && ObjectEquality.areEqual(regionNode.getCode(), StorageUtils.getInstance().getDownloadingFileCode())) {
                    initDownloadCallBack(regionNode);
                    MapInitUiState current = getUiState();
                    ArrayList<RegionNode> downloaded = StorageUtils.getInstance().getDownloadedRegions(context);
                    ArrayList<RegionNode> queued = StorageUtils.getInstance().getDownloadQueue(context);
                    MapInitUiState cleared = MapInitUiState.copy(current, null, null, null, null, 0, null, null, downloaded != null ? downloaded : fallbackList, queued != null ? queued : fallbackList, null, null, null, 7423);
                    ((MutableState) uiState).setValue(cleared);
                    return;
                }
                // Another region is downloading, so this one is added to the queue and the lists
                // are reread so the new entry appears.
                GarteLorMap.getInstance().addToDownloadQueue(context, regionNode);
                MapInitUiState current = getUiState();
                ArrayList<RegionNode> downloaded = StorageUtils.getInstance().getDownloadedRegions(context);
                ArrayList<RegionNode> queued = StorageUtils.getInstance().getDownloadQueue(context);
                MapInitUiState refreshed = MapInitUiState.copy(current, null, null, null, null, 0, null, null, downloaded != null ? downloaded : fallbackList, queued != null ? queued : fallbackList, null, null, null, 7423);
                ((MutableState) uiState).setValue(refreshed);
                return;
            }
            // No service is running, so the region's name is matched against the downloaded list
            // to decide whether a download is needed.
            ArrayList<RegionNode> arrayList = StorageUtils.getInstance().getDownloadedRegions(context);
            // True when the region is already downloaded and no newer version exists.
            boolean isUpToDate = false;
            if (arrayList != null) {
                for (RegionNode downloadedRegion : arrayList) {
                    if (ObjectEquality.areEqual(regionNode.getName(), downloadedRegion.getName())) {
                        StorageUtils storageUtils = StorageUtils.getInstance();
                        Tiles tiles = (Tiles) ListUtils.firstOrNull(regionNode.getTiles());
                        // The version comes from the first tile entry, or 0.0 when the region has
                        // no tiles; the region counts as up to date only if storage reports no
                        // newer version for that version and server path.
                        isUpToDate = !storageUtils.isNewCountyOrRegionVersionAvailable(context, tiles != null ? tiles.getVersion() : 0.0, regionNode.getServerPath());
                        break;
                    }
                }
            }
            // A region that was never downloaded, or that has a newer version, is downloaded: the
            // callback is attached before the service starts so the first progress reports reach
            // this view model.
            if (!isUpToDate) {
                initDownloadCallBack(regionNode);
                BackgroundFileDownloadService.startBackgroundFileDownloadService(context, regionNode);
                MapInitUiState current = getUiState();
                ArrayList<RegionNode> downloaded = StorageUtils.getInstance().getDownloadedRegions(context);
                ArrayList<RegionNode> queued = StorageUtils.getInstance().getDownloadQueue(context);
                MapInitUiState started = MapInitUiState.copy(current, null, null, null, null, 0, null, null, downloaded != null ? downloaded : fallbackList, queued != null ? queued : fallbackList, null, null, null, 7423);
                ((MutableState) uiState).setValue(started);
                return;
            }
            // An up-to-date region is ignored without any message.
            return;
        }
        // A progress action for the running region acts as a stop request; actions for any other
        // region are dropped.
        if (action instanceof ProgressAction) {
            ProgressAction progressAction = (ProgressAction) action;
            RegionNode region = progressAction.region;
            ProgressType type = progressAction.progressType;
            if (StorageUtils.getInstance().getDownloadingFileCode() == null || !ObjectEquality.areEqual(region.getCode(), StorageUtils.getInstance().getDownloadingFileCode())) {
                return;
            }
            MutableState mutableState = (MutableState) waitingFlag;
            // Only the first request is accepted, and none is accepted during DECOMPRESS; for
            // example, a second tap during a download while waitingFlag is still true shows the
            // wait toast instead.
            if (!((Boolean) mutableState.getValue()).booleanValue() && type != ProgressType.DECOMPRESS) {
                mutableState.setValue(Boolean.TRUE);
                // Progress is reset to NONE and the file code to empty, so the screen stops
                // showing the region as active.
                MapInitUiState progressState = MapInitUiState.copy(getUiState(), null, null, null, ProgressType.NONE, 0, "", null, null, null, null, null, null, 7079);
                ((MutableState) uiState).setValue(progressState);
                // The queue is read before stopping, so the poll below works from the queue as it
                // was at the moment of the stop.
                ArrayList<RegionNode> queued = StorageUtils.getInstance().getDownloadQueue(context);
                // The service's continue-queued flag is set before stopDownloading runs.
                BackgroundFileDownloadService.setIsContinueDownloadQueuedFile(true);
                GarteLorMap.getInstance().stopDownloading();
                // The poll runs as a coroutine in the scope from ViewModelScopes.scopeOf and is
                // handed the queue snapshot and this view model.
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new RegionDownloadSync().pollBundleDownloads(queued, this, (kotlin.coroutines.Continuation) continuation), 3);
                return;
            }
            Toast.makeText(context, context.getResources().getString(R.string.text_wait), 1).show();
            return;
        } else if (action instanceof RemoveFromQueueAction) {
            RegionNode region = ((RemoveFromQueueAction) action).region;
            // Only the queue list is reread here, because removing a queued region leaves the
            // downloaded list as it is.
            GarteLorMap.getInstance().removeFromDownloadQueue(context, region);
            MapInitUiState current = getUiState();
            ArrayList<RegionNode> queued = StorageUtils.getInstance().getDownloadQueue(context);
            MapInitUiState refreshed = MapInitUiState.copy(current, null, null, null, null, 0, null, null, null, queued != null ? queued : fallbackList, null, null, null, 7679);
            ((MutableState) uiState).setValue(refreshed);
            return;
        } else if (action instanceof DeleteDownloadedAction) {
            RegionNode region = ((DeleteDownloadedAction) action).region;
            List queue = getUiState().downloadedRegions;
            boolean fileMatched = false;
            // The delete goes ahead only when the region's code is found in the downloaded list held
            // in the UI state. If it is not found, nothing is deleted and no state changes.
            for (Object item : queue) {
                if (ObjectEquality.areEqual(((RegionNode) item).getCode(), region.getCode())) {
                    fileMatched = true;
                    break;
                }
            }
            if (!fileMatched) {
                return;
            }
            // After the file is deleted, the downloaded list is reread; if storage returns null,
            // the empty list is both shown and written back.
            StorageUtils.getInstance().deleteAvailableFile(context, region);
            ArrayList<RegionNode> updated = StorageUtils.getInstance().getDownloadedRegions(context);
            if (updated != null) {
                fallbackList = updated;
            }
            MapInitUiState deleted = MapInitUiState.copy(getUiState(), null, null, null, null, 0, null, null, fallbackList, null, null, null, null, 7935);
            ((MutableState) uiState).setValue(deleted);
            // The reread list is saved back as the stored downloaded list.
            StorageUtils.getInstance().setDownloadedRegions(context, fallbackList);
            Application appRef = this.appContext;
            // The purchase download count is lowered and the last download time set to -1 before
            // the completion event fires, so observers see both updates already done.
            MapDownloadHelperIAP.reduceDownloadCount(appRef);
            Preferences.saveLastMapDownloadTime(appRef, -1L);
            // LiveData dispatches setValue even when the value is already TRUE, so each delete
            // notifies observers.
            completionEvent.setValue(Boolean.TRUE);
            return;
        } else if (action instanceof RetryDownloadAction) {
            // A retry queues the region, removes its stored file, then asks the downloader to
            // start the next queued download.
            RegionNode retryRegion = ((RetryDownloadAction) action).region;
            GarteLorMap.getInstance().addToDownloadQueue(context, retryRegion);
            StorageUtils.getInstance().deleteAvailableFile(context, retryRegion);
            GarteLorMap.getInstance().checkAndStartRegionQueueDownload(context);
            // After the restart, the region now downloading is looked up by code in the catalog,
            // taking the first match.
            String fileCode = StorageUtils.getInstance().getDownloadingFileCode();
            RegionNode regionNode = null;
            if (fileCode != null && fileCode.length() != 0) {
                RegionCatalog catalog = RegionApi.catalog(context);
                if (catalog != null) {
                    List<RegionNode> match = catalog.byCode(fileCode);
                    if (match != null) {
                        regionNode = (RegionNode) ListUtils.firstOrNull(match);
                    }
                }
            }
            MapInitUiState current = getUiState();
            ArrayList<RegionNode> downloaded = StorageUtils.getInstance().getDownloadedRegions(context);
            ArrayList<RegionNode> queued = StorageUtils.getInstance().getDownloadQueue(context);
            // The selected region becomes the one found downloading; if none was found, for
            // example because the code was empty or the catalog had no match, the retried region
            // is shown instead.
            MapInitUiState retryState = MapInitUiState.copy(current, null, null, null, null, 0, null, null, downloaded != null ? downloaded : fallbackList, queued != null ? queued : fallbackList, regionNode == null ? retryRegion : regionNode, null, null, 6399);
            ((MutableState) uiState).setValue(retryState);
            return;
        } else {
            // Any other action type is only reported and changes nothing.
            ErrorLogger.report();
            return;
        }
    }

    /**
     * Resets the progress state for [mapUnit] and registers the
     * {@link BackgroundFileDownloadService} callback that observes its download.
     *
     * @param mapUnit the region whose download is being observed
     */
    public final void initDownloadCallBack(RegionNode mapUnit) {
        ((MutableState) waitingFlag).setValue(Boolean.FALSE);
        // Progress goes back to NONE, the file code becomes the region's code (empty if null), and
        // the region becomes the selected one, so the screen shows it as active before the first
        // callback arrives.
        MapInitUiState current = getUiState();
        String code = mapUnit.getCode();
        MapInitUiState uiStateUpdated = MapInitUiState.copy(current, null, null, null, ProgressType.NONE, 0, code == null ? "" : code, null, null, null, mapUnit, null, null, 7095);
        ((MutableState) uiState).setValue(uiStateUpdated);
        // Each call hands the service a new DownloadCallbackImpl bound to this view model and the
        // region.
        BackgroundFileDownloadService.initializeDownloadCallback(new DownloadCallbackImpl(this, mapUnit));
    }

    /**
     * Fills the state in three passes: from storage, from the regions around the device location,
     * then from storage again; a running download gets its callback reattached.
     */
    public BundleDownloadViewModel(Application application) {
        this.application = application;
        // The state holders are created before refreshState runs, because it reads uiState.
        this.uiState = androidx.compose.runtime.e.e(new MapInitUiState());
        Boolean initialFlag = Boolean.FALSE;
        this.waitingFlag = androidx.compose.runtime.e.e(initialFlag);
        this.appContext = application;
        this.completionEvent = new MutableLiveData(initialFlag);
        this.completionEventAlias = this.completionEvent;
        this.refreshState();
        // Without a location, the list of containing regions is left as it was.
        Location location = GarteLorMap.getInstance().getLocation(application);
        List v = EmptyList.INSTANCE;
        if (location != null) {
            ArrayList<RegionNode> containingRegions = RegionApi.containingRegionsAt(application, location.getLatitude(), location.getLongitude());
            // When regions contain the location, the screen switches to the bundle list showing
            // those regions, with progress NONE and fresh storage lists.
            if (!containingRegions.isEmpty()) {
                MapInitUiState current = this.getUiState();
                String downloadingCode = StorageUtils.getInstance().getDownloadingFileCode();
                ArrayList<RegionNode> downloaded = StorageUtils.getInstance().getDownloadedRegions(application);
                ArrayList<RegionNode> queued = StorageUtils.getInstance().getDownloadQueue(application);
                MapInitUiState containingUpdated = MapInitUiState.copy(current, MapInitViewType.VIEW_TYPE_BUNDLE_LIST, null, null, ProgressType.NONE, 0, downloadingCode == null ? "" : downloadingCode, containingRegions, downloaded != null ? downloaded : v, queued != null ? queued : v, null, null, null, 7222);
                ((MutableState) uiState).setValue(containingUpdated);
                // If a download is running and it is one of these regions, its callback is
                // attached; the loop does not stop at the first match.
                if (StorageUtils.getInstance().getDownloadingFileCode() != null) {
                    int size = containingRegions.size();
                    for (int index = 0; index < size; index++) {
                        RegionNode region = containingRegions.get(index);
                        if (ObjectEquality.areEqual(region.getCode(), StorageUtils.getInstance().getDownloadingFileCode())) {
                            this.initDownloadCallBack(region);
                        }
                    }
                }
            }
        }
        // This final pass runs whether or not a location was found, rereading the downloading code
        // and the lists.
        Application application2 = this.application;
        String fileCode = StorageUtils.getInstance().getDownloadingFileCode();
        MapInitUiState current = this.getUiState();
        ArrayList<RegionNode> downloaded = StorageUtils.getInstance().getDownloadedRegions(application2);
        ArrayList<RegionNode> queued = StorageUtils.getInstance().getDownloadQueue(application2);
        MapInitUiState initState = MapInitUiState.copy(current, null, null, null, null, 0, fileCode == null ? "" : fileCode, null, downloaded != null ? downloaded : v, queued != null ? queued : v, null, null, null, 7359);
        ((MutableState) uiState).setValue(initState);
        // The running region is looked up in the catalog by code; an empty code or no match
        // attaches no callback.
        if (fileCode != null) {
            RegionNode regionNode = null;
            if (fileCode.length() != 0) {
                RegionCatalog catalog = RegionApi.catalog(this.application);
                if (catalog != null) {
                    List<RegionNode> match = catalog.byCode(fileCode);
                    if (match != null) {
                        regionNode = (RegionNode) ListUtils.firstOrNull(match);
                    }
                }
            }
            if (regionNode != null) {
                this.initDownloadCallBack(regionNode);
            }
        }
    }
}
