/*
 * Gives named int drawable ids for the home sheet. The shortcuts come first, then the icons for
 * place kinds and travel modes. Every field is public static final and the constructor is private,
 * so the class serves only as a table of constants.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

/**
 * Written from its callers (the first commit lacks it; HomeScreenKt reads it): the drawables of the
 * map's home sheet, its shortcuts (home, work, saved, recent, add a place) and the icons of the place
 * kinds that its category matching gives. The app's icons are the omn_ic set.
 */
public final class HomeIcons {
    /**
     * Shortcut icons. Each name maps to one drawable, and no two shortcuts share one.
     */
    public static final int HOME = R.drawable.omn_ic_home;
    public static final int WORK = R.drawable.omn_ic_work;
    public static final int SAVED = R.drawable.omn_ic_bookmark;
    public static final int RECENT = R.drawable.omn_ic_history;
    public static final int ADD_PLACE = R.drawable.omn_ic_add_location_alt;
    public static final int DEFAULT_PLACE = R.drawable.omn_ic_location_on;
    /**
     * Place-kind icons. Each kind has its own drawable.
     */
    public static final int RESTAURANT = R.drawable.omn_ic_restaurant;
    public static final int CAFE = R.drawable.omn_ic_local_cafe;
    public static final int SHOP = R.drawable.omn_ic_shopping_bag;
    public static final int ELECTRONICS = R.drawable.omn_ic_devices;
    public static final int HOTEL = R.drawable.omn_ic_hotel;
    public static final int HOSPITAL = R.drawable.omn_ic_local_hospital;
    public static final int PHARMACY = R.drawable.omn_ic_local_pharmacy;
    /**
     * BANK uses the ATM drawable.
     */
    public static final int BANK = R.drawable.omn_ic_local_atm;
    public static final int GOVERNMENT = R.drawable.omn_ic_account_balance;
    public static final int POST_OFFICE = R.drawable.omn_ic_local_post_office;
    public static final int GAS_STATION = R.drawable.omn_ic_local_gas_station;
    public static final int EV_STATION = R.drawable.omn_ic_ev_station;
    public static final int PARKING = R.drawable.omn_ic_local_parking;
    public static final int CAR_REPAIR = R.drawable.omn_ic_car_repair;
    public static final int CAR = R.drawable.omn_ic_directions_car;
    /**
     * WALK is the only field here whose drawable lies outside the omn_ic names.
     */
    public static final int WALK = R.drawable.ic_menu_walkmode;
    public static final int MOTORCYCLE = R.drawable.omn_ic_two_wheeler;
    public static final int BIKE = R.drawable.omn_ic_pedal_bike;
    public static final int AIRPORT = R.drawable.omn_ic_local_airport;
    public static final int FERRY = R.drawable.omn_ic_directions_boat;
    public static final int ATTRACTION = R.drawable.omn_ic_attractions;
    public static final int VIEWPOINT = R.drawable.omn_ic_landscape;
    public static final int PARK = R.drawable.omn_ic_park;
    public static final int BEACH = R.drawable.omn_ic_beach_access;
    public static final int MOSQUE = R.drawable.omn_ic_mosque;
    public static final int WAREHOUSE = R.drawable.omn_ic_warehouse;

    /**
     * Private, so HomeIcons is never instantiated and its fields are read statically.
     */
    private HomeIcons() {
    }
}
