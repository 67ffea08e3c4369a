/*
 * Lets the user pick a place and hands it to the running StandardRouteActivity through
 * showSearchedPlace, then closes. Places come from the recent-search list, from text typed in the
 * toolbar SearchView (an offline nearby search with no connection, an autocomplete task when
 * online, a Geocoder lookup on submit) and from a category-and-radius form whose results open in a
 * dialog. Choosing a form result starts AdLoadTask, whose fetched item and bitmaps feed
 * showPlaceDetails, and from there showReviews, phone calls and tracking tasks. The AsyncTask
 * subclasses pass data back through activity fields such as searchResults, trackingEvent,
 * phoneNumber, placePhone and the static adResponse. An analytics Tracker records most user
 * actions.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.a.b.a.a.k;
import com.a.b.a.a.m;
import com.a.j;
import com.a.p;
import com.a.r;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.search.SKNearbySearchSettings;
import com.zentatec.ngx.search.SKSearchListener;
import com.zentatec.ngx.search.SKSearchManager;
import com.zentatec.ngx.search.SKSearchResult;
import com.belrarix.gpsdrivingroute.adapter.FavouriteAdapter;
import com.belrarix.gpsdrivingroute.adapter.RecentSearchPlacesAdapter;
import com.belrarix.gpsdrivingroute.adapter.PlaceDetailReviewAdapter;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.belrarix.gpsdrivingroute.database.vmlocation.RecentLocationTable;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.helper.AlertDialogManager;
import com.belrarix.gpsdrivingroute.helper.PlaceRecordTask;
import com.belrarix.gpsdrivingroute.imageloader.ImageLoader;
import com.belrarix.gpsdrivingroute.model.PlaceItem;
import com.belrarix.gpsdrivingroute.places.PlacesSearchService;
import com.belrarix.gpsdrivingroute.promotion.CheckOutAppsData;
import com.belrarix.gpsdrivingroute.promotion.CheckOutAppsList;
import com.belrarix.gpsdrivingroute.promotion.RateThisAppDialog;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.offlinemapnavigationtracker.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This Activity is used to search
 * the places by using Places API,Geocoding.
 */

public class SearchActivity extends AppCompatActivity implements
        SearchView.OnCloseListener,
        SearchView.OnQueryTextListener,
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        SKSearchListener {
    /**
     * Assigned in onCreate before the favourites adapter is built, because that adapter is given
     * SearchActivity.instance rather than this; reading it before onCreate has run gives null.
     */
    public static SearchActivity instance;
    /** The last ad response. */
    public static com.a.a.a.b_2 adResponse;
    /** The history list. */
    ListView historyList;
    /** The header layout. */
    LinearLayout headingLayout;
    /** The nearest places header layout. */
    LinearLayout nearestHeaderLayout;
    /** The search result layout. */
    RelativeLayout searchResultLayout;
    /** The search result list. */
    ListView searchResultList;
    /** The search view. */
    SearchView searchView;
    /** The search progress. */
    ProgressBar searchProgress;
    /** The geocoder. */
    Geocoder geocoder;
    /** The recent search store. */
    DatabaseHandler recentSearchStore;
    /** The search results. */
    com.a.b.a.b.b_2[] searchResults = null;
    /** The alert helper. */
    AlertDialogManager alertHelper;
    /** The favourite list. */
    ListView favouriteList;
    /** The favplaceslayout. */
    LinearLayout favPlacesLayout;
    /** The recent tab . */
    TextView recentSearchTab;
    /** The favourite tab . */
    TextView favouriteTab;
    /** The tv_valueofseekbar. */
    TextView radiusLabel;
    /** The radiusValue . */
    Float radiusValue = 5f;
    /** The selectedPublicId . */
    String selectedPublicId;
    /** The place name . */
    String placeName = "";
    /** The cityName . */
    String cityName;
    /** The categoryName . */
    String categoryName;
    /** The phoneNumber . */
    String phoneNumber;
    /** The place phone . */
    String placePhone = "";
    /** The currentLocation . */
    j currentLocation;
    /** The radius seek bar. */
    SeekBar radiusSeekBar;
    /** The location edit. */
    EditText locationEdit;
    /** The category edit. */
    EditText categoryEdit;
    /** The location layout. */
    private TextInputLayout locationLayout;
    /** The category layout. */
    private TextInputLayout categoryLayout;
    /** The search button. */
    Button searchButton;
    /** The action bar. */
    ActionBar actionBar;
    /** The places API category names. */
    ArrayList<String> placesApiNames;
    /** The tracking event name. */
    String trackingEvent = "map";
    /** The suggestion task. */
    AsyncTask suggestionTask;
    /** The use current location. */
    boolean useCurrentLocation = true;
    /** The last timestamp. */
    long lastTimestamp = 0;
    /** The typeface. */
    public Typeface typeface;
    /** The toolbar. */
    Toolbar toolbar;
    /** The tracker. */
    Tracker tracker;
    /** The destroyed. */
    boolean destroyed = false;
    /** The offline message card. */
    CardView offlineMessageCard;


    /**
     * Builds the whole screen in one pass, and the order of steps matters. setContentView must
     * come before any findViewById, instance must be set before the favourites adapter is created,
     * and the setup calls on r must come before any PoiSearchTask or AdLoadTask exists. The search
     * start point, the list adapters, the tab handlers, the search button checks and the promotion
     * card are all prepared here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        setupToolbar();
        // Pan mode keeps the layout size fixed when the keyboard opens, so the focused form field
        // is slid into view instead of the lists being squeezed.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Reset on each creation because GeocodeTask reads this flag to decide whether it may
        // still dismiss its dialog and show a toast.
        destroyed = false;
        alertHelper = new AlertDialogManager();
        geocoder = new Geocoder(this);
        recentSearchStore = new DatabaseHandler(this);

        // Obtain the shared Tracker instance.
        VMMapApplication application = VMMapApplication.from(this);
        tracker = application.getTracker(VMMapApplication.TrackerName.APP_TRACKER);
        tracker.setScreenName("GDR_Search");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        tracker.enableAdvertisingIdCollection(true);

        // Marks the recent-search tab as selected, matching the history list that
        // setHistoryVisible(true) shows further down.
        selectTab(0);

        String lastlatitudelongitude = Preferences.getAppLastKnownLocation(this);

        // The start point for form searches comes from StandardRouteActivity's current position
        // when that activity exists, and the stored last location is read only when it does not.
        // If the activity exists but has no position yet, currentLocation stays null and the
        // location field is left empty.
        if (StandardRouteActivity.getInstance() != null) {
            if (StandardRouteActivity.getInstance().currentPosition != null) {
                currentLocation = new j(StandardRouteActivity.getInstance().currentPosition.getCoordinate().getLatitude(),
                        StandardRouteActivity.getInstance().currentPosition.getCoordinate().getLongitude());

            }
        } else {
            if (lastlatitudelongitude != null) {
                // The stored value holds latitude and longitude joined by "@##@", so
                // "12.5@##@-3.25" splits into two parts and builds j(12.5, -3.25).
                String[] strValues = lastlatitudelongitude.split("@##@");

                currentLocation
                        = new j(Double.parseDouble(strValues[0]), Double.parseDouble(strValues[1]));
            }

        }


        // Kept in a field because SearchResultAdapter applies it to every row it draws.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/gillsons.ttf");
        instance = SearchActivity.this;
        RateThisAppDialog.reviewDialogLastOpenedCheck(SearchActivity.this, 5);

        headingLayout = (LinearLayout) findViewById(R.id.ll_heading);
        favPlacesLayout = (LinearLayout) findViewById(R.id.ll_favPlaces);
        nearestHeaderLayout = (LinearLayout) findViewById(R.id.ll_header_nearestPlaces);
        searchResultLayout = (RelativeLayout) findViewById(R.id.rl_PlacesSearchResult);
        searchResultList = (ListView) findViewById(R.id.listview_SearchResult);
        searchProgress = (ProgressBar) findViewById(R.id.pb_PlacesSearch);
        offlineMessageCard = (CardView) findViewById(R.id.cardView_Offline_message);
        // Handles taps on the shared result list, which holds PlaceItem rows from either the
        // offline nearby search or the online autocomplete task.
        searchResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {
                    // Adds the configured increase to the stored review points before the place is
                    // shown, so 10 stored points with an increase of 2 saves 12.
                    int tmp = Preferences.getSearchPointsForReview(SearchActivity.this)
                            + Preferences.getSearchPointsIncreaseForReview(SearchActivity.this);
                    Preferences.saveSearchPointsForReview(SearchActivity.this, tmp);

                    PlaceItem item = (PlaceItem) parent.getItemAtPosition(position);
                    // If StandardRouteActivity has no instance, or the row's coordinate is null,
                    // the exception lands in the catch below, so the error toast shows and the
                    // activity stays open because finish is never reached.
                    StandardRouteActivity.getInstance().showSearchedPlace(item.getCoordinate(),
                            item.getName(),item.getDescription());
                    // PlaceRecordTask receives latitude and longitude as strings, in that order,
                    // the same layout used by every other caller here.
                    new PlaceRecordTask()
                            .execute(new String[]{String.valueOf(item.getCoordinate().getLatitude()),
                                    String.valueOf(item.getCoordinate().getLongitude())});
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Search Place")
                            .setAction("Select AutoComplete Place")
                            .setLabel("Place selected from AutoComplete list").build());
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(SearchActivity.this, getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_SHORT).show();
                }


            }
        });
        radiusLabel = (TextView) findViewById(R.id.tv_valueofseekbar);
        locationEdit = (EditText) findViewById(R.id.et_locationName);
        categoryEdit = (EditText) findViewById(R.id.et_categoryName);
        locationLayout = (TextInputLayout) findViewById(R.id.layout_LocationName);
        categoryLayout = (TextInputLayout) findViewById(R.id.layout_categoryName);
        radiusSeekBar = (SeekBar) findViewById(R.id.seekbar_radval);
        // The label is set only when a start point exists; the search button later compares the
        // field text with this label to choose between currentLocation and the typed place.
        if (currentLocation != null) {
            locationEdit.setText("Around my location(US only)");
        }
        radiusSeekBar.showContextMenu();
        locationEdit.setSelectAllOnFocus(true);
        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress counts half-mile steps, so progress 7 gives 3.5 and shows "( 3.5 mi )".
                radiusValue = progress / 2f;
                radiusLabel.setText("( " + radiusValue.floatValue() + " mi )");
            }
        });

        // These setup calls on r run before any search or ad task exists, since PoiSearchTask and
        // AdLoadTask take their request objects from r.b(), r.c() and r.d() when they are
        // constructed.
        r.a(getString(R.string.citygrid_publisher));
        r.a(false);

        // Get the device model name
        final String model = getDeviceModelName();
        r.b(model);

        String deviceCategory = r.a();
        r.a(deviceCategory);


        // The list is loaded once here, and the history click handler indexes into this same list,
        // so a row's position maps straight to its stored entry.
        ArrayList<RecentLocationTable> recentSearchItems = recentSearchStore.getAllRecentSearch();

        /**
         * Search history list.
         */
        historyList = (ListView) findViewById(R.id.listview_HistorySearchLocations);
        RecentSearchPlacesAdapter adapter = new RecentSearchPlacesAdapter(this, recentSearchItems);
        historyList.setAdapter(adapter);
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Stored coordinates are strings and are parsed back to doubles here; a value that
                // is not a number throws NumberFormatException, which this handler does not catch.
                SKCoordinate coordinate = new SKCoordinate();
                coordinate.setLatitude(Double.parseDouble(recentSearchItems.get(position).getLocationLatitude()));
                coordinate.setLongitude(Double.parseDouble(recentSearchItems.get(position).getLocationLongitude()));

                if (StandardRouteActivity.getInstance() != null) {
                    // finish only schedules the close, so the place is still handed to
                    // StandardRouteActivity and the event is still sent after this call.
                    SearchActivity.this.finish();

                    StandardRouteActivity.getInstance().showSearchedPlace(coordinate,
                            recentSearchItems.get(position).getLocationName(),recentSearchItems.get(position).getLocationAddress());
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Search Place")
                            .setAction("Select Recent Place")
                            .setLabel("Place selected from recent list")
                            .build());

                } else {
                    Toast.makeText(SearchActivity.this, "Try again", Toast.LENGTH_SHORT).show();
                }
            }
        });


        setHistoryVisible(true);

        favouriteList = (ListView) findViewById(R.id.listview_favourite);
        // One list backs both the favourites adapter and its click handler, so the tapped position
        // reads the exact category shown in that row.
        String[] favPlaces = getResources().getStringArray(
                R.array.Places_API_List);

        placesApiNames = new ArrayList<String>(Arrays.asList(
                favPlaces));

        FavouriteAdapter adapter1 = new FavouriteAdapter(
                SearchActivity.instance,
                placesApiNames);

        favouriteList.setAdapter(adapter1);
        favouriteList
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Picking a favourite only fills the category field; nothing is searched
                        // until the search button is pressed.
                        categoryName = placesApiNames.get(position);
                        categoryEdit.setText(categoryName);

                    }
                });


        recentSearchTab = (TextView) findViewById(R.id.tv_recent_search);
        // The toolbar, and with it the SearchView, is shown on the recent tab and hidden on the
        // favourites tab, so typed searches can only be started from the recent view.
        recentSearchTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbar.setVisibility(View.VISIBLE);
                favPlacesLayout.setVisibility(View.GONE);
                historyList.setVisibility(View.VISIBLE);
                selectTab(0);

            }
        });

        favouriteTab = (TextView) findViewById(R.id.tv_favourite);
        favouriteTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbar.setVisibility(View.GONE);
                favPlacesLayout.setVisibility(View.VISIBLE);
                historyList.setVisibility(View.GONE);
                selectTab(1);

            }
        });


        searchButton = (Button) findViewById(R.id.bt_search);
        // Checks run in the order location, category, radius, and the first failure shows its own
        // message and stops. An empty location field sets the error on locationLayout even when
        // the category is empty too, and a blank-only entry counts as empty because the text is
        // trimmed first.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Getting the values from the EditTexts
                categoryName = categoryEdit.getText().toString();
                String locationName = locationEdit.getText().toString();
                if (locationName.trim().length() != 0) {
                    if (categoryName != null && categoryName.trim().length() != 0) {
                        // Progress 0 is rejected, while progress 1 gives 0.5 and passes, which
                        // matches the toast text.
                        if (radiusValue != 0) {
                            // tracking the event for search button click
                            tracker.send(
                                    new HitBuilders.EventBuilder()
                                            .setCategory("Search Place")
                                            .setAction("POI Search")
                                            .setLabel("POI search Started")
                                            .build()
                            );


                            // For the own-location label the details event appends the two values
                            // of currentLocation in brackets; for a typed place it carries the
                            // text exactly as entered.
                            tracker.send(
                                    new HitBuilders.EventBuilder()
                                            .setCategory("Search Place")
                                            .setAction("POI Search Details")
                                            .setLabel("Category name : " + categoryName
                                                    + ", City name (or) LatLng : "
                                                    + ((locationName.equalsIgnoreCase("around my location(US only)")) ?
                                                    locationName + "(" + currentLocation.a() + ", " + currentLocation.b() + ")" : locationName
                                            )
                                                    + ", Radius : " + radiusValue)
                                            .build()
                            );


                            // The label must match the text set into locationEdit above, ignoring
                            // case. Any other text switches the search to the typed place, and the
                            // label text switches it back to the coordinates.
                            if (!locationName.equalsIgnoreCase("around my location(US only)")) {
                                useCurrentLocation = false;
                            } else {
                                useCurrentLocation = true;
                            }

                            // goSearch reads categoryName and useCurrentLocation, both set just
                            // above, so this call must stay after them.
                            goSearch(view);
                        } else {
                            Toast.makeText(SearchActivity.this, " Radius value must be above 0.5 ", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        categoryLayout.setError(" Please enter or select category name ");
                    }
                } else {
                    locationLayout.setError("Please enter the location name");
                }


            }
        });


        final CardView checkoutCard = (CardView) findViewById(R.id.cardView_CheckoutGame);
        LinearLayout checkoutLayout = (LinearLayout) findViewById(R.id.linearLayout_CheckoutGame);
        final ImageView checkoutImage = (ImageView) findViewById(R.id.imageView_CheckoutGame_image);
        TextView checkoutName = (TextView) findViewById(R.id.textView_CheckoutGame_name);
        TextView checkoutDescription = (TextView) findViewById(R.id.textView_CheckoutGame);
        int promoIndex = 0;
        // If every promoted app is already installed, the loop ends with promoIndex equal to the
        // list size and the card is not made visible here.
        if (CheckOutAppsList.checkOutAppsDataArrayList != null && CheckOutAppsList.checkOutAppsDataArrayList.size() > 0) {

            // Show the first promoted game that is not installed yet
            for (promoIndex = 0; promoIndex < CheckOutAppsList.checkOutAppsDataArrayList.size(); promoIndex++) {
                final CheckOutAppsData promo = CheckOutAppsList.checkOutAppsDataArrayList.get(promoIndex);
                if (!VMToolsUtils.appInstalledOrNot(this, promo.getBundleID())) {
                    checkoutImage.setBackgroundResource(R.drawable.default_app_launcher);
                    loadImage(Uri.parse(promo.getIconURL()), checkoutImage, R.drawable.default_app_launcher);
                    checkoutName.setText(promo.getAppName());
                    checkoutDescription.setText(promo.getDescription());
                    checkoutCard.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // The index is copied into a final local so the click handler can capture it; the handler
        // reads the list again at click time with this index.
        final int promoIndex1 = promoIndex;
        checkoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CheckOutAppsData promo = CheckOutAppsList.checkOutAppsDataArrayList.get(promoIndex1);

                try {
                    // A missing or malformed app URL, or no app able to open it, lands in the
                    // catch, which reports the failure both to the user and to the tracker.
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(promo.getAppURL()));
                    startActivity(myIntent);
                    tracker.send(
                            new HitBuilders.EventBuilder()
                                    .setCategory("App promotion")
                                    .setAction("Open from search activity")
                                    .setLabel("Check out this game" + promo.getAppName() + " - Success")
                                    .build()
                    );


                } catch (Exception e) {
                    Toast.makeText(SearchActivity.this, "Error Try again later", Toast.LENGTH_LONG).show();

                    tracker.send(
                            new HitBuilders.EventBuilder()
                                    .setCategory("App promotion")
                                    .setAction("Open from search activity")
                                    .setLabel("Check out this game" + promo.getAppName() + " - Failed")
                                    .build()
                    );
                }


            }
        });

        // Installs the analytics reporter only when one is not already the default handler, so
        // opening this screen again does not wrap one reporter inside another. The previous
        // handler is passed in so it is kept in the chain.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionReporter)) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new ExceptionReporter(
                    tracker, Thread.getDefaultUncaughtExceptionHandler(), getApplicationContext());
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
    }

    /**
     * Must run after setContentView because it looks up the toolbar; the home button it enables is
     * handled as a close in onOptionsItemSelected.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Wires the toolbar SearchView to this activity's query, close and click callbacks and opens
     * it already expanded. The view only exists once the menu has been built, so searchView is
     * null until this has run.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_menu_search, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem search = menu.findItem(R.id.action_menu_search);
        searchView = (SearchView) search.getActionView();
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.text_SearchHint));
        // The search click listener is this activity's onClick, which has an empty body, so
        // tapping the search icon has no extra effect.
        searchView.setOnSearchClickListener((View.OnClickListener) this);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        searchView.setIconified(false);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The flag set here is read by GeocodeTask after its lookup, so a late result does not show UI
     * for a closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;


    }

    /**
     * Switches between the history view and the result list. Showing history also detaches the
     * result adapter, so old rows are dropped and an offline submit finds no first row until a new
     * search fills the list again.
     */
    public void setHistoryVisible(Boolean flag) {

        if (flag) {
            headingLayout.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.VISIBLE);
            searchResultList.setVisibility(View.GONE);
            searchResultList.setAdapter(null);
        } else {

            headingLayout.setVisibility(View.GONE);
            historyList.setVisibility(View.GONE);
            searchResultList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Go search.
     *
     * @param view the view
     */
    public void goSearch(View view) {
        // Starts PoiSearchTask with the category first. When useCurrentLocation is set the second
        // element is cityName, but the task reads currentLocation instead, so only the typed-place
        // branch depends on the second element.
        if (useCurrentLocation) {

            String[] strValues = {categoryName, cityName};
            new PoiSearchTask().execute(strValues);
        } else {
            String[] strValues = {categoryName, locationEdit.getText().toString()};
            new PoiSearchTask().execute(strValues);
        }

    }

    /**
     * The home button enabled in setupToolbar closes this screen; every other item goes to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Restores the history view, and returning false lets the SearchView carry out its own default
     * close handling as well.
     */
    @Override
    public boolean onClose() {
        setHistoryVisible(true);
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.support.v7.widget.SearchView.OnQueryTextListener#onQueryTextSubmit
     * (java.lang.String)
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Offline, submitting picks the first row already in the result list, which came from the
        // offline nearby search, and does nothing when that list is empty; online, it starts a
        // geocode lookup of the text. Returning true tells the SearchView the query was handled,
        // so it does not launch its own search.
        if (query != null && query.trim().length() != 0) {
            if (!DemoUtils
                    .isInternetAvailable(SearchActivity.this)) {
                if (searchResultList.getAdapter() != null
                        && searchResultList.getAdapter().getCount() > 0) {

                    try {
                        PlaceItem item = (PlaceItem) searchResultList
                                .getAdapter().getItem(0);

                        StandardRouteActivity.getInstance().showSearchedPlace(item.getCoordinate(),
                                item.getName(),item.getDescription());
                        new PlaceRecordTask()
                                .execute(new String[]{String.valueOf(item.getCoordinate().getLatitude()),
                                        String.valueOf(item.getCoordinate().getLongitude())});
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                tracker.send(
                        new HitBuilders.EventBuilder()
                                .setCategory("Search Place")
                                .setAction("Geocode Search")
                                .setLabel("Geocode search started")
                                .build()
                );
                String[] topTracks = {query};
                new GeocodeTask().execute(topTracks);
            }
        } else {
            Toast.makeText(getBaseContext(), "Place name wrong!!",
                    Toast.LENGTH_SHORT).show();
        }

        return true;

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.support.v7.widget.SearchView.OnQueryTextListener#onQueryTextChange
     * (java.lang.String)
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Offline, any non-empty text runs the offline nearby search; online, text needs at least
        // three characters before the autocomplete task runs, so "ab" clears the list and "abc"
        // starts a request.
        if (newText != null && newText.length() > 0
                && !DemoUtils.isInternetAvailable((Context) SearchActivity.this)) {
            searchProgress.setVisibility(View.VISIBLE);
            searchNearbyPlaces(newText);
        } else if (newText != null && newText.length() > 2) {
            offlineMessageCard.setVisibility(View.GONE);
            String apiKey = Preferences.getAutocompleteSearchApiKey(this);
            if (apiKey != null) {
                // region and lang hold the latitude and longitude as strings, passed as the second
                // and third task arguments.
                if (StandardRouteActivity.getInstance() != null && StandardRouteActivity.getInstance().currentPosition != null) {

                    String region = String.valueOf(StandardRouteActivity.getInstance().currentPosition.getCoordinate().getLatitude());
                    String lang = String.valueOf(StandardRouteActivity.getInstance().currentPosition.getCoordinate().getLongitude());
                    // The running suggestion task is cancelled before the next starts; a cancelled
                    // AsyncTask does not reach onPostExecute, so an older request cannot overwrite
                    // the list after a newer one has begun.
                    if (suggestionTask != null) {
                        suggestionTask.cancel(true);
                    }
                    suggestionTask = new PlacesSearchTask()
                            .execute(apiKey, region, lang, newText);

                } else {
                    String lastlatitudelongitude = Preferences.getAppLastKnownLocation(this);

                    // With neither a live position nor a stored location, no autocomplete request
                    // is made for this text.
                    if (lastlatitudelongitude != null) {
                        String[] strValues = lastlatitudelongitude.split("@##@");
                        if (suggestionTask != null) {
                            suggestionTask.cancel(true);
                        }
                        suggestionTask = new PlacesSearchTask()
                                .execute(apiKey, strValues[0], strValues[1], newText);

                    }

                }

            }
        } else {
            searchResultList.setAdapter(null);
        }
        // Any text change swaps the history for the result list, and the block below swaps it back
        // once the text becomes empty, also hiding the offline notice.
        if (headingLayout.getVisibility() == View.VISIBLE) {
            setHistoryVisible(false);
        }

        if (newText != null && newText.length() == 0) {
            setHistoryVisible(true);
            offlineMessageCard.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Builds an offline nearby search around the live position, else the stored location, else
     * latitude and longitude 0. It asks for at most 10 points of interest and streets matching the
     * text within a radius value of 1500. The manager is given this activity, which implements
     * onReceivedSearchResults below, where the progress bar shown by onQueryTextChange is hidden
     * again.
     */
    private void searchNearbyPlaces(String newText) {
        Double latitude = 0d, longitude = 0d;
        if (StandardRouteActivity.getInstance() != null && StandardRouteActivity.getInstance().currentPosition != null) {
            latitude = StandardRouteActivity.getInstance().currentPosition.getCoordinate().getLatitude();
            longitude = StandardRouteActivity.getInstance().currentPosition.getCoordinate().getLongitude();
        } else {
            String lastlatitudelongitude = Preferences.getAppLastKnownLocation(this);
            if (lastlatitudelongitude != null) {
                String[] strValues = lastlatitudelongitude.split("@##@");
                latitude = Double.parseDouble(strValues[0]);
                longitude = Double.parseDouble(strValues[1]);
            }
        }
        SKSearchManager skSearchManager = new SKSearchManager(this);
        SKNearbySearchSettings skNearbySearchSettings = new SKNearbySearchSettings();
        skNearbySearchSettings.setLocation(new SKCoordinate(latitude, longitude));
        skNearbySearchSettings.setRadius((short) 1500);
        skNearbySearchSettings.setSearchType(SKNearbySearchSettings.SKSearchType.POIS_AND_STREETS);
        skNearbySearchSettings.setSearchMode(SKSearchManager.SKSearchMode.OFFLINE);
        skNearbySearchSettings.setSearchResultsNumber(10);
        skNearbySearchSettings.setSearchTerm(newText);

        skSearchManager.nearbySearch(skNearbySearchSettings);
    }

    /**
     * Turns each result into a PlaceItem using its name for both name and description, so rows
     * show the name. isFinal is not read, so each call replaces the list with that batch, and the
     * offline notice appears only when there are rows.
     */
    @Override
    public void onReceivedSearchResults(List<SKSearchResult> results, boolean isFinal) {
        searchProgress.setVisibility(View.GONE);
        if (results != null && results.size() > 0) {
            ArrayList<PlaceItem> placeItems = new ArrayList<>();
            for (SKSearchResult skSearchResult : results) {
                PlaceItem placeItem = new PlaceItem();
                placeItem.setDescription(skSearchResult.getName());
                placeItem.setName(skSearchResult.getName());
                placeItem.setCoordinate(skSearchResult.getLocation());
                placeItems.add(placeItem);
            }
            SearchResultAdapter adapter = new SearchResultAdapter(this, placeItems);
            searchResultList.setAdapter(adapter);
            offlineMessageCard.setVisibility(View.VISIBLE);
        } else {
            searchResultList.setAdapter(null);
        }
    }

    /**
     * Search intents reaching this existing instance, which the tracking label marks as voice
     * searches, go straight to the geocoder. handleSearchIntent writes into searchView, so the
     * options menu must have been created first.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        handleSearchIntent(intent);
    }

    private void handleSearchIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            searchView.setQuery(query, false);
            String[] query1 = {query};
            new GeocodeTask().execute(query1);
            tracker.send(
                    new HitBuilders.EventBuilder()
                            .setCategory("Search Place")
                            .setAction("Voice geocode Search")
                            .setLabel("Geocode search started")
                            .build()
            );
        }
    }

    /**
     * Looks up one address for a place name off the main thread and, on a match, shows it through
     * StandardRouteActivity, records it and closes the screen. A non-cancelable progress dialog
     * covers the lookup. The query and address list are fields so onPostExecute can read what
     * doInBackground stored.
     */
    public class GeocodeTask extends AsyncTask<String, Void, Void> {

        /**
         * The query.
         */
        String query;
        /**
         * The addresses.
         */
        public List<Address> addresses;
        /**
         * The progress dialog.
         */
        ProgressDialog progressDialog;


        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(SearchActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Searching));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... place) {
            try {
                query = place[0];
                // Asks for at most one result, so only index 0 is ever read. An IOException, which
                // Geocoder raises when the service cannot be reached, leaves addresses null.
                addresses = geocoder.getFromLocationName(query, 1);
            } catch (IOException e) {
                e.printStackTrace();
               addresses = null;
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            try {
                // A null list from a failed lookup throws here and goes to the catch, which shows
                // the network error; an empty list means no match and shows the wrong-place alert
                // instead.
                if (this.addresses.size() > 0) {
                    SKCoordinate coordinate = new SKCoordinate();
                    coordinate.setLatitude(this.addresses.get(0).getLatitude());
                    coordinate.setLongitude(this.addresses.get(0).getLongitude());

                    // The name joins the first two address lines. The second line is added only
                    // when it exists.
                    String placeFullName = this.addresses.get(0).getAddressLine(0)
                            + (this.addresses.get(0).getMaxAddressLineIndex() > 0
                            ? ", " + this.addresses.get(0).getAddressLine(1) : "");

                    StandardRouteActivity.getInstance().showSearchedPlace(coordinate,
                            query,placeFullName);

                    // The dialog is dismissed before finish so it is not left attached to a
                    // closing window.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    new PlaceRecordTask()
                            .execute(new String[]{String.valueOf(this.addresses.get(0).getLatitude()),
                                    String.valueOf(this.addresses.get(0).getLongitude())});
                    finish();
                } else {
                    alertHelper.showAlertDialog(SearchActivity.this,
                            getResources().getString(R.string.text_Title_Info),
                            getResources()
                                    .getString(R.string.text_Search_WrongPlace),
                            false);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    tracker.send(
                            new HitBuilders.EventBuilder()
                                    .setCategory("Search Place")
                                    .setAction("Geocode Search")
                                    .setLabel("Geocode search failed")
                                    .build()
                    );
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                // Once onDestroy has run, both the dismiss and the toast are skipped so nothing is
                // shown for a closed screen.
                if (!destroyed) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(
                            SearchActivity.this,
                            getResources().getString(
                                    R.string.text_Search_NetworkError),
                            Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * The Class PlacesSearchTask.
     */
    public class PlacesSearchTask extends
            AsyncTask<String, Integer, ArrayList<PlaceItem>> {

        /**
         * Shows the small progress bar for the autocomplete request; showResults hides it again
         * when the result arrives.
         */
        @Override
        protected void onPreExecute() {
            searchProgress.setVisibility(View.VISIBLE);

        }

        /**
         * Arguments arrive as key, latitude, longitude and text, in the order onQueryTextChange
         * passes them, and are handed to PlacesSearchService in that same order.
         */
        @Override
        protected ArrayList<PlaceItem> doInBackground(
                String... placesSearchApiData) {

            PlacesSearchService service = new PlacesSearchService(
                    placesSearchApiData[0], placesSearchApiData[1],
                    placesSearchApiData[2], placesSearchApiData[3]);

            return service.search();
        }

        /*
         * (non-Javadoc)
         *
         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(ArrayList<PlaceItem> searchresult) {
            showResults(searchresult);
        }

        /**
         * Show results.
         *
         * @param searchresult the searchresult
         */
        protected void showResults(ArrayList<PlaceItem> searchresult) {

            // Only a result list whose first item has status 0 replaces the rows; a list with any
            // other status leaves the current rows as they are, while a null or empty list clears
            // them.
            searchProgress.setVisibility(View.GONE);


            if (searchresult != null && searchresult.size() > 0) {

                if (searchresult.get(0).getStatus() == 0) {

                    // Results whose first item is older than the stored timestamp are not shown:
                    // with 200 stored, a set stamped 150 is skipped and one stamped 250 replaces
                    // the list. Either way the stored value then takes the new set's first
                    // timestamp.
                    if (lastTimestamp != 0) {

                        Log.e("Timestamp", searchresult.get(0).getTimestamp() + "");

                        // Skip results older than the ones already shown
                        if (lastTimestamp > searchresult.get(0).getTimestamp()) {
                            Log.e("Label", "No change in result");
                        } else {
                            // The adapter gets a copy, so the task's list and the adapter's list
                            // are separate objects.
                            ArrayList<PlaceItem> items = new ArrayList<PlaceItem>(searchresult);
                            SearchResultAdapter adapter = new SearchResultAdapter(SearchActivity.this, items);
                            searchResultList.setAdapter(adapter);
                        }

                        lastTimestamp = searchresult.get(0).getTimestamp();
                    } else {
                        ArrayList<PlaceItem> items = new ArrayList<PlaceItem>(searchresult);
                        SearchResultAdapter adapter = new SearchResultAdapter(SearchActivity.this, items);
                        searchResultList.setAdapter(adapter);

                        lastTimestamp = items.get(0).getTimestamp();
                    }
                }

            } else {
                searchResultList.setAdapter(null);

            }
        }
    }

    /**
     * The Class SearchResultAdapter.
     */
    public class SearchResultAdapter extends ArrayAdapter<PlaceItem> {

        /**
         * The items.
         */
        ArrayList<PlaceItem> items;

        /**
         * The context.
         */
        private final Context context;

        /**
         * The inflater.
         */
        private final LayoutInflater inflater;

        /**
         * Instantiates a new search result adapter.
         *
         * @param context the context
         * @param items   the items
         */
        public SearchResultAdapter(Activity context, ArrayList<PlaceItem> items) {
            // items is the same list handed to the superclass, so getView reads from the list that
            // getCount measures.
            super(context, R.layout.list_item1, items);
            this.context = context;
            inflater = context.getLayoutInflater();
            this.items = items;
        }

        /*
         * (non-Javadoc)
         *
         * @see android.widget.ArrayAdapter#getView(int, android.view.View,
         * android.view.ViewGroup)
         */
        @Override
        public View getView(final int position, View recentSearchItemRow,
                            ViewGroup parent) {

            // A recycled row brings its holder in its tag, so findViewById runs only when a new
            // row is inflated.
            ResultViewHolder holder = null;

            if (recentSearchItemRow == null) {
                recentSearchItemRow = inflater.inflate(R.layout.list_item1,
                        null);
                holder = new ResultViewHolder();
                holder.nameView = (TextView) recentSearchItemRow
                        .findViewById(R.id.name1);


                recentSearchItemRow.setTag(holder);

                // The name view is also stored under the R.id.name1 key; getView itself only reads
                // back the holder from the plain tag.
                recentSearchItemRow.setTag(R.id.name1, holder.nameView);
            } else {
                holder = (ResultViewHolder) recentSearchItemRow.getTag();

            }

            boolean isXLarge = false;
            boolean isLarge = false;
            // screenLayout masked with SCREENLAYOUT_SIZE_MASK gives the size class, where 3 is the
            // large and 4 the x-large value; both get the medium text style below.
            if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4) {
                /** XLarge screen */
                isXLarge = true;
            }

            if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 3) {
                /** Large screen */
                isLarge = true;
            }
            holder.nameView.setTypeface(typeface);

            if (isXLarge || isLarge) {
                holder.nameView.setTextAppearance(context, R.style.style_tMedium);
                // The font is applied again after setTextAppearance, since the style can set its
                // own typeface and would otherwise replace it.
                holder.nameView.setTypeface(typeface);
            }

            // Each row shows the item's description; for offline results that is the place name.
            holder.nameView.setTag(position);
            holder.nameView.setText(items.get(position).getDescription());
            holder.nameView.setTextColor(Color.BLACK);



            return recentSearchItemRow;
        }

    }

    /**
     * The Class ResultViewHolder.
     */
    static class ResultViewHolder {

        /**
         * The name view.
         */
        protected TextView nameView;

    }


    /**
     * Go ads.
     *
     * @param view the view
     */
    public void goAds(View view) {
        // Reads the static adResponse written by AdLoadTask; the banner that calls this is made
        // visible only when that task obtained an ad result, so the field has been set by then.
        URI uri = SearchActivity.adResponse.a();
        if (uri != null) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
            startActivity(myIntent);
        }

    }


    /**
     * The Class PoiSearchTask.
     */
    private class PoiSearchTask extends AsyncTask<String, Void, com.a.b.a.b.c> {
        /**
         * The progress dialog.
         */
        ProgressDialog progressDialog;
        /**
         * The Cg search service.
         */
        com.a.b.a.b.a_2 cgSearchService = r.b();
        /**
         * The Search result.
         */
        com.a.b.a.b.c searchResult = null;
        /**
         * Whether the search service failed.
         */
        boolean searchFailed = false;


        /**
         * A non-cancelable dialog blocks the form until onPostExecute dismisses it, on success and
         * on failure alike.
         */
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(SearchActivity.this);
            progressDialog.setMessage("Searching.....");
            progressDialog.setCancelable(false);
            progressDialog.show();

        }


        /**
         * Configures the request with the category, then either currentLocation or the typed place
         * name, then the radius value, before running it. useCurrentLocation and radiusValue are
         * read on the background thread when the task runs, not when it was created.
         */
        @Override
        protected com.a.b.a.b.c doInBackground(String... detailArrays) {

            cgSearchService.a(detailArrays[0]);
            if (useCurrentLocation) {
                cgSearchService.a(currentLocation);
            } else {
                cgSearchService.b(detailArrays[1]);
            }
            cgSearchService.a(radiusValue.floatValue());
            try {

                // On failure the error is logged, the failure is noted and null is returned.
                // onPostExecute then shows the network error message.
                searchResult = cgSearchService.b();

            } catch (com.a.g e) {
                e.printStackTrace();
                searchFailed = true;
            }
            return searchResult;
        }


        @Override
        protected void onPostExecute(final com.a.b.a.b.c searchResult) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // A failed request shows the network error and returns before the result dialog, so
            // the not-found alert is left for searches that ran but matched nothing.
            if (searchFailed) {
                Toast.makeText(SearchActivity.this,
                        getResources().getString(R.string.text_Search_NetworkError),
                        Toast.LENGTH_LONG).show();
                return;
            }
            // One RecentLocationTable row is built per result, in array order, so row positions in
            // the dialog match indexes in searchResults, which onItemClick relies on.
            ArrayList<RecentLocationTable> placeItems = new ArrayList<>();

            if (searchResult != null) {
                // Stored in the activity field because item clicks in the result dialog are
                // handled by the activity, not by this task.
                searchResults = searchResult.a();


                if (searchResults != null) {
                    for (com.a.b.a.b.b_2 searchItem : searchResults) {
                        RecentLocationTable placeItem = new RecentLocationTable();
                        placeItem.setLocationName(searchItem.b());
                        placeItem.setLocationAddress(searchItem.c().b() + ", " + searchItem.c().c());
                        // Coordinates are turned into strings by appending an empty string, the
                        // form RecentSearchPlacesAdapter rows are given.
                        placeItem.setLocationLatitude(searchItem.d().a() + "");
                        placeItem.setLocationLongitude(searchItem.d().b() + "");

                        placeItems.add(placeItem);
                    }
                }
            }

            showPlacesDialog(placeItems);
        }


    }


    /**
     * Show places dialog.
     *
     * @param items the items
     */
    public void showPlacesDialog(ArrayList<RecentLocationTable> items) {
        // A non-empty list opens a dialog titled with the category name, with the activity as the
        // list's click listener; a null or empty list shows the not-found alert and logs a failed
        // search.
        if (items != null && items.size() != 0) {
            final Dialog cgSearchResultDialog = new Dialog(SearchActivity.this, R.style.InstructionDialog);
            cgSearchResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            cgSearchResultDialog.setContentView(R.layout.citygrid_searchresult_item);
            TextView tv_places_title = (TextView) cgSearchResultDialog.findViewById(R.id.places_title);

            tv_places_title.setText(categoryName);
            final ListView lv = (ListView) cgSearchResultDialog.findViewById(R.id.listview_SearchResult2);
            final RecentSearchPlacesAdapter adapter = new RecentSearchPlacesAdapter(this, items);
            lv.setAdapter(adapter);
            cgSearchResultDialog.show();
            lv.setTextFilterEnabled(true);
            lv.setOnItemClickListener(this);
        } else {

            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Places Not Found. Please try again with radius increased and know that now we are " +
                            "supporting places in USA only!")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert).show();

            tracker.send(
                    new HitBuilders.EventBuilder()
                            .setCategory("Search Place")
                            .setAction("POI Search")
                            .setLabel("POI search Failed")
                            .build()
            );
        }


    }

    /**
     * Handles taps in the result dialog from showPlacesDialog. The position indexes searchResults
     * directly, which holds because that array and the dialog rows share one order. The task reads
     * only the first element and sets the second value itself.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position,
                            long id) {
        selectedPublicId = searchResults[position].a();
        String[] strValues = {selectedPublicId, "cg"};
        new AdLoadTask().execute(strValues);
    }


    /**
     * The Class AdLoadTask.
     */
    private class AdLoadTask extends AsyncTask<String, Void, m> {
        /**
         * The ad builder.
         */
        com.a.a.a.a_2 adBuilder = r.d();

        /**
         * The ad bitmap.
         */
        Bitmap bannerBitmap;

        /**
         * The details progressDialog.
         */
        ProgressDialog progressDialog;

        /**
         * The ad response.
         */
        com.a.a.a.b_2 adResult;

        /**
         * The place detail request.
         */
        com.a.b.a.a.a_2 adRequest = r.c();

        /**
         * The places details item.
         */
        m adItem = null;

        /**
         * The places details image.
         */
        Bitmap adImage = null;

        /**
         * A non-cancelable dialog stays up until showDetails dismisses it.
         */
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(SearchActivity.this);
            progressDialog.setMessage("Loading.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Fetches the item for the chosen id, downloads its image, then builds and runs the ad
         * request and downloads that ad's image. All steps share one try, so the first exception
         * stops the rest: if the first image download fails, adItem is still returned but both
         * bitmaps stay null, and showPlaceDetails then hides the image and banner.
         */
        @Override
        protected m doInBackground(String... detailArrays) {


            try {
                adRequest.a(detailArrays[0]);
                adRequest.b("cg");
                adItem = adRequest.b();

                if (adItem != null) {
                    k placesDetails = adItem.a();

                    URL url = new URL(placesDetails.f().toURL().toString());
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // The nested finally blocks close the stream and then disconnect, even when
                    // decoding throws.
                    try {
                        InputStream input = connection.getInputStream();
                        try {
                            adImage = BitmapFactory.decodeStream(input);
                        } finally {
                            input.close();
                        }
                    } finally {
                        connection.disconnect();
                    }
                    // The request is filled from the first entry of the l() array, so an empty
                    // array throws, ends the try and leaves no banner.
                    adBuilder.a(placesDetails.l()[0].a());
                    adBuilder.b(placesDetails.d().d());
                    adBuilder.a(com.a.a.a.c.Collection300x250);
                    adBuilder.a(new p(320.0F, 50.0F));
                    adBuilder.a(1);
                    TelephonyManager tm = (TelephonyManager) SearchActivity.this.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
                    String deviceId = tm.getDeviceId();
                    adBuilder.d(deviceId);


                    // A failure here is caught on its own, so the item and its image are still
                    // returned; adResult then stays null and no banner is fetched.
                    try {
                        adResult = adBuilder.b().a();
                    } catch (com.a.g e) {
                        e.printStackTrace();
                    }
                    URI imgURL = null;

                    if (adResult != null) {
                        // The static field is only overwritten on success; after a failure the
                        // banner stays hidden anyway, since this task's bannerBitmap is never
                        // loaded.
                        SearchActivity.adResponse = adResult;
                        imgURL = adResult.b();
                    }
                    if (imgURL != null) {

                        URL bannerUrl = new URL(imgURL.toURL().toString());
                        HttpURLConnection bannerconnection = (HttpURLConnection) bannerUrl.openConnection();
                        try {
                            InputStream bannerinput = bannerconnection.getInputStream();
                            try {
                                bannerBitmap = BitmapFactory.decodeStream(bannerinput);
                            } finally {
                                bannerinput.close();
                            }
                        } finally {
                            bannerconnection.disconnect();
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return adItem;
        }

        @Override
        protected void onPostExecute(m placesDetailItem) {
            showDetails(placesDetailItem);
        }


        /**
         * Show details.
         *
         * @param placesDetailItem the places detail item
         */
        protected void showDetails(final m placesDetailItem) {

            // Dismisses the dialog before handing the item and both bitmaps, any of which may be
            // null, to showPlaceDetails.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            showPlaceDetails(placesDetailItem, adImage, bannerBitmap);
        }

    }

    /**
     * Show place details.
     *
     * @param item          the item
     * @param placesBitmap  the places bitmap
     * @param bannerBitmap  the banner bitmap
     */
    private void showPlaceDetails(m item, Bitmap placesBitmap, Bitmap bannerBitmap) {

        Log.d("SearchItemDetails", "Got publicId: " + selectedPublicId);

        // A null item shows the not-found alert. Otherwise a dialog is filled from item.a(), and
        // each section whose data is missing is hidden: phone, owner message, website, image,
        // reviews and banner.
        if (item != null) {
            final Dialog dialog = new Dialog(SearchActivity.this, R.style.InstructionDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_citgridsearchitemdetails);
            final k placesDetailsLocation = item.a();
            try {

                trackingEvent = "map";
                // The tracking type must be set before the task starts, because the task copies the
                // shared trackingEvent field when it is started.
                new PhoneTrackingTask().execute(placesDetailsLocation);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("SearchItemDetails", "Got CGPlacesDetailLocation: " + placesDetailsLocation.toString());
            LinearLayout address = (LinearLayout) dialog.findViewById(R.id.ll_address);
            LinearLayout website = (LinearLayout) dialog.findViewById(R.id.ll_website);
            LinearLayout phone = (LinearLayout) dialog.findViewById(R.id.ll_phoneno);
            TextView reviewName1;
            Button show_map = null;
            com.a.a_2 addressData = placesDetailsLocation.d();
            Log.d("SearchItemDetails", "Got place detail: " + "You are seeing some placeholder text, something went wrong.  Rant goes here......");

            TextView title = (TextView) dialog.findViewById(R.id.textDetail_name);
            title.setText(placesDetailsLocation.c());
            // placeName is kept in the field because showReviews titles its dialog with it.
            placeName = placesDetailsLocation.c();
            final TextView addressName = (TextView) dialog.findViewById(R.id.textDetail_address);
            final TextView nameView = title;
            show_map = (Button) dialog.findViewById(R.id.show_map_location);
            show_map.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The location is read only when the button is tapped, and the button needs a
                    // connection; offline it shows a toast and the dialog stays open.
                    j location = placesDetailsLocation.e();
                    if (DemoUtils
                            .isInternetAvailable(SearchActivity.this)) {
                        navigateToPlace(location, nameView.getText()
                                        .toString(),
                                addressName.getText().toString());
                        dialog.dismiss();

                        tracker.send(
                                new HitBuilders.EventBuilder()
                                        .setCategory("Search Place")
                                        .setAction("POI Search Actions")
                                        .setLabel("Show on map clicked")
                                        .build()
                        );
                    } else {
                        Toast.makeText(SearchActivity.this,
                                "Internet Connection is not available",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
            String locality1 = addressData.a();
            String locality2 = addressData.b();
            String locality3 = addressData.c();
            String country = addressData.d();
            // Four address parts are joined with commas and no spaces, so parts A, B, C and D give
            // "A,B,C,D".
            addressName.setText(locality1 + "," + locality2 + "," + locality3 + "," + country);

            // A null or empty phone hides the phone row. A present number is kept in phoneNumber
            // for makePhoneCall and in placePhone for the reviews dialog.
            if (!(placesDetailsLocation.i() == null || placesDetailsLocation.i().length() == 0)) {
                TextView phoneTitle = (TextView) dialog.findViewById(R.id.textDetail_phone_no);
                phoneNumber = placesDetailsLocation.i();
                phoneTitle.setText(placesDetailsLocation.i());
                phoneTitle.setTextColor(Color.BLUE);
                phoneTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The call needs telephony hardware, while the tracking task below runs
                        // either way with the "phone_call" event.
                        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                            makePhoneCall();

                        } else {

                            Toast.makeText(SearchActivity.this, "Your device doesn't support make phone calls", Toast.LENGTH_SHORT).show();
                        }


                        try {
                            trackingEvent = "phone_call";
                            new PhoneTrackingTask().execute(placesDetailsLocation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                placePhone = placesDetailsLocation.i();
            } else {
                phone.setVisibility(View.GONE);
            }

            TextView adsMessage = (TextView) dialog.findViewById(R.id.textDetail_Message_from_owner);
            // The owner message is wrapped in HTML line tags and is shown only when present.
            if (placesDetailsLocation.k().a().a() != null) {
                adsMessage.setText(Html.fromHtml("<br>Message From the Owner:</br><br>\t" + placesDetailsLocation.k().a().a() + "</br>"));

            } else {
                adsMessage.setVisibility(View.GONE);
            }

            TextView weburl = (TextView) dialog.findViewById(R.id.textDetail_website);
            if (placesDetailsLocation.j() != null) {
                // The website becomes an HTML link whose text and target are the same address, and
                // Linkify makes the text tappable.
                weburl.setText(Html.fromHtml("<a href=\"" + placesDetailsLocation.j().toString() + "\">" + placesDetailsLocation.j().toString() + "</a>"));
                Linkify.addLinks(weburl, Linkify.ALL);
                tracker.send(
                        new HitBuilders.EventBuilder()
                                .setCategory("Search Place")
                                .setAction("POI Search Actions")
                                .setLabel("Website clicked")
                                .build()
                );
            } else {
                website.setVisibility(View.GONE);
            }

            // imageView of Places.
            ImageView imageView = (ImageView) dialog.findViewById(R.id.imageDetail);
            if (placesBitmap != null) {
                imageView.setImageBitmap(placesBitmap);
            } else {
                imageView.setVisibility(View.GONE);
            }
            // The reviews array is captured by the click handler and copied into a new list on
            // each tap of the title.
            com.a.c[] reviews = placesDetailsLocation.m().a();
            reviewName1 = (TextView) dialog.findViewById(R.id.textDetail_reviewTitle1);

            if (reviews != null && reviews.length != 0) {
                reviewName1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<com.a.c> reviewList = new ArrayList<com.a.c>();
                        Collections.addAll(reviewList, reviews);
                        showReviews(reviewList, placesDetailsLocation);
                        tracker.send(
                                new HitBuilders.EventBuilder()
                                        .setCategory("Search Place")
                                        .setAction("POI Search Actions")
                                        .setLabel("View review clicked")
                                        .build()
                        );
                    }
                });
            } else {
                reviewName1.setVisibility(View.GONE);
            }
            ImageButton banner = (ImageButton) dialog.findViewById(R.id.banner);
            // The banner is clickable only when its bitmap loaded, which also guarantees
            // adResponse was set for goAds.
            if (bannerBitmap != null) {
                banner.setImageBitmap(bannerBitmap);
                banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goAds(v);
                    }
                });
            } else {
                banner.setVisibility(View.GONE);
            }
            dialog.show();

        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Place Details Not Found")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
        }

    }

    /**
     * Request code 1 is used by both call paths, and a grant always continues through
     * makePhoneCall, which dials the phoneNumber field from the last detail dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoneCall();
                }

                break;

        }

    }

    /**
     * Without CALL_PHONE the first tap only asks for it and returns; the call then starts from
     * onRequestPermissionsResult. With the permission it dials "tel:" plus phoneNumber, so "123"
     * gives "tel:123", and logs the call. Any failure is only printed.
     */
    public void makePhoneCall() {
        try {


            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        1);
            } else {


                String number = "tel:" + phoneNumber;
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(number)));
                tracker.send(
                        new HitBuilders.EventBuilder()
                                .setCategory("Search Place")
                                .setAction("POI Search Actions")
                                .setLabel("Phone call clicked")
                                .build()
                );

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Show reviews.
     *
     * @param reviews             the reviews
     * @param placesDetailsLocation the cg places detail location
     */
    public void showReviews(ArrayList<com.a.c> reviews, final k placesDetailsLocation) {


        // Titles the dialog with placeName and placePhone as stored by showPlaceDetails, so it has
        // to follow that method for the same place.
        final Dialog cgReviewsDialog = new Dialog(SearchActivity.this, R.style.InstructionDialog);
        cgReviewsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cgReviewsDialog.setContentView(R.layout.viewreviews);

        TextView placeTitle = (TextView) cgReviewsDialog.findViewById(R.id.r_placename);
        placeTitle.setText(placeName);
        // This local TextView hides the phoneNumber field inside the method, and the number dialed
        // below is the label's text as shown.
        final TextView phoneNumber = (TextView) cgReviewsDialog.findViewById(R.id.r_phone_no);
        phoneNumber.setText("( " + placePhone + ")");

        phoneNumber.setTextColor(Color.BLUE);

        phoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNo = "tel:" + phoneNumber.getText().toString();

                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneNo));

                // Starting the call without permission raises SecurityException, which is answered
                // by asking for CALL_PHONE with code 1; a grant then dials through makePhoneCall.
                try {
                    startActivity(intent);
                    tracker.send(
                            new HitBuilders.EventBuilder()
                                    .setCategory("Search Place")
                                    .setAction("POI Search Actions")
                                    .setLabel("Phone call clicked")
                                    .build()
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    if (e instanceof SecurityException) {
                        ActivityCompat.requestPermissions(SearchActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                1);
                    }
                }
                try {
                    trackingEvent = "phone_call";
                    new PhoneTrackingTask().execute(placesDetailsLocation);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        TextView reviewTitle = (TextView) cgReviewsDialog.findViewById(R.id.r_reviewTitle);
        reviewTitle.setText("Reviews");
        ListView lv1 = (ListView) cgReviewsDialog.findViewById(R.id.listview_reviews);
        // The adapter is given its own copy of the review list.
        final PlaceDetailReviewAdapter reviewAdapter = new PlaceDetailReviewAdapter(this, new ArrayList<>(reviews));
        lv1.setAdapter(reviewAdapter);
        cgReviewsDialog.show();
    }

    /**
     * Navigate to place.
     *
     * @param placesLocation the cg location
     * @param name           the name
     * @param address        the address
     */
    public void navigateToPlace(j placesLocation, String name, String address) {
        // a() becomes the latitude and b() the longitude; StandardRouteActivity must exist, since
        // getInstance() is not checked before use.
        SKCoordinate coordinate = new SKCoordinate();
        coordinate.setLatitude(placesLocation.a());
        coordinate.setLongitude(placesLocation.b());

        StandardRouteActivity.getInstance().showSearchedPlace(coordinate, name,address);
        finish();
    }

    /**
     * Select tab.
     *
     * @param position the position
     *                 the order of tabs
     */
    public void selectTab(int position) {
        // Position 0 selects the recent-search marker and 1 the favourites marker; any other value
        // throws ArrayIndexOutOfBoundsException. Clearing both first leaves exactly one selected.
        View[] tabs = {findViewById(R.id.recent_search_selector),
                findViewById(R.id.fav_selector)};
        clearSelection(tabs);
        tabs[position].setSelected(true);
    }

    /**
     * Clear selection.
     *
     * @param views the views
     */
    public void clearSelection(View[] views) {

        for (View v : views) {
            v.setSelected(false);
        }
    }

    /**
     * Gets the device model name.
     *
     * @return the device model name
     */
    public String getDeviceModelName() {

        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;

        Log.e("Phone model", manufacturer + " " + model);
        // The check is case-sensitive: maker "Maker" with model "Maker M2" gives "Maker M2", model
        // "M2" gives "Maker M2", and model "maker M2" gives "Maker maker M2".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Capitalize.
     *
     * @param s the s
     * @return the string
     */
    private String capitalize(String s) {
        // Only the first character changes, and only when it is not upper case: "abc" gives "Abc",
        // while "Abc" and "1abc" pass through unchanged, and null or "" gives an empty string.
        if (null == s || 0 == s.length()) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }


    /**
     * The Class PhoneTrackingTask.
     */
    private class PhoneTrackingTask extends
            AsyncTask<k, Void, Void> {

        /**
         * The tracking event copied when the task starts.
         */
        String event;

        @Override
        protected void onPreExecute() {
            event = trackingEvent;
        }

        @Override
        protected Void doInBackground(k... params) {

            return trackClick(params);
        }

        protected Void trackClick(k... params) {
            try {
                // Errors from the tracking call and any other exception, such as getDeviceId
                // refusing without phone-state permission, are only printed, so this task never
                // touches the UI.
                TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

                try {
                    // Only the exact value "map" passes ListingProfile; any other event, including
                    // "phone_call", passes ClickToCall.
                    if (event.equals("map")) {
                        params[0].a(tm.getDeviceId(), getDeviceModelName(), com.a.a.b.b_2.ListingProfile);
                        Log.e("Tracking", "Map");
                    } else {
                        params[0].a(tm.getDeviceId(), getDeviceModelName(), com.a.a.b.b_2.ClickToCall);
                        //tracking task , used to track click like Phone Call.
                        Log.e("Tracking", "Phone Call");
                    }

                } catch (com.a.g e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Load image.
     *
     * @param uri          the uri
     * @param imageView    the image view
     * @param defaultImage the default image resource
     */
    public void loadImage(Uri uri, ImageView imageView, int defaultImage) {
        // A null URI shows the default resource at once; otherwise a new ImageLoader is made for
        // each call and given the default to use.
        if (uri == null) {
            imageView.setImageResource(defaultImage);
        } else {
            String url = uri.toString();
            ImageLoader imageLoader = new ImageLoader(this);
            imageLoader.displayImage(url, imageView,defaultImage);
        }
    }


}
