package com.belrarix.bundle_downloader.matching

import com.belrarix.bundle_downloader.geometry.RegionGeometry
import com.belrarix.bundle_downloader.region.MatchMode
import com.belrarix.bundle_downloader.region.MatchType
import com.belrarix.bundle_downloader.region.RegionCatalog
import com.belrarix.bundle_downloader.region.RegionMatch
import com.belrarix.bundle_downloader.region.RegionNode
import kotlin.math.sqrt

/**
 * Polygon-first resolver for "what region contains or is near this point".
 */
internal object NearbyRegionResolver {

    /** With-catalog: uses the catalog's geometry when available, else the node's polyline. */
    @JvmStatic
    fun nearestMapUnit(
        catalog: RegionCatalog?,
        poiLat: Double,
        poiLng: Double,
        candidates: List<RegionNode>?,
    ): RegionNode? {
        if (candidates.isNullOrEmpty()) return null
        val containing = ArrayList<RegionNode>(2)
        for (c in candidates) {
            val geo = catalog?.geometryOf(c) ?: RegionGeometry.fromPolyline(c.polyline)
            // Empty geometry never counts as containing, so a node without polygon data can only
            // win through the fallback pool.
            if (!geo.isEmpty() && geo.contains(poiLat, poiLng)) containing.add(c)
        }
        // When nothing contains the point, every candidate competes by depth and centre distance
        // instead.
        val best = nearestByCenter(poiLat, poiLng, containing, candidates)
            ?: return null
        // A depth-2+ winner is swapped for its parent only if that parent is itself among the
        // candidates and downloadable.
        return findDownloadableParent(candidates, best)
    }

    private fun nearestByCenter(
        poiLat: Double,
        poiLng: Double,
        containing: ArrayList<RegionNode>,
        fallback: List<RegionNode>,
    ): RegionNode? {
        // Containment outranks depth: a shallow containing node beats a deeper non-containing one.
        val pool: List<RegionNode> = if (containing.isNotEmpty()) containing else fallback
        var best: RegionNode? = null
        var bestDepth = Int.MIN_VALUE
        var bestDist = Double.MAX_VALUE
        for (c in pool) {
            // Centre of the bounding box, not of the polygon; e.g. bounds 10..20 lat, 30..50 lng
            // give centre (15, 40).
            val cLat = (c.bounds.minLatitude + c.bounds.maxLatitude) / 2
            val cLng = (c.bounds.minLongitude + c.bounds.maxLongitude) / 2
            val dLat = poiLat - cLat
            val dLng = poiLng - cLng
            // Plain Euclidean distance in degrees, ignoring longitude shrinking with latitude;
            // only used for ranking.
            val dist = sqrt(dLat * dLat + dLng * dLng)
            // Deeper nodes win; at equal depth the closer bounds centre wins.
            if (best == null || c.depth > bestDepth || (c.depth == bestDepth && dist < bestDist)) {
                best = c
                bestDepth = c.depth
                bestDist = dist
            }
        }
        return best
    }

    // ----------------------------------------------------- catalog containing

    /** Bundle unit for the deepest containing polygon match. */
    @JvmStatic
    fun containingBundle(catalog: RegionCatalog, lat: Double, lng: Double): RegionNode? {
        // Depth-1 matches are returned unchanged.
        val region = containingMatch(catalog, lat, lng)?.region ?: return null
        // A nested match resolves to its depth-1 parent, but only when that parent is downloadable.
        if (region.depth > 1) {
            val parent = region.parentId?.let(catalog::byId)
            // A non-downloadable or non-depth-1 parent leaves the nested region itself as the
            // answer.
            if (parent != null && parent.depth == 1 && parent.downloadAvailable) return parent
        }
        return region
    }

    /** Deepest downloadable polygon match for the point. */
    @JvmStatic
    fun containingMatch(catalog: RegionCatalog, lat: Double, lng: Double): RegionMatch? {
        var best: RegionMatch? = null
        for (m in catalog.matches(lat, lng, MatchMode.HYBRID)) {
            // Bounding-box style matches from HYBRID mode are dropped, so only real polygon
            // containment counts.
            if (m.matchType != MatchType.POLYGON || !m.region.downloadAvailable) continue
            // Strict greater-than keeps the first match seen among equal depths.
            if (best == null || m.region.depth > best.region.depth) {
                best = m
            }
        }
        return best
    }

    /**
     * Downloadable regions matching the point under [mode], in the matcher's order.
     */
    @JvmStatic
    @JvmOverloads
    fun containingRegions(
        catalog: RegionCatalog,
        lat: Double,
        lng: Double,
        mode: MatchMode = MatchMode.HYBRID,
    ): ArrayList<RegionNode> {
        val containing = ArrayList<RegionNode>(4)
        for (m in catalog.matches(lat, lng, mode)) {
            // Order and duplicates follow the matcher's result; non-downloadable matches are
            // dropped.
            if (m.region.downloadAvailable) containing.add(m.region)
        }
        return containing
    }

    /**
     * Map-unit resolver over matcher results. Only downloadable matches count; polygon
     * matches are preferred, otherwise all downloadable matches are considered.
     */
    @JvmStatic
    fun nearestMapUnit(
        poiLat: Double,
        poiLng: Double,
        candidates: List<RegionMatch>?,
    ): RegionNode? {
        if (candidates.isNullOrEmpty()) return null
        val downloadable = ArrayList<RegionMatch>()
        for (candidate in candidates) if (candidate.region.downloadAvailable) downloadable.add(candidate)
        // Non-downloadable matches never reach ranking, so their parents cannot be chosen either.
        if (downloadable.isEmpty()) return null

        val containing = ArrayList<RegionMatch>()
        for (candidate in downloadable) {
            if (candidate.matchType == MatchType.POLYGON) containing.add(candidate)
        }

        val containingNodes = ArrayList<RegionNode>(containing.size)
        for (candidate in containing) containingNodes.add(candidate.region)
        val allNodes = ArrayList<RegionNode>(downloadable.size)
        for (candidate in downloadable) allNodes.add(candidate.region)
        val best = nearestByCenter(poiLat, poiLng, containingNodes, allNodes)
            ?: return null
        // The parent must appear in the downloadable match list; the catalog is not consulted
        // here.
        return findDownloadableParent(allNodes, best)
    }

    /** Replaces a node of depth 2 or more by its downloadable parent from [nodes], if present. */
    private fun findDownloadableParent(nodes: List<RegionNode>, node: RegionNode): RegionNode {
        if (node.depth < 2) return node
        val parentId = node.parentId ?: return node
        val parent = nodes.firstOrNull { it.id == parentId && it.downloadAvailable } ?: return node
        return parent
    }
}
