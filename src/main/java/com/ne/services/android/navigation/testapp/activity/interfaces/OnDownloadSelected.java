/*
 * Callback interface with one argument-less method that reports a download selection.
 */
package com.ne.services.android.navigation.testapp.activity.interfaces;

public interface OnDownloadSelected {

    void onUserDownloadSelected();
}
