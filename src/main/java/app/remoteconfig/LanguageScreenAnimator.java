package app.remoteconfig;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

/**
 * The launcher's splash screen exit (LauncherActivity sets it): when the launcher's flow starts at
 * the language screen, the system splash icon's bounds go to GlobalStates.firstState, where the
 * language screen's splash overlay (SplashLayout) takes the logo over, and the splash is removed on
 * the next frame; otherwise the splash fades out. Its merged firebase-messaging role (the
 * "proxy_retention" preference) waits in LanguageScreenAnimator.library.java.
 */
public final class LanguageScreenAnimator implements SplashScreen.OnExitAnimationListener {
    public final Context context;
    public final boolean proxyRetention;

    @Override
    public void onSplashScreenExit(SplashScreenViewProvider arrayDequeBuffer) {
        LauncherActivity launcherActivity = (LauncherActivity) this.context;
        LauncherActivity launcherActivity2 = LauncherActivity.instance;
        arrayDequeBuffer.getClass();
        SplashScreenViewProvider dbHolder = arrayDequeBuffer;
        if (this.proxyRetention && ObjectEquality.areEqual(((MutableState) ((LauncherViewModel) launcherActivity.viewModel.getValue()).startDestination).getValue(), "language_selection_screen")) {
            try {
                View view = dbHolder.getIconView();
                int[] iArr = new int[2];
                view.getLocationInWindow(iArr);
                int width = view.getWidth();
                // Square of 156/288 of the view width, centered in the view, in window coordinates
                float f = (width * 156.0f) / 288.0f;
                float f2 = iArr[0];
                float width2 = ((view.getWidth() - f) / 2.0f) + f2;
                float f3 = iArr[1];
                float height = ((view.getHeight() - f) / 2.0f) + f3;
                ((MutableState) GlobalStates.firstState).setValue(new Rect(width2, height, width2 + f, f + height));
            } catch (Throwable unused) {
            }
            dbHolder.getView().postOnAnimation(new LauncherPostRunnable(arrayDequeBuffer, 2));
            return;
        }
        dbHolder.getView().animate().alpha(0.0f).setDuration(200L).withEndAction(new LauncherPostRunnable(arrayDequeBuffer, 0)).start();
    }

    public LanguageScreenAnimator(boolean z, LauncherActivity launcherActivity, Object launcherHost) {
        this.proxyRetention = z;
        this.context = launcherActivity;
    }
}
