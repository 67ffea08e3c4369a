/*
 * Single static helper that forwards a visibility value to View.setTransitionVisibility, which
 * changes visibility without the side effects of setVisibility.
 */
package app.remoteconfig;

import android.view.View;

public abstract class TransitionVisibilityUtils {
   public static void applyTransitionVisibility(View view, int visibility) {
      view.setTransitionVisibility(visibility);
   }
}
