package com.belrarix.bundle_downloader.region;

/**
 * Strategy for matching a point to regions: bounding boxes only, polylines only, or bounding boxes
 * refined by polylines where a region has one.
 */
public enum MatchMode {
    BBOX,
    POLYLINE,
    HYBRID
}
