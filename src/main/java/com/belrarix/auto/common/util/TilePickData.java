/*
 * Holds what a tile pick reports about one map feature: a name, rank, class, subclass and its
 * LngLat position. The constructor sets all five fields, and each field has a getter and a setter,
 * so an instance can be refilled after creation. Nothing is validated, so null values are stored
 * as given.
 */
package com.belrarix.auto.common.util;

import com.lanvenor.nenativemap.LngLat;

public final class TilePickData {
    private String name;
    private String rank;
    /**
     * Named clazz because class is a reserved word in Java.
     */
    private String clazz;
    private String subclass;
    private LngLat lngLat;

    public TilePickData(String name, String rank, String clazz, String subclass, LngLat lngLat) {
        this.name = name;
        this.rank = rank;
        this.clazz = clazz;
        this.subclass = subclass;
        this.lngLat = lngLat;
    }

    public final String getClazz() {
        return this.clazz;
    }

    public final LngLat getLngLat() {
        return this.lngLat;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRank() {
        return this.rank;
    }

    public final String getSubclass() {
        return this.subclass;
    }

    public final void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public final void setLngLat(LngLat lngLat) {
        this.lngLat = lngLat;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRank(String rank) {
        this.rank = rank;
    }

    public final void setSubclass(String subclass) {
        this.subclass = subclass;
    }
}
