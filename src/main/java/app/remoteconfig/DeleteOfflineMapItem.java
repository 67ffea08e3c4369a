package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;

/** Delete one downloaded region's offline map (the offline region list's delete dialog). */
public final class DeleteOfflineMapItem extends MapInitAction {
    public final RegionNode region;

    public DeleteOfflineMapItem(RegionNode region) {
        this.region = region;
    }
}
