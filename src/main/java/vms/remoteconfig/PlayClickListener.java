package vms.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.AboutUsActivity;

/** Written from its caller (AboutUsActivity): the Play image opens the developer's apps on the store. */
public final class PlayClickListener extends AboutUsLinkListener {
    public PlayClickListener(AboutUsActivity activity) {
        super(activity);
    }

    @Override
    String url() {
        return activity.getString(R.string.about_all_apps_url);
    }
}
