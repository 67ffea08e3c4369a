package app.remoteconfig;

import android.view.View;

public final class ViewBindingHolder extends BaseViewHolder {
    /**
     * Adds nothing to BaseViewHolder; it only wraps the given view.
     */
    public ViewBindingHolder(View view) {
        super(view);
    }
}
