/*
 * RecyclerView holder for one row with title, subtitle and icon views; the constructor leaves all
 * three null, so they must be assigned before use.
 */
package app.remoteconfig;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class NavItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;

    public NavItemViewHolder(View view) {
        super(view);
    }
}
