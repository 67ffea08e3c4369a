/*
 * Feeds a spinner with a list of route points. The closed spinner shows a bold, single-line
 * TextView built in code from the place name. Each dropdown row is inflated from a layout, with
 * the name and an icon chosen by the point's category. getCount, getItem and getItemId all index
 * the same list passed to the constructor, so a spinner position maps directly to a list element.
 */
package com.ne.services.android.navigation.testapp.activity.compass;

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

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;

import java.util.List;

public class CompassCustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    /**
     * Eight entries, read with position minus one, so waypoint rows at positions 1 through 8 each
     * get an entry, e.g. position 3 reads flagIcons[2].
     */
    public final int[] flagIcons = new int[]{R.drawable.ic_way_point_flag, R.drawable.ic_way_point_flag, R.drawable.ic_way_point_flag, R.drawable.ic_way_point_flag, R.drawable.ic_way_point_flag, R.drawable.ic_way_point_flag, R.drawable.ic_way_point_flag, R.drawable.ic_way_point_flag};
    /**
     * Raw list, so every read casts the element back to RoutePointData.
     */
    public final List routePoints;
    public final Context context;
    public final LayoutInflater inflater;
    public CompassCustomSpinnerAdapter(Context context, List<RoutePointData> routePoints){
        this.routePoints = routePoints;
        this.context = context;
        // Fetched once from the system service and reused for every dropdown row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return routePoints.size();
    }

    @Override
    public Object getItem(int position) {
        return routePoints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a fresh row on every call and overwrites the convertView argument, so recycled rows
     * are never reused.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.compass_custom_spinner_layout, parent, false);
        RoutePointData routePointData = (RoutePointData) routePoints.get(position);
        TextView textView = convertView.findViewById(R.id.spinner_text);
        textView.setText(routePointData.getPlaceName());
        ImageView imageView = (ImageView) convertView.findViewById(R.id.spinner_image);
        // Source and destination each get their own icon and return early; any other category
        // falls through to the flag table.
        if (routePointData.getPlaceCategory()== RoutePointData.PlaceCategory.PLACE_SOURCE){
            imageView.setImageResource(R.drawable.ic_your_location_compass);
            return convertView;

        }else if(routePointData.getPlaceCategory()== RoutePointData.PlaceCategory.PLACE_DESTINATION){
            imageView.setImageResource(R.drawable.ic_location_icon);
            return convertView;
        }
        imageView.setImageResource(flagIcons[position - 1]);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The closed view is created in code on each call rather than inflated, and shows only the
        // name without an icon.
        TextView textView = new TextView(this.context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(12);
        textView.setText(((RoutePointData)routePoints.get(position)).getPlaceName());
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(Utils.getThemeColor(R.attr.compassActivityTextColor,context));
        textView.setMaxLines(1);
        // Together with the single-line limit, a long name is cut with an ellipsis at its end.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }
}
