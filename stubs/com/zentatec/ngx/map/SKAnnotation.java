package com.zentatec.ngx.map;

import com.zentatec.ngx.SKCoordinate;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKAnnotation {
    private int uniqueID;
    private SKCoordinate location;
    private int annotationType;
    private SKAnnotationView annotationView;
    private SKScreenPoint offset = new SKScreenPoint();
    private int minimumZoomLevel;

    public SKAnnotation(int uniqueID) {
        this.uniqueID = uniqueID;
    }

    public int getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(int uniqueID) {
        this.uniqueID = uniqueID;
    }

    public SKCoordinate getLocation() {
        return location;
    }

    public void setLocation(SKCoordinate location) {
        this.location = location;
    }

    public int getAnnotationType() {
        return annotationType;
    }

    public void setAnnotationType(int annotationType) {
        this.annotationType = annotationType;
    }

    public SKAnnotationView getAnnotationView() {
        return annotationView;
    }

    public void setAnnotationView(SKAnnotationView annotationView) {
        this.annotationView = annotationView;
    }

    public SKScreenPoint getOffset() {
        return offset;
    }

    public void setOffset(SKScreenPoint offset) {
        this.offset = offset;
    }

    public int getMinimumZoomLevel() {
        return minimumZoomLevel;
    }

    public void setMinimumZoomLevel(int minimumZoomLevel) {
        this.minimumZoomLevel = minimumZoomLevel;
    }
}
