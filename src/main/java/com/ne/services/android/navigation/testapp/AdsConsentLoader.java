package com.ne.services.android.navigation.testapp;

import android.app.Activity;

import com.belrarix.ads.consent.AdsConsentManager;
import com.belrarix.ads.consent.VMSOnConsentFormLoadStatusListener;
import com.belrarix.ads.consent.VMSOnConsentInfoUpdateStatusListener;
import com.ne.services.android.navigation.testapp.listeners.AdsConsentShowedListeners;

/**
 * The app's ads consent step: at start it asks the consent backend whether a consent form is
 * needed ({@link #isShowConsent}); a screen then shows the form once through {@link #showConsentForm}.
 */
public class AdsConsentLoader {

    private static AdsConsentLoader instance;

    public boolean isShowConsent;
    public boolean isConsentLoading;
    public boolean isAlreadyShowedConsent;
    public AdsConsentShowedListeners consentShowedListener;

    public static AdsConsentLoader getInstance() {
        if (instance == null) {
            instance = new AdsConsentLoader();
        }
        return instance;
    }

    public interface ConsentFormCallback {
        void onLoaded();

        void onError(ConsentCallbackParams params);

        void onDismissed(ConsentCallbackParams params);

        void onOpened();

        /** What a failed or closed consent form reports. */
        class ConsentCallbackParams {
            public final int errorCode;
            public final String message;

            public ConsentCallbackParams(int errorCode, String message) {
                this.errorCode = errorCode;
                this.message = message;
            }

            @Override
            public String toString() {
                return "ConsentCallbackParams{errorCode=" + errorCode + ", message=" + message + "}";
            }
        }
    }

    public void checkAdConsentInformationStatus(Activity activity) {
        isConsentLoading = true;
        AdsConsentManager manager = AdsConsentManager.getInstance();
        manager.requestConsentInformation(activity, new VMSOnConsentInfoUpdateStatusListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                isShowConsent = manager.isConsentRequired() && manager.isConsentFormAvailable();
                isConsentLoading = false;
            }

            @Override
            public void onConsentInfoUpdateFailure(int errorCode, String message) {
                isShowConsent = false;
                isConsentLoading = false;
            }
        });
    }

    public void showConsentForm(Activity activity, ConsentFormCallback callback) {
        isConsentLoading = true;
        AdsConsentManager manager = AdsConsentManager.getInstance();
        manager.loadConsentForm(activity, new VMSOnConsentFormLoadStatusListener() {
            @Override
            public void onConsentFormLoadSuccess() {
                callback.onLoaded();
                isAlreadyShowedConsent = true;
                callback.onOpened();
                manager.showConsentForm(activity, null, (errorCode, message) -> {
                    consentFinished();
                    callback.onDismissed(new ConsentFormCallback.ConsentCallbackParams(errorCode, message));
                });
            }

            @Override
            public void onConsentFormLoadFailure(int errorCode, String message) {
                isConsentLoading = false;
                callback.onError(new ConsentFormCallback.ConsentCallbackParams(errorCode, message));
            }
        });
    }

    private void consentFinished() {
        isShowConsent = false;
        isConsentLoading = false;
        if (consentShowedListener != null) {
            consentShowedListener.consentShowed();
        }
    }
}
