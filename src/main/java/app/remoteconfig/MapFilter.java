package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;
import java.util.Comparator;
import java.util.Map;

/**
 * Written from its caller (the first commit lacks it; MultiTaskSuspendLambda kind 5, the offline
 * region search): orders the regions that contain a found place, the deepest in the region tree
 * (the most specific, by its registry entry's depth) first. Kind 1 is the only one created.
 */
public final class MapFilter implements Comparator {
    public final int kind;
    public final Map registry;

    public MapFilter(int kind, Map registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final int compare(Object a, Object b) {
        int depthA = ((BundleNode) this.registry.get(((RegionNode) a).getCode())).depth;
        int depthB = ((BundleNode) this.registry.get(((RegionNode) b).getCode())).depth;
        return Integer.compare(depthB, depthA);
    }
}
