/*
 * Copies a point list into the inherited coordinates array as longitude, latitude pairs, so three
 * points give six doubles; properties are converted only when the map is non-null.
 */
package com.lanvenor.nenativemap.geometry;

import com.lanvenor.nenativemap.LngLat;

import java.util.List;
import java.util.Map;

import app.remoteconfig.Geometry;

public class Polyline extends Geometry {

    public Polyline(List<LngLat> points, Map<String, String> properties) {
        this.coordinates = new double[points.size() * 2];
        int i = 0;
        for (LngLat pos : points){
            coordinates[i++] = pos.longitude;
            coordinates[i++] = pos.latitude;
        }
        if(properties != null)
            this.properties = getStringMapAsArray(properties);
    }
}
