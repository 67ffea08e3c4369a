/*
 * Turns free-text category labels into integer POI type codes, and those codes into lists of
 * lowercase category keywords for an online POI search. getPOITypeID matches the label exactly and
 * returns NONE when nothing matches. getOnlinePOIFilter takes one of the same constants and hands
 * it to a private builder for that category. Single-keyword builders call AnchorTypes.listOf,
 * while grouped categories build a fresh ArrayList that joins several keywords. The class keeps no
 * state, so the two lookups can be called from anywhere in any order.
 */
package com.lanvenor.nenativemap.search;

import app.remoteconfig.AnchorTypes;

import java.util.ArrayList;
import java.util.List;

public class SearchPOIConstant {

    /**
     * Returned by getPOITypeID for any label it does not know. getOnlinePOIFilter has no case for
     * -1, so passing it through gives a null filter.
     */
    public static final int NONE = -1;

    /**
     * The values are not contiguous and are not declared in numeric order; for example, TOILET
     * (67) sits between CASH (32) and PHARMACIES (33). Each value must stay distinct, because
     * getOnlinePOIFilter uses them as switch case labels, and a duplicate label would stop the
     * class from compiling.
     */
    public static final int RESTAURANTS = 0;
    public static final int FAST_FOOD = 2;
    public static final int CAFE = 7;
    public static final int FOOD = 10;
    public static final int SCHOOL_GROUNDS = 12;
    public static final int PUBLIC_LIBRARY = 14;

    public static final int CHARGING_STATION = 27;
    public static final int FUEL = 28;
    public static final int ATM = 29;
    public static final int BANKS = 30;
    public static final int CASH = 32;

    public static final int TOILET = 67;

    public static final int PHARMACIES = 33;
    public static final int HOSPITAL = 34;

    public static final int TRANSPORT = 150;

    public static final int GENERAL = 267;
    public static final int SUPERMARKET = 301;
    public static final int DEPARTMENT_STORES = 252;
    public static final int MALLS = 282;
    public static final int SHOPPING = 309;

    public static final int FIRE_STATIONS = 54;
    public static final int EMBASSIES = 53;
    public static final int CHURCHES_MOSQUES_TEMPLES = 58;
    public static final int BUS_STOPS = 142;
    public static final int TERMINALS = 75;
    public static final int AIRPORT = 71;
    public static final int CARS = 239;
    public static final int CAR_REPAIRS = 240;
    public static final int CAR_PARKING = 241;

    public static final int LEISURE = 183;
    public static final int PARKS = 174;
    public static final int SPORTS_CENTRE = 178;
    public static final int STADIUMS = 179;
    public static final int GOLF_COURSES = 169;
    public static final int MARINAS = 171;
    public static final int PITCHES = 175;

    public static final int PUBLIC = 216;
    public static final int GOVERNMENT = 214;

    public static final int HEALTH = 40;

    public static final int COLLEGES = 1001;
    public static final int UNIVERSITY = 1002;

    public static final int SLEEPING = 1003;

    public static final int ATTRACTIONS = 369;

    public static final int TOURISM = 385;
    public static final int HOSTELS = 376;
    public static final int INFORMATION = 378;
    public static final int MUSEUMS = 380;

    /**
     * Several spellings can map to one code: singular, plural, and for some groups the upper-case
     * constant name. A label with no case falls out of the switch to NONE.
     */
    public static int getPOITypeID(String searchPOI) {
        // A Java string switch compares with equals, so matching is exact and case-sensitive:
        // "restaurants" in lower case gives NONE. A null label throws NullPointerException here
        // instead of returning NONE.
        switch (searchPOI) {
            case "Restaurants":
            case "Restaurant":
                return RESTAURANTS;

            // Some groups also accept the constant's own upper-case name, such as "FAST_FOOD" or
            // "EMBASSIES". Others do not: "RESTAURANTS" and "FUEL" both return NONE.
            case "FAST_FOOD":
            case "Fast food":
                return FAST_FOOD;

            case "Cafe":
            case "Cafes":
                return CAFE;

            case "Food":
                return FOOD;

            case "School":
            case "School grounds":
            case "SCHOOL_GROUNDS":
            case "School ground":
            case "Schools":
                return SCHOOL_GROUNDS;

            case "Libraries":
            case "Library":
            case "Public library":
            case "PUBLIC_LIBRARY":
                return PUBLIC_LIBRARY;

            case "Charging station":
            case "Charging stations":
            case "CHARGING_STATION":
                return CHARGING_STATION;

            case "Fuel":
                return FUEL;

            case "Atm":
            case "Atms":
                return ATM;

            case "Bank":
            case "Banks":
                return BANKS;

            case "Cash":
            case "Money":
                return CASH;

            case "Toilet":
                return TOILET;

            // "Stores" and "Groceries" resolve to DEPARTMENT_STORES, not SUPERMARKET, so they get
            // the "department store" keyword only.
            case "Stores":
            case "Department Store":
            case "Department Stores":
            case "Groceries":
                return DEPARTMENT_STORES;

            case "Supermarket":
            case "Supermarkets":
                return SUPERMARKET;

            case "General":
                return GENERAL;

            case "Shopping":
                return SHOPPING;

            case "Mall":
            case "Malls":
                return MALLS;

            case "Hospital":
            case "Hospitals":
                return HOSPITAL;

            case "Fire Stations":
            case "Fire Station":
            case "Fire":
                return FIRE_STATIONS;

            case "Embassy":
            case "Embassies":
            case "EMBASSIES":
                return EMBASSIES;

            // Each worship label, including the forms "Churche" and "Place of worship", collapses
            // to one code, whose filter is the single keyword "place of worship".
            case "Mosque":
            case "Mosques":
            case "Churche":
            case "Churches":
            case "Temple":
            case "Temples":
            case "Place of worship":
                return CHURCHES_MOSQUES_TEMPLES;

            // "Transport" and the bus stop labels below produce different codes.
            // getOnlinePOIFilter still sends both codes to the same "bus station" filter.
            case "Transport":
                return TRANSPORT;

            case "Bus stop":
            case "Bus stops":
                return BUS_STOPS;

            case "Terminal":
            case "TERMINALS":
            case "Terminals":
                return TERMINALS;

            case "Airport":
            case "Aerodrome":
                return AIRPORT;

            case "Car":
            case "CARS":
            case "Cars":
                return CARS;

            case "Repairs":
            case "Car Repair":
            case "Car Repairs":
                return CAR_REPAIRS;

            case "Car Parking":
                return CAR_PARKING;

            case "Leisure":
                return LEISURE;

            case "Park":
            case "Parks":
                return PARKS;

            case "Sports centre":
            case "Sports centres":
            case "SPORTS_CENTRES":
                return SPORTS_CENTRE;

            case "Stadium":
            case "STADIUMS":
            case "Stadiums":
                return STADIUMS;

            case "Golf course":
            case "Golf courses":
            case "GOLF_COURSES":
                return GOLF_COURSES;

            case "MARINAS":
            case "Marina":
            case "Marinas":
                return MARINAS;

            case "PITCHES":
            case "Pitche":
            case "Pitches":
                return PITCHES;

            case "Public":
                return PUBLIC;

            case "Government":
            case "GOVERNMENT":
                return GOVERNMENT;

            case "Health":
                return HEALTH;

            // Clinic labels have no code of their own. They return HOSPITAL, so a search for
            // "Clinics" uses the "hospital" keyword.
            case "Clinic":
            case "Clinics":
                return HOSPITAL;

            case "Pharmacy":
            case "Pharmacies":
            case "Medicine":
                return PHARMACIES;

            case "College":
            case "COLLEGES":
            case "Colleges":
                return COLLEGES;

            case "UNIVERSITY":
            case "University":
            case "Universities":
                return UNIVERSITY;

            // "Hotels" and "Resorts" both land on SLEEPING, so a search for resorts sends the
            // hotel keywords.
            case "Hotels":
            case "Resorts":
            case "Sleeping":
                return SLEEPING;

            case "Attractions":
            case "ATTRACTIONS":
            case "Attraction":
                return ATTRACTIONS;

            case "TOURISM":
            case "Tourism":
                return TOURISM;

            case "Hostels":
            case "HOSTELS":
            case "Hostel":
                return HOSTELS;

            case "Informations":
            case "INFORMATION":
            case "Information":
                return INFORMATION;

            case "Museums":
            case "MUSEUMS":
            case "Museum":
                return MUSEUMS;
        }
        // Reached only when no case matched, including the empty string.
        return NONE;

    }

    /**
     * Single-keyword filters come from AnchorTypes.listOf. Whether that list can be modified
     * depends on that helper, unlike the ArrayList groups below, which are new on every call.
     */
    private static List<String> getOnlinePOIRestaurantsFilter() {
        return AnchorTypes.listOf("restaurant");
    }

    private static List<String> getOnlinePOIFastFoodFilter() {
        return AnchorTypes.listOf("fast food");
    }

    private static List<String> getOnlinePOICafeFilter() {
        return AnchorTypes.listOf("cafe");
    }

    /**
     * Joins the restaurant, cafe and fast food keywords. A new ArrayList is built on each call, so
     * a caller that appends to it does not change later results.
     */
    private static List<String> getOnlinePOIFoodFilter() {
        List<String> value = new ArrayList<>();
        value.add("restaurant");
        value.add("cafe");
        value.add("fast food");
        return value;
    }

    private static List<String> getOnlinePOISchoolsFilter() {
        return AnchorTypes.listOf("school");
    }

    private static List<String> getOnlinePOIPubliclibraryFilter() {
        return AnchorTypes.listOf("library");
    }

    private static List<String> getOnlinePOIChargingStationFilter() {
        return AnchorTypes.listOf("charge station");
    }

    private static List<String> getOnlinePOIFuelFilter() {
        return AnchorTypes.listOf("fuel");
    }

    private static List<String> getOnlinePOIAtmFilter() {
        return AnchorTypes.listOf("atm");
    }

    private static List<String> getOnlinePOIBanksFilter() {
        return AnchorTypes.listOf("bank");
    }

    /**
     * Joins the ATM and bank keywords: "Money" becomes code 32, which becomes ["atm", "bank"].
     */
    private static List<String> getOnlinePOICashFilter() {
        List<String> value = new ArrayList<>();
        value.add("atm");
        value.add("bank");
        return value;
    }

    /**
     * Both entries are spellings of one category, not separate categories as in the other grouped
     * filters.
     */
    private static List<String> getOnlinePOIToiletsFilter() {
        List<String> value = new ArrayList<>();
        value.add("toilets");
        value.add("toilet");
        return value;
    }

    private static List<String> getOnlinePOIPharmaciesFilter() {
        return AnchorTypes.listOf("pharmacy");
    }

    private static List<String> getOnlinePOIGeneralFilter() {
        return AnchorTypes.listOf("general");
    }

    private static List<String> getOnlinePOISupermarketsFilter() {
        return AnchorTypes.listOf("supermarket");
    }

    private static List<String> getOnlinePOIDepartmentStoresFilter() {
        return AnchorTypes.listOf("department store");
    }

    private static List<String> getOnlinePOIMallsFilter() {
        return AnchorTypes.listOf("mall");
    }

    /**
     * Joins the department store, supermarket, general and mall keywords, in that order.
     */
    private static List<String> getOnlinePOIShoppingFilter() {
        List<String> value = new ArrayList<>();
        value.add("department store");
        value.add("supermarket");
        value.add("general");
        value.add("mall");
        return value;
    }

    private static List<String> getOnlinePOIHospitalFilter() {
        return AnchorTypes.listOf("hospital");
    }

    private static List<String> getOnlinePOIFireStationsFilter() {
        return AnchorTypes.listOf("fire station");
    }

    private static List<String> getOnlinePOIEmbassyFilter() {
        return AnchorTypes.listOf("embassy");
    }

    private static List<String> getOnlinePOIChurchesMosquesTemplesFilter() {
        return AnchorTypes.listOf("place of worship");
    }

    /**
     * Shared by TRANSPORT and BUS_STOPS in getOnlinePOIFilter.
     */
    private static List<String> getOnlinePOITransportFilter() {
        return AnchorTypes.listOf("bus station");
    }

    /**
     * A subset of the airport filter below, which adds "airport" after "aeroway".
     */
    private static List<String> getOnlinePOITerminalsFilter() {
        return AnchorTypes.listOf("aeroway");
    }

    private static List<String> getOnlinePOIAirportFilter() {
        List<String> value = new ArrayList<>();
        value.add("aeroway");
        value.add("airport");
        return value;
    }

    private static List<String> getOnlinePOICarsFilter() {
        return AnchorTypes.listOf("car");
    }

    private static List<String> getOnlinePOICarRepairsFilter() {
        return AnchorTypes.listOf("car repair");
    }

    private static List<String> getOnlinePOICarParkingFilter() {
        return AnchorTypes.listOf("parking");
    }

    /**
     * Joins the six keywords of the single leisure filters that follow: marina, park, stadium,
     * sports centre, pitch and golf.
     */
    private static List<String> getOnlinePOILeisureFilter() {
        List<String> value = new ArrayList<>();
        value.add("marina");
        value.add("park");
        value.add("stadium");
        value.add("sports centre");
        value.add("pitch");
        value.add("golf");
        return value;
    }

    private static List<String> getOnlinePOIParksFilter() {
        return AnchorTypes.listOf("park");
    }

    private static List<String> getOnlinePOISportscenterFilter() {
        return AnchorTypes.listOf("sports centre");
    }

    private static List<String> getOnlinePOIStadiumFilter() {
        return AnchorTypes.listOf("stadium");
    }

    private static List<String> getOnlinePOIGolfcoursesFilter() {
        return AnchorTypes.listOf("golf");
    }

    private static List<String> getOnlinePOIMarinaFilter() {
        return AnchorTypes.listOf("marina");
    }

    private static List<String> getOnlinePOIPitchesFilter() {
        return AnchorTypes.listOf("pitch");
    }

    /**
     * PUBLIC and GOVERNMENT give identical one-keyword lists, so both codes search the same
     * category.
     */
    private static List<String> getOnlinePOIPublicFilter() {
        return AnchorTypes.listOf("government");
    }

    private static List<String> getOnlinePOIGovernmentFilter() {
        return AnchorTypes.listOf("government");
    }

    /**
     * Joins the hospital and pharmacy keywords. Clinic labels, which map to HOSPITAL, are not part
     * of this path.
     */
    private static List<String> getOnlinePOIHealthFilter() {
        List<String> value = new ArrayList<>();
        value.add("hospital");
        value.add("pharmacy");
        return value;
    }

    /**
     * Gives exactly the same two keywords, in the same order, as the university filter below.
     */
    private static List<String> getOnlinePOICollegesFilter() {
        List<String> value = new ArrayList<>();
        value.add("university");
        value.add("college");
        return value;
    }

    private static List<String> getOnlinePOIUniversityFilter() {
        List<String> value = new ArrayList<>();
        value.add("university");
        value.add("college");
        return value;
    }

    /**
     * "mini_hotel" uses an underscore, while most multi-word keywords in this class use a space,
     * so the keywords must be kept exactly as written.
     */
    private static List<String> getOnlinePOISleepFilter() {
        List<String> value = new ArrayList<>();
        value.add("hotel");
        value.add("mini_hotel");
        return value;
    }

    private static List<String> getOnlineAttractionFilter() {

        return AnchorTypes.listOf("attraction");
    }

    /**
     * Joins the attraction, museum, information and hostel keywords, which match the four single
     * filters that follow.
     */
    private static List<String> getOnlineTourismFilter() {

        List<String> value = new ArrayList<>();
        value.add("attraction");
        value.add("museum");
        value.add("information");
        value.add("hostel");
        return value;
    }

    private static List<String> getOnlineHostelFilter() {

        return AnchorTypes.listOf("hostel");
    }

    private static List<String> getOnlineInformationFilter() {

        return AnchorTypes.listOf("information");
    }

    private static List<String> getOnlineMuseumsFilter() {

        return AnchorTypes.listOf("museum");
    }

    /**
     * Each code reaches a private builder, which returns a list for that call. Example:
     * getPOITypeID("Cafes") gives 7, the CAFE case calls the cafe builder, and the result is
     * ["cafe"]. Codes without a case, including NONE, return null, so callers must check before
     * using the list.
     */
    public static List<String> getOnlinePOIFilter(int poiType) {
        List<String> poiFilter = null;
        switch (poiType) {
            case RESTAURANTS:
                poiFilter = getOnlinePOIRestaurantsFilter();
                break;
            case FAST_FOOD:
                poiFilter = getOnlinePOIFastFoodFilter();
                break;
            case CAFE:
                poiFilter = getOnlinePOICafeFilter();
                break;
            case FOOD:
                poiFilter = getOnlinePOIFoodFilter();
                break;
            case SCHOOL_GROUNDS:
                poiFilter = getOnlinePOISchoolsFilter();
                break;
            case PUBLIC_LIBRARY:
                poiFilter = getOnlinePOIPubliclibraryFilter();
                break;
            case CHARGING_STATION:
                poiFilter = getOnlinePOIChargingStationFilter();
                break;
            case FUEL:
                poiFilter = getOnlinePOIFuelFilter();
                break;
            case ATM:
                poiFilter = getOnlinePOIAtmFilter();
                break;
            case BANKS:
                poiFilter = getOnlinePOIBanksFilter();
                break;
            case CASH:
                poiFilter = getOnlinePOICashFilter();
                break;
            case TOILET:
                poiFilter = getOnlinePOIToiletsFilter();
                break;
            case PHARMACIES:
                poiFilter = getOnlinePOIPharmaciesFilter();
                break;
            case GENERAL:
                poiFilter = getOnlinePOIGeneralFilter();
                break;
            case SUPERMARKET:
                poiFilter = getOnlinePOISupermarketsFilter();
                break;
            case DEPARTMENT_STORES:
                poiFilter = getOnlinePOIDepartmentStoresFilter();
                break;
            case SHOPPING:
                poiFilter = getOnlinePOIShoppingFilter();
                break;
            case MALLS:
                poiFilter = getOnlinePOIMallsFilter();
                break;
            case HOSPITAL:
                poiFilter = getOnlinePOIHospitalFilter();
                break;
            case FIRE_STATIONS:
                poiFilter = getOnlinePOIFireStationsFilter();
                break;
            case EMBASSIES:
                poiFilter = getOnlinePOIEmbassyFilter();
                break;
            case CHURCHES_MOSQUES_TEMPLES:
                poiFilter = getOnlinePOIChurchesMosquesTemplesFilter();
                break;
            case TRANSPORT:
                poiFilter = getOnlinePOITransportFilter();
                break;
            // Reuses the transport builder, so BUS_STOPS and TRANSPORT produce the same ["bus
            // station"] list.
            case BUS_STOPS:
                poiFilter = getOnlinePOITransportFilter();
                break;
            case TERMINALS:
                poiFilter = getOnlinePOITerminalsFilter();
                break;
            case AIRPORT:
                poiFilter = getOnlinePOIAirportFilter();
                break;
            case CARS:
                poiFilter = getOnlinePOICarsFilter();
                break;
            case CAR_REPAIRS:
                poiFilter = getOnlinePOICarRepairsFilter();
                break;
            case CAR_PARKING:
                poiFilter = getOnlinePOICarParkingFilter();
                break;
            case LEISURE:
                poiFilter = getOnlinePOILeisureFilter();
                break;
            case PARKS:
                poiFilter = getOnlinePOIParksFilter();
                break;
            case SPORTS_CENTRE:
                poiFilter = getOnlinePOISportscenterFilter();
                break;
            case STADIUMS:
                poiFilter = getOnlinePOIStadiumFilter();
                break;
            case GOLF_COURSES:
                poiFilter = getOnlinePOIGolfcoursesFilter();
                break;
            case MARINAS:
                poiFilter = getOnlinePOIMarinaFilter();
                break;
            case PITCHES:
                poiFilter = getOnlinePOIPitchesFilter();
                break;
            case PUBLIC:
                poiFilter = getOnlinePOIPublicFilter();
                break;
            case GOVERNMENT:
                poiFilter = getOnlinePOIGovernmentFilter();
                break;
            case HEALTH:
                poiFilter = getOnlinePOIHealthFilter();
                break;
            case COLLEGES:
                poiFilter = getOnlinePOICollegesFilter();
                break;
            case UNIVERSITY:
                poiFilter = getOnlinePOIUniversityFilter();
                break;
            case SLEEPING:
                poiFilter = getOnlinePOISleepFilter();
                break;
            case ATTRACTIONS:
                poiFilter = getOnlineAttractionFilter();
                break;
            case TOURISM:
                poiFilter = getOnlineTourismFilter();
                break;
            case HOSTELS:
                poiFilter = getOnlineHostelFilter();
                break;
            case INFORMATION:
                poiFilter = getOnlineInformationFilter();
                break;
            case MUSEUMS:
                poiFilter = getOnlineMuseumsFilter();
                break;
        }

        // Still null when poiType matched no case.
        return poiFilter;
    }
}
