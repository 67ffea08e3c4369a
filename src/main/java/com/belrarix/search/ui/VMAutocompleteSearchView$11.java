/*
 * Touch handler that hides the search view's soft keyboard on each touch event.
 */
package com.belrarix.search.ui;

import android.view.MotionEvent;
import android.view.View;

class VMAutocompleteSearchView$11 implements View.OnTouchListener {
   public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$11(VMAutocompleteSearchView view1) {
      this.view = view1;
   }

   @Override
   public boolean onTouch(View touchedView, MotionEvent event) {
      this.view.hideSoftKeyboard();
      // Returning false leaves the event unconsumed, so the touched view still handles it as
      // usual.
      return false;
   }
}
