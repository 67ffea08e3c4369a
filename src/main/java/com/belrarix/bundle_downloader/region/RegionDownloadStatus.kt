/*
 * Holds one region download's phase, progress and optional details as an immutable value.
 */
package com.belrarix.bundle_downloader.region

data class RegionDownloadStatus(
    val code: String,
    val phase: RegionDownloadPhase,
    val serverPath: String? = null,
    val progress: Int = 0,
    val version: String? = null,
    val message: String? = null,
    val updatedAt: Long = 0,
) {
    /**
     * True for completed, failed or cancelled phases; any other phase is not terminal.
     */
    val isTerminal: Boolean
        get() = phase == RegionDownloadPhase.COMPLETED ||
            phase == RegionDownloadPhase.FAILED ||
            phase == RegionDownloadPhase.CANCELLED
}
