/*
 * Shows a list of autocomplete results as RecyclerView rows, each with a name, a place icon, a
 * "label, country" subtitle and the straight-line distance from the position that
 * OneBoxManager.getCurrentPosition reports. The adapter keeps the caller's list reference, so sort
 * reorders that same list in place and then redraws every row. Clicks on rows with a non-empty
 * name go to the listener given through setOnItemClickListener. That field is read when the click
 * happens, so the listener may be set before or after rows are bound.
 */
package com.zentatec.ngx.sdktools.onebox.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentatec.ngx.R;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxManager;
import com.zentatec.ngx.sdktools.onebox.listeners.OnItemSelectedListener;
import com.zentatec.ngx.sdktools.onebox.utils.SKToolsUtils;
import com.zentatec.ngx.util.SKDistanceUnitType;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * adapter for the autocomplete result list
 */
public class MapzenAutoCompleteAdapter extends RecyclerView.Adapter<MapzenAutoCompleteAdapter.ResultsHolder> {

    /**
     * Listener for this adapter instance only.
     */
    private OnItemSelectedListener onItemSelectedListener;

    /**
     * The list passed to the constructor, not a copy; getItemCount calls size on it, so it must
     * not be null.
     */
    List<MapzenAutoCompleteData> mzSearchResults;


    /**
     * autocomplete result list adapter constructor
     *
     * @param landmarks autocomplete results to show
     * @param context   unused
     */
    public MapzenAutoCompleteAdapter(List<MapzenAutoCompleteData> landmarks,
                                     Context context) {
        this.mzSearchResults = landmarks;
    }

    /**
     * Setter for MapzenAutoCompleteAdapter onItem click listener
     *
     * @param onItemSelectedListener on item selected listener
     */
    public void setOnItemClickListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public ResultsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the cast requires the
        // layout's root to be a ViewGroup.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(
                parent.getContext()).inflate(R.layout.onebox_two_line_item, parent, false);

        ResultsHolder pickViewHolder = new ResultsHolder(rootView);
        return pickViewHolder;
    }


    @Override
    public void onBindViewHolder(ResultsHolder holder, int position) {

        // Rows with an empty name have their texts and click listener cleared; a null name throws.
        final MapzenAutoCompleteData resultObject = mzSearchResults.get(position);

            if (!resultObject.get_name().isEmpty()) {
                holder.textItem.setText(resultObject.get_name());
                holder.imageItem.setImageResource(R.drawable.ic_place_black_24dp);
                double distance = calculateDistance(resultObject.get_coordinate());
                // calculateDistance returns -1 when either point is missing, so only a real
                // distance is shown; otherwise the distance text is cleared.
                if (distance > 0) {
                    holder.distanceItem.setText(SKToolsUtils.convertAndformatDistance(distance, SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS));
                } else {
                    holder.distanceItem.setText("");
                }
                // Subtitle examples: label "Paris" and country "France" give "Paris, France"; a
                // label alone gives "Paris, " with a trailing separator; neither gives an empty
                // subtitle.
                StringBuilder stringBuilder = new StringBuilder();

                if (resultObject.get_label() != null) {
                    stringBuilder.append(resultObject.get_label() + ", ");
                }
                if (resultObject.get_country() != null) {
                    stringBuilder.append(resultObject.get_country());
                }
                holder.subtitleItem.setText(stringBuilder);

                // A new listener is made on every bind and captures this row's data object, so a
                // click reports the result bound at that time.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onItemSelected(resultObject);
                        }
                    }
                });
            } else {
                holder.textItem.setText("");
                holder.subtitleItem.setText("");
                holder.distanceItem.setText("");
                // Clearing the listener stops a recycled holder from still reporting the result it
                // showed before.
                holder.container.setOnClickListener(null);
            }
    }


    /**
     * Returns -1 when either the current position or the result's coordinate is null; otherwise
     * the first two array entries become the start point.
     */
    private double calculateDistance(SKCoordinate endPoint) {

        double[] startCoord = OneBoxManager.getCurrentPosition();

        if (startCoord != null && endPoint != null) {
            SKCoordinate startPoint = new SKCoordinate(startCoord[0], startCoord[1]);
            return SKToolsUtils.distanceBetween(startPoint, endPoint);

        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mzSearchResults.size();
    }

    /**
     * sort autocomplete results list
     *
     * @param sortType 0 sorts by distance, 2 sorts by name
     */
    public void sort(int sortType) {

        // Any sortType other than 0 or 2 leaves the order unchanged but still triggers a full
        // redraw.
        switch (sortType) {
            case 2:

                Collections.sort(mzSearchResults, new Comparator<MapzenAutoCompleteData>() {
                    @Override
                    public int compare(MapzenAutoCompleteData o1, MapzenAutoCompleteData o2) {
                        // String.compareTo is case-sensitive, so "Zurich" sorts before
                        // "amsterdam"; a null name throws.
                        return o1.get_name().compareTo(o2.get_name());
                    }
                });
                break;

            case 0:

                Collections.sort(mzSearchResults, new Comparator<MapzenAutoCompleteData>() {
                    @Override
                    public int compare(MapzenAutoCompleteData o1, MapzenAutoCompleteData o2) {
                        // Results without a coordinate get -1 and sort ahead of every measured
                        // distance; with no current position, all get -1. The current position is
                        // read again on every comparison.
                        return Double.compare(calculateDistance(o1.get_coordinate()), calculateDistance(o2.get_coordinate()));
                    }
                });
                break;

        }
        notifyDataSetChanged();
    }


    /**
     * view holder for an autocomplete list result
     */
    public static class ResultsHolder extends RecyclerView.ViewHolder {

        View container;
        TextView textItem, subtitleItem, distanceItem;
        ImageView imageItem;

        /**
         * Looks up the child views once per holder, so binding only sets their contents.
         */
        public ResultsHolder(View container) {
            super(container);
            this.container = container;
            textItem = (TextView) container.findViewById(R.id.list_item_text);
            imageItem = (ImageView) container.findViewById(R.id.list_item_image);
            subtitleItem = (TextView) container.findViewById(R.id.list_item_subtitle);
            distanceItem = (TextView) container.findViewById(R.id.list_item_distance);
        }
    }
}
