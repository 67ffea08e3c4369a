/*
 * Shows a mixed list of business entries, ad markers and loading placeholders in a RecyclerView.
 * getItemViewType picks a view type from each element's runtime class, onCreateViewHolder inflates
 * the matching layout or builds a native ad view, and onBindViewHolder fills business rows from
 * BusinessPlacesData. The constructor reads the distance unit once from default shared
 * preferences, and distFrom uses it for every row. Row taps go to the listener set through
 * setOnBusinessItemListener, and the store action panel opens the phone dialer.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.ads.nativeads.AdPlacement;
import com.belrarix.gpsdrivingroute.ads.nativeads.ListUnifiedNativeAdFetcher;
import com.belrarix.gpsdrivingroute.ads.nativeads.ListUnifiedNativeAdPlacement;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmbusiness.fragments.BusinessListFragment;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnBusinessItemClickListner;
import com.belrarix.gpsdrivingroute.vmsnapfeed.holder.LoadingViewHolder;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessPlacesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to resolve strings, colors and preferences and to start the dial intent; the
     * constructor takes an Activity, so dialing starts from an activity context.
     */
    public Context context;

    /**
     * Holds the caller's list by reference, so items the caller adds or removes show up here once
     * the adapter is notified.
     */
    private List<Object> businessPlacesList;
    private OnBusinessItemClickListner onBusinessItemClickListner;
    /**
     * Parallel lists from two resource arrays: the id at index i maps to the display name at index
     * i.
     */
    private List<String> businessTypeCategoriesName, businessTypeCategoriesUniqueID;
    /**
     * 0 means kilometres and 1 means miles; setAppDistanceUnitFormat sets it once, in the
     * constructor.
     */
    private int mDistanceFormat = 0;
    /**
     * When true, rows show approval status and hide the call action; when false, they show the
     * verified badge and the phone action.
     */
    private boolean isMyBusiness = false;

    /**
     * Maps each distinct element class in the constructor's list to the order in which it was
     * first seen.
     */
    private final Map<Class<?>, Integer> viewTypes;
    /**
     * getItemViewType returns these values, and onCreateViewHolder and onBindViewHolder switch on
     * them; loading is 0, so it is also the fallback type.
     */
    private final int VIEW_BUSINESS_ITEM = 1, VIEW_AD_ITEM = 2  , VIEW_LOADING = 0;
    /**
     * Passed with the ad unit id to every ad fetcher built in onCreateViewHolder.
     */
    String testDeviceId;
    /**
     * Static, so each new adapter overwrites the value for all instances; it is read from
     * resources in the constructor.
     */
    static  String AD_MOB_NATIVE_EXPRESS_AD_UNIT_ID ;


    public BusinessPlacesRecyclerViewAdapter(Activity context, List<Object> dynamicList, boolean isMyBusiness) {

        AD_MOB_NATIVE_EXPRESS_AD_UNIT_ID =  context.getResources().getString(R.string.adMob_normal_nativeAdId);
        this.context = context;
        this.businessPlacesList = dynamicList;
        this.isMyBusiness = isMyBusiness;
        businessTypeCategoriesName = Arrays.asList(context.getResources().getStringArray(R.array.business_category_display_name));
        businessTypeCategoriesUniqueID = Arrays.asList(context.getResources().getStringArray(R.array.business_category_unique_id));
        // Must run after this.context is assigned, because it reads shared preferences through
        // that context.
        setAppDistanceUnitFormat();
        // The Map will contain the type and an int value for each class.
        Map<Class<?>, Integer> types = new HashMap<>();
        int value = 0;
        // getClass() is called on each element, so dynamicList must hold no null when the adapter
        // is built. For [BusinessPlacesData, AdType, BusinessPlacesData] the map becomes
        // {BusinessPlacesData=0, AdType=1}.
        for (Object obj : dynamicList) {
            if (types.containsKey(obj.getClass()) == false) {
                types.put(obj.getClass(), value);
                value++;
            }
        }
        // The map is unmodifiable. Attempts to modify it resulting in an UnsupportedOperationException.
        this.viewTypes = Collections.unmodifiableMap(types);
    }


    @Override
    public int getItemViewType(int position) {
        // Starts as VIEW_LOADING, so a null element or an element of any other class is shown as a
        // loading row.
        int viewType = 0;
        if (businessPlacesList.get(position) != null) {
            if (businessPlacesList.get(position) instanceof BusinessPlacesData) {
                viewType = VIEW_BUSINESS_ITEM;
            } else if (businessPlacesList.get(position) instanceof BusinessListFragment.AdType) {
                viewType = VIEW_AD_ITEM;
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Gets the values produced by getItemViewType; any other value falls through and returns
        // null.
        switch (viewType) {
            case VIEW_LOADING:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(view1);
            case VIEW_BUSINESS_ITEM:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_business_places_list, parent, false);
                return new ViewHolder(view);

            case VIEW_AD_ITEM:
                // Each ad row gets its own fetcher and placement, and the ad view is built with no
                // view to reuse.
                ListUnifiedNativeAdFetcher listUnifiedNativeAdFetcher = new ListUnifiedNativeAdFetcher(AD_MOB_NATIVE_EXPRESS_AD_UNIT_ID, testDeviceId);
                ListUnifiedNativeAdPlacement businessListAdPlacement = new ListUnifiedNativeAdPlacement(listUnifiedNativeAdFetcher);
                View adLayout = businessListAdPlacement.getView(null, parent);
                return new AdViewHolder(adLayout);

        }
        return null;
    }

    /**
     * Only holds the ad view; binding does nothing further for ad rows.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View view) {
            super(view);

        }
    }


    /**
     * Looks up the business row's child views once per inflated row, so rebinding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_store_name, tv_store_type, tv_store_verified_status, tv_store_viewers_count, tv_rating_average, tv_rating_users_count, tv_store_distance, tv_store_Details, tv_coupon_details;
        public RatingBar ratingBar_average_rating;
        public View divider;
        public ImageView iv_logo;
        public LinearLayout ll_store_actions, ll_coupon_panel;
        public LinearLayout ll_main_businesslist;

        public ViewHolder(View view) {
            super(view);
            tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
            tv_store_type = (TextView) view.findViewById(R.id.tv_store_type);
            tv_store_verified_status = (TextView) view.findViewById(R.id.tv_store_verified_status);
            tv_store_viewers_count = (TextView) view.findViewById(R.id.tv_store_viewers_count);
            divider = (View) view.findViewById(R.id.divider);
            tv_rating_average = (TextView) view.findViewById(R.id.tv_rating_average);
            ratingBar_average_rating = (RatingBar) view.findViewById(R.id.ratingBar_average_rating);
            tv_rating_users_count = (TextView) view.findViewById(R.id.tv_rating_users_count);
            tv_store_distance = (TextView) view.findViewById(R.id.tv_store_distance);
            tv_store_Details = (TextView) view.findViewById(R.id.tv_store_Details);
            ll_store_actions = (LinearLayout) view.findViewById(R.id.ll_store_actions);
            ll_coupon_panel = (LinearLayout) view.findViewById(R.id.ll_coupon_panel);
            tv_coupon_details = (TextView) view.findViewById(R.id.tv_coupon_details);
            iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
            ll_main_businesslist = (LinearLayout)view.findViewById(R.id.ll_main_businesslist);

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Object object = (Object) businessPlacesList.get(position);
        // Switches on the holder's stored type rather than recomputing it from the element, so the
        // holder cast always matches the layout that was inflated.
        final int VIEW_TYPE = holder.getItemViewType();
        switch (VIEW_TYPE) {
            case VIEW_LOADING:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
                break;
            case VIEW_AD_ITEM:
                AdViewHolder adLayout = (AdViewHolder) holder;
                break;
            case VIEW_BUSINESS_ITEM:
                // Only business data is filled in here. An AdPlacement element hides the row's
                // main layout, and any other class throws IllegalArgumentException naming that
                // class.
                if (object instanceof BusinessPlacesData) {

                    BusinessPlacesData businessPlacesData = (BusinessPlacesData) businessPlacesList.get(position);
                    ViewHolder businessViewHolder = (ViewHolder) holder;

                    businessViewHolder.tv_store_name.setText(businessPlacesData.getStoreName());
                    // The business type is looked up by its unique id. An id missing from
                    // business_category_unique_id gives -1 and shows no type name. Both string
                    // arrays must have the same order and length.
                    int index = businessTypeCategoriesUniqueID.indexOf(businessPlacesData.getBusinessType());
                    businessViewHolder.tv_store_type.setText(index >= 0 ? businessTypeCategoriesName.get(index) : "");

                    // getViewed() must not be null. The string "0" hides the viewer count and the
                    // divider; other values show both. For other people's businesses the divider
                    // is hidden again further down unless the item is verified.
                    if (businessPlacesData.getViewed().equals("0")) {
                        businessViewHolder.tv_store_viewers_count.setVisibility(View.GONE);
                        businessViewHolder.divider.setVisibility(View.GONE);
                    } else {
                        businessViewHolder.tv_store_viewers_count.setText(businessPlacesData.getViewed());
                        businessViewHolder.tv_store_viewers_count.setVisibility(View.VISIBLE);
                        businessViewHolder.divider.setVisibility(View.VISIBLE);
                    }
                    // getAverage must parse as a double, or NumberFormatException is thrown. For
                    // "4.5" the text, accent color and a 4.5-star bar are shown; for "0" the
                    // no-ratings text is shown in grey and the bar and user count are hidden.
                    double rating = Double.parseDouble(businessPlacesData.getAverage());
                    if (rating > 0) {
                        businessViewHolder.tv_rating_average.setText(businessPlacesData.getAverage());
                        businessViewHolder.tv_rating_average.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        businessViewHolder.ratingBar_average_rating.setRating((float) rating);
                        // The leading space separates the user count from the average text beside
                        // it.
                        businessViewHolder.tv_rating_users_count.setText(" " + businessPlacesData.getUsers());
                        businessViewHolder.ratingBar_average_rating.setVisibility(View.VISIBLE);
                        businessViewHolder.tv_rating_users_count.setVisibility(View.VISIBLE);
                    } else {
                        businessViewHolder.tv_rating_average.setText(context.getResources().getString(R.string.text_Business_no_ratings));
                        businessViewHolder.tv_rating_average.setTextColor(context.getResources().getColor(R.color.dark_grey));
                        businessViewHolder.ratingBar_average_rating.setVisibility(View.GONE);
                        businessViewHolder.tv_rating_users_count.setVisibility(View.GONE);
                    }

                    // Distance appears only while the route screen instance exists and has a
                    // current position; the store's latitude and longitude strings must then parse
                    // as doubles.
                    if (StandardRouteActivity.getInstance() != null && StandardRouteActivity.getInstance().currentPosition != null) {
                        double currentLatitude = StandardRouteActivity.getInstance().currentPosition.getCoordinate().getLatitude();
                        double currentLongitude = StandardRouteActivity.getInstance().currentPosition.getCoordinate().getLongitude();
                        double storeLatitude = Double.parseDouble(businessPlacesData.getStoreLat());
                        double storeLongitude = Double.parseDouble(businessPlacesData.getStoreLng());
                        businessViewHolder.tv_store_distance.setText(distFrom(currentLatitude, currentLongitude, storeLatitude, storeLongitude));
                        businessViewHolder.tv_store_distance.setVisibility(View.VISIBLE);
                    } else {
                        businessViewHolder.tv_store_distance.setVisibility(View.GONE);
                    }

                    // Joins the address and a non-empty landmark with a bullet, for example "Main
                    // St • Near park"; with no landmark only the address is shown.
                    String storeDetails = businessPlacesData.getAddress();

                    if (businessPlacesData.getLandmark() != null && !businessPlacesData.getLandmark().isEmpty()) {
                        storeDetails = storeDetails + " " + "\u2022" + " " + businessPlacesData.getLandmark();
                    }
                    businessViewHolder.tv_store_Details.setText(storeDetails);
                    // load logo url
                    if( businessPlacesData.getLogoURL()!=null &&  !businessPlacesData.getLogoURL().isEmpty()){
                        // Picasso loads the logo asynchronously, showing the placeholder until it
                        // loads and the error image on failure; both callbacks do nothing.
                        Picasso.get().load(businessPlacesData.getLogoURL()).placeholder(R.drawable.feed_image).error(R.drawable.feed_image_error).into(businessViewHolder.iv_logo, new Callback.EmptyCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });
                        businessViewHolder.iv_logo.setVisibility(View.VISIBLE);
                    }else{
                        businessViewHolder.iv_logo.setVisibility(View.GONE);
                    }

                    // Public listing: the verified badge and call action depend on this item's
                    // data.
                    if (!isMyBusiness) {
                        // getVerified must parse as an int; only 1 shows the badge, and the
                        // divider returns only if the viewer count is shown too.
                        if (Integer.parseInt(businessPlacesData.getVerified()) == 1) {
                            businessViewHolder.tv_store_verified_status.setVisibility(View.VISIBLE);
                            if (!businessPlacesData.getViewed().equals("0")) {
                                businessViewHolder.divider.setVisibility(View.VISIBLE);
                            }
                            businessViewHolder.tv_store_verified_status.setText(context.getResources().getString(R.string.text_Business_Verified));
                            businessViewHolder.tv_store_verified_status.setTextColor(context.getResources().getColor(R.color.green_panel_day_background));
                        } else {
                            businessViewHolder.tv_store_verified_status.setVisibility(View.GONE);
                            businessViewHolder.divider.setVisibility(View.GONE);
                        }

                        // The phone number is kept in the panel's tag so the click listener reads
                        // the number of the item currently bound. INVISIBLE still keeps the
                        // panel's space in the layout.
                        if (businessPlacesData.getStorePhone() != null && !businessPlacesData.getStorePhone().isEmpty()) {
                            businessViewHolder.ll_store_actions.setVisibility(View.VISIBLE);
                            businessViewHolder.ll_store_actions.setTag(businessPlacesData.getStorePhone());
                        } else {
                            businessViewHolder.ll_store_actions.setVisibility(View.INVISIBLE);
                        }
                        businessViewHolder.ll_store_actions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call itself.
                                intent.setData(Uri.parse("tel:" + v.getTag()));
                                context.startActivity(intent);

                            }
                        });
                    } else {

                        // Maps the approval code to a display case: "1" is approved, "2" is
                        // rejected, and "0" or any other code shows under review. A null code
                        // would throw when the switch runs.
                        String approveStatus = businessPlacesData.getApproved();
                        int status = -1;

                        switch (approveStatus) {
                            case "0":
                                status = 2;
                                break;
                            case "1":
                                status = 0;
                                break;
                            case "2":
                                status = 1;
                                break;
                        }
                        switch (status) {
                            case 0:
                                businessViewHolder.tv_store_verified_status.setText(context.getResources().getString(R.string.text_Business_Approved));
                                businessViewHolder.tv_store_verified_status.setTextColor(context.getResources().getColor(R.color.green_panel_day_background));
                                break;
                            case 1:
                                businessViewHolder.tv_store_verified_status.setText(context.getResources().getString(R.string.text_Business_Rejected));
                                businessViewHolder.tv_store_verified_status.setTextColor(context.getResources().getColor(R.color.searching_for_gps_bg));
                                break;
                            default:
                                businessViewHolder.tv_store_verified_status.setText(context.getResources().getString(R.string.text_Business_underReview));
                                businessViewHolder.tv_store_verified_status.setTextColor(context.getResources().getColor(R.color.yellow_panel_day_background));
                                break;
                        }

                        // The owner view never offers the call action.
                        businessViewHolder.ll_store_actions.setVisibility(View.GONE);
                    }

                    // One coupon shows the singular offer text; 3 coupons show "3 " followed by
                    // the plural text; 0 or fewer hide the coupon panel.
                    int noofcoupons = businessPlacesData.getNoofcoupons();
                    if (noofcoupons > 0) {
                        String couponDetails = context.getResources().getString(R.string.text_Business_offer);
                        if (noofcoupons > 1) {
                            couponDetails = noofcoupons + " " + context.getResources().getString(R.string.text_Business_offers);
                        }
                        businessViewHolder.tv_coupon_details.setText(couponDetails);
                        businessViewHolder.ll_coupon_panel.setVisibility(View.VISIBLE);
                    } else {
                        businessViewHolder.ll_coupon_panel.setVisibility(View.GONE);
                    }

                    // The listener uses the position captured at bind time, and taps do nothing
                    // while no listener is set.
                    businessViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onBusinessItemClickListner != null) {
                                onBusinessItemClickListner.onPerformItemClick(v, position);
                            }
                        }
                    });
                } else if (object instanceof AdPlacement) {
                    ViewHolder businessViewHolder = (ViewHolder) holder;
                    businessViewHolder.ll_main_businesslist.setVisibility(View.GONE);
                } else {
                    throw new IllegalArgumentException(String.format("Adapter can't handle getView() for list item of type %s", object.getClass().getName()));
                }
                break;

        }
    }

    @Override
    public int getItemCount() {
        return businessPlacesList.size();
    }

    /**
     * Returns null only when the list is null; an out-of-range position throws from List.get.
     */
    public Object getItem(int position) {
        if (businessPlacesList != null) {
            return businessPlacesList.get(position);
        }
        return null;
    }

    public void setOnBusinessItemListener(OnBusinessItemClickListner listner) {
        this.onBusinessItemClickListner = listner;
    }


    /**
     * Computes the haversine great-circle distance and formats it in the preferred unit. Two
     * points one degree of latitude apart give c ≈ 0.017453 rad, so 6371 × c ≈ 111.195, which
     * shows as "111.2 km"; in miles 3958.75 × c ≈ 69.09, which shows as "69.1 mi".
     */
    private String distFrom(double lat1, double lng1, double lat2, double lng2) {
        double earthRadius = 6371; // kilometres; 3958.75 for miles
        if (mDistanceFormat != 0) {
            earthRadius = 3958.75;
        }

        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLng / 2);
        double a = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double dist = earthRadius * c;

        // Keeps at most one decimal, rounding half-even, and drops a trailing zero, so 5.0 shows
        // as "5".
        DecimalFormat value = new DecimalFormat("##.#");
        String unit = " km";
        if (mDistanceFormat != 0) {
            unit = " mi";
        }
        String distance = value.format(dist) + unit;

        return distance;
    }

    /**
     * Reads "pref_distance_format" from default shared preferences; "0" or a missing key means
     * kilometres (0), and any other value means miles (1).
     */
    private void setAppDistanceUnitFormat() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String unitFormat = settings.getString("pref_distance_format", "0");

        int format = -1;
        switch (unitFormat) {
            case "0":
                format = 0;
                break;
            default:
                format = 1;
                break;
        }

        switch (format) {
            case 0:
                mDistanceFormat = 0;
                break;
            default:
                mDistanceFormat = 1;
                break;
        }
    }
}
