/*
 * Forwards instruction list visibility changes to whatever listener the dispatcher holds, reading
 * it on every call so that a listener set later still gets events; nothing happens when none is
 * set.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.gartelor.services.android.navigation.ui.v5.listeners.InstructionListListener;

class NavigationInstructionListListener implements InstructionListListener {

  /**
   * Must be assigned before the first callback, which reads it without a null check.
   */
  public NavigationViewEventDispatcher dispatcher;

  @Override
  public void onInstructionListVisibilityChanged(boolean shown) {
    InstructionListListener instructionListListener = dispatcher.instructionListListener;
    if (instructionListListener != null) {
      instructionListListener.onInstructionListVisibilityChanged(shown);
    }
  }

  public NavigationInstructionListListener() {
  }
}
