package com.gartelor.services.android.navigation.ui.v5;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (SearchButton, SearchingButton): one click listener that hands each
 * click on to every listener added to it.
 */
public class MultiOnClickListener implements View.OnClickListener {

  private final List<View.OnClickListener> onClickListeners = new ArrayList<>();

  public void addOnClickListener(View.OnClickListener onClickListener) {
    onClickListeners.add(onClickListener);
  }

  public void removeOnClickListener(View.OnClickListener onClickListener) {
    onClickListeners.remove(onClickListener);
  }

  public void clearOnClickListeners() {
    onClickListeners.clear();
  }

  @Override
  public void onClick(View view) {
    for (View.OnClickListener onClickListener : new ArrayList<>(onClickListeners)) {
      onClickListener.onClick(view);
    }
  }
}
