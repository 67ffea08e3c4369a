/*
 * Lists way points as rows, each with a name label and a selection checkbox, and keeps selection
 * in the isSelected flag of the WayPointData items held by reference. getView inflates or reuses a
 * row, derives its name and sets the checkbox from the model. It also puts the row position in
 * each child's tag, so the listeners, which are reset on every bind, toggle the right item after
 * recycling.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.datas.WayPointData;

import java.util.List;

public class WayPointListAdapter extends ArrayAdapter<WayPointData> {
    private Context context;
    public List<WayPointData> wayPointList;
    public Typeface typeFace;
    /**
     * Subtracted from a via point's unique id to number it; id 52 gives 2, which is shown as 3.
     */
    public static final int VIA_POINT_ICON_ID = 50;
    private LayoutInflater inflater;

    static class ViewHolder {
        protected TextView tvWayPoint_name;
        protected CheckBox selectWayPoint_Checkbox;
    }

    public WayPointListAdapter(Activity context, List<WayPointData> list) {
        super(context, R.layout.waypoint_list_item, list);
        this.context = context;
        this.wayPointList = list;
        inflater = context.getLayoutInflater();
        // Loaded once and applied only at inflation, since reused rows keep it.
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/gillsons.ttf");
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.waypoint_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tvWayPoint_name = view
                    .findViewById(R.id.tvWayPoint_name);
            viewHolder.selectWayPoint_Checkbox = view
                    .findViewById(R.id.selectWayPoint_Checkbox);

            viewHolder.tvWayPoint_name.setTypeface(typeFace);
            // The holder, stored as the default tag, lets a recycled row skip the findViewById
            // lookups.
            view.setTag(viewHolder);
            view.setTag(R.id.tvWayPoint_name, viewHolder.tvWayPoint_name);
            view.setTag(R.id.selectWayPoint_Checkbox, viewHolder.selectWayPoint_Checkbox);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        String wayPointName;
        // Without an annotation, the name is the waypoint text plus its number, with any custom
        // name in parentheses; otherwise the annotation's name is shown.
        if (wayPointList.get(position).customSKAnnotation == null) {
            int wayPointPosition = wayPointList.get(position).skViaPoint.getUniqueId();
            wayPointPosition = wayPointPosition - VIA_POINT_ICON_ID;
            wayPointName = context.getResources().getString(R.string.text_waypoint) + (wayPointPosition + 1);
            if (wayPointList.get(position).customName != null) {
                wayPointName = wayPointName + "(" + wayPointList.get(position).customName + ")";
            }
        } else {
            wayPointName = wayPointList.get(position).customSKAnnotation.getAnnotationName();
        }

        viewHolder.tvWayPoint_name.setText(wayPointName);
        viewHolder.selectWayPoint_Checkbox.setChecked(wayPointList.get(position).isSelected);
        viewHolder.tvWayPoint_name.setTag(position);
        viewHolder.tvWayPoint_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int wayPoint_listPosition = (int) v.getTag();
                wayPointList.get(wayPoint_listPosition).isSelected = !wayPointList.get(wayPoint_listPosition).isSelected;
                // The label is not the checkbox, so the list is redrawn for the checkbox to show
                // the new flag.
                notifyDataSetChanged();
            }
        });
        viewHolder.selectWayPoint_Checkbox.setTag(position);
        viewHolder.selectWayPoint_Checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int wayPoint_listPosition = (int) v.getTag();
                // The checkbox has already flipped itself, so only the model is updated.
                wayPointList.get(wayPoint_listPosition).isSelected = !wayPointList.get(wayPoint_listPosition).isSelected;
            }
        });
        return view;
    }
}
