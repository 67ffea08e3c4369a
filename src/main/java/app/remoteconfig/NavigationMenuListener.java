package app.remoteconfig;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.ne.services.android.navigation.testapp.demo.LeftNavigationDrawerView;

/**
 * Written from its callers: the left drawer's item-selected listener (LeftNavigationDrawerView sets
 * it on its NavigationView). R8 inlined its body into NavigationView's own menu callback, which the
 * tree keeps as CallbackAdapter3's kind 21 (reading this listener's drawerView); the listener hands
 * each selection to that body.
 */
public final class NavigationMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    public final LeftNavigationDrawerView drawerView;

    public NavigationMenuListener(LeftNavigationDrawerView drawerView) {
        this.drawerView = drawerView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return new CallbackAdapter3(21, drawerView.navigationView).onMenuItemSelected(null, item);
    }
}
