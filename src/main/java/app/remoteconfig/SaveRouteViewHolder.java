package app.remoteconfig;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers: the holder of a saved route row (name, its points, share, delete and
 * options buttons); the adapter sets its views.
 */
public final class SaveRouteViewHolder extends RecyclerView.ViewHolder {
    public TextView routeNameText;
    public ImageView shareButton;
    public ImageView deleteButton;
    public ImageView optionsButton;
    public LinearLayout routeDetailsLayout;

    public SaveRouteViewHolder(View itemView) {
        super(itemView);
    }
}
