/*
 * FrameLayout that combines a Button and a ProgressBar inflated from progress_button_layout. The
 * XML constructors read buttonText and buttonDrawableStart, and onFinishInflate applies them once
 * the children are found. Clicks set on the layout are forwarded to the inner button. showProgress
 * reveals the bar and turns the text and icon white; given a positive time and a listener, it also
 * animates the bar's progress down to 0 over that time. hideProgress restores the accent colour
 * and cancels the animator.
 */
package com.gartelor.services.android.navigation.ui.v5.addstop;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher;

import app.remoteconfig.ProgressClickListener;

public class ProgressButton extends FrameLayout {

  /**
   * Lower bound on the remaining time; showProgress animates only when the time exceeds it.
   */
  public static final int DEFAULT_VALUE = 0;

  public Button button;
  public ProgressBar progressBar;
  public ObjectAnimator progressAnimator;
  public Animator.AnimatorListener progressListener;

  public String buttonText;
  public Drawable buttonDrawableStart;

  public ProgressButton(@NonNull Context context) {
    super(context);
  }

  public ProgressButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  public ProgressButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
  }

  /**
   * Inflates the child layout and then reads buttonText and buttonDrawableStart; they are applied
   * later in onFinishInflate, once the children exist.
   */
  public final void readAttributes(AttributeSet attrs) {
    inflate(getContext(), R.layout.progress_button_layout, this);
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressButton);
    buttonText = typedArray.getString(R.styleable.ProgressButton_buttonText);
    buttonDrawableStart = typedArray.getDrawable(R.styleable.ProgressButton_buttonDrawableStart);
    typedArray.recycle();
  }

  public void hideProgress() {
    // Only a visible bar is reset: it becomes invisible, its progress is set to 5000, and the text
    // and icon return to the accent colour.
    if (progressBar.getVisibility() == VISIBLE) {
      progressBar.setVisibility(INVISIBLE);
      progressBar.setProgress(5000); // đặt ngay khi hide
      int textColor = ThemeSwitcher.retrieveThemeColor(getContext(), R.attr.navigationViewAccent);
      button.setTextColor(textColor);
      button.setCompoundDrawableTintList(ColorStateList.valueOf(textColor));
    }
    if (progressAnimator != null) {
      // Listeners are removed before cancel, so the caller's listener gets no end or cancel
      // callbacks when the button is hidden.
      progressAnimator.removeAllListeners();
      progressAnimator.cancel();
    }
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    progressBar = findViewById(R.id.button_progressBar);
    button = findViewById(R.id.progress_button);
    setButtonText(buttonText);
    setButtonDrawableStart(buttonDrawableStart);
  }

  public void setButtonDrawableStart(Drawable drawableStart) {
    if (drawableStart != null) {
      button.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null);
    }
  }

  public void setButtonText(String text) {
    if (text != null) {
      button.setText(text);
    }
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener l) {
    super.setOnClickListener(l);
    // button is null until onFinishInflate, so the child is looked up directly; the inner button
    // gets the listener wrapped in ProgressClickListener, and a null listener clears it.
    View buttonView = button != null ? button : findViewById(R.id.progress_button);
    if (buttonView != null) {
      buttonView.setOnClickListener(l == null ? null : new ProgressClickListener(this, l));
    }
  }

  public void showProgress(Animator.AnimatorListener listener, long totalTimeRemaining) {
    progressListener = listener;
    // Acts only while the bar is invisible, so a second call while it is shown does not restart
    // anything, although progressListener is still replaced.
    if (progressBar.getVisibility() == INVISIBLE) {
      progressBar.setVisibility(VISIBLE);
      button.setTextColor(Color.WHITE);
      button.setCompoundDrawableTintList(ColorStateList.valueOf(Color.WHITE));
      if (totalTimeRemaining > DEFAULT_VALUE && listener != null) {
        // A single target value animates from the bar's current progress down to 0, linearly over
        // totalTimeRemaining ms; for example, 5000 ms remaining drains the bar in 5 seconds.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(totalTimeRemaining);
        progressAnimator.addListener(progressListener);
        progressAnimator.start();
      }
    }
  }
}
