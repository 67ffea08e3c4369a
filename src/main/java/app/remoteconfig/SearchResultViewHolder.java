package app.remoteconfig;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers: the holder of a search result row of the autocomplete list; the
 * adapter sets its views.
 */
public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView nameView;
    public TextView addressView;
    public TextView distanceView;

    public SearchResultViewHolder(View itemView) {
        super(itemView);
    }
}
