/*
 * Runs a search bar with an autocomplete result list, an optional map-and-list result mode, voice
 * input and an offline notice. Typing, submitting and button taps go to listener objects that are
 * given this view. A query goes through NESearchHandler, and its answer comes back through
 * onSuccess or onFailed. handleSearchResults then groups the results by type into the features
 * list that the main adapter shows. Choosing a footer, or getting a single-type response, swaps in
 * a separate more adapter through showResultsOfType, and ensureAdapter later builds a new main
 * adapter. Most style setters write static ViewUtils fields, so they apply to every instance,
 * while the rest tint views of this instance directly.
 */
package com.gartelor.searchview.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.geocoding.R;
import com.gartelor.geocoding.SearchUtils;
import org.mapsforge.core.model.BoundingBox;
import com.gartelor.searchview.adapter.NEAutoCompleteSearchViewMoreAdapter;
import com.gartelor.searchview.adapter.NEAutocompleteSearchViewAdapter;
import com.gartelor.searchview.listener.MapResultListeners;
import com.gartelor.searchview.listener.OnErrorTextListener;
import com.gartelor.searchview.listener.OnNEAutocompleteSearchViewBackListener;
import com.gartelor.searchview.listener.OnNEAutocompleteSearchViewFooterSelectListener;
import com.gartelor.searchview.listener.OnNEAutocompleteSearchViewItemSelectListener;
import com.gartelor.searchview.listener.SearchResultCallback;
import com.gartelor.searchview.models.NEAutocompleteFooterData;
import com.gartelor.searchview.models.NEAutocompleteHeaderData;
import com.gartelor.searchview.models.NEAutocompleteResultType;
import com.gartelor.searchview.models.NESearchData;
import com.gartelor.searchview.utils.NESearchHandler;
import com.gartelor.searchview.utils.Utils;
import com.gartelor.searchview.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vms.remoteconfig.BackButtonClickListener;
import vms.remoteconfig.ClearButtonClickListener;
import vms.remoteconfig.CloseSearchAreaClickListener;
import vms.remoteconfig.DividerDecoration;
import vms.remoteconfig.ItemSelectedRunnable;
import vms.remoteconfig.LeftArrowClickListener;
import vms.remoteconfig.MainLayoutGlobalLayoutListener;
import vms.remoteconfig.MapListToggleListener;
import vms.remoteconfig.MicButtonClickListener;
import vms.remoteconfig.OpenKeyboardRunnable;
import vms.remoteconfig.ResultListClickListener;
import vms.remoteconfig.ResultTouchListener;
import vms.remoteconfig.RightArrowClickListener;
import vms.remoteconfig.SearchEditorActionListener;
import vms.remoteconfig.SearchInputFilter;
import vms.remoteconfig.SearchTextWatcher;
import vms.remoteconfig.SearchThisAreaClickListener;

public class NEAutoCompleteSearchView extends RelativeLayout implements OnNEAutocompleteSearchViewItemSelectListener,
        OnNEAutocompleteSearchViewFooterSelectListener, SearchResultCallback {
    /**
     * Request code passed to startActivityForResult when voice input starts, so the hosting
     * Activity can match the recognition result in its own result callback.
     */
    public static final int VOICE_SEARCH_REQUEST_CODE = 1234;
    /**
     * Static, so a single key is shared by every instance; it selects which entry of
     * mapResultsByKey is reported to the map listener.
     */
    public static int mapResultKey;
    public final String specialCharacters = "!\"#$%&'()*+-/:;<=>?@[\\]^_`{|}~\u00a3\u20ac\u00a5\u00a2\u00b0\u00a7\ufffc\ufffc\u00b6\u2206\ufffc|\u02c4\u02df\u03c0\u00d7^\u0393\u00f7\u221a\u2022\u00a9\u00ae\u2122\u24b6\u2714";
    // Static accessors used by the view's listener classes.
    public static int navigationBarHeightOf(NEAutoCompleteSearchView view) {
        return view.getDefaultNavigationBarHeight();
    }
    public static int heightDifferenceOf(NEAutoCompleteSearchView view) {
        return view.getHeightDifference();
    }
    // Keeps the dot layout above the given bottom offset and reports changed offsets to the map listener.
    public static void updateMapOffsets(NEAutoCompleteSearchView view, int viewHeight, String openDirection) {
        // An "open" call with zero height changes nothing: neither the dot layout margin nor the
        // stored offsets. Any other direction with zero height still goes through, which resets
        // the bottom margin to just the 10dp gap.
        if (openDirection.equals("open") && viewHeight == 0) {
            return;
        }
        // The bottom margin is the given height plus 10dp converted to pixels. On a display with
        // density 2.0 and a viewHeight of 300, this gives 300 + 20 = 320 px.
        final int viewHeightToAfterMapComponent = viewHeight + (int) TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_DIP, 10, view.getContext().getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 81);
        layoutParams.setMargins(0, 0, 0, viewHeightToAfterMapComponent);
        view.dotLayout.setLayoutParams(layoutParams);
        // The top offset is refreshed on every call that passes the early return, but the listener
        // is only called when the bottom offset actually changes.
        view.mapTopOffset = view.topLinear.getHeight();
        // lastBottomOffset starts at 0, so the first call with a non-zero height always notifies,
        // and repeating the same height does not.
        if (view.lastBottomOffset != viewHeight) {
            view.lastBottomOffset = viewHeight;
            view.mapBottomOffset = viewHeight;
            if (view.mapResultListener != null) {
                // Reports the result list stored under the static mapResultKey, together with the
                // current location, the map/list flag and both offsets; no call is made when no
                // map listener is set.
                view.mapResultListener.onMapViewSearchResult((List) view.mapResultsByKey.get(mapResultKey),
                        view.getMyLocationLatLng(), view.mapViewVisible, view.mapTopOffset, view.mapBottomOffset);
            }
        }
    }
    private int getDefaultNavigationBarHeight() {
        // Looks up the platform navigation bar height dimension by name. getIdentifier returns 0
        // when the resource is absent, and in that case a fixed 100 px is returned.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 100;
    }
    private DividerDecoration getDivider() {
        int dividerColor = ViewUtils.recyclerViewDividerColor;
        // A divider color of 0 counts as unset and falls back to md_grey_200, so a value of 0
        // cannot be chosen through setResultDividerColor.
        if (dividerColor == 0) {
            dividerColor = getResources().getColor(R.color.md_grey_200);
        }
        // ViewUtils is read at call time, and this is only called from the constructor. A divider
        // color set later therefore applies only to search views constructed afterwards.
        return new InsetDivider.Builder(getContext()).orientation(1)
                .dividerHeight(getResources().getDimensionPixelSize(R.dimen.divider_height))
                .color(dividerColor).insets(getResources().getDimensionPixelSize(R.dimen.divider_inset), 0).build();
    }
    /**
     * Returns how many pixels of the physical screen lie below the visible window frame of
     * mainLayout. For example, a real height of 2400 with a visible frame bottom of 1500 gives
     * 900.
     */
    private int getHeightDifference() {
        Point realScreenSize = new Point();
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService("window");
        wm.getDefaultDisplay().getMetrics(metrics);
        wm.getDefaultDisplay().getRealSize(realScreenSize);
        Rect windowSize = new Rect();
        mainLayout.getWindowVisibleDisplayFrame(windowSize);
        return realScreenSize.y - windowSize.bottom;
    }
    public final RecyclerView resultRecyclerView;
    /**
     * View states handled by setSearchViewState. STATE_SHOWING_CATEGORIES_EXPANDED has no case
     * there, so passing it leaves every view as it is.
     */
    public final int STATE_DEFAULT = 0;
    public final int STATE_SHOWING_CATEGORY_RESULTS = 1;
    public final int STATE_SHOWING_CATEGORIES_EXPANDED = 2;
    public final int STATE_SHOWING_RESULTS = 3;
    /**
     * Main grouped-results adapter. showResultsOfType sets it to null, and the next ensureAdapter
     * call creates a new one.
     */
    public NEAutocompleteSearchViewAdapter searchAdapter;
    public final LinearLayout topLinear;
    public final LinearLayout bottomLinear;
    public final CardView resultCardView;
    public final CardView offlineCardView;
    public final LinearLayout noResultsLayout;
    public final TextView noResultsTextView;
    public final TextView noResultsReasonTextView;
    public final ProgressBar progressBar;
    public final ImageView mapListImageView;
    public final RecyclerView dotRecyclerView;
    public final ImageView leftArrowImageView;
    public final ImageView rightArrowImageView;
    public final LinearLayout dotLayout;
    public final LinearLayout mainLayout;
    public final LinearLayout mapAndListResultLayout;
    public final TextView searchAreaInfoTextView;
    public final CardView dotCardView;
    public final ImageView closeSearchAreaImageView;
    public final TextView offlineMessageTextView;
    public final ImageView offlineImageView;
    public final CardView searchCardView;
    public final ImageButton backButton;
    public final ImageButton clearButton;
    public final ImageButton micButton;
    public final NESearchHandler searchHandler;
    public final EditText searchEditText;
    public final AnimationSet hideTopAnimation;
    public final AnimationSet showTopAnimation;
    public final AnimationSet showBottomAnimation;
    public final AnimationSet hideBottomAnimation;
    /**
     * Rows for the main adapter: NESearchData items mixed with NEAutocompleteHeaderData and
     * NEAutocompleteFooterData entries. The list is handed to the adapter when the adapter is
     * created; this view then edits it and calls notifyDataSetChanged.
     */
    public List<Object> features = new ArrayList<>();
    /**
     * Per-type buckets rebuilt by handleSearchResults. showResultsOfType reads them later, so they
     * hold the last grouped response until the next one arrives.
     */
    public final ArrayList streetResults = new ArrayList<>();
    public final ArrayList addressResults = new ArrayList<>();
    public final ArrayList poiResults = new ArrayList<>();
    public final ArrayList locationResults = new ArrayList<>();
    /**
     * Copy of the last successful response, filled by onSuccess. It is shown as is when category
     * grouping is off, and it is the fallback list in showResultsOfType.
     */
    public final ArrayList allResults = new ArrayList<>();
    public int resultViewBackground = 0;
    public int resultItemBackground = 0;
    public HeaderDecoration moreHeaderDecoration;
    public HeaderDecoration headerDecoration;
    /**
     * handleSearchResults drops every response while this is null or empty, and showResultsOfType
     * passes it to the more adapter.
     */
    public String searchQuery = "";
    public boolean isHidden = true;
    public NEAutoCompleteSearchViewMoreAdapter moreAdapter;
    public OnErrorTextListener errorListener;
    public MapResultListeners mapResultListener;
    public OnNEAutocompleteSearchViewItemSelectListener itemSelectListener;
    public OnNEAutocompleteSearchViewBackListener backListener;
    public final int backButtonTintColor;
    public final int searchCardColor;
    public Location currentLocation;
    /**
     * Created during field initialisation, so it already exists when the constructor body
     * registers it on searchEditText.
     */
    protected TextWatcher searchTextWatcher = new SearchTextWatcher(this, 1);
    public int searchbarOuterLineColor = 0;
    public int searchTextColor = 0;
    public int resultPaddingTop = 0;
    public int resultPaddingBottom = 0;
    public int resultPaddingLeft = 0;
    public int resultPaddingRight = 0;
    /**
     * Set by setResultViewPadding once explicit padding values have been stored.
     */
    public boolean hasResultPadding = false;
    /**
     * When true, show keeps bottomLinear GONE and the map-and-list toggle layout is visible.
     */
    public boolean mapResultShown;
    /**
     * Last bottom offset reported by updateMapOffsets; it suppresses repeated listener calls for
     * the same height.
     */
    public int lastBottomOffset;
    public boolean mapViewVisible;
    public int mapTopOffset;
    public int mapBottomOffset;
    /**
     * Map results keyed by an integer. updateMapOffsets reads the entry for mapResultKey, and hide
     * clears the whole map.
     */
    public final HashMap mapResultsByKey = new HashMap();
    /**
     * Cleared by hide together with the map results.
     */
    public final ArrayList selectedResults = new ArrayList();

    public NEAutoCompleteSearchView(Context context) {
        this(context, null);
    }

    public NEAutoCompleteSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Reads the styled attributes first, then sets the default header titles, inflates the layout,
     * wires the listeners and builds the four show/hide animations. The one- and two-argument
     * constructors pass null attributes and a defStyleAttr of -1.
     */
    public NEAutoCompleteSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text sizes are read through getDimensionPixelSize and the color attributes through
        // getColor. Reads whose result is not stored have no effect on the view.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoCompleteSearchView, defStyleAttr, 0);
        // The defaults 16 and 12 are raw pixel values, used when the attribute is absent. They go
        // into static ViewUtils fields, so the most recently constructed view sets them for all
        // views.
        ViewUtils.itemPrimaryTextSize = typedArray.getDimensionPixelSize(R.styleable.AutoCompleteSearchView_resultPrimaryTextSize, 16);
        ViewUtils.itemSubTextSize = typedArray.getDimensionPixelSize(R.styleable.AutoCompleteSearchView_resultSubTextSize, 12);
        // The result area background defaults to md_grey_200; the other stored color attributes
        // default to -1.
        resultViewBackground = typedArray.getColor(R.styleable.AutoCompleteSearchView_resultviewbackgroundcolor,
                getResources().getColor(R.color.md_grey_200));
        resultItemBackground = typedArray.getColor(R.styleable.AutoCompleteSearchView_resultitembackgroundcolor, -1);
        backButtonTintColor = typedArray.getColor(R.styleable.AutoCompleteSearchView_backBtnTintColor, -1);
        searchCardColor = typedArray.getColor(R.styleable.AutoCompleteSearchView_searchCardViewColor, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_searchViewTextColor, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_searchViewTextHintColor, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_searchViewBackgroundColor, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_searchViewDrawableTint, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_micImgBtnTintColor, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_clearSearchImgBtnColor, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_searchShortImgBtnColor, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_searchProgressBarColor, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_searchResultBgColor, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_noResultTextColor, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_searchOfflineMessageCardViewColor, -1);
        typedArray.getColor(R.styleable.AutoCompleteSearchView_offlineMessageTextColor, -1);
        // Recycled before any view lookup, so no attribute can be read after this point.
        typedArray.recycle();
        // Titles for the five result types are written to ViewUtils before inflation, which
        // replaces any titles set earlier through setHeaderTitles on another instance.
        setHeaderTitles(NEAutocompleteResultType.TYPE_ADDRESS, getResources().getString(R.string.text_onwani_address));
        setHeaderTitles(NEAutocompleteResultType.TYPE_STREET, getResources().getString(R.string.text_onwani_street));
        setHeaderTitles(NEAutocompleteResultType.TYPE_POI, getResources().getString(R.string.text_onwani_poi_places));
        setHeaderTitles(NEAutocompleteResultType.TYPE_LOCATIONS, getResources().getString(R.string.text_onwani_locations));
        setHeaderTitles(NEAutocompleteResultType.TYPE_ACTIONS, getResources().getString(R.string.text_onwani_actions));
        // Inflates into this RelativeLayout, so every findViewById below resolves within this
        // view's own layout.
        inflate(getContext(), R.layout.ne_autocomplete_search_view_layout, this);
        topLinear = findViewById(R.id.autoCompleteSearchView_topLinear);
        bottomLinear = findViewById(R.id.autoCompleteSearchView_bottomLinear);
        resultRecyclerView = findViewById(R.id.autocomplete_result_recyclerView);
        resultCardView = findViewById(R.id.cardView_search_result_layout);
        offlineCardView = findViewById(R.id.cardView_offline_message);
        noResultsLayout = findViewById(R.id.autocomplete_no_results_linearLayout);
        noResultsTextView = findViewById(R.id.autocomplete_no_results_textView);
        noResultsReasonTextView = findViewById(R.id.autocomplete_no_results_reason_textView);
        progressBar = findViewById(R.id.progressBar_searching);
        mapListImageView = findViewById(R.id.mapAndListResult_autoCompleteSearchView_imgID);
        dotRecyclerView = findViewById(R.id.dot_autoCompleteSearchView_recyclerViewID);
        leftArrowImageView = findViewById(R.id.leftArrow_autoCompleteSearchView_imgID);
        rightArrowImageView = findViewById(R.id.rightArrow_autoCompleteSearchView_imgID);
        dotLayout = findViewById(R.id.dotLayout_autoCompleteSearchView_LLID);
        mainLayout = findViewById(R.id.main_layout_autoCompleteSearchView);
        mapAndListResultLayout = findViewById(R.id.mapAndListResult_autoCompleteSearchView_LLID);
        searchAreaInfoTextView = findViewById(R.id.tv_info_search_area_autoCompleteSearchView);
        dotCardView = findViewById(R.id.dotCardViewLayoutAutoCompleteSearchView);
        closeSearchAreaImageView = findViewById(R.id.close_search_area_autoCompleteSearchViewFAB);
        offlineMessageTextView = findViewById(R.id.tv_Offline_message);
        offlineImageView = findViewById(R.id.offlineImgID);
        searchCardView = findViewById(R.id.searchCardViewID);
        RelativeLayout searchRelativeLayout = findViewById(R.id.search_container);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.p1(LinearLayoutManager.VERTICAL);
        resultRecyclerView.setHasFixedSize(true);
        resultRecyclerView.setLayoutManager(layoutManager);
        dotRecyclerView.setHasFixedSize(true);
        // The dot strip scrolls horizontally, while the result list uses the vertical manager
        // created above.
        LinearLayoutManager dotLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        dotRecyclerView.setLayoutManager(dotLayoutManager);
        backButton = findViewById(R.id.search_back_button);
        clearButton = findViewById(R.id.search_clear);
        micButton = findViewById(R.id.search_mic);
        // The handler receives this view, which implements SearchResultCallback through onSuccess
        // and onFailed.
        searchHandler = new NESearchHandler(getContext(), this);
        micButton.setOnClickListener(new MicButtonClickListener(this));
        clearButton.setOnClickListener(new ClearButtonClickListener(this));
        InputFilter searchFilter = new SearchInputFilter(this);
        searchEditText = findViewById(R.id.search_field_editable);
        searchEditText.setHint(ViewUtils.text_search_hint);
        // The watcher and the filter are attached here, so every later setText call passes through
        // them, including those from hide, clearText, setSearchViewState and voice input.
        searchEditText.addTextChangedListener(searchTextWatcher);
        // setFilters replaces any filters declared in the layout with this single filter.
        searchEditText.setFilters(new InputFilter[]{searchFilter});
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        resultRecyclerView.i(getDivider());
        resultRecyclerView.setOnClickListener(new ResultListClickListener(this));
        resultRecyclerView.setOnTouchListener(new ResultTouchListener(1, this));
        // At this point these fields hold either their initial values or the attributes read
        // above; resultViewBackground is the only one of them set from attributes.
        if (searchbarOuterLineColor != 0) {
            topLinear.setBackgroundColor(searchbarOuterLineColor);
        }
        if (resultViewBackground != 0) {
            bottomLinear.setBackgroundColor(resultViewBackground);
        }
        if (this.searchTextColor != 0) {
            searchEditText.setTextColor(this.searchTextColor);
        }
        if (hasResultPadding) {
            bottomLinear.setPadding(resultPaddingLeft, resultPaddingTop, resultPaddingRight, resultPaddingBottom);
        }
        // mapResultShown still has its default false here, so the toggle layout starts GONE until
        // showMapViewResult(true) is called.
        if (mapResultShown) {
            mapAndListResultLayout.setVisibility(View.VISIBLE);
        } else {
            mapAndListResultLayout.setVisibility(View.GONE);
        }
        mapListImageView.setOnClickListener(new MapListToggleListener(this));
        // The left arrow starts tinted with the disabled dot color.
        leftArrowImageView.setColorFilter(getContext().getColor(R.color.search_dot_disable_color), PorterDuff.Mode.SRC_IN);
        leftArrowImageView.setOnClickListener(new LeftArrowClickListener(this));
        rightArrowImageView.setOnClickListener(new RightArrowClickListener(this));
        searchAreaInfoTextView.setOnClickListener(new SearchThisAreaClickListener(this));
        closeSearchAreaImageView.setOnClickListener(new CloseSearchAreaClickListener(this));
        backButton.setOnClickListener(new BackButtonClickListener(this));
        // Registered once on mainLayout's view tree, so it is called on each global layout pass
        // for as long as the view exists.
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new MainLayoutGlobalLayoutListener(this));
        // Creates the main adapter now, so the result list has an adapter before the first
        // response arrives.
        ensureAdapter();
        // Every animation lasts 400 ms. The top bar slides 400 px and the result area slides 1000
        // px, each paired with a fade.
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(400);
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1, 0);
        fadeOutAnimation.setDuration(400);
        final Animation topSlideUpAnimation = new TranslateAnimation(0, 0, 0, -400);
        topSlideUpAnimation.setDuration(400);
        topSlideUpAnimation.setInterpolator(new AccelerateInterpolator());
        final Animation topSlideDownAnimation = new TranslateAnimation(0, 0, -400, 0);
        topSlideDownAnimation.setInterpolator(new DecelerateInterpolator());
        topSlideDownAnimation.setDuration(400);
        final Animation bottomSlideDownAnimation = new TranslateAnimation(0, 0, 1000, 0);
        bottomSlideDownAnimation.setInterpolator(new AccelerateInterpolator());
        bottomSlideDownAnimation.setDuration(400);
        final Animation bottomSlideUpAnimation = new TranslateAnimation(0, 0, 0, 1000);
        bottomSlideUpAnimation.setInterpolator(new DecelerateInterpolator());
        bottomSlideUpAnimation.setDuration(400);
        // Each hide set pairs a slide out with a fade-out, and each show set pairs a slide in with
        // a fade-in.
        hideTopAnimation = new AnimationSet(true);
        hideTopAnimation.addAnimation(topSlideUpAnimation);
        hideTopAnimation.addAnimation(fadeOutAnimation);
        showTopAnimation = new AnimationSet(true);
        showTopAnimation.addAnimation(topSlideDownAnimation);
        showTopAnimation.addAnimation(fadeInAnimation);
        showBottomAnimation = new AnimationSet(true);
        showBottomAnimation.addAnimation(bottomSlideDownAnimation);
        showBottomAnimation.addAnimation(fadeInAnimation);
        hideBottomAnimation = new AnimationSet(true);
        hideBottomAnimation.addAnimation(bottomSlideUpAnimation);
        hideBottomAnimation.addAnimation(fadeOutAnimation);
    }
    public void addOnErrorListener(OnErrorTextListener errorTextListener) {
        errorListener = errorTextListener;
    }
    /**
     * Runs the search again for the text now in the field, showing the progress bar first. An
     * empty field only shows a toast.
     */
    public void callAutoCompleteSearchThisArea() {
        final String query = searchEditText.getText().toString();
        if (!query.isEmpty()) {
            showSearchProgress();
            searchAutocomplete(query);
        } else {
            Toast.makeText(getContext(), "Search bar is empty", Toast.LENGTH_LONG).show();
        }
    }
    public void clearText() {
        // Goes through the text watcher and the input filter like any other edit.
        searchEditText.setText("");
    }
    @Override
    public void onFailed(String message) {
        // A failure is handled as an empty result list carrying the message, so the no-results
        // layout shows the message as its reason line.
        handleSearchResults(message, new ArrayList<>());
    }
    @Override
    public void onFooterSelected(NEAutocompleteFooterData footerData) {
        // Expanding a footer replaces the grouped list with all results of that footer's type,
        // shown through the more adapter.
        hideSoftKeyboard();
        showResultsOfType(footerData.getType());
    }
    @Override
    public void onItemSelected(NESearchData searchData) {
        hideSoftKeyboard();
        // The selection runnable is posted 100 ms later, after the keyboard hide is requested. The
        // list rows are cleared at once, so the old results disappear before it runs.
        postDelayed(new ItemSelectedRunnable(this, searchData, false, 13), 100);
        features.clear();
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onSuccess(List<NESearchData> searchResult, int totalResult) {
        // allResults is replaced before grouping, so handleSearchResults and showResultsOfType
        // both see this response; totalResult is not used.
        allResults.clear();
        allResults.addAll(searchResult);
        handleSearchResults(null, searchResult);
    }
    public void openKeyboard() {
        // show calls this after making the bar visible, so the keyboard request is posted 200 ms
        // after that visibility change.
        postDelayed(new OpenKeyboardRunnable(19, this), 200);
    }
    public void performAutocompleteSearchFromVoice(final String text) {
        // Only sets the field text; whether a search follows depends on the text watcher.
        searchEditText.setText(text);
    }
    public void setApiCategoryEnable(final boolean enable) {
        ViewUtils.setApiCategoryEnable(enable);
    }
    public void setBackImgTintColor(final int color) {
        // Applies the given tint to the back button.
        backButton.setColorFilter(color);
    }
    /**
     * The coordinates go into a mapsforge BoundingBox stored in ViewUtils. searchAutocomplete
     * overwrites that box from the map listener before each search whenever a map listener is set.
     */
    public void setBoundingBox(double minLat, double minLon, double maxLat, double maxLon) {
        ViewUtils.setBoundingBox(new BoundingBox(minLat, minLon, maxLat, maxLon));
    }
    public void setClearSearchImgBtnColor(final int color) {
        clearButton.setColorFilter(color);
    }
    public void setHeaderBackGroundColor(final int color) {
        // This and the other header and item style setters only write ViewUtils fields and change
        // no view of this class directly.
        ViewUtils.headerBackgroundColor = color;
    }
    public void setHeaderTextColor(final int color) {
        ViewUtils.itemHeaderTextColor = color;
    }
    public void setHeaderTextFont(final Typeface font) {
        ViewUtils.headerTextTypeFace = font;
    }
    public void setHeaderTextSize(float size) {
        ViewUtils.itemHeaderTextSize = size;
    }
    /**
     * Any type other than the five checked here is ignored.
     */
    public void setHeaderTitles(NEAutocompleteResultType type, final String title) {
        if (type == NEAutocompleteResultType.TYPE_ADDRESS) {
            ViewUtils.header_Address = title;
        } else if (type == NEAutocompleteResultType.TYPE_STREET) {
            ViewUtils.header_Streets = title;
        } else if (type == NEAutocompleteResultType.TYPE_POI) {
            ViewUtils.header_poi_places = title;
        } else if (type == NEAutocompleteResultType.TYPE_LOCATIONS) {
            ViewUtils.header_locations = title;
        } else if (type == NEAutocompleteResultType.TYPE_ACTIONS) {
            ViewUtils.header_Actions = title;
        }
    }
    public void setKmTextColor(final int color) {
        ViewUtils.itemKmTextColor = color;
    }
    public void setLanguage(final String language) {
        ViewUtils.language = language;
    }
    public void setLimit(int limit) {
        // Zero and negative limits are ignored, which keeps the previous limit.
        if (limit > 0) {
            ViewUtils.setLimit(limit);
        }
    }
    public void setMicImgBtnTintColor(final int color) {
        micButton.setColorFilter(color);
    }
    public void setMode(String type) {
        // A null type selects the default mode "hybrid".
        ViewUtils.searchMode = type == null ? "hybrid" : type;
    }
    public void setMoreResultProgressBarColor(final int color) {
        ViewUtils.moreResultLoadingProgressBarColor = color;
    }
    public void setMoreResultText(final String title) {
        ViewUtils.text_moreResult = title;
    }
    public void setMyLocationLatLng(Location location) {
        // Kept on this view, for the adapters and the map callbacks, and also in ViewUtils.
        currentLocation = location;
        ViewUtils.setCurrentLocation(location);
    }
    public void setNoResultTextColor(final int color) {
        noResultsTextView.setTextColor(color);
        noResultsReasonTextView.setTextColor(color);
    }
    public void setOfflineImageTintColor(final int color) {
        offlineImageView.setColorFilter(color);
    }
    public void setOfflineMessageTextColor(final int color) {
        offlineMessageTextView.setTextColor(color);
    }
    public void setOnBackButtonListener(OnNEAutocompleteSearchViewBackListener listener) {
        backListener = listener;
    }
    public void setOnItemSelectListener(OnNEAutocompleteSearchViewItemSelectListener listener) {
        itemSelectListener = listener;
    }
    public void setPrimaryTextFont(final Typeface font) {
        ViewUtils.primaryTextTypeFace = font;
    }
    public void setPrimaryTextSize(float size) {
        ViewUtils.itemPrimaryTextSize = size;
    }
    public void setResultDividerColor(final int color) {
        ViewUtils.recyclerViewDividerColor = color;
    }
    public void setResultItemBackground(final int color) {
        // The color is kept both on this view and in the shared ViewUtils field.
        resultItemBackground = color;
        ViewUtils.resultitembackgroundcolor = color;
    }
    public void setResultPrimaryTextColor(final int color) {
        ViewUtils.itemPrimaryTextColor = color;
    }
    public void setResultViewBackground(final int color) {
        // Setting the same color returns early; otherwise the color is applied to bottomLinear and
        // then stored.
        if (resultViewBackground == color) {
            return;
        }
        if (bottomLinear != null) {
            bottomLinear.setBackgroundColor(color);
        }
        resultViewBackground = color;
    }
    /**
     * The padding is applied immediately and the values are recorded; hasResultPadding marks that
     * explicit padding exists.
     */
    public void setResultViewPadding(int left, int top, int right, int bottom) {
        resultPaddingTop = top;
        resultPaddingBottom = bottom;
        resultPaddingRight = right;
        resultPaddingLeft = left;
        if (bottomLinear != null) {
            bottomLinear.setPadding(left, top, right, bottom);
        }
        hasResultPadding = true;
    }
    public void setSearchCardViewBackGroundColor(final int color) {
        searchCardView.setCardBackgroundColor(color);
    }
    @SuppressLint("UseCompatTextViewDrawableApis")
    public void setSearchEditTextColor(final int textColor, final int hintTextColor, final int backGroundColor,
                                       final int drawableTintColor, Drawable cursorDrawable) {
        searchEditText.setTextColor(textColor);
        searchEditText.setHintTextColor(hintTextColor);
        searchEditText.setBackgroundColor(backGroundColor);
        // The compound drawable tint is applied on every version. The cursor drawable is only set
        // on API 29 (Q) and above, where setTextCursorDrawable exists.
        int currentSDK = Build.VERSION.SDK_INT;
        searchEditText.setCompoundDrawableTintList(ColorStateList.valueOf(drawableTintColor));
        if (currentSDK >= Build.VERSION_CODES.Q) {
            searchEditText.setTextCursorDrawable(cursorDrawable);
        }
    }
    public void setSearchHint(final String hint) {
        // Stored in ViewUtils first, so views constructed later also pick up this hint in their
        // constructors.
        ViewUtils.text_search_hint = hint;
        if (searchEditText != null) {
            searchEditText.setHint(hint);
        }
    }
    public void setSearchOfflineMessageCardViewColor(final int color) {
        offlineCardView.setCardBackgroundColor(color);
    }
    public void setSearchProgressBarColor(final int color) {
        // Tints the indeterminate animation that showSearchProgress makes visible.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
    public void setSearchResultBgColor(final int color) {
        resultCardView.setCardBackgroundColor(color);
    }
    public void setSearchTextColor(final int color) {
        if (searchEditText != null) {
            searchEditText.setTextColor(color);
        }
        searchTextColor = color;
    }
    public void setSearchbarOuterLineColor(final int color) {
        searchbarOuterLineColor = color;
        if (topLinear != null) {
            topLinear.setBackgroundColor(color);
        }
    }
    public void setSortMenuTheme(final int theme) {
        ViewUtils.menuTheme = theme;
    }
    public void setSubTextColor(final int color) {
        ViewUtils.itemSubTextColor = color;
    }
    public void setSubTextFont(final Typeface font) {
        ViewUtils.subTextTypeFace = font;
    }
    public void setSubTextSize(float size) {
        ViewUtils.itemSubTextSize = size;
    }
    /**
     * Moves the cursor to the end of the recognised text. A null text throws at text.length().
     */
    public void setVoiceInputText(final String text) {
        searchEditText.setText(text);
        searchEditText.setSelection(text.length());
    }
    public void show(boolean animate) {
        // Only acts while the bar is INVISIBLE, the state that hide leaves it in, so repeated
        // calls while the bar is shown do nothing.
        if (topLinear.getVisibility() == View.INVISIBLE) {
            // Resetting to STATE_DEFAULT clears the field and the rows, and hides the result and
            // offline cards before the bar appears.
            setSearchViewState(STATE_DEFAULT);
            toggleMicAndClear(true);
            searchEditText.requestFocus();
            topLinear.setVisibility(View.VISIBLE);
            topLinear.startAnimation(showTopAnimation);
            dotLayout.setVisibility(View.VISIBLE);
            // In map mode the result area stays GONE, so only the top bar and the dot layout
            // appear.
            if (!mapResultShown) {
                bottomLinear.setVisibility(View.VISIBLE);
                if (animate) {
                    bottomLinear.startAnimation(showBottomAnimation);
                }
            } else {
                bottomLinear.setVisibility(View.GONE);
            }
            openKeyboard();
        }
    }
    public void showHideBackImageButton(final boolean show) {
        backButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    public void showMapViewResult(boolean result) {
        // Stores the mode that show reads, as well as toggling the map/list layout.
        mapResultShown = result;
        if (mapResultShown) {
            mapAndListResultLayout.setVisibility(View.VISIBLE);
        } else {
            mapAndListResultLayout.setVisibility(View.GONE);
        }
    }
    public void showSearchProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }
    public void showSoftKeyboard() {
        // Needs an Activity context because of the cast; any other context throws a
        // ClassCastException.
        Utils.showKeyBoard((Activity) getContext(), searchEditText);
    }
    public void showWithMic(boolean animate) {
        // Works like show, but always makes the result area visible whatever the map mode, leaves
        // the dot layout as it is, and starts speech recognition instead of opening the keyboard.
        if (topLinear.getVisibility() == View.INVISIBLE) {
            setSearchViewState(STATE_DEFAULT);
            toggleMicAndClear(true);
            searchEditText.requestFocus();
            topLinear.setVisibility(View.VISIBLE);
            bottomLinear.setVisibility(View.VISIBLE);
            topLinear.startAnimation(showTopAnimation);
            if (animate) {
                bottomLinear.startAnimation(showBottomAnimation);
            }
            startVoiceInput();
        }
    }
    public void visibleSearchThisArea(boolean visible) {
        if (visible) {
            searchAreaInfoTextView.setVisibility(View.VISIBLE);
            closeSearchAreaImageView.setVisibility(View.VISIBLE);
        } else {
            searchAreaInfoTextView.setVisibility(View.GONE);
            closeSearchAreaImageView.setVisibility(View.GONE);
        }
    }
    public void hide() {
        // Only acts while the bar is visible. The animations start before the visibility changes,
        // and the top bar becomes INVISIBLE rather than GONE, so show can detect the hidden state.
        if (topLinear.getVisibility() == View.VISIBLE) {
            topLinear.startAnimation(hideTopAnimation);
            bottomLinear.startAnimation(hideBottomAnimation);
            topLinear.setVisibility(View.INVISIBLE);
            bottomLinear.setVisibility(View.GONE);
            dotLayout.setVisibility(View.GONE);
            dotCardView.setVisibility(View.INVISIBLE);
            searchAreaInfoTextView.setVisibility(View.GONE);
            isHidden = true;
            mapListImageView.setImageResource(R.drawable.ic_format_list_bulleted_white_24dp);
            mapResultsByKey.clear();
            selectedResults.clear();
            // Clearing the text comes last, so the text watcher runs after all the state above has
            // been reset.
            searchEditText.setText("");
        }
    }
    public void hideSearchProgress() {
        progressBar.setVisibility(View.GONE);
    }
    public void hideSoftKeyboard() {
        Utils.hideKeyBoard((Activity) getContext(), searchEditText);
    }
    public void initializeMapViewResultListener(MapResultListeners listener) {
        mapResultListener = listener;
    }
    public void enableSearchResultCategory(final boolean enable) {
        // The grouping setting goes to ViewUtils with the context. ensureAdapter and
        // handleSearchResults read it back, so a change affects the next response and the next
        // adapter creation.
        ViewUtils.setEnableSearchResultCategory(getContext(), enable);
    }
    public final void searchAutocomplete(final String query) {
        String cleanedQuery = query;
        // An empty query resets the view to its default state and shows the mic button instead of
        // sending a request.
        if (cleanedQuery.isEmpty()) {
            setSearchViewState(STATE_DEFAULT);
            toggleMicAndClear(true);
        } else {
            setSearchViewState(STATE_SHOWING_RESULTS);
            // With a map listener, the search area follows the map's current bounding box before
            // each request.
            if (mapResultListener != null) {
                setBoundingBox(mapResultListener.getBoundingBox().minLatitude, mapResultListener.getBoundingBox().minLongitude,
                        mapResultListener.getBoundingBox().maxLatitude, mapResultListener.getBoundingBox().maxLongitude);
            }
            // The request uses the stored searchQuery field, with a second argument of 0.
            searchHandler.callAutocompleteSearch(searchQuery, 0);
        }
    }
    public final void setSearchViewState(int state) {
        switch (state) {
            case STATE_SHOWING_RESULTS:
                // The offline card appears only when no connection is available while results are
                // being shown.
                if (!SearchUtils.isInternetAvailable(getContext())) {
                    offlineCardView.setVisibility(View.VISIBLE);
                } else {
                    offlineCardView.setVisibility(View.GONE);
                }
                break;
            case STATE_SHOWING_CATEGORY_RESULTS:
                // Sets the field to the search query followed by the bold search result
                // label.
                Spanned text = Html.fromHtml(searchQuery + " <b>" + getResources().getString(R.string.search_result) + "</b>");
                // Setting the text here also fires the text watcher and the input filter.
                searchEditText.setText(text);
                offlineCardView.setVisibility(View.VISIBLE);
                break;
            case STATE_DEFAULT:
                // Clearing the editable fires the text watcher as well.
                searchEditText.getText().clear();
                features.clear();
                if (searchAdapter != null) {
                    searchAdapter.notifyDataSetChanged();
                }
                resultCardView.setVisibility(View.GONE);
                SearchUtils.isInternetAvailable(getContext());
                offlineCardView.setVisibility(View.GONE);
                break;
        }
    }
    public final void toggleMicAndClear(boolean searchText) {
        // true shows the mic button and hides the clear button; false does the opposite.
        // handleSearchResults passes false only when results are non-empty.
        if (searchText) {
            micButton.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
        } else {
            micButton.setVisibility(View.GONE);
            clearButton.setVisibility(View.VISIBLE);
        }
    }
    public final void startVoiceInput() {
        try {
            // Needs an Activity context for startActivityForResult. When no app handles the speech
            // intent, the error listener, if set, receives code 2 and a message instead of the
            // exception spreading.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.text_speak_now));
            ((Activity) getContext()).startActivityForResult(intent, VOICE_SEARCH_REQUEST_CODE);
        } catch (ActivityNotFoundException exception) {
            if (errorListener != null) {
                errorListener.onSelectItem(2, "Service not support");
            }
        }
    }
    public final void ensureAdapter() {
        // Creates the adapter only when none exists, so repeated calls reuse it until
        // showResultsOfType drops it.
        if (searchAdapter == null) {
            searchAdapter = new NEAutocompleteSearchViewAdapter(getContext(), features);
            searchAdapter.setOnSearchItemSelectListener(this);
            searchAdapter.setOnFooterItemSelectListener(this);
            if (moreHeaderDecoration != null) {
                resultRecyclerView.h0(moreHeaderDecoration);
            }
            if (headerDecoration != null) {
                resultRecyclerView.h0(headerDecoration);
            }
            // A header decoration is only created and attached when category grouping is enabled
            // in ViewUtils.
            if (ViewUtils.isEnableSearchResultCategory(getContext())) {
                headerDecoration = new HeaderDecoration(searchAdapter);
                resultRecyclerView.i(headerDecoration);
            }
            resultRecyclerView.setAdapter(searchAdapter);
        }
    }
    public final void handleSearchResults(String message, List tempSearchResults) {
        // Responses are dropped while searchQuery is null or empty, leaving every view as it was.
        if (searchQuery == null || searchQuery.isEmpty()) {
            return;
        }
        // An empty list shows the no-results layout. The reason line is visible only for a
        // non-empty message: failures pass one, and onSuccess passes null.
        if (tempSearchResults.isEmpty()) {
            if (message != null && !message.isEmpty()) {
                noResultsReasonTextView.setVisibility(View.VISIBLE);
                noResultsReasonTextView.setText(message);
            } else {
                noResultsReasonTextView.setVisibility(View.GONE);
            }
            noResultsLayout.setVisibility(View.VISIBLE);
            resultRecyclerView.setVisibility(View.GONE);
        } else {
            noResultsLayout.setVisibility(View.GONE);
            resultRecyclerView.setVisibility(View.VISIBLE);
            // Non-empty results switch the mic button to the clear button.
            toggleMicAndClear(false);
            resultRecyclerView.o0(0);
        }
        resultCardView.setVisibility(VISIBLE);
        hideSearchProgress();
        // Without category grouping, the flat allResults list is shown as is and the per-type
        // buckets are not rebuilt.
        if (!ViewUtils.isEnableSearchResultCategory(getContext())) {
            ensureAdapter();
            features.clear();
            features.addAll(allResults);
            if (currentLocation != null) {
                searchAdapter.setCurrentLocationLatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            }
            searchAdapter.notifyDataSetChanged();
            return;
        }
        streetResults.clear();
        addressResults.clear();
        poiResults.clear();
        locationResults.clear();
        // Any type other than street, address or locations, including actions, goes into
        // poiResults.
        for (NESearchData searchResult : (List<NESearchData>) tempSearchResults) {
            if (searchResult.getType() == NEAutocompleteResultType.TYPE_STREET) {
                streetResults.add(searchResult);
            } else if (searchResult.getType() == NEAutocompleteResultType.TYPE_ADDRESS) {
                addressResults.add(searchResult);
            } else if (searchResult.getType() == NEAutocompleteResultType.TYPE_LOCATIONS) {
                locationResults.add(searchResult);
            } else {
                poiResults.add(searchResult);
            }
        }
        // Each flag is false only when its own type is the sole non-empty group. For example, 8
        // streets and nothing else gives showStreetFooter false and the other three true. When all
        // four groups are empty, every flag is true.
        boolean showStreetFooter = streetResults.isEmpty() || !addressResults.isEmpty() || !poiResults.isEmpty()
                || !locationResults.isEmpty();
        boolean showAddressFooter = !streetResults.isEmpty() || addressResults.isEmpty() || !poiResults.isEmpty()
                || !locationResults.isEmpty();
        boolean showPOIFooter = !streetResults.isEmpty() || !addressResults.isEmpty() || poiResults.isEmpty()
                || !locationResults.isEmpty();
        boolean showLocationFooter = !streetResults.isEmpty() || !addressResults.isEmpty()
                || !poiResults.isEmpty() || locationResults.isEmpty();
        // Each computed flag is passed as the first constructor argument of that type's footer.
        NEAutocompleteFooterData streetFooterData = new NEAutocompleteFooterData(showStreetFooter, true, NEAutocompleteResultType.TYPE_STREET);
        NEAutocompleteFooterData addressFooterData = new NEAutocompleteFooterData(showAddressFooter, true, NEAutocompleteResultType.TYPE_ADDRESS);
        NEAutocompleteFooterData poiFooterData = new NEAutocompleteFooterData(showPOIFooter, true, NEAutocompleteResultType.TYPE_POI);
        NEAutocompleteFooterData locationFooterData = new NEAutocompleteFooterData(showLocationFooter, true, NEAutocompleteResultType.TYPE_LOCATIONS);
        ensureAdapter();
        // The collapsed state is copied from footers still in the previous features list, so a
        // group the user expanded stays expanded when new results arrive.
        if (!features.isEmpty()) {
            for (Object object : features) {
                if (object instanceof NEAutocompleteFooterData) {
                    NEAutocompleteFooterData footerDataItem = (NEAutocompleteFooterData) object;
                    switch (footerDataItem.getType()) {
                        case TYPE_STREET:
                            streetFooterData.setCollapsed(footerDataItem.isCollapsed());
                            break;
                        case TYPE_ADDRESS:
                            addressFooterData.setCollapsed(footerDataItem.isCollapsed());
                            break;
                        case TYPE_POI:
                            poiFooterData.setCollapsed(footerDataItem.isCollapsed());
                            break;
                        case TYPE_LOCATIONS:
                            locationFooterData.setCollapsed(footerDataItem.isCollapsed());
                            break;
                    }
                }
            }
        }
        // Groups are appended in a fixed order: streets, addresses, POIs, locations. Each one is
        // preceded by its header row.
        features.clear();
        if (!streetResults.isEmpty()) {
            features.add(new NEAutocompleteHeaderData(ViewUtils.header_Streets));
            addFooterResults(streetFooterData, streetResults);
        }
        if (addressResults != null && !addressResults.isEmpty()) {
            features.add(new NEAutocompleteHeaderData(ViewUtils.header_Address));
            addFooterResults(addressFooterData, addressResults);
        }
        if (poiResults != null && !poiResults.isEmpty()) {
            features.add(new NEAutocompleteHeaderData(ViewUtils.header_poi_places));
            addFooterResults(poiFooterData, poiResults);
        }
        if (locationResults != null && !locationResults.isEmpty()) {
            features.add(new NEAutocompleteHeaderData(ViewUtils.header_locations));
            addFooterResults(locationFooterData, locationResults);
        }
        // When a footer reports not enabled, that type's results are shown through
        // showResultsOfType instead of the grouped list. The types are checked in the same order
        // as the groups, and only the first match is shown.
        if (!streetFooterData.isEnabled()) {
            showResultsOfType(NEAutocompleteResultType.TYPE_STREET);
        } else if (!addressFooterData.isEnabled()) {
            showResultsOfType(NEAutocompleteResultType.TYPE_ADDRESS);
        } else if (!poiFooterData.isEnabled()) {
            showResultsOfType(NEAutocompleteResultType.TYPE_POI);
        } else if (!locationFooterData.isEnabled()) {
            showResultsOfType(NEAutocompleteResultType.TYPE_LOCATIONS);
        } else if (searchAdapter != null) {
            if (currentLocation != null) {
                searchAdapter.setCurrentLocationLatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            }
            searchAdapter.notifyDataSetChanged();
        }
    }
    // Shows at most five results while the footer is collapsed; the footer is added when there are more.
    public final void addFooterResults(NEAutocompleteFooterData footerData, ArrayList searchResults) {
        // Groups of five or fewer results, or with a disabled footer, are added whole with no
        // footer row.
        if (searchResults.size() <= 5 || !footerData.isEnabled()) {
            features.addAll(searchResults);
            return;
        }
        // Example: with 7 results, a collapsed footer adds items 0 to 4 and then the footer row,
        // while an expanded footer adds all 7 and then the footer row.
        if (footerData.isCollapsed()) {
            ArrayList newList = new ArrayList();
            for (int i = 0; i < 5; i++) {
                newList.add(searchResults.get(i));
            }
            features.addAll(newList);
        } else {
            features.addAll(searchResults);
        }
        if (5 < searchResults.size()) {
            features.add(footerData);
        }
    }
    public final void showResultsOfType(NEAutocompleteResultType autocompleteResultType) {
        // The main adapter is emptied, refreshed and then dropped, so the next ensureAdapter call
        // builds a new one.
        searchAdapter.clearItems();
        searchAdapter.notifyDataSetChanged();
        searchAdapter = null;
        if (moreHeaderDecoration != null) {
            resultRecyclerView.h0(moreHeaderDecoration);
        }
        if (headerDecoration != null) {
            resultRecyclerView.h0(headerDecoration);
        }
        ArrayList searchResults = new ArrayList<>();
        // An unlisted type falls through to the full allResults list with no header row, and
        // TYPE_POI is passed as the selected type.
        NEAutocompleteResultType selectedType = NEAutocompleteResultType.TYPE_POI;
        if (autocompleteResultType == NEAutocompleteResultType.TYPE_STREET) {
            searchResults.add(new NEAutocompleteHeaderData(ViewUtils.header_Streets));
            searchResults.addAll(streetResults);
            selectedType = NEAutocompleteResultType.TYPE_STREET;
        } else if (autocompleteResultType == NEAutocompleteResultType.TYPE_ADDRESS) {
            searchResults.add(new NEAutocompleteHeaderData(ViewUtils.header_Address));
            searchResults.addAll(addressResults);
            selectedType = NEAutocompleteResultType.TYPE_ADDRESS;
        } else if (autocompleteResultType == NEAutocompleteResultType.TYPE_POI) {
            searchResults.add(new NEAutocompleteHeaderData(ViewUtils.header_poi_places));
            searchResults.addAll(poiResults);
            selectedType = NEAutocompleteResultType.TYPE_POI;
        } else if (autocompleteResultType == NEAutocompleteResultType.TYPE_LOCATIONS) {
            searchResults.add(new NEAutocompleteHeaderData(ViewUtils.header_locations));
            searchResults.addAll(locationResults);
            selectedType = NEAutocompleteResultType.TYPE_LOCATIONS;
        } else {
            searchResults.addAll(allResults);
        }
        // The more adapter receives the list view itself, the current location when known, the
        // query, and this view as its item listener, so selections made there reach
        // onItemSelected.
        moreAdapter = new NEAutoCompleteSearchViewMoreAdapter(getContext(), searchResults, resultRecyclerView, selectedType);
        if (currentLocation != null) {
            moreAdapter.setCurrentLocationLatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        }
        moreAdapter.setSearchQuery(searchQuery);
        moreAdapter.setOnSearchItemSelectListener(this);
        // A new header decoration is built around the more adapter on every call.
        moreHeaderDecoration = new HeaderDecoration(moreAdapter);
        resultRecyclerView.i(moreHeaderDecoration);
        resultRecyclerView.setAdapter(moreAdapter);
    }
    public Location getMyLocationLatLng() {
        return currentLocation;
    }
    /**
     * Returns the current field text, or null when the field is missing.
     */
    public String getText() {
        if (searchEditText != null) {
            return searchEditText.getText().toString();
        }
        return null;
    }
}
