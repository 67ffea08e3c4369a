package com.belrarix.gpsdrivingroute.activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.amazon.device.iap.model.Receipt;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapActionListener;
import com.zentatec.ngx.map.maplistener.SKMapInternationalisationListener;
import com.zentatec.ngx.map.maplistener.SKMapScreenshotListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.zentatec.ngx.map.maplistener.SKPOIListener;
import com.zentatec.ngx.map.maplistener.SKPanListener;
import com.zentatec.ngx.map.maplistener.SKZoomListener;
import com.zentatec.ngx.poitracker.SKPOITrackerListener;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.belrarix.ads.VMSAdsListener;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentInformation;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentStatus;
import com.belrarix.gpsdrivingroute.ads.nativeads.UnifiedNativeAdFetcher;
import com.belrarix.gpsdrivingroute.amazoniaputil.AmazonSku;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.helper.FirebaseUpdateAsyncTask;
import com.belrarix.gpsdrivingroute.helper.InterstitialAdsHelper;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.promotion.PromotionAndOfferNotifications;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import com.belrarix.iap.ProductPurchaseData;
import java.util.Date;
import java.util.List;

public class StandardRouteActivity extends AppCompatActivity  implements SKCurrentPositionListener, SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener, SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener, SKMapInternationalisationListener, VMToolsTripTrackerListener, ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {
    boolean isPaused = false;
    boolean mScreenShotMode = false;

    public SKPosition currentPosition;
    int appFocusCount = 5;
    int AdShownCount = 0;
    int flooredInterstitialAdReRequestCount = 0;
    int normalInterstitialAdReRequestCount = 0;
    private UnifiedNativeAdFetcher mFlooredNativeAd;
    private UnifiedNativeAdFetcher mNormalNativeAd;
    private InterstitialAdsHelper mFlooredInterstitialAd;
    private InterstitialAdsHelper mNormalInterstitialAd;

    Dialog dialog_adLoading;

    // IAB products IDs
    static String SKU_IAB_THANK_DEVELOPER;
    static String SKU_PREMIUM_SUBSCRIPTION;
    static String SKU_SPECIAL_PREMIUM_SUBSCRIPTION;

    Handler handlerAdLoading;
    AnimationDrawable frameAnimation_Marker;
    Runnable runnableAdLoading;

    ActivityToOpen eSelectedActivity = ActivityToOpen.NONE;
    boolean mIsPremium = false;
    boolean mIsSubscription = false;
    String IAP_Analytic_TAG = "IAP Actions";
    String testDeviceId;

    private class ToastAdListener extends VMSAdsListener {
        private Context mContext;

        ToastAdListener(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void onAdFailed(int i) {
            Log.d("AdMob Interstitial ads", "onAdFailedToLoad : " + i);
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdImpression() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdOpened() {
        }
    }

    public void displayAd() {
        if (mFlooredInterstitialAd != null && mFlooredInterstitialAd.isInterstitialAdLoaded() || mNormalInterstitialAd != null && mNormalInterstitialAd.isInterstitialAdLoaded()) {
            if (!isPaused && appFocusCount > 5 && !mIsPremium && !(Preferences.getAppReviewAdRemovalStatus(this) == 4)) {
                if (mFlooredInterstitialAd != null && mFlooredInterstitialAd.isInterstitialAdLoaded()) {
                    dialogAdLoading();
                    Log.i("Ad Agent Name", "Ad Agent Interstitial Floored : " + mFlooredInterstitialAd.getMediationAdapterClassName());
                    mFlooredInterstitialAd.showInterstitialAds();
                } else if (mNormalInterstitialAd != null && mNormalInterstitialAd.isInterstitialAdLoaded()) {
                    dialogAdLoading();
                    Log.i("Ad Agent Name", "Ad Agent Interstitial Normal : " + mNormalInterstitialAd.getMediationAdapterClassName());
                    mNormalInterstitialAd.showInterstitialAds();
                }
                /* Save the current time */
                Preferences.saveAdShownTime(this, new Date().getTime());
                return;
            }


        }

        if (mFlooredInterstitialAd != null) {
            if (!(mFlooredInterstitialAd.isInterstitialAdLoaded())) {// reload the ads
                if (flooredInterstitialAdReRequestCount > 5 && !(Preferences.getAppReviewAdRemovalStatus(this) == 4)) {
                    if (DemoUtils.isInternetAvailable(this)) {
                        flooredInterstitialAdReRequestCount = 0;
                        loadFlooredInterstitialAds();
                    }
                }
            }
        }
        if (mNormalInterstitialAd != null) {
            if (!(mNormalInterstitialAd.isInterstitialAdLoaded())) {// reload the ads
                if (normalInterstitialAdReRequestCount > 5 && !(Preferences.getAppReviewAdRemovalStatus(this) == 4)) {
                    if (DemoUtils.isInternetAvailable(this)) {
                        normalInterstitialAdReRequestCount = 0;
                        loadNormalInterstitialAds();
                    }
                }
            }
        }

        LoadActivities(false);


    }

    private void removeSplashScreen() {
        unlockToolBar();
        handlerAdLoading.removeCallbacks(runnableAdLoading);
        if (null != frameAnimation_Marker)
            frameAnimation_Marker.stop();
        findViewById(R.id.chess_board_background).setVisibility(View.GONE);

        if (!Preferences.getFirebaseTokenUpdated(this)) {
            firebaseTokenUpdate();
        }

        zoomMyLocation();
        create_MapFields();

        if (Preferences.getFindRouteHelpStatus(this)) {
            show_HelpScreen1();
            Preferences.saveFindRouteHelpStatus(this, false);
        } else
            checkAdConsentInformationStatus();

    }

    private enum ActivityToOpen {
        APP_LOADING,
        APP_SEARCH,
        APP_SEARCH_RETURN,
        APP_COMPASS,
        APP_LOCATION,
        APP_TRIP_TRACKING,
        APP_PARKING,
        APP_ABOUT_US,
        APP_EXIT,APP_HEAT_MAP,
        NONE
    }

    public void call_ads()
    {
        eSelectedActivity = ActivityToOpen.APP_LOADING;
        displayAd();
    }

    public void create_MapFields() {
        /*Assign the my location update data's to their places*/
        assignLocationDetails();

    }

    private void firebaseTokenUpdate() {
        new FirebaseUpdateAsyncTask(this, Preferences.getBusinessRecentEmailId(this), Preferences.getFacebookUserToken(this)).execute();
    }

    public void createAds() {
        /*If consent not confirmed then wait the ads view*/
        if (VMSConsentInformation.getInstance(this).getConsentStatus() == VMSConsentStatus.UNKNOWN) {
            if (VMSConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown()) {
                return;
            }
        }
        /* No ads shows on Screenshot mode */
        if (mScreenShotMode) {
            return;
        }


        initializeFlooredInterstitialAds();
        initializeNormalInterstitialAds();
        initializeFlooredNativeAds();
        initializeNormalNativeAds();
        loadFlooredNativeAds();
        loadNormalNativeAds();

        int openedCount = Preferences.getAppLoadedCount(this);
        if (openedCount == 0) {
            Preferences.saveAppLoadedCount(this, 1);
        } else {
            openedCount++;
            Preferences.saveAppLoadedCount(this, openedCount);
            Log.e("app_opened", "" + openedCount);
            loadFlooredInterstitialAds();
            loadNormalInterstitialAds();
        }

    }

    private void initializeFlooredInterstitialAds() {
        String adId = getResources().getString(R.string.adMob_floored_interstitialId);
        mFlooredInterstitialAd = new InterstitialAdsHelper(this);
        mFlooredInterstitialAd.setInterstitialAdId(adId);
        mFlooredInterstitialAd.setInterstitialAdListener(new ToastAdListener(this) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdFailed(int i) {
                super.onAdFailed(i);
                Log.d("AdMob Interstitial ads", "onAdFailedToLoad : " + i);
                if (flooredInterstitialAdReRequestCount <= 5 && DemoUtils.isInternetAvailable(StandardRouteActivity.this)) {
                    loadFlooredInterstitialAds();
                    flooredInterstitialAdReRequestCount += 1;
                } else {
                    flooredInterstitialAdReRequestCount = 6;
                }
            }

            @Override
            public void onAdOpened() {
                sendAnalytics("Ad Action", "Interstitial shown", "Floored ad");
            }

            @Override
            public void onAdClosed() {
                if (dialog_adLoading != null)
                    if (dialog_adLoading.isShowing())
                        dialog_adLoading.dismiss();

                AdShownCount += 1;
                LoadActivities(true);

                flooredInterstitialAdReRequestCount = 0;
                loadFlooredInterstitialAds();
                appFocusCount = 0;
            }
        });
    }

    private void initializeNormalInterstitialAds() {

        String adId = getResources().getString(R.string.adMob_normal_interstitialId);
        mNormalInterstitialAd = new InterstitialAdsHelper(this);
        mNormalInterstitialAd.setInterstitialAdId(adId);
        mNormalInterstitialAd.setInterstitialAdListener(new ToastAdListener(this) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdFailed(int i) {
                super.onAdFailed(i);
                Log.d("AdMob Interstitial ads", "onAdFailedToLoad : " + i);
                if (normalInterstitialAdReRequestCount <= 5 && DemoUtils.isInternetAvailable(StandardRouteActivity.this)) {
                    loadNormalInterstitialAds();
                    normalInterstitialAdReRequestCount += 1;
                } else {
                    normalInterstitialAdReRequestCount = 6;
                }
            }

            @Override
            public void onAdOpened() {
                sendAnalytics("Ad Action", "Interstitial shown", "Normal ad");
            }

            @Override
            public void onAdClosed() {
                if (dialog_adLoading != null)
                    if (dialog_adLoading.isShowing())
                        dialog_adLoading.dismiss();

                AdShownCount += 1;

                LoadActivities(true);

                flooredInterstitialAdReRequestCount = 0;
                normalInterstitialAdReRequestCount = 0;
                loadFlooredInterstitialAds();
                loadNormalInterstitialAds();
                appFocusCount = 0;

            }
        });
    }

    public void loadFlooredInterstitialAds() {
        if (mFlooredInterstitialAd != null) {
            mFlooredInterstitialAd.loadInterstitialAds(this, getLocation());
        }
    }

    public void loadNormalInterstitialAds() {
        if (mNormalInterstitialAd != null) {
            mNormalInterstitialAd.loadInterstitialAds(this, getLocation());
        }
    }

    private Location getLocation() {
        if (currentPosition != null) {
            Location mLocation = new Location("gps");
            mLocation.setLatitude(currentPosition.getCoordinate().getLatitude());
            mLocation.setLongitude(currentPosition.getCoordinate().getLongitude());
            mLocation.setAltitude(currentPosition.getAltitude());
            mLocation.setSpeed((float) currentPosition.getSpeed());
            mLocation.setAccuracy((float) currentPosition.getHorizontalAccuracy());
            mLocation.setBearing((float) currentPosition.getHeading());
            return mLocation;
        } else
            return null;
    }

    private void initializeFlooredNativeAds() {
        String adId = getResources().getString(R.string.adMob_floored_nativeAdId);
        mFlooredNativeAd = new UnifiedNativeAdFetcher(adId, testDeviceId);
    }

    public void loadFlooredNativeAds() {
        if (mFlooredNativeAd != null && !(mFlooredNativeAd.isLoading())) {
            mFlooredNativeAd.loadAd(this);
        }
    }

    private void initializeNormalNativeAds() {
        String adId = getResources().getString(R.string.adMob_normal_nativeAdId);
        mNormalNativeAd = new UnifiedNativeAdFetcher(adId, testDeviceId);
    }

    public void loadNormalNativeAds() {
        if (mNormalNativeAd != null && !(mNormalNativeAd.isLoading())) {
            mNormalNativeAd.loadAd(this);
        }
    }

    public void dialogAdLoading() {
        dialog_adLoading = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog_adLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_adLoading.setContentView(R.layout.dialog_adloading);
        dialog_adLoading.setCancelable(false);
        dialog_adLoading.show();
    }

    public void Check_IAPAdRemoval()
    {
        if(Preferences.getFirstLaunch(this)){
            createAds();
        }else {
            if (!mIsPremium) {
                mIsPremium = Preferences.getIAPAdRemovalGoogleStatus(this);
                if(mIsPremium){
                    if(Preferences.getAppVirtualCurrency(this) > 5 ){
                        mIsPremium = true;
                    }else {
                        mIsPremium = false;
                        Preferences.saveIAPAdRemovalGoogleStatus(this,false);
                    }
                }
            }
            if (!mIsPremium)
                mIsPremium = Preferences.getAppReviewAdRemovalStatus(this) == 4;
            if (!mIsPremium) {
                createAds();
            }
        }

    }

    void handleVMSPurchasedProduct(List<ProductPurchaseData> huaweiPurchases) {
        for (ProductPurchaseData purchase : huaweiPurchases) {
            if (purchase.getProductId().equals(SKU_PREMIUM_SUBSCRIPTION)) {
                // bought the premium upgrade!
                Log.d("Standard Route Activity", "Purchase is premium upgrade. Congratulating user.");
                sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase premium subscription successful(Huawei)");
                mIsPremium = true;
                mIsSubscription = true;
                PromotionAndOfferNotifications.removePromotionAndOffersNotifications(this, SKU_PREMIUM_SUBSCRIPTION);
                continue;
            }
            if (purchase.getProductId().equals(SKU_SPECIAL_PREMIUM_SUBSCRIPTION)) {
                // bought the premium upgrade!
                Log.d("Standard Route Activity", "Purchase is special premium upgrade. Congratulating user.");
                sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase special premium subscription successful(Huawei)");
                mIsPremium = true;
                mIsSubscription = true;
                PromotionAndOfferNotifications.removePromotionAndOffersNotifications(this, SKU_SPECIAL_PREMIUM_SUBSCRIPTION);
                continue;
            }
            if (purchase.getProductId().equals(SKU_IAB_THANK_DEVELOPER)) {
                sendAnalytics(IAP_Analytic_TAG, "Thank developers", "successful " + getNoOfDaysSinceInstalled());
                if (!Preferences.getThankDevelopersPurchased(this)) {
                    alert(getResources().getString(R.string.text_purchase_thanks_developer_success));
                }
                Preferences.setThankDevelopersPurchased(this, true);
                mIsPremium = true;

            }

        }

    }

    public void updateCreditsInView(Receipt receipt) {
        if (receipt != null) {
            if (receipt.getSku().equalsIgnoreCase(AmazonSku.SMALL.getSku())) {
                // purchased small
                Preferences.saveAppVirtualCurrency(this, Preferences.getAppVirtualCurrency(this) + 100);
                sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable small successful(Amazon)");
            } else if (receipt.getSku().equalsIgnoreCase(AmazonSku.NORMAL.getSku())) {
                Preferences.saveAppVirtualCurrency(this, Preferences.getAppVirtualCurrency(this) + 200);
                sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable normal successful(Amazon)");
            } else if (receipt.getSku().equalsIgnoreCase(AmazonSku.LARGE.getSku())) {
                Preferences.saveAppVirtualCurrency(this, Preferences.getAppVirtualCurrency(this) + 300);
                sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable large successful(Amazon)");
            }

            mIsPremium = true;
            Preferences.saveIAPAdRemovalGoogleStatus(this, true);
            Check_IAPAdRemoval();
        }


    }
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


    void complain(String message) {
        alert("Error: " + message);

    }

    public void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        AlertDialog alertDialog = bld.create();
        alertDialog.show();
    }
}
