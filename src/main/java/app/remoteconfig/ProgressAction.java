package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.ProgressType;

import java.util.Objects;

/**
 * Written from its caller (BundleDownloadViewModel.handleAction, the offline bundle screen's events):
 * the running download of a region was tapped (the screen then offers to cancel it, unless it is
 * decompressing). Equal when the region and the progress type are equal.
 */
public final class ProgressAction extends AbstractHolder2 {
    public final RegionNode region;
    public final ProgressType progressType;

    public ProgressAction(RegionNode region, ProgressType progressType) {
        this.region = region;
        this.progressType = progressType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressAction)) {
            return false;
        }
        ProgressAction other = (ProgressAction) obj;
        return Objects.equals(region, other.region) && progressType == other.progressType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(region, progressType);
    }

    @Override
    public String toString() {
        return "Progress(region=" + region + ", progressType=" + progressType + ")";
    }
}
