package com.belrarix.bundle_downloader.listener;

/**
 * =====================================================================================
 * AssetCopyCallback - Interface for Asset Copy Status Callback
 * =====================================================================================
 *
 * This interface defines a callback to notify the caller when an asset has been
 * processed/copied.
 *
 * It provides a simple post-operation status - whether the copy operation succeeded
 * or failed.
 *
 */
public interface AssetCopyCallback {

    /**
     * Callback method to report the result of the asset copy operation.
     *
     * @param result true if the asset was copied successfully, false otherwise.
     */
    void copyStatus(boolean result);

}
