/*
 * A top panel for the route screen that lets the user pick a travel mode, manage the list of route
 * points and open route preferences. It inflates its layout in the constructor, binds views and
 * builds animations in onFinishInflate, and needs subscribe to supply the view model and presenter
 * before show, clicks or adapter callbacks run. A mode pick goes through setSelectedTravelMode,
 * which stores the mode in shared preferences so show can restore it later, and then through
 * returnToFindRoute, which moves the presenter back to finding a route. While attached, it listens
 * to a preferences file and a broadcast receiver, and updateLayoutVisibility hides mode rows whose
 * routing profile is off.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.placeselectionhelper.ItemTouchHelperCallback;
import com.ne.services.android.navigation.testapp.placeselectionhelper.OnStartDragListener;
import com.belrarix.offlinemapnavigationtracker.presentation.route_preference.RoutePreferenceActivity;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.AppBroadcastReceiver;
import androidx.core.content.ContextCompat;
import app.remoteconfig.RouteOptionRefresher;
import app.remoteconfig.RoutePreferenceListener;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Handles clicks for its own buttons and acts as the drag, search and redraw callback for the
 * route-point adapter, which receives this instance in initRoutePointsAdapter.
 */
public class RouteOptionTopView extends ConstraintLayout implements View.OnClickListener, OnStartDragListener {
    public static final int DEFAULT_INT = 0x00000000;
    public AnimationSet showAnimation;
    public AnimationSet hideAnimation;
    public LinearLayout settingsLayout;
    public LinearLayout drivingLayout;
    public LinearLayout bicyclingLayout;
    public LinearLayout walkingLayout;
    public LinearLayout truckLayout;
    public LinearLayout motorScooterLayout;
    public LinearLayout motorcycleLayout;
    public RecyclerView routePointsRecyclerView;
    public LinearLayoutManager layoutManager;
    public RouteOptionPlacesAdapter placesAdapter;
    public ItemTouchHelper itemTouchHelper;
    public FloatingActionButton backButton;
    public DemoAppViewModel viewModel;
    public DemoAppPresenter presenter;
    /**
     * Routing mode string for the current pick. It starts as auto and is replaced by show, from
     * the stored preference, or by a mode click; setSelectedTravelMode assigns one of six values.
     */
    public String travelMode = "auto";
    /**
     * Kept apart from the adapter so that an adapter built later by initRoutePointsAdapter starts
     * with the same click state.
     */
    public boolean clickEnabled = true;
    /**
     * Both listeners are created once per view, so the instances registered on attach are the same
     * ones unregistered on detach. SharedPreferences holds its listeners weakly, so this field is
     * also what keeps the preference listener alive.
     */
    public final RoutePreferenceListener preferenceListener = new RoutePreferenceListener(this);
    public final AppBroadcastReceiver routePreferenceReceiver = new AppBroadcastReceiver(7, this);

    public RouteOptionTopView(Context context) {
        this(context, null);
    }

    public RouteOptionTopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RouteOptionTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation adds the children to this view. The findViewById calls in bind only work after
        // this, and onFinishInflate runs after it.
        View.inflate(getContext(), R.layout.route_option_top_view_layout, this);
    }

    /**
     * Static helper that forwards one analytics event to the shared AnalyticsHelper instance;
     * every branch of onClick logs through it.
     */
    public static void logEvent2(String eventName, Bundle properties) {
        AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance();
        analyticsHelper.logEvent(eventName, properties);
    }

    /**
     * Looks up the mode rows, settings row, back button and list, and makes this view their click
     * handler. The list gets a vertical layout manager. The method ends by hiding mode rows whose
     * profile is off, so the first layout already matches the stored profile settings.
     */
    public void bind() {
        routePointsRecyclerView = findViewById(R.id.route_points_recycler_view);
        backButton = findViewById(R.id.route_option_back_imageButton);
        drivingLayout = findViewById(R.id.ll_driving);
        bicyclingLayout = findViewById(R.id.ll_bicycling);
        walkingLayout = findViewById(R.id.ll_walking);
        truckLayout = findViewById(R.id.ll_truck);
        motorScooterLayout = findViewById(R.id.ll_motor_scooter);
        motorcycleLayout = findViewById(R.id.ll_motorcycle);
        settingsLayout = findViewById(R.id.ll_settings);
        backButton.setOnClickListener(this);
        drivingLayout.setOnClickListener(this);
        bicyclingLayout.setOnClickListener(this);
        walkingLayout.setOnClickListener(this);
        truckLayout.setOnClickListener(this);
        motorScooterLayout.setOnClickListener(this);
        motorcycleLayout.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        routePointsRecyclerView.setLayoutManager(layoutManager);
        updateLayoutVisibility();
    }

    /**
     * Shared last step of every mode click and of onReDrawAnnotation. It sets the presenter to
     * FIND_ROUTE, closes the menu button, then calls the view model's route-point check. It needs
     * subscribe to have run first.
     */
    public final void returnToFindRoute() {
        presenter.viewState = ViewPresenter.PresenterState.FIND_ROUTE;
        presenter.view.closeMenuFab();
        viewModel.isCheckRoutePointsFromRouteOption();
    }


    public void changePlaceAddRecyclerViewHeight() {
        int size = viewModel.getSelectedRoutePointsList().size();
        // Up to four points, the list wraps its content. With more, the height is fixed so the
        // list scrolls inside the panel. For example, a density of 2.0 gives 2 * 425 = 850 pixels.
        if (size <= 4) {
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            routePointsRecyclerView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams layoutParams = routePointsRecyclerView.getLayoutParams();
            layoutParams.height = (int) (getResources().getDisplayMetrics().density * 425);
            routePointsRecyclerView.setLayoutParams(layoutParams);
        }
        // Scrolls using the point count, so the last point comes into view after a point is added.
        routePointsRecyclerView.scrollToPosition(viewModel.getSelectedRoutePointsList().size());
    }

    /**
     * Clears the selection on each view. setSelectedTravelMode calls this before marking one view,
     * so at most one selector is selected afterwards.
     */
    public void deSelectTravelMode(View[] views) {
        for (View v : views)
            v.setSelected(false);
    }

    /**
     * Stores the flag and pushes it to the current adapter if there is one. Before the first show,
     * only the field changes, and initRoutePointsAdapter applies it later.
     */
    public void enableAddPoint(boolean flag) {
        clickEnabled = flag;
        if (placesAdapter != null)
            placesAdapter.setEnableClick(flag);
    }

    /**
     * Does nothing unless the panel is VISIBLE, so repeated calls don't replay the animation. It
     * must not run before onFinishInflate has built hideAnimation.
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            startAnimation(hideAnimation);
            setVisibility(INVISIBLE);
        }
    }

    /**
     * Builds a new adapter over the view model's selected-points list, with this view as its
     * callback, and applies the stored click flag. A new ItemTouchHelper is made for each adapter
     * because its callback wraps that adapter.
     */
    public void initRoutePointsAdapter() {
        placesAdapter = new RouteOptionPlacesAdapter(getContext(), viewModel.getSelectedRoutePointsList(), this);
        routePointsRecyclerView.setAdapter(placesAdapter);
        placesAdapter.setEnableClick(clickEnabled);
        // The previous helper is detached first so that two helpers never handle drags on the same
        // list.
        if (itemTouchHelper != null)
            itemTouchHelper.attachToRecyclerView(null);
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(placesAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        itemTouchHelper = helper;
        // Attach the touch helper to the list, detaching it from a previous list first
        helper.attachToRecyclerView(routePointsRecyclerView);
    }

    /**
     * Does nothing until the first show, because the adapter is only created there. After that, it
     * redraws every row and resizes the list for the new point count.
     */
    public void notifyDataChanged() {
        if (placesAdapter != null) {
            placesAdapter.notifyDataSetChanged();
            changePlaceAddRecyclerViewHeight();
        }
    }

    /**
     * This is not a View callback, so it runs only when the host forwards an activity result. 1001
     * is the request code used when onClick opens the preferences screen. The refresh is posted to
     * run later on the UI thread's queue.
     */
    public void onActivityResult(final int requestCode, final int resultCode) {
        if (requestCode == 1001) {
            post(new RouteOptionRefresher(this, 0));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        final Context context = getContext();
        // The same file name is used in onDetachedFromWindow. The names must match so that
        // unregistration reaches the store the listener was added to.
        final SharedPreferences preferences = context.getSharedPreferences("route_preferences", Context.MODE_PRIVATE);
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        IntentFilter intentFilter = new IntentFilter("com.belrarix.offlinemapnavigationtracker.ROUTE_PREFERENCES_UPDATED");
        ContextCompat.registerReceiver(
                context,
                routePreferenceReceiver,
                intentFilter,
                null,
                null,
                4);

        // Profiles may have changed while the view was detached, so the mode rows are filtered
        // again on each attach.
        updateLayoutVisibility();
    }

    /**
     * Each mode branch sets the mode, marks its selector, returns to route finding and logs one
     * analytics event. The index passed to setSelectedTravelMode must match that selector's slot
     * in its array: walking is 1 and bicycling is 2, although bind looks up bicycling before
     * walking.
     */
    @Override
    public void onClick(View v) {
        Bundle userActivity;
        int id = v.getId();

        // Back toggles the presenter's choose-on-map state and resets the view model's
        // choose-on-map model. It leaves the travel mode unchanged.
        if (id == R.id.route_option_back_imageButton) {
            presenter.toggleChooseOnMap();
            viewModel.setChooseOnMapModel();
        } else if (id == R.id.ll_driving) {
            travelMode = "auto";
            setSelectedTravelMode(0);
            returnToFindRoute();
            userActivity = AnalyticsConstants.getAnalyticsBundle("Driving Mode(DM)",
                    "DM car", null);
            logEvent2("user_activity", userActivity);

        } else if (id == R.id.ll_walking) {
            travelMode = "pedestrian";
            setSelectedTravelMode(1);
            returnToFindRoute();
            userActivity = AnalyticsConstants.getAnalyticsBundle("Driving Mode(DM)",
                    "DM walk", null);
            logEvent2("user_activity", userActivity);

        } else if (id == R.id.ll_bicycling) {
            travelMode = "bicycle";
            setSelectedTravelMode(2);
            returnToFindRoute();
            userActivity = AnalyticsConstants.getAnalyticsBundle("Driving Mode(DM)",
                    "DM cycle", null);
            logEvent2("user_activity", userActivity);

        } else if (id == R.id.ll_truck) {
            travelMode = "truck";
            setSelectedTravelMode(3);
            returnToFindRoute();
            userActivity = AnalyticsConstants.getAnalyticsBundle("Driving Mode(DM)",
                    "DM truck", null);
            logEvent2("user_activity", userActivity);

        } else if (id == R.id.ll_motor_scooter) {
            travelMode = "motor_scooter";
            setSelectedTravelMode(4);
            returnToFindRoute();
            userActivity = AnalyticsConstants.getAnalyticsBundle("Driving Mode(DM)",
                    "DM motor_scooter", null);
            logEvent2("user_activity", userActivity);

        } else if (id == R.id.ll_motorcycle) {
            travelMode = "motorcycle";
            setSelectedTravelMode(5);
            returnToFindRoute();
            userActivity = AnalyticsConstants.getAnalyticsBundle("Driving Mode(DM)",
                    "DM motorcycle", null);
            logEvent2("user_activity", userActivity);
        } else if (id == R.id.ll_settings) {
            // With an Activity context, the preferences screen opens for a result under code 1001,
            // so onActivityResult can post a refresh on return. With any other context the screen
            // is only started, and no result comes back by this path.
            if (getContext() instanceof Activity)
                ((Activity) getContext()).startActivityForResult(new Intent(getContext(), RoutePreferenceActivity.class), 1001);
            else {
                Intent intent = new Intent(getContext(), RoutePreferenceActivity.class);
                getContext().startActivity(intent);
            }
            userActivity = AnalyticsConstants.getAnalyticsBundle("Route Setting(RS)",
                    "RS Opened", "RS Opened From Top View");
            logEvent2("route_setting", userActivity);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final Context context = getContext();
        final SharedPreferences preferences = context.getSharedPreferences("route_preferences", Context.MODE_PRIVATE);
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        // Pairs with the registration in onAttachedToWindow. unregisterReceiver throws for a
        // receiver that is not registered, so the two calls must stay paired.
        context.unregisterReceiver(routePreferenceReceiver);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound before the animations are built. Both must exist before show or hide
        // runs.
        bind();
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(340);

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(400);

        // Translation values are raw pixels, not scaled by density. The panel slides 400 pixels up
        // when hiding and comes down from 400 pixels above when shown.
        Animation slideOutUpAnimation = new TranslateAnimation(0, 0, 0, -400);
        slideOutUpAnimation.setDuration(340);
        slideOutUpAnimation.setInterpolator(new AccelerateInterpolator());

        Animation slideUpAnimation = new TranslateAnimation(0, 0, -400, 0);
        slideUpAnimation.setInterpolator(new DecelerateInterpolator());
        slideUpAnimation.setDuration(400);

        // Slide and fade run together. In the hide set the fade lasts longer (400 ms against 340
        // ms); in the show set the slide does.
        hideAnimation = new AnimationSet(true);
        hideAnimation.addAnimation(slideOutUpAnimation);
        hideAnimation.addAnimation(fadeOut);

        showAnimation = new AnimationSet(true);
        showAnimation.addAnimation(slideUpAnimation);
        showAnimation.addAnimation(fadeIn);
    }

    @Override
    public void onPlaceDeleted(RoutePointData data) {

    }

    @Override
    public void onPlaceDeleted(List<RoutePointData> routePoints) {

    }

    /**
     * Treated the same as a mode click: the presenter goes back to the find-route state.
     */
    @Override
    public void onReDrawAnnotation(List<RoutePointData> routePoints) {
        returnToFindRoute();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Start dragging the given item if the callback allows it
        itemTouchHelper.startDrag(viewHolder);

        // While a row is dragged, the delete icon and both bullet lines of every laid-out row fade
        // to fully transparent together over 200 ms. Each child is cast to ItemViewHolder, so the
        // list must hold only that holder type.
        AnimatorSet set = new AnimatorSet();
        ArrayList<Animator> animatorList = new ArrayList<>(routePointsRecyclerView.getChildCount());

        for (int i = 0, n = routePointsRecyclerView.getChildCount(); i < n; i++) {
            View view = routePointsRecyclerView.getChildAt(i);
            RecyclerView.ViewHolder childHolder = routePointsRecyclerView.getChildViewHolder(view);
            if (childHolder != null) {
                RouteOptionPlacesAdapter.ItemViewHolder holder = (RouteOptionPlacesAdapter.ItemViewHolder) childHolder;
                ObjectAnimator deleteFade = ObjectAnimator.ofFloat(holder.iv_place_delete, "alpha", 0f);
                animatorList.add(deleteFade);
                ObjectAnimator bulletTopFade = ObjectAnimator.ofFloat(holder.view_bullet_top, "alpha", 0f);
                animatorList.add(bulletTopFade);
                ObjectAnimator bulletBottomFade = ObjectAnimator.ofFloat(holder.view_bullet_bottom, "alpha", 0f);
                animatorList.add(bulletBottomFade);
            }
        }

        set.playTogether(animatorList);
        set.setDuration(200);
        set.start();
    }

    @Override
    public void onStartSearch(int positionIndicator, RoutePointData.PlaceCategory category) {
        presenter.viewState = ViewPresenter.PresenterState.PLACE_SELECTION;
        presenter.hideRouteInfoBottomSheet();
        presenter.showPlaceSelectionView(true);
        presenter.view.setPlaceSelectionViewPagerCurrentItem(0);
        presenter.view.showHideRouteOptionTopView(false);
        viewModel.gettingRouteCanceled();
        viewModel.setChooseOnMapCategory(positionIndicator, category);
        viewModel.storeSelectedRoutePoint(positionIndicator, category);
    }

    /**
     * Input must be 0 to 5, the index into the selector array; any other value throws
     * ArrayIndexOutOfBoundsException before the mode is set. The order is 0 auto, 1 pedestrian, 2
     * bicycle, 3 truck, 4 motor_scooter, 5 motorcycle.
     */
    public void setSelectedTravelMode(int input) {
        View[] views = {
                findViewById(R.id.driving_selector),
                findViewById(R.id.walking_selector),
                findViewById(R.id.bicycling_selector),
                findViewById(R.id.truck_selector),
                findViewById(R.id.motor_scooter_selector),
                findViewById(R.id.motorcycle_selector),
        };
        deSelectTravelMode(views);
        views[input].setSelected(true);
        switch (input) {
            case 0:
                travelMode = "auto";
                break;
            case 1:
                travelMode = "pedestrian";
                break;
            case 2:
                travelMode = "bicycle";
                break;
            case 3:
                travelMode = "truck";
                break;
            case 4:
                travelMode = "motor_scooter";
                break;
            case 5:
                travelMode = "motorcycle";
                break;
            default:
                break;
        }
        // The mode is saved on every selection. show reads it back through
        // Utils.getDrivingProfileSharedPreference, so a mode picked here is restored the next time
        // the panel opens.
        Utils.setDrivingProfileSharedPreference(getContext(), travelMode);
    }


    /**
     * Only an INVISIBLE panel takes the full path: it becomes visible, animates in, gets a new
     * adapter, refreshes the mode rows, restores the stored mode and sizes the list. A VISIBLE or
     * GONE panel keeps its visibility and only refreshes click state and rows.
     */
    public void show() {
        if (getVisibility() == INVISIBLE) {
            setVisibility(VISIBLE);
            startAnimation(showAnimation);
            initRoutePointsAdapter();
            updateLayoutVisibility();
            travelMode = Utils.getDrivingProfileSharedPreference(getContext());
            // Maps the stored string back to a selector index. Any other string, including auto,
            // falls to index 0, driving.
            switch (travelMode) {
                case "truck":
                    setSelectedTravelMode(3);
                    break;
                case "motor_scooter":
                    setSelectedTravelMode(4);
                    break;
                case "bicycle":
                    setSelectedTravelMode(2);
                    break;
                case "motorcycle":
                    setSelectedTravelMode(5);
                    break;
                case "pedestrian":
                    setSelectedTravelMode(1);
                    break;
                default:
                    setSelectedTravelMode(0);
                    break;
            }

            placesAdapter.notifyDataSetChanged();
            changePlaceAddRecyclerViewHeight();
        } else {
            if (placesAdapter != null)
                placesAdapter.setEnableClick(clickEnabled);
            notifyDataChanged();
        }
    }

    /**
     * Must be called before show, returnToFindRoute, or any click or adapter callback, because all
     * of them use viewModel or presenter.
     */
    public void subscribe(DemoAppViewModel viewModel, DemoAppPresenter presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;
    }

    /**
     * Reads one flag per routing profile through Utils.getRoutingProfile, with profile names from
     * string resources, and shows only the rows whose profile is on. The settings row stays
     * visible whatever the profiles are.
     */
    public void updateLayoutVisibility() {
        final Context context = getContext();
        final String RoutingProfileCar = context.getString(R.string.profile_car);
        final String RoutingProfileBicycle = context.getString(R.string.profile_bicycle);
        final String RoutingProfileWalk = context.getString(R.string.profile_walk);
        final String RoutingProfileTruck = context.getString(R.string.profile_truck);
        final String RoutingProfileMotorcycle = context.getString(R.string.profile_motorcycle);
        final String RoutingProfileMotorscooter = context.getString(R.string.profile_motorscooter);
        final boolean car = Utils.getRoutingProfile(context, RoutingProfileCar);
        final boolean bicycle = Utils.getRoutingProfile(context, RoutingProfileBicycle);
        final boolean walk = Utils.getRoutingProfile(context, RoutingProfileWalk);
        final boolean truck = Utils.getRoutingProfile(context, RoutingProfileTruck);
        final boolean motorcycle = Utils.getRoutingProfile(context, RoutingProfileMotorcycle);
        final boolean motorscooter = Utils.getRoutingProfile(context, RoutingProfileMotorscooter);

        drivingLayout.setVisibility(car ? VISIBLE : GONE);
        bicyclingLayout.setVisibility(bicycle ? VISIBLE : GONE);
        walkingLayout.setVisibility(walk ? VISIBLE : GONE);
        truckLayout.setVisibility(truck ? VISIBLE : GONE);
        motorcycleLayout.setVisibility(motorcycle ? VISIBLE : GONE);
        motorScooterLayout.setVisibility(motorscooter ? VISIBLE : GONE);

        settingsLayout.setVisibility(VISIBLE);
    }
}
