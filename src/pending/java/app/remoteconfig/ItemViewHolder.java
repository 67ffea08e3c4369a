package app.remoteconfig;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder extends TouchViewHolder {
    public View imageView;
    public TextView titleView, subtitleView, timeView;

    /**
     * Child views start null and must be assigned by the caller.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
