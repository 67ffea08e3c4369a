package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;

import java.util.Objects;

/**
 * Written from its caller (BundleDownloadViewModel.handleAction, the offline bundle screen's events):
 * a downloaded region is deleted. Equal when the regions are equal.
 */
public final class DeleteDownloadedAction extends AbstractHolder2 {
    public final RegionNode region;

    public DeleteDownloadedAction(RegionNode region) {
        this.region = region;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteDownloadedAction)) {
            return false;
        }
        DeleteDownloadedAction other = (DeleteDownloadedAction) obj;
        return Objects.equals(region, other.region);
    }

    @Override
    public int hashCode() {
        return Objects.hash(region);
    }

    @Override
    public String toString() {
        return "DeleteDownloaded(region=" + region + ")";
    }
}
