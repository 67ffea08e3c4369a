/*
 * Flattens a list of rings of points into the inherited geometry arrays: rings gets each ring's
 * point count and coordinates gets longitude then latitude for every point in order, so two rings
 * of 4 and 3 points give rings {4, 3} and 14 coordinates.
 */
package com.lanvenor.nenativemap.geometry;

import com.lanvenor.nenativemap.LngLat;

import java.util.List;
import java.util.Map;

import app.remoteconfig.Geometry;

public class Polygon extends Geometry {

    public Polygon(List<List<LngLat>> points, Map<String, String> properties) {
        this.rings = new int[points.size()];
        int j = 0;
        int count = 0;

        for (List<LngLat> pos : points){
            count += pos.size();
            rings[j++] = pos.size();
        }

        this.coordinates = new double[count * 2];
        j = 0;
        for (List<LngLat> posx : points){
            for (LngLat poss : posx){
                coordinates[j++] = poss.longitude;
                coordinates[j++] = poss.latitude;
            }
        }
        if(properties != null)
            this.properties = getStringMapAsArray(properties);
    }
}
