package app.remoteconfig;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers: the holder of a divider row between the categories of the
 * point-of-interest grid.
 */
public final class CategoryDividerViewHolder extends RecyclerView.ViewHolder {
    public CategoryDividerViewHolder(View itemView) {
        super(itemView);
    }
}
