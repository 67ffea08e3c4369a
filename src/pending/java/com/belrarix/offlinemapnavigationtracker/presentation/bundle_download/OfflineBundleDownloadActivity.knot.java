package com.belrarix.offlinemapnavigationtracker.presentation.bundle_download;

import app.remoteconfig.Dispatcher;
import app.remoteconfig.GeneratedComponentActivity;
import app.remoteconfig.Store;

// Knot piece of OfflineBundleDownloadActivity (lead decision 20:35): the members that name classes
// still in src/pending. They join OfflineBundleDownloadActivity when the knot comes into the build.
// Its Hilt base is GeneratedComponentActivity variant 2 (it registers ContextListener kind 8 and holds `injected`).
public class OfflineBundleDownloadActivity extends GeneratedComponentActivity {
    public OfflineBundleDownloadActivity() {
        super(2);
    }

    /** The ads manager (the singleton component's vmAdsManager, injected by ActivityComponentImpl), as MainMapActivity holds it. */
    public Dispatcher vmAdsManager;
    /** The app's push component (the singleton component's Store, injected by ActivityComponentImpl). */
    public Store pushComponent;
}
