package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;
import java.util.List;

/**
 * Written from its callers (OfflineMapsKt's catalog and region list, MultiTaskSuspendLambda's
 * region search): a country of the offline map region tree, between a continent (ContinentNode)
 * and its leaf regions (Region3). It carries its own region, which may be downloaded itself. Equal
 * by value: OfflineMapsKt.showRegionList sets freshly built items into a state on every composition,
 * which changes (and recomposes the list again) only when the items differ.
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

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegionGroup)) return false;
        RegionGroup that = (RegionGroup) other;
        return id == that.id && java.util.Objects.equals(name, that.name) && java.util.Objects.equals(parentId, that.parentId)
                && java.util.Objects.equals(subRegions, that.subRegions) && java.util.Objects.equals(region, that.region);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, id, parentId, subRegions, region);
    }
}
