/*
 * Mutable holder for a map point and optional descriptive strings (name, address, rank, class and
 * subclass). It can be created with only the first few of these and filled in later through
 * setters.
 */
package com.belrarix.auto.common.util;

import org.maplibre.geojson.Point;

public final class RoutePoint {
    private Point point;
    private String name;
    private String address;
    private String rank;
    private String clazz;
    private String subclass;

    /**
     * Nothing is checked, so any field, the point included, may be null.
     */
    public RoutePoint(Point point, String name, String address, String rank, String clazz, String subclass) {
        this.point = point;
        this.name = name;
        this.address = address;
        this.rank = rank;
        this.clazz = clazz;
        this.subclass = subclass;
    }

    /** The Kotlin data class's defaults: the details left out are null. */
    public RoutePoint(Point point) {
        this(point, null, null, null, null, null);
    }

    public RoutePoint(Point point, String name) {
        this(point, name, null, null, null, null);
    }

    public RoutePoint(Point point, String name, String address) {
        this(point, name, address, null, null, null);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getClazz() {
        return this.clazz;
    }

    public final String getName() {
        return this.name;
    }

    public final Point getPoint() {
        return this.point;
    }

    public final String getRank() {
        return this.rank;
    }

    public final String getSubclass() {
        return this.subclass;
    }

    /**
     * Setters change the instance in place, so every holder of the same RoutePoint sees the
     * change. equals is not overridden, so two points with equal fields are still different
     * objects.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPoint(Point point) {
        this.point = point;
    }

    public final void setRank(String rank) {
        this.rank = rank;
    }

    public final void setSubclass(String subclass) {
        this.subclass = subclass;
    }

}
