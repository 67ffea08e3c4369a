package app.remoteconfig;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers: the holder of the "more / less results" row of the autocomplete list;
 * the adapter sets its views.
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView footerTextView;

    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
