package com.belrarix.gpsdrivingroute.placeselectionhelper;

/*
 * Written from its callers: the shell's name for the app's ItemTouchHelperCallback (drags and swipes on
 * the place selection list go to its adapter).
 */
public class ItemTouchHelperCallback extends com.ne.services.android.navigation.testapp.placeselectionhelper.ItemTouchHelperCallback {
    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        super(adapter);
    }
}
