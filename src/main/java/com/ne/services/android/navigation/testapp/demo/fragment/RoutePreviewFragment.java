/*
 * Shows a step-by-step preview of the primary route on a map view owned by the host activity, not
 * on the map in this fragment's own layout. newInstance stores the map and container ids as
 * arguments and keeps the new fragment in a static field; onCreate reads the map id back, and
 * onViewCreated finds that map and wires the instruction list and the buttons. The static mapView
 * and routePreviewInstance are shared by every instance: onDestroyView clears the map and
 * closePreview clears the instance. focusCurrentStep moves the camera to the step at
 * currentStepIndex, and closePreview wipes the host map and removes the fragment.
 */
package com.ne.services.android.navigation.testapp.demo.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.directions.RouteCount;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.adapter.RouteInstructionAdapter;
import com.gartelor.services.android.navigation.ui.v5.NavigationEndListener;

import java.util.List;

import app.remoteconfig.CameraUpdate;
import app.remoteconfig.ActionRunnable;
import app.remoteconfig.ChangeListener;
import app.remoteconfig.DialogClickHandler2;
import app.remoteconfig.FloatUtil;
import app.remoteconfig.Logger3;
import app.remoteconfig.NextStepClickListener;
import app.remoteconfig.RecyclerScrollListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.PagerSnapHelper;
import app.remoteconfig.PreviousStepClickListener;
import app.remoteconfig.BackArrowClickListener;
import app.remoteconfig.StepCameraCallback;

public class RoutePreviewFragment extends Fragment {
    public static String ROUTE_PREVIEW_FRAGMENT_TAG = "route_preview_fragment_tag";

    /**
     * Holds the fragment from the latest newInstance call; getInstance returns null before the
     * first call and after closePreview clears it.
     */
    public static RoutePreviewFragment routePreviewInstance;
    public ImageView backArrow;
    public MapController mapController;
    public RouteInstructionsDisplay routeInstructions;
    public RecyclerView recyclerView;
    /**
     * Raw list that focusCurrentStep casts element by element to RouteElementInstructionsDisplay;
     * stays null when the primary route has no instructions.
     */
    public List routeElementInstructions;
    public ImageButton previousButton, nextButton;
    public int currentStepIndex;
    /**
     * Static, so every instance shares it; onViewCreated sets it and onDestroyView sets it back to
     * null.
     */
    public static MapView mapView;
    /**
     * Whatever marker this holds, focusCurrentStep removes it from the map and clears it before
     * moving the camera.
     */
    public Marker marker;
    /**
     * Resolved against the window's root view in onViewCreated, so the map may sit outside this
     * fragment's layout.
     */
    public int mapViewId;
    public AlertDialog exitDialog;
    public NavigationEndListener navigationEndListener;

    public static RoutePreviewFragment getInstance() {
        return routePreviewInstance;
    }

    /**
     * Each call replaces the static instance. Both ids go into the arguments, but onCreate reads
     * only map_view_id.
     */
    public static RoutePreviewFragment newInstance(
            @IdRes int mapViewId,
            @IdRes int containerViewId
    ) {
        routePreviewInstance = new RoutePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("map_view_id", mapViewId);
        bundle.putInt("container_view_id", containerViewId);
        routePreviewInstance.setArguments(bundle);
        return routePreviewInstance;
    }

    /**
     * Back presses never close the preview directly; they only raise the confirmation dialog.
     */
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        this.mapViewId = getArguments().getInt("map_view_id");
        int mapViewId = getArguments().getInt("map_view_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_route_preview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's own map is RoutePreviewActivity's; the fragment draws on its host's map.
        view.findViewById(R.id.previewMapView).setVisibility(View.GONE);
        // getRootView climbs to the window root, so the host activity's map can be found by its
        // id.
        mapView = view.getRootView().findViewById(mapViewId);
        // When the map or its controller is not ready, a ChangeListener is posted to the main
        // looper and setup stops here, so the list, the buttons and the adapter stay unset.
        if (mapView == null || mapView.getMapController() == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ChangeListener(20, this));
            return;
        }

        this.mapController = mapView.getMapController();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        recyclerView = view.findViewById(R.id.routePreviewRecyclerView);
        previousButton = view.findViewById(R.id.routePreviewPreviousImgBtnID);
        nextButton = view.findViewById(R.id.routePreviewNextImgBtnID);
        backArrow = view.findViewById(R.id.routePreviewBackArrow_ImgID);

        mapView.onCreate(savedInstanceState);
        boolean isLandscape = Utils.isLandscape(getContext());
        // Landscape shifts the camera offset horizontally (-0.5, 0); portrait shifts it vertically
        // (0, 0.2).
        if (isLandscape)
            mapController.setCameraOffset(-0.5f, 0f);
        else
            mapController.setCameraOffset(0f, 0.2f);


        RouteCount routeCount = mapController.directions.getPrimaryRoute();
        // Reset on every view creation so the check before the adapter is set reflects only this
        // lookup.
        routeInstructions = null;
        if (routeCount != null) {
            RouteInstructionsDisplay instructionsDisplay = mapController.directions.getRouteInstructions(routeCount.getPrimaryRouteIndex());
            if (instructionsDisplay != null) {
                this.routeInstructions = instructionsDisplay;
                int[] padding = {30, 0, 30, 0};
                // The route is zoomed only when the primary route index yields instructions.
                mapController.directions.zoomRoute(padding, 0.8f, -1);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The snap helper lets a swipe settle on exactly one instruction card of the horizontal
        // list.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerScrollListener(3, this));

        // The previous button starts with the disabled tint, to match the initial currentStepIndex
        // of 0.
        int disabledColor = Utils.getThemeColor(R.attr.routePreviewActivityNextPreviewBtnImgDisableColor, getContext());
        previousButton.setColorFilter(disabledColor);
        previousButton.setOnClickListener(new PreviousStepClickListener(this));

        nextButton.setOnClickListener(new NextStepClickListener(this));
        backArrow.setOnClickListener(new BackArrowClickListener(this));

        // Scroll and click listeners are attached even without instructions, but then the list
        // gets no adapter and stays empty.
        if (routeInstructions == null)
            return;

        routeElementInstructions = routeInstructions.getRouteElementInstructions();
        RouteInstructionAdapter adapter = new RouteInstructionAdapter(getContext(), routeElementInstructions);
        adapter.disableDividerView(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        mapView = null;
        super.onDestroyView();
    }

    /**
     * Returns early when detached or when the activity is finishing. Otherwise, if a fragment is
     * registered under the tag, it clears the host map's data layers, lines, data sets and markers
     * and removes that fragment.
     */
    public final void closePreview() {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded())
            return;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // Looks the fragment up by tag instead of using this, so cleanup runs only if the fragment
        // was added with ROUTE_PREVIEW_FRAGMENT_TAG.
        RoutePreviewFragment fragment = (RoutePreviewFragment) manager.findFragmentByTag(ROUTE_PREVIEW_FRAGMENT_TAG);
        if (fragment != null) {
            if (mapView != null && mapView.getMapController() != null) {
                MapController mapController = mapView.getMapController();
                mapController.clearMapDataLayers();
                mapController.clearLines();
                mapController.clearMapDataSets();
                mapController.removeAllMarkers();
            }
            FragmentManager fm = manager;
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            // Commit the removal right away, then pop the back stack
            if (!ft.isAddToBackStackAllowed()) { // a fresh transaction: commitNow() makes the back-stack check itself
                Logger3.report("This transaction is already being added to the back stack");
                return;
            } else {
                // commitNow cannot be used on a transaction added to the back stack, so it is
                // marked non-stackable first; popBackStack then pops the top entry asynchronously.
                ft.disallowAddToBackStack();
                ft.commitNow();
                fm.popBackStack();
            }
        }

        // Reached whether or not the tagged fragment was found, but skipped by the early returns
        // above.
        routePreviewInstance = null;
        if (navigationEndListener != null)
            navigationEndListener.onNavigationEnd();
    }

    /**
     * Needs a non-null routeElementInstructions and a currentStepIndex inside its bounds. If the
     * controller is not set yet, an ActionRunnable is scheduled on this thread's looper after 1000
     * ms and nothing else happens.
     */
    public final void focusCurrentStep() {
        if (mapController == null) {
            new Handler().postDelayed(new ActionRunnable(19, this), 1000);
            return;
        }
        if (marker != null) {
            mapController.removeMarker(marker);
            marker = null;
        }
        RouteElementInstructionsDisplay currentStepInstructions = (RouteElementInstructionsDisplay) routeElementInstructions.get(currentStepIndex);
        LngLat focus = currentStepInstructions.getStartPoint();
        if (mapController != null) {
            // Eases to the step's start point at zoom 16.4 over 750 ms; the callback receives the
            // same focus point.
            CameraUpdate cameraUpdate = FloatUtil.newLngLatZoom(focus, 16.4f);
            StepCameraCallback cancellableCallback = new StepCameraCallback(
                    this,
                    false,
                    focus,
                    9
            );
            mapController.updateCamera(cameraUpdate, 750, MapController.defaultEaseType, cancellableCallback);
        }
    }

    public void setNavigationPreviewEndListener(NavigationEndListener navigationEndListener) {
        this.navigationEndListener = navigationEndListener;
    }

    /**
     * The dialog cannot be cancelled by back or outside touches. Exit goes to DialogClickHandler2,
     * and the null negative listener just dismisses. Any earlier dialog is dismissed first, so
     * this field tracks at most one showing dialog.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setMessage(getResources().getString(R.string.navigation_preview_exit_message));
        builder.setPositiveButton(com.gartelor.services.android.navigation.ui.v5.R.string.exit, new DialogClickHandler2(1, this));
        builder.setNegativeButton(com.gartelor.services.android.navigation.ui.v5.R.string.dropoff_dialog_negative_text, null);
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        exitDialog = builder.create();
        exitDialog.show();
    }
}
