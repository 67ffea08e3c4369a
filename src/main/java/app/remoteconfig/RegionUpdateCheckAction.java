package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;

/** Check one downloaded region for a newer version. */
public final class RegionUpdateCheckAction extends MapInitAction {
    public final RegionNode region;

    public RegionUpdateCheckAction(RegionNode region) {
        this.region = region;
    }
}
