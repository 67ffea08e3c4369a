/*
 * Lists vehicle categories in a RecyclerView and highlights one of them by index.
 * notifyDataChanged stores the chosen index and rebinds every row, and onBindViewHolder marks only
 * the row at that index as selected. Each row shows an icon chosen from the category id and a
 * capacity label built from that id.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleCategoryData;

import java.util.ArrayList;

public class TaxiCategoryAdapter extends RecyclerView.Adapter<TaxiCategoryAdapter.ViewHolder> implements RecyclerItemClickListener.OnItemClickListener{

    public Typeface typeFace;
    public ArrayList<VehicleCategoryData> carTypes;
    /**
     * Starts at 0, so the first row is selected until notifyDataChanged supplies another index; an
     * index outside the list leaves no row selected.
     */
    public int selected_position=0;
    private LayoutInflater inflater;
    private Context context;

    public TaxiCategoryAdapter(Context context, ArrayList<VehicleCategoryData> carTypes) {
        this.context = context;
        this.carTypes = carTypes;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/gillsons.ttf");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_taxi_category_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each row's selected state is set on every bind, in both branches, because recycled
        // holders keep whatever state they had before.
        if (selected_position == position) {
            holder.iv_taxiCategoryImage.setSelected(true);
        } else {
            holder.iv_taxiCategoryImage.setSelected(false);
        }
        // Ids below 4 use the auto icon and the rest use the sedan icon; for example, id 3 shows
        // the auto icon and id 4 the sedan.
        int IconType = carTypes.get(position).getVehicleCategoryId() < 4 ? R.drawable.ic_auto_normal : R.drawable.ic_cab_sedan_normal;
        holder.iv_taxiCategoryImage.setImageResource(IconType);
        // The label repeats the category id, so id 4 reads "x 4".
        holder.tv_vehicleCategoryCapacity.setText("x " + carTypes.get(position).getVehicleCategoryId());

    }

    @Override
    public int getItemCount() {
        return carTypes.size();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Rebinds the whole list rather than the two changed rows, so the old and new selections both
     * redraw.
     */
    public void notifyDataChanged(int selected_position) {
        this.selected_position = selected_position;
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_taxiCategoryImage;
        TextView tv_vehicleCategoryCapacity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_taxiCategoryImage = itemView.findViewById(R.id.iv_taxi_category_image);
            tv_vehicleCategoryCapacity = itemView.findViewById(R.id.tv_vehicle_category_capacity);
        }
    }
}
