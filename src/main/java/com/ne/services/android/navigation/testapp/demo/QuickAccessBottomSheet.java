/*
 * Implements the quick access bottom sheet: a frame layout that inflates its own layout, fills a
 * horizontal strip of POI category shortcuts and wires buttons for settings, language, theme,
 * voice search, a traffic popup menu and search contribution. onFinishInflate builds the views,
 * the adapter and the SearchHandler. subscribe then attaches the view model, presenter, marker
 * helper and app view, and hooks up the search text, mic and home, work and places shortcuts.
 * Category taps start a POI search through SearchHandler inside the marker helper's bounding box,
 * and this class receives the outcome as SearchResultCallback. Home and work shortcuts read saved
 * places from DatabaseHandle and drive route finding through the view model.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.FastMatch;
import com.lanvenor.nenativemap.search.Search;
import com.lanvenor.nenativemap.search.SearchPOIConstant;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesModel;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;
import com.ne.services.android.navigation.testapp.listeners.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ExitSettingsListener;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import app.remoteconfig.HomeClickListener;
import app.remoteconfig.LanguageAdListener;
import android.util.Log;
import app.remoteconfig.MicClickListener;
import app.remoteconfig.MultiCallbackListener;
import app.remoteconfig.OpenSearchClickListener;
import app.remoteconfig.PlacesClickListener;
import app.remoteconfig.TaggedDelegate2;
import app.remoteconfig.ThemeSelectionListener;
import app.remoteconfig.ToastHelper;
import app.remoteconfig.WorkClickListener;

public class QuickAccessBottomSheet extends FrameLayout implements View.OnClickListener,
        OnItemSelectedListener, SearchResultCallback {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Shared DatabaseHandle obtained in the constructor; routeToHome and routeToWork read the
     * saved home and work places from it.
     */
    public final DatabaseHandle databaseHandle;
    /**
     * Listener wrapping this view, handed to each ThemeSelectionBottomSheet that
     * showThemeSelectionBottomSheet opens.
     */
    public final ThemeSelectionListener themeListener = new ThemeSelectionListener(this);
    public RecyclerView recyclerView;
    public QuickAccessRecyclerAdapter adapter;
    /**
     * Raw list of POICategoriesModel entries built in onFinishInflate; its last entry is the
     * see-more item, which the adapter renders with its footer view type.
     */
    public ArrayList categories;
    public TextView goSomeWhereText;
    public ImageButton voiceSearchButton, dayNightButton,
            languageButton, moreButton, searchContributionButton;
    public ImageButton settingsButton;
    public ImageView micImage;
    /**
     * Name of the category last tapped in the strip; onSuccess passes it to the presenter with the
     * results, and voice POI searches leave it unchanged.
     */
    public String categoryName;
    public Search search;
    public LinearLayout homeButton, workButton, placesButton;
    public SearchHandler searchHandler;
    /**
     * These four stay null until subscribe runs; onItemSelected and onMoreItemSelected check
     * presenter and addMarker, while most other methods use them without checks.
     */
    public DemoAppView view;
    public DemoAppPresenter presenter;
    public DemoAppViewModel viewModel;
    public DemoAppAddMarker addMarker;

    public QuickAccessBottomSheet(Context context) {
        this(context, null);
    }

    public QuickAccessBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Inflates search_bottomsheet_layout into this frame; the child views are looked up only in
     * onFinishInflate, so the button and text fields stay null until that runs.
     */
    public QuickAccessBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.search_bottomsheet_layout, this);
        databaseHandle = DatabaseHandle.getInstance(getContext());
    }

    /**
     * Sends the bundle under the user_activity event through the shared AnalyticsHelper.
     */
    public static void logUserActivity(Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent("user_activity", bundle);
    }

    /**
     * Shows the half-moon icon only when the region equals "abu" and the map-mode flag is set;
     * every other combination shows the sun icon. updateThemeIcon sets the same button from the
     * theme value instead.
     */
    public void changeNightMode() {

        if (Utils.getRegion(getContext()).equals("abu") && Utils.getchangeMapMode(getContext())) {
            dayNightButton.setImageResource(R.drawable.ic_halfmoon);
        } else {
            dayNightButton.setImageResource(R.drawable.ic_wb_sunny_black_24dp);
        }
    }

    /**
     * Makes the saved place the destination: the selected route points are reset, the place is set
     * as a user-selected destination, and the view model then reports which route point is still
     * missing. If one is missing, place selection opens for that category; otherwise route finding
     * starts and the route points are checked. Needs subscribe to have run.
     */
    public void findQuickRoute(SavePlacesModel place) {
        viewModel.initializeSelectedRoutePointsAdapter();
        viewModel.setChooseOnMapModel(RoutePointData.PlaceType.PLACE_USER_SELECTED,
                RoutePointData.PlaceCategory.PLACE_DESTINATION,
                new LngLat(place.getLONGITUDE(), place.getLATITUDE()),
                place.getNAME(), place.getADDRESS());
        viewModel.setSelectedPlacePoint();
        RoutePointData.PlaceCategory category = viewModel.getMissingRoutePointCategory();
        if (category != null) {
            presenter.showPlaceSelection();
            viewModel.setChooseOnMapCategory(category);
        } else {
            presenter.startFindRoute();
            viewModel.isCheckRoutePoints();
        }
    }

    /**
     * getPOITypeID returns -1 when the spoken query matches no POI type, and then no search is
     * made; otherwise the search uses the marker helper's current bounding box. categoryName is
     * not updated here.
     */
    public void getMapPOIFromVoiceSearch(String query) {
        int categoryID = SearchPOIConstant.getPOITypeID(query);
        if (categoryID == -1) {
            return;
        }
        searchHandler.callPOISearch(search, categoryID, addMarker.getBoundingBox());
    }

    /**
     * Compares the query case-insensitively against "home", "office" and two escaped literals; any
     * other query is ignored without feedback.
     */
    public void getRouteFromVoiceSearch(String query) {
        if (query.equalsIgnoreCase("home") ||
                query.equalsIgnoreCase("\u0645\u0646\u0632\u0644")) {
            routeToHome();

        } else if (query.equalsIgnoreCase("office") ||
                query.equalsIgnoreCase("\u0645\u0643\u062a\u0628")) {
            routeToWork();
        }
    }

    public void goSomeWhere() {
        presenter.showPlaceSelection();
        viewModel.setChooseOnMapCategory(RoutePointData.PlaceCategory.PLACE_DESTINATION);
    }

    /**
     * Puts the presenter into place selection with the pager on its first page and voice search
     * open, then marks the destination as the point being chosen.
     */
    public void micIconClick() {
        presenter.enterPlaceSelection();
        presenter.showPlaceSelectionView(false);
        presenter.view.setPlaceSelectionViewPagerCurrentItem(0);
        presenter.view.openVoiceSearch();
        viewModel.setChooseOnMapCategory(RoutePointData.PlaceCategory.PLACE_DESTINATION);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, and ids not listed here do nothing. Settings and
        // language go through VMAdsHelper.displayAdForBririLor with a listener wrapping this view,
        // not straight to a screen.
        int viewID = v.getId();
        if (viewID == R.id.settingsBtn) {
            VMAdsHelper.getInstance().displayAdForBririLor(getContext(),
                    VMAdsHelper.ActivityToOpen.EXIT_SETTINGS, new ExitSettingsListener(QuickAccessBottomSheet.this));
        } else if (viewID == R.id.languageBtn) {
            VMAdsHelper.getInstance().displayAdForBririLor(getContext(),
                    VMAdsHelper.ActivityToOpen.LANGUAGE_SELECTION, new LanguageAdListener(QuickAccessBottomSheet.this));
        } else if (viewID == R.id.dayAndNightBtn) {
            showThemeSelectionBottomSheet();
        } else if (viewID == R.id.voiceSearchBtn) {
            presenter.view.onVoiceSearch();
        } else if (viewID == R.id.moreBtn) {
            // The themed wrapper gives the popup CustomMenuStyle, and the same wrapper inflates
            // the menu.
            final ContextThemeWrapper wrapper = new ContextThemeWrapper(v.getContext(), R.style.CustomMenuStyle);
            final PopupMenu popup = new PopupMenu(wrapper, v);
            Menu menu = popup.getMenu();
            new MenuInflater(wrapper).inflate(R.menu.traffic_route_popup_menu, menu);
            MenuItem trafficLayerItem = menu.findItem(R.id.trafficroute);
            // With the traffic layer on, the traffic item is retitled to the clear-traffic text,
            // so one item serves both states.
            if (Utils.getTrafficLayerEnabled(getContext())) {
                trafficLayerItem.setTitle(getResources().getString(R.string.clear_traffic));
            }
            popup.setOnMenuItemClickListener(new TaggedDelegate2(21, QuickAccessBottomSheet.this));
            // Shows the popup unless it is already showing; showing needs the anchor view.
            popup.show();
        } else if (viewID == R.id.searchContributionBtn) {
            // Without network access a long toast is shown; with access but no presenter yet,
            // nothing happens. Otherwise the presenter enters CONTRIBUTION, the contribution sheet
            // opens and this sheet is made hideable before its behavior state is changed and the
            // menu fab closes.
            if (Utils.isInternetAvailable(getContext())) {
                if (presenter != null) {
                    presenter.viewState = ViewPresenter.PresenterState.CONTRIBUTION;
                    presenter.view.showContributionBottomSheet();
                    presenter.view.setQuickAccessBehaviorHideable(true);
                    presenter.view.setQuickAccessBehaviorState(5);
                    presenter.view.closeMenuFab();
                }
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailed(String error) {
        presenter.onHideMapPOIProgressView();
        Toast.makeText(getContext(), getContext().getResources().getString(R.string.text_failed_poi_result), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinishInflate() {
        // Called after inflation from XML and sets up everything the other methods rely on;
        // subscribe and setSearchInstance must come after it, since they use the views and adapter
        // created here.
        super.onFinishInflate();
        categories = new ArrayList();
        // Eight entries, each with a category id, label, icon and show flag set to true; the
        // see-more entry goes last, so the adapter's last-position footer type lands on it.
        categories.add(new POICategoriesModel(10, getResources().getString(R.string.category_food_type), R.drawable.ic_restaurant_black_24dp, true));
        categories.add(new POICategoriesModel(40, getResources().getString(R.string.category_health_type), R.drawable.ic_local_hospital_black_24dp, true));
        categories.add(new POICategoriesModel(309, getResources().getString(R.string.category_shopping_type), R.drawable.ic_local_mall_black_24dp, true));
        categories.add(new POICategoriesModel(183, getResources().getString(R.string.category_leisure_type), R.drawable.ic_local_play_black_24dp, true));
        categories.add(new POICategoriesModel(32, getResources().getString(R.string.category_cash_type), R.drawable.ic_local_atm_black_24dp, true));
        categories.add(new POICategoriesModel(216, getResources().getString(R.string.category_public_type), R.drawable.ic_account_balance_black_24dp, true));
        categories.add(new POICategoriesModel(71, getResources().getString(R.string.category_airport_type), R.drawable.ic_airplanemode_active_black_24dp, true));
        categories.add(new POICategoriesModel(1003, getResources().getString(R.string.see_more_label), R.drawable.ic_more_horiz_black_24dp, true));
        // setData copies the shown entries before the adapter is attached below, so no change
        // notification is needed.
        adapter = new QuickAccessRecyclerAdapter(getContext());
        adapter.setData(categories);
        recyclerView = findViewById(R.id.poiRecyclerView);
        goSomeWhereText = findViewById(R.id.goSomeWhereTextView);
        homeButton = findViewById(R.id.goHomeBtn);
        workButton = findViewById(R.id.goWorkBtn);
        placesButton = findViewById(R.id.goPLacesBtn);
        voiceSearchButton = findViewById(R.id.voiceSearchBtn);
        dayNightButton = findViewById(R.id.dayAndNightBtn);
        moreButton = findViewById(R.id.moreBtn);
        languageButton = findViewById(R.id.languageBtn);
        settingsButton = findViewById(R.id.settingsBtn);
        searchContributionButton = findViewById(R.id.searchContributionBtn);
        micImage = findViewById(R.id.mic_SBT_imgID);
        settingsButton.setOnClickListener(this);
        languageButton.setOnClickListener(this);
        dayNightButton.setOnClickListener(this);
        voiceSearchButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        searchContributionButton.setOnClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Taps on strip items come back to this view through onItemSelected.
        adapter.setOnItemClickListener(this);
        // SearchHandler reports back to this view through onSuccess and onFailed.
        searchHandler = new SearchHandler(getContext(), this);
        micImage.setVisibility(VISIBLE);
        updateThemeIcon();
    }

    @Override
    public void onItemSelected(Object param) {
        // Map units are configured whenever the app view is attached, even if the search below is
        // skipped.
        if (view != null) {
            view.configureMapUnitForSearch();
        }
        // Needs both presenter and addMarker from subscribe, otherwise a try-again toast is shown.
        // The map centre is saved first. For a category item its name is kept, the handler's
        // location is cleared, the POI search runs within the bounding box and the progress view
        // is shown; other parameter types only update the map centre.
        if (presenter != null && addMarker != null) {
            Utils.setMapCenter(presenter.getMapCenterPoint());
            if (param instanceof POICategoriesModel) {
                POICategoriesModel CGItem = (POICategoriesModel) param;
                categoryName = CGItem.getNAME();
                searchHandler.setLocation(null);
                searchHandler.callPOISearch(search, CGItem.getID(), addMarker.getBoundingBox());
                presenter.onQuickAccessBottomItemSelected(param);
                presenter.onShowMapPOIProgressView();
            }
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onMoreItemSelected() {
        // Opens the search screen through VMAdsHelper with a listener wrapping this view, but only
        // once presenter and addMarker are set; otherwise a try-again toast.
        if (presenter != null && addMarker != null) {
            VMAdsHelper.getInstance().displayAdForBririLor(getContext(),
                    VMAdsHelper.ActivityToOpen.OPEN_SEARCH_SCREEN, new MultiCallbackListener(12, QuickAccessBottomSheet.this));
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(List<VMSearchData> poiList, List<FastMatch> searchListForGeneral, int searchType) {
        // Only poiList is used; searchListForGeneral and searchType are ignored. A null or empty
        // list hides the progress view and toasts that nothing was found; otherwise the presenter
        // shows the results with categoryName.
        if (poiList != null && !poiList.isEmpty()) {
            presenter.showPoiResult(categoryName, poiList);
        } else {
            presenter.onHideMapPOIProgressView();
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.text_no_poi_result), Toast.LENGTH_SHORT).show();
        }
    }

    public void routeToHome() {
        // Looks up the saved place keyed by SavedPlacesType.Home's name; if none is stored, a long
        // toast says home is not set and nothing else happens. Otherwise the analytics event is
        // logged and then the route is requested.
        SavePlacesModel home = databaseHandle.getSavePlacesHome_Work(SavedPlacesType.Home.name());
        if (home == null) {
            Context context = getContext();
            ToastHelper.showToast(getContext(), R.string.text_home_not_set, context, Toast.LENGTH_LONG);
            return;
        }
        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Find Route Home(FRH)",
                "FRH quickAccess called", null);
        logUserActivity(bundle);
        findQuickRoute(home);
    }

    public void routeToWork() {
        // Same as routeToHome for the Work entry, except that the route is requested before the
        // analytics event is logged.
        SavePlacesModel work = databaseHandle.getSavePlacesHome_Work(SavedPlacesType.Work.name());
        if (work == null) {
            Context context = getContext();
            ToastHelper.showToast(getContext(), R.string.text_work_not_set, context, Toast.LENGTH_LONG);
            return;
        }
        findQuickRoute(work);
        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Find Route Work(FRW)",
                "FRW quickAccess called", null);
        logUserActivity(bundle);
    }

    public void setSearchInstance(Search search) {
        // Also passes the search on to the adapter, so this must run after onFinishInflate has
        // created the adapter.
        this.search = search;
        adapter.setSearchInstance(search);
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        return super.showContextMenuForChild(originalView);
    }

    public void showThemeSelectionBottomSheet() {
        ThemeSelectionBottomSheet bottomSheet;
        FragmentManager fragmentManager = null;
        // The context must be a FragmentActivity; for any other context the ClassCastException is
        // logged and no sheet is shown.
        try {
            fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        } catch (ClassCastException e) {
            Log.e("QuickAccessBottomSheet", "Context is not a FragmentActivity", e);
        }
        if (fragmentManager != null) {
            bottomSheet = ThemeSelectionBottomSheet.newInstance(themeListener);
            bottomSheet.show(fragmentManager, ThemeSelectionBottomSheet.TAG);
        }
    }

    public void subscribe(DemoAppViewModel vm, DemoAppPresenter p, DemoAppAddMarker am, DemoAppView v) {
        // The collaborators are stored first, and only then are click listeners installed on the
        // search text, mic and shortcut buttons, so those views stay inert until this call; it
        // needs the views found in onFinishInflate.
        viewModel = vm;
        presenter = p;
        addMarker = am;
        view = v;
        goSomeWhereText.setOnClickListener(new OpenSearchClickListener(this));
        micImage.setOnClickListener(new MicClickListener(this));
        homeButton.setOnClickListener(new HomeClickListener(this));
        workButton.setOnClickListener(new WorkClickListener(this));
        placesButton.setOnClickListener(new PlacesClickListener(this));
    }

    public void updateThemeIcon() {

        // Theme values 1 and 3 get the sun icon, 2 and 4 the half-moon, and any other value the
        // auto-brightness icon; the icon is then tinted with the theme's button highlight colour.
        switch (Utils.getTheme(getContext())) {
            case 1:
            case 3:
                dayNightButton.setImageResource(R.drawable.ic_wb_sunny_black_24dp);
                break;
            case 2:
            case 4:
                dayNightButton.setImageResource(R.drawable.ic_halfmoon);
                break;
            default:
                dayNightButton.setImageResource(R.drawable.ic_baseline_brightness_auto_24);
        }
        int mTintColor = Utils.getThemeColor(R.attr.settingsActivityThemeBtnHighlightColor, getContext());
        dayNightButton.setColorFilter(mTintColor);
    }
}
