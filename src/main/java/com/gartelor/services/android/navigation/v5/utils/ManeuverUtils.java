package com.gartelor.services.android.navigation.v5.utils;

import com.gartelor.services.android.navigation.R;

/**
 * Written from its callers (the instruction lists, the navigation notification, the car app's
 * maneuvers and lanes): the icon of a maneuver, given as the routing engine's numeric turn type
 * (the codes that the car app maps to its maneuver types: 1-3 depart, 4-6 arrive, 7, 8 and 22
 * straight, 9-11 right turns from slight to sharp, 12 and 13 U-turns, 14-16 left turns from sharp
 * to slight, 17-19 on-ramps, 20 and 21 off-ramps, 23 and 24 keep right and left, 25 merge, 26 and
 * 27 roundabouts), and the icon of a lane's direction.
 */
public final class ManeuverUtils {

    private ManeuverUtils() {
    }

    public static int getManeuverResource(String turnType) {
        return getManeuverResource(turnType, null);
    }

    /** Roundabouts take the variant nearest to the exit's angle (degrees turned, 180 straight on) when it is known. */
    public static int getManeuverResource(String turnType, Double degrees) {
        if (turnType == null) return R.drawable.ic_maneuver_turn_0;
        switch (turnType) {
            case "1": return R.drawable.ic_maneuver_depart;
            case "2": return R.drawable.ic_maneuver_depart_left;
            case "3": return R.drawable.ic_maneuver_depart_right;
            case "4": return R.drawable.ic_maneuver_arrive;
            case "5": return R.drawable.ic_maneuver_arrive_left;
            case "6": return R.drawable.ic_maneuver_arrive_right;
            case "9":
            case "17":
            case "18": return R.drawable.ic_maneuver_turn_30;
            case "10": return R.drawable.ic_maneuver_turn_45;
            case "11": return R.drawable.ic_maneuver_turn_75;
            case "12":
            case "13": return R.drawable.ic_maneuver_turn_180;
            case "14": return R.drawable.ic_maneuver_turn_75_left;
            case "15": return R.drawable.ic_maneuver_turn_45_left;
            case "16":
            case "19": return R.drawable.ic_maneuver_turn_30_left;
            case "20": return R.drawable.ic_maneuver_off_ramp_slight_right;
            case "21": return R.drawable.ic_maneuver_off_ramp_slight_left;
            case "23": return R.drawable.ic_maneuver_fork_right;
            case "24": return R.drawable.ic_maneuver_fork_left;
            case "25": return R.drawable.ic_maneuver_merge_right;
            case "26":
            case "27": return roundaboutResource(degrees);
            default: return R.drawable.ic_maneuver_turn_0;
        }
    }

    private static int roundaboutResource(Double degrees) {
        if (degrees == null) return R.drawable.ic_maneuver_roundabout;
        double angle = ((degrees % 360) + 360) % 360;
        int[] icons = {
                R.drawable.ic_maneuver_roundabout_sharp_right, R.drawable.ic_maneuver_roundabout_right,
                R.drawable.ic_maneuver_roundabout_slight_right, R.drawable.ic_maneuver_roundabout_straight,
                R.drawable.ic_maneuver_roundabout_slight_left, R.drawable.ic_maneuver_roundabout_left,
                R.drawable.ic_maneuver_roundabout_sharp_left};
        // The variants stand at 45, 90, ... 315 degrees.
        int index = (int) Math.round(angle / 45.0) - 1;
        return icons[Math.max(0, Math.min(icons.length - 1, index))];
    }

    /** A lane direction as the lane string names it ("left", "slightright", "through", "mergetoleft", ...). */
    public static int getTurnLaneResource(String laneType) {
        if (laneType == null) return R.drawable.ic_lane_straight;
        switch (laneType.trim()) {
            case "left": return R.drawable.ic_lane_left;
            case "right": return R.drawable.ic_lane_right;
            case "sharpleft": return R.drawable.ic_lane_sharp_left;
            case "sharpright": return R.drawable.ic_lane_sharp_right;
            case "slightleft": return R.drawable.ic_lane_slight_left;
            case "slightright": return R.drawable.ic_lane_slight_right;
            case "mergetoleft": return R.drawable.ic_lane_merge_left;
            case "mergetoright": return R.drawable.ic_lane_merge_right;
            default: return R.drawable.ic_lane_straight;
        }
    }
}
