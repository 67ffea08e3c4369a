/*
 * Drawer listener whose behaviour is picked by variant: only variant 0 reacts, and only to slide
 * events. It asks the presenter of the target drawer view to close the left drawer once the slide
 * offset reaches exactly zero. Open and close callbacks do nothing for any variant.
 */
package app.remoteconfig;

import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ne.services.android.navigation.testapp.demo.DemoAppPresenter;
import com.ne.services.android.navigation.testapp.demo.LeftNavigationDrawerView;


public final class NavigationDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final int variant;
    public final ViewGroup target;

    public NavigationDrawerListener(ViewGroup viewGroup, int i) {
        this.variant = i;
        this.target = viewGroup;
    }

    @Override
    public void onDrawerOpened(View view) {
        switch (this.variant) {
            default:
                return;
        }
    }

    @Override
    public void onDrawerClosed(View view) {
        switch (this.variant) {
            default:
                return;
        }
    }

    @Override
    public void onDrawerSlide(View view, float f) {
        DemoAppPresenter demoAppPresenter;
        switch (this.variant) {
            case 0:
                // Variant 0 assumes target is a LeftNavigationDrawerView; a null presenter skips
                // the call.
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
