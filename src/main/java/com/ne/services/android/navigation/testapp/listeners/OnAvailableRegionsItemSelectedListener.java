/*
 * Callback invoked with a position and an OfflineFileType when an item is selected.
 */
package com.ne.services.android.navigation.testapp.listeners;

import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

public interface OnAvailableRegionsItemSelectedListener {
    void onSelectItem(int position, OfflineResourceDownloadActivity.OfflineFileType fileType);
}
