package app.remoteconfig;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.R;

/**
 * Written from its callers: the holder of a section header of the autocomplete list (also bound
 * on the pinned header).
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerTextView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        headerTextView = itemView.findViewById(R.id.header_textView);
    }
}
