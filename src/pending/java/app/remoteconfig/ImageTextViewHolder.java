package app.remoteconfig;

import android.view.View;
import android.widget.TextView;

/**
 * The constructor does not set label or container. They stay null until assigned after creation.
 */
public final class ImageTextViewHolder extends RowHolder {
    public TextView label;
    public View container;

    public ImageTextViewHolder(View itemView) {
        super(itemView);
    }
}
