/*
 * Hosts the full-screen list of search or category results as a bottom sheet and passes the user's
 * pick back to the presenter and view model. The constructor inflates the layout, and
 * onFinishInflate then binds the child views, sizes the sheet from the display height and attaches
 * listeners, so those fields stay null until it has run. subscribe must supply the view model and
 * presenter before getResultData or any item callback runs, because both are used without null
 * checks. getResultData either starts a fresh adapter or appends a page to the current one. The
 * adapter calls back through onSelectItem, onDirectionBtnClick and onShareFabClick.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.Search;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ne.services.android.navigation.testapp.AnimationHelper;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.model.FloatingActionButtonExpandable;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesItemModel;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesModel;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import java.util.List;

import app.remoteconfig.ShowListClickListener;
import app.remoteconfig.ShowMapClickListener;
import app.remoteconfig.PoiListClickListener;
import app.remoteconfig.PoiListBackClickListener;
import app.remoteconfig.ShareData;
import app.remoteconfig.SheetStateCallback;
import app.remoteconfig.ResultScrollListener;
import app.remoteconfig.ShareHelperKt;
import app.remoteconfig.ShareType;

public class POIListView extends RelativeLayout implements POIListViewAdapter.POIListviewItemListener {

    public FrameLayout bottomListLayout;
    public RelativeLayout contentLayout;
    public LinearLayout offlineView;
    public LinearLayout showListLayout;
    public RecyclerView recyclerView;
    public TextView nameText;
    public ImageButton backButton;
    public BottomSheetBehavior bottomSheetBehavior;

    public TextView searchAreaInfo;
    /**
     * Raw list holding whatever getResultData last received; onSelectItem looks items up in it and
     * hands it to the presenter, so it must be set before a row is tapped.
     */
    public List resultList;
    public FloatingActionButtonExpandable showMapFab;
    /**
     * Display height in pixels, filled in onFinishInflate; while it is 0, updateBottomSheet leaves
     * the peek height alone.
     */
    public int screenHeight = 0;
    public Search search;
    public POIListViewAdapter adapter;
    public RelativeLayout noResultsLayout;
    /**
     * Set to true whenever a row or map marker is picked; nothing in this class sets it back to
     * false.
     */
    public boolean itemSelected = false;
    /**
     * Static, so every instance shares the category last copied from the presenter in
     * getResultData; it stays null if the selected quick-access item was never a
     * POICategoriesModel.
     */
    public static POICategoriesItemModel selectedITEM;
    public DemoAppViewModel viewModel;
    public DemoAppPresenter presenter;

    public final Context context;

    public POIListView(Context context) {
        this(context, null);
    }

    public POIListView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public POIListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(getContext(), R.layout.poi_listview_layout, this);
    }

    /**
     * Reopens the sheet half expanded and chooses between the show-list strip and the show-map
     * button. It does nothing before onFinishInflate has created bottomSheetBehavior. Example: a
     * 2000 px tall display gives a peek height of (int)(2000 * 0.6) = 1200 px.
     */
    public final void updateBottomSheet() {
        if (bottomSheetBehavior != null) {
            bottomListLayout.setVisibility(VISIBLE);
            if (screenHeight != 0)
                this.bottomSheetBehavior.setPeekHeight((int) (screenHeight * 0.6));
            // Hideable, so that onSelectItem and onPOIMarkerClicked can move the sheet to
            // STATE_HIDDEN.
            this.bottomSheetBehavior.setHideable(true);
            this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);

            // A null list counts as empty. With no results the show-list strip slides in;
            // otherwise it slides out and the map button is made visible and expanded.
            if (resultList == null || (resultList.size() == 0)) {
                AnimationHelper.animateTranslateVerticalOpen(showListLayout);
            } else {
                AnimationHelper.animateTranslateVerticalClose(showListLayout, false);
                if (showMapFab.getVisibility() != VISIBLE)
                    showMapFab.setVisibility(VISIBLE);
                showMapFab.expand(true);
            }
            searchAreaInfo.setVisibility(GONE);

            bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback(this, 1));
        }
    }

    public void clickListener() {
        backButton.setOnClickListener(new PoiListBackClickListener(this));
    }

    /**
     * Shows a result page under the title type. Mode 0 builds a new adapter over data and scrolls
     * to the top. Mode 1 drops the adapter's last row and appends data, so it needs an adapter
     * from an earlier mode 0 call. Any other mode only updates the title, the sheet and the
     * offline banner. resultList is replaced before updateBottomSheet so the sheet sees the new
     * size.
     */
    public void getResultData(List<VMSearchData> data, String type, int mode) {
        nameText.setText(type);

        resultList = data;
        updateBottomSheet();

        // Copies the presenter's selected category into the shared selectedITEM, which the item
        // callbacks later hand back through onQuickAccessBottomItemSelected.
        if (presenter.getQuickAccessBottomSelectedItem() instanceof POICategoriesModel) {
            POICategoriesModel model = (POICategoriesModel) presenter.getQuickAccessBottomSelectedItem();
            selectedITEM = new POICategoriesItemModel(model.getID(), model.getNAME(), model.getIMAGE(), model.getColor());
        }
        contentLayout.setVisibility(VISIBLE);

        if (mode == 0) {
            // The adapter keeps this same list object, so later mode 1 appends grow it in place.
            adapter
                    =
                    new POIListViewAdapter(((List<VMSearchData>) data), POIListView.this, getContext(), type, presenter, viewModel);
            recyclerView.setAdapter(adapter);
            recyclerView.getLayoutManager().scrollToPosition(0);
            adapter.notifyDataSetChanged();

        } else if (mode == 1) {
            // Drops the trailing row before appending; in the adapter, a null entry is what
            // renders as the loading row.
            adapter.removeLastItem();
            adapter.addMoresearchResult(data);
            adapter.notifyDataSetChanged();
        }
        // The offline banner reflects connectivity at the moment the data arrives, not later
        // changes.
        if ((Utils.isInternetAvailable(getContext()))) {
            offlineView.setVisibility(View.GONE);
        } else {
            offlineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSelectItem(VMSearchData data) {
        LngLat position = data.getLngLat();
        presenter.showPoiResult(nameText.getText().toString(), resultList);
        presenter.onUpdateCamera(position, 16);
        int selectedID = resultList.indexOf(data);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        itemSelected = true;

        contentLayout.setVisibility(GONE);
        offlineView.setVisibility(GONE);
        showMapFab.setVisibility(GONE);
        presenter.onQuickAccessBottomItemSelected(selectedITEM);
        presenter.view.onPoiItemSelectPosition(selectedID, resultList);
        adapter.notifyDataSetChanged();
        searchAreaInfo.setVisibility(View.GONE);
    }

    /**
     * Same hand-off as onSelectItem, but for a marker tapped on the map: the index comes from the
     * caller, the camera is not moved, and the show-list strip is hidden too.
     */
    public void onPOIMarkerClicked(int selectedID) {
        presenter.showPoiResult(nameText.getText().toString(), resultList);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        itemSelected = true;

        contentLayout.setVisibility(GONE);
        offlineView.setVisibility(GONE);
        showMapFab.setVisibility(GONE);
        showListLayout.setVisibility(GONE);
        presenter.onQuickAccessBottomItemSelected(selectedITEM);
        presenter.view.onPoiItemSelectPosition(selectedID, resultList);
        adapter.notifyDataSetChanged();
        searchAreaInfo.setVisibility(View.GONE);
    }

    /**
     * Only switches VISIBLE to INVISIBLE, so a GONE view stays GONE; show does the reverse.
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onDirectionBtnClick(VMSearchData item) {
        if (presenter.getPreviousState() == ViewPresenter.PresenterState.ROUTE_FOUND ||
                presenter.getPreviousState() == ViewPresenter.PresenterState.FIND_ROUTE) {
            viewModel.setChooseOnMapModel(item.getLngLat(), item.getName(), item.getAddress());
            Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Add WayPoint(AWP)", "AWP PoiListView", null);
            AnalyticsHelper.getInstance().logEvent("map_action", analyticsBundle);
        } else {
            viewModel.initializeSelectedRoutePointsAdapter();
            viewModel.setChooseOnMapModel(RoutePointData.PlaceType.PLACE_USER_SELECTED
                    , RoutePointData.PlaceCategory.PLACE_DESTINATION, item.getLngLat()
                    , item.getName(), item.getAddress());
            Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Add Destination(AD)", "AD PoiListView", null);
            AnalyticsHelper.getInstance().logEvent("map_action", analyticsBundle);
        }

        // After the point is stored, the view model reports the first route point still missing.
        // If one is missing, the user goes to place selection for that category; otherwise the
        // list hides and route search starts with viewState set to FIND_ROUTE.
        viewModel.setSelectedPlacePoint();
        RoutePointData.PlaceCategory nextMissingCategory = viewModel.getMissingRoutePointCategory();

        if (nextMissingCategory != null) {
            presenter.view.removePoiMarkers();
            presenter.view.showHidePOIResultBottomView(false);
            presenter.showPlaceSelection();
            viewModel.setChooseOnMapCategory(nextMissingCategory);
        } else {
            hide();
            presenter.viewState = ViewPresenter.PresenterState.FIND_ROUTE;
            presenter.view.removePoiMarkers();
            presenter.view.showHidePOIResultBottomView(false);
            presenter.view.showHideDirectionFAB(true);
            viewModel.isCheckRoutePoints();
            presenter.onFindRouteClicked();
        }
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.poi_listview_Recycler); // Recycler view object
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        nameText = findViewById(R.id.poi_listView_nameTxt);
        backButton = findViewById(R.id.poi_listView_backBtn);
        searchAreaInfo = findViewById(R.id.tv_info_search_area);
        noResultsLayout = findViewById(R.id.rl_noResults);
        contentLayout = findViewById(R.id.relativeLayout);
        offlineView = findViewById(R.id.offlineView);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        bottomListLayout = findViewById(R.id.fl_bottomList);
        // BottomSheetBehavior.from throws unless fl_bottomList is a child of a CoordinatorLayout
        // and carries a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomListLayout);

        showListLayout = findViewById(R.id.ll_showlist);
        showMapFab = findViewById(R.id.fab_showmap);
        updateBottomSheet();
        showListLayout.setOnClickListener(new ShowListClickListener(this));
        showMapFab.setOnClickListener(new ShowMapClickListener(this));
        recyclerView.addOnScrollListener(new ResultScrollListener(1, this));

        searchAreaInfo.setOnClickListener(new PoiListClickListener(this));
        clickListener();
    }

    @Override
    public void onShareFabClick(VMSearchData item) {
        ShareData data
                =
                new ShareData(item.getName(), item.getLngLat().latitude, item.getLngLat().longitude, 0.0, item.getAddress(), null,
                        null, null, null);
        ShareHelperKt.showShareDialog(getContext(), ShareType.PLACES_SHARE, data);
    }

    public void setSearchInstance(Search search) {
        this.search = search;
    }

    public void show() {
        if (getVisibility() == INVISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Acts only while the hint is GONE. When the sheet is half expanded (state 6 is
     * BottomSheetBehavior.STATE_HALF_EXPANDED), it collapses the sheet instead of showing the
     * hint.
     */
    public void showSearchInfo() {
        if (searchAreaInfo.getVisibility() == GONE) {
            if (bottomSheetBehavior.getState() != 6) {
                searchAreaInfo.setVisibility(VISIBLE);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * Must run before getResultData and the adapter callbacks, which use presenter and viewModel
     * without null checks.
     */
    public void subscribe(DemoAppViewModel _viewModel, DemoAppPresenter _presenter) {
        viewModel = _viewModel;
        presenter = _presenter;
    }
}
