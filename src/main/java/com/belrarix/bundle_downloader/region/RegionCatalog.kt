package com.belrarix.bundle_downloader.region

import com.belrarix.bundle_downloader.geometry.RegionGeometry

/**
 * Indexed, read-only view of a regions hierarchy.
 *
 * Lookup:
 *  - Bounding-box prefilter is a single linear scan over [regions].
 *  - Polygon path runs only on bbox-positive candidates.
 *
 * [byId], [byServerPath], [byCode], and [childrenOf] never decode a polygon. Geometry is
 * requested from the cache when [matches], [contains] or [geometryOf] needs it.
 */
class RegionCatalog internal constructor(
    /** All catalog rows. */
    val regions: List<RegionNode>,
    private val nodesById: Map<Long, RegionNode>,
    private val nodesByServerPath: Map<String, RegionNode>,
    private val nodesByCode: Map<String, List<RegionNode>>,
    private val childrenByParentId: Map<Long, List<RegionNode>>,
    private val geometryCache: RegionGeometryCache,
) {
    /** Total regions in the catalog. */
    val size: Int
        get() = regions.size

    /**
     * Point-in-region test for the given row, without the bbox prefilter
     * (caller already has a region in hand). Uses the row's geometry when
     * available, otherwise falls back to the row's bounds.
     */
    fun contains(node: RegionNode, latitude: Double, longitude: Double): Boolean {
        // Unlike HYBRID in matches, a missing geometry falls back to the row's bounds here; a
        // present geometry that excludes the point gives false with no bounds fallback.
        return geometryOf(node)?.contains(latitude, longitude) ?: node.boundsContain(latitude, longitude)
    }

    /** Geometry for [node] from the cache, or null when missing. */
    fun geometryOf(node: RegionNode): RegionGeometry? = geometryCache.geometryOf(node)

    /**
     * Subset of [regions] whose bounds contain the given point. No geometry decoded.
     */
    fun bboxMatches(latitude: Double, longitude: Double): List<RegionNode> {
        val out = ArrayList<RegionNode>(4)
        for (i in regions.indices) {
            val n = regions[i]
            if (n.boundsContain(latitude, longitude)) out += n
        }
        return out
    }

    /** Lookup by primary id. */
    fun byId(id: Long): RegionNode? = nodesById[id]

    /** Lookup by server path. */
    fun byServerPath(path: String?): RegionNode? =
        if (path == null) null else nodesByServerPath[path]

    /** Lookup by region code; several rows may share a code. */
    fun byCode(code: String?): List<RegionNode> =
        if (code == null) emptyList() else nodesByCode[code].orEmpty()

    /** Direct children of [id]. Empty list for leaves and missing ids. */
    fun childrenOf(id: Long): List<RegionNode> = childrenByParentId[id].orEmpty()

    /**
     * Walk the parentId chain upward to collect ancestors. Returns nearest-first. Never infinite —
     * cycles in the catalog just terminate the loop.
     */
    fun ancestorsOf(id: Long): List<RegionNode> {
        val out = ArrayList<RegionNode>(2)
        val seen = HashSet<Long>(4)
        var cursor = nodesById[id]
        // seen.add returns false on a revisited id, which ends the walk when parent links form a
        // cycle.
        while (cursor != null && seen.add(cursor.id)) {
            // A null parentId marks a root and ends the walk.
            val parentId = cursor.parentId ?: break
            cursor = nodesById[parentId]
            // A parent id with no row leaves cursor null, which ends the loop on the next check.
            if (cursor != null) out += cursor
        }
        return out
    }

    /**
     * Point-in-region lookup.
     *
     * @param latitude query latitude
     * @param longitude query longitude
     * @param strategy how to combine bbox prefilter with polygon test
     * @return matches in catalog order (not specificity order; caller decides which is "best");
     *   empty when either coordinate is NaN
     */
    @JvmOverloads
    fun matches(
        latitude: Double,
        longitude: Double,
        strategy: MatchMode = MatchMode.HYBRID,
    ): List<RegionMatch> {
        // The scan is skipped outright; the returned list is empty either way.
        if (latitude.isNaN() || longitude.isNaN()) return emptyList()

        val raw = ArrayList<RegionMatch>(4)
        for (node in regions) {
            if (!node.boundsContain(latitude, longitude)) continue

            when (strategy) {
                MatchMode.BBOX -> raw += RegionMatch(node, MatchType.BBOX_ONLY)

                MatchMode.HYBRID -> {
                    val geometry = geometryCache.geometryOf(node)
                    // A row with no geometry counts as outside the polygon, so HYBRID still
                    // reports it as BBOX_ONLY.
                    val insidePolygon = geometry?.contains(latitude, longitude) == true
                    raw += RegionMatch(
                        region = node,
                        matchType = if (insidePolygon) MatchType.POLYGON else MatchType.BBOX_ONLY,
                    )
                }

                MatchMode.POLYLINE -> {
                    val geometry = geometryCache.geometryOf(node)
                    // POLYLINE drops rows with no geometry altogether, even when their bounds
                    // contain the point.
                    if (geometry?.contains(latitude, longitude) == true) {
                        raw += RegionMatch(node, MatchType.POLYGON)
                    }
                }
            }
        }
        return dedupeCountryMirrors(raw)
    }

    /**
     * Collapse duplicate rows among the matches.
     *
     * Only codes that occur more than once are considered. Rows sharing a code
     * but differing in name or bounds are all kept. Among rows with identical
     * code, name and bounds only one is kept: the first one, unless a later
     * row's path matches the code of the first top-level POLYGON match while
     * the kept row's path does not, in which case the later row takes its place.
     */
    private fun dedupeCountryMirrors(matches: List<RegionMatch>): List<RegionMatch> {
        // Fewer than two matches cannot hold a duplicate code.
        if (matches.size < 2) return matches

        val codeCounts = HashMap<String, Int>(matches.size)
        for (m in matches) {
            val key = m.region.code
            codeCounts[key] = (codeCounts[key] ?: 0) + 1
        }
        // With no shared code the input list itself is returned unchanged.
        if (codeCounts.values.none { it > 1 }) return matches

        // Code of the first top-level POLYGON match, used to pick between identical rows.
        val deepRoot = matches
            .firstOrNull { it.region.depth == 0 && it.matchType == MatchType.POLYGON }
            ?.region?.code

        val pickedByCode = HashMap<String, RegionMatch>(codeCounts.size)
        val out = ArrayList<RegionMatch>(matches.size)
        for (m in matches) {
            val code = m.region.code
            // Codes seen once pass straight through in their original position.
            if ((codeCounts[code] ?: 0) <= 1) {
                out += m
                continue
            }
            val existing = pickedByCode[code]
            if (existing == null) {
                pickedByCode[code] = m
                out += m
                continue
            }
            val a = existing.region
            val b = m.region
            val sameContent = a.code == b.code &&
                a.name == b.name &&
                a.bounds == b.bounds
            // Same code with a different name or bounds is a distinct region and is kept beside
            // the first.
            if (!sameContent) {
                out += m
                continue
            }
            // Identical content: replace the kept row only if this row's path
            // matches deepRoot and the kept row's path does not.
            if (deepRoot != null) {
                // serverPath decides when present, even if it does not match; parentPath is
                // consulted only when serverPath is null, and a row with neither never counts as
                // matching deepRoot.
                val bRoot = b.serverPath?.let { it.substringBefore('/') == deepRoot }
                    ?: b.parentPath?.let { it.substringBefore('/') == deepRoot }
                    ?: false
                if (bRoot) {
                    val aRoot = a.serverPath?.let { it.substringBefore('/') == deepRoot }
                        ?: a.parentPath?.let { it.substringBefore('/') == deepRoot }
                        ?: false
                    if (!aRoot) {
                        // The replacement takes the first copy's slot in out, so catalog order is
                        // kept and the code still appears once.
                        val idx = out.indexOf(existing)
                        if (idx >= 0) out[idx] = m
                        pickedByCode[code] = m
                    }
                }
            }
        }
        return out
    }

    /**
     * Convenience: returns the single most-specific match, preferring [MatchType.POLYGON]
     * matches when there are any, or null if nothing matched. Specificity = maximal
     * [RegionNode.depth] (deeper = more specific).
     */
    @JvmOverloads
    fun mostSpecific(
        latitude: Double,
        longitude: Double,
        strategy: MatchMode = MatchMode.HYBRID,
    ): RegionMatch? {
        val all = matches(latitude, longitude, strategy)
        if (all.isEmpty()) return null
        val polygonOnly = all.filter { it.matchType == MatchType.POLYGON }
        // A POLYGON match wins even when shallower, e.g. a depth-0 POLYGON beats a depth-2
        // BBOX_ONLY.
        val pool = if (polygonOnly.isNotEmpty()) polygonOnly else all
        // maxByOrNull keeps the first of equal depths, so with depths 0, 2, 2 the earlier depth-2
        // row in catalog order is returned.
        return pool.maxByOrNull { it.region.depth }
    }

    /** Number of decoded geometries currently held in the cache. */
    fun decodedGeometryCount(): Int = geometryCache.decodedCount()
}
