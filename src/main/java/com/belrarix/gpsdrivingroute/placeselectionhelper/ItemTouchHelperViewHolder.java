package com.belrarix.gpsdrivingroute.placeselectionhelper;

/*
 * Written from its callers: the shell's name for the app's ItemTouchHelperViewHolder (same members).
 */
public interface ItemTouchHelperViewHolder extends com.ne.services.android.navigation.testapp.placeselectionhelper.ItemTouchHelperViewHolder {
}
