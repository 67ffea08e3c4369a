package vms.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.activity.Language;

/** Written from its caller (activity.Language's back button): closes the screen without applying. */
public final class BackClickListener implements View.OnClickListener {
    public final Language activity;

    public BackClickListener(Language activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
