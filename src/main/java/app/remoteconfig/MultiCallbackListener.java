/*
 * One object adapts a single target to many callback interfaces, so one class can serve as the
 * listener for remote-config work, file copies, fragment results, search, ads, screenshots, map
 * gestures, routes, permissions and list choices. Each callback casts the stored target to the
 * class it expects and forwards to it, sometimes after a few steps of its own. Three callbacks use
 * the integer type to choose between two receivers. The object's behavior is fixed at construction
 * and it holds no mutable state, but the caller must pair each type with a matching target.
 */
package app.remoteconfig;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.car.app.OnRequestPermissionsListener;
import androidx.fragment.app.FragmentResultListener;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Toggle;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.PanModeListener;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MarkerPickListener;
import com.lanvenor.nenativemap.MarkerPickResult;
import com.lanvenor.nenativemap.search.Search;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.DemoAppPresenter;
import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;
import com.ne.services.android.navigation.testapp.demo.ViewPresenter;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigBackgroundWorker;
import com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment;
import com.gartelor.services.android.navigation.ui.v5.NavigationViewEventDispatcher;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripData;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripSummaryBottomSheet;
import com.gartelor.services.android.navigation.ui.v5.utils.ViewUtils;
import com.belrarix.auto.common.MapScreen;
import com.belrarix.auto.common.POIResultsScreen;
import com.belrarix.auto.common.RequestPermissionScreen;
import com.belrarix.auto.common.RouteDetailsScreen;
import com.belrarix.auto.common.SearchScreen;
import com.belrarix.auto.common.SettingsChooseOptionScreen;
import com.belrarix.auto.common.SetupScreen;
import com.belrarix.auto.common.display.DisplayManager;
import com.belrarix.auto.common.setup.MapSetupViewModel;
import com.belrarix.bundle_downloader.listener.AssetCopyCallback;
import com.belrarix.remoteconfig.RemoteConfigManager;
import com.belrarix.search.OnReportErrorListener;
import com.belrarix.search.SearchInstanceListener;
import com.belrarix.search.ui.compose.state.VMAutocompleteConfig;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;


public final class MultiCallbackListener implements FragmentResultListener, SearchInstanceListener, LongPressListener2, MapClickListener, AssetCopyCallback, DisplayManager.OnDisplayManagerCallBack, MarkerPickListener, OnReportErrorListener, VMAdsHelper.LoadActionListener, CallbackToFutureAdapter.Resolver, CapturedCallback, OnRequestPermissionsListener, RouteSelectionListener, ItemList.OnSelectedListener {
    /**
     * Read only by copyStatus (3 or any other value), getSearchInstance (0 or any other value) and
     * onActionLoad (12, 13, otherwise nothing); every other callback ignores it.
     */
    public final int type;
    /**
     * Each callback casts this to its own expected class, so a listener built with the wrong
     * target throws ClassCastException as soon as that callback fires.
     */
    public final Object target;

    public MultiCallbackListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Serves as the resolver for a CallbackToFutureAdapter future. It registers a config-update
     * listener that holds both the worker and the completer, so completing the future on success
     * is left to that listener. The returned listener becomes the future's debug tag.
     */
    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer jobContext) {
        final RemoteConfigBackgroundWorker remoteConfigBackgroundWorker = (RemoteConfigBackgroundWorker) this.target;
        Log.d("RemoteConfigBackgroundWorker", "RemoteConfig worker startWork called");
        final RemoteConfigUpdateListener remoteConfigUpdateListener = new RemoteConfigUpdateListener(remoteConfigBackgroundWorker, jobContext);
        try {
            // The XML defaults are installed before the listener is registered, so defaults are
            // already in place when the listener is first called.
            RemoteConfigManager.getInstance().setDefaultRemoteConfigXmlResource(R.xml.config_defaults);
            RemoteConfigManager.getInstance().addOnConfigUpdateListener(remoteConfigUpdateListener);
            return remoteConfigUpdateListener;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("RemoteConfigBackgroundWorker", "RemoteConfig worker failure");
            RemoteConfigManager.getInstance().removeOnConfigUpdateListener(remoteConfigUpdateListener);
            jobContext.setException(e);
            return remoteConfigUpdateListener;
        }
    }

    /**
     * A type of 3 reports the copy result to the map setup view model. Any other type, including
     * 0, sends it to the setup screen as the base-file download result.
     */
    @Override
    public final void copyStatus(boolean result) {
        switch (this.type) {
            case 3:
                ((MapSetupViewModel) this.target).handleOfflineMapCopyStatus(result);
                return;
            default:
                ((SetupScreen) this.target).onBaseFileDownloadResult(result);
                return;
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        ReportErrorActivity reportErrorActivity = (ReportErrorActivity) this.target;
        int i = ReportErrorActivity.defaultSelection;
        String action = bundle.getString("issues_action");
        // "issues_none" clears the issue text, the pending issue and comment validation, and
        // makes comments optional.
        if (Objects.equals(action, "issues_none")) {
            reportErrorActivity.unresolvedMessage = null;
            reportErrorActivity.validateComments = false;
            ((FeedbackIssue) reportErrorActivity.feedbackForm.issueField).setText("");
            reportErrorActivity.feedbackForm.setCommentsRequired(false);
            return;
        }
        // This path matches "issues_none" except for the issue text: the field shows the localized
        // no-issue string instead of being cleared.
        if (Objects.equals(action, "issues_helpful")) {
            reportErrorActivity.unresolvedMessage = null;
            reportErrorActivity.validateComments = false;
            reportErrorActivity.feedbackForm.setCommentsRequired(false);
            ((FeedbackIssue) reportErrorActivity.feedbackForm.issueField).setText(reportErrorActivity.getResources().getString(R.string.text_no_issue));
            return;
        }
        String othersLabel = reportErrorActivity.getResources().getString(R.string.text_issues_others);
        // Any other selection makes comments required; only the "others" choice turns on comment
        // validation. action is dereferenced here, so a bundle without issues_action throws.
        if (action.equals(othersLabel)) {
            reportErrorActivity.validateComments = true;
            reportErrorActivity.feedbackForm.setCommentsError(reportErrorActivity.getResources().getString(R.string.text_Feedback_issues_things_error));
        } else {
            reportErrorActivity.validateComments = false;
            reportErrorActivity.feedbackForm.setCommentsError(reportErrorActivity.getResources().getString(R.string.text_commends_error));
        }
        // Any real issue makes comments required and records the chosen action, so a later check
        // can see that an issue is still unresolved.
        reportErrorActivity.feedbackForm.setCommentsRequired(true);
        reportErrorActivity.unresolvedMessage = action;
    }

    /**
     * Forwards to the application's static accessor; target must be the NavigationApplication.
     */
    @Override
    public final DisplayManager getInstance() {
        return NavigationApplication.getDisplayManager((NavigationApplication) this.target);
    }

    /**
     * A type of 0 takes the search from the autocomplete config. Any other type asks the search
     * screen for its native search.
     */
    @Override
    public final Search getSearchInstance() {
        switch (this.type) {
            case 0:
                return ((VMAutocompleteConfig) this.target).getSearch();
            default:
                return ((SearchScreen) this.target).nativeSearch();
        }
    }

    /**
     * isAdShown is not consulted; only activityToOpen matters. Type 12 switches the quick-access
     * sheet into place selection. Type 13 starts the open-search sheet's flow. Other types do
     * nothing, and so does any activityToOpen other than OPEN_SEARCH_SCREEN.
     */
    @Override
    public final void onActionLoad(boolean isAdShown, VMAdsHelper.ActivityToOpen activityToOpen) {
        switch (this.type) {
            case 12:
                QuickAccessBottomSheet quickAccessBottomSheet = (QuickAccessBottomSheet) this.target;
                int i = QuickAccessBottomSheet.DEFAULT_INDEX;
                if (activityToOpen == VMAdsHelper.ActivityToOpen.OPEN_SEARCH_SCREEN) {
                    // The selected-points adapter is set up before place selection starts, and the
                    // pager moves to page 2 only after the selection view is configured.
                    quickAccessBottomSheet.viewModel.initializeSelectedRoutePointsAdapter();
                    DemoAppPresenter demoAppPresenter = quickAccessBottomSheet.presenter;
                    demoAppPresenter.enterPlaceSelection();
                    demoAppPresenter.showPlaceSelectionView(false);
                    demoAppPresenter.view.setPlaceSelectionViewPagerCurrentItem(2);
                    break;
                }
                break;
            case 13:
                OpenSearchClickListener openSearchClickListener = (OpenSearchClickListener) this.target;
                if (activityToOpen == VMAdsHelper.ActivityToOpen.OPEN_SEARCH_SCREEN) {
                    openSearchClickListener.sheet.goSomeWhere();
                    return;
                }
                return;
        }
    }

    /**
     * Builds the share image for the trip summary. The incoming bitmap and a capture of the share
     * layout are shown in two overlay image views while the map view is hidden, and the map view
     * is captured at that point. The views are then restored.
     */
    @Override
    public final void onCaptured(Bitmap bitmap) {
        NavigationTripSummaryBottomSheet navigationTripSummaryBottomSheet = (NavigationTripSummaryBottomSheet) this.target;
        ImageView imageView = (ImageView) navigationTripSummaryBottomSheet.navigationView.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.screenshotView);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
        // This capture runs before the share button and card are shown, so they are not in this
        // image.
        Bitmap sheetCapture = ViewUtils.captureView(navigationTripSummaryBottomSheet.shareConstraintLayout);
        navigationTripSummaryBottomSheet.shareImageButton.setVisibility(View.VISIBLE);
        navigationTripSummaryBottomSheet.shareSectionCard.setVisibility(View.VISIBLE);
        ImageView imageView2 = (ImageView) navigationTripSummaryBottomSheet.navigationView.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.screenshotView_two);
        imageView2.setVisibility(View.VISIBLE);
        imageView2.setImageBitmap(sheetCapture);
        // Hiding the map and showing both overlays must happen before mapCapture is taken. After
        // that, the overlays are hidden and the map is shown again, so the screen returns to its
        // earlier state.
        GarteLorNavigationFragment.mapView.setVisibility(View.INVISIBLE);
        Bitmap mapCapture = ViewUtils.captureView(GarteLorNavigationFragment.mapView);
        imageView.setVisibility(View.INVISIBLE);
        imageView2.setVisibility(View.INVISIBLE);
        GarteLorNavigationFragment.mapView.setVisibility(View.VISIBLE);
        // NavigationTripData is rebuilt because only the last argument differs: every other field
        // is copied from the current tripData, and the new map capture is attached.
        navigationTripSummaryBottomSheet.tripData = new NavigationTripData(navigationTripSummaryBottomSheet.tripData.getName(), navigationTripSummaryBottomSheet.tripData.getAddress(), navigationTripSummaryBottomSheet.tripData.getDistance(), navigationTripSummaryBottomSheet.tripData.getDuration(), navigationTripSummaryBottomSheet.tripData.getAverageSpeed(), navigationTripSummaryBottomSheet.tripData.getTopSpeed(), navigationTripSummaryBottomSheet.tripData.getElevationGain(), navigationTripSummaryBottomSheet.tripData.getElevationLoss(), navigationTripSummaryBottomSheet.tripData.getBadge(), navigationTripSummaryBottomSheet.tripData.getRoutePoints(), mapCapture);
        NavigationViewEventDispatcher navigationViewEventDispatcher = navigationTripSummaryBottomSheet.eventDispatcher;
        // Without a dispatcher, the summary only updates its data. It does not share, cancel
        // navigation or dismiss.
        if (navigationViewEventDispatcher != null) {
            navigationViewEventDispatcher.onNavigationShare(navigationTripSummaryBottomSheet.tripData);
            navigationTripSummaryBottomSheet.eventDispatcher.onCancelNavigation(false);
            navigationTripSummaryBottomSheet.dismiss();
        }
    }

    /**
     * Converts the screen point to map coordinates and calls the long-click handler only when the
     * conversion gives a position and a tap listener is set; otherwise the press is dropped.
     */
    @Override
    public final void onLongPress(float x, float y) {
        MapListeners mapListeners = (MapListeners) this.target;
        LngLat lngLat = mapListeners.mapController.screenToLngLat(new PointF(x, y));
        if (lngLat != null) {
            MapTapListener mapTapListener = mapListeners.tapListener;
            if (mapTapListener != null) {
                mapTapListener.onMapLongClick(lngLat);
            }
        }
    }

    @Override
    public final boolean onMapClick(LngLat lngLat) {
        return ((MapScreen) this.target).getMapClickListener().onMapClick(lngLat);
    }

    @Override
    public final void onMarkerPick(MarkerPickResult markerPickResult, float x, float y) {
        ((POIResultsScreen) this.target).getGestureHandler().handleMarkerClick(markerPickResult, x, y);
    }

    @Override
    public final void onNewPrimaryRouteSelected(int index) {
        ((RouteDetailsScreen) this.target).selectRouteAt(index);
    }

    /**
     * The three strings are wrapped in one ReportedError, because the target is a one-argument
     * Kotlin function.
     */
    @Override
    public final void onReportError(String responseCode, String title, String message) {
        ReportedError reportedError = new ReportedError(responseCode, title, message);
        ((Function1) this.target).invoke(reportedError);
    }

    /**
     * Uses the screen's static handler, which receives the screen as an explicit first argument.
     */
    @Override
    public final void onRequestPermissionsResult(List grantedPermissions, List rejectedPermissions) {
        RequestPermissionScreen.onPermissionsResult((RequestPermissionScreen) this.target, grantedPermissions, rejectedPermissions);
    }

    @Override
    public final void onSelected(int index) {
        ((SettingsChooseOptionScreen) this.target).onListOptionSelected(index);
    }
}
