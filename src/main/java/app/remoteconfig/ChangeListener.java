package app.remoteconfig;

import com.belrarix.auto.common.navavatar.NavigationAvatar;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.NavigationAvatarActivity;
import com.gartelor.services.android.navigation.v5.route.RouteFetcher;
import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;
import com.ne.services.android.navigation.testapp.demo.RouteOptionTopView;
import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;

/**
 * Written from its callers (missing from the first commit). R8 merged several one-value callbacks
 * into this class; kind selects the role. Kind 5, the app's MapView telling a
 * provisionAssetsThenMap caller that the map can't be set up (no Context): the callback gets
 * null; kind 8, NavigationAvatarActivity's listener on the avatar singleton: the screen re-reads
 * the avatar state; kind 7, the navigation settings sheet's listener on the avatar provider: the
 * sheet rebuilds its avatar cards; kind 12, the notification permission dialog's Skip: the skip
 * listener is told; kind 14, NavAvatarController's listener on the avatar singleton: while started,
 * the chosen avatar is applied to the map again (as start() does); kind 15, PlaceSelectionView's
 * search back button, after the keyboard hid: a back press to the presenter (as the view's own back
 * button); kind 18, RouteFetcher's failed reroute: the fetcher handles it as an invalid response
 * (VisibilityTask kind 2's answer for a success); kind 19, the route preferences broadcast: the
 * route options show their mode buttons again (as RoutePreferenceListener); kind 20, the route
 * preview's retry while the map isn't ready: the fragment's setup runs again on its view. Kind 16
 * (ProcessLifecycleOwner, in src/pending) and kind 27 (the theme sheet's picker's onRandomClick,
 * which nothing calls) have no body: their callers don't show what they do.
 */
public final class ChangeListener implements Runnable {
    public final int kind;
    public final Object target;

    public ChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                // NavigationAvatarActivity's avatar change listener: the screen re-reads the
                // avatar singleton's premium flag and selected avatar.
                ((NavigationAvatarActivity) target).refreshAvatarState();
                return;
            case 7:
                ((com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet) target).populateAvatars();
                return;
            case 12:
                ((NotificationPermissionUtils.NotificationPermissionDialogSkipListener) target).onSkipClicked();
                return;
            case 14: {
                NavAvatarController controller = (NavAvatarController) target;
                if (controller.started) controller.phoneNavigationApplied = NavigationAvatar.INSTANCE.applyPhoneNavigation(controller.context, controller.mapController, controller.autoMode, controller.nightMode);
                return;
            }
            case 15:
                ((PlaceSelectionView) target).presenter.handleBackPressed();
                return;
            case 18:
                ((RouteFetcher) ((CallbackHolder) target).target).handleRouteResponse(false);
                return;
            case 19:
                ((RouteOptionTopView) ((AppBroadcastReceiver) target).target).updateLayoutVisibility();
                return;
            case 20: {
                RoutePreviewFragment fragment = (RoutePreviewFragment) target;
                if (fragment.getView() != null) fragment.onViewCreated(fragment.getView(), null);
                return;
            }
            default:
                ((MapReadyCallback) target).onMapReady(null);
        }
    }
}
