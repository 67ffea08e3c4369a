package app.remoteconfig;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers: the holder of a section header of the saved places list; the adapter
 * sets its view.
 */
public final class SavePlacesHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView headerText;

    public SavePlacesHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
