/*
 * Models a polygon as one outer Ring plus any number of hole Rings, all in E5 integer coordinates,
 * and tests points against them.
 */
package com.belrarix.bundle_downloader.geometry;

import java.util.Iterator;
import java.util.List;

public final class Polygon {

    public final Ring outer;
    public final List<Ring> holes;

    public Polygon(Ring outer, List<Ring> holes) {
        this.outer = outer;
        this.holes = holes;
    }

    public final boolean contains(int latE5, int lonE5) {
        // A point counts as inside only when the outer ring contains it and no hole does, so a
        // point inside a hole is outside the polygon.
        if (!this.outer.contains(latE5, lonE5)) return false;
        List<Ring> list = this.holes;
        int i = 0;
        for (int s = list.size(); i < s; ++i) {
            if (list.get(i).contains(latE5, lonE5)) return false;
        }
        return true;
    }

    /**
     * True when the outer ring or any hole has unwrapped longitudes beyond ±180 degrees.
     */
    public final boolean getCrossesDateline() {
        if (!this.outer.getCrossesDateline()) {
            List<Ring> list = this.holes;
            if (!list.isEmpty()) {
                Iterator<Ring> iterator = list.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (iterator.next().getCrossesDateline()) {
                            break;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final List<Ring> getHoles() {
        return this.holes;
    }

    public final Ring getOuter() {
        return this.outer;
    }
}
