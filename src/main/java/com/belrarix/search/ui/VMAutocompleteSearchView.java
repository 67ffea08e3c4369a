/*
 * Runs a search-as-you-type panel. Each text change of more than one character goes to
 * performSearch, which forwards the query to SearchManager. showSearchResults spreads the results
 * over nine category lists and rebuilds searchResultItems, the list the adapter was given in
 * initViews. updateMapResults cuts the results into pages of ten for the map listener.
 * setAccessToken must run before any search, or performSearch only logs and returns. Most styling
 * setters write static fields of VMAutocompleteSearchViewUtils, so they reach every instance and
 * only apply to what is drawn after the call.
 */
package com.belrarix.search.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ArrayAdapter;
import android.widget.AdapterView;
import android.view.ViewGroup;
import com.belrarix.bundle_downloader.region.RegionNode;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.search.AutocompleteResultType;
import com.belrarix.search.LngLat;
import com.belrarix.search.OnReportErrorListener;
import com.belrarix.search.SearchInstanceListener;
import com.belrarix.search.SearchManager;
import com.belrarix.search.SearchProviderType;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.adapter.DotAutoCompleteAdapter;
import com.belrarix.search.ui.adapter.VMAutocompleteSearchViewAdapter;
import com.belrarix.search.ui.listner.MapResultListeners;
import com.belrarix.search.ui.listner.OnAnalyticsEventListener;
import com.belrarix.search.ui.listner.OnErrorTextListener;
import com.belrarix.search.ui.listner.OnVMAutocompleteSearchViewBackListener;
import com.belrarix.search.ui.listner.OnVMAutocompleteSearchViewItemSelectListener;
import com.belrarix.search.ui.models.VMAutocompleteHeaderData;
import com.belrarix.search.ui.utils.HeaderDecoration;
import com.belrarix.search.ui.utils.Utils;
import com.belrarix.search.ui.utils.VMAutocompleteSearchViewUtils;
import com.belrarix.search.ui.utils.ViewUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.lanvenor.nenativemap.search.MatchedString;
import com.lanvenor.nenativemap.search.Search;
import com.lanvenor.nenativemap.search.SearchResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The autocomplete search view: a search bar that searches as the user types through
 * {@link SearchManager}, lists the results by category, sorts them, and pages the results shown on
 * the map. Written from its callers and its pieces {@code VMAutocompleteSearchView$N}.
 */
public class VMAutocompleteSearchView extends RelativeLayout implements SearchInstanceListener {
    /**
     * startVoiceRecognitionActivity starts the recognizer with this code, so the result comes back
     * to the host Activity's onActivityResult under it. setVoiceInputText then puts the recognized
     * text into the field.
     */
    public static final int VOICE_SEARCH_REQUEST_CODE = 1234;
    /** Results shown on the map per dot page. */
    public static final int MAP_RESULTS_PER_PAGE = 10;
    /**
     * Static, so one value is shared by all instances. updateMapResults resets it to 0, and
     * setMapBottomOffset uses it to pick which page to send again.
     */
    public static int currentDotPage;

    public final LinearLayout topLinearLayout, bottomLinearLayout, noResultsLayout, dotLayout, mapAndListLayout, regionLayout;
    public final CardView searchCardView, searchResultCard, offlineMessageCard;
    public final EditText searchEditText;
    public final ImageButton backButton, micButton, clearButton, sortButton;
    public final ProgressBar progressBar;
    public final RecyclerView resultRecyclerView, dotRecyclerView;
    public final TextView noResultsText, noResultsReasonText, addMissingPlaceText, offlineMessageText, searchAreaInfoText, regionText;
    public final View noResultsDivider, addMissingPlaceDivider;
    public final ImageView viewToggleImage, leftArrowImage, rightArrowImage, closeSearchAreaButton;
    public final Spinner regionSpinner;
    public final FlexboxLayout suggestionsFlexbox;
    public final AnimationSet showFromBottomAnimationSet, hideToBottomAnimationSet;
    public final AlphaAnimation fadeOutAnimation;
    public final String symbolCharacters = "!\"#$%&'()*+-/:;<=>?@[\\]^_`{|}~";

    /**
     * Mixes VMAutocompleteSearchViewHeaderData headers with result objects. It is handed to the
     * adapter in initViews and, being final, is only cleared and refilled. Each rebuild ends in
     * notifyDataSetChanged.
     */
    public final List<Object> searchResultItems = new ArrayList<>();
    /**
     * Holds a copy of the latest results from showSearchResults, kept apart from the per-category
     * lists below.
     */
    public final List<VMSearchData> allListResults = new ArrayList<>();
    /**
     * Listed by categoryLists in the same order as the header array in rebuildDisplayList. That
     * position-by-position pairing decides which header each list appears under.
     */
    public final List<VMSearchData> streetResults = new ArrayList<>(), addressResults = new ArrayList<>(),
            poiResults = new ArrayList<>(), locationResults = new ArrayList<>(), areaResults = new ArrayList<>(),
            districtResults = new ArrayList<>(), cityResults = new ArrayList<>(), stateResults = new ArrayList<>(),
            countryResults = new ArrayList<>();
    /**
     * Raw objects from the fast-match path, listed under the suggestions header ahead of the other
     * sections.
     */
    public final List<Object> fastMatchResults = new ArrayList<>();
    public final Map<String, MatchedString> stateVectorMap = new HashMap<>();
    /**
     * Maps a page index from 0 to at most MAP_RESULTS_PER_PAGE results. updateMapResults clears
     * and refills it.
     */
    public final Map<Integer, List<VMSearchData>> dotResultsMap = new HashMap<>();
    public List<MatchedString> matchedStrings;
    public List<String> searchTypeKeys = new ArrayList<>();

    public VMAutocompleteSearchViewAdapter resultAdapter;
    public DotAutoCompleteAdapter dotAdapter;
    public SearchManager searchManager;
    public Search searchInstance;
    public SearchProviderType searchProviderType = SearchProviderType.VMS_SEARCH;
    /**
     * Kept so showErrorMessage can include its error code in a report. It is null when the last
     * search did not fail.
     */
    public SearchResponse lastFailedResponse;
    public Location myLocation;
    /**
     * Rewritten on every text change, including programmatic setText calls. showErrorMessage reads
     * it when the report button is clicked.
     */
    public String searchQuery = "";
    /**
     * searchState 0 is the reset state that setSearchState handles. mapBottomOffset starts at 0,
     * so the first nonzero offset given to setMapBottomOffset counts as a change.
     */
    public int searchState, dotPageCount, topLinearHeight, mapBottomOffset, attributionThemeColor;
    /**
     * categorizedEnabled starts false, which gives the flat single-header list. micVisible starts
     * true, so the mic shows on an empty field until setSearchMicVisibility(false).
     */
    public boolean categorizedEnabled, unifiedSearchRequested, keyboardOpenOnShow, mapResultFlag, micVisible = true;

    public OnVMAutocompleteSearchViewItemSelectListener itemSelectListener;
    public OnVMAutocompleteSearchViewBackListener backListener;
    public OnReportErrorListener reportErrorListener;
    public OnAnalyticsEventListener analyticsEventListener;
    public OnErrorTextListener errorTextListener;
    public MapResultListeners mapResultListeners;
    public View.OnClickListener micClickListener, searchBarClickListener;

    public VMAutocompleteSearchView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this view, so every id looked up below must exist in that layout.
     * initViews runs last, after the widgets are found. Because it creates resultAdapter,
     * setOnItemSelectListener can rely on the adapter existing once construction ends.
     */
    public VMAutocompleteSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.vm_autocomplete_search_view_layout, this);
        topLinearLayout = findViewById(R.id.autoCompleteSearchView_topLinear);
        bottomLinearLayout = findViewById(R.id.autoCompleteSearchView_bottomLinear);
        searchCardView = findViewById(R.id.searchCardViewID);
        searchResultCard = findViewById(R.id.cardView_search_result_layout);
        offlineMessageCard = findViewById(R.id.cardView_offline_message);
        searchEditText = findViewById(R.id.search_field_editable);
        backButton = findViewById(R.id.search_back_button);
        micButton = findViewById(R.id.search_mic);
        clearButton = findViewById(R.id.search_clear);
        sortButton = findViewById(R.id.search_sort);
        progressBar = findViewById(R.id.progressBar_searching);
        resultRecyclerView = findViewById(R.id.autocomplete_result_recyclerView);
        dotRecyclerView = findViewById(R.id.dot_autoCompleteSearchView_recyclerViewID);
        noResultsLayout = findViewById(R.id.autocomplete_no_results_linearLayout);
        noResultsText = findViewById(R.id.autocomplete_no_results_textView);
        noResultsReasonText = findViewById(R.id.autocomplete_no_results_reason_textView);
        noResultsDivider = findViewById(R.id.autocomplete_no_results_divider_view);
        addMissingPlaceDivider = findViewById(R.id.autocomplete_no_results_add_missing_place_divider_view);
        addMissingPlaceText = findViewById(R.id.autocomplete_add_missing_place_textView);
        offlineMessageText = findViewById(R.id.tv_Offline_message);
        dotLayout = findViewById(R.id.dotLayout_autoCompleteSearchView_LLID);
        mapAndListLayout = findViewById(R.id.mapAndListResult_autoCompleteSearchView_LLID);
        viewToggleImage = findViewById(R.id.mapAndListResult_autoCompleteSearchView_imgID);
        leftArrowImage = findViewById(R.id.leftArrow_autoCompleteSearchView_imgID);
        rightArrowImage = findViewById(R.id.rightArrow_autoCompleteSearchView_imgID);
        searchAreaInfoText = findViewById(R.id.tv_info_search_area_autoCompleteSearchView);
        closeSearchAreaButton = findViewById(R.id.close_search_area_autoCompleteSearchViewFAB);
        regionLayout = findViewById(R.id.ll_region_selection);
        regionText = findViewById(R.id.search_region_textView);
        regionSpinner = findViewById(R.id.search_region_selection_spinner);
        suggestionsFlexbox = findViewById(R.id.flexbox_suggestions);

        resultRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The results list scrolls vertically, and the dot page indicator lays out horizontally.
        dotRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // setFilters replaces the whole filter array, so any filter such as a maxLength set in the
        // layout XML no longer applies.
        searchEditText.setFilters(new InputFilter[]{new VMAutocompleteSearchView$6(this)});
        searchEditText.setOnEditorActionListener(new VMAutocompleteSearchView$9(this));
        searchEditText.setOnClickListener(new VMAutocompleteSearchView$8(this));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs for programmatic text changes. setSearchState(0) writes "" and so
                // hides the result panel here, while addSuggestionChip and setVoiceInputText write
                // text that starts a search.
                searchQuery = s.toString();
                toggleMicAndClear(searchQuery.isEmpty());
                if (mapResultListeners != null) {
                    mapResultListeners.onSearchTextChanged();
                }
                // Searches only from two characters on. "a" leaves the earlier results on screen,
                // "ab" searches, and clearing the field hides the panel.
                if (searchQuery.length() > 1) {
                    performSearch(searchQuery, false, null);
                } else if (searchQuery.isEmpty()) {
                    bottomLinearLayout.setVisibility(GONE);
                }
            }
        });
        noResultsText.setOnClickListener(new VMAutocompleteSearchView$1(this));
        noResultsReasonText.setOnClickListener(new VMAutocompleteSearchView$2(this));
        addMissingPlaceText.setOnClickListener(new VMAutocompleteSearchView$3(this));
        micButton.setOnClickListener(new VMAutocompleteSearchView$4(this));
        clearButton.setOnClickListener(new VMAutocompleteSearchView$5(this));
        sortButton.setOnClickListener(new VMAutocompleteSearchView$7(this));
        bottomLinearLayout.setOnClickListener(new VMAutocompleteSearchView$10(this));
        resultRecyclerView.setOnTouchListener(new VMAutocompleteSearchView$11(this));
        viewToggleImage.setOnClickListener(new VMAutocompleteSearchView$23(this));
        leftArrowImage.setOnClickListener(new VMAutocompleteSearchView$24(this));
        rightArrowImage.setOnClickListener(new VMAutocompleteSearchView$25(this));
        searchAreaInfoText.setOnClickListener(new VMAutocompleteSearchView$26(this));
        closeSearchAreaButton.setOnClickListener(new VMAutocompleteSearchView$27(this));
        backButton.setOnClickListener(new VMAutocompleteSearchView$28(this));
        getViewTreeObserver().addOnGlobalLayoutListener(new VMAutocompleteSearchView$29(this));

        // Kept as a field and also added to hideToBottomAnimationSet, so both uses share one
        // animation object.
        fadeOutAnimation = new AlphaAnimation(1, 0);
        fadeOutAnimation.setDuration(350);
        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(400);
        // Both slides move 1000 pixels vertically, from below to the resting place or back. Each
        // set passes true so its children share one interpolator, while each child keeps its own
        // duration.
        TranslateAnimation slideUp = new TranslateAnimation(0, 0, 1000, 0);
        slideUp.setDuration(400);
        TranslateAnimation slideDown = new TranslateAnimation(0, 0, 0, 1000);
        slideDown.setDuration(400);
        showFromBottomAnimationSet = new AnimationSet(true);
        showFromBottomAnimationSet.addAnimation(slideUp);
        showFromBottomAnimationSet.addAnimation(fadeIn);
        hideToBottomAnimationSet = new AnimationSet(true);
        hideToBottomAnimationSet.addAnimation(slideDown);
        hideToBottomAnimationSet.addAnimation(fadeOutAnimation);
        initViews();
    }

    /** Creates the result adapter over the display list and binds it to the result list. */
    public void initViews() {
        // itemSelectListener is still null at construction, so setOnItemSelectListener passes the
        // real listener to the adapter later. The header decoration reads the same adapter to draw
        // section headers.
        resultAdapter = new VMAutocompleteSearchViewAdapter(getContext(), searchResultItems);
        resultAdapter.setOnAutoCompleteItemSelectedListener(itemSelectListener);
        resultRecyclerView.setAdapter(resultAdapter);
        resultRecyclerView.addItemDecoration(new HeaderDecoration(resultAdapter));
    }

    /**
     * Asks the app's search path for the query; fastSearch marks the full request that follows a
     * fast-match request without fast matches. mData holds the state vectors of a chosen match.
     */
    public void performSearch(String query, boolean fastSearch, Map<String, List<Object>> mData) {
        // searchManager is created only in setAccessToken, so every search before that call stops
        // here.
        if (searchManager == null) {
            Log.w("VM Search", "VM Autocomplete search view access token not set");
            return;
        }
        // showSearchResults and setSearchState(0) hide this progress bar again.
        progressBar.setVisibility(VISIBLE);
        // Location and the categorized flag are pushed on every call, so changes made between
        // searches apply to the next one.
        searchManager.setLocation(myLocation);
        searchManager.setCategorized(categorizedEnabled);
        // fastSearch is sent to the manager as 1 or 0. The callback receives the query and the
        // flag so it can tell which request answered.
        searchManager.callAutoCompleteSearch(query, searchProviderType, ViewUtils.getLimit(), fastSearch ? 1 : 0,
                false, mData, false, new VMAutocompleteSearchView$19(this, query, fastSearch));
    }

    /**
     * Lists the results and fast matches; with neither, shows the no-results state with the
     * failed response's message.
     */
    public void showSearchResults(List<VMSearchData> results, List fastMatches, SearchResponse failedResponse, String message) {
        // results and fastMatches must not be null, because both go through addAll and results is
        // also iterated. message may be null.
        progressBar.setVisibility(GONE);
        lastFailedResponse = failedResponse;
        bottomLinearLayout.setVisibility(VISIBLE);
        allListResults.clear();
        allListResults.addAll(results);
        fastMatchResults.clear();
        fastMatchResults.addAll(fastMatches);
        // The category lists are cleared before redistributing; otherwise results from the
        // previous query would pile up in them.
        List<List<VMSearchData>> categories = categoryLists();
        for (List<VMSearchData> category : categories) {
            category.clear();
        }
        for (VMSearchData result : results) {
            // categoryOf returns null only for a null type, and such results land in
            // addressResults. So do types without a case of their own, such as TYPE_ADDRESS.
            List<VMSearchData> category = categoryOf(result.getType());
            (category != null ? category : addressResults).add(result);
        }
        // Empty only when both lists are empty, so a query that returns nothing but fast matches
        // still shows the list.
        boolean empty = results.isEmpty() && fastMatches.isEmpty();
        noResultsLayout.setVisibility(empty ? VISIBLE : GONE);
        resultRecyclerView.setVisibility(empty ? GONE : VISIBLE);
        // A null message blanks the text. A null or empty message also hides the reason line.
        noResultsReasonText.setText(message == null ? "" : message);
        noResultsReasonText.setVisibility(message == null || message.isEmpty() ? GONE : VISIBLE);
        // When categorized, results are grouped by type. Otherwise all results sit in arrival
        // order under one Address header. A street and a POI, for example, both appear under
        // header_Address.
        if (categorizedEnabled) {
            rebuildDisplayList();
        } else {
            searchResultItems.clear();
            addFastMatchSection();
            if (!results.isEmpty()) {
                searchResultItems.add(new VMAutocompleteHeaderData(VMAutocompleteSearchViewUtils.header_Address));
                searchResultItems.addAll(results);
            }
            notifyResults();
        }
    }

    /** The fast matches under the suggestions header, when there are any. */
    private void addFastMatchSection() {
        if (!fastMatchResults.isEmpty()) {
            searchResultItems.add(new VMAutocompleteHeaderData(VMAutocompleteSearchViewUtils.header_suggestions));
            searchResultItems.addAll(fastMatchResults);
        }
    }

    /** Rebuilds the display list from the fast matches and each non-empty category under its header. */
    public void rebuildDisplayList() {
        // Reuses the category lists as last filled, so it can redraw after they change without a
        // new search. Two streets and one city give [Streets header, s1, s2, City header, c1],
        // with suggestions first when there are any.
        searchResultItems.clear();
        addFastMatchSection();
        // The titles are read from static fields on each rebuild, so a setHeaderTitles change
        // appears at the next rebuild. A new category needs an entry here and in categoryLists at
        // the same position.
        String[] headers = {VMAutocompleteSearchViewUtils.header_Streets, VMAutocompleteSearchViewUtils.header_Address,
                VMAutocompleteSearchViewUtils.header_poi_places, VMAutocompleteSearchViewUtils.header_locations,
                VMAutocompleteSearchViewUtils.header_area, VMAutocompleteSearchViewUtils.header_district,
                VMAutocompleteSearchViewUtils.header_city, VMAutocompleteSearchViewUtils.header_state,
                VMAutocompleteSearchViewUtils.header_country};
        List<List<VMSearchData>> categories = categoryLists();
        for (int i = 0; i < headers.length; i++) {
            if (!categories.get(i).isEmpty()) {
                searchResultItems.add(new VMAutocompleteHeaderData(headers[i]));
                searchResultItems.addAll(categories.get(i));
            }
        }
        notifyResults();
    }

    /**
     * Builds a fresh outer list on each call, but its elements are the field lists themselves, so
     * clearing through it clears the fields.
     */
    private List<List<VMSearchData>> categoryLists() {
        List<List<VMSearchData>> lists = new ArrayList<>();
        Collections.addAll(lists, streetResults, addressResults, poiResults, locationResults, areaResults,
                districtResults, cityResults, stateResults, countryResults);
        return lists;
    }

    /**
     * TYPE_ADDRESS, TYPE_SUGGESTION and any other unlisted type reach the default and go to
     * addressResults.
     */
    private List<VMSearchData> categoryOf(AutocompleteResultType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case TYPE_STREET: return streetResults;
            case TYPE_POI: return poiResults;
            case TYPE_LOCATIONS: return locationResults;
            case TYPE_AREA: return areaResults;
            case TYPE_DISTRICT: return districtResults;
            case TYPE_CITY: return cityResults;
            case TYPE_STATE: return stateResults;
            case TYPE_COUNTRY: return countryResults;
            default: return addressResults;
        }
    }

    private void notifyResults() {
        // The location is pushed before the refresh so distances in the redrawn rows use it.
        // Without a location, the adapter keeps whatever it was given last.
        if (myLocation != null) {
            resultAdapter.setCurrentLocationLatLng(myLocation.getLatitude(), myLocation.getLongitude());
        }
        resultAdapter.notifyDataSetChanged();
    }

    /** Sorts by name (1) or by distance from the current location (0). */
    public void sortResults(int sortOrder, List<VMSearchData> results) {
        // Sorts the given list in place. Any sortOrder other than 1 takes the $21 comparator. The
        // display list is not rebuilt here.
        Collections.sort(results, sortOrder == 1 ? new VMAutocompleteSearchView$20() : new VMAutocompleteSearchView$21(this));
    }

    /** Splits the results into dot pages for the map and sends the first page to the map listener. */
    public void updateMapResults(List<VMSearchData> results) {
        // Splits the results by ceiling division. 23 results give (23+9)/10 = 3 pages: 0-9, 10-19
        // and 20-22. With no results there are 0 pages, and the listener receives null from
        // get(0).
        dotResultsMap.clear();
        dotPageCount = (results.size() + MAP_RESULTS_PER_PAGE - 1) / MAP_RESULTS_PER_PAGE;
        for (int page = 0; page < dotPageCount; page++) {
            // Each page is copied out of subList, which is only a view of results. Without the
            // copy, later sorting or clearing of that list would change or break the pages.
            dotResultsMap.put(page, new ArrayList<>(results.subList(page * MAP_RESULTS_PER_PAGE,
                    Math.min(results.size(), (page + 1) * MAP_RESULTS_PER_PAGE))));
        }
        // Starts over at the first page. The left arrow is greyed out because page 0 has nothing
        // before it, and the right arrow lights up only when a second page exists.
        currentDotPage = 0;
        dotAdapter = new DotAutoCompleteAdapter(getContext(), dotPageCount, 0);
        dotRecyclerView.setAdapter(dotAdapter);
        mapAndListLayout.setVisibility(results.isEmpty() ? GONE : VISIBLE);
        // The dot indicator appears only with two or more pages, while the map/list toggle appears
        // for any result.
        dotLayout.setVisibility(dotPageCount > 1 ? VISIBLE : GONE);
        leftArrowImage.setColorFilter(getContext().getColor(R.color.search_dot_disable_color), PorterDuff.Mode.SRC_IN);
        rightArrowImage.setColorFilter(getContext().getColor(dotPageCount > 1 ? R.color.search_dot_highlight_color
                : R.color.search_dot_disable_color), PorterDuff.Mode.SRC_IN);
        if (mapResultListeners != null) {
            mapResultListeners.onMapViewSearchResult(dotResultsMap.get(0), getMyLocationLatLng(), mapResultFlag, topLinearHeight, mapBottomOffset);
        }
    }

    /** Distance in metres from the current location, or the largest value without one. */
    public double distanceFromMyLocation(LngLat lngLat) {
        return distanceFrom(myLocation, lngLat);
    }

    /** Distance in metres from a location to a point, or the largest value without either. */
    public static double distanceFrom(Location from, LngLat to) {
        // Double.MAX_VALUE for a missing end means an ascending comparison over this value puts
        // unlocated results after every measured one.
        if (from == null || to == null) {
            return Double.MAX_VALUE;
        }
        float[] distance = new float[1];
        // Location.distanceBetween writes the distance in metres into distance[0] as a float,
        // which is widened to double on return.
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.latitude, to.longitude, distance);
        return distance[0];
    }

    public Location getMyLocationLatLng() {
        return myLocation;
    }

    /**
     * Setting the text runs the text watcher, so a chip of two or more characters starts a search.
     * Padding is in pixels. Chips pile up until clearFastMatchState removes them all, and this
     * method does not change the flexbox's visibility.
     */
    public void addSuggestionChip(String text) {
        TextView chip = new TextView(getContext());
        chip.setText(text);
        chip.setPadding(16, 8, 16, 8);
        chip.setOnClickListener(v -> searchEditText.setText(text));
        suggestionsFlexbox.addView(chip);
    }

    /**
     * Clears the local match state, the chips and, when a manager exists, the manager's state
     * vector, so the next query starts without the previous match.
     */
    public void clearFastMatchState() {
        stateVectorMap.clear();
        matchedStrings = null;
        suggestionsFlexbox.removeAllViews();
        suggestionsFlexbox.setVisibility(GONE);
        if (searchManager != null) {
            searchManager.clearStateVector();
        }
    }

    /** State 0 is the empty search: no text, no results, no map markers. */
    public void setSearchState(int state) {
        // Any other state is only stored. For state 0, setText("") runs first, and through the
        // text watcher it hides the result panel and shows the mic before the lists are cleared.
        searchState = state;
        if (state == 0) {
            searchEditText.setText("");
            clearFastMatchState();
            searchResultItems.clear();
            resultAdapter.notifyDataSetChanged();
            progressBar.setVisibility(GONE);
            noResultsLayout.setVisibility(GONE);
            mapAndListLayout.setVisibility(GONE);
            if (mapResultListeners != null) {
                mapResultListeners.removeSearchMarkers();
            }
        }
    }

    /**
     * The mic needs both an empty field and micVisible. The clear button shows whenever there is
     * text. With micVisible false and an empty field, both are gone.
     */
    public void toggleMicAndClear(boolean showMic) {
        micButton.setVisibility(showMic && micVisible ? VISIBLE : GONE);
        clearButton.setVisibility(showMic ? GONE : VISIBLE);
    }

    public void setMapBottomOffset(int offset, String direction) {
        // An unchanged offset returns early, so the map is not sent the same page again.
        if (mapBottomOffset == offset) {
            return;
        }
        mapBottomOffset = offset;
        // The top bar height is read again here so the map gets the current value along with the
        // new offset. The page is resent only if the current page index exists in dotResultsMap.
        topLinearHeight = topLinearLayout.getHeight();
        if (mapResultListeners != null && dotResultsMap.containsKey(currentDotPage)) {
            mapResultListeners.onMapViewSearchResult(dotResultsMap.get(currentDotPage), getMyLocationLatLng(), mapResultFlag, topLinearHeight, mapBottomOffset);
        }
    }

    /** Height of the window part hidden below the visible frame (the keyboard and the navigation bar). */
    public static int getKeyboardHeight(VMAutocompleteSearchView view) {
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        // With a root height of 2000 and a visible frame bottom of 1200, this returns 800.
        return view.getRootView().getHeight() - frame.bottom;
    }

    public static int navigationBarHeightOf(VMAutocompleteSearchView view) {
        // Looks up the platform dimension by name. An id of 0 means no such resource, and the
        // method then returns 0.
        int id = view.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }

    public void showSortMenu() {
        // A menuTheme of 0 means no theme was set, and the plain context is used.
        Context context = VMAutocompleteSearchViewUtils.menuTheme != 0
                ? new ContextThemeWrapper(getContext(), VMAutocompleteSearchViewUtils.menuTheme) : getContext();
        PopupMenu menu = new PopupMenu(context, sortButton);
        menu.inflate(R.menu.onebox_sort);
        menu.setOnMenuItemClickListener(new VMAutocompleteSearchView$12(this));
        menu.show();
    }

    public void showErrorMessage(String message) {
        // The error code is fixed when the dialog is built, and is "" without a failed response.
        // searchQuery is read when the report button is clicked.
        String errCode = lastFailedResponse != null ? lastFailedResponse.getErrCode() : "";
        new AlertDialog.Builder(getContext()).setTitle(R.string.text_search_report).setMessage(message)
                .setPositiveButton(R.string.text_search_report, (dialog, which) -> {
                    if (reportErrorListener != null) {
                        reportErrorListener.onReportError(errCode, searchQuery, message);
                    }
                }).setNegativeButton(android.R.string.cancel, null).show();
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    public void openKeyboard() {
        // Focus is requested first because the input method shows only for a focused view.
        searchEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setSearchCursorEnable(boolean enable) {
        searchEditText.setCursorVisible(enable);
    }

    public void startVoiceRecognitionActivity() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.text_speak_now));
        try {
            ((Activity) getContext()).startActivityForResult(intent, VOICE_SEARCH_REQUEST_CODE);
        } catch (ActivityNotFoundException | ClassCastException e) {
            Toast.makeText(getContext(), R.string.text_voice_search_not_supported, Toast.LENGTH_SHORT).show();
        }
    }

    public void setVoiceInputText(String text) {
        // setText runs the text watcher and so searches recognized text of two or more characters.
        // The cursor then moves to the end of the text.
        searchEditText.setText(text);
        searchEditText.setSelection(searchEditText.getText().length());
    }

    public void showWithTransparent(boolean transparent) {
        // Resets to the empty state before showing. A background of 0 is fully transparent.
        setSearchState(0);
        setVisibility(VISIBLE);
        setBackgroundColor(transparent ? 0 : android.graphics.Color.WHITE);
        searchCardView.setVisibility(VISIBLE);
        setSearchCursorEnable(true);
        openKeyboard();
    }

    public void hideWithOutAnimation() {
        hideSoftKeyboard();
        setVisibility(GONE);
    }

    @Override
    public Search getSearchInstance() {
        return searchInstance;
    }

    public void setSearchInstance(Search search) {
        searchInstance = search;
    }

    public void setAccessToken(String publicKey, String privateKey) {
        // Each call builds a new manager that replaces the old one, with the static language as it
        // stands at this moment. This view registers as the manager's SearchInstanceListener,
        // whose getSearchInstance returns the Search given to setSearchInstance.
        searchManager = new SearchManager(getContext(), publicKey, VMAutocompleteSearchViewUtils.language);
        searchManager.setAccessToken(publicKey, privateKey);
        searchManager.setSearchInstanceListener(this);
    }

    public void setSearchProviderType(SearchProviderType type) {
        searchProviderType = type;
    }

    public void setLanguage(String language) {
        // Stored statically as well, so managers created later by setAccessToken pick it up.
        VMAutocompleteSearchViewUtils.language = language;
        if (searchManager != null) {
            searchManager.setLanguage(language);
        }
    }

    public void setMyLocationLatLng(Location location) {
        myLocation = location;
        // The location is also stored in ViewUtils, so code that reads it there sees the same
        // value.
        ViewUtils.setCurrentLocation(location);
    }

    public void setMapDisplayLocation(double longitude, double latitude) {
        if (searchManager != null) {
            // Takes longitude before latitude, the same order LngLat's constructor is given here.
            searchManager.setMapDisplayLocation(new LngLat(longitude, latitude));
        }
    }

    public void setBoundingBox(double minLat, double minLng, double maxLat, double maxLng) {
        VMAutocompleteSearchViewUtils.setBoundingBox(minLat, minLng, maxLat, maxLng);
        if (searchManager != null) {
            // Passes the north-west corner (maxLat, minLng) and then the south-east corner
            // (minLat, maxLng). The static copy is kept even when no manager exists yet.
            searchManager.setBoundingBoxValue(maxLat, minLng, minLat, maxLng);
        }
    }

    public void setDistanceUnit(String unit) {
        Utils.distanceUnit = unit;
    }

    public void setHeaderTitles(AutocompleteResultType type, String title) {
        // Writes shared static titles that take effect at the next rebuildDisplayList. Other types
        // are ignored, and a null type throws at the switch.
        switch (type) {
            case TYPE_ADDRESS: VMAutocompleteSearchViewUtils.header_Address = title; break;
            case TYPE_STREET: VMAutocompleteSearchViewUtils.header_Streets = title; break;
            case TYPE_POI: VMAutocompleteSearchViewUtils.header_poi_places = title; break;
            case TYPE_LOCATIONS: VMAutocompleteSearchViewUtils.header_locations = title; break;
            case TYPE_AREA: VMAutocompleteSearchViewUtils.header_area = title; break;
            case TYPE_DISTRICT: VMAutocompleteSearchViewUtils.header_district = title; break;
            case TYPE_CITY: VMAutocompleteSearchViewUtils.header_city = title; break;
            case TYPE_STATE: VMAutocompleteSearchViewUtils.header_state = title; break;
            case TYPE_COUNTRY: VMAutocompleteSearchViewUtils.header_country = title; break;
            case TYPE_SUGGESTION: VMAutocompleteSearchViewUtils.header_suggestions = title; break;
            default: break;
        }
    }

    public void setOnItemSelectListener(OnVMAutocompleteSearchViewItemSelectListener listener) {
        itemSelectListener = listener;
        // Also handed to the adapter, which was created at construction with a null listener.
        resultAdapter.setOnAutoCompleteItemSelectedListener(listener);
    }

    public void setOnBackButtonListener(OnVMAutocompleteSearchViewBackListener listener) {
        backListener = listener;
    }

    public void setOnReportErrorListener(OnReportErrorListener listener) {
        reportErrorListener = listener;
    }

    public void setOnAnalyticsEventListener(OnAnalyticsEventListener listener) {
        analyticsEventListener = listener;
    }

    public void setAttributionThemeColor(int color) {
        attributionThemeColor = color;
    }

    public void setSearchHint(String hint) {
        VMAutocompleteSearchViewUtils.text_search_hint = hint;
        searchEditText.setHint(hint);
    }

    public void setSearchMicVisibility(boolean visible) {
        micVisible = visible;
        // Reapplies the mic and clear visibility right away using the current text.
        toggleMicAndClear(searchEditText.getText().length() == 0);
    }

    public void enableAddMissingPlaceView(boolean enable) {
        addMissingPlaceText.setVisibility(enable ? VISIBLE : GONE);
        addMissingPlaceDivider.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setOfflineInfoViewEnabled(boolean enabled) {
        offlineMessageCard.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setSortMenuTheme(int theme) {
        VMAutocompleteSearchViewUtils.menuTheme = theme;
    }

    public void setBackImgTintColor(int color) {
        backButton.setColorFilter(color);
    }

    public void setMicImgBtnTintColor(int color) {
        micButton.setColorFilter(color);
    }

    public void setClearSearchImgBtnColor(int color) {
        clearButton.setColorFilter(color);
    }

    public void setSearchShortImgBtnColor(int color) {
        sortButton.setColorFilter(color);
    }

    public void setSearchCardViewBackGroundColor(int color) {
        searchCardView.setCardBackgroundColor(color);
    }

    public void setSearchEditTextColor(int textColor, int hintColor, int backgroundColor, int iconColor, Drawable cursor) {
        searchEditText.setTextColor(textColor);
        searchEditText.setHintTextColor(hintColor);
        searchEditText.setBackgroundColor(backgroundColor);
        // setTextCursorDrawable needs API level 29 or higher. The icon tint goes to each non-null
        // compound drawable: start, top, end and bottom.
        searchEditText.setTextCursorDrawable(cursor);
        for (Drawable drawable : searchEditText.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setTint(iconColor);
            }
        }
    }

    public void setSearchRegionSpinnerBackground(int textColor, int backgroundColor, int popupColor) {
        regionText.setTextColor(textColor);
        regionSpinner.setBackgroundColor(backgroundColor);
        regionSpinner.setPopupBackgroundDrawable(new ColorDrawable(popupColor));
    }

    /**
     * Written from its caller (the place selection view's observer of the search's available map
     * units, ChangeObserver case 2): the region bar shows while there are units, its spinner listing
     * their names in the given text colour with the search's active unit selected; picking another
     * makes it the search's active map unit, as chosen by the user.
     */
    public void setSearchRegionSpinnerText(Search search, List regions, int textColor) {
        List<String> names = new ArrayList<>();
        RegionNode active = search.getActiveMapUnitNode();
        // Stays 0 when there is no active unit or no code matches, so the first region is
        // preselected.
        int selected = 0;
        for (int i = 0; i < regions.size(); i++) {
            RegionNode node = (RegionNode) regions.get(i);
            names.add(node.getName());
            if (active != null && node.getCode().equals(active.getCode())) {
                selected = i;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Colours only the closed spinner's view; the dropdown rows keep the default item
                // layout's colour.
                View view = super.getView(position, convertView, parent);
                ((TextView) view).setTextColor(textColor);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        regionSpinner.setAdapter(adapter);
        // Spinner can also call onItemSelected for this initial selection. The code comparison in
        // the listener stops that from setting the already active unit again.
        regionSpinner.setSelection(selected, false);
        // The region bar is hidden for an empty region list.
        regionLayout.setVisibility(regions.isEmpty() ? GONE : VISIBLE);
        regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RegionNode node = (RegionNode) regions.get(position);
                RegionNode current = search.getActiveMapUnitNode();
                if (current == null || !node.getCode().equals(current.getCode())) {
                    search.setActiveMapUnit(node, true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void setSearchProgressBarColor(int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void setResultViewBackground(int color) {
        bottomLinearLayout.setBackgroundColor(color);
    }

    public void setNoResultFoundDividerColor(int color) {
        noResultsDivider.setBackgroundColor(color);
        addMissingPlaceDivider.setBackgroundColor(color);
        // The static copy is shared by all instances, and nothing here refreshes rows already on
        // screen.
        VMAutocompleteSearchViewUtils.recyclerViewDividerColor = color;
    }

    public void setHeaderBackGroundColor(int color) {
        // Stored only in a static field shared by all instances, and nothing here refreshes rows
        // already shown.
        VMAutocompleteSearchViewUtils.headerBackgroundColor = color;
    }

    public void setHeaderTextColor(int color) {
        VMAutocompleteSearchViewUtils.itemHeaderTextColor = color;
    }

    public void setSearchResultBgColor(int color) {
        searchResultCard.setCardBackgroundColor(color);
        // Colours the card now and stores the colour statically for result items drawn after the
        // call.
        VMAutocompleteSearchViewUtils.resultItemBackgroundColor = color;
    }

    public void setNoResultTextColor(int color) {
        noResultsText.setTextColor(color);
        noResultsReasonText.setTextColor(color);
        addMissingPlaceText.setTextColor(color);
    }

    public void setResultPrimaryTextColor(int color) {
        VMAutocompleteSearchViewUtils.itemPrimaryTextColor = color;
    }

    public void setSubTextColor(int color) {
        VMAutocompleteSearchViewUtils.itemSubTextColor = color;
    }

    public void setSearchOfflineMessageCardViewColor(int color) {
        offlineMessageCard.setCardBackgroundColor(color);
    }

    public void setOfflineMessageTextColor(int color) {
        offlineMessageText.setTextColor(color);
    }

    public void setMoreResultProgressBarColor(int color) {
        // Stored statically for the more-results loading indicator; no view in this class is
        // changed.
        VMAutocompleteSearchViewUtils.moreResultLoadingProgressBarColor = color;
    }

    public void setMoreResultText(String text) {
        VMAutocompleteSearchViewUtils.text_moreResult = text;
    }

    public void setHeaderTextSize(float size) {
        // Like the other text size setters below, it writes a static value for rows drawn after
        // the call.
        VMAutocompleteSearchViewUtils.itemHeaderTextSize = size;
    }

    public void setPrimaryTextSize(float size) {
        VMAutocompleteSearchViewUtils.itemPrimaryTextSize = size;
    }

    public void setSubTextSize(float size) {
        VMAutocompleteSearchViewUtils.itemSubTextSize = size;
    }
}
