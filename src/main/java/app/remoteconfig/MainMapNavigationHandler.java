/*
 * Routes activity results, a notification-permission skip and a phone navigation hand-off into
 * MainMapActivity's view model or navigation state. Each instance serves one role chosen by
 * switchId: 0 handles a speech recognition result, and any other value turns an OK result into a
 * plain event. takeOver reads the shared static NavigationHandoffState rather than per-instance
 * data, so every instance sees the same hand-off.
 */
package app.remoteconfig;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.belrarix.auto.common.display.NavigationRoute;
import com.belrarix.auto.common.display.PhoneNavigationHandoff;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;

import java.util.ArrayList;

public final class MainMapNavigationHandler implements ActivityResultCallback, PhoneNavigationHandoff, NotificationPermissionUtils.NotificationPermissionDialogSkipListener {
    public final int switchId;
    public final MainMapActivity activity;

    public MainMapNavigationHandler(MainMapActivity mainMapActivity, int switchId) {
        this.switchId = switchId;
        this.activity = mainMapActivity;
    }

    @Override
    public void onActivityResult(Object t) {
        int switchId = this.switchId;
        MainMapActivity mainMapActivity = this.activity;
        ActivityResult it = (ActivityResult) t;
        switch (switchId) {
            case 0:
                // -1 is Activity.RESULT_OK; cancelled or failed results dispatch nothing.
                if (it.getResultCode() == -1) {
                    ArrayList<String> results = null;
                    Intent data = it.getData();
                    if (data != null) {
                        // Only the first recognised phrase is searched; a missing intent, a
                        // missing list or an empty list all leave the view model untouched.
                        results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                    }
                    if (results != null) {
                        String voiceSearchResult = (String) ListUtils.firstOrNull(results);
                        if (voiceSearchResult != null) {
                            mainMapActivity.getViewModel().dispatch(new VoiceSearchEvent(voiceSearchResult));
                        }
                    }
                }
                break;
            default:
                if (it.getResultCode() == -1) {
                    mainMapActivity.getViewModel().dispatch(ActivityResultOkEvent.INSTANCE);
                }
                break;
        }
    }

    @Override
    public void onSkipClicked() {
        // Skipping the dialog is reported to the view model as permission not granted.
        this.activity.getViewModel().dispatch(new NotificationPermissionEvent(false));
    }

    @Override
    public NavigationRoute takeOver() {
        MainMapActivity mainMapActivity = this.activity;
        // A route is handed over only when the hand-off is flagged active and a route is stored.
        // The map's own navigation is cancelled before the route is returned; null means there is
        // nothing to take over.
        if (NavigationHandoffState.isActive) {
            NavigationRoute navigationRoute = NavigationHandoffState.activeRoute;
            if (navigationRoute != null) {
                mainMapActivity.cancelActiveNavigation();
                return navigationRoute;
            }
        }
        return null;
    }
}
