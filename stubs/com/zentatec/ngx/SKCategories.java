package com.zentatec.ngx;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKCategories {
    public enum SKPOIMainCategory {
        SKPOI_MAIN_CATEGORY_FOOD(1), SKPOI_MAIN_CATEGORY_TRANSPORT(2), SKPOI_MAIN_CATEGORY_ACCOMMODATION(3),
        SKPOI_MAIN_CATEGORY_SERVICES(4), SKPOI_MAIN_CATEGORY_HEALTH(5), SKPOI_MAIN_CATEGORY_LEISURE(6);

        private final int value;

        SKPOIMainCategory(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum SKPOICategory {
        SKPOI_CATEGORY_RESTAURANT(101, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_FOOD, "restaurant"),
        SKPOI_CATEGORY_CAFE(102, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_FOOD, "cafe"),
        SKPOI_CATEGORY_FAST_FOOD(103, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_FOOD, "fast_food"),
        SKPOI_CATEGORY_FUEL(201, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_TRANSPORT, "fuel"),
        SKPOI_CATEGORY_PARKING(202, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_TRANSPORT, "parking"),
        SKPOI_CATEGORY_BUS_STATION(203, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_TRANSPORT, "bus_station"),
        SKPOI_CATEGORY_HOTEL(301, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_ACCOMMODATION, "hotel"),
        SKPOI_CATEGORY_CAMPING(302, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_ACCOMMODATION, "camp_site"),
        SKPOI_CATEGORY_BANK(401, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_SERVICES, "bank"),
        SKPOI_CATEGORY_POST_OFFICE(402, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_SERVICES, "post_office"),
        SKPOI_CATEGORY_HOSPITAL(501, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_HEALTH, "hospital"),
        SKPOI_CATEGORY_PHARMACY(502, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_HEALTH, "pharmacy"),
        SKPOI_CATEGORY_PARK(601, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_LEISURE, "park"),
        SKPOI_CATEGORY_MUSEUM(602, SKPOIMainCategory.SKPOI_MAIN_CATEGORY_LEISURE, "museum");

        private final int value;
        private final SKPOIMainCategory mainCategory;
        private final String[] names;

        SKPOICategory(int value, SKPOIMainCategory mainCategory, String... names) {
            this.value = value;
            this.mainCategory = mainCategory;
            this.names = names;
        }

        public int getValue() {
            return value;
        }

        public SKPOIMainCategory getMainCategory() {
            return mainCategory;
        }

        public String[] getNames() {
            return names;
        }

        public static SKPOICategory forInt(int value) {
            for (SKPOICategory category : values()) {
                if (category.value == value) {
                    return category;
                }
            }
            return null;
        }
    }
}
