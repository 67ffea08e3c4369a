package com.belrarix.bundle_downloader.region;

/**
 * How a region matched a point: inside its polygon, or only inside its bounding box.
 */
public enum MatchType {
    POLYGON,
    BBOX_ONLY
}
