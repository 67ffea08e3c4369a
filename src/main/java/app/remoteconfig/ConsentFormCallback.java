package app.remoteconfig;

import com.ne.services.android.navigation.testapp.AdsConsentLoader;

/**
 * MapInitViewModel's consent step: once the form is closed or fails, the map set-up goes on to its
 * last step.
 */
public final class ConsentFormCallback implements AdsConsentLoader.ConsentFormCallback {
    private final MapInitViewModel viewModel;

    public ConsentFormCallback(MapInitViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onError(ConsentCallbackParams params) {
        viewModel.onInitializationDone();
    }

    @Override
    public void onDismissed(ConsentCallbackParams params) {
        viewModel.onInitializationDone();
    }
}
