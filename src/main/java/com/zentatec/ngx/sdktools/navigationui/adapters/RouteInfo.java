/*
 * Holds five display strings for one route: a summary, the distance and duration already formatted
 * as text, and the start and end addresses. Values come in through the constructors or setters and
 * are read back unchanged, with no parsing or validation.
 */
package com.zentatec.ngx.sdktools.navigationui.adapters;

/**
 * class for encapsulating the route specific information
 *
 */
public class RouteInfo {

    private String summary;

    private String formattedDistance;

    private String formattedDuration;

    private String startAddress;

    private String endAddress;

    public RouteInfo(String summary, String formattedDistance, String formattedDuration, String startAddress, String endAddress) {
        this.summary = summary;
        this.formattedDistance = formattedDistance;
        this.formattedDuration = formattedDuration;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
    }

    /**
     * Copies the five references field by field into a new instance, so a later setter on either
     * object leaves the other alone; a null argument throws NullPointerException.
     */
    public RouteInfo(RouteInfo routeInfo) {
        this(routeInfo.summary, routeInfo.formattedDistance, routeInfo.formattedDuration, routeInfo.startAddress,
                routeInfo.endAddress);
    }

    /**
     * Starts every field as an empty string rather than null, so each getter returns a non-null
     * value until a setter stores null.
     */
    public RouteInfo() {
        formattedDuration = "";
        formattedDistance = "";
        endAddress = "";
        startAddress = "";
        summary = "";
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setFormattedDistance(String distance) {
        this.formattedDistance = distance;
    }

    public String getFormattedDistance() {
        return formattedDistance;
    }

    public void setFormattedDuration(String duration) {
        this.formattedDuration = duration;
    }

    public String getFormattedDuration() {
        return formattedDuration;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }


    public String getStartAddress() {
        return startAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }
}
