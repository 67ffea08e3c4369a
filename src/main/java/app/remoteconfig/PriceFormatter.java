/*
 * Turns billing amounts in micros (millionths of a currency unit) and single-unit ISO-8601 periods
 * into display strings, with labels taken from a ResourceProvider. The static methods are
 * independent of each other. Currency codes go through Currency.getInstance, which throws
 * IllegalArgumentException for an unknown code.
 */
package app.remoteconfig;

import android.content.Context;

import com.ne.services.android.navigation.testapp.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PriceFormatter {
    /**
     * Spreads a yearly price over 12 months. For example, 59_990_000 micros gives 59.99 / 12 =
     * 4.999…, which is rounded to two decimals as 5.00 in the default locale's currency format and
     * then joined with "/" and the month label.
     */
    public static String formatMonthlyPrice(ResourceProvider resourceProvider, long yearlyAmountMicros, String currencyCode) {
        NumberFormat monthlyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        monthlyFormat.setMaximumFractionDigits(2);
        monthlyFormat.setCurrency(Currency.getInstance(currencyCode));
        double yearlyAmount = (double) yearlyAmountMicros;
        String monthlyPriceString = monthlyFormat.format((yearlyAmount / 12.0) / 1_000_000);
        return CommonUtils.concatStrings(monthlyPriceString, "/", resourceProvider.getString(R.string.text_onboard_purchase_month));
    }

    /**
     * A price in micros in the currency's format for the app's language, e.g. 59_990_000 micros in
     * USD as $59.99.
     */
    public static String formatMicros(long amountMicros, Context context, String currencyCode) {
        // Uses the first locale of the context's resource configuration rather than the JVM
        // default, and keeps the currency's usual number of fraction digits.
        NumberFormat format = NumberFormat.getCurrencyInstance(context.getResources().getConfiguration().getLocales().get(0));
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(amountMicros / 1_000_000.0);
    }

    public static String formatIsoDuration(ResourceProvider resourceProvider, String isoDuration) {
        String days;
        if (isoDuration != null) {
            // matches() requires the whole string to be "P", one number and one unit. So "P3M"
            // becomes "3 " plus the plural months label and "P1W" the singular week label, while
            // null, "P1Y2M" or "PT5H" fall through to an empty string.
            Matcher matcher = Pattern.compile("P(\\d+)([YMDW])").matcher(isoDuration);
            if (matcher.matches()) {
                String valueText = matcher.group(1);
                String unit = matcher.group(2);
                if (valueText != null && unit != null) {
                    // A digit run beyond int range makes parseInt throw NumberFormatException.
                    int value = Integer.parseInt(valueText);
                    switch (unit) {
                        case "Y":
                            days = value == 1 ? resourceProvider.getString(com.belrarix.iap.R.string.year) :
                                    value + " " + resourceProvider.getString(com.belrarix.iap.R.string.years);
                            break;

                        case "M":
                            days = value == 1 ? resourceProvider.getString(com.belrarix.iap.R.string.month) :
                                    value + " " + resourceProvider.getString(com.belrarix.iap.R.string.months);
                            break;

                        case "W":
                            days = value == 1 ? resourceProvider.getString(com.belrarix.iap.R.string.week) :
                                    value + " " + resourceProvider.getString(com.belrarix.iap.R.string.weeks);
                            break;

                        case "D":
                            days = value == 1 ? resourceProvider.getString(R.string.day) :
                                    value + " " + resourceProvider.getString(com.belrarix.iap.R.string.days);
                            break;

                        default:
                            days = "";
                    }

                    return days;
                }
            }
        }

        return "";
    }

    public static String formatSavingsPercent(ResourceProvider resourceProvider, long monthlyAmountMicros, long yearlyAmountMicros) {
        // Compares twelve monthly payments with one yearly payment. Monthly 9_990_000 and yearly
        // 59_990_000 give (119.88 − 59.99) / 119.88 × 100 ≈ 49.96, which is shown as 50. The
        // result is negative when the yearly price is higher, and a zero monthly amount divides by
        // zero, giving NaN or -Infinity text.
        double monthlyPrice = (double) monthlyAmountMicros * 12.0;
        double yearlyPrice = (double) yearlyAmountMicros;
        double savingsPercent = ((monthlyPrice - yearlyPrice) / monthlyPrice) * 100.0;

        // %.0f rounds to a whole number in the default locale, and the percent sign is added after
        // the resource text.
        return resourceProvider.getString(R.string.text_onboard_purchase_save, String.format(Locale.getDefault(), "%.0f", savingsPercent)) + "%";
    }
}
