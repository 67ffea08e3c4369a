package app.remoteconfig;

import android.text.Layout;

public abstract class TextAlignments {

  // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; ALIGN_NORMAL is used when they are missing.
  public static final Layout.Alignment LEFT_ALIGNMENT;
  public static final Layout.Alignment RIGHT_ALIGNMENT;

  static {
    Layout.Alignment leftAlignment = Layout.Alignment.ALIGN_NORMAL;
    Layout.Alignment rightAlignment = Layout.Alignment.ALIGN_NORMAL;
    for (Layout.Alignment alignment : Layout.Alignment.values()) {
      if (ObjectEquality.isEqual(alignment.name(), "ALIGN_LEFT")) {
        leftAlignment = alignment;
      } else if (ObjectEquality.isEqual(alignment.name(), "ALIGN_RIGHT")) {
        rightAlignment = alignment;
      }
    }
    LEFT_ALIGNMENT = leftAlignment;
    RIGHT_ALIGNMENT = rightAlignment;
  }
}
