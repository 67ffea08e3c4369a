/*
 * Immutable value wrapping the RegionNode that an offline-map download targets. Equals, hashCode
 * and toString all delegate to that node, so two actions for equal nodes compare as the same
 * action.
 */
package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;

public final class DownloadOfflineMapAction extends AbstractHolder2 {
    public final RegionNode mapUnit;

    public DownloadOfflineMapAction(RegionNode mapUnit) {
        this.mapUnit = mapUnit;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity matches at once. Otherwise the object must be a DownloadOfflineMapAction with
        // an equal mapUnit. A null mapUnit would fail here and in hashCode.
        if (this != obj) {
            if (obj instanceof DownloadOfflineMapAction) {
                DownloadOfflineMapAction other = (DownloadOfflineMapAction) obj;
                if (this.mapUnit.equals(other.mapUnit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.mapUnit.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DownloadOfflineMap(mapUnit=");
        sb.append(this.mapUnit);
        sb.append(')');
        return sb.toString();
    }
}
