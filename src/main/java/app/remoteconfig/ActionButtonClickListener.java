package app.remoteconfig;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationConstant;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationDetailsFragment;

/**
 * Written from its caller (RemoteConfigNotificationDetailsFragment's action button, whose page keeps
 * the notice's action_intent): the notice's action is done and its details dialog closes. The
 * compass and map download actions open their screens, an update or store action the app's store
 * page; the map and search actions go back to the map the dialog was shown over.
 */
public final class ActionButtonClickListener implements View.OnClickListener {
    public final RemoteConfigNotificationDetailsFragment fragment;

    public ActionButtonClickListener(RemoteConfigNotificationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.requireContext();
        String action = fragment.actionIntent;
        Intent intent = null;
        if (RemoteConfigNotificationConstant.RC_ACTION_COMPASS.equals(action)) {
            intent = new Intent(context, CompassActivity.class);
        } else if (RemoteConfigNotificationConstant.RC_ACTION_DOWNLOAD_MAP.equals(action)) {
            intent = new Intent(context, OfflineBundleDownloadActivity.class);
        } else if (RemoteConfigNotificationConstant.RC_ACTION_APP_UPDATE.equals(action)
                || RemoteConfigNotificationConstant.RC_ACTION_STORE.equals(action)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        }
        if (intent != null) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app can open this page; the dialog still closes below.
            }
        }
        CloseButtonClickListener.dismissDialog(fragment);
    }
}
