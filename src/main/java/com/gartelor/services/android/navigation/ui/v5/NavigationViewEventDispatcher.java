/*
 * Forwards navigation UI events to optional listeners held in public fields, which other code
 * assigns directly. Each event method checks its listener for null and does nothing when none is
 * set. onAnnouncement is the one method that returns a value: the listener can replace the speech
 * announcement, and without a listener the announcement passed in comes back unchanged. Only the
 * rate listener has a presence check of its own, and both rating events go through it.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.gartelor.services.android.navigation.ui.v5.listeners.BannerInstructionsListener;
import com.gartelor.services.android.navigation.ui.v5.listeners.FeedbackListener;
import com.gartelor.services.android.navigation.ui.v5.listeners.InstructionListListener;
import com.gartelor.services.android.navigation.ui.v5.listeners.NavigationListener;
import com.gartelor.services.android.navigation.ui.v5.listeners.RouteListener;
import com.gartelor.services.android.navigation.ui.v5.listeners.SpeechAnnouncementListener;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripData;
import com.gartelor.services.android.navigation.ui.v5.voice.SpeechAnnouncement;
import com.gartelor.services.android.navigation.v5.milestone.MilestoneEventListener;
import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener;

import app.remoteconfig.BottomSheetCallback;

public class NavigationViewEventDispatcher {

  public BottomSheetCallback eventListener;

  // UI Components

  public NavigationListener navigationListener;
  public InstructionListListener instructionListListener;
  public NavigationRateListener navigationRateListener;
  // Voice Instructions
  public SpeechAnnouncementListener speechAnnouncementListener;
  // Banner Instructions
  public BannerInstructionsListener bannerInstructionsListener;
  // Route Engine
  public RouteListener routeListener;
  public FeedbackListener feedbackListener;
  public ProgressChangeListener progressListener;
  public MilestoneEventListener milestoneListener;

  /**
   * True only when a rate listener has been assigned. onNavigationShare and onSendRating use the
   * same test before forwarding.
   */
  public boolean isNavigationRateListener() {
    return navigationRateListener != null;
  }

  /**
   * The listener's willVoice result is returned as it is, so whatever it returns replaces the
   * announcement passed in. With no listener, the same object is handed back.
   */
  public SpeechAnnouncement onAnnouncement(SpeechAnnouncement speechAnnouncement) {
    if (speechAnnouncementListener != null) {
      return speechAnnouncementListener.willVoice(speechAnnouncement);
    }
    return speechAnnouncement;
  }

  /**
   * The visibility flag is passed through untouched, and the call is dropped when no navigation
   * listener is set.
   */
  public void onCancelNavigation(boolean isNmmVisible) {
    if (navigationListener != null) {
      navigationListener.onCancelNavigation(isNmmVisible);
    }
  }

  /**
   * The trip data goes to the rate listener only, and is silently dropped when none is set.
   */
  public void onNavigationShare(NavigationTripData tripData) {
    if (navigationRateListener != null) {
      navigationRateListener.onNavigationShare(tripData);
    }
  }

  /**
   * The score is forwarded exactly as it is given, with no range check here.
   */
  public void onSendRating(float score) {
    if (navigationRateListener != null) {
      navigationRateListener.onSendRating(score);
    }
  }
}
