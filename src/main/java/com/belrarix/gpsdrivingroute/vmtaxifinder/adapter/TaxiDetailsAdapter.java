/*
 * Shows vehicle offers in a RecyclerView and keeps at most one of them selected through each
 * record's own selected flag. onBindViewHolder paints selected cards white with a visible check
 * icon and all others light blue with the icon hidden. notifyDataChanged either toggles a tapped
 * row or, when called with -1, drops a selection that is no longer fully on screen, refreshing the
 * list after a change.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleDetailsData;

import java.util.ArrayList;

public class TaxiDetailsAdapter extends RecyclerView.Adapter<TaxiDetailsAdapter.ViewHolder> {

    public Typeface typeFace;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<VehicleDetailsData> carDetails;

    public TaxiDetailsAdapter(Context context, ArrayList<VehicleDetailsData> carDetails) {
        this.context = context;
        this.carDetails = carDetails;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/gillsons.ttf");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_taxi_details_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set colour and icon visibility, because a recycled holder keeps the look
        // of its previous row.
        if (carDetails.get(position).isSelected()) {
            holder.cv_vehicle_details.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            holder.iv_vehicle_selected.setVisibility(View.VISIBLE);
        } else {
            holder.cv_vehicle_details.setCardBackgroundColor(context.getResources().getColor(R.color.light_blue_button));
            holder.iv_vehicle_selected.setVisibility(View.GONE);
        }
        // The fare is the rupee sign followed by minimum and maximum joined by a dash, for example
        // "₹50-80" for 50 and 80.
        holder.tv_estimated_fare.setText("\u20B9" + carDetails.get(position).getMinimumFare() + "-" + carDetails.get(position).getMaximumFare());
        holder.tv_vehicle_model_name.setText(carDetails.get(position).getVehicleModelName());
        // The arrival text is a fixed string, the same for every vehicle.
        holder.tv_vehicle_estimated_arrival_time.setText("1 min away");
        holder.rb_vehicle_rating.setRating(carDetails.get(position).getRatingAverage());
    }

    @Override
    public int getItemCount() {
        return carDetails.size();
    }

    public void notifyDataChanged(int position, int firstVisibleItemPosition, int lastCompletelyVisibleItemPosition) {
        // With -1 only the first selected record is considered: it stays selected if its index
        // lies between the first visible and last completely visible positions, and otherwise it
        // is cleared and the list refreshed; for example, a selection at 5 with 2..4 visible gets
        // cleared.
        if (position == -1) {
            for (int i = 0; i < carDetails.size(); i++) {
                if (carDetails.get(i).isSelected()) {
                    if (i >= firstVisibleItemPosition && i <= lastCompletelyVisibleItemPosition) {
                        break;
                    } else {
                        carDetails.get(i).setSelected(false);
                        notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else {
            // Any other position flips that row's flag and clears all others, so tapping the
            // selected row deselects it and tapping another row moves the selection.
            for (int i = 0; i < carDetails.size(); i++) {
                if (i == position) {
                    carDetails.get(i).setSelected(!carDetails.get(i).isSelected());
                } else {
                    carDetails.get(i).setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cv_vehicle_details;
        ImageView iv_vehicle_selected;
        TextView tv_estimated_fare, tv_vehicle_model_name, tv_vehicle_estimated_arrival_time;
        RatingBar rb_vehicle_rating;

        public ViewHolder(View itemView) {
            super(itemView);
            cv_vehicle_details = (CardView) itemView.findViewById(R.id.cv_vehicle_details);
            iv_vehicle_selected = (ImageView) itemView.findViewById(R.id.iv_vehicle_selected);

            tv_estimated_fare = (TextView) itemView.findViewById(R.id.tv_estimated_fare);
            tv_vehicle_model_name = (TextView) itemView.findViewById(R.id.tv_vehicle_model_name);
            tv_vehicle_estimated_arrival_time = (TextView) itemView.findViewById(R.id.tv_vehicle_estimated_arrival_time);

            rb_vehicle_rating = (RatingBar) itemView.findViewById(R.id.rb_vehicle_rating);
        }
    }
}
