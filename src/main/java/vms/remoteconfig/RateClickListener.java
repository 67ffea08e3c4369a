package vms.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.AboutUsActivity;

/** Written from its caller (AboutUsActivity): the rate image opens the app's store page to rate it. */
public final class RateClickListener extends AboutUsLinkListener {
    public RateClickListener(AboutUsActivity activity) {
        super(activity);
    }

    @Override
    String url() {
        return activity.appDetailsUrl;
    }
}
