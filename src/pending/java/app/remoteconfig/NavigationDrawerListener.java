package app.remoteconfig;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.ne.services.android.navigation.testapp.demo.DemoAppPresenter;
import com.ne.services.android.navigation.testapp.demo.LeftNavigationDrawerView;

import java.util.Objects;

/**
 * Variant 0 expects a LeftNavigationDrawerView target and variant 1 a NavigationView; any other
 * target type fails the cast.
 */
public final class NavigationDrawerListener extends DrawerListenerAdapter {
    public final int variant;
    public final ViewGroup target;

    public NavigationDrawerListener(ViewGroup viewGroup, int i) {
        this.variant = i;
        this.target = viewGroup;
    }

    @Override
    public void a(View view) {
        switch (this.variant) {
            case 1:
                NavigationView navigationView = (NavigationView) this.target;
                // Events from other drawers sharing this listener are ignored.
                if (view == navigationView) {
                    SettingsState settingsState = navigationView.y;
                    Objects.requireNonNull(settingsState);
                    // The work is posted rather than run here, so it happens after the current
                    // callback returns.
                    view.post(new IndexedRunnable(11, settingsState));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void b(View view) {
        switch (this.variant) {
            case 1:
                NavigationView navigationView = (NavigationView) this.target;
                if (view == navigationView) {
                    ViewDetacher viewDetacher = (ViewDetacher) navigationView.y.detacher;
                    if (viewDetacher != null) {
                        viewDetacher.detach((View) navigationView.y.view);
                    }
                    // Clearing s and recomputing with the current size happens only when t is set
                    // and s is non-zero.
                    if (navigationView.t && navigationView.s != 0) {
                        navigationView.s = 0;
                        navigationView.g(navigationView.getWidth(), navigationView.getHeight());
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void c(View view, float f) {
        DemoAppPresenter demoAppPresenter;
        switch (this.variant) {
            case 0:
                // A slide offset of exactly zero means fully closed, which is when the presenter
                // is told to close.
                if (f == 0.0f && (demoAppPresenter = ((LeftNavigationDrawerView) this.target).demoAppPresenter) != null) {
                    demoAppPresenter.closeLeftNavigationDrawer();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
