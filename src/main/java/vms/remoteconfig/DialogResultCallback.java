package vms.remoteconfig;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.AboutUsActivity;

/**
 * Written from its caller (AboutUsActivity's share dialog), as the older About us screen's share
 * callback: a share that comes back with a post id is reported as done, one without as failed; a
 * cancel shows a toast.
 */
public final class DialogResultCallback implements FacebookCallback<Sharer.Result> {
    public final AboutUsActivity activity;

    public DialogResultCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        boolean posted = result != null && result.getPostId() != null;
        AlertDialogManager.simpleAlertDialog(activity,
                activity.getString(posted ? R.string.text_fb_share_success : R.string.text_fb_share_failed), true);
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, activity.getString(R.string.text_fb_share_cancelled), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(FacebookException error) {
        AlertDialogManager.simpleAlertDialog(activity, activity.getString(R.string.text_fb_share_failed), true);
    }
}
