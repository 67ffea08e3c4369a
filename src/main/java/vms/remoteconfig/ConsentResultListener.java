/*
 * Consent form callback for the splash screen: loading and opening the form do nothing, while an
 * error and a dismissal both call handleConsentShowed, so start-up continues either way.
 */
package vms.remoteconfig;

import com.ne.services.android.navigation.testapp.AdsConsentLoader;
import com.ne.services.android.navigation.testapp.AdsConsentLoader.ConsentFormCallback.ConsentCallbackParams;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.initializeVoiceAndConsent): whatever the consent form's outcome, the start-up goes on (handleConsentShowed).
 */
public final class ConsentResultListener implements AdsConsentLoader.ConsentFormCallback {
    public final DemoSplashActivity activity;

    public ConsentResultListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onError(ConsentCallbackParams params) {
        // An error takes the same path as a dismissal, so a form that fails to load or show does
        // not stall start-up.
        activity.handleConsentShowed();
    }

    @Override
    public void onDismissed(ConsentCallbackParams params) {
        activity.handleConsentShowed();
    }
}
