/*
 * Callback for fetch-and-activate, reporting success or failure and whether values changed.
 */
package com.belrarix.remoteconfig;

public interface OnFetchAndActivateListener {
    void onSuccess();
    void onFailure();
    void onUpdateAvailable(boolean isUpdateReview);
}
