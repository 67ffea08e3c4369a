package com.gartelor.services.android.navigation;

public final class R {
    public static final class drawable {
        public static int ic_circle = 2131231146;
        public static int ic_close = 2131231152;
        public static int ic_lane_left = 2131231238;
        public static int ic_lane_merge_left = 2131231239;
        public static int ic_lane_merge_right = 2131231240;
        public static int ic_lane_right = 2131231241;
        public static int ic_lane_sharp_left = 2131231242;
        public static int ic_lane_sharp_right = 2131231243;
        public static int ic_lane_slight_left = 2131231244;
        public static int ic_lane_slight_right = 2131231245;
        public static int ic_lane_straight = 2131231246;
        public static int ic_live_update_tracker = 2131231248;
        public static int ic_maneuver_arrive = 2131231272;
        public static int ic_maneuver_arrive_left = 2131231273;
        public static int ic_maneuver_arrive_right = 2131231274;
        public static int ic_maneuver_depart = 2131231275;
        public static int ic_maneuver_depart_left = 2131231276;
        public static int ic_maneuver_depart_right = 2131231277;
        public static int ic_maneuver_end_of_road_left = 2131231278;
        public static int ic_maneuver_end_of_road_right = 2131231279;
        public static int ic_maneuver_fork = 2131231280;
        public static int ic_maneuver_fork_left = 2131231281;
        public static int ic_maneuver_fork_right = 2131231282;
        public static int ic_maneuver_fork_slight_left = 2131231283;
        public static int ic_maneuver_fork_slight_right = 2131231284;
        public static int ic_maneuver_fork_straight = 2131231285;
        public static int ic_maneuver_merge_left = 2131231286;
        public static int ic_maneuver_merge_right = 2131231287;
        public static int ic_maneuver_off_ramp_left = 2131231288;
        public static int ic_maneuver_off_ramp_right = 2131231289;
        public static int ic_maneuver_off_ramp_slight_left = 2131231290;
        public static int ic_maneuver_off_ramp_slight_right = 2131231291;
        public static int ic_maneuver_roundabout = 2131231292;
        public static int ic_maneuver_roundabout_left = 2131231293;
        public static int ic_maneuver_roundabout_right = 2131231294;
        public static int ic_maneuver_roundabout_sharp_left = 2131231295;
        public static int ic_maneuver_roundabout_sharp_right = 2131231296;
        public static int ic_maneuver_roundabout_slight_left = 2131231297;
        public static int ic_maneuver_roundabout_slight_right = 2131231298;
        public static int ic_maneuver_roundabout_straight = 2131231299;
        public static int ic_maneuver_turn_0 = 2131231300;
        public static int ic_maneuver_turn_180 = 2131231301;
        public static int ic_maneuver_turn_30 = 2131231302;
        public static int ic_maneuver_turn_30_left = 2131231303;
        public static int ic_maneuver_turn_45 = 2131231304;
        public static int ic_maneuver_turn_45_left = 2131231305;
        public static int ic_maneuver_turn_75 = 2131231306;
        public static int ic_maneuver_turn_75_left = 2131231307;
        public static int ic_navigation = 2131231337;
        public static int ic_no_signal_icon = 2131231344;
        public static int ic_weaksignal_icon = 2131231474;
        public static int ne_no_signal_user_puck_icon = 2131231672;
    }

    public static final class id {
        public static int dot = 2131362219;
        public static int endNavigationBtn = 2131362264;
        public static int maneuverImage = 2131362595;
        public static int notificationArrivalText = 2131362755;
        public static int notificationDistanceText = 2131362756;
        public static int notificationInstructionText = 2131362757;
        public static int relativeLayout = 2131362930;
    }

    public static final class layout {
        public static int collapsed_navigation_notification_layout = 2131558469;
        public static int expanded_navigation_notification_layout = 2131558516;
    }

    public static final class plurals {
        public static int numberOfDays = 2131820549;
    }

    public static final class string {
        public static int arrive_format = 2131951884;
        public static int channel_name = 2131951984;
        public static int end_navigation = 2131952269;
        public static int eta_format = 2131952273;
        public static int feet = 2131952323;
        public static int hr = 2131952389;
        public static int kilometers = 2131952414;
        public static int meters = 2131952606;
        public static int miles = 2131952609;
        public static int min = 2131952610;
        public static int remaining_format = 2131953086;
    }

    public static final class style {
        public static int NotificationText = 2132017544;
        public static int NotificationTime = 2132017545;
        public static int NotificationTitle = 2132017546;
    }


}
