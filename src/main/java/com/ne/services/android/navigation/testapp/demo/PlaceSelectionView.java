/*
 * Runs a place-picking panel: an autocomplete search card above a tab strip and ViewPager holding
 * recent, saved and POI fragments. The constructors inflate the layout and build the show and hide
 * animation sets, and onFinishInflate looks up the child views, builds the pager and configures
 * the search view's theme colors, labels, access token and listeners. subscribe must then store
 * the view model and presenter, wire the buttons and pass both to the fragments, and
 * setSearchInstance hands the search backend to the POI fragment and the search view. show and
 * hide toggle the panel, and sendErrorReport posts a JSON report through an async task that is
 * flagged when the view detaches.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.Search;
import com.google.android.material.tabs.TabLayout;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.asynctask.SendErrorReportAsyncTask;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.fragment.PoiFragment;
import com.ne.services.android.navigation.testapp.demo.fragment.RecentFragment;
import com.ne.services.android.navigation.testapp.demo.fragment.SavedFragment;
import com.ne.services.android.navigation.testapp.demo.model.ChooseOnMapModel;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.search.SearchProviderType;
import com.belrarix.search.ui.VMAutocompleteSearchView;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import android.util.Log;
import app.remoteconfig.TokenGenerator;
import app.remoteconfig.RgbEncoder;
import app.remoteconfig.TaggedDelegate;
import app.remoteconfig.PlaceSelectionClickListener;
import app.remoteconfig.ClearPlaceClickListener;
import app.remoteconfig.MapCallback;
import app.remoteconfig.PlaceCategoryToggleListener;
import app.remoteconfig.SearchAccessProvider;
import app.remoteconfig.ActionRunnable;
import app.remoteconfig.CardViewClickListener;
import app.remoteconfig.DirectionFabClickListener;
import app.remoteconfig.MicButtonClickListener;
import app.remoteconfig.PlacePagerChangeListener;
import app.remoteconfig.PlacePagerAdapter;
import app.remoteconfig.MultiRoleDelegate;
import androidx.fragment.app.FragmentActivity;
import app.remoteconfig.ChangeListener;
import app.remoteconfig.Listener5;

public class PlaceSelectionView extends RelativeLayout {

    /**
     * Container of the search card; its visibility is the flag show and hide test before doing
     * anything.
     */
    public RelativeLayout linearLayout;
    public AnimationSet showAnimation;
    public AnimationSet hideAnimation;
    public AnimationSet showPagerAnimation;
    public AnimationSet hidePagerAnimation;
    public ImageButton swapButton;
    public TextView placeText, hintText, hintTextView;
    public ImageButton backButton, micButton, directFabButton;
    public ImageView searchIcon;
    public ImageView clearIcon;
    public VMAutocompleteSearchView autoCompleteSearchView;
    public Search searchInstance;
    public ViewPager viewPager;
    public SavedFragment savedFragment;
    public RecentFragment recentFragment;
    public PoiFragment poiFragment;
    public TabLayout tabLayout;
    public DemoAppViewModel viewModel;
    public DemoAppPresenter presenter;
    public CardView cardView;
    /**
     * Set to true by show.
     */
    public boolean visible;
    /**
     * setPlaceNameMode compares its mode against this value; only this mode restores the stored
     * place name, and any other value clears it.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Most recently started report task, kept so a still-running one can be cancelled before a new
     * report and flagged when the view detaches.
     */
    public SendErrorReportAsyncTask errorReportTask;

    /**
     * onFinishInflate assigns only indices 1 to 3, to tabs 0, 1 and 2 in that order (recent,
     * saved, POI).
     */
    public final int[] tabIcons = {
            R.drawable.ic_map_black_24dp,
            R.drawable.ic_recent_black_24dp,
            R.drawable.ic_star_black_24dp,
            R.drawable.ic_location_city_black_24dp_poi
    };


    public PlaceSelectionView(Context context) {
        // Passes null attributes on to the three-argument constructor.
        this(context, null);
    }

    public PlaceSelectionView(Context context, AttributeSet attrs) {
        // Uses -1 as the default style attribute; every constructor ends in initialize().
        this(context, attrs, -1);
    }

    public PlaceSelectionView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and animation setup happen here, before any caller can reach show or hide.
        initialize();
    }

    /**
     * Builds the region part of an error report: a region with code A and offline search version 3
     * gives "A | Bundle version : 3", and no current region gives "--".
     */
    private String getCurrentRegionCode() {
        RegionNode cRegion = StorageUtils.getInstance().getCurrentRegion(getContext());
        if (cRegion != null) {
            String searchPath = cRegion.getServerPath() + "/offline/search";
            String versionInfo = StorageUtils.getInstance().getDownloadedOfflineFileVersions(getContext(), searchPath);
            return cRegion.getCode() + " | Bundle version : " + versionInfo;
        }
        return "--";
    }

    /**
     * Joins the codes of all downloaded regions with ", ", so regions A and B give "A, B"; a null
     * or empty list gives an empty string.
     */
    private String getDownloadedRegionCode() {
        StringBuilder bundleBuilder = new StringBuilder();
        ArrayList<RegionNode> downloadedRegion = StorageUtils.getInstance().getDownloadedRegions(getContext());
        if (downloadedRegion == null)
            return "";
        for (RegionNode node: downloadedRegion) {
            // The separator is added only once something is already in the builder, so the result
            // has no leading comma.
            if (bundleBuilder.length() > 0) bundleBuilder.append(", ");
            bundleBuilder.append(node.getCode());
        }
        return bundleBuilder.toString();
    }

    // No-op.
    private void setViewPagerVisibility(int visibility) {
    }

    /**
     * With the default mode and a place name stored in the choose-on-map model, the name is shown
     * with hasResult false, which leaves the hint label unchanged; a null view model, model or
     * name, or any other mode, falls back to the empty state.
     */
    private void setPlaceNameMode(int mode) {
        if (mode == DEFAULT_MODE && viewModel != null
                && viewModel.getChooseOnMapModel() != null
                && viewModel.getChooseOnMapModel().getPlaceName() != null) {
            setPlaceName(viewModel.getChooseOnMapModel().getPlaceName(), false, null);
        } else {
            clearPlaceName();
        }
    }

    /**
     * Picks the hint under the tabs: types 1, 2 and 3 select the recent, saved and POI hints, and
     * 0 or any other value keeps the search-or-move-map text.
     */
    private void setPlaceChooseHint(int type) {
        String text = getContext().getString(R.string.text_search_or_move_map);
        switch (type) {
            case 1:
                text = getContext().getString(R.string.text_search_or_choose_from_recent_search);
                break;
            case 2:
                text = getContext().getString(R.string.text_search_or_choose_from_saved_places);
                break;
            case 3:
                text = getContext().getString(R.string.text_search_or_select_from_poi_type);
                break;
        }
        hintTextView.setText(text);
    }
    /**
     * Adds each fragment together with its title so both lists stay aligned by index: position 0
     * is recent, 1 is saved and 2 is POI, which setViewPagerCurrentItem relies on when it
     * refreshes position 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentManager fragmentManager = null;

        try {
            // The host must be a FragmentActivity to supply a fragment manager. If the cast
            // fails, the adapter is built with a null manager.
            FragmentActivity navigationActivity = (FragmentActivity) getContext();
            fragmentManager = navigationActivity.getSupportFragmentManager();
        }catch (ClassCastException e){
            Log.e("PlaceSelectionView", "Context is not a FragmentActivity", e);
        }
        PlacePagerAdapter adapter = new PlacePagerAdapter(fragmentManager);
        adapter.fragmentList.add(recentFragment);
        adapter.titleList.add(getResources().getString(R.string.tab_recent));
        adapter.fragmentList.add(savedFragment);
        adapter.titleList.add(getResources().getString(R.string.tab_saved));
        adapter.fragmentList.add(poiFragment);
        adapter.titleList.add(getResources().getString(R.string.tab_poi));
        viewPager.setAdapter(adapter);
        // The pager starts hidden and is only revealed by show, together with the search card.
        viewPager.setVisibility(INVISIBLE);
        // The page-change listener gets this view and the pager so it can react to tab switches.
        PlacePagerChangeListener pagerListener = new PlacePagerChangeListener(this, viewPager);

        viewPager.addOnPageChangeListener(pagerListener);
    }

    /**
     * Inflates the layout into this view, then builds four animation sets that all last 400 ms.
     */
    public void initialize() {
        inflate(getContext(), R.layout.place_selection_view_layout, this);

        // The same fade objects are added to two sets each: fadeIn to both show sets and fadeOut
        // to both hide sets.
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(400);
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(400);
        // Hiding lifts the card 400 px upward while it fades; slideDown reverses this by starting
        // 400 px above its place.
        Animation slideUp = new TranslateAnimation(0, 0, 0, -400);
        slideUp.setDuration(400);
        slideUp.setInterpolator(new AccelerateInterpolator());
        Animation slideDown = new TranslateAnimation(0, 0, -400, 0);
        slideDown.setInterpolator(new DecelerateInterpolator());
        slideDown.setDuration(400);
        // The pager enters from 1000 px below its resting position and leaves by sliding 1000 px
        // down.
        Animation pagerSlideUp = new TranslateAnimation(0, 0, 1000, 0);
        pagerSlideUp.setInterpolator(new AccelerateInterpolator());
        pagerSlideUp.setDuration(400);
        Animation pagerSlideDown = new TranslateAnimation(0, 0, 0, 1000);
        pagerSlideDown.setInterpolator(new DecelerateInterpolator());
        pagerSlideDown.setDuration(400);

        hideAnimation = new AnimationSet(true);
        hideAnimation.addAnimation(slideUp);
        hideAnimation.addAnimation(fadeOut);
        showAnimation = new AnimationSet(true);
        showAnimation.addAnimation(slideDown);
        showAnimation.addAnimation(fadeIn);

        showPagerAnimation = new AnimationSet(true);
        showPagerAnimation.addAnimation(pagerSlideUp);
        showPagerAnimation.addAnimation(fadeIn);

        hidePagerAnimation = new AnimationSet(true);
        hidePagerAnimation.addAnimation(pagerSlideDown);
        hidePagerAnimation.addAnimation(fadeOut);
    }

    /**
     * Posts the runnable to the UI thread only when the context is an Activity; for any other
     * context nothing runs.
     */
    public void observeAvailableMapUnits() {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();

            // setSearchInstance calls this method, so the runnable is queued each time a search
            // backend is set.
            activity.runOnUiThread(new ActionRunnable(17, this));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Marks any report task as having lost its parent view so that a report still in flight learns
     * the view is gone.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (errorReportTask != null) {
            errorReportTask.setParentDestroyed(true);
        }
    }

    /**
     * Resolves the child views, creates the three fragments, then builds the pager before the tab
     * strip is linked to it, because setupWithViewPager makes one tab per adapter page.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        autoCompleteSearchView = findViewById(R.id.autoCompleteSearchViewID);
        backButton = findViewById(R.id.place_view_backBtn);
        micButton = findViewById(R.id.place_view_micBtn);
        swapButton = findViewById(R.id.place_view_swapBtn);
        directFabButton = findViewById(R.id.place_view_directFabBtn);

        hintText = findViewById(R.id.place_view_hint_textTxt);
        placeText = findViewById(R.id.place_view_textTxt);
        hintTextView = findViewById(R.id.place_selection_hint_textView);

        cardView = findViewById(R.id.place_view_cardView);
        linearLayout = findViewById(R.id.place_selection_linearLayout);
        searchIcon = findViewById(R.id.place_view_searchBtn);
        clearIcon = findViewById(R.id.place_view_clearBtn);
        viewPager = findViewById(R.id.place_view_viewpager);
        recentFragment = new RecentFragment();
        savedFragment = new SavedFragment();
        poiFragment = new PoiFragment();
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.place_view_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // In landscape the tabs show icon and label side by side.
        if(NavigationUIUtils.isLandscape(getContext())){
            tabLayout.setInlineLabel(true);
        }
        // getTabAt(0) to getTabAt(2) exist because the adapter supplies exactly three pages.
        tabLayout.getTabAt(0).setIcon(tabIcons[1]);
        tabLayout.getTabAt(1).setIcon(tabIcons[2]);
        tabLayout.getTabAt(2).setIcon(tabIcons[3]);

        // Item selection, error-report requests, analytics events and the back button are each
        // routed to a listener object that holds this view.
        autoCompleteSearchView.setOnItemSelectListener(new PlaceSearchItemSelectListener(this));
        autoCompleteSearchView.setOnReportErrorListener(new MultiRoleDelegate(17, this));
        autoCompleteSearchView.setOnAnalyticsEventListener(new RgbEncoder(this));
        // The search view's colors are read from theme attributes of the current context, so they
        // follow the app theme in effect when the view inflates.
        autoCompleteSearchView.setBackImgTintColor(Utils.getThemeColor(R.attr.autoCompleteSearchViewSearchImageColor, getContext()));
        autoCompleteSearchView.setSearchCardViewBackGroundColor(Utils.getThemeColor(R.attr.autoCompleteSearchViewSearchBgColor, getContext()));
        autoCompleteSearchView.setSearchEditTextColor(Utils.getThemeColor(R.attr.text_color_for_theme_change, getContext()), Utils.getThemeColor(R.attr.autoCompleteSearchViewEditTxtHintColor, getContext()), Utils.getThemeColor(R.attr.autoCompleteSearchViewSearchBgColor, getContext()), Utils.getThemeColor(R.attr.autoCompleteSearchViewSearchImageColor, getContext()), getContext().getDrawable(R.drawable.edit_text_cursor));
        autoCompleteSearchView.setSearchRegionSpinnerBackground(Utils.getThemeColor(R.attr.text_color_for_theme_change, getContext()), Utils.getThemeColor(R.attr.routeSettingsActivitySpinnerBgColor, getContext()), Utils.getThemeColor(R.attr.routeSettingsActivitySpinnerPopupColor, getContext()));
        autoCompleteSearchView.setMicImgBtnTintColor(Utils.getThemeColor(R.attr.autoCompleteSearchViewSearchImageColor, getContext()));
        autoCompleteSearchView.setClearSearchImgBtnColor(Utils.getThemeColor(R.attr.autoCompleteSearchViewSearchImageColor, getContext()));
        autoCompleteSearchView.setSearchShortImgBtnColor(Utils.getThemeColor(R.attr.autoCompleteSearchViewSearchImageColor, getContext()));
        autoCompleteSearchView.setSearchProgressBarColor(Utils.getThemeColor(R.attr.progressBarColor, getContext()));
        autoCompleteSearchView.setResultViewBackground(Utils.getThemeColor(R.attr.mdgray, getContext()));
        autoCompleteSearchView.setNoResultFoundDividerColor(Utils.getThemeColor(R.attr.autoCompleteSearchViewDividerColor, getContext()));
        autoCompleteSearchView.setHeaderBackGroundColor(Utils.getThemeColor(R.attr.navigateback, getContext()));
        autoCompleteSearchView.setHeaderTextColor(Utils.getThemeColor(R.attr.white_text, getContext()));
        autoCompleteSearchView.setSearchResultBgColor(Utils.getThemeColor(R.attr.background_color, getContext()));
        autoCompleteSearchView.setNoResultTextColor(Utils.getThemeColor(R.attr.text_color_for_theme_change, getContext()));
        autoCompleteSearchView.setResultPrimaryTextColor(Utils.getThemeColor(R.attr.text_color_for_theme_change, getContext()));
        autoCompleteSearchView.setSubTextColor(Utils.getThemeColor(R.attr.text_color_for_theme_change, getContext()));
        autoCompleteSearchView.setSearchOfflineMessageCardViewColor(Utils.getThemeColor(R.attr.background_color, getContext()));
        autoCompleteSearchView.setOfflineMessageTextColor(Utils.getThemeColor(R.attr.text_color_for_theme_change, getContext()));
        autoCompleteSearchView.setSortMenuTheme(R.style.CustomMenuStyle);
        autoCompleteSearchView.setMoreResultProgressBarColor(Utils.getThemeColor(R.attr.progressBarColor, getContext()));
        autoCompleteSearchView.setSearchHint(getResources().getString(R.string.text_SearchHint));
        autoCompleteSearchView.setLanguage(Utils.getLanguage(getContext()));
        autoCompleteSearchView.setOfflineInfoViewEnabled(false);
        autoCompleteSearchView.setHeaderTextSize(14);
        autoCompleteSearchView.setPrimaryTextSize(14);
        autoCompleteSearchView.setMoreResultText(getResources().getString(R.string.text_more_result));
        autoCompleteSearchView.setSubTextSize(10);
        // The search key comes from a string resource and is passed with the value from
        // SearchAccessProvider.
        autoCompleteSearchView.setAccessToken(getContext().getResources().getString(R.string.search_api_key), SearchAccessProvider.get());
        autoCompleteSearchView.setSearchProviderType(SearchProviderType.VMS_SEARCH);

        // Gives each autocomplete result type its own section heading in the result list.
        autoCompleteSearchView.setHeaderTitles(com.belrarix.search.AutocompleteResultType.TYPE_ADDRESS, getResources().getString(R.string.text_onwani_address));
        autoCompleteSearchView.setHeaderTitles(com.belrarix.search.AutocompleteResultType.TYPE_STREET, getResources().getString(R.string.text_onwani_street));
        autoCompleteSearchView.setHeaderTitles(com.belrarix.search.AutocompleteResultType.TYPE_POI, getResources().getString(R.string.text_onwani_poi_places));
        autoCompleteSearchView.setHeaderTitles(com.belrarix.search.AutocompleteResultType.TYPE_LOCATIONS, getResources().getString(R.string.text_onwani_locations));
        autoCompleteSearchView.setHeaderTitles(com.belrarix.search.AutocompleteResultType.TYPE_AREA, getResources().getString(R.string.text_onwani_area));
        autoCompleteSearchView.setHeaderTitles(com.belrarix.search.AutocompleteResultType.TYPE_DISTRICT, getResources().getString(R.string.text_onwani_district));
        autoCompleteSearchView.setHeaderTitles(com.belrarix.search.AutocompleteResultType.TYPE_CITY, getResources().getString(R.string.text_onwani_city));
        autoCompleteSearchView.setHeaderTitles(com.belrarix.search.AutocompleteResultType.TYPE_STATE, getResources().getString(R.string.text_onwani_state));
        autoCompleteSearchView.setHeaderTitles(com.belrarix.search.AutocompleteResultType.TYPE_COUNTRY, getResources().getString(R.string.text_onwani_country));
        autoCompleteSearchView.setHeaderTitles(com.belrarix.search.AutocompleteResultType.TYPE_SUGGESTION, getResources().getString(R.string.text_onwani_suggestions));

        autoCompleteSearchView.setLanguage(Utils.getLanguage(getContext()));
        // Until setSearchLocation supplies a real fix, the search view holds a Location whose
        // coordinates were never set.
        Location myLocation = new Location("MyLocation");
        autoCompleteSearchView.setMyLocationLatLng(myLocation);
        autoCompleteSearchView.setSearchMicVisibility(true);
        autoCompleteSearchView.enableAddMissingPlaceView(true);
        autoCompleteSearchView.setOnBackButtonListener(new TaggedDelegate(22, this));
        autoCompleteSearchView.setAttributionThemeColor(Utils.getAppThemeStyleResourceId(getContext()));
    }

    /**
     * Changes the hint label only when hasResult is true, the model is non-null and its category
     * is source or waypoint; any other category keeps the current hint. The text is always
     * replaced, and the search and mic buttons give way to the clear button, mirroring
     * clearPlaceName.
     */
    public void setPlaceName(String value, boolean hasResult, ChooseOnMapModel chooseOnMapModel) {
        if (hasResult && chooseOnMapModel != null) {
            if (chooseOnMapModel.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
                hintText.setText(getContext().getString(R.string.text_hint_start));
            } else if (chooseOnMapModel.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                hintText.setText(getContext().getString(R.string.text_hint_stop));
            }
        }
        placeText.setText(value);
        searchIcon.setVisibility(GONE);
        micButton.setVisibility(GONE);
        clearIcon.setVisibility(VISIBLE);
    }

    /**
     * Resets to the destination texts by default; source and the two waypoint categories override
     * them. A null view model leaves the destination texts.
     */
    public void clearPlaceName() {
        String hint = this.getContext().getString(R.string.text_hint_end);
        String text = this.getContext().getString(R.string.text_where_are_you_going);
        // The swap button is made visible first so that it comes back after a waypoint state hid
        // it.
        swapButton.setVisibility(View.VISIBLE);
        if (viewModel != null) {
            RoutePointData.PlaceCategory category = viewModel.getChooseOnMapCategory();
            if (category == RoutePointData.PlaceCategory.PLACE_SOURCE) {
                hint = this.getContext().getString(R.string.text_hint_start);
                text = this.getContext().getString(R.string.text_where_are_you_from);
            } else if (category == RoutePointData.PlaceCategory.PLACE_WAYPOINT || category == RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD) {
                hint = this.getContext().getString(R.string.text_hint_stop);
                text = this.getContext().getString(R.string.text_where_are_you_add_stop);
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                swapButton.setVisibility(View.INVISIBLE);
            }
        }
        hintText.setText(hint);
        // The text is emptied so the category-specific hint set next is what shows.
        placeText.setText("");
        placeText.setHint(text);
        searchIcon.setVisibility(VISIBLE);
        micButton.setVisibility(VISIBLE);
        clearIcon.setVisibility(GONE);

    }


    /**
     * Silently does nothing if the search view has not been found yet.
     */
    public void setSearchLocation(Location location) {
        if (autoCompleteSearchView != null) {
            autoCompleteSearchView.setMyLocationLatLng(location);
        }
    }

    /**
     * Needs onFinishInflate to have run, since it dereferences the buttons and fragments without
     * checks. The stored view model and presenter are later read by setPlaceNameMode,
     * clearPlaceName, hide and setViewPagerCurrentItem.
     */
    public void subscribe(DemoAppViewModel viewModel,
                          DemoAppPresenter presenter,
                          DemoAppAddMarker addMarkerView) {
        this.viewModel = viewModel;
        this.presenter = presenter;
        backButton.setOnClickListener(new PlaceSelectionClickListener(this));
        clearIcon.setOnClickListener(new ClearPlaceClickListener(this));
        swapButton.setOnClickListener(new PlaceCategoryToggleListener(this));
        cardView.setOnClickListener(new CardViewClickListener());
        directFabButton.setOnClickListener(new DirectionFabClickListener(this));

        micButton.setOnClickListener(new MicButtonClickListener());

        recentFragment.subscribe(presenter, viewModel);
        savedFragment.subscribe(presenter, viewModel);
        // Only the POI fragment also gets the marker view.
        poiFragment.subscribe(presenter, viewModel, addMarkerView);
    }

    /**
     * Must run after inflation because the POI fragment and search view are used without null
     * checks; it ends by queuing the map-units runnable.
     */
    public void setSearchInstance(Search searchInstance) {
        this.searchInstance = searchInstance;
        poiFragment.setSearchInstance(searchInstance);
        autoCompleteSearchView.setSearchInstance(searchInstance);
        observeAvailableMapUnits();
    }

    /**
     * Hands the coordinate over longitude first; the search view is null-checked, but the
     * coordinate itself must not be null.
     */
    public void setMapDisplayLocation(LngLat coordinate) {
        if (autoCompleteSearchView != null) {
            autoCompleteSearchView.setMapDisplayLocation(coordinate.longitude, coordinate.latitude);
        }
    }

    /**
     * Passes the unit string straight through, so the search view must already be bound.
     */
    public void setDsitanceUnit(String units) {
        autoCompleteSearchView.setDistanceUnit(units);
    }

    /**
     * Position 1 is the saved tab, given the order set in setupViewPager, so only that page
     * refreshes its list; for example position 2 (POI) switches without a refresh. The view model
     * then records the position when one is subscribed.
     */
    public void setViewPagerCurrentItem(int position) {
        viewPager.setCurrentItem(position);
        if (position == 1 && savedFragment != null) {
            savedFragment.savedFragmentUpdate();
        }
        if (viewModel != null) {
            viewModel.setPlaceSelectionViewPagerCurrentScreen(position);
        }
    }

    /**
     * Only acts when the panel is INVISIBLE, so calling show twice doesn't replay the animation or
     * reset the tab margin. The tab strip's top margin is taken from the search card's height once
     * the next layout has placed the shown card (with its region bar), so the tabs sit just below
     * the search box.
     */
    public void show(boolean flag) {
        if (this.linearLayout.getVisibility() == INVISIBLE) {
            this.visible = true;
            // The search card is shown, with the flag passed through, before the panel becomes
            // visible and starts animating.
            autoCompleteSearchView.showWithTransparent(flag);
            this.linearLayout.setVisibility(VISIBLE);
            this.viewPager.setVisibility(VISIBLE);
            linearLayout.startAnimation(showAnimation);
            viewPager.startAnimation(showPagerAnimation);
            if (recentFragment != null) {
                // The recent list is reloaded on each show so new searches appear.
                recentFragment.updateResultList();
            }
            autoCompleteSearchView.searchCardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first callback, so the margin is set once
                    // per show.
                    autoCompleteSearchView.searchCardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    LayoutParams tabParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    // The card's measured height becomes the top margin: a card 120 px tall puts
                    // the tabs 120 px from the top. New RelativeLayout params replace any rules
                    // the tab strip had from the layout file.
                    tabParams.setMargins(0, autoCompleteSearchView.searchCardView.getHeight(), 0, 0);
                    tabLayout.setLayoutParams(tabParams);
                }
            });
        }
    }

    /**
     * Only acts while the panel is visible, so repeated calls do nothing. The animations start
     * before the views become invisible; a ViewGroup still draws a child with a running animation,
     * so the slide-out plays.
     */
    public void hide() {
        if (this.linearLayout.getVisibility() == VISIBLE) {
            linearLayout.startAnimation(hideAnimation);
            viewPager.startAnimation(hidePagerAnimation);
            this.linearLayout.setVisibility(INVISIBLE);
            this.viewPager.setVisibility(INVISIBLE);
            // With a presenter, the street line and parking area overlays are also cleared from
            // the map view.
            if (presenter != null) {
                presenter.view.removeDemoStreetLine();
                presenter.view.removeParkingArea();
            }
            // The search card is hidden at once, without its own animation.
            autoCompleteSearchView.hideWithOutAnimation();

        }
    }

    /**
     * A null search view is skipped without error.
     */
    public void hideSearchKeyboard() {
        if (autoCompleteSearchView != null) autoCompleteSearchView.hideSoftKeyboard();
    }
    /**
     * Hides the keyboard now, then runs a follow-up task on this view 100 ms later; any exception
     * is printed and swallowed, so callers never see a failure.
     */
    public final void hideSoftKeyboardDelayed() {
        try {
            autoCompleteSearchView.hideSoftKeyboard();
            postDelayed(new ChangeListener(15, this), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the recognized speech to the search view as its input text.
     */
    public void setSpeechText(String result) {
        autoCompleteSearchView.setVoiceInputText(result);
    }

    /**
     * The search view starts the voice recognition activity itself.
     */
    public void openVoiceSearch() {
        autoCompleteSearchView.startVoiceRecognitionActivity();
    }

    /**
     * Arguments go through in the same order: minimum latitude and longitude, then maximum.
     */
    public void setSearchBoundingBox(double minLat, double minLng, double maxLat, double maxLng) {
        autoCompleteSearchView.setBoundingBox(minLat, minLng, maxLat, maxLng);
    }

    /**
     * Stops with a toast when there is no connection or no token, so no task starts in those
     * cases.
     */
    public final void sendErrorReport(String requestedUrl, String message) {
        if (!Utils.isInternetAvailable(getContext())) {
            Toast.makeText(getContext(), getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject errorObject = new JSONObject();
        try {
            String token = TokenGenerator.getToken(getContext());
            if (token == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                return;
            }
            // The country falls back from the default locale to the configuration locale and
            // finally to "Unknown".
            String country = Locale.getDefault().getCountry();
            if (country.isEmpty()) country = getResources().getConfiguration().locale.getCountry();
            if (country.isEmpty()) country = "Unknown";
            errorObject.put("token", token);
            errorObject.put("country", country);
            errorObject.put("mobile_model", Utils.getDeviceModel());
            // The message is joined with the region and bundle details: message m, region "A |
            // Bundle version : 3" and bundles A and B give "m | Current Region : A | Bundle
            // version : 3 | Bundle List : [A, B]".
            errorObject.put("error_message", message + " | Current Region : " + getCurrentRegionCode() + " | Bundle List : [" + getDownloadedRegionCode() + "]");

            // getVersionName takes an Activity, so the view's context is cast here.
            errorObject.put("version", Utils.getVersionName((Activity) getContext()));
            errorObject.put("app_name", getResources().getString(R.string.app_name));
            errorObject.put("platform ", "android");
            errorObject.put("store ", "Google");
            errorObject.put("device_uuid", Utils.getDeviceUUID(getContext()));
            errorObject.put("category", SendErrorReportAsyncTask.CATEGORY_QRE_SEARCH_AUTOCOMPLETE);

            errorObject.put("requested_url", requestedUrl);
            // A report still running is cancelled before the new one starts, so this view keeps
            // only its newest task in flight.
            if (errorReportTask != null && errorReportTask.getStatus() == AsyncTask.Status.RUNNING) {
                errorReportTask.cancel(true);
            }
            // The new task replaces the stored one, so onDetachedFromWindow flags the latest
            // report.
            errorReportTask = new SendErrorReportAsyncTask(getContext(), SendErrorReportAsyncTask.TYPE_RE_QS, new Listener5(25, this));
            // The report URL and the serialized JSON are the task's two parameters.
            errorReportTask.execute(UrlUtils.urlPostQuickErrorReport, errorObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
