package app.remoteconfig;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ne.services.android.navigation.testapp.preferences.Preferences;

/**
 * Written from its caller (DemoAppActivity's in-app update launcher, kind 16): an update flow the
 * user did not accept is stored as cancelled now, so the activity asks again only a day later
 * (Preferences.checkUpdateForCancelled).
 */
public final class UpdateResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Activity activity;

    public UpdateResultCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            Preferences.checkUpdateForCancelled(activity, true);
        }
    }
}
