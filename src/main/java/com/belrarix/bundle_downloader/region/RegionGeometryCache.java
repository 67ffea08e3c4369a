package com.belrarix.bundle_downloader.region;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrarix.bundle_downloader.geometry.RegionGeometry;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Decoded polylines, one slot per region.
 *
 * The sentinel stands for the answer "this region has no geometry". When
 * several first reads race, the first stored answer is kept and shared.
 */
public final class RegionGeometryCache {

    /**
     * Stored for a region whose polyline decodes empty, so the decode is not repeated and null
     * never enters the map.
     */
    public static final Object EMPTY_MARKER = new Object();

    public final ConcurrentHashMap<Long, Object> geometries = new ConcurrentHashMap<>();

    /**
     * The decoded geometry, computed once per region and reused thereafter.
     * `null` when the region carries no usable polyline.
     */
    @Nullable
    public RegionGeometry geometryOf(@NonNull RegionNode node) {
        Object cached = geometries.get(node.getId());
        if (cached == null) {
            // Decoding runs outside any lock, so racing readers may each decode once; putIfAbsent
            // then keeps only the first result.
            RegionGeometry decoded = RegionGeometry.Companion.fromPolyline(node.getPolyline());
            Object computed = decoded.isEmpty() ? EMPTY_MARKER : decoded;
            Object race = geometries.putIfAbsent(node.getId(), computed);
            cached = race != null ? race : computed;
        }
        // The empty marker turns into null here, so callers never see it.
        return cached instanceof RegionGeometry ? (RegionGeometry) cached : null;
    }

    /** @return {@code true} once a region's polyline has been decoded. */
    public boolean isDecoded(long regionId) {
        // True for regions without geometry too, since they hold the empty marker.
        return geometries.containsKey(regionId);
    }

    /** Drops every decoded geometry. */
    public void clear() {
        geometries.clear();
    }

    /** @return how many regions have been decoded, including those without geometry. */
    public int decodedCount() {
        return geometries.size();
    }
}
