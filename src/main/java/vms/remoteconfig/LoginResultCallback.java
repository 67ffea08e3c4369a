package vms.remoteconfig;

import android.net.Uri;
import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.AboutUsActivity;

/**
 * Written from its caller (AboutUsActivity's Facebook login), as the older About us screen's login
 * callback: a login opens the share dialog with the app's store link; a cancel shows a toast and an
 * error an alert.
 */
public final class LoginResultCallback implements FacebookCallback<LoginResult> {
    public final AboutUsActivity activity;

    public LoginResultCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult result) {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            activity.dialog.show(new ShareLinkContent.Builder().setContentUrl(Uri.parse(activity.appDetailsUrl)).build());
        }
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, activity.getString(R.string.text_fbLoginCancelled), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(FacebookException error) {
        AlertDialogManager.simpleAlertDialog(activity, activity.getString(R.string.text_fb_share_failed), true);
    }
}
