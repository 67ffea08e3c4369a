/*
 * Holds an item's root view plus image, title, subtitle and time views, which the constructor
 * leaves null.
 */
package app.remoteconfig;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public View imageView;
    public TextView titleView, subtitleView, timeView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
