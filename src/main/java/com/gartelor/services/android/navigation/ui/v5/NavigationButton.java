/*
 * Contract for a navigation button that can be hidden, shown and given click listeners.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.view.View;

public interface NavigationButton {

  void hide();

  void show();

  void addOnClickListener(View.OnClickListener listener);

  void removeOnClickListener(View.OnClickListener listener);
}
