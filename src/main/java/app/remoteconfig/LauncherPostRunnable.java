/*
 * Removes a splash screen through its SplashScreenViewProvider, either at once or one animation
 * frame later. Callers pick the timing with the variant argument, and the delayed form reposts a
 * copy of itself onto the splash view.
 */
package app.remoteconfig;

import androidx.core.splashscreen.SplashScreenViewProvider;

import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

/**
 * The launcher's splash screen removal (LanguageScreenAnimator): variants 0 and 1 remove the splash
 * screen; any other variant posts a variant-1 copy to the next animation frame.
 */
public final class LauncherPostRunnable implements Runnable {
    public final int variant;
    public final SplashScreenViewProvider splashScreenView;

    public LauncherPostRunnable(SplashScreenViewProvider splashScreenView, int variant) {
        this.variant = variant;
        this.splashScreenView = splashScreenView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                LauncherActivity activity = LauncherActivity.instance;
                this.splashScreenView.remove();
                return;
            }
            case 1: {
                LauncherActivity activity = LauncherActivity.instance;
                this.splashScreenView.remove();
                return;
            }
            default: {
                LauncherActivity activity = LauncherActivity.instance;
                // The copy is built with variant 1, so when it runs it removes the splash instead
                // of posting again; a value outside 0 and 1 here would repost on every frame.
                this.splashScreenView.getView().postOnAnimation(new LauncherPostRunnable(this.splashScreenView, 1));
                return;
            }
        }
    }
}
