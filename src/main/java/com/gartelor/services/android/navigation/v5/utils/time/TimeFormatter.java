/*
 * Formats navigation times. formatTime shifts a Calendar by the remaining seconds and prints the
 * arrival clock time. formatTimeRemaining turns a duration into bold numbers with day, hour and
 * minute labels from resources, joined by SpanUtils.combineSpans.
 */
package com.gartelor.services.android.navigation.v5.utils.time;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.gartelor.services.android.navigation.R;
import com.gartelor.services.android.navigation.v5.utils.span.SpanItem;
import com.gartelor.services.android.navigation.v5.utils.span.SpanUtils;
import com.gartelor.services.android.navigation.v5.utils.span.TextSpanItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.remoteconfig.LogTree;

public class TimeFormatter {

  /**
   * Mutates the caller's Calendar by adding the remaining seconds truncated to int. Example:
   * 14:58:30 plus 420.9 s becomes 15:05:30, printed as 3:05 pm with format 0 and 15:05 with format
   * 1.
   */
  public static String formatTime(Calendar calendar, double timeRemaining, int format, boolean roundToNearestMin) {

    calendar.add(Calendar.SECOND, (int) timeRemaining);

    if(format == 0){
      return String.format(Locale.getDefault(),"%tl:%tM %tp", calendar, calendar, calendar
      );
    }else if(format == 1){
      return String.format(Locale.getDefault(),"%tk:%tM", calendar, calendar);
    }else {
      // Any other format code chooses by the flag: true gives the 24-hour form and false the
      // 12-hour form.
      return roundToNearestMin ?
              String.format(Locale.getDefault(),"%tk:%tM", calendar, calendar) : String.format(Locale.getDefault(),"%tl:%tM %tp", calendar, calendar, calendar
      );
    }

  }

  public static SpannableStringBuilder formatTimeRemaining(Context context, double seconds) {
    long totalTimeRemaining = (long) seconds;
    // A negative duration is passed to LogTree.log and then treated as zero.
    if (totalTimeRemaining < 0) {
      LogTree.log(new Object[]{totalTimeRemaining});
      totalTimeRemaining = 0;
    }

    // Calculate seconds till you wish to round to
    long SECONDS_TIL_ROUNDED = 30;

    // Round to the nearest minute (this saves the SDK from having to deal with seconds)
    long roundedMin = (totalTimeRemaining + SECONDS_TIL_ROUNDED) / 60;
    // Adding 30 s before integer division rounds half up: 89 s gives 1 minute and 90 s gives 2.
    long roundedSec = roundedMin * 60;

    // Split the rounded time into days, hours and minutes
    long day = TimeUnit.SECONDS.toDays(roundedSec);
    // Example: 90,030 s rounds to 1,501 minutes (90,060 s), which splits into 1 day, 1 hour and 1
    // minute.
    long hours = TimeUnit.SECONDS.toHours(roundedSec -  TimeUnit.DAYS.toSeconds(day));
    long minute = TimeUnit.SECONDS.toMinutes(roundedSec -  TimeUnit.DAYS.toSeconds(day) - TimeUnit.HOURS.toSeconds(hours));

    ArrayList<SpanItem> span = new ArrayList<>();
    Resources resources = context.getResources();
    // Each nonzero unit adds a bold number and a space-padded label at scale 1, and zero units are
    // skipped. The day label is a plural chosen by the day count.
    if (day != 0) {
      String time = " " + resources.getQuantityString(R.plurals.numberOfDays, (int) day) + " ";
      span.add(new TextSpanItem(new StyleSpan(Typeface.BOLD), String.valueOf(day)));
      span.add(new TextSpanItem(new RelativeSizeSpan(1), time));
    }
    if (hours != 0) {
      String time = " " + context.getString(R.string.hr) + " ";
      span.add(new TextSpanItem(new StyleSpan(Typeface.BOLD), String.valueOf(hours)));
      span.add(new TextSpanItem(new RelativeSizeSpan(1), time));
    }

    if (minute != 0) {
      String time = " " + context.getString(R.string.min) + " ";
      span.add(new TextSpanItem(new StyleSpan(Typeface.BOLD), String.valueOf(minute)));
      span.add(new TextSpanItem(new RelativeSizeSpan(1), time));
    }

    // Durations under 30 seconds round to zero minutes, so 1 min is shown instead of an empty
    // result.
    if (day == 0 && hours == 0&& minute == 0) {
      String time = " " + context.getString(R.string.min) + " ";
      span.add(new TextSpanItem(new StyleSpan(Typeface.BOLD), String.valueOf(1)));
      span.add(new TextSpanItem(new RelativeSizeSpan(1), time));
    }
    return SpanUtils.combineSpans(span);

  }

}
