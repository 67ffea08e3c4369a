package app.remoteconfig;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Written from its caller: the holder of a list row that binds no data (the recent list's "more" row). */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
