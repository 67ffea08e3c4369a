/*
 * Shows a route's turn-by-turn instructions in a RecyclerView, with one inflated row per
 * RouteElementInstructionsDisplay. The constructor fixes a DistanceFormatter from the device
 * language and the user's distance unit. onBindViewHolder fills each row's text, icon, distance,
 * duration, divider and background from the list entry and the adapter's state. setSelectedItem
 * and disableDividerView change that state, and rows pick it up when they are rebound.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.gartelor.services.android.navigation.ui.v5.instruction.maneuver.ManeuverView;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;
import com.gartelor.services.android.navigation.v5.utils.ManeuverUtils;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class RouteInstructionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * This is the caller's list, not a copy. Each bind casts its entries to
     * RouteElementInstructionsDisplay, and changes to the list need a notify call before they
     * show.
     */
    public final List instructions;
    /**
     * A value of -1 means no row is highlighted.
     */
    public int selectedPosition = -1;
    public final DistanceFormatter distanceFormatter;
    public boolean dividerDisabled;

    public RouteInstructionAdapter(Context context, List<RouteElementInstructionsDisplay> instructions) {
        this.context = context;
        this.instructions = instructions;
        LocaleUtils localeUtils = new LocaleUtils();

        String language = localeUtils.inferDeviceLanguage(context);
        // Starts from the device locale's unit type. A stored preference of mi or km replaces it,
        // and any other value keeps the locale's choice.
        String unitType = localeUtils.getUnitTypeForDeviceLocale(context);

        // Overrides unit type
        if (Utils.getDistanceUnit(context).equals("mi")) {
            unitType = "imperial";
        } else if (Utils.getDistanceUnit(context).equals("km")) {
            unitType = "metric";
        }
        distanceFormatter = new DistanceFormatter(context, language, unitType, 50);
    }

    @Override
    public int getItemViewType(int position) {
        // Always returns the default type, so every row uses the one layout created in
        // onCreateViewHolder.
        return super.getItemViewType(position);
    }
    /**
     * Only stores the flag without notifying, so rows already on screen keep their divider state
     * until they are rebound.
     */
    public void disableDividerView(boolean disabled) {
        this.dividerDisabled = disabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflates with the parent for layout params but without attaching, because
            // RecyclerView attaches rows itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.route_instruction_item, parent, false);
            return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {

                ItemViewHolder itemHolder = ((ItemViewHolder) holder);
                TextView instructionTextView = itemHolder.instructionText;
                ImageView drivingSide = itemHolder.drivingSideImage;
                ManeuverView maneuverView = itemHolder.maneuverView;
                View root = itemHolder.root;
                View routeDistance = itemHolder.routeDistanceText;
                View routeDuration = itemHolder.routeDurationText;
                TextView distance = itemHolder.distanceText;
                TextView duration = itemHolder.durationText;

                instructionTextView.setText(((RouteElementInstructionsDisplay) instructions.get(position)).getInstruction());

                String turnType = ((RouteElementInstructionsDisplay) instructions.get(position)).getTurnType();
                // Turn types 1, 2 and 3 show the ManeuverUtils drawable in drivingSide and hide
                // the maneuver view. Every other type, at position 0 or not, draws through
                // ManeuverView instead. Both views' visibility is set on each bind because
                // recycled rows keep their previous state.
                if (position == 0 || turnType.equals("1") || turnType.equals("2") || turnType.equals("3")) {
                    if (turnType.equals("1") || turnType.equals("2") || turnType.equals("3")) {
                        drivingSide.setVisibility(View.VISIBLE);
                        maneuverView.setVisibility(View.INVISIBLE);
                        drivingSide.setImageResource(ManeuverUtils.getManeuverResource(turnType));
                    } else {
                        drivingSide.setVisibility(View.INVISIBLE);
                        maneuverView.setVisibility(View.VISIBLE);
                        maneuverView.setManeuverTypeAndModifier(turnType,null);
                    }

                } else {
                    drivingSide.setVisibility(View.INVISIBLE);
                    maneuverView.setVisibility(View.VISIBLE);
                    maneuverView.setManeuverTypeAndModifier(turnType,null);

                }

                // Types 4, 5 and 6 hide distance, duration and their labels. Other types show them
                // again, formatting duration with TimeFormatter and distance with the adapter's
                // DistanceFormatter.
                if (turnType.equals("4") || turnType.equals("5") || turnType.equals("6")) {
                    duration.setVisibility(View.GONE);
                    distance.setVisibility(View.GONE);
                    routeDuration.setVisibility(View.GONE);
                    routeDistance.setVisibility(View.GONE);
                } else {
                    duration.setVisibility(View.VISIBLE);
                    distance.setVisibility(View.VISIBLE);
                    routeDuration.setVisibility(View.VISIBLE);
                    routeDistance.setVisibility(View.VISIBLE);

                    duration.setText(":  " + TimeFormatter.formatTimeRemaining(context, ((RouteElementInstructionsDisplay) instructions.get(position)).getDuration()));
                    distance.setText(":  " + distanceFormatter.formatDistance(((RouteElementInstructionsDisplay) instructions.get(position)).getDistance()).toString());
                }
                // The divider is made visible again when enabled because rows are recycled.
                if (dividerDisabled) {
                itemHolder.divider.setVisibility(View.GONE);
            } else {
                itemHolder.divider.setVisibility(View.VISIBLE);
            }

                // The background comes from a theme attribute: the highlight colour for the
                // selected row and background_color otherwise. It is reset on every bind so that a
                // recycled highlighted row is cleared.
                if (selectedPosition == position) {
                    TypedValue typedValue = new TypedValue();
                    Resources.Theme theme = context.getTheme();
                theme.resolveAttribute(R.attr.recycler_view_highlight_color, typedValue, true);
                    root.setBackgroundColor(typedValue.data);
                } else {
                    TypedValue typedValue = new TypedValue();
                    Resources.Theme theme = context.getTheme();
                theme.resolveAttribute(R.attr.background_color, typedValue, true);
                    root.setBackgroundColor(typedValue.data);
                }
        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is now, so the list must not change size without the adapter being
        // notified.
        return instructions.size();
    }


    /**
     * Finds each row's views once at creation, so binding does not search the view hierarchy
     * again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final TextView instructionText;
        public final TextView distanceText;
        public final TextView durationText;
        public final TextView routeDurationText;
        public final TextView routeDistanceText;
        public final ImageView drivingSideImage;
        public final ManeuverView maneuverView;
        public final View divider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            instructionText = itemView.findViewById(R.id.routedirection_instructions);
            distanceText = itemView.findViewById(R.id.setroute_distance);
            durationText = itemView.findViewById(R.id.setroute_duration);
            routeDurationText = itemView.findViewById(R.id.routeduration);
            routeDistanceText = itemView.findViewById(R.id.routedistance);
            drivingSideImage = itemView.findViewById(R.id.img_driving_side);
            maneuverView = itemView.findViewById(R.id.ins_maneuverView);
            divider = itemView.findViewById(R.id.routeInstructionItemDivider_ViewID);
        }
    }


    /**
     * Rebinds the old and the new row so that only the new one is highlighted; selecting the
     * current row again just rebinds it twice.
     */
    public void setSelectedItem(int position) {
        int previousSelection = selectedPosition;
        selectedPosition = position;
        if (previousSelection != -1) {
            notifyItemChanged(previousSelection); // Notify the adapter to update the previously selected item
        }
        notifyItemChanged(selectedPosition); // Notify the adapter to update the newly selected item
    }

}
