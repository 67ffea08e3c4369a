package com.gartelor.services.android.navigation.v5.utils;

import android.content.Context;
import android.os.Build;

import com.lanvenor.nenativemap.directions.DirectionsCriteria;

import java.util.Locale;

/**
 * The device's locale, its language and the unit system (metric or imperial) that goes with it.
 */
public class LocaleUtils {

  public Locale inferDeviceLocale(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return context.getResources().getConfiguration().getLocales().get(0);
    }
    return context.getResources().getConfiguration().locale;
  }

  public String inferDeviceLanguage(Context context) {
    return inferDeviceLocale(context).getLanguage();
  }

  /**
   * Imperial for the countries that still measure roads in miles (US, Liberia, Myanmar), else
   * metric.
   */
  public String getUnitTypeForDeviceLocale(Context context) {
    String country = inferDeviceLocale(context).getCountry().toUpperCase(Locale.US);
    switch (country) {
      case "US":
      case "LR":
      case "MM":
        return DirectionsCriteria.IMPERIAL;
      default:
        return DirectionsCriteria.METRIC;
    }
  }
}
