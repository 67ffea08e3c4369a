package vms.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.AboutUsActivity;

/** Written from its caller (AboutUsActivity): the app's page link opens the app's social page. */
public final class FbOmnSecondClickListener extends AboutUsLinkListener {
    public FbOmnSecondClickListener(AboutUsActivity activity) {
        super(activity);
    }

    @Override
    String url() {
        return activity.getString(R.string.about_app_social_page_url);
    }
}
