/*
 * Shows autocomplete search results as two-line rows in a RecyclerView, using a list of
 * VMAutoCompleteData that is shared with the caller. The constructor builds a table that maps
 * category text, read from string resources, to icon drawables. Each bind looks up the row's icon
 * in that table and computes the distance from the position held by OneBoxManager. Rows whose
 * place name is empty are fully cleared and cannot be clicked; other rows pass their item to the
 * registered OnItemSelectedListener. sort reorders the shared list in place and redraws every row.
 */
package com.zentatec.ngx.sdktools.onebox.adapters;

import android.content.Context;
import android.util.Log;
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
import java.util.HashMap;
import java.util.List;

public class VMSearchAutoCompleteAdapter extends RecyclerView.Adapter<VMSearchAutoCompleteAdapter.ResultsHolder> {

    /**
     * The keys are the strings resolved through the constructor's context, so a result's category
     * must match that text exactly (same language, same case) to get its icon. If two resources
     * resolved to the same text, only the icon put later would remain.
     */
    private HashMap<String, Integer> imageResources;
    /**
     * The caller keeps a reference to this list, so outside changes need a notify call before the
     * next bind.
     */
    List<VMAutoCompleteData> searchResults;
    /**
     * Listener for this adapter instance only.
     */
    private OnItemSelectedListener onItemSelectedListener;

    public VMSearchAutoCompleteAdapter(List<VMAutoCompleteData> autoCompleteData, Context context) {
        this.searchResults = autoCompleteData;
        imageResources = new HashMap<>();
        imageResources.put(context.getResources().getString(R.string.category_food_type), R.drawable.ic_restaurant_black_24px);
        imageResources.put(context.getResources().getString(R.string.category_health_type), R.drawable.ic_hospital_black_24dp);
        imageResources.put(context.getResources().getString(R.string.category_leisure_type), R.drawable.ic_leisure_black_24dp);
        imageResources.put(context.getResources().getString(R.string.category_nightlife_type), R.drawable.ic_nightlife_black_24dp);
        imageResources.put(context.getResources().getString(R.string.category_public_type), R.drawable.ic_public_black_24dp);
        imageResources.put(context.getResources().getString(R.string.category_service_type), R.drawable.ic_services_black_24dp);
        imageResources.put(context.getResources().getString(R.string.category_shopping_type), R.drawable.ic_shopping_black_24dp);
        imageResources.put(context.getResources().getString(R.string.category_sleeping_type), R.drawable.ic_hotel_black_24dp);
        imageResources.put(context.getResources().getString(R.string.category_transport_type), R.drawable.ic_transit_black_24dp);
    }

    /**
     * Sets the one box item click listeners.
     */
    public void setOnItemClickListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public ResultsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is left unattached (false) because RecyclerView attaches it; the parent only
        // resolves layout parameters.
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.onebox_two_line_item, parent, false);
        return new ResultsHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultsHolder holder, final int position) {
        // getPlaceName and getCategory must not be null, because both are tested with isEmpty,
        // which throws on null.
        final VMAutoCompleteData resultObject = searchResults.get(position);


        // Items with an empty place name are shown with cleared text, icon and distance and no
        // click handler.
        if (!resultObject.getPlaceName().isEmpty()) {
            holder.textItem.setText(resultObject.getPlaceName());


            if(!resultObject.getCategory().isEmpty())
            {
                // Logs the category at error level under the tag "Type" on every bind of an item
                // that has one.
                Log.e("Type",""+resultObject.getCategory());

                // Unknown categories fall back to the generic place icon
                try{
                   // For a category missing from the map, get returns null. Unboxing that null to
                   // the int parameter throws NullPointerException, and the catch below turns it
                   // into the generic icon.
                   holder.imageItem.setImageResource(imageResources.get(resultObject.getCategory()));
                }catch (Exception e){
                    holder.imageItem.setImageResource(R.drawable.ic_place_black_24dp);

                }



            }else{
                // An empty category skips the lookup and uses the same generic icon.
                holder.imageItem.setImageResource(R.drawable.ic_place_black_24dp);
            }

            // A new coordinate is built on each bind from the item's numeric latitude and
            // longitude.
            SKCoordinate coord = new SKCoordinate();
            coord.setLatitude(resultObject.getLatitude());
            coord.setLongitude(resultObject.getLongitude());
            double distance = calculateDistance(coord);

            // When the distance is unknown the text is cleared.
            if (distance > 0) {
                // The test is strictly greater than zero, so a distance of exactly 0 is also shown
                // as an empty text.
                holder.distanceItem.setText(SKToolsUtils.convertAndformatDistance(distance, SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS));
            } else {
                holder.distanceItem.setText("");
            }

            // The caption is set without a null check, unlike the name and the category.
            holder.subtitleItem.setText(resultObject.getCaption());

            // Each bind replaces the listener a recycled row held. The field is read at click
            // time, so a listener set later still receives clicks.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(resultObject);
                    }
                }
            });

        } else {
            // Every view is reset because RecyclerView reuses holders. Without this, a recycled
            // row would keep the previous item's text and icon, and its click listener would
            // select that other item.
            holder.textItem.setText("");
            holder.imageItem.setImageDrawable(null);
            holder.subtitleItem.setText("");
            holder.distanceItem.setText("");
            holder.container.setOnClickListener(null);
        }
    }

    /**
     * Returns the distance from the current position to the given coordinate,
     * or -1 if either is unknown.
     */
    private double calculateDistance(SKCoordinate destinationCoordinate) {
        double distance = -1;
        // The position is read again on each call, so binds and comparisons use whatever
        // OneBoxManager holds at that moment.
        double[] currentPosition = OneBoxManager.getCurrentPosition();

        if (currentPosition != null && destinationCoordinate != null) {
            distance = SKToolsUtils.distanceBetween(new SKCoordinate(currentPosition[0], currentPosition[1]), destinationCoordinate);
        }

        return distance;
    }

    @Override
    public int getItemCount() {
        return searchResults.size();
    }


    /**
     * Looks up the child views once per row; container is the whole row and takes the click.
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
                // Both distances are recomputed on each comparison, and rows with empty names are
                // sorted by distance too. With no known position all items get -1 and, since
                // Collections.sort is stable, keep their order.
                Collections.sort(searchResults, new Comparator<VMAutoCompleteData>() {
                    @Override
                    public int compare(VMAutoCompleteData lhs, VMAutoCompleteData rhs) {

                        SKCoordinate c1 = new SKCoordinate();
                        c1.setLatitude(lhs.getLatitude());
                        c1.setLongitude(lhs.getLongitude());
                        double distanceA = calculateDistance(c1);

                        SKCoordinate c2 = new SKCoordinate();
                        c2.setLatitude(rhs.getLatitude());
                        c2.setLongitude(rhs.getLongitude());
                        double distanceB = calculateDistance(c2);

                        return Double.compare(distanceA, distanceB);
                    }
                });
                break;
            case 1:
                break;
            case 2:
                Collections.sort(searchResults, new Comparator<VMAutoCompleteData>() {
                    @Override
                    public int compare(VMAutoCompleteData lhs, VMAutoCompleteData rhs) {
                        // Empty names sort first because "" compares below any non-empty string;
                        // the order is case-sensitive, so "Zoo" comes before "apple".
                        return (lhs.getPlaceName().compareTo(rhs.getPlaceName()));
                    }
                });
                break;
            default:
                break;
        }
        // Runs for every sort type, including 1 and unknown types, so all rows are redrawn even
        // when the order is unchanged.
        notifyDataSetChanged();
    }


}
