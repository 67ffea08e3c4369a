package com.belrarix.bundle_downloader.region;

/**
 * A move of a region's download, checked by RegionDownloadTransitions.
 */
public enum RegionDownloadEvent {
    ENQUEUE,
    START,
    PROGRESS,
    COMPLETE,
    FAIL,
    CANCEL,
    RESET
}
