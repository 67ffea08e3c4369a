package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;
import java.util.List;

/**
 * Written from its callers (OfflineMapsKt's catalog and region list, MultiTaskSuspendLambda's
 * region search): a country of the offline map region tree, between a continent (ContinentNode)
 * and its leaf regions (Region3). It carries its own region, which may be downloaded itself.
 */
public final class RegionGroup extends ListItem {
    public final String name;
    public final long id;
    public final Long parentId;
    public final List subRegions;
    public final RegionNode region;

    public RegionGroup(String name, long id, Long parentId, List subRegions, RegionNode region) {
        this.name = name;
        this.id = id;
        this.parentId = parentId;
        this.subRegions = subRegions;
        this.region = region;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public Long getParentId() {
        return this.parentId;
    }

    @Override
    public List getChildren() {
        return this.subRegions;
    }
}
