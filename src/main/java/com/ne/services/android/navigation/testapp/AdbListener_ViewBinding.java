/*
 * Copies the view with ID demoAppView from a source view into the target's dmapView field, and
 * clears that field on unbind. The constructor throws IllegalStateException if the view is missing
 * or is not a DemoAppView, and unbind may succeed only once.
 */
package com.ne.services.android.navigation.testapp;

import android.view.View;

import butterknife.Unbinder;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

public class AdbListener_ViewBinding implements Unbinder {
  public AdbListener target;

  public AdbListener_ViewBinding(AdbListener target, View source) {
    this.target = target;

    View view = source.findViewById(R.id.demoAppView);
    String editingName = "<unavailable while editing>";
    if (view == null) {
      // Outside edit mode the resource entry name is looked up for the error message, otherwise a
      // placeholder is used.
      String name = !source.isInEditMode()
          ? source.getContext().getResources().getResourceEntryName(R.id.demoAppView) : editingName;
      throw new IllegalStateException("Required view '" + name
          + "' with ID 2131362173 for field 'dmapView' was not found. If this view is optional add '@Nullable' (fields) or '@Optional' (methods) annotation.");
    }
    DemoAppView dmapView;
    try {
      // Class.cast throws ClassCastException for a view of another type, and that exception is
      // kept as the cause.
      dmapView = DemoAppView.class.cast(view);
    } catch (ClassCastException e) {
      String name = !view.isInEditMode()
          ? view.getContext().getResources().getResourceEntryName(R.id.demoAppView) : editingName;
      throw new IllegalStateException("View '" + name
          + "' with ID 2131362173 for field 'dmapView' was of the wrong type. See cause for more info.", e);
    }
    target.dmapView = dmapView;
  }

  @Override
  public void unbind() {
    AdbListener target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dmapView = null;
  }
}
