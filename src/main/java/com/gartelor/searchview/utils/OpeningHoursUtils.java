/*
 * Parses an opening-hours string of semicolon-separated entries such as "Mo-Fr
 * 08:00-12:00,13:00-18:00" and classifies the current moment, taken from Calendar.getInstance(),
 * as open, opening soon, closing soon, closed, 24 hours or none. parseDayOfWeek turns two-letter
 * day codes into Calendar day constants, which isOpen compares with today's day of week. Entries
 * and their time ranges are checked in order, and the first range that matches decides the result.
 * Any exception during parsing ends in TYPE_NONE instead of propagating.
 */
package com.gartelor.searchview.utils;

import java.util.Calendar;
import java.util.Locale;

import app.remoteconfig.ValuePair;

public class OpeningHoursUtils {

    /**
     * Case-sensitive, so "mo" or "Monday" fall to the default -1; Calendar numbers days from
     * SUNDAY = 1 to SATURDAY = 7.
     */
    public static int parseDayOfWeek(String dayOfWeek) {
        switch (dayOfWeek) {
            case "Mo":
                return Calendar.MONDAY;
            case "Tu":
                return Calendar.TUESDAY;
            case "We":
                return Calendar.WEDNESDAY;
            case "Th":
                return Calendar.THURSDAY;
            case "Fr":
                return Calendar.FRIDAY;
            case "Sa":
                return Calendar.SATURDAY;
            case "Su":
                return Calendar.SUNDAY;
            default:
                return -1;
        }
    }

    /**
     * The ValuePair carries the type plus a time string: the opening time for OPENING_SOON, the
     * closing time for CLOSING_SOON and OPEN (with the next day's short name appended when the
     * range runs past midnight), and null for the other types.
     */
    public static ValuePair isOpen(String openingHours) {
        try {
            if (openingHours != null && !openingHours.isEmpty()) {
                if (openingHours.equals("open 24")) {
                    return new ValuePair(OpeningHoursType.TYPE_24_HOURS, null);
                }

                // Each entry is a day part and a time part separated by a single space; the time
                // part holds comma-separated "HH:MM-HH:MM" ranges.
                String[] parts = openingHours.split(";");
                Calendar calendar = Calendar.getInstance();

                for (String part: parts) {
                    // Re-read for every entry because the range branch below may add 7 to it.
                    int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
                    String[] subParts = part.trim().split(" ");
                    String[] daysRange = subParts[0].split("-");
                    // A day range that wraps the week is unrolled, e.g. "Fr-Mo": start 6, end 2
                    // becomes 9; on Sunday currentDay 1 is below 6 and becomes 8, which lies in
                    // 6..9, so it matches, while Wednesday becomes 11 and does not.
                    if (daysRange.length == 2) {
                        int startDay = parseDayOfWeek(daysRange[0]);
                        int endDay = parseDayOfWeek(daysRange[1]);
                        if (startDay > endDay) {
                            endDay += 7;
                        }
                        // currentDay is modified here for this entry only.
                        if (startDay > currentDay) {
                            currentDay += 7;
                        }
                        if (currentDay >= startDay && currentDay <= endDay) {
                            // An entry without a time part throws ArrayIndexOutOfBoundsException
                            // here, which the outer catch turns into TYPE_NONE.
                            String[] timeRanges = subParts[1].split(",");
                            for (String timeRange: timeRanges) {
                                String[] times = timeRange.split("-");
                                String[] openTime = times[0].split(":");
                                String[] closeTime = times[1].split(":");

                                // Parse open and close times
                                int openHour = Integer.parseInt(openTime[0]);
                                int openMinute = Integer.parseInt(openTime[1]);
                                int closeHour = Integer.parseInt(closeTime[0]);
                                int closeMinute = Integer.parseInt(closeTime[1]);

                                // Get current time
                                int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                                int currentMinute = calendar.get(Calendar.MINUTE);

                                // Check if it's opening soon or closing soon
                                if ((currentHour + 1 == openHour && currentMinute > openMinute) || (currentHour == openHour && currentMinute < openMinute)) {
                                    return new ValuePair(OpeningHoursType.TYPE_OPENING_SOON, times[0]);
                                }

                                // Overnight ranges get a close hour past 23, e.g. 22:00-02:00
                                // gives 26; at 01:15 the current hour 1 is below 22 and becomes
                                // 25, so 25 + 1 == 26 with 15 > 0 reports closing soon.
                                if(openHour > closeHour) {
                                   closeHour+=24;
                                }
                                if (currentHour < openHour && closeHour > 23) currentHour+=24;
                                if (( currentHour + 1 == closeHour && currentMinute > closeMinute) || (currentHour == closeHour && currentMinute < closeMinute)) {
                                    return new ValuePair(OpeningHoursType.TYPE_CLOSING_SOON, times[1]);
                                }
                                // E.g. 08:00-18:00 at 12:00: 12 lies strictly between 8 and 18, so
                                // the result is OPEN with "18:00".
                                if ((currentHour > openHour && currentHour < closeHour) || (currentHour == openHour && currentMinute >= openMinute)) {
                                    String s = times[1];
                                    // Before midnight on an overnight range the close is tomorrow,
                                    // so the calendar is moved one day on and its short localized
                                    // name is appended, e.g. "02:00" plus a space and the next
                                    // day's name.
                                    if (closeHour > 23 && currentHour < 24) {
                                        calendar.add(Calendar.DAY_OF_WEEK,1);
                                        s+=" " + calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
                                    }
                                    return new ValuePair(OpeningHoursType.TYPE_OPEN, s);
                                }
                            }
                        }
                    } else {
                        // A single-day entry is compared directly with today, with no week
                        // wraparound; the time checks below match the range branch.
                        if (currentDay == parseDayOfWeek(daysRange[0])) {
                            String[] timeRanges = subParts[1].split(",");
                            for (String timeRange: timeRanges) {
                                String[] times = timeRange.split("-");
                                String[] openTime = times[0].split(":");
                                String[] closeTime = times[1].split(":");

                                // Parse open and close times
                                int openHour = Integer.parseInt(openTime[0]);
                                int openMinute = Integer.parseInt(openTime[1]);
                                int closeHour = Integer.parseInt(closeTime[0]);
                                int closeMinute = Integer.parseInt(closeTime[1]);

                                // Get current time
                                int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                                int currentMinute = calendar.get(Calendar.MINUTE);
                                if ((currentHour + 1 == openHour && currentMinute > openMinute) || (currentHour == openHour && currentMinute < openMinute)) {
                                    return new ValuePair(OpeningHoursType.TYPE_OPENING_SOON, times[0]);
                                }
                                if(openHour > closeHour) {
                                    closeHour+=24;
                                }
                                if (currentHour < openHour && closeHour > 23) currentHour+=24;

                                if (( currentHour + 1 == closeHour && currentMinute > closeMinute) || (currentHour == closeHour && currentMinute < closeMinute)) {
                                    return new ValuePair(OpeningHoursType.TYPE_CLOSING_SOON, times[1]);
                                }
                                if ((currentHour > openHour && currentHour < closeHour) || (currentHour == openHour && currentMinute >= openMinute)) {
                                    String s = times[1];
                                    if (closeHour > 23 && currentHour < 24) {
                                        calendar.add(Calendar.DAY_OF_WEEK,1);
                                        s+=" " + calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
                                    }
                                    return new ValuePair(OpeningHoursType.TYPE_OPEN, s);
                                }
                            }
                        }
                    }
                }
                // Reached when no entry covers today or no range of a matching entry fits the
                // current time.
                return new ValuePair(OpeningHoursType.TYPE_CLOSED, null);
            } else {
                return new ValuePair(OpeningHoursType.TYPE_NONE, null);
            }
        } catch(Exception e) {
            e.printStackTrace();
            return new ValuePair(OpeningHoursType.TYPE_NONE, null);
        }
    }

    public enum OpeningHoursType {
        TYPE_24_HOURS, TYPE_OPEN, TYPE_OPENING_SOON, TYPE_CLOSED, TYPE_CLOSING_SOON, TYPE_NONE
    }
}
