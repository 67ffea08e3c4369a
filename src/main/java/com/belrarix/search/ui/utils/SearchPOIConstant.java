/*
 * Integer ids for point-of-interest categories, plus a lookup that maps category names, including
 * plural forms and some upper-case constant spellings, to those ids. Text that matches no case
 * yields NONE. All ids are distinct, so each id maps back to exactly one constant.
 */
package com.belrarix.search.ui.utils;

/**
 * Holds only static members, so no instance is needed.
 */
public class SearchPOIConstant {
    /**
     * NONE is -1, below every other id here, so it can mark "no category"; it is what getPOITypeID
     * returns for unmatched text.
     */
    public static final int NONE                        = -1;
    /**
     * The values are not consecutive and the declaration order is not numeric order, so they must
     * not be used as array indices or ranges.
     */
    public static final int RESTAURANTS                 = 0;
    public static final int FAST_FOOD                   = 2;
    public static final int CAFE                        = 7;
    public static final int FOOD                        = 10;
    public static final int SCHOOL_GROUNDS              = 12;
    public static final int PUBLIC_LIBRARY              = 14;
    public static final int CHARGING_STATION            = 27;
    public static final int FUEL                        = 28;
    public static final int ATM                         = 29;
    public static final int BANKS                       = 30;
    public static final int PHARMACIES                  = 33;
    /**
     * CASH (32) is declared after PHARMACIES (33) and is distinct from ATM (29) and BANKS (30).
     */
    public static final int CASH                        = 32;
    public static final int HOSPITAL                    = 34;
    public static final int HEALTH                      = 40;
    public static final int AIRPORT                     = 71;
    public static final int TERMINALS                   = 75;
    public static final int TOILET                      = 67;
    public static final int CHURCHES_MOSQUES_TEMPLES    = 58;
    public static final int EMBASSIES                   = 53;
    public static final int FIRE_STATIONS               = 54;
    public static final int SHOPPING                    = 309;
    public static final int MALLS                       = 282;
    public static final int TRANSPORT                   = 150;
    public static final int BUS_STOPS                   = 142;
    public static final int DEPARTMENT_STORES           = 252;
    public static final int SUPERMARKET                 = 301;
    /**
     * COLLEGES, UNIVERSITY and SLEEPING use 1001 to 1003, apart from every other id, all of which
     * are below 400.
     */
    public static final int COLLEGES                    = 1001;
    public static final int UNIVERSITY                  = 1002;
    public static final int SLEEPING                    = 1003;
    public static final int HOSTELS                     = 376;
    public static final int ATTRACTIONS                 = 369;
    public static final int MUSEUMS                     = 380;
    public static final int MARINAS                     = 171;
    public static final int GOLF_COURSES                = 169;
    public static final int SPORTS_CENTRE               = 178;
    public static final int GOVERNMENT                  = 214;
    public static final int PUBLIC                      = 216;
    public static final int STADIUMS                    = 179;
    public static final int PITCHES                     = 175;
    public static final int CARS                        = 239;
    public static final int CAR_REPAIRS                 = 240;
    public static final int GENERAL                     = 267;
    public static final int LEISURE                     = 183;
    public static final int PARKS                       = 174;
    public static final int INFORMATION                 = 378;
    public static final int TOURISM                     = 385;


    /**
     * Matching is exact and case-sensitive: "Cafe" gives 7, but "cafe" or " Cafe" gives -1. A null
     * argument throws NullPointerException, as any Java switch on a null String does.
     */
    public static int getPOITypeID(String place) {
        return switch (place) {
            // Only "Food" matches here; "FOOD" is not listed and returns -1, while "FAST_FOOD" is
            // listed and returns 2.
            case "Food" -> SearchPOIConstant.FOOD;
            // Singular and plural spellings map to the same id.
            case "Restaurants", "Restaurant" -> SearchPOIConstant.RESTAURANTS;
            case "Fast food", "FAST_FOOD" -> SearchPOIConstant.FAST_FOOD;
            case "Cafe", "Cafes" -> SearchPOIConstant.CAFE;
            // Five spellings, including the constant name, all resolve to 12.
            case "School", "School grounds", "SCHOOL_GROUNDS", "Schools", "School ground" -> SearchPOIConstant.SCHOOL_GROUNDS;
            case "Public library", "Library", "Libraries", "PUBLIC_LIBRARY" -> SearchPOIConstant.PUBLIC_LIBRARY;
            case "Fuel" -> SearchPOIConstant.FUEL;
            case "Charging station", "Charging stations", "CHARGING_STATION" -> SearchPOIConstant.CHARGING_STATION;
            case "Atm", "Atms" -> SearchPOIConstant.ATM;
            case "Bank", "Banks" -> SearchPOIConstant.BANKS;
            // "Cash" and "Money" give 32, separate from the ATM and bank ids.
            case "Cash", "Money" -> SearchPOIConstant.CASH;
            case "Pharmacies", "Medicine", "Pharmacy" -> SearchPOIConstant.PHARMACIES;
            // Clinics are grouped with hospitals under 34, apart from HEALTH at 40.
            case "Clinic", "Hospital", "Clinics", "Hospitals" -> SearchPOIConstant.HOSPITAL;
            case "Health" -> SearchPOIConstant.HEALTH;
            case "Airport", "Aerodrome" -> SearchPOIConstant.AIRPORT;
            case "Terminal", "Terminals", "TERMINALS" -> SearchPOIConstant.TERMINALS;
            case "Toilet" -> SearchPOIConstant.TOILET;
            // Seven spellings, matched exactly as written, all resolve to the single id 58.
            case "Place of worship", "Churche", "Temple", "Mosque", "Churches",
                 "Temples", "Mosques" -> SearchPOIConstant.CHURCHES_MOSQUES_TEMPLES;
            case "Embassies", "Embassy", "EMBASSIES" -> SearchPOIConstant.EMBASSIES;
            // "Fire Station" needs a capital S; "Fire station" returns -1.
            case "Fire", "Fire Station", "Fire Stations" -> SearchPOIConstant.FIRE_STATIONS;
            case "Shopping" -> SearchPOIConstant.SHOPPING;
            case "Mall", "Malls" -> SearchPOIConstant.MALLS;
            case "Transport" -> SearchPOIConstant.TRANSPORT;
            case "Bus stops", "Bus stop" -> SearchPOIConstant.BUS_STOPS;
            // "Groceries" maps to DEPARTMENT_STORES (252), not SUPERMARKET (301).
            case "Department Stores", "Stores", "Department Store", "Groceries" -> SearchPOIConstant.DEPARTMENT_STORES;
            case "Supermarkets", "Supermarket" -> SearchPOIConstant.SUPERMARKET;
            case "University", "Universities", "UNIVERSITY" -> SearchPOIConstant.UNIVERSITY;
            case "College", "Colleges", "COLLEGES" -> SearchPOIConstant.COLLEGES;
            // "Resorts" and "Hotels" map to SLEEPING (1003), while the hostel spellings go to the
            // separate HOSTELS (376).
            case "Resorts", "Hotels", "Sleeping" -> SearchPOIConstant.SLEEPING;
            case "Hostels" ,"Hostel","HOSTELS"-> SearchPOIConstant.HOSTELS;
            case "Attraction", "Attractions", "ATTRACTIONS" -> SearchPOIConstant.ATTRACTIONS;
            case "Museum", "Museums", "MUSEUMS" -> SearchPOIConstant.MUSEUMS;
            case "Marina", "Marinas", "MARINAS" -> SearchPOIConstant.MARINAS;
            case "Golf course", "Golf courses", "GOLF_COURSES" -> SearchPOIConstant.GOLF_COURSES;
            case "Sports centre", "Sports centres","SPORTS_CENTRES" -> SearchPOIConstant.SPORTS_CENTRE;
            case "Government", "GOVERNMENT" -> SearchPOIConstant.GOVERNMENT;
            case "Public" -> SearchPOIConstant.PUBLIC;
            case "Stadium", "STADIUMS", "Stadiums" -> SearchPOIConstant.STADIUMS;
            case "Pitche", "PITCHES", "Pitches" -> SearchPOIConstant.PITCHES;
            case "Car", "CARS", "Cars" -> SearchPOIConstant.CARS;
            // "Repairs" on its own also maps to CAR_REPAIRS (240).
            case "Car Repair", "Repairs", "Car Repairs" -> SearchPOIConstant.CAR_REPAIRS;
            case "General" -> SearchPOIConstant.GENERAL;
            case "Leisure" -> SearchPOIConstant.LEISURE;
            case "Park", "Parks" -> SearchPOIConstant.PARKS;
            case "Information", "INFORMATION", "Informations" -> SearchPOIConstant.INFORMATION;
            case "Tourism", "TOURISM" -> SearchPOIConstant.TOURISM;
            // Any string not listed above returns -1, so callers must check for NONE before using
            // the result as a category id.
            default -> SearchPOIConstant.NONE;
        };
    }
}
