package vms.account;

import android.app.Activity;
import android.view.View;

/** Written from its caller (speech.HelpActivity's back button): closes the screen. */
public final class BackButtonListener implements View.OnClickListener {
    public final Activity activity;

    public BackButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
