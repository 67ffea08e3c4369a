/*
 * Label showing the current street name. It is visible only when controls are enabled, the name is
 * non-empty and recentering is off. setControlsDisabled, setRecenter and the streetLableNameModel
 * observer added by subscribe each feed that rule. setControlsDisabled(false) only records the
 * flag and leaves visibility until the next update. The view starts hidden once inflated.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Street Name Label View
 *
 */

public class StreetNameLabelView extends RelativeLayout {

  public boolean recentering;
  public boolean controlsDisabled;
  public TextView label;
  /**
   * Starts as an empty string rather than null, so the isEmpty checks need no null test.
   */
  public String streetName = "";
  public final static int DEFAULT_STATE = 0;

  public StreetNameLabelView(Context context) {
    this(context, null);
  }

  public StreetNameLabelView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public StreetNameLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  public void initialize() {
    inflate(getContext(), R.layout.street_name_label_view, this);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    label = findViewById(R.id.streetLabelText);
    recentering = false;
    controlsDisabled = false;
    setVisibility(GONE);
  }

  public void setControlsDisabled(boolean controlsDisabled) {
    this.controlsDisabled = controlsDisabled;
    // Disabling hides the label immediately; re-enabling does not show it until setRecenter or a
    // new street name recomputes visibility.
    if(controlsDisabled) setVisibility(GONE);
  }

  public void setRecenter(boolean isVisible) {
    this.recentering = isVisible;
    // For example, with controls enabled and a non-empty name, recentering true gives GONE and a
    // later setRecenter(false) gives VISIBLE.
    setVisibility(!controlsDisabled && !streetName.isEmpty() && !recentering ? VISIBLE : GONE);
  }

  public void subscribe(NavigationViewModel navigationViewModel) {
    navigationViewModel.streetLableNameModel.observe(
            (LifecycleOwner) getContext(),
            new Observer<String>() {
              @Override
              public void onChanged(String streetName) {
                // A null name becomes an empty string, which clears the text and hides the label.
                streetName = streetName == null ? "" : streetName;
                StreetNameLabelView.this.streetName = streetName;
                label.setText(streetName);
                setVisibility(!controlsDisabled && !StreetNameLabelView.this.streetName.isEmpty() && !recentering ? VISIBLE : GONE);
              }
            });
  }


}
