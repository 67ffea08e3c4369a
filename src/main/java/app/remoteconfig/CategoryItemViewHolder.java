package app.remoteconfig;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers: the holder of a subcategory cell of the point-of-interest grid; the
 * adapter sets its views after inflating the cell.
 */
public final class CategoryItemViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView titleView;
    public ImageView imageView;
    /** The category's name and its tappable panel (POIFragmentCategoryAdapter). */
    public TextView nameView;
    public View panel;

    public CategoryItemViewHolder(View itemView) {
        super(itemView);
    }
}
