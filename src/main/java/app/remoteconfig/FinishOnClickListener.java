package app.remoteconfig;

import android.app.Activity;
import android.view.View;

/**
 * Written from its callers: a close button that ends its screen.
 */
public final class FinishOnClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
