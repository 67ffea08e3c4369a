/*
 * Callback that signals whether a login attempt succeeded or failed, with no further data.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.helper;

public interface OnLoginListener {
    void onSuccess();

    void onFailed();
}
