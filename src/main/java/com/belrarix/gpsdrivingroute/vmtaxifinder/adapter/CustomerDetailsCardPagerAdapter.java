/*
 * Feeds a pager of customer cards from a list of customer detail records, keeping a parallel list
 * of the card views that are currently created. Items are added or cleared through the add and
 * clear methods, and each add also reserves a null view slot so that instantiateItem can later
 * store the card at that index. Binding turns the start and end coordinates into address text
 * through the reverse geocoder and wires the accept button back to the owning fragment. Returning
 * POSITION_NONE makes the pager rebuild every page whenever the data set changes.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.search.SKSearchResult;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.TaxiCustomerDetailsData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.CustomerDetailFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CustomerDetailsCardPagerAdapter extends PagerAdapter implements CustomerDetailsCardAdapter {

    /**
     * Backing records; getCount reports this list's size, so it alone decides how many pages
     * exist.
     */
    private List<TaxiCustomerDetailsData> mData;
    /**
     * Zero until the first card is instantiated, then taken from that card's own elevation.
     */
    private float mBaseElevation;
    /**
     * Parallel to mData by index: a slot holds the live card for a page and is null before the
     * page is created or after it is destroyed.
     */
    private List<CardView> mViews;
    CustomerDetailFragment customerDetailFragment;

    public CustomerDetailsCardPagerAdapter(CustomerDetailFragment customerDetailFragmentt) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        customerDetailFragment = customerDetailFragmentt;
    }


    /**
     * One null slot is added per record before the records themselves, so mViews.set in
     * instantiateItem always has an index to write to.
     */
    public void addAllCardItem(List<TaxiCustomerDetailsData> taxiCustomerDetailsDataList) {
        for (TaxiCustomerDetailsData taxiCustomerDetailsData : taxiCustomerDetailsDataList) {
            mViews.add(null);
        }
        mData.addAll(taxiCustomerDetailsDataList);
    }

    public void addCardItem(TaxiCustomerDetailsData taxiCustomerDetailsData) {
        mViews.add(null);
        mData.add(taxiCustomerDetailsData);
    }

    /**
     * Only mData shrinks here; mViews keeps its length, which is why destroyItem checks the index
     * against mViews.size() before clearing a slot.
     */
    public void removeCardItem(int position) {
        mData.remove(position);
    }

    public void clearAllItem() {
        mViews.clear();
        mData.clear();
    }

    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public TaxiCustomerDetailsData getData(int position) {
        return mData.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter_taxi_customer_details, container, false);
        container.addView(view);
        // The view is attached to the container before binding, and the card is then looked up
        // inside it by id, so the inflated layout must contain R.id.cardView.
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // The first card fixes the base elevation for all later cards; for example, an elevation
        // of 2 gives every card a maximum elevation of 2 * 8 = 16.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        // Stores the card so that getCardViewAt returns it while this page is alive.
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (position < mViews.size()) {
            mViews.set(position, null);
        }
    }

    /**
     * Both addresses are resolved while binding, but only the start address is shown; both strings
     * are captured and passed to the fragment when accept is tapped.
     */
    private void bind(final TaxiCustomerDetailsData item, View view) {
        TextView tv_StartLocation = (TextView) view.findViewById(R.id.tv_StartLocation);
        Button bt_acceptity = (Button) view.findViewById(R.id.bt_accept_customer);
        final String start_location = locationAddress(item.getStartLocationLatitude(), item.getStartLocationLongitude(), true);
        final String end_location = locationAddress(item.getEndLocationLatitude(), item.getEndLocationLongitude(), false);
        tv_StartLocation.setText(start_location);
        bt_acceptity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customerDetailFragment.change_DriverState_OR(item, start_location, end_location);
            }
        });
    }

    private String locationAddress(double latitude, double longitude, boolean start) {
        SKSearchResult skSearchResult = null;
        SKCoordinate coordinate = new SKCoordinate(latitude, longitude);
        String location = null;
        // Keeps at most four fractional digits and drops trailing zeros, so 12.971598 becomes
        // "12.9716" and 77.5 stays "77.5".
        DecimalFormat precision = new DecimalFormat("###.####");

        // A non-null result supplies the place name; a null result falls back to a "pick up point"
        // or "Drop point" label followed by the formatted coordinates.
        skSearchResult = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(coordinate);
        if (skSearchResult != null) {
            location = skSearchResult.getName();
        } else if (start) {
            location = "pick up point : " + precision.format(latitude) + "," + precision.format(longitude);
        } else {
            location = "Drop point : " + precision.format(latitude) + "," + precision.format(longitude);
        }
        return location;
    }

    /**
     * Returns the adapter's own list rather than a copy, so any change made to it changes the
     * pages the adapter reports.
     */
    public List<TaxiCustomerDetailsData> getAllCustomersDetails() {
        return mData;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

}
