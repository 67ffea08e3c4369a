/*
 * Shows a fixed grid of point-of-interest categories and runs a nearby search when a category item
 * is tapped. onFinishInflate fills categories through init and binds that list to a two-column
 * GridLayoutManager through POIFragmentChildCategoryAdapter, which reports taps to
 * itemSelectedListener. The listener checks connectivity and location, then calls
 * searchManager.callPOISearch with the item's ID, the current position, radius and provider type.
 * It forwards the outcome to searchCallback. The host supplies the manager, location and callback
 * through the setters; a missing network or location is reported to the callback as a failure
 * instead of a search.
 */
package com.belrarix.search.ui;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.search.SearchResponse;
import com.belrarix.search.LngLat;
import com.belrarix.search.POISearchResultCallback;
import com.belrarix.search.SearchManager;
import com.belrarix.search.SearchProviderType;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.adapter.POIFragmentChildCategoryAdapter;
import com.belrarix.search.ui.listner.OnItemSelectedListener;
import com.belrarix.search.ui.models.POICategoriesItemModel;
import com.belrarix.search.ui.models.POICategoriesModel;
import com.belrarix.search.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;


public class POIListView extends RelativeLayout {


    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public Context context;
    /**
     * Holds three kinds of entries in display order: POICategoriesModel group headers,
     * POICategoriesItemModel entries and the string "Divider". Only POICategoriesItemModel entries
     * start a search when tapped.
     */
    public final ArrayList<Object> categories = new ArrayList<>();

    public SearchManager searchManager;
    /**
     * These defaults apply until setSearchProviderType or setRadius is called; both values are
     * passed unchanged to callPOISearch on every tap.
     */
    public SearchProviderType providerType = SearchProviderType.VMS_SEARCH;
    public POISearchResultCallback searchCallback;
    public int radius = 5000;
    /**
     * Stays null until setLocation is called; a tap while it is null reports "Location not
     * available" instead of searching.
     */
    public Location location;


    /**
     * Unlike the other constructors, this one neither inflates layout_poilistview nor assigns the
     * context field.
     */
    public POIListView(Context context) {
        super(context);
    }

    public POIListView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyle to the three-argument constructor, which does the inflation.
        this(context, attrs, -1);
    }

    public POIListView(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Inflates with this view as parent, so the RecyclerView in the layout becomes a child
        // that onFinishInflate can find by ID.
        inflate(getContext(), R.layout.layout_poilistview, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.poi_listview_Recycler);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Span count of the grid, also given to the adapter so both agree on two columns.
        int viewMode = 2;
        init();
        layoutManager = new GridLayoutManager(context, viewMode);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new POIFragmentChildCategoryAdapter(context, itemSelectedListener, layoutManager, viewMode, categories);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void addSearchCallback(POISearchResultCallback callback) {
        this.searchCallback = callback;
    }

    public void setSearchManager(SearchManager manager) {
        this.searchManager = manager;
    }

    public void setSearchProviderType(SearchProviderType type) {
        this.providerType = type;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setKey(String name, String key) {
    }

    /**
     * Clearing first makes repeated calls rebuild the list instead of appending duplicates. Each
     * group is a header, its items, then "Divider"; the last group has no trailing divider. The
     * first number of an item is what getID returns and is sent to the search, e.g. tapping Cafe
     * searches with ID 7.
     */
    public void init() {
        categories.clear();
        categories.add(new POICategoriesModel(10, context.getResources().getString(R.string.text_poi_Food), true));
        categories.add(new POICategoriesItemModel(0, getResources().getString(R.string.text_poi_Restaurant), R.drawable.ic_restaurant_black_24px));
        categories.add(new POICategoriesItemModel(7, getResources().getString(R.string.text_poi_Cafe), R.drawable.ic_cafe_24dp));
        categories.add("Divider");
        categories.add(new POICategoriesModel(40, context.getResources().getString(R.string.text_poi_Health), true));
        categories.add(new POICategoriesItemModel(34, getResources().getString(R.string.text_poi_Hospital), R.drawable.ic_hospital_black_24dp));
        categories.add(new POICategoriesItemModel(33, getResources().getString(R.string.text_poi_Pharmacy), R.drawable.ic_pharmacy_24dp));
        categories.add("Divider");
        categories.add(new POICategoriesModel(309, context.getResources().getString(R.string.category_shopping_type), true));
        categories.add(new POICategoriesItemModel(301, getResources().getString(R.string.text_poi_Grocery_or_Supermarket), R.drawable.ic_supermarkert_24dp));
        categories.add(new POICategoriesItemModel(252, getResources().getString(R.string.text_poi_Department_Store), R.drawable.ic_clothing_store_24dp));
        categories.add(new POICategoriesItemModel(240, getResources().getString(R.string.text_poi_Car_Repair), R.drawable.ic_car_repair));
        categories.add(new POICategoriesItemModel(239, getResources().getString(R.string.text_poi_Car_Dealer), R.drawable.ic_directions_car_black_24dp));
        categories.add(new POICategoriesItemModel(282, getResources().getString(R.string.text_poi_Shopping_Mall), R.drawable.ic_business_black_24dp));
        categories.add("Divider");
        categories.add(new POICategoriesModel(183, context.getResources().getString(R.string.category_leisure_type), true));
        categories.add(new POICategoriesItemModel(174, getResources().getString(R.string.text_poi_Park), R.drawable.ic_park_24dp));
        categories.add(new POICategoriesItemModel(179, getResources().getString(R.string.text_poi_Stadium), R.drawable.ic_stadium));
        categories.add(new POICategoriesItemModel(175, getResources().getString(R.string.text_poi_Campground), R.drawable.ic_soccer_field));
        categories.add("Divider");
        categories.add(new POICategoriesModel(32, context.getResources().getString(R.string.category_cash_type), true));
        categories.add(new POICategoriesItemModel(29, getResources().getString(R.string.text_poi_ATM), R.drawable.ic_atm_24dp));
        categories.add(new POICategoriesItemModel(30, getResources().getString(R.string.text_poi_Bank), R.drawable.ic_account_balance_black_24dp));
        categories.add("Divider");
        categories.add(new POICategoriesModel(71, context.getResources().getString(R.string.text_poi_Airport), true));
        categories.add(new POICategoriesItemModel(75, getResources().getString(R.string.text_poi_Airport), R.drawable.ic_local_airport_black_24dp));
        categories.add("Divider");
        // Header and its single item share both the ID 1003 and the label category_sleeping_type.
        categories.add(new POICategoriesModel( 1003, context.getResources().getString(R.string.category_sleeping_type), true));
        categories.add(new POICategoriesItemModel( 1003, getResources().getString(R.string.category_sleeping_type), R.drawable.ic_hotel_black_24dp));
        categories.add("Divider");
        categories.add(new POICategoriesModel(216, context.getResources().getString(R.string.category_public_type), true));
        categories.add(new POICategoriesItemModel(214, getResources().getString(R.string.text_poi_Local_Government_Office), R.drawable.ic_government_buildings));
        categories.add(new POICategoriesItemModel(53, getResources().getString(R.string.text_poi_Embassy), R.drawable.ic_embassy));
        categories.add(new POICategoriesItemModel(54, getResources().getString(R.string.text_poi_Fire_Station), R.drawable.ic_architecture_and_city));
        categories.add("Divider");
        categories.add(new POICategoriesModel(216, context.getResources().getString(R.string.category_education_type), true));
        categories.add(new POICategoriesItemModel(12, getResources().getString(R.string.text_poi_School), R.drawable.ic_education));
        categories.add(new POICategoriesItemModel(1001,getResources().getString(R.string.text_poi_University), R.drawable.ic_school_black_24dp));
        categories.add(new POICategoriesItemModel(14,getResources().getString(R.string.text_poi_Library), R.drawable.ic_local_library_black_24dp));
        categories.add("Divider");
        categories.add(new POICategoriesModel(216, context.getResources().getString(R.string.category_religious), true));
        categories.add(new POICategoriesItemModel(58, getResources().getString(R.string.subcategory_Place_Of_Worship), R.drawable.ic_religious));
        categories.add("Divider");
        categories.add(new POICategoriesModel(216, context.getResources().getString(R.string.category_transport), true));
        categories.add(new POICategoriesItemModel(142, getResources().getString(R.string.text_poi_Bus_Station), R.drawable.ic_bus_stop));
        categories.add("Divider");
        categories.add(new POICategoriesModel(216, context.getResources().getString(R.string.category_tourism), true));
        categories.add(new POICategoriesItemModel(369, getResources().getString(R.string.text_poi_Amusement_Park), R.drawable.ic_park_24dp));
        categories.add(new POICategoriesItemModel(380, getResources().getString(R.string.text_poi_Museum), R.drawable.ic_museums));
        categories.add(new POICategoriesItemModel(376, getResources().getString(R.string.subcategory_Hostels), R.drawable.ic_hotel_black_24dp));
    }

    /**
     * Handed to the adapter in onFinishInflate; of its three methods only the one-argument
     * onItemSelected does any work.
     */
    public final OnItemSelectedListener itemSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(Object item, int position) {

        }

        @Override
        public void onItemSelected(Object item) {
            if (item instanceof POICategoriesItemModel) {
                // Connectivity is checked before location, so with no network the failure says
                // network error even when location is also missing.
                boolean isNetworkAvailable = Utils.isInternetAvailable(context);
                if (isNetworkAvailable) {
                    POICategoriesItemModel itemModel = (POICategoriesItemModel) item;
                    if (location != null) {
                        // LngLat takes longitude first and latitude second. The anonymous callback
                        // reads searchCallback when the response arrives, not when the tap
                        // happens, so a callback set in between still receives the result.
                        searchManager.callPOISearch(providerType, itemModel.getID(), new LngLat(location.getLongitude(), location.getLatitude()), radius, new POISearchResultCallback() {
                            @Override
                            public void onFailed(SearchResponse searchResponse) {
                                // Logs an empty message when either the response or its error
                                // message is null, so a null response does not throw here.
                                Log.e("Search", ": Error : " + ((searchResponse != null && searchResponse.getErrMessage() != null) ? searchResponse.getErrMessage() : ""));
                                if (searchCallback != null) {
                                    searchCallback.onFailed(searchResponse);
                                }
                            }

                            @Override
                            public void onSuccess(List<VMSearchData> results, int count, String searchText) {
                                if (searchCallback != null) {
                                    searchCallback.onSuccess(results, count, searchText);
                                }
                            }
                        });
                    } else {
                        // The failure is reported only when a callback is set; with no callback
                        // the tap has no visible effect.
                        if (searchCallback != null) {
                            SearchResponse response = new SearchResponse();
                            response.setErrMessage("Location not available");
                            searchCallback.onFailed(response);
                            return;
                        }
                    }
                } else {
                    // A fresh SearchResponse carries only the error message, so the receiver sees
                    // a failure without result data.
                    if (searchCallback != null) {
                        SearchResponse response = new SearchResponse();
                        response.setErrMessage("NewtWork Error");
                        searchCallback.onFailed(response);
                    }

                }
            }
        }

        // View-level selection is received but ignored; searches start only from onItemSelected.
        @Override
        public void onItemViewSelected(Object item, View view) {
        }
    };
}
