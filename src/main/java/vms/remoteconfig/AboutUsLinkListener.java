package vms.remoteconfig;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.ne.services.android.navigation.testapp.activity.AboutUsActivity;

/**
 * Written for the About us screen's link listeners (AboutUsActivity): a tap opens the listener's
 * address in whatever app views it; without such an app the tap is only logged.
 */
abstract class AboutUsLinkListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsLinkListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    abstract String url();

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url())));
        } catch (ActivityNotFoundException e) {
            Log.e("AboutUsActivity", "No app opens " + url(), e);
        }
    }
}
