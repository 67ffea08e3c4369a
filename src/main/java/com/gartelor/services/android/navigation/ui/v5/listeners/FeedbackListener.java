package com.gartelor.services.android.navigation.ui.v5.listeners;

import com.gartelor.services.android.navigation.ui.v5.feedback.FeedbackItem;

/**
 * Receives the open, cancel and send events of the feedback view.
 */
public interface FeedbackListener {

  // Called when the feedback view is opened
  void onFeedbackOpened();

  // Called when the feedback view is cancelled
  void onFeedbackCancelled();

  // Called when the feedback has been sent
  void onFeedbackSent(FeedbackItem feedbackItem);

}
