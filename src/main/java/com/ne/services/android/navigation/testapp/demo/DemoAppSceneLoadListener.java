/*
 * Reacts to the native map finishing a scene load. The map calls onSceneReady, which logs a debug
 * analytics event and tells the presenter's view that the scene is ready. When a map controller
 * exists, it then names the controller's camera and takes one of two branches. With saved state
 * details, it schedules a route restore shortly after. Without them, it chooses between an
 * in-app-purchase offer and an in-app-purchase ad. Either way it finally opens the ads consent
 * form if the shared AdsConsentLoader flags call for it.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.SceneError;
import com.ne.services.android.navigation.testapp.AdsConsentLoader;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

public class DemoAppSceneLoadListener implements MapController.SceneLoadListener {
    public final Activity activity;
    public final Context context;
    public final MapController mapController;
    /**
     * Null when there is nothing to restore; onSceneReady uses this to choose between the route
     * restore and the purchase prompts.
     */
    public final DemoAppViewInstanceStateDetails stateDetails;
    public final DemoAppPresenter presenter;

    public DemoAppSceneLoadListener(Activity activity,Context  context, MapController mapController, DemoAppViewInstanceStateDetails stateDetails, DemoAppViewModel viewModel, DemoAppPresenter presenter) {
        this.activity = activity;
        this.context = context;
        this.mapController = mapController;
        this.stateDetails = stateDetails;
        this.presenter = presenter;
    }

    /***
     * Implement this to know when map load.
     */
    @Override
    public void onSceneReady(int i, SceneError sceneError) {
        Context _this = context;
        // Stays the literal text "null" unless both the error object and its inner error exist, so
        // the analytics message always has a value.
        String sceneErrorMessage = "null";
        if (sceneError != null && sceneError.getError() != null) {
            sceneErrorMessage = sceneError.getError().toString();

        }
        // For scene 3 with no error this yields "AA scene id : 3, error : null".
        String eventMsg = "AA scene id : " + i + ", error : " + sceneErrorMessage;
        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("App Action(AA)", "AA onSceneReady()", eventMsg);
        AnalyticsHelper.getInstance().logEvent("debug_event", bundle);

        // The view is notified before the controller null check, so it hears about readiness even
        // without a map controller.
        DemoAppContract.View view = presenter.view;
        view.onSceneReady();
        if (mapController != null) {
            String cameraName = "map-camera";
            this.mapController.cameraName = cameraName;

            if (this.stateDetails != null) {
                // The restore is posted on the calling thread's looper with a 100 ms delay instead
                // of running inline; RouteRestoreRunnable receives this listener, whose public
                // fields hold the controller, state details and presenter.
                Handler handler = new Handler(Looper.myLooper());
                Runnable runnable = new RouteRestoreRunnable(this);
                handler.postDelayed(runnable, 100);
            }
            else {

                try {
                    Context context = _this;
                    // The limited-time offer wins when both the preference and the IAP helper
                    // allow it; otherwise the ad path is tried, so at most one of the two view
                    // calls happens.
                    if (Preferences.getShowLimitedTimeIntroOffer(context)
                            && IAPHelper.getInstance(context).isPremiumSubscriptionLimitedTimeIntroOfferAvailable(context)) {
                        view.onDisplayIAPOffer();
                    } else {
                        // 20 days in milliseconds
                        long adIntervalMillis = 1728000000L;
                        // 1,728,000,000 = 20 × 24 × 60 × 60 × 1000; onDisplayIAPAd runs only when
                        // the helper returns false for that span.
                        boolean isAdShownRecently = IAPHelper.isIapAdShownInBetweenXDays(context, adIntervalMillis);
                        if (!isAdShownRecently) {
                            view.onDisplayIAPAd();
                        }
                    }
                }
                catch (Exception e) {
                    // Any exception from the preference or IAP checks is printed and swallowed, so
                    // the consent step below still runs.
                    e.printStackTrace();
                }
            }

            try {
                // The form opens only when consent is requested, has not been shown yet and is not
                // loading, so a later scene load during or after the form does nothing here.
                if(AdsConsentLoader.getInstance().isShowConsent && !AdsConsentLoader.getInstance().isAlreadyShowedConsent && !AdsConsentLoader.getInstance().isConsentLoading)
                {
                    // Every callback only logs, and any exception thrown while starting the form
                    // is caught by the surrounding try.
                    AdsConsentLoader.getInstance().showConsentForm(activity, new AdsConsentLoader.ConsentFormCallback() {
                        @Override
                        public void onLoaded() {
                            Log.e("Consent Form", "Consent Form loaded successfully in sceneLoadListener");
                        }

                        @Override
                        public void onError(ConsentCallbackParams consentCallbackParams) {
                            Log.e("Consent Form", "Error: "+consentCallbackParams.toString());
                        }

                        @Override
                        public void onDismissed(ConsentCallbackParams consentCallbackParams) {
                            Log.e("Consent Form", "Form Closed successfully");
                        }

                        @Override
                        public void onOpened() {
                            Log.e("Consent Form", "Form Opened successfully");
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("Consent Form", "Error loading consent form in sceneLoadListener");
            }
        }


    }
}
