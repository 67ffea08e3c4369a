package vms.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.AboutUsActivity;

/** Written from its caller (AboutUsActivity): the web image opens the developer's website. */
public final class WebRedirectClickListener extends AboutUsLinkListener {
    public WebRedirectClickListener(AboutUsActivity activity) {
        super(activity);
    }

    @Override
    String url() {
        return activity.getString(R.string.about_website_url);
    }
}
