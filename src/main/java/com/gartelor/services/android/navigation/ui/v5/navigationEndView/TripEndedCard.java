/*
 * Shows an end-of-trip card with the trip's duration, distance, average speed and a detail line,
 * and wires its Done and Resume buttons to actions supplied by the caller. The constructor
 * inflates the card's layout into the view itself, so show() can find the child views by id.
 * show() fills every field before making the card visible.
 */
package com.gartelor.services.android.navigation.ui.v5.navigationEndView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvenor.nenativemap.navigation.AnalyticData;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;

import app.remoteconfig.DoneClickListener;
import app.remoteconfig.ResumeClickListener;

public class TripEndedCard extends LinearLayout {
    public TripEndedCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.trip_ended_card, this);
        setOrientation(VERTICAL);
    }

    /**
     * Null analytics counts as zero distance and zero time, so the card shows zeros and an average
     * of 0 instead of dividing by zero. With data, 12,000 over 900 seconds is 13.33 per second,
     * and times 3.6 that gives 48.
     */
    public void show(AnalyticData analyticData, CharSequence detail, Runnable doneAction, Runnable resumeAction) {
        double navigatedDistance = analyticData != null ? analyticData.getNavigatedDistance() : 0.0;
        double navigatedTimeInSeconds = analyticData != null ? analyticData.getNavigatedTimeInSeconds() : 0.0;
        LocaleUtils localeUtils = new LocaleUtils();
        DistanceFormatter distanceFormatter = new DistanceFormatter(getContext(), localeUtils.inferDeviceLanguage(getContext()), localeUtils.getUnitTypeForDeviceLocale(getContext()), 50);
        ((TextView) findViewById(R.id.tripEndedDetail)).setText(getContext().getString(R.string.trip_ended_detail, detail));
        ((TextView) findViewById(R.id.tripEndedTime)).setText(TimeFormatter.formatTimeRemaining(getContext(), navigatedTimeInSeconds));
        ((TextView) findViewById(R.id.tripEndedDistance)).setText(distanceFormatter.formatDistance(navigatedDistance));
        // Average speed: distance per second scaled by 3.6 (m/s to km/h)
        int averageSpeed = navigatedTimeInSeconds > 0.0 ? (int) Math.round(navigatedDistance / navigatedTimeInSeconds * 3.6) : 0;
        ((TextView) findViewById(R.id.tripEndedAverage)).setText(getContext().getString(R.string.trip_ended_average_value, Integer.valueOf(averageSpeed)));
        findViewById(R.id.tripEndedDone).setOnClickListener(new DoneClickListener(doneAction));
        // Unlike the Done listener, the Resume listener also receives this card.
        findViewById(R.id.tripEndedResume).setOnClickListener(new ResumeClickListener(this, resumeAction));
        setVisibility(View.VISIBLE);
    }
}
