/*
 * Holds one shared set of car-app colors, exposed both as constants and through getters on
 * INSTANCE. Many entries alias others. LOCATION_TINT and POI_ICON_COLOR resolve to CarColor.BLUE.
 * START_NAVIGATION, the day navigation background and BUTTON_ACCEPT resolve to CarColor.GREEN. The
 * night background is CarColor.DEFAULT. Private constants are readable only through the getters.
 */
package com.belrarix.auto.common.util;

import androidx.car.app.model.CarColor;

public final class Colors {

    public static final Colors INSTANCE = new Colors();

    private static final CarColor DEFAULT = CarColor.DEFAULT;
    /**
     * createCustom takes the light-mode ARGB color first and the dark-mode color second, so the
     * host picks one by its day or night theme.
     */
    public static final CarColor DISTANCE = CarColor.createCustom(0xFF1A73E8, 0xFF8AB4F8);
    public static final CarColor TRIP_DISTANCE = CarColor.BLUE;
    /**
     * Each alias is declared after the constant it copies, because static fields initialize top to
     * bottom.
     */
    public static final CarColor LOCATION_TINT = TRIP_DISTANCE;
    private static final CarColor OPENING_HOURS_OPEN = CarColor.GREEN;
    private static final CarColor OPENING_HOURS_CLOSES_SOON = CarColor.YELLOW;
    private static final CarColor OPENING_HOURS_CLOSED = CarColor.RED;
    /**
     * Changing OPENING_HOURS_OPEN also changes START_NAVIGATION, both navigation backgrounds that
     * derive from it, and BUTTON_ACCEPT.
     */
    private static final CarColor START_NAVIGATION = OPENING_HOURS_OPEN;
    private static final CarColor NAVIGATION_TEMPLATE_BACKGROUND_DAY = START_NAVIGATION;
    private static final CarColor NAVIGATION_TEMPLATE_BACKGROUND_NIGHT = DEFAULT;
    private static final CarColor BUTTON_ACCEPT = NAVIGATION_TEMPLATE_BACKGROUND_DAY;
    public static final CarColor POI_ICON_COLOR = LOCATION_TINT;

    private Colors() {}

    public final CarColor getDEFAULT() {
        return DEFAULT;
    }

    public final CarColor getDISTANCE() {
        return DISTANCE;
    }

    public final CarColor getTRIP_DISTANCE() {
        return TRIP_DISTANCE;
    }

    public final CarColor getLOCATION_TINT() {
        return LOCATION_TINT;
    }

    public final CarColor getOPENING_HOURS_OPEN() {
        return OPENING_HOURS_OPEN;
    }

    public final CarColor getOPENING_HOURS_CLOSES_SOON() {
        return OPENING_HOURS_CLOSES_SOON;
    }

    public final CarColor getOPENING_HOURS_CLOSED() {
        return OPENING_HOURS_CLOSED;
    }

    public final CarColor getSTART_NAVIGATION() {
        return START_NAVIGATION;
    }

    public final CarColor getNAVIGATION_TEMPLATE_BACKGROUND_DAY() {
        return NAVIGATION_TEMPLATE_BACKGROUND_DAY;
    }

    public final CarColor getNAVIGATION_TEMPLATE_BACKGROUND_NIGHT() {
        return NAVIGATION_TEMPLATE_BACKGROUND_NIGHT;
    }

    public final CarColor getBUTTON_ACCEPT() {
        return BUTTON_ACCEPT;
    }

    public final CarColor getPOI_ICON_COLOR() { return POI_ICON_COLOR; }
}
