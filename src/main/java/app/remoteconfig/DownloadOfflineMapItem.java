/*
 * Immutable MapInitAction that wraps one RegionNode; equality, hash code and string form all come
 * from that region alone.
 */
package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;

public final class DownloadOfflineMapItem extends MapInitAction {
    public final RegionNode mapUnit;

    public DownloadOfflineMapItem(RegionNode mapUnit) {
        this.mapUnit = mapUnit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadOfflineMapItem)) {
            return false;
        }
        return ObjectEquality.areEqual(this.mapUnit, ((DownloadOfflineMapItem) obj).mapUnit);
    }

    @Override
    public final int hashCode() {
        // Hashes only mapUnit, matching equals, so two items with equal regions hash alike.
        return this.mapUnit.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadOfflineMap(mapUnit=" + this.mapUnit + ")";
    }
}
