package com.belrarix.bundle_downloader.region;

/**
 * Why the region catalog could not be loaded.
 */
public enum RegionLoadError {
    NOT_FOUND,
    IO,
    EMPTY,
    PARSE
}
