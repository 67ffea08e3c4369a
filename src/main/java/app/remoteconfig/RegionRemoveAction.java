package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;

/** Take a region out of the download queue. */
public final class RegionRemoveAction extends MapInitAction {
    public final RegionNode region;

    public RegionRemoveAction(RegionNode region) {
        this.region = region;
    }
}
