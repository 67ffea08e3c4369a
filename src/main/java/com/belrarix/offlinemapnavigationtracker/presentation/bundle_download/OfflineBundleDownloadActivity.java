package com.belrarix.offlinemapnavigationtracker.presentation.bundle_download;
import app.remoteconfig.Dispatcher;
import app.remoteconfig.GeneratedComponentActivity;
import app.remoteconfig.Store;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModelProvider;

import app.remoteconfig.BundleDownloadContent;
import app.remoteconfig.BundleDownloadViewModel;
import com.belrarix.bundle_downloader.api.RegionApi;
import kotlin.jvm.functions.Function2;

import androidx.fragment.app.FragmentActivity;

import com.belrarix.offlinemapnavigationtracker.R;

/**
 * The offline map bundle screen that the main map, its drawer and the settings open with a plain
 * intent (no extras). Its Hilt base (GeneratedComponentActivity, variant 2, which holds the
 * injected flag) is in the build; its body is the region catalog (BundleDownloadContent).
 */
public class OfflineBundleDownloadActivity extends GeneratedComponentActivity {
    public static final int $stable = 8;
    public static final int stability = 8;
    public static final int flags = 8;
    public static final int requestCode = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body (lost with R8; written in its plainest form): the region catalog that the
        // map set-up downloaded, over the screen's view model from the Hilt view-model factory.
        BundleDownloadViewModel viewModel = new ViewModelProvider(this).get(BundleDownloadViewModel.class);
        ComponentActivityKt.setContent(this, null, (Function2) BundleDownloadContent.body(viewModel, RegionApi.catalog(this)));
    }

    public OfflineBundleDownloadActivity() {
        super(2);
    }

    /** The ads manager (the singleton component's vmAdsManager, injected by ActivityComponentImpl), as MainMapActivity holds it. */
    public Dispatcher vmAdsManager;
    /** The app's push component (the singleton component's Store, injected by ActivityComponentImpl). */
    public Store pushComponent;

}
