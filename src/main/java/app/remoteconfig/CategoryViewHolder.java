package app.remoteconfig;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers: the holder of a point-of-interest result card of the horizontal
 * category list; the adapter sets its views.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView categoryView;
    public TextView addressView;
    public Button directionButton;
    public ImageView offlineIcon;
    public View shareButton;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
