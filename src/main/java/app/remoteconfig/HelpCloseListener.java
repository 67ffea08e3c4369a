/*
 * Click listener that closes the HelpActivity given at construction by calling finish, whichever
 * view it is attached to.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.activity.HelpActivity;

public final class HelpCloseListener implements View.OnClickListener {
    public final HelpActivity activity;

    public HelpCloseListener(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
