package com.gartelor.services.android.navigation.v5.navigation;

import com.lanvenor.nenativemap.navigation.Navigator;

/**
 * Written from its callers: hands the map's native navigator to the navigation session, and shuts
 * it down when the session stops.
 */
public interface NavigatorInstanceListener {

  Navigator getNavigatorInstance();

  void destroyNavigatorInstance();
}
