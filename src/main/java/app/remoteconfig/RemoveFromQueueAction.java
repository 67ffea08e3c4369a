package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;

import java.util.Objects;

/**
 * Written from its caller (BundleDownloadViewModel.handleAction, the offline bundle screen's events):
 * a queued region is taken out of the download queue. Equal when the regions are equal.
 */
public final class RemoveFromQueueAction extends AbstractHolder2 {
    public final RegionNode region;

    public RemoveFromQueueAction(RegionNode region) {
        this.region = region;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveFromQueueAction)) {
            return false;
        }
        RemoveFromQueueAction other = (RemoveFromQueueAction) obj;
        return Objects.equals(region, other.region);
    }

    @Override
    public int hashCode() {
        return Objects.hash(region);
    }

    @Override
    public String toString() {
        return "RemoveFromQueue(region=" + region + ")";
    }
}
