/*
 * Map action naming a region whose offline download is to be stopped, together with a progress
 * type. Two actions are equal when both fields match, and the hash is built from the same two
 * fields.
 */
package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.ProgressType;

public final class StopDownloadOfflineMap extends MapInitAction {

    public final RegionNode mapUnit;
    public final ProgressType progressType;

    public StopDownloadOfflineMap(RegionNode mapUnit, ProgressType progressType) {
        this.mapUnit = mapUnit;
        this.progressType = progressType;
    }

    @Override
    public final boolean equals(Object value) {
        if (this != value) {
            if (value instanceof StopDownloadOfflineMap) {
                StopDownloadOfflineMap other = (StopDownloadOfflineMap) value;
                // mapUnit must be non-null; progressType is compared with ==, so only the same
                // instance matches.
                if (this.mapUnit.equals(other.mapUnit) && this.progressType == other.progressType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * mapUnit hash + progressType hash; for example, hashes 2 and 5 give 67.
        // Both fields must be non-null.
        return this.progressType.hashCode() + (this.mapUnit.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StopDownloadOfflineMap(mapUnit=" + this.mapUnit + ", progressType=" + this.progressType + ")";
    }
}
