/*
 * Receives integer percentage updates during decompression and a separate signal when unzipping
 * fails.
 */
package com.belrarix.bundle_downloader.listener;

public interface DecompressProgressListener {

    void onProgress(int percentage);

    void onUnzipFailed();
}
