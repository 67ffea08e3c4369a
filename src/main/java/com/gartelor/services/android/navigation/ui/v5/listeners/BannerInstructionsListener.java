/*
 * Declares one hook that receives banner instructions and returns a BannerInstructions value.
 */
package com.gartelor.services.android.navigation.ui.v5.listeners;

import com.gartelor.services.android.navigation.v5.milestone.models.BannerInstructions;

public interface BannerInstructionsListener {
  BannerInstructions willDisplay(BannerInstructions instructions);
}
