package com.gartelor.services.android.navigation.v5.utils.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.List;

public class SpanUtils {

  /**
   * Joins the pieces in order, each keeping its own span over its own characters only.
   */
  public static SpannableStringBuilder combineSpans(List<SpanItem> spanItems) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    for (SpanItem item : spanItems) {
      int start = builder.length();
      builder.append(item.getText());
      builder.setSpan(item.getSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return builder;
  }
}
