package com.gartelor.services.android.navigation.ui.v5.instruction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartelor.services.android.navigation.ui.v5.NavigationButton;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.SoundButton;
import com.gartelor.services.android.navigation.ui.v5.listeners.InstructionListListener;

/**
 * Written from its callers (NavigationViewRefresher, NavigationView): the navigation screen's
 * banner. It shows the banner text and the step's remaining distance it is given and holds the
 * sound button; the instruction list listener it is given is kept for the list it opens.
 */
public class InstructionView extends LinearLayout {

  public TextView stepPrimaryText;
  public TextView stepDistanceText;
  public SoundButton soundButton;
  public InstructionListListener instructionListListener;

  public InstructionView(Context context) {
    this(context, null);
  }

  public InstructionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InstructionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    inflate(context, R.layout.instruction_view_layout, this);
    stepPrimaryText = findViewById(R.id.stepPrimaryText);
    stepDistanceText = findViewById(R.id.stepDistanceText);
    soundButton = findViewById(R.id.soundLayout);
  }

  public void setInstructionListListener(InstructionListListener instructionListListener) {
    this.instructionListListener = instructionListListener;
  }

  public NavigationButton retrieveSoundButton() {
    return soundButton;
  }

  /** The banner has no buttons that hide: the sound button stays (the navigation's disabled controls hide it). */
  public void hideButtons() {
  }

  /** Shows the banner's primary text. */
  public void updateBannerInstructionsWith(BannerInstructionModel model) {
    stepPrimaryText.setText(model.retrievePrimaryBannerText().text());
  }

  /** Shows the step's remaining distance. */
  public void updateDistanceWith(InstructionModel model) {
    stepDistanceText.setText(model.retrieveStepDistanceRemaining());
  }
}
