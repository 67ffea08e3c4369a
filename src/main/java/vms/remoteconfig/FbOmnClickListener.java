package vms.remoteconfig;

import android.view.View;

import com.facebook.login.LoginManager;
import com.ne.services.android.navigation.testapp.activity.AboutUsActivity;

import java.util.Arrays;

/**
 * Written from its caller (AboutUsActivity, which sets it on the app's page link and then replaces
 * it with FbOmnSecondClickListener): logs in to Facebook so that LoginResultCallback can share the
 * app, as the older About us screen's share link did.
 */
public final class FbOmnClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public FbOmnClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }
}
