package app.remoteconfig;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers: the holder of a saved place row (title, address, more button); the
 * adapter sets its views.
 */
public final class SavePlacesItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView addressText;
    public ImageView moreButton;

    public SavePlacesItemViewHolder(View itemView) {
        super(itemView);
    }
}
