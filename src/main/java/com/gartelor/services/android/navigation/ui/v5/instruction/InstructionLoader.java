package com.gartelor.services.android.navigation.ui.v5.instruction;

import android.widget.TextView;

import com.gartelor.services.android.navigation.v5.milestone.models.BannerText;

/**
 * Written from its caller (InstructionViewHolder): puts a banner text into a text view. The text
 * of its parts is the banner's own text, which is what is shown.
 */
public class InstructionLoader {
  private final TextView textView;
  private final BannerText bannerText;

  public InstructionLoader(TextView textView, BannerText bannerText) {
    this.textView = textView;
    this.bannerText = bannerText;
  }

  public void loadInstruction() {
    textView.setText(bannerText.text());
  }
}
