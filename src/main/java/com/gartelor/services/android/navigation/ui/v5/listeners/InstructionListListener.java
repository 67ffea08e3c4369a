package com.gartelor.services.android.navigation.ui.v5.listeners;

/**
 * Notified whenever the instruction list is shown or hidden.
 */
public interface InstructionListListener {

  //Called when the instruction list is shown or hidden
  void onInstructionListVisibilityChanged(boolean shown);
}
