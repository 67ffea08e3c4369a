package com.belrarix.bundle_downloader.listener;

/**
 * =====================================================================================
 * OnDownloadListener - Callback Interface for File Download Status
 * =====================================================================================
 *
 * This interface defines methods for receiving success or failure callbacks
 * when downloading a file.
 */
public interface OnDownloadListener {

    /**
     * Called when a file is successfully downloaded.
     *
     * @param filePath The full path of the saved file
     */
    void onDownloadSuccess(String filePath);

    /**
     * Called when the file download fails.
     *
     * @param error A detailed error message describing the failure
     */
    void onDownloadFailed(String error);
}
