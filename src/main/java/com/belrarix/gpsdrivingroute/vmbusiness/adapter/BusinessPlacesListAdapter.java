/*
 * Fills a business list whose items are either BusinessPlacesData rows or AdPlacement entries,
 * giving each item class its own view type so that recycled views match their item. A place row
 * shows the name, the category name, the view count, the rating, the distance from the current
 * position, the address, the logo and the offer count. The isMyBusiness flag switches the status
 * label and actions: public listings get a verified label and a dial action, while the owner's own
 * businesses get an approval state. The distance unit is chosen once, from the distance
 * preference, in the constructor.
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
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.ads.nativeads.AdPlacement;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessPlacesListAdapter extends ArrayAdapter<Object> {


    private List<Object> businessPlacesList;
    private List<String> businessTypeCategoriesUniqueID;
    private List<String> businessTypeCategoriesName;
    private Context context;
    private LayoutInflater inflater;

    private final Map<Class<?>, Integer> viewTypes;
    /**
     * 0 means kilometres; any other value makes distFrom use miles.
     */
    private int mDistanceFormat = 0;

    /**
     * True for the owner's own listing: the status label shows the approval state and the call
     * action is hidden.
     */
    private boolean isMyBusiness = false;

    public BusinessPlacesListAdapter(Activity activity,
                                     List<Object> businessPlacesdataList,boolean isMyBusiness) {
        super(activity, R.layout.layout_business_places_list, businessPlacesdataList);
        this.context = activity;
        this.inflater = activity.getLayoutInflater();
        this.businessPlacesList = businessPlacesdataList;
        this.isMyBusiness = isMyBusiness;
        // The two arrays are used as parallel lists: a category's index in the ID array picks the
        // display name at the same index.
        businessTypeCategoriesName = Arrays.asList(context.getResources().getStringArray(R.array.business_category_display_name));
        businessTypeCategoriesUniqueID = Arrays.asList(context.getResources().getStringArray(R.array.business_category_unique_id));
        // Read only once here, so a later change to the distance setting shows up only in a newly
        // built adapter.
        setAppDistanceUnitFormat();

        // Prepare view types
        int i = 0;
        // Numbers each item class in the order it first appears; for items [place, ad, place] the
        // place class gets 0 and the ad class gets 1. Only the list passed in now is scanned.
        final Map<Class<?>, Integer> viewTypes = new HashMap<Class<?>, Integer>();
        for (final Object item : businessPlacesdataList) {
            if (!viewTypes.containsKey(item.getClass())) {
                viewTypes.put(item.getClass(), i++);
            }
        }
        this.viewTypes = Collections.unmodifiableMap(viewTypes);
    }


    @Override
    public int getItemViewType(final int position) {
        // Rows of the same class share a view type, so the list view hands getView only
        // convertViews built for that class, which keeps the ViewHolder cast and the AdPlacement
        // reuse valid.
        return viewTypes.get(getItem(position).getClass());
    }

    @Override
    public int getViewTypeCount() {
        // Kept at least 1 when the list starts empty, since list views do not accept 0 as a count.
        return Math.max(1, viewTypes.size());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) throws IllegalArgumentException {


        Object object = getItem(position);
        if (object instanceof BusinessPlacesData) {

            ViewHolder viewHolder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_business_places_list, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_store_name = convertView.findViewById(R.id.tv_store_name);
                viewHolder.tv_store_type = convertView.findViewById(R.id.tv_store_type);
                viewHolder.tv_store_verified_status = convertView.findViewById(R.id.tv_store_verified_status);
                viewHolder.divider = convertView.findViewById(R.id.divider);
                viewHolder.tv_store_viewers_count =  convertView.findViewById(R.id.tv_store_viewers_count);
                viewHolder.tv_rating_average = convertView.findViewById(R.id.tv_rating_average);
                viewHolder.ratingBar_average_rating = convertView.findViewById(R.id.ratingBar_average_rating);
                viewHolder.tv_rating_users_count = convertView.findViewById(R.id.tv_rating_users_count);
                viewHolder.tv_store_distance = convertView.findViewById(R.id.tv_store_distance);
                viewHolder.tv_store_Details = convertView.findViewById(R.id.tv_store_Details);
                viewHolder.ll_store_actions = convertView.findViewById(R.id.ll_store_actions);
                viewHolder.ll_coupon_panel = convertView.findViewById(R.id.ll_coupon_panel);
                viewHolder.tv_coupon_details = convertView.findViewById(R.id.tv_coupon_details);
                viewHolder.iv_logo = convertView.findViewById(R.id.iv_logo);


                // store the holder with the view.
                convertView.setTag(viewHolder);
                convertView.setTag(R.id.tv_store_name, viewHolder.tv_store_name);
                convertView.setTag(R.id.tv_store_type, viewHolder.tv_store_type);
                convertView.setTag(R.id.tv_store_verified_status, viewHolder.tv_store_verified_status);
                convertView.setTag(R.id.divider, viewHolder.divider);
                convertView.setTag(R.id.tv_store_viewers_count, viewHolder.tv_store_viewers_count);
                convertView.setTag(R.id.tv_rating_average, viewHolder.tv_rating_average);
                convertView.setTag(R.id.ratingBar_average_rating, viewHolder.ratingBar_average_rating);
                convertView.setTag(R.id.tv_rating_users_count, viewHolder.tv_rating_users_count);
                convertView.setTag(R.id.tv_store_distance, viewHolder.tv_store_distance);
                convertView.setTag(R.id.tv_store_Details, viewHolder.tv_store_Details);
                convertView.setTag(R.id.ll_store_actions, viewHolder.ll_store_actions);
                convertView.setTag(R.id.ll_coupon_panel, viewHolder.ll_coupon_panel);
                convertView.setTag(R.id.tv_coupon_details, viewHolder.tv_coupon_details);
                convertView.setTag(R.id.iv_logo, viewHolder.iv_logo);



            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            BusinessPlacesData data = (BusinessPlacesData) object;
            viewHolder.tv_store_name.setText(data.getStoreName());
            // An unknown business type gives index -1 and shows no type name.
            int size = businessTypeCategoriesUniqueID.indexOf(data.getBusinessType());
            viewHolder.tv_store_type.setText(size >= 0 ? businessTypeCategoriesName.get(size) : "");

            // A count of "0" hides both the count and the divider; for a non-zero count, the
            // status branches below decide whether the divider shows.
            if(data.getViewed().equals("0")){
                viewHolder.tv_store_viewers_count.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.GONE);
            }
            else
            {
                viewHolder.tv_store_viewers_count.setText(data.getViewed());
                viewHolder.tv_store_viewers_count.setVisibility(View.VISIBLE);
            }

            // The average must be a numeric string, or parseDouble throws. Any value above 0 shows
            // the number in the accent colour with stars and user count, while 0 or less shows the
            // no-ratings text and hides the stars and the count.
            double rating = Double.parseDouble(data.getAverage());
            if(rating>0) {
                viewHolder.tv_rating_average.setText(data.getAverage());
                viewHolder.tv_rating_average.setTextColor(context.getResources().getColor(R.color.colorAccent));
                viewHolder.ratingBar_average_rating.setRating((float) rating);
                viewHolder.tv_rating_users_count.setText(" " + data.getUsers());
                viewHolder.ratingBar_average_rating.setVisibility(View.VISIBLE);
                viewHolder.tv_rating_users_count.setVisibility(View.VISIBLE);
            }
            else{
                viewHolder.tv_rating_average.setText(context.getResources().getString(R.string.text_Business_no_ratings));
                viewHolder.tv_rating_average.setTextColor(context.getResources().getColor(R.color.dark_grey));
                viewHolder.ratingBar_average_rating.setVisibility(View.GONE);
                viewHolder.tv_rating_users_count.setVisibility(View.GONE);
            }

            // The distance is shown only while the route activity instance and its current
            // position both exist, and the store coordinates must parse as numbers.
            if (StandardRouteActivity.getInstance() != null &&
                    StandardRouteActivity.getInstance().currentPosition != null){
                double currentLat = StandardRouteActivity.getInstance().currentPosition.getCoordinate().getLatitude();
                double currentLng = StandardRouteActivity.getInstance().currentPosition.getCoordinate().getLongitude();
                double currentStoreLat = Double.parseDouble(data.getStoreLat());
                double currentStoreLng = Double.parseDouble(data.getStoreLng());
                viewHolder.tv_store_distance.setText(distFrom(currentLat,currentLng,currentStoreLat,currentStoreLng));
                viewHolder.tv_store_distance.setVisibility(View.VISIBLE);
            }
            else
                viewHolder.tv_store_distance.setVisibility(View.GONE);

            // Example: address "12 Main St" with landmark "Park" gives "12 Main St • Park"; a null
            // or empty landmark leaves the address unchanged.
            String details = data.getAddress();
            if(data.getLandmark()!=null && !data.getLandmark().isEmpty())
                details+= " \u2022 " + data.getLandmark();

            viewHolder.tv_store_Details.setText(details);
            // A missing or empty logo URL hides the image view, so a recycled row does not show
            // the previous place's logo.
            if(data.getLogoURL()!=null && !data.getLogoURL().isEmpty()){
                Picasso.get()
                        .load(data.getLogoURL())
                        .placeholder(R.drawable.feed_image)
                        .error(R.drawable.feed_image_error)
                        .into(viewHolder.iv_logo, new Callback.EmptyCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });
                viewHolder.iv_logo.setVisibility(View.VISIBLE);
            } else
            viewHolder.iv_logo.setVisibility(View.GONE);


            if(!isMyBusiness) {
                // The verified value must parse as an int; only exactly 1 shows the Verified
                // label, and the divider appears only when the view count is also shown.
                if(Integer.parseInt(data.getVerified())!=1) {
                    viewHolder.tv_store_verified_status.setVisibility(View.GONE);
                    viewHolder.divider.setVisibility(View.GONE);
                }
                else {
                    viewHolder.tv_store_verified_status.setVisibility(View.VISIBLE);
                    if(!data.getViewed().equals("0")) {
                        viewHolder.divider.setVisibility(View.VISIBLE);
                    }
                    viewHolder.tv_store_verified_status.setText(context.getResources().getString(R.string.text_Business_Verified));
                    viewHolder.tv_store_verified_status.setTextColor(context.getResources().getColor(R.color.green_panel_day_background));
                }

                // An empty phone makes the action INVISIBLE rather than GONE, so it keeps its
                // space in the row; the tag carries the number to the click listener.
                if(data.getStorePhone()!=null && !data.getStorePhone().isEmpty()){
                    viewHolder.ll_store_actions.setVisibility(View.VISIBLE);
                    viewHolder.ll_store_actions.setTag(data.getStorePhone());
                } else
                    viewHolder.ll_store_actions.setVisibility(View.INVISIBLE);
                // The listener reads the number from the view's tag at click time, so re-tagging
                // on each bind is enough for recycled rows; ACTION_DIAL opens the dialer with the
                // number filled in rather than placing the call.
                viewHolder.ll_store_actions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:"+ view.getTag()));
                        context.startActivity(intent);
                    }
                });
            }
            else {
                String businessApproved = data.getApproved();
                int value = -1;
                // Maps the stored approval code to a display case: "1" is approved, "2" is
                // rejected, and "0" or any other value leaves or sets a case that falls to under
                // review. The code must not be null, since switching on a null String throws.
                switch (businessApproved) {
                    case "0":
                        // Under review
                        value = 2;
                        break;
                    case "1":
                        // Approved
                        value = 0;
                        break;
                    case "2":
                        // Rejected
                        value = 1;
                        break;
                }
                switch (value) {
                    case 0:
                        //Approved
                        viewHolder.tv_store_verified_status.setText(context.getResources().getString(R.string.text_Business_Approved));
                        viewHolder.tv_store_verified_status.setTextColor(context.getResources().getColor(R.color.green_panel_day_background));
                        break;
                    case 1:
                        // Rejected
                        viewHolder.tv_store_verified_status.setText(context.getResources().getString(R.string.text_Business_Rejected));
                        viewHolder.tv_store_verified_status.setTextColor(context.getResources().getColor(R.color.searching_for_gps_bg));
                        break;
                    default:
                        // Under review
                        viewHolder.tv_store_verified_status.setText(context.getResources().getString(R.string.text_Business_underReview));
                        viewHolder.tv_store_verified_status.setTextColor(context.getResources().getColor(R.color.yellow_panel_day_background));
                        break;
                }
                if(!data.getViewed().equals("0"))
                    viewHolder.divider.setVisibility(View.VISIBLE);
                // Owner rows never offer the call action, so it is removed from the layout
                // entirely.
                viewHolder.ll_store_actions.setVisibility(View.GONE);
            }

            // Example: one coupon shows the singular offer text; three show "3 " followed by the
            // plural text; a null or empty list hides the panel.
            ArrayList<?> couponDataList = data.getCouponDetails();
            if(couponDataList!=null && couponDataList.size()>0) {
                String offerText = context.getResources().getString(R.string.text_Business_offer);

                if(couponDataList.size()>1)
                    offerText = couponDataList.size() + " "+context.getResources().getString(R.string.text_Business_offers);


                viewHolder.tv_coupon_details.setText(offerText);
                viewHolder.ll_coupon_panel.setVisibility(View.VISIBLE);

            }
            else
                viewHolder.ll_coupon_panel.setVisibility(View.GONE);

            return convertView;
        } else if (object instanceof AdPlacement) {
            // Ad items build or reuse their own view; the matching view type ensures that
            // convertView came from an ad.
            return ((AdPlacement) object).getView(convertView, parent);
        }
        // Any other item class ends here, and the exception message gives its class name.
        throw new IllegalArgumentException(String.format(
                "Adapter can't handle getView() for list item of type %s",
                object.getClass().getName()));
    }

    /**
     * Computes the great-circle distance with the haversine formula and formats it with at most
     * one decimal. Example: points 1 degree of latitude apart on the same longitude give
     * dLat≈0.017453 rad, sindLat≈0.0087265, va1≈7.615e-5, va2≈0.017453 and distance≈111.19, which
     * formats as "111.2 km".
     */
    private String distFrom(double lat1, double lng1, double lat2, double lng2) {
        double radius = 6371;   //radius of earth in Km
        if(mDistanceFormat!=0)  //App setting of distance format (Miles)
            radius = 3958.75;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLng / 2);
        // va1 is the haversine of the central angle, and va2 converts it back to the angle in
        // radians; the atan2 form stays accurate for points close together.
        double va1 = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        double va2 = 2 * Math.atan2(Math.sqrt(va1), Math.sqrt(1 - va1));
        double distance = radius * va2;
        DecimalFormat decimalFormat = new DecimalFormat("##.#");
        return decimalFormat.format(distance) +((mDistanceFormat==0)?" km":" mi");
    }

    private void setAppDistanceUnitFormat() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing setting falls back to "0", which means kilometres; any stored value other than
        // "0" selects miles.
        String distanceFormat = sharedPreferences.getString("pref_distance_format", "0");

        switch (distanceFormat) {
            case "0":
                mDistanceFormat = 0;
                break;
            default:
                mDistanceFormat = 1;
                break;
        }
    }

    /**
     * Filled once per inflated place row and kept as the row's plain tag; the keyed tags set in
     * getView point to the same views.
     */
    static class ViewHolder {

        private TextView tv_store_name;
        private TextView tv_store_type;
        private TextView tv_store_verified_status;
        protected View divider;
        private TextView tv_store_viewers_count;
        private TextView tv_rating_average;
        private RatingBar ratingBar_average_rating;
        private TextView tv_rating_users_count;
        private TextView tv_store_distance;
        private TextView tv_store_Details;
        private LinearLayout ll_store_actions;
        private LinearLayout ll_coupon_panel;
        private TextView tv_coupon_details;
        private ImageView iv_logo;

    }

}
