package com.zentatec.ngx.map;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKMapSettings {
    public enum SKHeadingMode {
        NONE, ROTATING_HEADING, ROTATING_MAP, ROUTE, HISTORIC_POSITIONS
    }

    public enum SKMapFollowerMode {
        NONE, NONE_WITH_HEADING, POSITION, POSITION_PLUS_HEADING, NAVIGATION
    }

    private SKHeadingMode headingMode = SKHeadingMode.NONE;
    private SKMapFollowerMode followerMode = SKMapFollowerMode.NONE;
    private SKMapViewStyle mapStyle;
    private SKMapInternationalizationSettings mapInternationalizationSettings = new SKMapInternationalizationSettings();
    private boolean compassShown;
    private SKScreenPoint compassPosition;
    private boolean mapPanningEnabled = true;
    private boolean mapRotationEnabled = true;
    private boolean mapZoomingEnabled = true;
    private boolean inertiaPanningEnabled;
    private boolean inertiaRotatingEnabled;
    private boolean inertiaZoomingEnabled;
    private boolean zoomWithAnchorEnabled;
    private boolean currentPositionShown = true;

    public SKHeadingMode getHeadingMode() {
        return headingMode;
    }

    public void setHeadingMode(SKHeadingMode headingMode) {
        this.headingMode = headingMode;
    }

    public SKMapFollowerMode getFollowerMode() {
        return followerMode;
    }

    public void setFollowerMode(SKMapFollowerMode followerMode) {
        this.followerMode = followerMode;
    }

    public SKMapViewStyle getMapStyle() {
        return mapStyle;
    }

    public void setMapStyle(SKMapViewStyle mapStyle) {
        this.mapStyle = mapStyle;
    }

    public SKMapInternationalizationSettings getMapInternationalizationSettings() {
        return mapInternationalizationSettings;
    }

    public void setMapInternationalizationSettings(SKMapInternationalizationSettings settings) {
        this.mapInternationalizationSettings = settings;
    }

    public boolean isCompassShown() {
        return compassShown;
    }

    public void setCompassShown(boolean compassShown) {
        this.compassShown = compassShown;
    }

    public void setCompassPosition(SKScreenPoint compassPosition) {
        this.compassPosition = compassPosition;
    }

    public void setMapPanningEnabled(boolean enabled) {
        this.mapPanningEnabled = enabled;
    }

    public void setMapRotationEnabled(boolean enabled) {
        this.mapRotationEnabled = enabled;
    }

    public void setMapZoomingEnabled(boolean enabled) {
        this.mapZoomingEnabled = enabled;
    }

    public void setInertiaPanningEnabled(boolean enabled) {
        this.inertiaPanningEnabled = enabled;
    }

    public void setInertiaRotatingEnabled(boolean enabled) {
        this.inertiaRotatingEnabled = enabled;
    }

    public void setInertiaZoomingEnabled(boolean enabled) {
        this.inertiaZoomingEnabled = enabled;
    }

    public void setZoomWithAnchorEnabled(boolean enabled) {
        this.zoomWithAnchorEnabled = enabled;
    }

    public boolean isCurrentPositionShown() {
        return currentPositionShown;
    }

    public void setCurrentPositionShown(boolean currentPositionShown) {
        this.currentPositionShown = currentPositionShown;
    }
}
