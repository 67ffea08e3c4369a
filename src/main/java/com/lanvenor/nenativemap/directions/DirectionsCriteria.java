/*
 * String constants for routing profiles, voice units and distance units. Source-retained
 * @StringDef annotations let lint check that annotated strings take one of the listed values.
 */
package com.lanvenor.nenativemap.directions;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class DirectionsCriteria {

    /**
     * Retained only in source, so the annotation exists for lint checks and is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            PROFILE_CAR,
            PROFILE_BICYCLE,
            PROFILE_PEDESTRIAN,
            PROFILE_MOTOR_SCOOTER,
            PROFILE_MOTORCYCLE,
            PROFILE_TRUCK
    })
    public @interface ProfileCriteria {
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef( {
            METRIC,
            IMPERIAL
    } )
    public @interface VoiceUnitCriteria {
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef( {
            KILOMETERS,
            MILES
    })
    public @interface DistanceUnitCriteria {}

    /**
     * The car profile's value is "auto", not "car".
     */
    public static final String PROFILE_CAR = "auto";

    public static final String PROFILE_BICYCLE = "bicycle";

    public static final String PROFILE_MOTOR_SCOOTER = "motor_scooter";

    public static final String PROFILE_MOTORCYCLE = "motorcycle";

    public static final String PROFILE_PEDESTRIAN = "pedestrian";

    public static final String PROFILE_TRUCK = "truck";

    public static final String METRIC = "metric";

    public static final String IMPERIAL = "imperial";

    public static final String KILOMETERS = "kilometers";

    public static final String MILES = "miles";

    /**
     * Traffic ID for LOS service.
     */
    public static final String TRAFFIC_TYPE_LOS = "los";
}
