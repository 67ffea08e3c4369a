/*
 * Splash-screen handling for the launcher activity. install switches to the post-splash theme and,
 * below API 33, listens for decor-view hierarchy changes. setKeepOnScreenCondition stores the
 * condition and attaches a new pre-draw listener to the content view, dropping any earlier one.
 * setOnExitAnimationListener sends the platform's splash exit through handleExit. Below API 33
 * handleExit first restores the theme's system-bar colours, flags and appearance, and detaches the
 * hierarchy listener. It then wraps the splash view and hands it to the caller's listener.
 */
package app.remoteconfig;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.window.SplashScreenView;

import com.belrarix.offlinemapnavigationtracker.R;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

public final class LauncherSplashHandler extends SplashScreenImplBase {
    public final SplashHierarchyListener hierarchyChangeListener;
    /**
     * Below API 33 this value is applied to the window in handleExit; it is true unless changed.
     */
    public boolean decorFitsSystemWindows = true;
    /**
     * Kept so that a later call can remove this listener before adding its replacement, leaving at
     * most one attached by this handler.
     */
    public SplashPreDrawListener preDrawListener;

    public LauncherSplashHandler(LauncherActivity launcherActivity) {
        super(launcherActivity);
        this.hierarchyChangeListener = new SplashHierarchyListener(this, launcherActivity);
    }

    @Override
    public final void install() {
        LauncherActivity launcherActivity = (LauncherActivity) this.activity;
        Resources.Theme theme = launcherActivity.getTheme();
        theme.getClass();
        TypedValue typedValue = new TypedValue();
        // Resolves references; the theme is switched only when the attribute resolves to a nonzero
        // resource id.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int i = typedValue.resourceId;
            if (i != 0) {
                launcherActivity.setTheme(i);
            }
        }
        // On API 33 and above nothing is attached here, and handleExit skips the matching cleanup.
        if (Build.VERSION.SDK_INT < 33) {
            Window window = launcherActivity.getWindow();
            View decorView = window.getDecorView();
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyChangeListener);
        }
    }

    @Override
    public final void setKeepOnScreenCondition(SplashCondition condition) {
        this.keepOnScreenCondition = condition;
        View view = ((LauncherActivity) this.activity).findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        SplashPreDrawListener listener = this.preDrawListener;
        // Removing from an observer that is no longer alive would throw IllegalStateException, so
        // the old listener is removed only from a live one.
        if (listener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(listener);
        }
        // The new listener is registered on the observer fetched in this call.
        this.preDrawListener = new SplashPreDrawListener(this, view, 1);
        viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
    }

    /**
     * The exit callback goes straight to the platform splash screen, so this depends on
     * getSplashScreen being available.
     */
    @Override
    public final void setOnExitAnimationListener(SplashExitListener exitListener) {
        ((LauncherActivity) this.activity).getSplashScreen().setOnExitAnimationListener(splashScreenView -> handleExit(this, exitListener, splashScreenView));
    }

    // Before API 33 the system bar styling from the theme has to be restored by hand.
    public static final void handleExit(LauncherSplashHandler launcherSplashHandler, SplashExitListener exitListener, SplashScreenView splashScreenView) {
        LauncherActivity launcherActivity = (LauncherActivity) launcherSplashHandler.activity;
        if (Build.VERSION.SDK_INT < 33) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = launcherActivity.getTheme();
            Window window = launcherActivity.getWindow();
            if (theme.resolveAttribute(android.R.attr.statusBarColor, typedValue, true)) {
                window.setStatusBarColor(typedValue.data);
            }
            if (theme.resolveAttribute(android.R.attr.navigationBarColor, typedValue, true)) {
                window.setNavigationBarColor(typedValue.data);
            }
            if (theme.resolveAttribute(android.R.attr.windowDrawsSystemBarBackgrounds, typedValue, true)) {
                // Nonzero data means the theme asks for drawn bar backgrounds. The same window
                // flag is set in that case and cleared otherwise, so the window ends up matching
                // the theme either way.
                if (typedValue.data != 0) {
                    window.addFlags(Integer.MIN_VALUE);
                } else {
                    window.clearFlags(Integer.MIN_VALUE);
                }
            }
            View decorView = window.getDecorView();
            decorView.getClass();
            ViewGroup viewGroup = (ViewGroup) decorView;
            SplashThemeHelper.applySystemBarAppearance(theme, viewGroup, typedValue);
            // Detaches the listener that install attached for this same API range.
            viewGroup.setOnHierarchyChangeListener(null);
            window.setDecorFitsSystemWindows(launcherSplashHandler.decorFitsSystemWindows);
        }
        // The splash view is stored in the wrapper's impl before the wrapper reaches the listener,
        // so the listener sees the platform view.
        ArrayDequeBuffer arrayDequeBuffer = new ArrayDequeBuffer(launcherActivity);
        ((PlatformSplashView) arrayDequeBuffer.impl).splashScreenView = splashScreenView;
        exitListener.onSplashScreenExit(arrayDequeBuffer);
    }
}
