package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;

import java.util.Objects;

/**
 * Written from its caller (BundleDownloadViewModel.handleAction, the offline bundle screen's events):
 * a failed region is queued and downloaded again. Equal when the regions are equal.
 */
public final class RetryDownloadAction extends AbstractHolder2 {
    public final RegionNode region;

    public RetryDownloadAction(RegionNode region) {
        this.region = region;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryDownloadAction)) {
            return false;
        }
        RetryDownloadAction other = (RetryDownloadAction) obj;
        return Objects.equals(region, other.region);
    }

    @Override
    public int hashCode() {
        return Objects.hash(region);
    }

    @Override
    public String toString() {
        return "RetryDownload(region=" + region + ")";
    }
}
