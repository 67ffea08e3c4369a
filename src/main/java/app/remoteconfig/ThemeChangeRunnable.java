package app.remoteconfig;

import android.app.Activity;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller (DemoAppView.onRestart: a theme changed while the map was stopped): the
 * theme is taken as the view's last one and the activity is made again in it.
 */
public final class ThemeChangeRunnable implements Runnable {
    public final DemoAppView view;
    public final int theme;
    public final int kind;

    public ThemeChangeRunnable(DemoAppView view, int theme, int kind) {
        this.view = view;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.lastTheme = theme;
        if (view.isActivityAlive()) {
            ((Activity) view.getContext()).recreate();
        }
    }
}
