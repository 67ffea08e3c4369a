/*
 * Looks up the views of one point-of-interest result row once, when the holder is built. An
 * adapter can then bind the name, category and address texts and the direction and share controls
 * without searching the row again.
 */
package app.remoteconfig;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.R;

/**
 * Written from its callers: the holder of a result row of the vertical point-of-interest list.
 */
public final class POIItemViewHolder extends RecyclerView.ViewHolder {
    public final View itemLayout;
    public final TextView nameText;
    public final TextView categoryText;
    public final TextView addressText;
    public final Button directionButton;
    /**
     * Only the share control is kept as a plain View, while the direction control is typed as a
     * Button.
     */
    public final View shareButton;

    /**
     * findViewById returns null for an id that the inflated row lacks, so each field is null
     * unless the row's layout holds that id.
     */
    public POIItemViewHolder(View itemView) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.poi_list_item_layout);
        nameText = itemView.findViewById(R.id.category_search_recycler_list_name);
        categoryText = itemView.findViewById(R.id.category_search_recycler_list_poiCategory_TVID);
        addressText = itemView.findViewById(R.id.category_search_recycler_list_address);
        directionButton = itemView.findViewById(R.id.category_search_recycler_list_directBtn);
        shareButton = itemView.findViewById(R.id.share_poi_location_fabID);
    }
}
