/*
 * Holds one immutable snapshot of the map set-up screen in thirteen public final fields, built
 * whole by the full constructor or given its defaults by the no-argument one. No snapshot is ever
 * changed: copy assembles a new one, taking each field either from the old state or from its own
 * arguments according to a bit mask. equals and hashCode cover all thirteen fields, so a snapshot
 * rebuilt with the same content is equal to, and hashes like, the one it replaces.
 */
package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.ProgressType;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * What the map set-up screen shows (the launcher's map initialisation and its offline bundles): the
 * view, the progress and its texts, whether the set-up is done, the bundle lists and the error alert.
 * The phone twin of the car app's {@code MapSetupState}.
 */
public final class MapInitUiState {
    public final MapInitViewType viewType;
    public final String progressTitle;
    public final String progressDetails;
    public final ProgressType progressType;
    public final int progressValue;
    public final boolean isMapSetupCompleted;
    public final String downloadingCode;
    /**
     * Raw lists are stored as the constructor received them, and the snapshot keeps the reference,
     * so changing such a list later changes what this state holds and what its hashCode returns.
     */
    public final List availableRegions;
    public final List downloadedRegions;
    public final List downloadQueue;
    public final RegionNode downloadingRegion;
    public final RegionNode downloadFailedRegion;
    public final AlertAction alert;

    /**
     * Start state: the initialise view, empty texts and downloading code, no progress (NONE, 0),
     * set-up not completed, empty immutable lists, and null for both regions and the alert.
     */
    public MapInitUiState() {
        this(MapInitViewType.VIEW_TYPE_INITIALIZE, "", "", ProgressType.NONE, 0, false, "",
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, null, null);
    }

    /**
     * Takes every field positionally with no checks; nulls are accepted, and equals treats two
     * null fields as equal.
     */
    public MapInitUiState(MapInitViewType viewType, String progressTitle, String progressDetails,
                          ProgressType progressType, int progressValue, boolean isMapSetupCompleted,
                          String downloadingCode, List availableRegions, List downloadedRegions,
                          List downloadQueue, RegionNode downloadingRegion, RegionNode downloadFailedRegion,
                          AlertAction alert) {
        this.viewType = viewType;
        this.progressTitle = progressTitle;
        this.progressDetails = progressDetails;
        this.progressType = progressType;
        this.progressValue = progressValue;
        this.isMapSetupCompleted = isMapSetupCompleted;
        this.downloadingCode = downloadingCode;
        this.availableRegions = availableRegions;
        this.downloadedRegions = downloadedRegions;
        this.downloadQueue = downloadQueue;
        this.downloadingRegion = downloadingRegion;
        this.downloadFailedRegion = downloadFailedRegion;
        this.alert = alert;
    }

    /**
     * A changed copy. Bit i of {@code keep} set keeps field i (in the order of the fields) of
     * {@code state}; a clear bit takes the given value. Field 5 (set-up completed) has no value
     * here: clearing its bit marks the set-up completed.
     */
    public static MapInitUiState copy(MapInitUiState state, MapInitViewType viewType, String progressTitle,
                                      String progressDetails, ProgressType progressType, int progressValue,
                                      String downloadingCode, List availableRegions, List downloadedRegions,
                                      List downloadQueue, RegionNode downloadingRegion,
                                      RegionNode downloadFailedRegion, AlertAction alert, int keep) {
        // Worked masks: 8191 sets all thirteen bits and gives a state equal to the original; 8191
        // & ~16 (8175) replaces only progressValue; 8191 & ~4096 swaps only the alert. Any mask
        // with bit 32 clear, including 0, marks set-up completed whatever the old flag was, and no
        // mask can set the flag back to false. Bits above 4096 are ignored.
        return new MapInitUiState(
                (keep & 1) != 0 ? state.viewType : viewType,
                (keep & 2) != 0 ? state.progressTitle : progressTitle,
                (keep & 4) != 0 ? state.progressDetails : progressDetails,
                (keep & 8) != 0 ? state.progressType : progressType,
                (keep & 16) != 0 ? state.progressValue : progressValue,
                (keep & 32) != 0 ? state.isMapSetupCompleted : true,
                (keep & 64) != 0 ? state.downloadingCode : downloadingCode,
                (keep & 128) != 0 ? state.availableRegions : availableRegions,
                (keep & 256) != 0 ? state.downloadedRegions : downloadedRegions,
                (keep & 512) != 0 ? state.downloadQueue : downloadQueue,
                (keep & 1024) != 0 ? state.downloadingRegion : downloadingRegion,
                (keep & 2048) != 0 ? state.downloadFailedRegion : downloadFailedRegion,
                (keep & 4096) != 0 ? state.alert : alert);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false; the class is final, so only
        // another MapInitUiState can match.
        if (!(other instanceof MapInitUiState)) {
            return false;
        }
        MapInitUiState that = (MapInitUiState) other;
        // Enums are compared by identity and primitives by value; the rest use Objects.equals, so
        // lists match by their element content and null matches null.
        return viewType == that.viewType && Objects.equals(progressTitle, that.progressTitle)
                && Objects.equals(progressDetails, that.progressDetails) && progressType == that.progressType
                && progressValue == that.progressValue && isMapSetupCompleted == that.isMapSetupCompleted
                && Objects.equals(downloadingCode, that.downloadingCode)
                && Objects.equals(availableRegions, that.availableRegions)
                && Objects.equals(downloadedRegions, that.downloadedRegions)
                && Objects.equals(downloadQueue, that.downloadQueue)
                && Objects.equals(downloadingRegion, that.downloadingRegion)
                && Objects.equals(downloadFailedRegion, that.downloadFailedRegion) && Objects.equals(alert, that.alert);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal states give equal hashes;
        // the int and the boolean are boxed for the call.
        return Objects.hash(viewType, progressTitle, progressDetails, progressType, progressValue, isMapSetupCompleted,
                downloadingCode, availableRegions, downloadedRegions, downloadQueue, downloadingRegion,
                downloadFailedRegion, alert);
    }
}
