package com.belrarix.gpsdrivingroute.activity;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.SKCategories;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKMapSurfaceView;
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
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.search.SKSearchResult;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.helper.CustomRectShowcase;
import com.belrarix.gpsdrivingroute.helper.CustumcCircleShowcase;
import com.belrarix.gpsdrivingroute.helper.FreeCreditsCountryAsyncTask;
import com.belrarix.gpsdrivingroute.helper.ReviewAdRemoveAsyncTask;
import com.belrarix.gpsdrivingroute.helper.ToolbarActionItemTarget;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.promotion.RateThisAppDialog;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener,
        SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener,
        SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener, ActionBar.OnNavigationListener, OnStartDragListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    private boolean isHeatMapEnabled = false;
    public SKCategories.SKPOICategory[] heatMapCategories;
    public String openBusinessStoreUniqueId;
    ArrayList<BusinessPlacesData> mBusinessPlacesArrayList;
    private boolean skToolsNavigationInProgress;
    boolean isDeepLinkingOpened = false;

    private enum MapState {
        MAP_NORMAL, MAP_CHOOSE_LOCATION, MAP_SELECT_ALTERNATIVE, MAP_FULL_INSTRUCTION, MAP_NAVIGATION, MAP_HEAT_MAP,
        MAP_PRE_TRIP_TRACKING, MAP_TRIP_TRACKING, MAP_TRIP_REVIEW
    }

    public MapState currentMapState;
    ShowcaseView helpShowcaseView;
    ValueAnimator colorAnimation;


    private Toolbar mToolbar;
    private SKMapSurfaceView mapView;
    private ViewPager help_instruction_ViewPager;

    FloatingActionButton position_me_fab;
    RecyclerView placeSelectionRecyclerView;
    ImageView iv_POI_list;
    List<String> businessCategoriesUniqueId;

    public void handleUserAction(boolean isDone) {
        if (isDone) {
            help_instruction_ViewPager.setVisibility(View.GONE);
            Preferences.saveFirstLaunch(this, false);
            checkArityUIActivity();
        } else {
            // When not done, moves the help pager to the next page. Once done, the pager is
            // hidden, first launch is marked finished, and the next check runs.
            help_instruction_ViewPager.setCurrentItem(help_instruction_ViewPager.getCurrentItem() + 1);
        }
    }

    private void set_heatMap() {
        if (this.heatMapCategories != null) {
            mapView.showHeatMapsWithPoiType(this.heatMapCategories);
            currentMapState = MapState.MAP_HEAT_MAP;
            setActionBarItem();
            isHeatMapEnabled = true;
        }
    }

    private void closeHeatMap() {
        clearHeatMap();
    }

    /**
     * Drops the categories so set_heatMap does nothing until new ones are given, then returns the
     * action bar to the normal map state.
     */
    private void clearHeatMap() {
        mapView.clearHeatMapsDisplay();
        heatMapCategories = null;
        System.gc();
        currentMapState = MapState.MAP_NORMAL;
        setActionBarItem();
        isHeatMapEnabled = false;
    }

    private void sendAppOpenAnalytics() {
        long installedTime = Preferences.getAppInstalledDate(this);
        // A stored install date of 0 means none was saved yet. This first run stamps both the
        // install date and the last usage send time.
        if (installedTime == 0) {
            Preferences.saveAppInstalledDate(this, Calendar.getInstance().getTimeInMillis());
            Preferences.saveAppUsageUpdateDate(this, Calendar.getInstance().getTimeInMillis());
            sendAnalytics("App Actions", "App Usage", "Day 1");
        } else {
            long appUseDate = Preferences.getAppUsageUpdateDate(this);
            // 86400000 ms is one day, so at most one usage event is sent per 24 hours since the
            // last saved send. The reported day counts from install, starting at 1. For example,
            // 3.5 days after install the label is "Day 4".
            if ((Calendar.getInstance().getTimeInMillis() - appUseDate) > 86400000) {
                Preferences.saveAppUsageUpdateDate(this, Calendar.getInstance().getTimeInMillis());
                sendAnalytics("App Actions", "App Usage", "Day " + (int) (1 + Math.abs(Calendar.getInstance().getTimeInMillis() - installedTime) / 86400000));
            }
        }
    }

    long getNoOfDaysSinceInstalled() {
        long installedTime = Preferences.getAppInstalledDate(this);
        // Whole days since install, plus one, so install day is day 1. Math.abs keeps the result
        // positive if the clock is set before the install time.
        return 1 + Math.abs(Calendar.getInstance().getTimeInMillis() - installedTime) / 86400000;
    }

    private void sendAppUsageDaysAnalytics() {
        long daysFromInstall = getNoOfDaysSinceInstalled();

        // Checks run from the highest threshold down, and each records the highest threshold
        // already sent. Each milestone fires at most once. A user first seen at day 40 gets only
        // the 30-day event, not the 15-day one.
        if (daysFromInstall >= 60L && Preferences.getAnalyticsSentDaysValue(this) < 60L) {
            Bundle bundle = new Bundle();
            bundle.putLong("app_usage_days", daysFromInstall);
            AnalyticsHelper.getInstance().logEvent("app_usage_days_60", bundle);
            Preferences.setAnalyticsSentDaysValue(this, 60L);
        } else if (daysFromInstall >= 30L && Preferences.getAnalyticsSentDaysValue(this) < 30L) {
            Bundle bundle = new Bundle();
            bundle.putLong("app_usage_days", daysFromInstall);
            AnalyticsHelper.getInstance().logEvent("app_usage_days_30", bundle);
            Preferences.setAnalyticsSentDaysValue(this, 30L);
        } else if (daysFromInstall >= 15L && Preferences.getAnalyticsSentDaysValue(this) < 15L) {
            Bundle bundle = new Bundle();
            bundle.putLong("app_usage_days", daysFromInstall);
            AnalyticsHelper.getInstance().logEvent("app_usage_days_15", bundle);
            Preferences.setAnalyticsSentDaysValue(this, 15L);
        }
    }

    /**
     * Requests the review based ad removal details using the Firebase token
     */
    private void getAppReviewAdRemovalDetails() {

        String firebaseToken;
        int appReviewAdRemovalCheckFrame = Preferences.getAppReviewAdRemovalStatus(this);
        if (DemoUtils.isInternetAvailable(this)
                && (!Preferences.getIAPAdRemovalGoogleStatus(this))
                && (appReviewAdRemovalCheckFrame != 4 && appReviewAdRemovalCheckFrame != 5)) {
            firebaseToken = FirebaseInstanceId.getInstance().getToken();
            // The token can be null before Firebase has one ready. The request is then skipped and
            // retried on a later call.
            if (null != firebaseToken) {
                ReviewAdRemoveAsyncTask reviewAdRemoveAsyncTask = new ReviewAdRemoveAsyncTask(this);
                reviewAdRemoveAsyncTask.execute(firebaseToken);
            }
        }
    }

    /**
     * Requests the country details for offering credits using the Firebase token
     */
    private void getFreeCreditsCountryDetails() {

        String firebaseToken;
        int appCountryBasedFreeCreditsCheckFrame = Preferences.getAppCountryBasedFreeCreditsStatus(this);
        // Status 3 means the bonus was already granted, so the country request is not repeated
        // after that.
        if (DemoUtils.isInternetAvailable(this) && (appCountryBasedFreeCreditsCheckFrame != 3)) {
            firebaseToken = FirebaseInstanceId.getInstance().getToken();
            if (null != firebaseToken) {
                // Resets the status to 0 before the request runs. showFreeCreditsCountryDialog
                // acts only on status 1, so nothing is granted until the async task moves the
                // status on.
                Preferences.saveAppCountryBasedFreeCreditsStatus(this, 0);
                FreeCreditsCountryAsyncTask freeCreditsCountryAsyncTask = new FreeCreditsCountryAsyncTask(this);
                freeCreditsCountryAsyncTask.execute(firebaseToken);
            }
        }
    }

    /**
     * Adds the country based bonus credits when the country of the last known location is in the offer list
     */
    private void showFreeCreditsCountryDialog() {
        try {
            int appCountryBasedFreeCreditsCheckFrame = Preferences.getAppCountryBasedFreeCreditsStatus(this);
            if (appCountryBasedFreeCreditsCheckFrame == 1) {
                String lastKnownLatLong = Preferences.getAppLastKnownLocation(this);
                if (null != lastKnownLatLong) {
                    // The stored location is two decimal numbers joined by "@##@", latitude first.
                    // A value without the separator, or with non-numeric parts, throws here and
                    // the catch below ends the method with no status change.
                    String[] latLongArray = lastKnownLatLong.split("@##@");
                    SKCoordinate lastKnownPosition = new SKCoordinate(Double.parseDouble(latLongArray[0]), Double.parseDouble(latLongArray[1]));
                    SKSearchResult locationDetails = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(lastKnownPosition);
                    if (null != locationDetails) {
                        // getAddress() is not null-checked. If it returns null, the exception is
                        // swallowed by the catch below.
                        if (null != locationDetails.getAddress().getCountryCode()) {
                            List<String> countryCodesList = Preferences.getCountryBasedFreeCreditsCountryCodeList(this);
                            List<String> countryCodesBasedFreeCreditsList = Preferences.getCountryBasedFreeCreditsValueList(this);
                            if (null != countryCodesList && !countryCodesList.isEmpty() && null != countryCodesBasedFreeCreditsList && !countryCodesBasedFreeCreditsList.isEmpty()) {
                                int arrayIndex = 0;
                                for (; arrayIndex < countryCodesList.size(); arrayIndex++) {
                                    if (countryCodesList.get(arrayIndex).equalsIgnoreCase(locationDetails.getAddress().getCountryCode())) {
                                        // Status 3 is saved before the credits are added.
                                        // getFreeCreditsCountryDetails skips status 3, so the
                                        // bonus is granted at most once.
                                        Preferences.saveAppCountryBasedFreeCreditsStatus(this, 3);
                                        // The credit value is read at the matching index of a
                                        // second, parallel list, so both lists must keep the same
                                        // order and the value list must be at least as long as the
                                        // code list. A value that is not an integer throws
                                        // NumberFormatException, which the outer catch swallows
                                        // after status 3 is already saved.
                                        Preferences.saveAppVirtualCurrency(this, (Preferences.getAppVirtualCurrency(this) + Integer.parseInt(countryCodesBasedFreeCreditsList.get(arrayIndex))));
                                        sendAnalytics("App promotion", "Bonus Credits Country " + locationDetails.getAddress().getCountryCode(), "Bonus credits value " + countryCodesBasedFreeCreditsList.get(arrayIndex));
                                        break;
                                    }
                                }
                                // Reached only when the loop ran to the end without a break, so no
                                // country code matched. A match sets status 3 and leaves the index
                                // below the list size, so status 2 is written only on a miss.
                                if (arrayIndex == countryCodesList.size()) {
                                    Preferences.saveAppCountryBasedFreeCreditsStatus(this, 2);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendServerCallSpeedAnalytics(long timeDiff) {
        int delayLimit = 3;
        // Buckets the delay in ms into labels "< 3", "< 5", "< 10", "< 20" or ">= 20" seconds. For
        // example, 4200 ms is sent as "< 5 sec".
        if (timeDiff < 3000) {
            delayLimit = 3;
        } else if (timeDiff < 5000) {
            delayLimit = 5;
        } else if (timeDiff < 10000) {
            delayLimit = 10;
        } else if (timeDiff < 20000) {
            delayLimit = 20;
        } else {
            sendAnalytics("Server Actions", "Server Delay", ">= 20 sec");
            return;
        }
        sendAnalytics("Server Actions", "Server Delay", "< " + delayLimit + " sec");
    }

    public void sendOtherAppsAnalytics(String appName) {
        sendAnalytics("Other Apps", "Clicked", appName);
    }

    private void addPOIBusinessPlacesBitmap(ArrayList<BusinessPlacesData> poiList) {

        if (poiList.isEmpty()) {
            return;
        }

        // Saves the business category list as the default filter only when no filter was stored
        // before, so a user's own choice is kept.
        if (Preferences.getCategoryFilter(this) == null) {
            Preferences.saveCategoryFilter(this, businessCategoriesUniqueId);
        }

        for (BusinessPlacesData businessPlacesData : poiList) {
            mBusinessPlacesArrayList.add(businessPlacesData);
        }

        // After the copy, this is empty only if the shared list was already empty. The early
        // return above means a non-empty batch always takes the else branch.
        if (mBusinessPlacesArrayList.isEmpty()) {
            clearPOIBusinessPlacesBitmap();
        } else {
            iv_POI_list.setEnabled(true);
            if (!skToolsNavigationInProgress) {
                AnimationHelper.animateTranslateHorizontalOpen(iv_POI_list);
            }
            // When a store id is waiting to be opened, the first place in this batch with that id
            // opens its coupon screen. The id is cleared whether or not it matched, so it is tried
            // against only one batch.
            if (openBusinessStoreUniqueId != null) {
                for (BusinessPlacesData businessPlacesData : poiList) {
                    if (businessPlacesData.getStoreUniqueID().equals(openBusinessStoreUniqueId)) {
                        isDeepLinkingOpened = true;
                        callBusinessManagementListActivity("open_user_business_coupon", openBusinessStoreUniqueId);
                        openBusinessStoreUniqueId = null;
                        break;
                    }
                }
                dismissRouteProgressDialog();
                openBusinessStoreUniqueId = null;
            }
        }
    }

    private void clearPOIBusinessPlacesBitmap() {
        dismissRouteProgressDialog();
    }

    private void businessFirstLaunchStatus(final int fromPlace) {
        if (Preferences.getFirstLaunchMyBusiness(this)) {
            final Dialog friendsTrackingHelpDialog = new Dialog(this, R.style.AppTheme);
            friendsTrackingHelpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            friendsTrackingHelpDialog.setContentView(R.layout.layout_my_business_help);
            friendsTrackingHelpDialog.setCancelable(true);
            TextView tv_text_title = friendsTrackingHelpDialog.findViewById(R.id.tv_help_title);
            TextView tv_text_description = friendsTrackingHelpDialog.findViewById(R.id.tv_help_description);
            TextView tv_text_disclaimer = friendsTrackingHelpDialog.findViewById(R.id.tv_help_disclaimer);
            Button btn_getStarted = friendsTrackingHelpDialog.findViewById(R.id.bt_help_get_started);
            tv_text_title.setText(getResources().getString(R.string.text_title_BusinessPlaces));
            tv_text_description.setText(getResources().getString(R.string.text_description_BusinessPlaces));
            tv_text_disclaimer.setText(getResources().getString(R.string.text_disclaimer_BusinessPlaces));
            btn_getStarted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The business screen opens before the first-launch flag is cleared.
                    // Cancelling the dialog leaves the flag set, so the help shows again next
                    // time.
                    callBusinessManagementActivity(fromPlace, null, null);
                    Preferences.saveFirstLaunchMyBusiness(StandardRouteActivity.this, false);
                    friendsTrackingHelpDialog.dismiss();
                }
            });
            friendsTrackingHelpDialog.show();
        } else {
            callBusinessManagementActivity(fromPlace, null, null);
        }
    }

    private void showPrivacyPolicyDialog() {
        final Dialog privacyPolicyDialog = new Dialog(this, R.style.AppTheme);
        privacyPolicyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        privacyPolicyDialog.setContentView(R.layout.dialog_privacy_policy);
        privacyPolicyDialog.setCancelable(true);
        WebView wvPrivacyPolicy = (WebView) privacyPolicyDialog.findViewById(R.id.webView_privacy_policy);
        final ProgressBar pbPrivacyPolicy = (ProgressBar) privacyPolicyDialog.findViewById(R.id.pb_privacy_policy);
        wvPrivacyPolicy.loadUrl("http://www.routeapp-site.example/privacypolicy.html");
        wvPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pbPrivacyPolicy.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                privacyPolicyDialog.dismiss();
                Toast.makeText(StandardRouteActivity.this, getString(R.string.toastMsg_tryagain), Toast.LENGTH_SHORT).show();
            }
        });

        ImageView ivClosePrivacyPolicy = (ImageView) privacyPolicyDialog.findViewById(R.id.iv_close_privacy_policy);
        ivClosePrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyPolicyDialog.dismiss();
            }
        });

        privacyPolicyDialog.show();
    }


    private void createColorAnimation() {
        int colorFrom = getResources().getColor(R.color.red);
        int colorTo = getResources().getColor(R.color.dark_grey);
        // The color goes from red to dark grey in 1 s, then reverses, and repeats without end,
        // making the GPS button pulse until it is cancelled.
        colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(1000); // milliseconds
        colorAnimation.setInterpolator(new LinearInterpolator());
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
    }

    private void setGPSColorAnimation() {

        // The update listener is added only when the animation is not running.
        // removeGPSColorAnimation removes all listeners on cancel, so listeners do not pile up
        // across start and stop cycles. createColorAnimation must run first, or colorAnimation is
        // null here.
        if (!colorAnimation.isRunning()) {
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    position_me_fab.setBackgroundTintList(ColorStateList.valueOf((int) animator.getAnimatedValue()));
                }
            });
            colorAnimation.start();
        }

    }

    private void removeGPSColorAnimation() {
        // Only when it was running: resets the button tint to the accent color and hides the GPS
        // message. Calling this while stopped does nothing.
        if (colorAnimation != null && colorAnimation.isRunning()) {
            colorAnimation.removeAllListeners();
            colorAnimation.cancel();
            position_me_fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
            hideGPSUnavailableMessage();
        }
    }

    private void increaseReviewPoint(int typeOfNavigation) {
        // Once the review-by-score status is set, points stop growing and the dialog check is
        // skipped.
        if (!Preferences.getAppReviewByScoreStatus(this)) {
            // 1 adds route points and 2 adds navigation points toward the review prompt. Any other
            // value adds nothing but still runs the threshold check.
            if (typeOfNavigation == 1) {
                Preferences.saveRoutePointsForReview(this, Preferences.getRoutePointsForReview(this) + Preferences.getRoutePointsIncreaseForReview(this));
            } else if (typeOfNavigation == 2) {
                Preferences.saveNavigationPointsForReview(this, Preferences.getNavigationPointsForReview(this) + Preferences.getNavigationPointsIncreaseForReview(this));
            }
           RateThisAppDialog.reviewDialogPointsReachedCheck(this);
        }
    }

    private void show_HelpScreen1() {

        try {

            ToolbarActionItemTarget target = new ToolbarActionItemTarget(mToolbar, R.id.action_RouteOption);
            helpShowcaseView = new ShowcaseView.Builder(this)
                    .withMaterialShowcase()
                    .setTarget(target)
                    .setContentTitle(R.string.text_Route_FindRoute)
                    .setContentText(getResources().getString(R.string.text_route_option_help))
                    .setShowcaseDrawer(new CustumcCircleShowcase(getResources(), getResources().getDimension(R.dimen.custom_showcase_radius)))
                    .setStyle(R.style.CustomShowcaseTheme)
                    .setShowcaseEventListener(new OnShowcaseEventListener() {
                        @Override
                        public void onShowcaseViewHide(ShowcaseView showcaseView) {

                        }

                        @Override
                        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

                            // Hiding the first help screen builds the place selection list, then
                            // waits 500 ms for its rows to lay out before the second screen
                            // targets one.
                            initializeNavigationPlaceSelectionUI(false);
                            delay(1);
                        }

                        @Override
                        public void onShowcaseViewShow(ShowcaseView showcaseView) {
                        }

                        @Override
                        public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {
                        }
                    })
                    .build();

            helpShowcaseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    helpShowcaseView.hide();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void delay(int i) {
        // i is in steps of 500 ms, so delay(1) waits half a second.
        int millis = 500 * i;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The help targets the row at layout position 1. If that row is not laid
                        // out yet, the help chain stops here with no retry.
                        RecyclerView.ViewHolder currentPlaceViewHolder = placeSelectionRecyclerView.findViewHolderForLayoutPosition(1);
                        if (currentPlaceViewHolder != null) {
                            View currentPlaceView = currentPlaceViewHolder.itemView;
                            final LinearLayout llCurrentAddress = currentPlaceView.findViewById(R.id.ll_place_details);
                            ImageView iv_handle = currentPlaceView.findViewById(R.id.iv_handle);
                            show_HelpScreen2(llCurrentAddress, iv_handle);
                        }
                    }
                }, millis);
            }
        });
    }


    public void show_HelpScreen2(View target, final View handle) {

        ViewTarget viewTarget = new ViewTarget(target);

        helpShowcaseView = new ShowcaseView.Builder(getInstance())
                .withMaterialShowcase()
                .setTarget(viewTarget)
                .setContentTitle(R.string.text_Route_FindRoute)
                .setContentText(getResources().getString(R.string.text_search_choose_places_help))
                .setStyle(R.style.CustomShowcaseTheme)
                .setShowcaseDrawer(new CustomRectShowcase(getResources(), target.getWidth(), target.getHeight()))
                .setShowcaseEventListener(new OnShowcaseEventListener() {
                    @Override
                    public void onShowcaseViewHide(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

                        // Hiding this screen moves the help sequence on to the drag handle of the
                        // same row.
                        show_HelpScreen3(handle);
                    }

                    @Override
                    public void onShowcaseViewShow(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

                    }
                })
                .build();

        helpShowcaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpShowcaseView.hide();
            }
        });
    }
}
