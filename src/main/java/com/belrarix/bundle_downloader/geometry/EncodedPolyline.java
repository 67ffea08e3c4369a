/*
 * Turns encoded polyline strings into Ring and Polygon objects whose coordinates are integers in
 * units of 1e-5 degree. decode drives a Decoder through the string, reads alternating latitude and
 * longitude deltas, sums them into absolute coordinates and passes the arrays to
 * Ring.Companion.of. decodePolygons applies decode to groups of strings, where the first string of
 * a group is the outer boundary and the rest are holes.
 */
package com.belrarix.bundle_downloader.geometry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import app.remoteconfig.Logger3;

public final class EncodedPolyline {

    public static final EncodedPolyline INSTANCE = new EncodedPolyline();

    public static final int PRECISION = 5;
    /**
     * Equals 10 to the power PRECISION, the factor between degrees and the stored integers.
     */
    public static final int SCALE = 100000;

    /**
     * Returns null for null or empty input, malformed or truncated text, a latitude delta with no
     * longitude after it, or fewer than three points.
     */
    public static final Ring decode(String encoded) {
        if (encoded == null || encoded.length() == 0) return null;
        int[] lats = new int[64];
        int[] lons = new int[64];
        int n = 0;
        int lat = 0;
        int lon = 0;
        Decoder decoder = new Decoder(encoded);

        try {
            while (!decoder.exhausted()) {
                lat += decoder.nextDelta();
                lon += decoder.nextDelta();
                // The arrays start at 64 slots and double when full; they are trimmed to n before
                // the ring is built.
                if (n == lats.length) {
                    lats = Arrays.copyOf(lats, n * 2);
                    lons = Arrays.copyOf(lons, n * 2);
                }
                lats[n] = lat;
                lons[n] = lon;
                ++n;
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException exception) {
            return null;
        }

        if (n < 3) return null;
        return Ring.Companion.of(Arrays.copyOf(lats, n), Arrays.copyOf(lons, n));
    }

    public static final List<Polygon> decodePolygons(List<? extends List<String>> polylines) {
        if (polylines == null || polylines.isEmpty()) return EmptyList.INSTANCE;
        ArrayList<Polygon> polygons = new ArrayList<>(polylines.size());
        for (List<String> group : polylines) {
            // A group whose outer string fails to decode is dropped entirely, while a bad hole
            // string drops only that hole.
            if (group.isEmpty()) continue;
            Ring outer = decode(group.get(0));
            if (outer == null) continue;
            List<Ring> holes = (group.size() > 1)
                    ? new ArrayList<Ring>(group.size() - 1) : EmptyList.INSTANCE;
            for (int i = 1, s = group.size(); i < s; ++i) {
                Ring hole = decode(group.get(i));
                if (hole != null) ((ArrayList<Ring>) holes).add(hole);
            }
            polygons.add(new Polygon(outer, holes));
        }
        return polygons;
    }

    /**
     * position only moves forward and is shared by successive nextDelta calls, so values come out
     * in the order they were encoded.
     */
    public static final class Decoder {
        public final String text;
        public int position;

        public Decoder(String text) {
            this.text = text;
            this.position = 0;
        }

        public final boolean exhausted() {
            return this.position >= this.text.length();
        }

        // Reads one zig-zag encoded value made of 5-bit chunks; bit 0x20 marks continuation.
        public final int nextDelta() {
            int result = 0;
            int shift = 0;
            int chunk;
            while (true) {
                if (this.position >= this.text.length()) {
                    Logger3.error("truncated polyline");
                    throw new IllegalArgumentException("truncated polyline");
                }
                chunk = this.text.charAt(this.position) - 63;
                if (chunk < 0 || chunk > 63) {
                    Logger3.error("invalid polyline character");
                    throw new IllegalArgumentException("invalid polyline character");
                }
                ++this.position;
                result |= (chunk & 31) << shift;
                shift += 5;
                if (chunk < 32) {
                    break;
                }
                // Allows at most seven chunks per value; a continuation bit on the seventh chunk
                // is rejected.
                if (shift > 30) {
                    Logger3.error("polyline delta overflow");
                    throw new IllegalArgumentException("polyline delta overflow");
                }
            }
            // Undoes zig-zag sign folding, where an odd result means negative: 3 gives ~1 = -2,
            // and 4 gives 2.
            return ((result & 1) != 0) ? ~(result >> 1) : result >> 1;
        }
    }
}
