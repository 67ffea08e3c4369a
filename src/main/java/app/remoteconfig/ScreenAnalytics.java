package app.remoteconfig;

import androidx.lifecycle.ViewModel;
import com.belrarix.ads.GmsInterstitialAds;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;

/**
 * The onboarding summary's view model, whose class R8 lost: ContentLambda17
 * creates it and runs its two members once when the summary opens (OnboardingSummary's launched
 * effect). The screen name is the first commit's map setup name (ScreenTrackingCoroutine kind 4,
 * which no other screen reports); ads are the plain stand-in, so initializing them only marks them
 * initialized, as GmsInterstitialAds does.
 */
public final class ScreenAnalytics extends ViewModel {

    public final void setScreenAnalytics() {
        AnalyticsHelper.getInstance().setCurrentScreen("MapSetupScreen", null);
    }

    public final void initializeAds() {
        GmsInterstitialAds.isMobileAdsInitialized = true;
    }
}
