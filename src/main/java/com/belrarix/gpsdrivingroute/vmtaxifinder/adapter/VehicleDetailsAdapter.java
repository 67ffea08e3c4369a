/*
 * Shows a list of vehicle entries in a RecyclerView, one card per VehicleDetailsData, and keeps at
 * most one card highlighted through each item's selected flag. The adapter holds the caller's list
 * by reference, so notifyDataChanged writes selection changes straight into those items. It then
 * redraws through notifyDataSetChanged, which runs onBindViewHolder and in turn the holder's bind.
 * Bind picks the card color from the selected flag and a fare label from the item's other ratings,
 * and wires the share and call buttons to the listener given at construction.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleDetailsData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleOtherRatings;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.OnVehicleDetailsButtonClickListener;

import java.util.ArrayList;

public class VehicleDetailsAdapter extends RecyclerView.Adapter<VehicleDetailsAdapter.ViewHolder> {

    public Typeface typeFace;
    private ArrayList<VehicleDetailsData> vehicleDetailsList;
    private Context context;
    private OnVehicleDetailsButtonClickListener onVehicleDetailsButtonClickListener;

    /**
     * Stores the given list itself, so item count and contents follow any later change the caller
     * makes to it, and the caller must then refresh the adapter.
     */
    public VehicleDetailsAdapter(Context context, ArrayList<VehicleDetailsData> vehicleDetailsList, OnVehicleDetailsButtonClickListener onVehicleDetailsButtonClickListener) {
        this.context = context;
        this.vehicleDetailsList = vehicleDetailsList;
        this.onVehicleDetailsButtonClickListener = onVehicleDetailsButtonClickListener;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/gillsons.ttf");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView, which adds the item view to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_vehicle_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(vehicleDetailsList.get(position), onVehicleDetailsButtonClickListener);
    }

    @Override
    public int getItemCount() {
        return vehicleDetailsList.size();
    }

    /**
     * With position -1 this only clears a selection that has scrolled off screen. It finds the
     * first selected item and, if its index lies outside
     * firstVisibleItemPosition..lastVisibleItemPosition inclusive, deselects it and refreshes. If
     * that item is visible, or nothing is selected, nothing changes. Any other position toggles
     * that item and deselects all others, so tapping a selected card clears it. For example, with
     * item 2 selected, position 2 leaves nothing selected, position 3 leaves only item 3 selected,
     * and -1 with visible range 4..7 deselects item 2.
     */
    public void notifyDataChanged(int position, int firstVisibleItemPosition, int lastVisibleItemPosition) {

        if (position == -1) {
            for (int i = 0; i < vehicleDetailsList.size(); i++) {
                if (vehicleDetailsList.get(i).isSelected()) {
                    if (i >= firstVisibleItemPosition && i <= lastVisibleItemPosition) {
                        return;
                    } else {
                        vehicleDetailsList.get(i).setSelected(false);
                        notifyDataSetChanged();
                        return;
                    }
                }
            }
        } else {
            // A position that matches no index, such as 10 in a five item list, just deselects
            // everything and redraws.
            for (int i = 0; i < vehicleDetailsList.size(); i++) {
                if (i == position) {
                    vehicleDetailsList.get(i).setSelected(!vehicleDetailsList.get(i).isSelected());
                } else {
                    vehicleDetailsList.get(i).setSelected(false);
                }
            }
            // Redraws every row, because both the newly selected and the previously selected card
            // may need a different color.
            notifyDataSetChanged();
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        CardView cv_vehicle_details;
        TextView tv_vehicle_driver_name;
        TextView tv_vehicle_model_name;
        TextView tv_vehicle_fare_rating_symbal;
        TextView tv_vehicle_fare_rating_label;
        RatingBar rb_vehicle_rating;
        ImageButton ib_vehicle_share_button;
        ImageButton ib_vehicle_call_button;

        public ViewHolder(View itemView) {
            super(itemView);
            cv_vehicle_details = itemView.findViewById(R.id.cv_vehicle_details);
            tv_vehicle_driver_name = itemView.findViewById(R.id.tv_vehicle_driver_name);
            tv_vehicle_model_name = itemView.findViewById(R.id.tv_vehicle_model_name);
            tv_vehicle_fare_rating_symbal = itemView.findViewById(R.id.tv_vehicle_fare_rating_symbal);
            tv_vehicle_fare_rating_label = itemView.findViewById(R.id.tv_vehicle_fare_rating_label);
            rb_vehicle_rating = itemView.findViewById(R.id.rb_vehicle_rating);
            ib_vehicle_share_button = itemView.findViewById(R.id.ib_vehicle_share_button);
            ib_vehicle_call_button = itemView.findViewById(R.id.ib_vehicle_call_button);
        }


        /**
         * Every view is set on each call, including the fallback branches, because a recycled
         * holder still shows the state of the item it showed before.
         */
        private void bind(final VehicleDetailsData vehicleDetails, final OnVehicleDetailsButtonClickListener onVehicleDetailsButtonClickListener) {
            if (vehicleDetails.isSelected()) {
                cv_vehicle_details.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                cv_vehicle_details.setCardBackgroundColor(context.getResources().getColor(R.color.light_blue_button));
            }
            tv_vehicle_driver_name.setText(vehicleDetails.getVehicleDriverName());
            tv_vehicle_model_name.setText(vehicleDetails.getVehicleMakeName() + " " + vehicleDetails.getVehicleModelName());

            // The fare label reads the other rating stored under key 1 and truncates its average
            // to an int. An average of 1.9 gives 1 and the low label, and 3.5 gives 3 and the high
            // label. Averages of 2.0, 0.5 or 4.2 fall to the normal label, as do items with no
            // other ratings or none under key 1.
            if (vehicleDetails.isOtherRatingsAvailable()) {
                if (vehicleDetails.getOtherRatings().containsKey(1)) {
                    int rating = (int) vehicleDetails.getOtherRatings().get(1).getRatingAverage();
                    switch (rating) {
                        case 1:
                            tv_vehicle_fare_rating_label.setText(context.getResources().getString(R.string.text_taxi_fare_low));
                            break;
                        case 3:
                            tv_vehicle_fare_rating_label.setText(context.getResources().getString(R.string.text_taxi_fare_high));
                            break;
                        default:
                            tv_vehicle_fare_rating_label.setText(context.getResources().getString(R.string.text_taxi_fare_normal));
                            break;
                    }
                } else {
                    tv_vehicle_fare_rating_label.setText(context.getResources().getString(R.string.text_taxi_fare_normal));
                }
            } else {
                tv_vehicle_fare_rating_label.setText(context.getResources().getString(R.string.text_taxi_fare_normal));
            }

            rb_vehicle_rating.setRating(vehicleDetails.getRatingAverage());

            // Listeners are replaced on each bind and capture this item, so a recycled holder
            // reports the item it shows now.
            ib_vehicle_share_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onVehicleDetailsButtonClickListener.onVehicleDetailsShareClick(vehicleDetails);
                }
            });

            ib_vehicle_call_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A call click also makes the share button visible, then passes this item and
                    // true to the listener.
                    ib_vehicle_share_button.setVisibility(View.VISIBLE);
                    onVehicleDetailsButtonClickListener.onVehicleDetailsCallClick(vehicleDetails, true);
                }
            });
        }
    }
}
