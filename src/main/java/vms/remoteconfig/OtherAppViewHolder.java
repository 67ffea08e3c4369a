package vms.remoteconfig;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Written from its reader (testapp OtherAppsAdapter.getView): the views of one other-apps row, kept
 * in the row's tag so a reused row is filled without looking them up again.
 */
public final class OtherAppViewHolder {
    public TextView appName;
    public ImageView appIcon;
    public TextView appDescription;
    public View installButton;
}
