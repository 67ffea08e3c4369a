/*
 * Binds one instruction row's views to the InstructionListView calls, passing each text,
 * visibility, maneuver and layout value straight to the matching widget. The constructor does not
 * look up any child views, so the five public fields must be assigned before any update method
 * runs.
 */
package com.gartelor.services.android.navigation.ui.v5.summary.list;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.gartelor.services.android.navigation.ui.v5.instruction.InstructionLoader;
import com.gartelor.services.android.navigation.ui.v5.instruction.maneuver.ManeuverView;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;
import com.gartelor.services.android.navigation.v5.milestone.models.BannerText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

class InstructionViewHolder extends RecyclerView.ViewHolder implements InstructionListView {

  public TextView primaryText;
  public TextView secondaryText;
  public TextView distanceText;
  public ManeuverView maneuverView;
  public View bannerView;

  public InstructionViewHolder(final View itemView) {
    super(itemView);
  }

  @Override
  public void updatePrimaryText(String primaryInstruction) {
    primaryText.setText(primaryInstruction);
  }

  @Override
  public void updateSecondaryText(String secondaryText) {
    this.secondaryText.setText(secondaryText);
  }

  @Override
  public void updateSecondaryVisibility(int visibility) {
    secondaryText.setVisibility(visibility);
  }

  @Override
  public void updateDistanceText(SpannableString distanceText) {
    this.distanceText.setText(distanceText);
  }

  @Override
  public void updateManeuverViewTypeAndModifier(String type, String modifier) {
    maneuverView.setManeuverTypeAndModifier(type, modifier);
  }

  @Override
  public void updateManeuverViewRoundaboutDegrees(float degrees) {
    maneuverView.setRoundaboutAngle(degrees);
  }

  /**
   * The layout params must be ConstraintLayout.LayoutParams for the cast to hold, and they are set
   * back so the new bias takes effect.
   */
  @Override
  public void updateBannerVerticalBias(float verticalBias) {
    View view = bannerView;
    // The bias is applied only outside landscape, where isLandscape also counts any screen 600dp
    // or wider, so a portrait tablet keeps its existing bias.
    if (!NavigationUIUtils.isLandscape(itemView.getContext())) {
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
      layoutParams.verticalBias = verticalBias;
      view.setLayoutParams(layoutParams);
    }
  }

  @Override
  public void updatePrimaryText(BannerText primarySpannableText) {
    // A loader is built only for a non-null BannerText with a non-empty component list, so a null
    // or empty banner leaves the previous primary text showing.
    InstructionLoader instructionLoader = primarySpannableText == null
      || primarySpannableText.components() == null
      || primarySpannableText.components().isEmpty() ? null
      : new InstructionLoader(primaryText, primarySpannableText);
    if (instructionLoader != null) {
      instructionLoader.loadInstruction();
    }
  }

  @Override
  public void updatePrimaryMaxLines(int maxLines) {
    primaryText.setMaxLines(maxLines);
  }
}
