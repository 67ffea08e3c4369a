/*
 * Hosts a Compose place-details panel inside a FrameLayout and drives it through one observable
 * state object. The panel reads uiState, and its buttons call back into this view through
 * SearchLocationAction and SearchResultActions objects, each built with this view and an index.
 * show and hide replace the state with a copy whose visibility is changed, which Compose picks up
 * to redraw. subscribe supplies the view model and presenter that findRouteIfReady needs and
 * starts observing the choose-on-map data.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import app.remoteconfig.LocationDetailsUiState;
import androidx.compose.runtime.MutableState;
import app.remoteconfig.PlaceComposables2;
import app.remoteconfig.SearchLocationAction;
import app.remoteconfig.SearchResultActions;
import androidx.compose.runtime.SnapshotStateKt;

public class SearchLocationResultBottomView extends FrameLayout {
    public DemoAppViewModel viewModel;
    public DemoAppPresenter presenter;

    /**
     * Starts hidden, not a saved place, with an empty name and the car icon; with structural
     * equality, writing a value equal to the current one does not count as a change.
     */
    public final MutableState uiState = androidx.compose.runtime.e.d(PlaceComposables2.toUiState(
            false,
            false,
            null,
            "",
            null,
            null,
            null,
            R.drawable.ic_car,
            false
    ), SnapshotStateKt.structuralEqualityPolicy());

    public SearchLocationResultBottomView(Context context) {
        this(context, null);
    }

    public SearchLocationResultBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The ComposeView is created and added once here, so the panel exists for the whole life of
     * this view and only uiState changes what it shows.
     */
    public SearchLocationResultBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ComposeView composeView = new ComposeView(context);

        PlaceComposables2.showSavePlacesScreen(composeView, uiState,
                new SearchLocationAction(this, 0),
                new SearchLocationAction(this, 1),
                new SearchLocationAction(this, 2),
                new SearchResultActions(this, 0),
                new SearchLocationAction(this, 3),
                new SearchResultActions(this, 1),
                new SearchLocationAction(this, 4),
                new SearchLocationAction(this, 5)
        );
        addView(composeView);
    }

    /**
     * Must be called before findRouteIfReady, since viewModel and presenter are null until then.
     * The context must be a LifecycleOwner or the cast throws ClassCastException.
     */
    public void subscribe(DemoAppViewModel viewModel, DemoAppPresenter presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;
        viewModel.chooseOnMapModel.observe((LifecycleOwner) getContext(),new SearchLocationChooseOnMapObserver(this, presenter));
    }



    /**
     * Starts route finding only when the view model reports the route points are ready, and logs
     * the map_action event only in that case; otherwise nothing happens.
     */
    public final void findRouteIfReady() {
        if (viewModel.isCheckRoutePoints()) {
            presenter.onFindRouteClicked();
            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Find Route(FR)", "FR PlaceSelectionView", null);
            AnalyticsHelper.getInstance().logEvent("map_action", bundle);
        }
    }

    /**
     * Writes a new state only while visible, copying every field but turning visibility off and
     * also resetting the final showLimitDialog argument to false.
     */
    public void hide() {
        MutableState state = (MutableState) uiState;
        LocationDetailsUiState oldState = (LocationDetailsUiState) state.getValue();
        if (oldState.isVisible) {
            state.setValue(PlaceComposables2.toUiState(
                    false,
                    oldState.isSavedPlace,
                    oldState.placeSelectionCategory,
                    oldState.placeName,
                    oldState.placeAddress,
                    oldState.placeLngLat,
                    oldState.category,
                    oldState.transportIconResId,
                    false
            ));
        }
    }

    /**
     * Writes only while hidden and, unlike hide, keeps showLimitDialog as it was.
     */
    public void show() {
        MutableState state = (MutableState) uiState;
        LocationDetailsUiState oldState = (LocationDetailsUiState) state.getValue();
        if (!oldState.isVisible) {
            state.setValue(PlaceComposables2.toUiState(
                    true,
                    oldState.isSavedPlace,
                    oldState.placeSelectionCategory,
                    oldState.placeName,
                    oldState.placeAddress,
                    oldState.placeLngLat,
                    oldState.category,
                    oldState.transportIconResId,
                    oldState.showLimitDialog
            ));
        }
    }
}
