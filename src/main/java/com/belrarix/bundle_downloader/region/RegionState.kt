/*
 * Region loading is Empty, Loading, Ready with catalog and stamp, or Failed with error and
 * optional cause.
 */
package com.belrarix.bundle_downloader.region

sealed interface RegionState {
    data object Empty : RegionState
    data object Loading : RegionState
    data class Ready(val catalog: RegionCatalog, val stamp: Long) : RegionState
    data class Failed(val error: RegionLoadError, val cause: Throwable? = null) : RegionState
}
