/*
 * RecyclerView holder that wraps an already-inflated view and adds no state of its own.
 */
package app.remoteconfig;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public ViewBindingHolder(View view) {
        super(view);
    }
}
