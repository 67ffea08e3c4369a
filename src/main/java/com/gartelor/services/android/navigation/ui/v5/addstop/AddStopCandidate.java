package com.gartelor.services.android.navigation.ui.v5.addstop;

import org.maplibre.geojson.Point;

/**
 * Written from its callers (AddStopSheet, AddStopFinder, CandidateComparator): a place that the
 * add-stop sheet offers, with its name, its address (empty when the engine gives none), where it
 * is and the time that a stop there adds to the trip (in seconds, and as the sheet shows it).
 */
public final class AddStopCandidate {
    public final AddStopKind kind;
    public final String title;
    public final String detail;
    public final Point point;
    public final double detourSeconds;
    public final String adds;

    public AddStopCandidate(AddStopKind kind, String title, String detail, Point point, double detourSeconds) {
        this.kind = kind;
        this.title = title;
        this.detail = detail;
        this.point = point;
        this.detourSeconds = detourSeconds;
        this.adds = Math.max(1, Math.round(detourSeconds / 60)) + " min";
    }
}
