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
import androidx.compose.runtime.MutableState;
import app.remoteconfig.BundleScreenMode;
import app.remoteconfig.OfflineBundlesState;
import app.remoteconfig.SearchQueryState;
import app.remoteconfig.StringUtils;
import app.remoteconfig.ValuePair;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.Helper.MapDownloadHelperIAP;

import com.belrarix.offlinemapnavigationtracker.R;

/**
 * The offline map bundle screen that the main map, its drawer and the settings open with a plain
 * intent (no extras). Its Hilt base (GeneratedComponentActivity, variant 2, which holds the
 * injected flag) is in the build; its body is the first commit's ScreenContentFunction case 0 (the
 * region catalog or the downloaded regions), set in BundleDownloadContent's scaffold.
 */
public class OfflineBundleDownloadActivity extends GeneratedComponentActivity {
    public static final int $stable = 8;
    public static final int stability = 8;
    public static final int flags = 8;
    public static final int requestCode = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The set-up (lost with R8; written in its plainest form): the screen's view model from the
        // Hilt view-model factory and the catalog the map set-up downloaded, shown by the body.
        BundleDownloadViewModel viewModel = new ViewModelProvider(this).get(BundleDownloadViewModel.class);
        ComponentActivityKt.setContent(this, null, (Function2) BundleDownloadContent.body(this, viewModel, RegionApi.catalog(this)));
    }

    /**
     * Back (the top bar's button, OfflineBundleDownloadLambda, and the system back; written from its
     * callers): from the downloaded regions back to the catalog; in the catalog a search is cleared
     * first, then each opened level is left (the last history entry is shown again; with none left
     * the continent grid shows), and at the top the screen closes.
     */
    public static void handleBackPress(SearchQueryState searchQuery, OfflineBundlesState offlineBundles,
            OfflineBundleDownloadActivity activity, MutableState mode) {
        if (mode.getValue() != BundleScreenMode.CATALOG) {
            mode.setValue(BundleScreenMode.CATALOG);
        } else if (!StringUtils.isBlank(searchQuery.getQuery())) {
            searchQuery.getQueryState().setValue("");
        } else if (offlineBundles.hasHistory()) {
            SnapshotStateList history = offlineBundles.history;
            ValuePair last = (ValuePair) history.remove(history.size() - 1);
            offlineBundles.title.setValue(last.first);
            offlineBundles.items.setValue(last.second);
        } else {
            activity.finish();
        }
    }

    /**
     * BundleDownloadAction kinds 0 and 2 (written from its callers: OfflineMapsKt.handleDownloadClick
     * runs it when the next download would pass the allowed count): the limit alert, whose button
     * offers the premium subscription.
     */
    public static void openDownloadFlow(OfflineBundleDownloadActivity activity) {
        MapDownloadHelperIAP.showMaximumDownloadReached(activity, activity.getString(R.string.text_download_limit_reached));
    }

    /**
     * BundleDownloadAction kinds 1 and 3 (written from its callers: handleDownloadClick runs it when
     * one download is counted and fewer than three are allowed): the store's premium offer, for the
     * download limit.
     */
    public static void openPremiumOffer(OfflineBundleDownloadActivity activity) {
        IAPHelper.getInstance(activity).storeIAPDialog(activity, true, R.string.local_ad_iap_title_one, R.string.local_ad_iap_description_one);
    }

    public OfflineBundleDownloadActivity() {
        super(2);
    }

    /** The ads manager (the singleton component's vmAdsManager, injected by ActivityComponentImpl), as MainMapActivity holds it. */
    public Dispatcher vmAdsManager;
    /** The app's push component (the singleton component's Store, injected by ActivityComponentImpl). */
    public Store pushComponent;

}
