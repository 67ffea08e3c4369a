/*
 * Builds three lists of CategoryItem values once, in the static initializer, and exposes them as
 * public static fields for other code to read. Each CategoryItem is made from a numeric id, a
 * string resource and a drawable resource, in that order. The flat categories list and the home
 * list both end in a "see more" entry with id -1. categoryGroups pairs a parent CategoryItem with
 * a list of child items. Nothing in this class changes the lists after class initialization.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and given no instance members, so it only holds the static lists; the
 * initializer runs the first time one of them is read.
 */
public abstract class PlaceCategories {
    /**
     * Raw List of CategoryItem with nine entries: eight categories followed by the id -1 "see
     * more" item. Every id except -1 matches a parent id in categoryGroups, e.g. 309 for shopping;
     * the 216 entry matches five groups, as noted at categoryGroups.
     */
    public static final List categories;
    /**
     * Raw List of CategoryItem with five entries plus the trailing -1 item. Its ids are child ids,
     * not parent ids: restaurants use 0 and hospitals 34, from the food (10) and health (40)
     * groups, and fuel uses 28 from the transport group.
     */
    public static final List homeCategories;
    /**
     * Raw List of CategoryGroup, twelve in all, each made from a parent item and a list of one to
     * six children; readers get Object elements and must cast them.
     */
    public static final List categoryGroups;

    static {
        // The four icon ids are held in locals because each is used in more than one list, so the
        // same category shows the same drawable wherever it appears.
        int restaurantIcon = R.drawable.ic_restaurant_black_24dp;
        int hospitalIcon = R.drawable.ic_local_hospital_black_24dp;
        int shoppingIcon = R.drawable.ic_local_mall_black_24dp;
        int leisureIcon = R.drawable.ic_local_play_black_24dp;
        // Id -1 is the parent of no group, so the trailing "see more" entry cannot match any real
        // category by id.
        categories = CollectionsKt.listOf(
                new CategoryItem(10, R.string.category_food_type, restaurantIcon),
                new CategoryItem(40, R.string.category_health_type, hospitalIcon),
                new CategoryItem(309, R.string.category_shopping_type, shoppingIcon),
                new CategoryItem(183, R.string.category_leisure_type, leisureIcon),
                new CategoryItem(32, R.string.category_cash_type, R.drawable.ic_local_atm_black_24dp),
                new CategoryItem(216, R.string.category_public_type, R.drawable.ic_account_balance_black_24dp),
                new CategoryItem(71, R.string.category_airport_type, R.drawable.ic_airplanemode_active_black_24dp),
                new CategoryItem(1003, R.string.category_sleeping_type, R.drawable.ic_hotel_black_24dp),
                new CategoryItem(-1, R.string.see_more_label, R.drawable.ic_more_horiz_black_24dp));
        // Restaurants, fuel, hospitals, hotels and cafes, then the same -1 "see more" item as in
        // categories; 1003 serves as both the hotels id here and the sleeping parent id.
        homeCategories = CollectionsKt.listOf(
                new CategoryItem(0, R.string.home_category_restaurants, restaurantIcon),
                new CategoryItem(28, R.string.home_category_fuel, R.drawable.ic_local_gas_station_black_24dp),
                new CategoryItem(34, R.string.home_category_hospitals, hospitalIcon),
                new CategoryItem(1003, R.string.home_category_hotels, R.drawable.ic_hotel_black_24dp),
                new CategoryItem(7, R.string.home_category_cafes, R.drawable.ic_local_cafe_black_24dp),
                new CategoryItem(-1, R.string.see_more_label, R.drawable.ic_more_horiz_black_24dp));
        // Ids are not unique across or within groups: the public, education, religious, transport
        // and tourism groups all use 216 as parent id. Airport uses 71 for both its parent and its
        // Aerodrome child, sleeping uses 1003 for both, and College and University share 1001.
        // Code that finds a group or child by id alone cannot tell these entries apart; only the
        // string resource or the list position tells them apart.
        categoryGroups = CollectionsKt.listOf(
                new CategoryGroup(
                        new CategoryItem(10, R.string.category_food_type, restaurantIcon),
                        CollectionsKt.listOf(new CategoryItem(0, R.string.subcategory_Resturant, restaurantIcon),
                                new CategoryItem(7, R.string.subcategory_Cafe, R.drawable.ic_local_cafe_black_24dp),
                                new CategoryItem(2, R.string.subcategory_FastFood, R.drawable.ic_local_dining_black_24dp))),
                new CategoryGroup(
                        new CategoryItem(40, R.string.category_health_type, hospitalIcon),
                        CollectionsKt.listOf(new CategoryItem(34, R.string.subcategory_Hospital, hospitalIcon),
                                new CategoryItem(33, R.string.subcategory_Pharmacy, R.drawable.ic_local_pharmacy_black_24dp))),
                new CategoryGroup(
                        new CategoryItem(309, R.string.category_shopping_type, shoppingIcon),
                        CollectionsKt.listOf(new CategoryItem(301, R.string.subcategory_Supermarket, R.drawable.ic_shopping_cart_black_24dp),
                                new CategoryItem(252, R.string.subcategory_Store, R.drawable.ic_store_black_24dp),
                                new CategoryItem(267, R.string.subcategory_General, R.drawable.ic_turned_in_black_24dp),
                                new CategoryItem(240, R.string.subcategory_Carrepair, R.drawable.ic_car_repair),
                                new CategoryItem(239, R.string.subcategory_Cars, R.drawable.ic_directions_car_black_24dp),
                                new CategoryItem(282, R.string.subcategory_Mall, R.drawable.ic_business_black_24dp))),
                new CategoryGroup(
                        new CategoryItem(183, R.string.category_leisure_type, leisureIcon),
                        CollectionsKt.listOf(new CategoryItem(174, R.string.subcategory_Park, R.drawable.ic_park),
                                new CategoryItem(179, R.string.subcategory_Stadium, R.drawable.ic_stadium),
                                new CategoryItem(171, R.string.subcategory_Marina, R.drawable.ic_marina_bay_sands),
                                new CategoryItem(178, R.string.subcategory_Sportscenter, R.drawable.ic_sport_centre),
                                new CategoryItem(169, R.string.subcategory_Golfcourse, R.drawable.ic_golf_course_black_24dp),
                                new CategoryItem(175, R.string.subcategory_Pitch, R.drawable.ic_soccer_field))),
                new CategoryGroup(
                        new CategoryItem(32, R.string.category_cash_type, R.drawable.ic_local_atm_black_24dp),
                        CollectionsKt.listOf(new CategoryItem(29, R.string.subcategory_ATM, R.drawable.ic_local_atm_black_24dp),
                                new CategoryItem(30, R.string.subcategory_Bank, R.drawable.ic_account_balance_black_24dp))),
                new CategoryGroup(
                        new CategoryItem(71, R.string.category_airport_type, R.drawable.ic_airplanemode_active_black_24dp),
                        CollectionsKt.listOf(new CategoryItem(75, R.string.subcategory_Terminal, R.drawable.ic_airplanemode_active_black_24dp),
                                new CategoryItem(71, R.string.subcategory_Aerodrome, R.drawable.ic_flight_takeoff_black_24dp))),
                new CategoryGroup(
                        new CategoryItem(1003, R.string.category_sleeping_type, R.drawable.ic_hotel_black_24dp),
                        CollectionsKt.listOf(new CategoryItem(1003, R.string.subcategory_Hotel, R.drawable.ic_hotel_black_24dp))),
                new CategoryGroup(
                        new CategoryItem(216, R.string.category_public_type, R.drawable.ic_account_balance_black_24dp),
                        CollectionsKt.listOf(new CategoryItem(214, R.string.subcategory_Government, R.drawable.ic_government_buildings),
                                new CategoryItem(53, R.string.subcategory_Embassy, R.drawable.ic_embassy),
                                new CategoryItem(54, R.string.subcategory_Firestation, R.drawable.ic_architecture_and_city),
                                new CategoryItem(67, R.string.subcategory_Toilets, com.belrarix.auto.common.R.drawable.ic_toilet_black_24dp))),
                new CategoryGroup(
                        new CategoryItem(216, R.string.category_education_type, R.drawable.ic_school_black_24dp),
                        CollectionsKt.listOf(new CategoryItem(12, R.string.subcategory_School, R.drawable.ic_education),
                                new CategoryItem(1001, R.string.subcategory_College, R.drawable.ic_student),
                                new CategoryItem(1001, R.string.subcategory_University, R.drawable.ic_school_black_24dp),
                                new CategoryItem(14, R.string.subcategory_Library, R.drawable.ic_local_library_black_24dp))),
                new CategoryGroup(
                        new CategoryItem(216, R.string.category_religious, R.drawable.ic_religious),
                        CollectionsKt.listOf(new CategoryItem(58, R.string.subcategory_place_of_worship, R.drawable.ic_religious))),
                new CategoryGroup(
                        new CategoryItem(216, R.string.category_transport, R.drawable.ic_bus_stop),
                        CollectionsKt.listOf(new CategoryItem(142, R.string.subcategory_busstop, R.drawable.ic_bus_stop),
                                new CategoryItem(28, R.string.subcategory_fuelstation, R.drawable.ic_local_gas_station_black_24dp),
                                new CategoryItem(27, R.string.subcategory_chargestation, R.drawable.ic_charging),
                                new CategoryItem(241, R.string.subcategory_carparking, R.drawable.ic_car_parking))),
                new CategoryGroup(
                        new CategoryItem(216, R.string.category_tourism, R.drawable.ic_attraction),
                        CollectionsKt.listOf(new CategoryItem(369, R.string.subcategory_Attractions, R.drawable.ic_attraction),
                                new CategoryItem(380, R.string.subcategory_Museums, R.drawable.ic_museums),
                                new CategoryItem(378, R.string.subcategory_Information, R.drawable.ic_information),
                                new CategoryItem(376, R.string.subcategory_Hostels, R.drawable.ic_hotel_black_24dp))));
    }
}
