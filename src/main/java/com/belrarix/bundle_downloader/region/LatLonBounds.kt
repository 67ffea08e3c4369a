package com.belrarix.bundle_downloader.region

/**
 * Axis-aligned lat/lon bounds.
 *
 * No antimeridian handling.
 */
data class LatLonBounds(
    val minLatitude: Double,
    val minLongitude: Double,
    val maxLatitude: Double,
    val maxLongitude: Double,
) {
    /** Inclusive on all edges. */
    fun contains(latitude: Double, longitude: Double): Boolean =
        latitude in minLatitude..maxLatitude &&
            longitude in minLongitude..maxLongitude

    /** True if the bounds are sane (no NaN, min <= max). */
    fun isValid(): Boolean =
        !minLatitude.isNaN() && !minLongitude.isNaN() &&
            !maxLatitude.isNaN() && !maxLongitude.isNaN() &&
            minLatitude <= maxLatitude && minLongitude <= maxLongitude
}
