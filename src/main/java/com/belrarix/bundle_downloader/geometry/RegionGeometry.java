/*
 * Holds a region built from groups of encoded polylines and answers whether a latitude and
 * longitude in degrees fall inside any of its polygons. fromPolyline decodes the groups through
 * EncodedPolyline.decodePolygons. The constructor caches whether any polygon crosses the dateline,
 * and contains uses that flag to decide whether to test shifted longitudes as well.
 */
package com.belrarix.bundle_downloader.geometry;

import java.util.Iterator;
import java.util.List;

import app.remoteconfig.BaseMarker;
import app.remoteconfig.IntUtils;

public final class RegionGeometry {

    public static final Companion Companion = new Companion((BaseMarker) null);

    public final List<Polygon> polygons;
    /**
     * Computed once in the constructor from the polygons given there.
     */
    public final boolean crossesDateline;

    public RegionGeometry(List<Polygon> polygons) {
        this.polygons = polygons;
        boolean any = false;
        if (!polygons.isEmpty()) {
            Iterator<Polygon> iterator = polygons.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (iterator.next().getCrossesDateline()) {
                        any = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        this.crossesDateline = any;
    }

    public final boolean contains(double latitude, double longitude) {
        List<Polygon> list = this.polygons;
        // An empty region, NaN, or an out-of-range coordinate returns false before any conversion.
        if (list.isEmpty() || Double.isNaN(latitude) || Double.isNaN(longitude)
                || latitude < -90.0 || latitude > 90.0 || longitude < -180.0 || longitude > 180.0) {
            return false;
        }
        // Scales degrees by 100000 to match the rings' E5 units before IntUtils.roundToInt turns
        // them into int.
        int latE5 = IntUtils.roundToInt(latitude * 100000.0);
        int lonE5 = IntUtils.roundToInt(longitude * 100000.0);
        int i = 0;
        if (!this.crossesDateline) {
            for (int s = list.size(); i < s; ++i) {
                if (list.get(i).contains(latE5, lonE5)) return true;
            }
            return false;
        }
        // Also test the point shifted by a full turn, for polygons spanning the dateline.
        int i2 = 0;
        for (int s = list.size(); i2 < s; ++i2) {
            Polygon polygon = list.get(i2);
            // Dateline rings store longitudes past ±18000000. A point at -179.5 degrees
            // (-17950000) is therefore also tried as 18050000, which falls inside a ring spanning
            // 179 to 181 degrees.
            if (polygon.contains(latE5, lonE5) || polygon.contains(latE5, lonE5 + 36000000) || polygon.contains(latE5, lonE5 - 36000000))
                return true;
        }
        return false;
    }

    /**
     * Sums outer and hole vertex counts over all polygons.
     */
    public final int getPointCount() {
        int total = 0;
        for (Polygon p : this.polygons) {
            int ringPoints = 0;
            for (Ring r : p.getHoles()) ringPoints += r.getSize();
            total += p.getOuter().getSize() + ringPoints;
        }
        return total;
    }

    public final List<Polygon> getPolygons() {
        return this.polygons;
    }

    /**
     * Each polygon contributes its outer ring plus one ring per hole.
     */
    public final int getRingCount() {
        int total = 0;
        for (Polygon p : this.polygons) total += p.getHoles().size() + 1;
        return total;
    }

    public final boolean isEmpty() {
        return this.polygons.isEmpty();
    }

    public static final RegionGeometry fromPolyline(List<? extends List<String>> polylines) {
        return Companion.fromPolyline(polylines);
    }

    public static final class Companion {

        public final RegionGeometry fromPolyline(List<? extends List<String>> polylines) {
            return new RegionGeometry(EncodedPolyline.decodePolygons(polylines));
        }

        public Companion(BaseMarker marker) {
        }
    }
}
