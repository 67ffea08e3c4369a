/*
 * Shows a two-column grid of point-of-interest categories and, when an entry is tapped, starts a
 * category search around the map and reports the outcome through a shared presenter. `subscribe`
 * must run before any selection or result, since `onSelectItem`, `onSuccess` and `onFailed` use
 * the static `presenter`, `viewModel` and `addMarker` without null checks. The Search instance can
 * arrive through `setSearchInstance` before or after the view exists; either way it reaches the
 * adapter. Search results come back through the SearchResultCallback methods `onSuccess` and
 * `onFailed`, because the SearchHandler is built with this fragment as its callback.
 */
package com.ne.services.android.navigation.testapp.demo.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.search.FastMatch;
import com.lanvenor.nenativemap.search.Search;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.DemoAppAddMarker;
import com.ne.services.android.navigation.testapp.demo.DemoAppPresenter;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel;
import com.ne.services.android.navigation.testapp.demo.POIListView;
import com.ne.services.android.navigation.testapp.demo.SearchHandler;
import com.ne.services.android.navigation.testapp.demo.SearchResultCallback;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesItemModel;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesModel;
import com.ne.services.android.navigation.testapp.demo.model.POIFragmentChildCategoryAdapter;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import java.util.ArrayList;
import java.util.List;

public class PoiFragment extends Fragment implements POIFragmentChildCategoryAdapter.POISearchSelectedListener, SearchResultCallback {

    /**
     * A raw list that mixes `POICategoriesModel` group headers, `POICategoriesItemModel` entries
     * and plain "Divider" strings. The adapter receives it as is, so the order of elements is the
     * on-screen order.
     */
    public final ArrayList categoryItems = new ArrayList<>();
    public View rootView;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public POIFragmentChildCategoryAdapter categoryAdapter;
    /**
     * Subtitle of the last tapped item, passed on with the results. An item with a null subtitle
     * leaves the previous value in place.
     */
    public String selectedSubTitle;
    public SearchHandler searchHandler;

    /**
     * Static, like `viewModel` and `presenter`: all instances share these fields, and each
     * `subscribe` call overwrites them.
     */
    public static DemoAppAddMarker addMarker;
    /**
     * Null until `setSearchInstance` runs. `onSelectItem` passes it to the search as it stands.
     */
    public Search search;
    public static DemoAppViewModel viewModel;
    public static DemoAppPresenter presenter;

    /**
     * Clears the list first, so calling it again when the view is recreated rebuilds the grid
     * instead of appending a second copy. It reads resources through the context, so the fragment
     * must be attached when this runs.
     */
    public void init() {
        categoryItems.clear();
        // A header takes an id, a title, a true flag and a text colour attribute. Each group's
        // items reuse their header's attribute. For example, the food header (10) and its items 0,
        // 7 and 2 all use `placeSelectionPoiFoodTxtColor`.
        categoryItems.add(new POICategoriesModel(10, getContext().getResources().getString(R.string.category_food_type), true, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add(new POICategoriesItemModel(0, getResources().getString(R.string.subcategory_Resturant), R.drawable.ic_restaurant_black_24dp, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add(new POICategoriesItemModel(7, getResources().getString(R.string.subcategory_Cafe), R.drawable.ic_local_cafe_black_24dp, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add(new POICategoriesItemModel(2, getResources().getString(R.string.subcategory_FastFood), R.drawable.ic_local_dining_black_24dp, R.attr.placeSelectionPoiFoodTxtColor));
        // The literal string marks the boundary between two groups. This is why the list is
        // untyped rather than holding only model objects.
        categoryItems.add("Divider");
        categoryItems.add(new POICategoriesModel(40, getContext().getResources().getString(R.string.category_health_type), true, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add(new POICategoriesItemModel(34, getResources().getString(R.string.subcategory_Hospital), R.drawable.ic_local_hospital_black_24dp, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add(new POICategoriesItemModel(33, getResources().getString(R.string.subcategory_Pharmacy), R.drawable.ic_local_pharmacy_black_24dp, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add("Divider");
        categoryItems.add(new POICategoriesModel(309, getContext().getResources().getString(R.string.category_shopping_type), true, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(301, getResources().getString(R.string.subcategory_Supermarket), R.drawable.ic_shopping_cart_black_24dp, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(252, getResources().getString(R.string.subcategory_Store), R.drawable.ic_store_black_24dp, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(267, getResources().getString(R.string.subcategory_General), R.drawable.ic_turned_in_black_24dp, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(240, getResources().getString(R.string.subcategory_Carrepair), R.drawable.ic_car_repair, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(239, getResources().getString(R.string.subcategory_Cars), R.drawable.ic_directions_car_black_24dp, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(282, getResources().getString(R.string.subcategory_Mall), R.drawable.ic_business_black_24dp, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add("Divider");
        categoryItems.add(new POICategoriesModel(183, getContext().getResources().getString(R.string.category_leisure_type), true, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add(new POICategoriesItemModel(174, getResources().getString(R.string.subcategory_Park), R.drawable.ic_park, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add(new POICategoriesItemModel(179, getResources().getString(R.string.subcategory_Stadium), R.drawable.ic_stadium, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add(new POICategoriesItemModel(171, getResources().getString(R.string.subcategory_Marina), R.drawable.ic_marina_bay_sands, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add(new POICategoriesItemModel(178, getResources().getString(R.string.subcategory_Sportscenter), R.drawable.ic_sport_centre, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add(new POICategoriesItemModel(169, getResources().getString(R.string.subcategory_Golfcourse), R.drawable.ic_golf_course_black_24dp, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add(new POICategoriesItemModel(175, getResources().getString(R.string.subcategory_Pitch), R.drawable.ic_soccer_field, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add("Divider");
        categoryItems.add(new POICategoriesModel(32, getContext().getResources().getString(R.string.category_cash_type), true, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add(new POICategoriesItemModel(29, getResources().getString(R.string.subcategory_ATM), R.drawable.ic_local_atm_black_24dp, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add(new POICategoriesItemModel(30, getResources().getString(R.string.subcategory_Bank), R.drawable.ic_account_balance_black_24dp, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add("Divider");
        categoryItems.add(new POICategoriesModel(71, getContext().getResources().getString(R.string.category_airport_type), true, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(75, getResources().getString(R.string.subcategory_Terminal), R.drawable.ic_airplanemode_active_black_24dp, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(71, getResources().getString(R.string.subcategory_Aerodrome), R.drawable.ic_flight_takeoff_black_24dp, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add("Divider");
        categoryItems.add(new POICategoriesModel(1003, getContext().getResources().getString(R.string.category_sleeping_type), true, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add(new POICategoriesItemModel(1003, getResources().getString(R.string.subcategory_Hotel), R.drawable.ic_hotel_black_24dp, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add("Divider");
        categoryItems.add(new POICategoriesModel(216, getContext().getResources().getString(R.string.category_public_type), true, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add(new POICategoriesItemModel(214, getResources().getString(R.string.subcategory_Government), R.drawable.ic_government_buildings, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add(new POICategoriesItemModel(53, getResources().getString(R.string.subcategory_Embassy), R.drawable.ic_embassy, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add(new POICategoriesItemModel(54, getResources().getString(R.string.subcategory_Firestation), R.drawable.ic_architecture_and_city, R.attr.placeSelectionPoiShoppingTxtColor));
        // This icon comes from another module's R class, not from the app's own drawables.
        categoryItems.add(new POICategoriesItemModel(67, getResources().getString(R.string.subcategory_Toilets), com.belrarix.auto.common.R.drawable.ic_toilet_black_24dp, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add("Divider");
        categoryItems.add(new POICategoriesModel(216, getContext().getResources().getString(R.string.category_education_type), true, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(12, getResources().getString(R.string.subcategory_School), R.drawable.ic_education, R.attr.placeSelectionPoiThingsTxtColor));
        // College and University share the id 1001. Both trigger the same category search and
        // differ only in label and icon.
        categoryItems.add(new POICategoriesItemModel(1001, getResources().getString(R.string.subcategory_College), R.drawable.ic_student, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(1001, getResources().getString(R.string.subcategory_University), R.drawable.ic_school_black_24dp, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(14, getResources().getString(R.string.subcategory_Library), R.drawable.ic_local_library_black_24dp, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add("Divider");
        categoryItems.add(new POICategoriesModel(216, getContext().getResources().getString(R.string.category_religious), true, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add(new POICategoriesItemModel(58, getResources().getString(R.string.subcategory_place_of_worship), R.drawable.ic_religious, R.attr.placeSelectionPoiFoodTxtColor));
        categoryItems.add("Divider");
        categoryItems.add(new POICategoriesModel(216, getContext().getResources().getString(R.string.category_transport), true, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add(new POICategoriesItemModel(142, getResources().getString(R.string.subcategory_busstop), R.drawable.ic_bus_stop, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add(new POICategoriesItemModel(28, getResources().getString(R.string.subcategory_fuelstation), R.drawable.ic_local_gas_station_black_24dp, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add(new POICategoriesItemModel(27, getResources().getString(R.string.subcategory_chargestation), R.drawable.ic_charging, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add(new POICategoriesItemModel(241, getResources().getString(R.string.subcategory_carparking), R.drawable.ic_car_parking, R.attr.placeSelectionPoiShoppingTxtColor));
        categoryItems.add("Divider");
        categoryItems.add(new POICategoriesModel(216, getContext().getResources().getString(R.string.category_tourism), true, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(369, getResources().getString(R.string.subcategory_Attractions), R.drawable.ic_attraction, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(380, getResources().getString(R.string.subcategory_Museums), R.drawable.ic_museums, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(378, getResources().getString(R.string.subcategory_Information), R.drawable.ic_information, R.attr.placeSelectionPoiThingsTxtColor));
        categoryItems.add(new POICategoriesItemModel(376, getResources().getString(R.string.subcategory_Hostels), R.drawable.ic_hotel_black_24dp, R.attr.placeSelectionPoiThingsTxtColor));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is not given as parent at inflation time (`attachToRoot` false), because
        // the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_poi, container, false);
        return rootView;
    }

    @Override
    public void onFailed(String error) {
        // The progress indicator is hidden even when the fragment is detached. The presenter is
        // static and outlives this fragment's view.
        presenter.onHideMapPOIProgressView();
        // `requireContext` would throw once the fragment is detached, so the failure toast is only
        // shown while it is attached.
        if (getActivity() != null && isAdded()) {
            Toast.makeText(getActivity(), requireContext().getResources().getString(R.string.text_failed_poi_result), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSelectItem(POICategoriesItemModel selectedITEM) {
        // Records the current map centre through `Utils` before the search is dispatched.
        Utils.setMapCenter(presenter.getMapCenterPoint());
        if (selectedITEM.getmSubTitle() != null) {
            selectedSubTitle = selectedITEM.getmSubTitle();
        }
        // Publishes the selection in a static field of `POIListView`, so the list view can read
        // which category the results belong to.
        POIListView.selectedITEM = selectedITEM;
        presenter.onQuickAccessBottomItemSelected(selectedITEM);
        presenter.hideSearchKeyboard();
        // The location is read from the view model's LiveData and cast. It may be null if no value
        // has been posted yet.
        searchHandler.setLocation((Location) viewModel.location.getValue());
        // Searches by the item's id, never a header's, inside the bounding box the marker helper
        // currently reports.
        searchHandler.callPOISearch(search, selectedITEM.getID(), addMarker.getBoundingBox());
        // The progress indicator shown here is hidden in `onFailed` or on an empty result. A
        // non-empty result goes to `onUpdatePOIListView` instead.
        presenter.onShowMapPOIProgressView();
    }

    @Override
    public void onSuccess(List<VMSearchData> results, List<FastMatch> fastMatchList, int searchType) {
        // A null list and an empty list are handled alike: both hide the progress indicator and
        // show the "no result" toast.
        if (results != null && !results.isEmpty()) {
            presenter.onUpdatePOIListView(results, selectedSubTitle, searchType);
        } else {
            presenter.onHideMapPOIProgressView();
            // As in onFailed, the toast is skipped once the fragment is detached.
            if (getContext() != null && isAdded()) {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.text_no_poi_result), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list must be filled before the adapter below is built, because the adapter is handed
        // this list.
        init();
        recyclerView = rootView.findViewById(R.id.poiRecyclerView);
        //Grid view with two columns
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // `onSelectItem` uses this handler, so selections only work once the view has been
        // created.
        searchHandler = new SearchHandler(getActivity(), this);
        if (getContext() != null) {
            // The span count 2 matches the layout manager's column count, and the same layout
            // manager is handed to the adapter.
            categoryAdapter = new POIFragmentChildCategoryAdapter(getContext(), this, gridLayoutManager, 2, categoryItems);
            recyclerView.setAdapter(categoryAdapter);
            // The search instance may have come before the view: the new adapter takes it here.
            categoryAdapter.setSearchInstance(search);
            // Needed after `init` refills a list the adapter already holds.
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The map view hands the search instance over while it is built, before the pager has created
     * this fragment's view; the adapter made in onViewCreated takes it from the field then.
     */
    public void setSearchInstance(Search search) {
        // Kept in the field so that an adapter created later in `onViewCreated` can pick it up. It
        // is also forwarded at once if the adapter already exists.
        this.search = search;
        if (categoryAdapter != null)
        categoryAdapter.setSearchInstance(search);
    }

    /**
     * Stores the collaborators in static fields, so the most recent call applies to every
     * instance.
     */
    public void subscribe(DemoAppPresenter mPresenter, DemoAppViewModel mViewModel, DemoAppAddMarker mAddMarker) {
        presenter = mPresenter;
        viewModel = mViewModel;
        addMarker = mAddMarker;
    }
}
