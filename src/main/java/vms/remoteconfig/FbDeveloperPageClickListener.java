package vms.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.AboutUsActivity;

/** Written from its caller (AboutUsActivity): the developer's page link opens the developer's social page. */
public final class FbDeveloperPageClickListener extends AboutUsLinkListener {
    public FbDeveloperPageClickListener(AboutUsActivity activity) {
        super(activity);
    }

    @Override
    String url() {
        return activity.getString(R.string.fbPage_BelraRix_URL_ID_text);
    }
}
