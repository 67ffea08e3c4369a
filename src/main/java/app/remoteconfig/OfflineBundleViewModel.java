package app.remoteconfig;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;

/**
 * A view model of the app's Hilt view-model map (ViewModelFactory index 5): the offline bundles'
 * repository and the analytics helper it was built with. No screen in the tree reads it yet.
 */
public final class OfflineBundleViewModel extends AndroidViewModel {
    public final BundleRepository bundleRepository;
    public final AnalyticsHelper analyticsHelper;

    public OfflineBundleViewModel(Application application, BundleRepository bundleRepository, AnalyticsHelper analyticsHelper) {
        super(application);
        this.bundleRepository = bundleRepository;
        this.analyticsHelper = analyticsHelper;
    }
}
