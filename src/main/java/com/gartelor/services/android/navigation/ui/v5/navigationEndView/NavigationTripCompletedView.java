/*
 * Presents the end of a trip. subscribe registers a TripCompletedObserver on the view model's
 * isDestinationArrived flag, and showTripCompletedDialog opens a non-cancelable dialog with the
 * trip's distance, average speed, duration and badge. The dialog's button closes it. Depending on
 * showTripSummaryView, it then either opens NavigationTripSummaryBottomSheet through the
 * activity's fragment manager or shares the trip and cancels navigation through the dispatcher.
 * onDestroy undoes subscribe by removing the observer and dismissing any dialog still showing.
 */
package com.gartelor.services.android.navigation.ui.v5.navigationEndView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.gartelor.services.android.navigation.ui.v5.NavigationPresenter;
import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.gartelor.services.android.navigation.ui.v5.NavigationViewEventDispatcher;
import com.gartelor.services.android.navigation.ui.v5.NavigationViewModel;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import app.remoteconfig.TripCompletedObserver;

public class NavigationTripCompletedView extends RelativeLayout {
    public boolean tripCompletedShown = false;
    public static boolean isTripSummaryShowing = false;
    /**
     * Read when the dialog button is clicked, not when the dialog is built, so a later
     * isShowTripSummaryView call still changes what that click does.
     */
    public boolean showTripSummaryView = true;
    /**
     * Holds the most recent dialog; showTripCompletedDialog checks it so a second dialog is not
     * opened while one is showing, and onDestroy dismisses it.
     */
    public Dialog tripCompletedDialog;
    public NavigationViewModel viewModel;
    public NavigationPresenter presenter;
    public final DistanceFormatter distanceFormatter;
    /**
     * Kept so that onDestroy can unregister the same observer instance that subscribe registered.
     */
    public TripCompletedObserver destinationObserver;

    public NavigationTripCompletedView(Context context) {
        this(context, null);
    }

    public NavigationTripCompletedView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NavigationTripCompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.navigation_trip_completed_view, this);

        // The formatter uses the device language and the unit type of the device locale, with a
        // rounding increment of 50 passed to DistanceFormatter.
        LocaleUtils localeUtils = new LocaleUtils();
        String language = localeUtils.inferDeviceLanguage(getContext());
        String unitType = localeUtils.getUnitTypeForDeviceLocale(getContext());
        int roundingIncrement = 50;
        distanceFormatter = new DistanceFormatter(getContext(), language, unitType, roundingIncrement);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // bind has an empty body, so this inflation hook adds nothing beyond the superclass.
        bind();
    }

    public void bind() {
    }

    public void show() {
        this.setVisibility(VISIBLE);
    }

    public void hide() {
        this.setVisibility(GONE);
    }

    public void subscribe(NavigationViewModel navigationViewModel, NavigationView navigationView, NavigationViewEventDispatcher navigationViewEventDispatcher, NavigationPresenter navigationPresenter) {
        this.presenter = navigationPresenter;
        this.viewModel = navigationViewModel;
        // The observer is given this view, the view model, the navigation view and the dispatcher;
        // what happens on arrival is decided in TripCompletedObserver, not here.
        this.destinationObserver = new TripCompletedObserver(this, navigationViewModel, navigationView,
                navigationViewEventDispatcher);
        // The context is cast to LifecycleOwner, which throws ClassCastException if it is not one.
        // Calling subscribe twice registers a second observer, while only the last one is kept in
        // destinationObserver for removal.
        navigationViewModel.isDestinationArrived.observe(
                (LifecycleOwner) getContext(), destinationObserver);
    }

    public void onDestroy() {
        // viewModel is null only if subscribe never ran, and then there is no observer to remove.
        if (viewModel != null) {
            viewModel.isDestinationArrived.removeObserver(destinationObserver);
        }
        if (tripCompletedDialog != null && tripCompletedDialog.isShowing()) {
            tripCompletedDialog.dismiss();
        }
    }

    public void isShowTripSummaryView(boolean showing) {
        this.showTripSummaryView = showing;
    }

    public void showTripCompletedDialog(NavigationTripData tripData,
                                           NavigationView navigationView,
                                           NavigationViewEventDispatcher eventDispatcher) {
        // A dialog already on screen is left as it is; a dismissed one is replaced by a new
        // Dialog, so each call after dismissal rebuilds the views from tripData.
        if (tripCompletedDialog != null && tripCompletedDialog.isShowing()) {
            return;
        }
        tripCompletedDialog = new Dialog(getContext());
        tripCompletedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tripCompletedDialog.setContentView(R.layout.navigation_trip_completed_dialog);
        // Not cancelable: back presses and outside taps do not close it, so in this class the
        // button below is the only way out.
        tripCompletedDialog.setCancelable(false);
        if (tripCompletedDialog.getWindow() != null) {
            // Colour 0 is fully transparent, so the layout's own background shows instead of the
            // default dialog frame.
            tripCompletedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            if (NavigationUIUtils.isLandscape(getContext())) {
                int widthLimit = 640;
                // In landscape the width is the smaller of 70% of the screen width and 640 dp
                // converted to pixels. At 2400 px width and density 3 that is min(1680, 1920) =
                // 1680 px; at 3000 px and density 2 it is min(2100, 1280) = 1280 px.
                int maxWidth = Math.min((int) (getResources().getDisplayMetrics().widthPixels * 0.7),
                        (int) (widthLimit * getResources().getDisplayMetrics().density));
                tripCompletedDialog.getWindow().setLayout(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        TextView distanceTextView = tripCompletedDialog.findViewById(R.id.trip_distance_value_textView);
        TextView averageSpeedTextView = tripCompletedDialog.findViewById(R.id.trip_average_speed_value_textView);
        TextView durationTextView = tripCompletedDialog.findViewById(R.id.trip_duration_value_textView);

        distanceTextView.setText(tripData.getDistance());
        averageSpeedTextView.setText(tripData.getAverageSpeed());
        durationTextView.setText(tripData.getDuration());

        ImageView badgeImageView = tripCompletedDialog.findViewById(R.id.trip_badge_imageView);
        TextView badgeTextView = tripCompletedDialog.findViewById(R.id.trip_badge_textView);
        TextView badgeMessageTextView = tripCompletedDialog.findViewById(R.id.trip_badge_message_textView);

        // BADGE_ECO_DRIVER is the fallback when tripData carries no badge; when it does, all three
        // resources come from that badge.
        int imageResource = NavigationTripBadge.BADGE_ECO_DRIVER.getImageResource();
        int badgeNameResource = NavigationTripBadge.BADGE_ECO_DRIVER.getBadgeName();
        int badgeMessageResource = NavigationTripBadge.BADGE_ECO_DRIVER.getMessage();
        if (tripData.getBadge() != null) {
            imageResource = tripData.getBadge().getImageResource();
            badgeNameResource = tripData.getBadge().getBadgeName();
            badgeMessageResource = tripData.getBadge().getMessage();
        }
        badgeImageView.setImageResource(imageResource);
        badgeTextView.setText(badgeNameResource);
        badgeMessageTextView.setText(badgeMessageResource);

        Button shareTripButton = tripCompletedDialog.findViewById(R.id.trip_continue_button);
        shareTripButton.setOnClickListener(l -> {
            // The dialog is dismissed before either branch runs, so it closes whether the sheet
            // opens or navigation is cancelled.
            tripCompletedDialog.dismiss();
            if (showTripSummaryView) {
                showTripSummaryBottomSheet(tripData, navigationView, eventDispatcher);
            } else if (eventDispatcher != null) {
                eventDispatcher.onNavigationShare(tripData);
                eventDispatcher.onCancelNavigation(false);
            }
        });

        tripCompletedDialog.show();
    }

    public void showTripSummaryBottomSheet(NavigationTripData tripData,
                                              NavigationView naNavigationView,
                                              NavigationViewEventDispatcher naNavigationEventDispatcher) {
        FragmentActivity appCompatActivity;
        FragmentManager supportFragmentManager = null;
        // A context that is not a FragmentActivity leaves the manager null, and nothing is
        // shown.
        try {
            appCompatActivity = (FragmentActivity) getContext();
        } catch (ClassCastException thrown) {
            appCompatActivity = null;
            Log.e("NavigationTripCompleted", "Context is not a FragmentActivity", thrown);
        }

        if (appCompatActivity != null) {
            supportFragmentManager = appCompatActivity.getSupportFragmentManager();
        }

        if (supportFragmentManager != null) {
            // The sheet receives the trip data and the same navigation view and dispatcher, and is
            // added under its TAG.
            NavigationTripSummaryBottomSheet.newInstance(
                    tripData, naNavigationView, naNavigationEventDispatcher
            ).show(supportFragmentManager, NavigationTripSummaryBottomSheet.TAG);
        }
    }

}
