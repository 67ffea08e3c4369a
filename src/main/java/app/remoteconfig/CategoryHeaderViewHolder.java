package app.remoteconfig;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.R;

/**
 * Written from its callers: the holder of a category header row of the point-of-interest grid
 * (also bound on the pinned header).
 */
public final class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public CategoryHeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.poi_fragment_name);
    }
}
