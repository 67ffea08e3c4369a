/*
 * Floating search button that hides and shows with fade animations and forwards fab clicks to
 * every listener held in a MultiOnClickListener. The layout variant is chosen from
 * NavigationView.useModernUi at construction. onFinishInflate finds the fab and builds both
 * animations, so hide, show and attachment rely on inflation having completed. Listeners reach the
 * fab only while the view is attached to a window.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SearchButton extends ConstraintLayout implements NavigationButton {

  public FloatingActionButton fab;
  public AlphaAnimation fadeInAnimation;
  public AlphaAnimation fadeOutAnimation;
  public MultiOnClickListener clickListeners = new MultiOnClickListener();

  public SearchButton(Context context) {
    this(context, null);
  }

  public SearchButton(Context context, AttributeSet attrs) {
    // -1 is passed on as defStyleAttr, meaning no default style attribute is looked up.
    this(context, attrs, -1);
  }

  public SearchButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (NavigationView.useModernUi) {
      inflate(context, R.layout.search_button_layout_v2, this);
    } else {
      inflate(context, R.layout.search_button_layout, this);
    }
  }

  @Override
  public void addOnClickListener(View.OnClickListener onClickListener) {
    clickListeners.addOnClickListener(onClickListener);
  }

  @Override
  public void hide() {
    // Acts only when currently visible, so repeated calls do not restart the fade; the view is set
    // GONE first and the fade-out animation is then started on it.
    if (getVisibility() == VISIBLE) {
      setVisibility(GONE);
      startAnimation(fadeOutAnimation);
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    fab.setOnClickListener(clickListeners);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The fab is unwired while detached; registered listeners are kept and rewired on re-attach.
    fab.setOnClickListener(null);
    // Clears the layout's own click listener as well as the fab's.
    setOnClickListener(null);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    fab = findViewById(R.id.searchFab);
    fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
    fadeInAnimation.setInterpolator(new DecelerateInterpolator());
    // Fade-in runs 300 ms with deceleration. Fade-out waits 1000 ms, then fades over 1000 ms with
    // acceleration, for 2000 ms in total.
    fadeInAnimation.setDuration(300);
    fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
    fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
    fadeOutAnimation.setStartOffset(1000);
    fadeOutAnimation.setDuration(1000);
  }

  @Override
  public void removeOnClickListener(View.OnClickListener onClickListener) {
    clickListeners.removeOnClickListener(onClickListener);
  }

  @Override
  public void show() {
    // Only a GONE view is shown, so an INVISIBLE view stays as it is and repeated calls do not
    // restart the fade-in.
    if (getVisibility() == GONE) {
      setVisibility(VISIBLE);
      startAnimation(fadeInAnimation);
    }
  }
}
