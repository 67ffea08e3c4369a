/*
 * FrameLayout that hosts a single view and keeps it as a CollapsibleActionView; a view of another
 * type throws ClassCastException before it is added.
 */
package app.remoteconfig;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements CollapsibleActionHolder {
  public final CollapsibleActionView collapsibleView;

  public CollapsibleActionViewWrapper(View view) {
    super(view.getContext());
    collapsibleView = (CollapsibleActionView) view;
    addView(view);
  }
}
