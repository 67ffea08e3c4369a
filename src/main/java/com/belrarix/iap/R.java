package com.belrarix.iap;

public final class R {

    public static final class string {
        public static int day;
        public static int days;
        public static int month;
        public static int months;
        public static int week;
        public static int weeks;
        public static int year;
        public static int years;

        static {
            day = 2131952190;
            days = 2131952191;
            month = 2131952638;
            months = 2131952639;
            week = 2131954330;
            weeks = 2131954331;
            year = 2131954337;
            years = 2131954338;
        }
    }
}
