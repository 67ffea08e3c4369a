/*
 * Backs a spinner of route points. The closed spinner shows the selected place name as a plain
 * bold white TextView, built in code. Each drop-down row is inflated from a layout and shows the
 * name beside a marker icon. The source and destination points get fixed icons. Every other point
 * picks a lettered icon by its list position, so the list order decides which letter a stop gets.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;

import java.util.List;

public class CompassCustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private List<RoutePointData> mRoutePointsList;
    private final Context mContext;
    LayoutInflater inflater;
    /**
     * Lettered icons for intermediate stops, A through H, indexed by position minus one.
     */
    int[] routeImage = {R.drawable.ic_point_a, R.drawable.ic_point_b, R.drawable.ic_point_c, R.drawable.ic_point_d,
            R.drawable.ic_point_e, R.drawable.ic_point_f, R.drawable.ic_point_g, R.drawable.ic_point_h};

    public CompassCustomSpinnerAdapter(final Context context, final List<RoutePointData> routePointsList) {
        mRoutePointsList = routePointsList;
        mContext = context;
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mRoutePointsList.size();
    }

    @Override
    public Object getItem(final int position) {
        return mRoutePointsList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        // A new TextView is built on every call and convertView is ignored, so nothing is recycled
        // here.
        final TextView textView = new TextView(mContext);

        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(16);
        textView.setText(mRoutePointsList.get(position).getPlaceName());
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(mContext.getResources().getColor(R.color.white));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);


        return textView;
    }


    public View getCustomView(final int position, final View convertView, final ViewGroup parent) {

        // The row is inflated fresh on each call, even when a recycled convertView is passed in.
        final View row = inflater.inflate(R.layout.compass_custom_spinner_layout, parent, false);
        final TextView locationname = (TextView) row.findViewById(R.id.spinner_text);
        final RoutePointData data = mRoutePointsList.get(position);
        locationname.setText(data.getPlaceName());
        final ImageView spinnerimage = (ImageView) row.findViewById(R.id.spinner_image);
        if (data.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
            spinnerimage.setImageResource(R.drawable.pin_origin);
        } else if (data.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
            spinnerimage.setImageResource(R.drawable.ic_flag_black_24dp);
        } else {
            // This expects the source at position 0, so the stop at position 1 gets the A icon.
            // Only positions 1 to 8 have an icon in the array.
            spinnerimage.setImageResource(routeImage[position - 1]);
        }

        return row;
    }
}
