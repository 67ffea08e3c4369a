/*
 * Holds one RecyclerView row; the constructor only passes the row view up, so callers must assign
 * label and container themselves.
 */
package app.remoteconfig;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public TextView label;
    public View container;

    public ImageTextViewHolder(View itemView) {
        super(itemView);
    }
}
