/*
 * Type 0 rebuilds a NavigationView in place. It unhooks every view-model observer tied to the
 * hosting lifecycle owner and clears transient state. It then reapplies the activity theme with a
 * day or night overlay, reinflates the layout and replays the view's setup calls in a fixed
 * sequence. Any other type treats the target as a DelayedUpdateCallback and runs its view's
 * delayed update. The target's class must match the type, or the cast in that branch fails.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.lanvenor.nenativemap.navigation.Navigator;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runnable that either rebuilds the {@link NavigationView} layout for the current theme
 * (type 0) or runs the delayed update of a {@link NavigationView}.
 */
public final class NavigationViewRefresher implements Runnable {

    /**
     * Selects the branch in run: 0 means rebuild, every other value means delayed update.
     */
    public final int type;
    public final Object target;

    public NavigationViewRefresher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                NavigationView navigationView = (NavigationView) obj;
                Handler handler = navigationView.handler;
                // The rebuild is skipped unless both the map and a navigator instance exist; run
                // does not reschedule itself, so a skipped call simply has no effect.
                if (navigationView.map == null) {
                    return;
                }

                if (navigationView.navigationViewModel.getNavigatorInstance() == null) {
                    return;
                }
                // Update layout to match requested theme
                boolean isVisisble = navigationView.isRecenterButtonVisible();

                //Clear off obeserver & reread the layout
                NavigationViewModel viewModel = navigationView.navigationViewModel;
                // The view's context must be a LifecycleOwner (and an Activity below). Every
                // observer is removed here because subscribeViewModels adds them again later;
                // without this, each rebuild would leave extra observers bound to the discarded
                // views.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) navigationView.getContext();
                viewModel.instructionModel.removeObservers(lifecycleOwner);
                viewModel.stopsAhead.removeObservers(lifecycleOwner);
                viewModel.routeEnd.removeObservers(lifecycleOwner);
                viewModel.bannerInstructionModel.removeObservers(lifecycleOwner);
                viewModel.summaryModel.removeObservers(lifecycleOwner);
                viewModel.isOffRoute.removeObservers(lifecycleOwner);
                viewModel.currentSpeedModel.removeObservers(lifecycleOwner);
                viewModel.maxSpeedLimitModel.removeObservers(lifecycleOwner);
                viewModel.isSearching.removeObservers(lifecycleOwner);
                viewModel.searchError.removeObservers(lifecycleOwner);
                viewModel.addedStop.removeObservers(lifecycleOwner);
                viewModel.alertZoneModel.removeObservers(lifecycleOwner);
                viewModel.streetLableNameModel.removeObservers(lifecycleOwner);
                viewModel.isJVActiveModel.removeObservers(lifecycleOwner);
                viewModel.isDestinationArrived.removeObservers(lifecycleOwner);
                Navigator navigator = viewModel.getNavigatorInstance();
                if (navigator != null) {
                    // The navigator's signal-wait LiveData is observed too, so its observers are
                    // cleared as well when a navigator exists.
                    navigator.isWaitingForSignal.removeObservers(lifecycleOwner);
                }

                // Resetting these to null keeps the re-added observers from replaying a stale
                // value on subscription. SearchingButton, for example, ignores a null error and so
                // shows no repeated toast.
                navigationView.navigationViewModel.searchError.setValue(null);
                navigationView.navigationViewModel.alertZoneModel.setValue(null);
                // Speech is stopped and pending update and hide callbacks are removed, so none of
                // them runs against the views about to be discarded.
                navigationView.speechPlayer.stopSpeech();
                handler.removeCallbacks(navigationView.updateRunnable);
                handler.removeCallbacks(navigationView.hideRunnable);

                // Update styles
                navigationView.removeAllViews();
                Activity optionsContext = (Activity) navigationView.getContext();

                // Reset theme to the activity's own theme
                Resources.Theme theme = optionsContext.getResources().newTheme();
                try {
                    ActivityInfo info = optionsContext
                            .getPackageManager()
                            .getActivityInfo(optionsContext.getComponentName(), 0);
                    theme.applyStyle(info.getThemeResource(), true);
                } catch (PackageManager.NameNotFoundException err) {

                    theme.setTo(optionsContext.getTheme());
                }
                theme.applyStyle(
                        ThemeSwitcher.isNightThemeActive(optionsContext)
                                ? R.style.NavigationViewDark
                                : R.style.NavigationViewLight,
                        true);
                optionsContext.getTheme().setTo(theme);

                // The layout is inflated with the NavigationView itself as root, replacing the
                // children removed above.
                View.inflate(navigationView.getContext(), R.layout.navigation_view_layout, navigationView);
                // Views are bound, initialized and wired first. subscribeViewModels runs only
                // after all of that, so the observers attach to the new widgets.
                navigationView.bindViews();
                navigationView.initializeViews();
                navigationView.initializeNavigationPresenter();
                // The rebuilt instruction view is a new object, so it needs a new list listener
                // linked to the existing event dispatcher.
                NavigationInstructionListListener instructionListListener = new NavigationInstructionListListener();
                instructionListListener.dispatcher = navigationView.navigationViewEventDispatcher;
                navigationView.instructionView.setInstructionListListener(instructionListListener);
                navigationView.initializeSummaryBottomSheet();
                navigationView.initializeClickListeners();
                navigationView.setupNavigationControls(navigationView.navigationViewOptions.navigationControlOptions());
                navigationView.setBannerInstructionOverviewEnabled(navigationView.navigationViewOptions.bannerInstructionOverviewEnabled());
                navigationView.applyNavigationOptions(navigationView.navigationViewOptions);
                navigationView.initializeSoundButton();
                navigationView.subscribeViewModels();
                boolean initMuteState = navigationView.navigationViewModel.isVoiceMuted();
                // If the view model reports voice muted but the new sound button does not, only
                // the fab icon is switched to the muted image; the button's own state is not
                // changed here.
                if (!navigationView.isSoundButtonMuted() && initMuteState) {
                    SoundButton fakeSoundBtn = (SoundButton) navigationView.instructionView.retrieveSoundButton();
                    fakeSoundBtn.soundFab.setImageResource(R.drawable.nav_ic_volume_off);
                }
                navigationView.updateRouteViews();
                navigationView.setupMap();
                navigationView.applyMapOptions(navigationView.navigationViewOptions);
                Window window = ((Activity) navigationView.getContext()).getWindow();
                boolean isDayTheme = !ThemeSwitcher.isNightThemeActive(navigationView.getContext());
                // The system bars controller that matches the running platform version
                WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
                controller.setAppearanceLightStatusBars(isDayTheme);
                controller.setAppearanceLightNavigationBars(isDayTheme);

                // Restores the recenter state captured before the rebuild; when it was hidden, the
                // instruction view's buttons are hidden instead.
                if (isVisisble) {
                    navigationView.showRecenterBtn();
                } else {
                    navigationView.instructionView.hideButtons();
                }

                break;
            default:
                // Any non-zero type lands here, and the target must be a DelayedUpdateCallback.
                NavigationView.DelayedUpdateCallback callback = (NavigationView.DelayedUpdateCallback) obj;
                callback.navigationView.performDelayedUpdate();
        }
    }

}
