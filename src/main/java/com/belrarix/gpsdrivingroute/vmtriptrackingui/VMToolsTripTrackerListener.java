package com.belrarix.gpsdrivingroute.vmtriptrackingui;

import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKPolyline;

/**
 * Interface with a set of callback functions that are called when the trip tracking view controller is in different states.
 */
public interface VMToolsTripTrackerListener {

    /**
     * Called when the trip tracker is about to start.
     */
    void onPreTripTrackingStarted();

    /**
     * Called when the trip tracker started.
     */
    void onTripTrackingStarted();

    /**
     * Called when the trip tracker is closed.
     */
    void onTripTrackingClosed();

    /**
     * Called when the trip tracker is paused.
     */
    void onTripTrackingPaused();

    /**
     * Called when the trip tracker is resumed.
     */
    void onTripTrackingResumed();

    /**
     * Gives the polyline of the recorded trip so that it can be drawn.
     */
    void onTripDrawPoints(SKPolyline routeLine);

    void onTripReviewStarted();

    /**
     * ratio is the position of selectedCoordinate along the trip during review.
     */
    void onTripDrawSelectedPoints(SKCoordinate selectedCoordinate, double ratio);

    /**
     * Start, middle and end coordinates for the annotations, with playRatio as the playback
     * progress.
     */
    void onTripDrawAnnotation(SKCoordinate startPoint,SKCoordinate midPoint,SKCoordinate endPoint,double playRatio);
}
