package com.belrarix.gpsdrivingroute.placeselectionhelper;

/*
 * Written from its callers: the shell's name for the app's ItemTouchHelperAdapter (same members).
 */
public interface ItemTouchHelperAdapter extends com.ne.services.android.navigation.testapp.placeselectionhelper.ItemTouchHelperAdapter {
}
