package com.gartelor.services.android.navigation.ui.v5.summary;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;

import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;
import com.lanvenor.nenativemap.navigation.NavigationStatus;

import java.util.Calendar;

/**
 * Written from its callers: the trip summary of a progress update: the route's remaining distance
 * and time, and the arrival time in the given time format (0: 12-hour, 1: 24-hour, else the
 * device's setting).
 */
public class SummaryModel {
    private final String distanceRemaining;
    private final SpannableStringBuilder timeRemaining;
    private final String arrivalTime;

    public SummaryModel(Context context, DistanceFormatter distanceFormatter, NavigationStatus progress, int timeFormatType) {
        distanceRemaining = distanceFormatter.formatDistance(progress.getRemainingRouteDistance()).toString();
        timeRemaining = TimeFormatter.formatTimeRemaining(context, progress.getRemainingRouteDuration());
        arrivalTime = TimeFormatter.formatTime(Calendar.getInstance(), progress.getRemainingRouteDuration(), timeFormatType,
                DateFormat.is24HourFormat(context));
    }

    public String getDistanceRemaining() {
        return distanceRemaining;
    }

    public SpannableStringBuilder getTimeRemaining() {
        return timeRemaining;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }
}
