/*
 * RecyclerView holder for a title row. The constructor never sets titleView, so it stays null
 * until a caller assigns it.
 */
package app.remoteconfig;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
