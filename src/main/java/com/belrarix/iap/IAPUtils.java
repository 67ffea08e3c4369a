/*
 * Turns period strings of the form P followed by digits and one of Y, M, W or D into localized
 * duration text using the day, week, month and year string resources, and builds sample
 * ProductInfoData objects that hold OfferDetails with PricingPhases lists. All three format
 * methods parse the same way: a whole-string regex match, an int parse of the number, then a
 * switch on the unit letter. A null, compound or unmatched period yields an empty string. The
 * methods differ only in what they multiply and how they join the number to the word.
 */
package com.belrarix.iap;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IAPUtils {

    /**
     * Gives the length of a phase that repeats billingCycleCount times, as number, space and unit
     * word: "P3M" with count 2 gives 3 * 2 = 6, then "6 " plus the months string. The singular
     * word is used only when the product is exactly 1, so a count of 0 gives "0" with the plural
     * word, and the -1 count in the HMS samples gives "-1" with the plural word.
     */
    public static String formatIAPBillingCycleDuration(Context context, String billingPeriod, int billingCycleCount) {
        if (billingPeriod == null) return "";

        // matches() must cover the whole input, so "P1Y2M", a lowercase unit or a missing leading
        // P falls through to the empty result.
        Pattern pattern = Pattern.compile("P(\\d+)([YMDW])");
        Matcher matcher = pattern.matcher(billingPeriod);

        if (matcher.matches()) {
            String valueStr = matcher.group(1);
            String unit = matcher.group(2);

            if (valueStr != null && unit != null) {
                // A digit run too large for int makes parseInt throw NumberFormatException, which
                // none of these methods catches.
                int value = Integer.parseInt(valueStr);

                // Calculate total duration based on billing cycle count
                int totalDuration = value * billingCycleCount;

                // The multiplication above is plain int arithmetic and wraps on overflow before a
                // word is chosen.
                switch (unit) {
                    case "Y":
                        return totalDuration + " " + (totalDuration == 1 ? context.getResources().getString(R.string.year) : context.getResources().getString(R.string.years));
                    case "M":
                        return totalDuration + " " + (totalDuration == 1 ? context.getResources().getString(R.string.month) : context.getResources().getString(R.string.months));
                    case "W":
                        return totalDuration + " " + (totalDuration == 1 ? context.getResources().getString(R.string.week) : context.getResources().getString(R.string.weeks));
                    case "D":
                        return totalDuration + " " + (totalDuration == 1 ? context.getResources().getString(R.string.day) : context.getResources().getString(R.string.days));
                }
            }
        }

        return "";
    }

    /**
     * Gives one cycle's period and drops the number when it is 1: "P1Y" returns just the year
     * string, while "P3Y" returns 3 followed immediately by the years string, with no separator
     * added here.
     */
    public static String formatIAPBillingPeriodDuration(Context context, String billingPeriod) {
        if (billingPeriod == null) return "";

        Pattern pattern = Pattern.compile("P(\\d+)([YMDW])");
        Matcher matcher = pattern.matcher(billingPeriod);

        if (matcher.matches()) {
            String valueStr = matcher.group(1); // From digit side "(\\d+)"
            String unit = matcher.group(2);

            if (valueStr != null && unit != null) {
                int value = Integer.parseInt(valueStr);
                switch (unit) {
                    case "Y":
                        return value == 1 ? context.getResources().getString(R.string.year) : value + context.getResources().getString(R.string.years);
                    case "M":
                        return value == 1 ? context.getResources().getString(R.string.month) : value + context.getResources().getString(R.string.months);
                    case "W":
                        return value == 1 ? context.getResources().getString(R.string.week) : value + context.getResources().getString(R.string.weeks);
                    case "D":
                        return value == 1 ? context.getResources().getString(R.string.day) : value + context.getResources().getString(R.string.days);
                }
            }
        }

        return "";
    }

    /**
     * Formats a trial period as number, space and unit word, like the cycle method with a count of
     * 1, except that a single week is shown in days.
     */
    public static String formatFreeTrialIAPDuration(Context context, String billingPeriod) {
        if (billingPeriod == null) return "";

        Pattern pattern = Pattern.compile("P(\\d+)([YMDW])");
        Matcher matcher = pattern.matcher(billingPeriod);

        if (matcher.matches()) {
            String valueString = matcher.group(1); // From digit side "(\\d+)"
            String unit = matcher.group(2);

            if (valueString != null && unit != null) {
                int value = Integer.parseInt(valueString);

                switch (unit) {
                    case "Y":
                        return value + " " + (value == 1 ? context.getResources().getString(R.string.year) : context.getResources().getString(R.string.years));
                    case "M":
                        return value + " " + (value == 1 ? context.getResources().getString(R.string.month) : context.getResources().getString(R.string.months));
                    case "W":
                        // Only exactly one week is converted: "P1W" gives 1 * 7 = 7 with the days
                        // string, while "P2W" stays 2 with the weeks string.
                        if (value == 1) return (value * 7) + " " + context.getResources().getString(R.string.days);
                        else return value + " " + context.getResources().getString(R.string.weeks);
                    case "D":
                        return value + " " + (value == 1 ? context.getResources().getString(R.string.day) : context.getResources().getString(R.string.days));
                }
            }
        }
        return "";
    }

    /**
     * Builds a fixed product with seven offers on the "yearly" base plan. Each offer ends in a
     * ₹990.00 phase with billingCycleCount 0, and any earlier phases carry a trial or discount
     * with a positive count. For example, formatFreeTrialIAPDuration on the first trial's "P3D"
     * gives 3 with the days string. formatIAPBillingCycleDuration on the second offer's discount
     * phase, "P1Y" with count 3, gives 3 with the years string.
     */
    public static ProductInfoData getSampleGMSProductInfoData() {

        // Raw List types let these variables be reassigned to each new typed list; offers keep the
        // order in which they are added.
        List offerDetailsList = new ArrayList<OfferDetails>();
        List pricingPhasesList = new ArrayList<PricingPhases>();
        pricingPhasesList.add(new PricingPhases(0l, "INR", "Free", "P3D", 2, 1));
        pricingPhasesList.add(new PricingPhases(990000000l, "INR", "₹990.00", "P1Y", 1, 0));
        offerDetailsList.add(new OfferDetails("XXX", "yearly", "yearly-free-trial", pricingPhasesList, new ArrayList<>()));

        // A fresh list is needed for every offer because OfferDetails keeps the reference it is
        // given, so adding to the old list would also change the previous offer's phases.
        pricingPhasesList = new ArrayList<PricingPhases>();
        pricingPhasesList.add(new PricingPhases(742500000l, "INR", "₹742.50", "P1Y", 2, 3));
        pricingPhasesList.add(new PricingPhases(990000000l, "INR", "₹990.00", "P1Y", 1, 0));
        offerDetailsList.add(new OfferDetails("XXX", "yearly", "yearly-offer-25-discount", pricingPhasesList, new ArrayList<>()));

        pricingPhasesList = new ArrayList<PricingPhases>();
        pricingPhasesList.add(new PricingPhases(0l, "INR", "Free", "P3M", 2, 1));
        pricingPhasesList.add(new PricingPhases(742500000l, "INR", "₹742.50", "P1Y", 2, 2));
        pricingPhasesList.add(new PricingPhases(990000000l, "INR", "₹990.00", "P1Y", 1, 0));
        offerDetailsList.add(new OfferDetails("XXX", "yearly", "yearly-free-trial-offer-25-discount", pricingPhasesList, new ArrayList<>()));

        pricingPhasesList = new ArrayList<PricingPhases>();
        pricingPhasesList.add(new PricingPhases(0l, "INR", "Free", "P4W", 2, 1));
        pricingPhasesList.add(new PricingPhases(125750000l, "INR", "₹125.75", "P3M", 2, 3));
        pricingPhasesList.add(new PricingPhases(990000000l, "INR", "₹990.00", "P3M", 1, 0));
        // Only the three 50% offers get a tag; every other GMS offer gets an empty list, not null.
        List<String> offerTag = new ArrayList<>();
        offerTag.add("offer-50-discount-3month");
        offerDetailsList.add(new OfferDetails("XXX", "yearly", "yearly-offer-50-discount-3month", pricingPhasesList, offerTag));

        pricingPhasesList = new ArrayList<PricingPhases>();
        pricingPhasesList.add(new PricingPhases(41930000l, "INR", "₹41.93", "P1M", 2, 1));
        pricingPhasesList.add(new PricingPhases(990000000l, "INR", "₹990.00", "P1Y", 1, 0));
        // Replaced for the same reason as the phase list, since each offer keeps its own tag list
        // reference.
        offerTag = new ArrayList<>();
        offerTag.add("offer-50-discount-month");
        offerDetailsList.add(new OfferDetails("XXX", "yearly", "yearly-offer-50-discount-month", pricingPhasesList, offerTag));

        pricingPhasesList = new ArrayList<PricingPhases>();
        pricingPhasesList.add(new PricingPhases(445000000l, "INR", "₹445.00", "P1Y", 2, 1));
        pricingPhasesList.add(new PricingPhases(990000000l, "INR", "₹990.00", "P1Y", 1, 0));
        offerTag = new ArrayList<>();
        offerTag.add("offer-50-discount");
        offerDetailsList.add(new OfferDetails("XXX", "yearly", "yearly-offer-50-discount", pricingPhasesList, offerTag));

        pricingPhasesList = new ArrayList<>();
        pricingPhasesList.add(new PricingPhases(990000000l, "INR", "₹990.00", "P1Y", 1, 0));
        // The last offer has a null offerId and only the full-price phase, so it carries no trial
        // or discount.
        offerDetailsList.add(new OfferDetails("XXX", "yearly", null, pricingPhasesList, new ArrayList<>()));

        return new ProductInfoData("annualpremium", 2, "Gold  (Puzzle Maze 3D)", "Access Gold Membership", offerDetailsList, -1);
    }

    /**
     * Builds a one-offer sample whose offerIdToken, offerId and offerTags are null rather than
     * empty, unlike the GMS sample. It has a ₹1.00 monthly phase, then a ₹10.00 monthly phase with
     * recurrenceMode 0 and count -1.
     */
    public static ProductInfoData getSampleHMSMonthlyProductInfoData() {

        List offerDetailsList = new ArrayList<OfferDetails>();
        List pricingPhasesList = new ArrayList<PricingPhases>();
        pricingPhasesList.add(new PricingPhases(1000000l, "INR", "₹1.00", "P1M", 2, 1));
        pricingPhasesList.add(new PricingPhases(10000000l, "INR", "₹10.00", "P1M", 0, -1));
        offerDetailsList.add(new OfferDetails(null, "premiummonthly", null, pricingPhasesList, null));

        return new ProductInfoData("specialannualpremium", 2, "Premium Monthly", "Access Premium Membership", offerDetailsList, 0);
    }

    /**
     * Same shape as the monthly sample, with a free P4W phase and a ₹10.00 yearly phase, both with
     * recurrenceMode 0 and count -1. formatFreeTrialIAPDuration gives 4 with the weeks string
     * here, since only P1W is turned into days.
     */
    public static ProductInfoData getSampleHMSYearlyProductInfoData() {

        List offerDetailsList = new ArrayList<OfferDetails>();
        List pricingPhasesList = new ArrayList<PricingPhases>();
        pricingPhasesList.add(new PricingPhases(0L, "INR", "free", "P4W", 0, -1));
        pricingPhasesList.add(new PricingPhases(10000000l, "INR", "₹10.00", "P1Y", 0, -1));
        offerDetailsList.add(new OfferDetails(null, "premiumyearly", null, pricingPhasesList, null));

        return new ProductInfoData("annualpremium", 2, "Premium Yearly", "Access Premium Membership", offerDetailsList, 0);
    }
}
