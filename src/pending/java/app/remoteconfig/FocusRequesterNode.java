/*
 * Fills focus settings from the host view. The node counts as focusable only while it is attached
 * and the view has focusable content, and the focused descendant is recorded if there is one.
 */
package app.remoteconfig;

import android.view.View;

public final class FocusRequesterNode extends Modifier3 implements FocusNodeModifier {
   @Override
   public final void applySemantics(FocusSettings settings) {
      View view = CacheUtils.findView(this);
      settings.setFocusable(this.node.attached && CacheUtils.findView(this).hasFocusable());
      View focused = view.findFocus();
      if (focused != null) {
         settings.setFocusedChild(FocusInfo.of(focused, view));
      }

   }
}
