/*
 * Shows recent search results as two-line rows in a RecyclerView, using a list that is shared with
 * the caller rather than copied. Each bind fills a row from one VMRecentSearchResult: its name, a
 * history icon, its address and its distance from the position held by OneBoxManager. Tapping a
 * row passes that result to the listener registered through setOnItemClickListener. sort reorders
 * the shared list in place and then redraws every row.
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
import com.zentatec.ngx.sdktools.onebox.VMRecentSearchResult;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxManager;
import com.zentatec.ngx.sdktools.onebox.listeners.OnItemSelectedListener;
import com.zentatec.ngx.sdktools.onebox.utils.SKToolsUtils;
import com.zentatec.ngx.util.SKDistanceUnitType;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter used to display recent search results.
 */
public class VMRecentSearchAdapter extends RecyclerView.Adapter<VMRecentSearchAdapter.ResultsHolder> {

    /**
     * The caller keeps a reference to this list, so changing it outside this class needs a notify
     * call before the view reads it again.
     */
    List<VMRecentSearchResult> recentSearchResults;
    /**
     * Listener for this adapter instance only.
     */
    private OnItemSelectedListener onItemSelectedListener;

    public VMRecentSearchAdapter(List<VMRecentSearchResult> recentSearchResult, Context context) {
        this.recentSearchResults = recentSearchResult;
    }

    /**
     * Sets the one box item click listeners.
     */
    public void setOnItemClickListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public VMRecentSearchAdapter.ResultsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is not attached here (false) because RecyclerView attaches it itself; the parent
        // is still passed so the layout's parameters resolve against it.
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.onebox_two_line_item, parent, false);
        return new VMRecentSearchAdapter.ResultsHolder(view);
    }

    @Override
    public void onBindViewHolder(VMRecentSearchAdapter.ResultsHolder holder, final int position) {
        // The position indexes the shared list directly, so it must fit the list as it was when
        // the adapter was last notified.
        final VMRecentSearchResult resultObject = recentSearchResults.get(position);
        holder.textItem.setText(resultObject.getLocationName());
        holder.imageItem.setImageResource(R.drawable.ic_history_timer_black_24dp);

        // Latitude and longitude are stored as strings and parsed on every bind; a value that
        // Double.parseDouble cannot read throws and stops the bind.
        double distance = calculateDistance(new SKCoordinate(Double.parseDouble(resultObject.getLocationLatitude()), Double.parseDouble(resultObject.getLocationLongitude())));
        // A distance of -1 means the current position is unknown; the distance text is then
        // cleared.
        if (distance > 0) {
            // The test is strictly greater than zero, so a result exactly at the current position
            // (distance 0) also gets an empty text.
            holder.distanceItem.setText(SKToolsUtils.convertAndformatDistance(distance, SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS));
        } else {
            holder.distanceItem.setText("");
        }
        // A null address clears the subtitle, as with the distance.
        if (resultObject.getLocationAddress() != null) {
            holder.subtitleItem.setText(resultObject.getLocationAddress());
        } else {
            holder.subtitleItem.setText("");
        }

        // Each bind sets a new listener, replacing the one a recycled row held. The field is read
        // at click time, so a listener set after binding still gets the click, and with none set
        // the click is ignored.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(resultObject);
                }
            }
        });

    }

    /**
     * Returns the distance from the current position to the given coordinate,
     * or -1 if either is unknown.
     */
    private double calculateDistance(SKCoordinate destinationCoordinate) {
        double distance = -1;
        // The position is read again on every call, so each bind and each sort comparison uses the
        // value OneBoxManager holds at that moment.
        double[] currentPosition = OneBoxManager.getCurrentPosition();

        if (currentPosition != null && destinationCoordinate != null) {
            distance = SKToolsUtils.distanceBetween(new SKCoordinate(currentPosition[0],
                    currentPosition[1]), destinationCoordinate);
        }

        return distance;
    }

    @Override
    public int getItemCount() {
        return recentSearchResults.size();
    }

    /**
     * Looks up the four child views once per row, so binds do not search the view tree again;
     * container is the whole row and takes the click.
     */
    public static class ResultsHolder extends RecyclerView.ViewHolder {
        TextView textItem;
        ImageView imageItem;
        TextView subtitleItem;
        TextView distanceItem;
        View container;

        public ResultsHolder(View itemView) {
            super(itemView);
            this.container = itemView;
            this.textItem = (TextView) itemView.findViewById(R.id.list_item_text);
            this.imageItem = (ImageView) itemView.findViewById(R.id.list_item_image);
            this.subtitleItem = (TextView) itemView.findViewById(R.id.list_item_subtitle);
            this.distanceItem = (TextView) itemView.findViewById(R.id.list_item_distance);

        }
    }

    /**
     * Sorts the results: 0 by distance, 2 by name; other types leave the order unchanged.
     */
    public void sort(final int sortType) {
        switch (sortType) {
            case 0:
                // Both distances are recomputed on each comparison. With no known position every
                // result gets -1, all compare equal, and because Collections.sort is stable the
                // order stays as it was.
                Collections.sort(recentSearchResults, new Comparator<VMRecentSearchResult>() {
                    @Override
                    public int compare(VMRecentSearchResult lhs, VMRecentSearchResult rhs) {
                        double distanceA = calculateDistance(new SKCoordinate(Double.parseDouble(lhs.getLocationLatitude()), Double.parseDouble(lhs.getLocationLongitude())));
                        double distanceB = calculateDistance(new SKCoordinate(Double.parseDouble(rhs.getLocationLatitude()), Double.parseDouble(rhs.getLocationLongitude())));
                        return Double.compare(distanceA, distanceB);
                    }
                });
                break;
            case 1:
                // Type 1 leaves the order as it is but still reaches the notify below.
                break;
            case 2:
                Collections.sort(recentSearchResults, new Comparator<VMRecentSearchResult>() {
                    @Override
                    public int compare(VMRecentSearchResult lhs, VMRecentSearchResult rhs) {
                        // String.compareTo is case-sensitive, so "Zoo" sorts before "apple"; a
                        // null name throws.
                        return (lhs.getLocationName().compareTo(rhs.getLocationName()));
                    }
                });
                break;
            default:
                break;
        }
        // Runs for every sort type, so all rows are redrawn even when the order did not change.
        notifyDataSetChanged();
    }


}
