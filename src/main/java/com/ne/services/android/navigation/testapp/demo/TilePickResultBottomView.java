/*
 * A FrameLayout that hosts a Compose screen for a picked place, driven by pickState, which holds a
 * LocationDetailsUiState. show and hide replace that whole state, copying the other fields and
 * changing isVisible. subscribe sets viewModel and presenter and starts observing tilePickData,
 * and findQuickRoute and dismissTilePick depend on those fields. findQuickRoute turns the picked
 * place into a route point, then either moves on to a missing point or starts route finding.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;

import app.remoteconfig.LocationDetailsUiState;
import app.remoteconfig.PickResultActions;
import app.remoteconfig.PlaceComposables2;
import app.remoteconfig.TilePickCallback;
import app.remoteconfig.WaypointLimitCancelListener;
import app.remoteconfig.WaypointLimitOkListener;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.MutableState;

public class TilePickResultBottomView extends FrameLayout {

    public DemoAppViewModel viewModel;
    public DemoAppPresenter presenter;
    public static final int DEFAULT_STATE = 0;

    public TilePickResultBottomView(Context context) {
        this(context, null);
    }

    public TilePickResultBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public final MutableState pickState;
    public TilePickResultBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Following the argument order used in show(), the initial state is hidden, not a saved
        // place, with an empty name, no category, address or location, the car icon and no limit
        // dialog.
        pickState = androidx.compose.runtime.e.d(PlaceComposables2.toUiState(false,
                false, null, "", null, null, null, R.drawable.ic_car, false), SnapshotStateKt.structuralEqualityPolicy());
        ComposeView composeView = new ComposeView(context);
        PlaceComposables2.showSavePlacesScreen(
                composeView,
                pickState,
                new TilePickCallback(this, 0),
                new TilePickCallback(this, 1),
                new TilePickCallback(this, 2),
                new PickResultActions(this, 0),
                new TilePickCallback(this, 3),
                new PickResultActions(this, 1),
                new TilePickCallback(this, 4),
                new TilePickCallback(this, 5));
        addView(composeView);
    }

    public void subscribe(DemoAppViewModel viewModel, DemoAppPresenter presenter) {
        // Both fields stay null until this runs; findQuickRoute reads both of them, while
        // dismissTilePick checks presenter for null first.
        this.viewModel = viewModel;
        this.presenter = presenter;
        // getContext() must be a LifecycleOwner, or this cast throws ClassCastException; the
        // observer is registered against that owner.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) getContext();
        viewModel.tilePickData.observe(lifecycleOwner, new TilePickResultObserver(this, presenter));
    }

    public void show() {
        MutableState mutableState = (MutableState) this.pickState;
        LocationDetailsUiState value = (LocationDetailsUiState) mutableState.getValue();
        // The state is replaced only when visibility actually changes, and every other field is
        // carried over unchanged.
        if (!value.isVisible) {
            mutableState.setValue(PlaceComposables2.toUiState(true, value.isSavedPlace, value.placeSelectionCategory, value.placeName, value.placeAddress, value.placeLngLat, value.category, value.transportIconResId, value.showLimitDialog));
        }
    }

    public void hide() {
        MutableState mutableState = (MutableState) this.pickState;
        LocationDetailsUiState value = (LocationDetailsUiState) mutableState.getValue();
        // Hiding also forces showLimitDialog to false, whereas show keeps whatever value it had
        // before.
        if (value.isVisible) {
            mutableState.setValue(PlaceComposables2.toUiState(false, value.isSavedPlace, value.placeSelectionCategory, value.placeName, value.placeAddress, value.placeLngLat, value.category, value.transportIconResId, false));
        }
    }

    public final void dismissTilePick() {
        // clearTilePick is called only when a presenter exists and the pick is visible; hide()
        // runs in every case and does nothing if the pick is already hidden.
        if (presenter != null && ((LocationDetailsUiState) ((MutableState) pickState).getValue()).isVisible)
            presenter.view.clearTilePick();
        hide();
    }

    /**
     * Example: "BUS_STOP" becomes "Bus Stop", and "  new  york " becomes "New York". Null and
     * empty input are returned unchanged.
     */
    public static String toTitleCase(String str) {
        if (str == null || str.isEmpty()) return str;

        // Treat underscores as spaces, then split on whitespace
        String[] words = str.replace("_", " ").split("\\s+");
        StringBuilder titleCaseString = new StringBuilder();

        for (String word : words) {
            // This check skips the empty first element that split returns when the input starts
            // with whitespace.
            if (word.length() > 0) {
                titleCaseString.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1).toLowerCase())
                        .append(" ");
            }
        }
        return titleCaseString.toString().trim();
    }

    /**
     * A waypoint add first goes through the limit check; the place is then stored under the given
     * category, and route finding starts once no route point is missing.
     */
    public void findQuickRoute(RoutePointData.PlaceCategory category) {
        LocationDetailsUiState value = (LocationDetailsUiState) ((MutableState) this.pickState).getValue();
        int size = this.viewModel.getSelectedRoutePointsList().size();
        if (category == RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD) {
            // The dialog appears only when more than 10 points are selected, so at exactly 10 the
            // waypoint still goes ahead. After show() the method returns without storing anything.
            if (size > 10) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                alertDialogBuilder.setTitle(getResources().getString(R.string.text_Title_Attention));
                alertDialogBuilder.setMessage(getResources().getString(R.string.settext_cannotmore8_waypoints));
                String string = getResources().getString(R.string.ok_label);
                WaypointLimitOkListener listener = new WaypointLimitOkListener();
                alertDialogBuilder.setPositiveButton(string, listener);
                String string2 = getResources().getString(R.string.cancel_label);
                WaypointLimitCancelListener listener2 = new WaypointLimitCancelListener();
                alertDialogBuilder.setNegativeButton(string2, listener2);
                alertDialogBuilder.show();
                return;
            } else {
                DemoAppViewModel demoAppViewModel = this.viewModel;
                // The first argument is the list size read again minus 2, for example 3 when 5
                // points are selected.
                demoAppViewModel.setChooseOnMapCategory(demoAppViewModel.getSelectedRoutePointsList().size() - 2, category);
            }
        }
        String placeName = value.placeName;
        String placeAddress = value.placeAddress;
        this.viewModel.setChooseOnMapModel(RoutePointData.PlaceType.PLACE_USER_SELECTED, category, value.placeLngLat, placeName, placeAddress);
        this.viewModel.setSelectedPlacePoint();
        // If a category is still missing, the view model is pointed at it and the method returns
        // before startFindRoute.
        RoutePointData.PlaceCategory missingRoutePointCategory = this.viewModel.getMissingRoutePointCategory();
        if (missingRoutePointCategory != null) {
            this.viewModel.setChooseOnMapCategory(missingRoutePointCategory);
            return;
        }
        // isCheckRoutePoints runs after route finding has started, and its result is discarded.
        this.presenter.startFindRoute();
        this.viewModel.isCheckRoutePoints();
    }
}
