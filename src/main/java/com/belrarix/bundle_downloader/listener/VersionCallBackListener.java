/*
 * Receives the result of a version check: parsed version data on success, or an error message.
 */
package com.belrarix.bundle_downloader.listener;

import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;

public interface VersionCallBackListener {
    void onSuccess(FileVersionData versionData);

    void onFailure(String errorMessage);
}
