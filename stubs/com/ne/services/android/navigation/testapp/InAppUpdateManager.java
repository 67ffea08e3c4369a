package com.ne.services.android.navigation.testapp;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for the app's in-app update manager, which asks the Play Store for a newer version
 * (Play's in-app update library is not served here): the store never reports an update, so no
 * check launches the update flow.
 */
public final class InAppUpdateManager {
    public final Context context;

    public InAppUpdateManager(Context context) {
        this.context = context;
    }

    /** No update is available, so the launcher is never used. */
    public void checkForUpdate(ActivityResultLauncher updateResultLauncher) {
    }

    /** No update is in progress, so there is nothing to resume. */
    public void resumeCheckUpdate(ActivityResultLauncher updateResultLauncher) {
    }

    /** An immediate update is never offered. */
    public void showImmediateUpdate() {
    }
}
