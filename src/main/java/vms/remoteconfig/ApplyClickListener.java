package vms.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.Language;

/**
 * Written from its caller (activity.Language's Apply button): the chosen language is stored as the
 * app's language, the language choice is marked done (the older splash waits for it), and the
 * screen closes.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final Language activity;

    public ApplyClickListener(Language activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Utils.setLanguage(activity, activity.currentLanguage);
        Utils.setDemoLangSelectScreen(activity, true);
        activity.finish();
    }
}
