package com.belrarix.bundle_downloader.region;

/**
 * Where a region's download stands; stored by name in RegionStatusStore.
 */
public enum RegionDownloadPhase {
    NOT_DOWNLOADED,
    QUEUED,
    DOWNLOADING,
    COMPLETED,
    FAILED,
    CANCELLED
}
