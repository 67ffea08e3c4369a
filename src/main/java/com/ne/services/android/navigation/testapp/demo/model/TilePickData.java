/*
 * Mutable holder for a picked map feature, holding its name, rank, clazz and subclass strings plus
 * a LngLat position, all public and settable.
 */
package com.ne.services.android.navigation.testapp.demo.model;

import com.lanvenor.nenativemap.LngLat;

public class TilePickData {
    public String name, rank, clazz, subclass;
    public LngLat lngLat;

    /**
     * The four strings come before the LngLat in that order; because they share a type, a swapped
     * argument compiles and lands in the wrong field.
     */
    public TilePickData(String name, String rank, String clazz, String subclass, LngLat lngLat) {
        this.name = name;
        this.rank = rank;
        this.clazz = clazz;
        this.subclass = subclass;
        this.lngLat = lngLat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getSubclass() {
        return subclass;
    }

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }

    public LngLat getLngLat() {
        return lngLat;
    }

    public void setLngLat(LngLat lngLat) {
        this.lngLat = lngLat;
    }
}
