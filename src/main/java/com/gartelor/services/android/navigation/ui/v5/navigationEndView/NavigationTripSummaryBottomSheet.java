/*
 * Shows a trip summary as a bottom sheet and frames the finished route on the navigation view's
 * map behind it. newInstance puts the trip data into the arguments and sets the view and
 * dispatcher fields, and onCreate reads the trip data back. onViewCreated then expands the sheet,
 * fills in the text and badge and wires the buttons. After that it draws the route polyline and
 * the start and finish markers, and eases the camera over the route's bounds. Sharing either hands
 * the trip data to the dispatcher at once, or first collapses the sheet and captures a map frame;
 * onDetach drops the view reference.
 */
package com.gartelor.services.android.navigation.ui.v5.navigationEndView;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.gartelor.services.android.navigation.ui.v5.NavigationViewEventDispatcher;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.AnchorTypes;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.remoteconfig.FloatUtil;
import app.remoteconfig.MarkerCallback;
import app.remoteconfig.MarkerOptions;
import app.remoteconfig.MultiCallbackListener;
import app.remoteconfig.PolylineOptionsBuilder;
import app.remoteconfig.TripSummaryClickListener;

public class NavigationTripSummaryBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "NavigationTripSummaryBottomSheet";

    public CardView shareSectionCard;
    public ConstraintLayout shareConstraintLayout;

    /**
     * Filled lazily by initBottomSheetBehavior once the dialog exists; stays null while there is
     * no dialog.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public ImageView shareImageButton;
    public TextView titleTextView;
    public TextView locationTextView;
    public ImageView badgeImageView;
    public TextView badgeNameTextView;
    public TextView badgeMessageTextView;
    public TextView distanceTextView;
    public TextView durationTextView;
    public TextView speedLabelTextView;
    public TextView averageSpeedTextView;
    public TextView topSpeedTextView;
    public TextView elevationGainLabelTextView;
    public TextView elevationGainTextView;
    public ImageView elevationGainImageView;
    public Button shareButton;
    public Button notNowButton;

    /**
     * Read back from the arguments in onCreate; null if the arguments hold no trip data.
     */
    public NavigationTripData tripData;
    public NavigationView navigationView;
    public NavigationViewEventDispatcher eventDispatcher;

    public static NavigationTripSummaryBottomSheet newInstance(NavigationTripData NavigationTripData,
                                                        NavigationView navigationView,
                                                        NavigationViewEventDispatcher naNavigationEventDispatcher) {
        NavigationTripSummaryBottomSheet fragment = new NavigationTripSummaryBottomSheet();
        Bundle args = new Bundle();
        // Only the trip data goes into the arguments. The view and dispatcher are plain fields, so
        // they are lost if the fragment is rebuilt; retaining the instance keeps the dispatcher
        // across configuration changes, while the view is dropped when the fragment detaches.
        args.putParcelable("tripData", NavigationTripData);
        fragment.navigationView = navigationView;
        fragment.eventDispatcher = naNavigationEventDispatcher;
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets dialog style 2 with the bottom sheet theme; it is done in onCreate because a
        // DialogFragment style must be set before its dialog is created.
        setStyle(2, R.style.AppBottomSheetDialogTheme);
        Bundle bundle = getArguments();

        // Arguments are missing only when the fragment was not made through newInstance;
        // navigation is then cancelled and the sheet dismissed, but only when a dispatcher is set.
        if (bundle != null) {
            tripData = bundle.getParcelable("tripData");
        } else if (eventDispatcher != null) {
            eventDispatcher.onCancelNavigation(false);
            this.dismiss();
        }

        // Not cancelable, so only the buttons wired below close the sheet.
        setCancelable(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the map view reference on detach; later code treats a null navigationView as
        // having no map.
        navigationView = null;
    }

    /**
     * Inflates the trip summary layout.
     *
     * @param inflater           use to inflate the view
     * @param container          parent of the inflated layout
     * @param savedInstanceState saved state, not used
     * @return the inflated layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.navigation_trip_summary_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initBottomSheetBehavior does nothing once the behavior has been found, so the repeated
        // calls below only matter if the dialog was not ready earlier.
        initBottomSheetBehavior();
        if (bottomSheetBehavior != null) {
            // Not hideable, so the sheet cannot be dragged away.
            bottomSheetBehavior.setHideable(false);
        }
        Dialog dialog = getDialog();
        View bottomSheet = null;
        if (dialog != null) {
            bottomSheet = dialog.findViewById(com.belrarix.offlinemapnavigationtracker.R.id.design_bottom_sheet);
        }
        // Colour 0 makes the sheet container transparent, so the layout's own shape shows through.
        if (bottomSheet != null) {
            (bottomSheet).setBackgroundColor(0);
        }
        if (NavigationUIUtils.isLandscape(getContext())) {
            initBottomSheetBehavior();
            if (bottomSheetBehavior != null) {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // In landscape the collapsed height is half the screen height in pixels; for
                // example 1080 px gives 540 px.
                int screenHeight = (int) (displayMetrics.heightPixels * 0.5);
                bottomSheetBehavior.setPeekHeight(screenHeight);
            }
        }
        initBottomSheetBehavior();
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully whatever the
        // peek height.
        if (bottomSheetBehavior != null) bottomSheetBehavior.setState(3);

        shareConstraintLayout = view.findViewById(R.id.trip_share_constraintLayout);
        shareSectionCard = view.findViewById(R.id.share_section);
        shareImageButton = view.findViewById(R.id.trip_share_imageButton);
        titleTextView = view.findViewById(R.id.trip_title_textView);
        locationTextView = view.findViewById(R.id.trip_location_textView);
        badgeImageView = view.findViewById(R.id.trip_badge_imageView);
        badgeNameTextView = view.findViewById(R.id.trip_badge_textView);
        badgeMessageTextView = view.findViewById(R.id.trip_badge_message_textView);
        distanceTextView = view.findViewById(R.id.trip_distance_value_textView);
        durationTextView = view.findViewById(R.id.trip_duration_value_textView);
        speedLabelTextView = view.findViewById(R.id.trip_speed_label_textView);
        averageSpeedTextView = view.findViewById(R.id.trip_average_speed_value_textView);
        topSpeedTextView = view.findViewById(R.id.trip_top_speed_value_textView);
        elevationGainLabelTextView = view.findViewById(R.id.trip_elevation_gain_label_textView);
        elevationGainTextView = view.findViewById(R.id.trip_elevation_gain_value_textView);
        elevationGainImageView = view.findViewById(R.id.trip_elevation_gain_imageView);
        shareButton = view.findViewById(R.id.trip_share_button);
        notNowButton = view.findViewById(R.id.not_now_button);

        // With no map, or a map whose native pointer is 0, the sheet cancels navigation and
        // dismisses itself if a dispatcher is set. Either way it returns before any text or button
        // is set up, so the buttons get no listeners.
        if (navigationView == null || navigationView.map == null
                || navigationView.map.nativeMapPtr == 0) {
            if (eventDispatcher != null) {
                eventDispatcher.onCancelNavigation(false);
                this.dismiss();
            }
            return;
        }

        // Without trip data the views keep their layout defaults and the buttons stay unwired.
        if (tripData == null) {
            return;
        }

        titleTextView.setText(tripData.getName());
        String address = tripData.getAddress();
        // INVISIBLE rather than GONE keeps the location line's space in the layout.
        if (address == null) {
            locationTextView.setVisibility(View.INVISIBLE);
        } else {
            locationTextView.setText(tripData.getAddress());
        }

        // BADGE_ECO_DRIVER is used unless the trip carries a badge, in which case all three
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
        badgeNameTextView.setText(badgeNameResource);
        badgeMessageTextView.setText(badgeMessageResource);

        distanceTextView.setText(tripData.getDistance());
        durationTextView.setText(tripData.getDuration());
        averageSpeedTextView.setText(tripData.getAverageSpeed());
        topSpeedTextView.setText(tripData.getTopSpeed());
        // Elevation gain takes precedence over elevation loss. With neither, the elevation slot
        // shows top speed with a speed icon, the separate top-speed field is hidden and the speed
        // label gets the average-speed text.
        if (tripData.getElevationGain() != null) {
            elevationGainLabelTextView.setText(R.string.text_trip_elevation_gain);
            elevationGainTextView.setText(tripData.getElevationGain());
        } else if (tripData.getElevationLoss() != null) {
            elevationGainLabelTextView.setText(R.string.text_trip_elevation_loss);
            elevationGainTextView.setText(tripData.getElevationLoss());
        } else {
            speedLabelTextView.setText(R.string.text_trip_average_speed);
            elevationGainLabelTextView.setText(R.string.text_trip_top_speed);
            topSpeedTextView.setVisibility(View.GONE);
            elevationGainTextView.setText(tripData.getTopSpeed());
            elevationGainImageView.setImageResource(R.drawable.ic_speed);
        }

        shareImageButton.setOnClickListener(l -> shareTripSummary());
        // The share button's behaviour lives in TripSummaryClickListener, which is given this
        // fragment; the image button calls shareTripSummary directly.
        shareButton.setOnClickListener(new TripSummaryClickListener(this));
        // Not now cancels navigation when a dispatcher is set, and always dismisses the sheet.
        notNowButton.setOnClickListener(v -> {
            if (eventDispatcher != null) {
                eventDispatcher.onCancelNavigation(false);
            }
            dismiss();
        });

        if (navigationView == null) {
            return;
        }

        // Hides the navigation view's root UI so the route drawn below is visible behind the
        // sheet.
        navigationView.rootNavigationView.setVisibility(View.GONE);

        List<LngLat> routePoints = tripData.getRoutePoints();

        // A trip with no route points keeps the summary text but draws nothing and leaves the
        // camera unchanged.
        if (routePoints == null || routePoints.isEmpty()) {
            return;
        }

        PolylineOptionsBuilder polylineBuilder = new PolylineOptionsBuilder(1);
        polylineBuilder.style = 2;
        polylineBuilder.addPoints(routePoints);
        navigationView.map.drawPolyline(polylineBuilder);

        MarkerOptions startMarker = new MarkerOptions();
        startMarker.markerName = "marker_start";
        // The start marker sits on the first route point; the finish marker's position comes from
        // AnchorTypes.getFromEnd on the same list.
        startMarker.position = routePoints.get(0);

        // Both marker callbacks are empty, so a failed marker is ignored and the rest of the
        // drawing continues.
        navigationView.map.addNEMarker(startMarker, new MarkerCallback() {
            @Override
            public void onMarkerCreated(Marker marker) {

            }

            @Override
            public void onFailed(String e) {

            }
        });

        MarkerOptions finishMarker = new MarkerOptions();
        finishMarker.markerName = "marker_end";
        finishMarker.position = (LngLat) AnchorTypes.getFromEnd(1, routePoints);

        navigationView.map.addNEMarker(finishMarker, new MarkerCallback() {
            @Override
            public void onMarkerCreated(Marker marker) {

            }

            @Override
            public void onFailed(String e) {

            }
        });

        MapController mapController = navigationView.map;
        List<LngLat> mapPoints = tripData.getRoutePoints();
        int allPadding = 30;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Screen height is converted to dp by dividing by density, and 70% of it in portrait or
        // 50% in landscape is added to the bottom padding. For example, 2400 px at density 3 in
        // portrait gives 800, then 560, then a bottom padding of 30 + 560 = 590.
        int screenHeight = (int) (displayMetrics.heightPixels / displayMetrics.density);
        double heightRatio = NavigationUIUtils.isLandscape(getContext()) ? 0.5 : 0.7;
        int reducedScreenHeight = (int) (screenHeight * heightRatio);
        int bottomPadding = allPadding + reducedScreenHeight;

        // The padding order is left, top, right, bottom, matching the Rect arguments built below.
        List<Integer> padding = new ArrayList<>();
        padding.add(allPadding);
        padding.add(allPadding);
        padding.add(allPadding);
        padding.add(bottomPadding);

        // The bounds start at the first point and widen over every point; for example, points (lon
        // 10, lat 50) and (lon 12, lat 48) give a bottom-left of (10, 48) and a top-right of (12,
        // 50).
        if (!mapPoints.isEmpty()) {
            double minLat = mapPoints.get(0).latitude;
            double maxLat = mapPoints.get(0).latitude;
            double minLon = mapPoints.get(0).longitude;
            double maxLon = mapPoints.get(0).longitude;
            for (LngLat point : mapPoints) {
                minLat = Math.min(minLat, point.latitude);
                maxLat = Math.max(maxLat, point.latitude);
                minLon = Math.min(minLon, point.longitude);
                maxLon = Math.max(maxLon, point.longitude);
            }
            LngLat bottomLeft = new LngLat(minLon, minLat);
            LngLat topRight = new LngLat(maxLon, maxLat);

            // The camera eases to fit the route's bounding box inside the padded area, with 800
            // passed as the duration.
            mapController.easeCameraWithDuration(FloatUtil.cameraForBounds(bottomLeft, topRight,
                    new Rect(padding.get(0), padding.get(1), padding.get(2), padding.get(3))), 800);
        }
    }

    public final void shareTripSummary() {
        // With no map, or when the trip already holds a screenshot, the trip data is shared and
        // navigation cancelled at once; without a dispatcher nothing happens and the sheet stays
        // open.
        if (navigationView == null || navigationView.map == null || tripData.getScreenshotBitmap() != null) {
            if (eventDispatcher != null) {
                eventDispatcher.onNavigationShare(tripData);
                eventDispatcher.onCancelNavigation(false);
                this.dismiss();
            }
            return;
        }

        // The share controls are hidden and the sheet is collapsed before the frame is requested
        // (state 4 is BottomSheetBehavior.STATE_COLLAPSED), so both are already in that state when
        // capture starts.
        shareImageButton.setVisibility(View.GONE);
        shareSectionCard.setVisibility(View.GONE);

        initBottomSheetBehavior();
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(4);
        }

        if (navigationView != null && navigationView.map != null) {
            // The captured frame goes to a MultiCallbackListener built with this fragment, which
            // holds whatever follows the capture.
            navigationView.map.captureFrame(new MultiCallbackListener(8, this));
        }
    }

    /**
     * Finds the behavior of the dialog's bottom-sheet container on first use and keeps it; while
     * there is no dialog it stays null.
     */
    public final void initBottomSheetBehavior() {
        Dialog dialog = getDialog();
        if (bottomSheetBehavior == null && dialog != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(dialog.findViewById(com.belrarix.offlinemapnavigationtracker.R.id.design_bottom_sheet));
        }
    }
}
