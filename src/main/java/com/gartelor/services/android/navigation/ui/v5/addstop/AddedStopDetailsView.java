/*
 * Card that shows a short text about the stop just added, driven by the addedStop LiveData of the
 * view model. subscribe observes it with the hosting context as the lifecycle owner. A null value
 * is ignored, an empty string hides the card, and any other text shows the card and sets the text.
 * show and hide slide the card 125 pixels up from below or down out of view over 300 ms, and act
 * only when the visibility actually changes.
 */
package com.gartelor.services.android.navigation.ui.v5.addstop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.gartelor.services.android.navigation.ui.v5.NavigationViewModel;
import com.gartelor.services.android.navigation.ui.v5.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Thẻ hiển thị thông tin bổ sung của điểm dừng đã thêm.
 */
public class AddedStopDetailsView extends CardView {

  public TextView detailsText;
  public final TranslateAnimation showAnimation;
  public final TranslateAnimation hideAnimation;

  public AddedStopDetailsView(@NonNull Context context) {
    this(context, null);
  }

  public AddedStopDetailsView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public AddedStopDetailsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    View.inflate(getContext(), R.layout.added_stop_details_layout, this);
    // Slides from 125px below into place while decelerating; hideAnimation mirrors this downward
    // with acceleration.
    showAnimation = new TranslateAnimation(0.0f, 0.0f, 125f, 0.0f);
    showAnimation.setDuration(300);
    showAnimation.setInterpolator(new DecelerateInterpolator());
    hideAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 125f);
    hideAnimation.setInterpolator(new AccelerateInterpolator());
    hideAnimation.setDuration(300);
  }

  public void hide() {
    if (getVisibility() == View.VISIBLE) {
      startAnimation(hideAnimation);
      // Visibility becomes GONE right after the animation starts, not when it ends.
      setVisibility(GONE);
    }
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // setCardBackgroundColor(0) makes the root card fully transparent; detailsText must be bound
    // here before update is called.
    detailsText = findViewById(R.id.added_stop_details_textView);
    ((CardView) getRootView()).setCardBackgroundColor(0);
  }

  public void show() {
    if (getVisibility() != View.VISIBLE) {
      setVisibility(VISIBLE);
      startAnimation(showAnimation);
    }
  }

  public void subscribe(NavigationViewModel viewModel) {
    // The context is cast to LifecycleOwner, so the view must sit in a host that implements it;
    // the raw Observer routes onChanged(Object) to the String overload.
    viewModel.addedStop.observe((LifecycleOwner) getContext(), new Observer() {
      public void onChanged(String addMinutesDetails) {
        if (addMinutesDetails != null) {
          if (addMinutesDetails.isEmpty()) {
            hide();
          } else {
            show();
            update(addMinutesDetails);
          }
        }
      }

      @Override
      public void onChanged(Object value) {
        onChanged((String) value);
      }
    });
  }

  public void update(String addMinutesDetails) {
    if (addMinutesDetails != null) {
      detailsText.setText(addMinutesDetails);
    }
  }
}
