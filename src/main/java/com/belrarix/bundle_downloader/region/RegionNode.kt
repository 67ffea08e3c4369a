/*
 * Describes a region as an immutable value with parent links, download availability, bounds, tiles
 * and polyline geometry.
 */
package com.belrarix.bundle_downloader.region

data class RegionNode(
    val id: Long,
    val parentId: Long?,
    val code: String,
    val name: String,
    val type: String,
    val countryCode: String?,
    val parentCode: String?,
    val serverPath: String?,
    val parentPath: String?,
    val downloadAvailable: Boolean,
    val bounds: LatLonBounds,
    val depth: Int,
    val tiles: List<Tiles>,
    val polyline: List<List<String>>,
) {
    /**
     * Leaves the point test entirely to the bounds; the polyline is not consulted.
     */
    fun boundsContain(latitude: Double, longitude: Double): Boolean {
        return bounds.contains(latitude, longitude)
    }

    val hasGeometry: Boolean
        get() = polyline.isNotEmpty()
}
