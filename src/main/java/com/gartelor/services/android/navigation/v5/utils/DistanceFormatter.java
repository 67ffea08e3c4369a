package com.gartelor.services.android.navigation.v5.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.gartelor.services.android.navigation.R;
import com.gartelor.services.android.navigation.v5.utils.span.SpanItem;
import com.gartelor.services.android.navigation.v5.utils.span.SpanUtils;
import com.gartelor.services.android.navigation.v5.utils.span.TextSpanItem;
import com.lanvenor.nenativemap.directions.DirectionsCriteria;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Formats a distance in metres for display: the number in bold, then its unit. Small distances are
 * shown in metres or feet rounded to the rounding increment, larger ones in kilometres or miles
 * (one decimal below ten).
 */
public class DistanceFormatter {

  private static final double METERS_PER_KILOMETER = 1000.0;
  private static final double METERS_PER_MILE = 1609.344;
  private static final double FEET_PER_METER = 3.28084;
  /** Below a tenth of a mile, imperial distances are given in feet. */
  private static final double SMALL_MILES = 0.1;

  /**
   * The app's distance unit setting ("kilometers" or "miles"), shared by every formatter; when it
   * is set it decides the unit system over the one given to the constructor.
   */
  public static String distanceUnit;

  private final String unitType;
  private final int roundingIncrement;
  private final NumberFormat numberFormat;
  private final String kilometers;
  private final String meters;
  private final String miles;
  private final String feet;

  public DistanceFormatter(Context context, String language, String unitType, int roundingIncrement) {
    this.unitType = unitType;
    this.roundingIncrement = Math.max(1, roundingIncrement);
    Locale locale = language == null ? Locale.getDefault() : new Locale(language);
    numberFormat = NumberFormat.getNumberInstance(locale);
    kilometers = context.getString(R.string.kilometers);
    meters = context.getString(R.string.meters);
    miles = context.getString(R.string.miles);
    feet = context.getString(R.string.feet);
  }

  public SpannableString formatDistance(double distance) {
    double metres = Math.max(0, distance);
    boolean imperial = DirectionsCriteria.MILES.equals(distanceUnit)
        || (!DirectionsCriteria.KILOMETERS.equals(distanceUnit) && DirectionsCriteria.IMPERIAL.equals(unitType));
    if (imperial) {
      double inMiles = metres / METERS_PER_MILE;
      if (inMiles < SMALL_MILES) {
        return span(roundSmall(metres * FEET_PER_METER), feet);
      }
      return span(formatLarge(inMiles), miles);
    }
    if (metres < METERS_PER_KILOMETER) {
      return span(roundSmall(metres), meters);
    }
    return span(formatLarge(metres / METERS_PER_KILOMETER), kilometers);
  }

  /** Rounds to the increment; a distance shorter than one increment is shown whole. */
  private String roundSmall(double value) {
    long rounded = Math.round(value / roundingIncrement) * roundingIncrement;
    if (rounded == 0) {
      rounded = Math.round(value);
    }
    numberFormat.setMaximumFractionDigits(0);
    return numberFormat.format(rounded);
  }

  private String formatLarge(double value) {
    numberFormat.setMaximumFractionDigits(value < 10 ? 1 : 0);
    numberFormat.setMinimumFractionDigits(0);
    return numberFormat.format(value);
  }

  private static SpannableString span(String number, String unit) {
    List<SpanItem> items = new ArrayList<>();
    items.add(new TextSpanItem(new StyleSpan(Typeface.BOLD), number));
    items.add(new TextSpanItem(new RelativeSizeSpan(0.65f), " " + unit));
    return new SpannableString(SpanUtils.combineSpans(items));
  }
}
