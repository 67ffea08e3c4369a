/*
 * Translates point-of-interest labels into integer ids, then turns an id into a search filter for
 * one of two back ends. For online lookup the filter is a list of lowercase tag strings. For
 * offline lookup it is a whitelist PoiCategoryFilter of DoubleLinkedPoiCategory objects. A caller
 * usually runs getPOITypeID on a label and passes the result to getOnlinePOIFilter or
 * getOfflinePOIFilter; both dispatchers switch over the same constants and hand each id to one
 * private builder. Composite ids such as FOOD, SHOPPING, LEISURE and TOURISM expand into several
 * leaf categories. No state is kept between calls, because every builder creates a new list or
 * filter each time.
 */
package com.gartelor.geocoding;

import com.gartelor.geocoding.offline_core.poi.DoubleLinkedPoiCategory;
import com.gartelor.geocoding.offline_core.poi.PoiCategoryFilter;
import com.gartelor.geocoding.offline_core.poi.WhitelistPoiCategoryFilter;

import java.util.ArrayList;
import java.util.List;

import vms.remoteconfig.PoiFilterFactory;

/**
 * Has only static members. The integer constants are switch keys for all three public methods, and
 * the offline builders also pass most of them as the third constructor argument of
 * DoubleLinkedPoiCategory. Changing a constant's value therefore changes which id an offline
 * filter whitelists, as well as which label resolves to it.
 */
public class SearchPOIConstant {

    /**
     * Ids are neither contiguous nor ordered (0, 2, 14, 12, ...). Each must stay unique: both
     * dispatchers use them as case labels, and two constants with the same value would give
     * duplicate case labels, which Java rejects at compile time.
     */
    public static final int RESTAURANTS = 0;
    public static final int FAST_FOOD = 2;
    public static final int PUBLIC_LIBRARY = 14;
    public static final int SCHOOL_GROUNDS = 12;
    public static final int FOOD = 10;
    public static final int HEALTH = 40;
    public static final int CHURCHES_MOSQUES_TEMPLES = 58;
    public static final int CASH = 32;
    public static final int MARINAS = 171;
    public static final int HOSPITAL = 34;
    public static final int BANKS = 30;
    public static final int PHARMACIES = 33;
    public static final int ATM = 29;
    public static final int FUEL = 28;
    public static final int CHARGING_STATION = 27;
    public static final int CAFE = 7;
    public static final int CAR_REPAIRS = 240;
    public static final int MALLS = 282;
    public static final int DEPARTMENT_STORES = 252;
    public static final int SUPERMARKET = 301;
    public static final int EMBASSIES = 53;
    public static final int PITCHES = 175;
    public static final int STADIUMS = 179;
    public static final int BUS_STOPS = 142;
    public static final int TRANSPORT = 150;
    public static final int TOILET = 67;
    public static final int MUSEUMS = 380;
    public static final int GOLF_COURSES = 169;
    public static final int PARKS = 174;
    public static final int TOURISM = 385;
    public static final int HOSTELS = 376;
    public static final int AIRPORT = 71;
    public static final int FIRE_STATIONS = 54;
    public static final int SHOPPING = 309;
    public static final int SPORTS_CENTRE = 178;
    public static final int LEISURE = 183;
    public static final int CARS = 239;
    public static final int GOVERNMENT = 214;
    public static final int PUBLIC = 216;
    public static final int ATTRACTIONS = 369;
    public static final int GENERAL = 267;
    public static final int INFORMATION = 378;
    /**
     * SLEEPING, UNIVERSITY and COLLEGES (1003, 1002, 1001) lie above every other id here, the
     * largest of which is 385. None of the three is passed as a category id. SLEEPING builds a
     * category with the literal 377, and UNIVERSITY and COLLEGES both build the SCHOOL_GROUNDS
     * category.
     */
    public static final int SLEEPING = 1003;
    public static final int UNIVERSITY = 1002;
    public static final int COLLEGES = 1001;
    public static final int TERMINALS = 75;
    /**
     * Returned by getPOITypeID for any unmatched label. Neither dispatcher has a case for -1, so
     * passing it on yields null rather than an empty filter.
     */
    public static final int NONE = -1;


    /**
     * Resolves a label by exact, case-sensitive string equality, so "Restaurants" returns 0 but
     * "restaurants" or "Restaurants " returns NONE. Singular, plural and upper-case constant-style
     * spellings share one return through fall-through cases. A null argument throws
     * NullPointerException, because switching on a String dereferences it. FOOD (10) has no label
     * here, so it can only reach the dispatchers as a raw int.
     */
    public static int getPOITypeID(String poiType)
    {
        switch (poiType){
            // Three spellings, including the constant-style "CHARGING_STATION", resolve to 27. The
            // online dispatcher then returns the same two-tag list it gives FUEL, while offline
            // this id gets only the charging category.
            case "Charging stations":
            case "CHARGING_STATION":
            case "Charging station":
                return CHARGING_STATION;

            case "Fuel":
                return FUEL;

            case "Bus stops":
            case "Bus stop":
                return BUS_STOPS;

            case "Airport":
            // "Aerodrome" is an alias of AIRPORT. The online airport builder asks for the
            // "aerodrome" tag alongside "terminal".
            case "Aerodrome":
                return AIRPORT;

            case "Terminals":
            case "Terminal":
            case "TERMINALS":
                return TERMINALS;

            case "Shopping":
                return SHOPPING;

            case "Stadiums":
            case "Stadium":
            case "STADIUMS":
                return STADIUMS;

            // "Cash" and "Money" both pick the composite CASH id. Online it expands to the atm and
            // bank tags; offline it expands to three categories.
            case "Cash":
            case "Money":
                return CASH;

            case "Leisure":
                return LEISURE;

            case "Restaurants":
            case "Restaurant":
                return RESTAURANTS;

            case "Fast food":
            case "FAST_FOOD":
                return FAST_FOOD;

            case "Fire Stations":
            case "Fire":
            case "Fire Station":
                return FIRE_STATIONS;

            case "Cafes":
            case "Cafe":
                return CAFE;

            case "Marinas":
            case "Marina":
            case "MARINAS":
                return MARINAS;

            case "Health":
                return HEALTH;

            case "Sports centres":
            case "Sports centre":
            case "SPORTS_CENTRES":
                return SPORTS_CENTRE;

            case "Schools":
            case "School":
            case "SCHOOL_GROUNDS":
            case "School ground":
            case "School grounds":
                return SCHOOL_GROUNDS;

            case "Hospitals":
            case "Hospital":
            // "Clinic" and "Clinics" resolve to HOSPITAL, which yields only the hospital category.
            // The broader HEALTH set, which adds pharmacies, is reached through the label
            // "Health".
            case "Clinic":
            case "Clinics":
                return HOSPITAL;

            case "Embassies":
            case "Embassy":
            case "EMBASSIES":
                return EMBASSIES;

            case "Library":
            case "Public library":
            case "PUBLIC_LIBRARY":
            case "Libraries":
                return PUBLIC_LIBRARY;

            case "Toilet":
                return TOILET;

            case "TOURISM":
            case "Tourism":
                return TOURISM;

            // "Supermarket(s)" resolves to SUPERMARKET alone. The SHOPPING id, reached through
            // "Shopping", includes supermarkets along with three other categories.
            case "Supermarkets":
            case "Supermarket":
                return SUPERMARKET;

            // "Stores" and "Groceries" resolve to DEPARTMENT_STORES, not SUPERMARKET. A caller
            // passing "Groceries" gets only the department_store tag online and the "Department
            // stores" category offline.
            case "Stores":
            case "Department Stores":
            case "Department Store":
            case "Groceries":
                return DEPARTMENT_STORES;


            case "University":
            case "UNIVERSITY":
            case "Universities":
                return UNIVERSITY;

            case "Bank":
            case "Banks":
                return BANKS;

            case "Atm":
            case "Atms":
                return ATM;

            case "Pharmacy":
            case "Pharmacies":
            case "Medicine":
                return PHARMACIES;

            // The blank line after "Hostel" holds no statement, so this label still falls through
            // to the HOSTELS return below.
            case "Hostel":

            case "Hostels":
            case "HOSTELS":
                return HOSTELS;

            case "Mall":
            case "Malls":
                return MALLS;

            case "Colleges":
            case "COLLEGES":
            case "College":
                return COLLEGES;

            case "Pitches":
            case "Pitche":
            case "PITCHES":
                return PITCHES;

            case "Information":
            case "INFORMATION":
            case "Informations":
                return INFORMATION;

            case "Museums":
            case "MUSEUMS":
            case "Museum":
                return MUSEUMS;

            case "General":
                return GENERAL;

            // PUBLIC gets the government tag online and a GOVERNMENT category offline, so "Public"
            // and "Government" lead to equivalent filters.
            case "Public":
                return PUBLIC;

            case "Churches":
            case "Place of worship":
            case "Temple":
            case "Mosque":
            case "Temples":
            case "Mosques":
            // "Churche" and "Place of worship" are accepted next to the plural forms. All seven
            // labels resolve to 58.
            case "Churche":
                return CHURCHES_MOSQUES_TEMPLES;

            case "Parks":
            case "Park":
                return PARKS;

            case "Attractions":
            case "ATTRACTIONS":
            case "Attraction":
                return ATTRACTIONS;

            case "Golf courses":
            case "GOLF_COURSES":
            case "Golf course":
                return GOLF_COURSES;

            // "Hotels", "Resorts" and "Sleeping" share SLEEPING (1003). That value serves only as
            // a switch key; the filters it selects carry the hotel tag and the literal category id
            // 377.
            case "Hotels":
            case "Resorts":
            case "Sleeping":
                return SLEEPING;

            case "Government":
            case "GOVERNMENT":
                return GOVERNMENT;

            // A bare "Repairs" also resolves to CAR_REPAIRS. The broader CARS id is reached only
            // through "Car", "Cars" or "CARS".
            case "Car Repair":
            case "Car Repairs":
            case "Repairs":
                return CAR_REPAIRS;

            case "Cars":
            case "Car":
            case "CARS":
                return CARS;

            case "Transport":
                return TRANSPORT;

            // Any other label returns NONE instead of throwing. Callers must test for -1 or handle
            // the null that either dispatcher returns for it.
            default:
                return NONE;
        }
    }


    /**
     * Returns the online tag list for an id. Ids with a single tag delegate to a builder that
     * passes one literal to PathJoiner.split, while composite ids build an ArrayList directly.
     * Each call creates a new list. Every constant except NONE has a case, so only NONE or an
     * undeclared int falls through to null.
     */
    public static List<String> getOnlinePOIFilter(int poiType)
    {
        switch (poiType)
        {
            case RESTAURANTS:
                return getOnlinePOIRestaurantsFilter();

            case CAFE:
                return getOnlinePOICafeFilter();

            case FAST_FOOD:
                return getOnlinePOIFastFoodFilter();

            case BANKS:
                return getOnlinePOIBanksFilter();

            case ATM:
                return getOnlinePOIAtmFilter();

            case FUEL:
                return getOnlinePOIFuelFilter();

            // CHARGING_STATION shares the fuel builder, so its online list holds both "fuel" and
            // "charging_station", the same result FUEL gets.
            case CHARGING_STATION:
                return getOnlinePOIFuelFilter();

            case SCHOOL_GROUNDS:
                return getOnlinePOISchoolsFilter();

            case PUBLIC_LIBRARY:
                return getOnlinePOIPubliclibraryFilter();

            case HOSPITAL:
                return getOnlinePOIHospitalFilter();

            case PHARMACIES:
                return getOnlinePOIPharmaciesFilter();

            case GOLF_COURSES:
                return getOnlinePOIGolfcoursesFilter();

            case TERMINALS:
                return getOnlinePOITerminalsFilter();

            case MALLS:
                return getOnlinePOIMallsFilter();

            case SHOPPING:
                return  getOnlinePOIShoppingFilter();

            case SUPERMARKET:
                return  getOnlinePOISupermarketsFilter();

            case DEPARTMENT_STORES:
                return  getOnlinePOIDepartmentStoresFilter();

            case FIRE_STATIONS:
                return  getOnlinePOIFireStationsFilter();

            case EMBASSIES:
                return  getOnlinePOIEmbassyFilter();

            case TOILET:
                 return getOnlinePOIToiletsFilter();

            case PITCHES:
                return getOnlinePOIPitchesFilter();

            case MARINAS:
                return getOnlinePOIMarinaFilter();

            case PARKS:
                return getOnlinePOIParksFilter();

            // BUS_STOPS and TRANSPORT share one builder online and both yield the bus_stop tag.
            // Offline they differ, because TRANSPORT adds a second category.
            case BUS_STOPS:
                return getOnlinePOITransportFilter();

            case TRANSPORT:
                return getOnlinePOITransportFilter();

            case STADIUMS:
                return getOnlinePOIStadiumFilter();

            // FOOD has a case even though getPOITypeID never returns 10. The id only arrives here
            // when a caller passes the constant directly.
            case FOOD:
                return getOnlinePOIFoodFilter();

            case CASH:
                return getOnlinePOICashFilter();

            case HEALTH:
                return getOnlinePOIHealthFilter();

            case LEISURE:
                return getOnlinePOILeisureFilter();

            case SLEEPING:
                return getOnlinePOISleepFilter();

            case SPORTS_CENTRE:
                return getOnlinePOISportscenterFilter();

            case CARS:
                return getOnlinePOICarsFilter();

            case GOVERNMENT:
                return getOnlinePOIGovernmentFilter();

            // PUBLIC and GOVERNMENT both produce the government tag online.
            case PUBLIC:
                return getOnlinePOIPublicFilter();

            case ATTRACTIONS:
                return getOnlineAttractionFilter();

            case GENERAL:
                return getOnlinePOIGeneralFilter();

            case TOURISM:
                return getOnlineTourismFilter();

            case INFORMATION:
                return getOnlineInformationFilter();

            case CAR_REPAIRS:
                return getOnlinePOICarRepairsFilter();

            // UNIVERSITY and COLLEGES go to two builders that pass the identical literal
            // "university;college", so their results are equal.
            case UNIVERSITY:
                return getOnlinePOIUniversityFilter();

            case MUSEUMS:
                return getOnlineMuseumsFilter();

            case HOSTELS:
                return getOnlineHostelFilter();

            case AIRPORT:
                return getOnlinePOIAirportFilter();

            case CHURCHES_MOSQUES_TEMPLES:
                return getOnlinePOIChurchesMosquesTemplesFilter();

            case COLLEGES:
                return getOnlinePOICollegesFilter();

        }
        // Reached when no case matched, for example NONE from an unrecognised label; callers must
        // null-check before using the list.
        return null;
    }

    /**
     * Each single-tag online builder has this shape, differing only in the literal passed to
     * PathJoiner.split. What that call returns for the literal is decided in PathJoiner.
     */
    private static List<String> getOnlineAttractionFilter()
    {
        return vms.remoteconfig.PathJoiner.split("attraction");
    }

    private static List<String> getOnlineInformationFilter()
    {
        return vms.remoteconfig.PathJoiner.split("information");
    }

    private static List<String> getOnlineHostelFilter()
    {
        return vms.remoteconfig.PathJoiner.split("hostel");
    }

    private static List<String> getOnlineMuseumsFilter()
    {
        return vms.remoteconfig.PathJoiner.split("museum");
    }

    /**
     * Lists the four tags of the attraction, museum, information and hostel builders in that
     * order, so TOURISM covers exactly what ATTRACTIONS, MUSEUMS, INFORMATION and HOSTELS cover
     * separately. The offline TOURISM filter whitelists the same four categories.
     */
    private static List<String> getOnlineTourismFilter()
    {
        List<String> categories = new ArrayList<String>();
        categories.add("attraction");
        categories.add("museum");
        categories.add("information");
        categories.add("hostel");

        return categories;
    }

    private static List<String> getOnlinePOIRestaurantsFilter()
    {
        return vms.remoteconfig.PathJoiner.split("restaurant");
    }
    private static List<String> getOnlinePOIFastFoodFilter()
    {
        return vms.remoteconfig.PathJoiner.split("fast_food");
    }
    private static List<String> getOnlinePOICafeFilter()
    {
        return vms.remoteconfig.PathJoiner.split("cafe");
    }
    /**
     * The union of the RESTAURANTS, CAFE and FAST_FOOD tags, built as a new ArrayList on each
     * call.
     */
    private static List<String> getOnlinePOIFoodFilter()
    {
        List<String> categories = new ArrayList<>();
        categories.add("restaurant");
        categories.add("cafe");
        categories.add("fast_food");
        return categories;
    }
    private static List<String> getOnlinePOIPubliclibraryFilter()
    {
        return vms.remoteconfig.PathJoiner.split("library");
    }
    private static List<String> getOnlinePOISchoolsFilter()
    {
        return vms.remoteconfig.PathJoiner.split("school");
    }
    /**
     * Two tags, so HEALTH covers what HOSPITAL and PHARMACIES cover separately. The offline HEALTH
     * filter likewise adds two categories.
     */
    private static List<String> getOnlinePOIHealthFilter()
    {
        List<String> categories = new ArrayList<>();
        categories.add("hospital");
        categories.add("pharmacy");
        return categories;
    }

    private static List<String> getOnlinePOIHospitalFilter()
    {
        return vms.remoteconfig.PathJoiner.split("hospital");
    }

    private static List<String> getOnlinePOIPharmaciesFilter()
    {
        return vms.remoteconfig.PathJoiner.split("pharmacy");
    }

    private static List<String> getOnlinePOIEmbassyFilter()
    {
        return vms.remoteconfig.PathJoiner.split("embassy");
    }

    private static List<String> getOnlinePOIGovernmentFilter()
    {
        return vms.remoteconfig.PathJoiner.split("government");
    }

    private static List<String> getOnlinePOIFireStationsFilter()
    {
        // Tags here use lowercase words joined by underscores, such as fire_station. A tag must be
        // spelled exactly as written to keep the same request.
        return vms.remoteconfig.PathJoiner.split("fire_station");
    }


    private static List<String> getOnlinePOIDepartmentStoresFilter()
    {
        return vms.remoteconfig.PathJoiner.split("department_store");
    }

    private static List<String> getOnlinePOISupermarketsFilter()
    {
        return vms.remoteconfig.PathJoiner.split("supermarket");
    }


    private static List<String> getOnlinePOIMallsFilter()
    {
        return vms.remoteconfig.PathJoiner.split("mall");
    }

    private static List<String> getOnlinePOITerminalsFilter()
    {
        return vms.remoteconfig.PathJoiner.split("terminal");
    }

    /**
     * The literal is the plural "toilets", unlike most tags in this file, which are singular.
     */
    private static List<String> getOnlinePOIToiletsFilter()
    {
        return vms.remoteconfig.PathJoiner.split("toilets");
    }

    private static List<String> getOnlinePOIMarinaFilter()
    {
        return vms.remoteconfig.PathJoiner.split("marina");
    }

    /**
     * Serves both BUS_STOPS and TRANSPORT, so both ids give a list built from "bus_stop" alone.
     */
    private static List<String> getOnlinePOITransportFilter()
    {
        return vms.remoteconfig.PathJoiner.split("bus_stop");
    }

    /**
     * Four tags matching the four categories of the offline SHOPPING filter, listed here in a
     * different order (department_store, supermarket, general, mall).
     */
    private static List<String> getOnlinePOIShoppingFilter()
    {
        List<String> categories = new ArrayList<>();
        categories.add("department_store");
        categories.add("supermarket");
        categories.add("general");
        categories.add("mall");

        return categories;
    }

    /**
     * Holds "fuel" then "charging_station". Both FUEL and CHARGING_STATION are dispatched here, so
     * online they cannot be told apart.
     */
    private static List<String> getOnlinePOIFuelFilter()
    {
        List<String> categories = new ArrayList<>();
        categories.add("fuel");
        categories.add("charging_station");

        return categories;
    }

    private static List<String> getOnlinePOIParksFilter()
    {
        return vms.remoteconfig.PathJoiner.split("park");
    }

    private static List<String> getOnlinePOISportscenterFilter()
    {
        return vms.remoteconfig.PathJoiner.split("sports_centre");
    }

    private static List<String> getOnlinePOIGeneralFilter()
    {
        return vms.remoteconfig.PathJoiner.split("general");
    }

    private static List<String> getOnlinePOIGolfcoursesFilter()
    {
        return vms.remoteconfig.PathJoiner.split("golf_course");
    }

    private static List<String> getOnlinePOIPitchesFilter()
    {
        return vms.remoteconfig.PathJoiner.split("pitch");
    }

    private static List<String> getOnlinePOIUniversityFilter()
    {
        // The only builder literal in this file that contains a semicolon. The COLLEGES builder
        // below passes the same string, so UNIVERSITY and COLLEGES get equal lists.
        return vms.remoteconfig.PathJoiner.split("university;college");
    }

    private static List<String> getOnlinePOICollegesFilter()
    {
        return vms.remoteconfig.PathJoiner.split("university;college");
    }

    private static List<String> getOnlinePOIStadiumFilter()
    {
        return vms.remoteconfig.PathJoiner.split("stadium");
    }

    private static List<String> getOnlinePOIChurchesMosquesTemplesFilter()
    {
        return vms.remoteconfig.PathJoiner.split("place_of_worship");
    }

    /**
     * AIRPORT asks for "terminal" as well as "aerodrome", so the online airport list includes the
     * tag TERMINALS uses on its own.
     */
    private static List<String> getOnlinePOIAirportFilter()
    {
        List<String> categories = new ArrayList<>();
        categories.add("terminal");
        categories.add("aerodrome");
        return categories;
    }
    /**
     * Two tags, "atm" then "bank". The offline CASH filter adds a third category with no online
     * counterpart here.
     */
    private static List<String> getOnlinePOICashFilter()
    {
        List<String> categories = new ArrayList<>();
        categories.add("atm");
        categories.add("bank");
        return categories;
    }
    private static List<String> getOnlinePOIBanksFilter()
    {
        return vms.remoteconfig.PathJoiner.split("bank");
    }
    private static List<String> getOnlinePOIAtmFilter()
    {
        return vms.remoteconfig.PathJoiner.split("atm");
    }

    private static List<String> getOnlinePOICarsFilter()
    {
        return vms.remoteconfig.PathJoiner.split("car");
    }

    private static List<String> getOnlinePOICarRepairsFilter()
    {
        return vms.remoteconfig.PathJoiner.split("car_repair");
    }

    /**
     * SLEEPING asks only for "hotel", so the labels "Resorts" and "Sleeping" produce the same list
     * as "Hotels".
     */
    private static List<String> getOnlinePOISleepFilter()
    {
        return vms.remoteconfig.PathJoiner.split("hotel");
    }

    /**
     * Six tags equal to the combined tags of MARINAS, PARKS, STADIUMS, SPORTS_CENTRE, PITCHES and
     * GOLF_COURSES. The offline LEISURE filter whitelists the same six ids.
     */
    private static List<String> getOnlinePOILeisureFilter()
    {
        List<String> categories = new ArrayList<>();
        categories.add("marina");
        categories.add("park");
        categories.add("stadium");
        categories.add("sports_centre");
        categories.add("pitch");
        categories.add("golf_course");

        return categories;
    }
    private static List<String> getOnlinePOIPublicFilter()
    {
        // Same literal as getOnlinePOIGovernmentFilter, so PUBLIC and GOVERNMENT resolve to one
        // tag.
        return vms.remoteconfig.PathJoiner.split("government");
    }



    /**
     * Returns an offline whitelist filter. Ids with one category build a
     * DoubleLinkedPoiCategory(label, null, id) and wrap it with PoiFilterFactory.whitelistOf;
     * composite ids create a WhitelistPoiCategoryFilter and call addCategory for each member.
     * Every call constructs new category objects, so two filters never share instances. Every
     * constant except NONE has a case; other ints return null.
     */
    public static PoiCategoryFilter getOfflinePOIFilter(int poiType)
    {
        switch (poiType)
        {
            case RESTAURANTS:
                return getPOIRestaurantsFilter();

            case CAFE:
                return getPOICafeFilter();

            case FAST_FOOD:
                return getPOIFastFoodFilter();

            case BANKS:
                return getPOIBanksFilter();

            case ATM:
                return getPOIAtmFilter();

            case FUEL:
                return getPOIFuelFilter();

            // Unlike the online path, CHARGING_STATION gets a filter with only the charging
            // category, while FUEL gets fuel plus charging.
            case CHARGING_STATION:
                return getPOIChargestationFilter();

            case SCHOOL_GROUNDS:
                return getPOISchoolgroundsFilter();

            case PUBLIC_LIBRARY:
                return getPOIPubliclibraryFilter();

            case HOSPITAL:
                return getPOIHospitalFilter();

            case PHARMACIES:
                return getPOIPharmaciesFilter();

            case GOLF_COURSES:
                return getPOIGolfcoursesFilter();

            case TERMINALS:
                return getPOITerminalsFilter();

            case MALLS:
                return getPOIMallsFilter();

            case SHOPPING:
                return  getPOIShoppingFilter();

            case SUPERMARKET:
                return  getPOISupermarketFilter();

            case DEPARTMENT_STORES:
                return  getPOIDepartmentStoresFilter();

            case FIRE_STATIONS:
                return  getPOIFireStationsFilter();

            case EMBASSIES:
                return  getPOIEmbassiesFilter();

            // UNIVERSITY, and COLLEGES further down, build the SCHOOL_GROUNDS category (12), so
            // offline they return the same whitelist as SCHOOL_GROUNDS.
            case UNIVERSITY:
                return getPOIUniversityFilter();

            case TOILET:
                return getPOIToiletsFilter();

            case PITCHES:
                return getPOIPitchesFilter();

            case MARINAS:
                return getPOIMarinasFilter();

            case PARKS:
                return getPOIParksFilter();

            // BUS_STOPS has its own single-category builder offline, while TRANSPORT below adds a
            // second category.
            case BUS_STOPS:
                return getPOIBusStopsFilter();

            case TRANSPORT:
                return getPOITransportFilter();

            case STADIUMS:
                return getPOIStadiumsFilter();

            case FOOD:
                return getPOIFoodFilter();

            case CASH:
                return getPOICashFilter();

            case HEALTH:
                return getPOIHealthFilter();

            case LEISURE:
                return getPOILeisureFilter();

            // SLEEPING dispatches to the hotels builder, whose category id is the literal 377
            // rather than SLEEPING's 1003.
            case SLEEPING:
                return getPOIHotelsFilter();

            case SPORTS_CENTRE:
                return getPOISportscenterFilter();

            case CARS:
                return getPOICarFilter();

            case GOVERNMENT:
                return getPOIGovernmentFilter();

            case PUBLIC:
                return getPOIPublicFilter();

            case ATTRACTIONS:
                return getPOIAttractionFilter();

            case GENERAL:
                return getPOIGeneralFilter();

            case TOURISM:
                return getPOITourismFilter();

            case INFORMATION:
                return getPOIInformationFilter();

            case CAR_REPAIRS:
                return getPOICarRepairsFilter();

            case COLLEGES:
                return getPOICollegesFilter();

            case MUSEUMS:
                return getPOIMuseumsFilter();

            case HOSTELS:
                return getPOIHostelsFilter();

            case AIRPORT:
                return getPOIAirportFilter();

            case CHURCHES_MOSQUES_TEMPLES:
                return getPOIChurchesMosquesTemplesFilter();

        }
        // Reached only for NONE or an int not declared above; callers must null-check before
        // filtering.
        return null;
    }
    /**
     * Every offline category in this file passes null as the second constructor argument and a
     * text label as the first. The third argument is the numeric id, here RESTAURANTS = 0, which
     * is the same id getPOITypeID returns for "Restaurants".
     */
    private static PoiCategoryFilter getPOIRestaurantsFilter()
    {
        DoubleLinkedPoiCategory restaurants = new DoubleLinkedPoiCategory("Restaurants", null, RESTAURANTS);
        return PoiFilterFactory.whitelistOf(restaurants);
    }
    private static PoiCategoryFilter getPOICafeFilter()
    {
        DoubleLinkedPoiCategory cafe = new DoubleLinkedPoiCategory("Cafes", null, CAFE);
        return PoiFilterFactory.whitelistOf(cafe);
    }

    /**
     * Every whitelistOf call in this file passes exactly one category, so this four-category
     * filter is assembled by hand with addCategory. The four ids are ATTRACTIONS 369, MUSEUMS 380,
     * INFORMATION 378 and HOSTELS 376.
     */
    private static PoiCategoryFilter getPOITourismFilter()
    {
        DoubleLinkedPoiCategory attraction = new DoubleLinkedPoiCategory("Attractions", null, ATTRACTIONS);
        DoubleLinkedPoiCategory museums = new DoubleLinkedPoiCategory("Museums", null, MUSEUMS);
        DoubleLinkedPoiCategory information = new DoubleLinkedPoiCategory("Information", null, INFORMATION);
        DoubleLinkedPoiCategory hostel = new DoubleLinkedPoiCategory("Hostels", null, HOSTELS);

        WhitelistPoiCategoryFilter filter = new WhitelistPoiCategoryFilter();
        filter.addCategory(attraction);
        filter.addCategory(museums);
        filter.addCategory(information);
        filter.addCategory(hostel);

        return filter;
    }
    private static PoiCategoryFilter getPOIMuseumsFilter()
    {
        DoubleLinkedPoiCategory museums = new DoubleLinkedPoiCategory("Museums", null, MUSEUMS);
        return  PoiFilterFactory.whitelistOf(museums);
    }
    private  static PoiCategoryFilter getPOIHostelsFilter()
    {
        DoubleLinkedPoiCategory hostels = new DoubleLinkedPoiCategory("Hostels", null, HOSTELS);
        return  PoiFilterFactory.whitelistOf(hostels);
    }
    private static PoiCategoryFilter getPOIHotelsFilter()
    {
        // The category id is the literal 377, which has no named constant here. SLEEPING's own
        // value 1003 is never used as a category id.
        DoubleLinkedPoiCategory hotels = new DoubleLinkedPoiCategory("Hotels", null, 377);
        return  PoiFilterFactory.whitelistOf(hotels);
    }
    private  static PoiCategoryFilter getPOITransportFilter()
    {
        DoubleLinkedPoiCategory busStops = new DoubleLinkedPoiCategory("Bus stops", null, BUS_STOPS);
        // The second category uses the literal 149, which has no constant here. TRANSPORT's own
        // value 150 is not added, so the filter holds ids 142 and 149.
        DoubleLinkedPoiCategory trunkways = new DoubleLinkedPoiCategory("Trunk way", null, 149);

        WhitelistPoiCategoryFilter transport = new WhitelistPoiCategoryFilter();
        transport.addCategory(busStops);
        transport.addCategory(trunkways);

        return transport;
    }
    private static PoiCategoryFilter getPOIBusStopsFilter()
    {
        DoubleLinkedPoiCategory busStops = new DoubleLinkedPoiCategory("Bus stops", null, BUS_STOPS);
        return  PoiFilterFactory.whitelistOf(busStops);
    }
    private  static PoiCategoryFilter getPOIInformationFilter()
    {
        DoubleLinkedPoiCategory information = new DoubleLinkedPoiCategory("Information", null, INFORMATION);
        return  PoiFilterFactory.whitelistOf(information);
    }
    private static PoiCategoryFilter getPOIAttractionFilter()
    {
        DoubleLinkedPoiCategory attraction = new DoubleLinkedPoiCategory("Attractions", null, ATTRACTIONS);
        return  PoiFilterFactory.whitelistOf(attraction);
    }
    private static PoiCategoryFilter getPOIFastFoodFilter()
    {
        // Labels differ between builders: this one says "Fast food restaurants", while the label
        // table maps "Fast food" to FAST_FOOD. Only the id argument ties the category to FAST_FOOD
        // = 2.
        DoubleLinkedPoiCategory fastFood = new DoubleLinkedPoiCategory("Fast food restaurants", null, FAST_FOOD);
        return  PoiFilterFactory.whitelistOf(fastFood);
    }
    private static PoiCategoryFilter getPOIPubliclibraryFilter()
    {
        DoubleLinkedPoiCategory publicLibrary = new DoubleLinkedPoiCategory("Public libraries", null, PUBLIC_LIBRARY);
        return  PoiFilterFactory.whitelistOf(publicLibrary);
    }
    private static PoiCategoryFilter getPOISchoolgroundsFilter()
    {
        DoubleLinkedPoiCategory schoolGround = new DoubleLinkedPoiCategory("School grounds", null, SCHOOL_GROUNDS);
        return  PoiFilterFactory.whitelistOf(schoolGround);
    }
    /**
     * Composite of the HOSPITAL (34) and PHARMACIES (33) categories, built by hand because it
     * holds two members.
     */
    private static PoiCategoryFilter getPOIHealthFilter()
    {
        DoubleLinkedPoiCategory hospitals = new DoubleLinkedPoiCategory("Hospitals", null, HOSPITAL);
        DoubleLinkedPoiCategory pharmacies = new DoubleLinkedPoiCategory("Pharmacies", null, PHARMACIES);

        WhitelistPoiCategoryFilter health = new WhitelistPoiCategoryFilter();
        health.addCategory(hospitals);
        health.addCategory(pharmacies);

        return health;
    }
    private static PoiCategoryFilter getPOIHospitalFilter()
    {
        DoubleLinkedPoiCategory hospitals = new DoubleLinkedPoiCategory("Hospitals", null, HOSPITAL);

        return PoiFilterFactory.whitelistOf(hospitals);
    }
    private static PoiCategoryFilter getPOIPharmaciesFilter()
    {
        DoubleLinkedPoiCategory pharmacies = new DoubleLinkedPoiCategory("Pharmacies", null, PHARMACIES);

        return PoiFilterFactory.whitelistOf(pharmacies);
    }
    private static PoiCategoryFilter getPOIEmbassiesFilter()
    {
        DoubleLinkedPoiCategory embassies = new DoubleLinkedPoiCategory("Embassies", null, EMBASSIES);

        return PoiFilterFactory.whitelistOf(embassies);
    }
    private static PoiCategoryFilter getPOIFireStationsFilter()
    {
        DoubleLinkedPoiCategory fires = new DoubleLinkedPoiCategory("Fire stations", null, FIRE_STATIONS);

        return PoiFilterFactory.whitelistOf(fires);
    }
    private static PoiCategoryFilter getPOIGovernmentFilter()
    {
        DoubleLinkedPoiCategory government = new DoubleLinkedPoiCategory("Government", null, GOVERNMENT);

        return PoiFilterFactory.whitelistOf(government);
    }
    /**
     * Builds the same GOVERNMENT category (214) as getPOIGovernmentFilter, so PUBLIC and
     * GOVERNMENT produce equivalent filters offline. PUBLIC's own value 216 is not added.
     */
    private static PoiCategoryFilter getPOIPublicFilter()
    {
        DoubleLinkedPoiCategory government = new DoubleLinkedPoiCategory("Government", null, GOVERNMENT);

        return PoiFilterFactory.whitelistOf(government);
    }
    private static PoiCategoryFilter getPOIChurchesMosquesTemplesFilter()
    {
        DoubleLinkedPoiCategory worship = new DoubleLinkedPoiCategory("Churches, mosques, temples", null, CHURCHES_MOSQUES_TEMPLES);

        return PoiFilterFactory.whitelistOf(worship);
    }
    // commercial
    private static PoiCategoryFilter getPOIFoodFilter()
    {
        // The variable names do not match their contents: `restaurants` holds the Cafes category
        // and `cafe` holds Restaurants. The filter still gets ids 7, 2 and 0 once each, covering
        // CAFE, FAST_FOOD and RESTAURANTS.
        DoubleLinkedPoiCategory restaurants = new DoubleLinkedPoiCategory("Cafes", null, CAFE);
        DoubleLinkedPoiCategory fastFood = new DoubleLinkedPoiCategory("Fast food restaurants", null, FAST_FOOD);
        DoubleLinkedPoiCategory cafe = new DoubleLinkedPoiCategory("Restaurants", null, RESTAURANTS);

        WhitelistPoiCategoryFilter food = new WhitelistPoiCategoryFilter();
        food.addCategory(restaurants);
        food.addCategory(fastFood);
        food.addCategory(cafe);

        return food;
    }
    /**
     * Four categories with ids 252, 282, 301 and 267, the same set the online SHOPPING list names
     * as tags.
     */
    private static PoiCategoryFilter getPOIShoppingFilter()
    {
        DoubleLinkedPoiCategory departmentStores = new DoubleLinkedPoiCategory("Department stores", null, DEPARTMENT_STORES);
        DoubleLinkedPoiCategory malls = new DoubleLinkedPoiCategory("Malls", null, MALLS);
        DoubleLinkedPoiCategory supermarket = new DoubleLinkedPoiCategory("Supermarkets", null, SUPERMARKET);
        DoubleLinkedPoiCategory general = new DoubleLinkedPoiCategory("General", null, GENERAL);

        WhitelistPoiCategoryFilter shopping = new WhitelistPoiCategoryFilter();
        shopping.addCategory(departmentStores);
        shopping.addCategory(malls);
        shopping.addCategory(supermarket);
        shopping.addCategory(general);

        return shopping;
    }
    private static PoiCategoryFilter getPOISupermarketFilter()
    {
        DoubleLinkedPoiCategory supermarket = new DoubleLinkedPoiCategory("Supermarkets", null, SUPERMARKET);

        return PoiFilterFactory.whitelistOf(supermarket);
    }
    private static PoiCategoryFilter getPOICashFilter()
    {
        // A third category with the literal 31, which has no named constant here, is added beside
        // BANKS (30) and ATM (29). Offline CASH therefore covers three ids while online CASH names
        // two tags.
        DoubleLinkedPoiCategory exchange = new DoubleLinkedPoiCategory("Currency exchange places", null, 31);
        DoubleLinkedPoiCategory banks = new DoubleLinkedPoiCategory("Banks", null, BANKS);
        DoubleLinkedPoiCategory atm = new DoubleLinkedPoiCategory("ATMs and cash points", null, ATM);

        WhitelistPoiCategoryFilter cash = new WhitelistPoiCategoryFilter();
        cash.addCategory(exchange);
        cash.addCategory(banks);
        cash.addCategory(atm);

        return cash;
    }
    private static PoiCategoryFilter getPOIBanksFilter()
    {
        DoubleLinkedPoiCategory banks = new DoubleLinkedPoiCategory("Banks", null, BANKS);

        return PoiFilterFactory.whitelistOf(banks);
    }
    /**
     * The label "ATMs and cash points" is also used in the CASH composite. Both build a separate
     * object with the same id 29.
     */
    private static PoiCategoryFilter getPOIAtmFilter()
    {
        DoubleLinkedPoiCategory atms = new DoubleLinkedPoiCategory("ATMs and cash points", null, ATM);

        return PoiFilterFactory.whitelistOf(atms);
    }

    private static PoiCategoryFilter getPOIFuelFilter()
    {
        // Fuel stations use the literal 24, not FUEL's value 28, which never appears as a category
        // id in this file. Charging stations are added with CHARGING_STATION = 27.
        DoubleLinkedPoiCategory fuels = new DoubleLinkedPoiCategory("Fuel stations", null, 24);
        DoubleLinkedPoiCategory chargingStations = new DoubleLinkedPoiCategory("Electric vehicle charging facilities", null, CHARGING_STATION);

        WhitelistPoiCategoryFilter fuel = new WhitelistPoiCategoryFilter();
        fuel.addCategory(fuels);
        fuel.addCategory(chargingStations);

        return fuel;
    }
    /**
     * Only the charging category, so offline CHARGING_STATION narrows to id 27 while FUEL spans 24
     * and 27.
     */
    private static PoiCategoryFilter getPOIChargestationFilter()
    {
        DoubleLinkedPoiCategory chargingStations = new DoubleLinkedPoiCategory("Electric vehicle charging facilities", null, CHARGING_STATION);

        return PoiFilterFactory.whitelistOf(chargingStations);
    }
    private static PoiCategoryFilter getPOICarFilter()
    {
        DoubleLinkedPoiCategory cars = new DoubleLinkedPoiCategory("Cars", null, CARS);

        return PoiFilterFactory.whitelistOf(cars);
    }
    private static PoiCategoryFilter getPOICarRepairsFilter()
    {
        DoubleLinkedPoiCategory carRepairs = new DoubleLinkedPoiCategory("Car repairs", null, CAR_REPAIRS);

        return PoiFilterFactory.whitelistOf(carRepairs);
    }
    private static PoiCategoryFilter getPOICollegesFilter()
    {
        // COLLEGES builds the "School grounds" category with id 12. The result is identical to
        // getPOIUniversityFilter and getPOISchoolgroundsFilter.
        DoubleLinkedPoiCategory college = new DoubleLinkedPoiCategory("School grounds", null, SCHOOL_GROUNDS);

        return PoiFilterFactory.whitelistOf(college);
    }
    private static PoiCategoryFilter getPOIUniversityFilter()
    {
        DoubleLinkedPoiCategory school = new DoubleLinkedPoiCategory("School grounds", null, SCHOOL_GROUNDS);

        return PoiFilterFactory.whitelistOf(school);
    }
    private static PoiCategoryFilter getPOIToiletsFilter()
    {
        // The label "Public toilets" carries TOILET = 67. The online counterpart asks for the
        // plural tag "toilets".
        DoubleLinkedPoiCategory toilets = new DoubleLinkedPoiCategory("Public toilets", null, TOILET);

        return PoiFilterFactory.whitelistOf(toilets);
    }
    private static PoiCategoryFilter getPOITerminalsFilter()
    {
        DoubleLinkedPoiCategory terminal = new DoubleLinkedPoiCategory("Terminals", null, TERMINALS);

        return PoiFilterFactory.whitelistOf(terminal);
    }
    private static PoiCategoryFilter getPOIPitchesFilter()
    {
        DoubleLinkedPoiCategory pitch = new DoubleLinkedPoiCategory("Pitches", null, PITCHES);

        return PoiFilterFactory.whitelistOf(pitch);
    }
    private static PoiCategoryFilter getPOIMarinasFilter()
    {
        DoubleLinkedPoiCategory marina = new DoubleLinkedPoiCategory("Marinas", null, MARINAS);

        return PoiFilterFactory.whitelistOf(marina);
    }
    private static PoiCategoryFilter getPOIStadiumsFilter()
    {
        DoubleLinkedPoiCategory stadium = new DoubleLinkedPoiCategory("Stadiums", null, STADIUMS);

        return PoiFilterFactory.whitelistOf(stadium);
    }
    private static PoiCategoryFilter getPOISportscenterFilter()
    {
        DoubleLinkedPoiCategory sportsCentre = new DoubleLinkedPoiCategory("Sports centres", null, SPORTS_CENTRE);

        return PoiFilterFactory.whitelistOf(sportsCentre);
    }
    /**
     * Six categories, each with its own constant id: 179, 178, 171, 169, 174 and 175. These match
     * the six online leisure tags.
     */
    private static PoiCategoryFilter getPOILeisureFilter()
    {
        DoubleLinkedPoiCategory stadiums = new DoubleLinkedPoiCategory("Stadiums", null, STADIUMS);
        DoubleLinkedPoiCategory sportsCentres = new DoubleLinkedPoiCategory("Sports centres", null, SPORTS_CENTRE);
        DoubleLinkedPoiCategory marinas = new DoubleLinkedPoiCategory("Marinas", null, MARINAS);
        DoubleLinkedPoiCategory golfCourses = new DoubleLinkedPoiCategory("Golf courses", null, GOLF_COURSES);
        DoubleLinkedPoiCategory parks = new DoubleLinkedPoiCategory("Parks", null, PARKS);
        DoubleLinkedPoiCategory pitches = new DoubleLinkedPoiCategory("Pitches", null, PITCHES);

        WhitelistPoiCategoryFilter leisure = new WhitelistPoiCategoryFilter();
        leisure.addCategory(stadiums);
        leisure.addCategory(sportsCentres);
        leisure.addCategory(marinas);
        leisure.addCategory(golfCourses);
        leisure.addCategory(parks);
        leisure.addCategory(pitches);

        return leisure;
    }
    private static PoiCategoryFilter getPOIAirportFilter()
    {
        // Three categories: "Airport terminals" with the literal 72, the TERMINALS category (75)
        // and AIRPORT (71). Offline AIRPORT therefore admits everything TERMINALS admits, plus two
        // more ids.
        DoubleLinkedPoiCategory airportTerminal = new DoubleLinkedPoiCategory("Airport terminals", null, 72);
        DoubleLinkedPoiCategory airportAreas  = new DoubleLinkedPoiCategory("Terminals", null, TERMINALS);
        DoubleLinkedPoiCategory airport = new DoubleLinkedPoiCategory("Airports", null, AIRPORT);

        WhitelistPoiCategoryFilter airPort = new WhitelistPoiCategoryFilter();
        airPort.addCategory(airportTerminal);
        airPort.addCategory(airportAreas);
        airPort.addCategory(airport);

        return airPort;
    }

    /**
     * Single-category filter for PARKS (174). The LEISURE composite builds its own separate PARKS
     * category.
     */
    private static PoiCategoryFilter getPOIParksFilter()
    {
        DoubleLinkedPoiCategory parks = new DoubleLinkedPoiCategory("Parks", null, PARKS);
        return PoiFilterFactory.whitelistOf(parks);
    }
    private static PoiCategoryFilter getPOIGolfcoursesFilter()
    {
        DoubleLinkedPoiCategory golfCourses = new DoubleLinkedPoiCategory("Golf courses", null, GOLF_COURSES);
        return PoiFilterFactory.whitelistOf(golfCourses);

    }

    private static PoiCategoryFilter getPOIDepartmentStoresFilter()
    {
        DoubleLinkedPoiCategory stores = new DoubleLinkedPoiCategory("Department stores", null, DEPARTMENT_STORES);

        return PoiFilterFactory.whitelistOf(stores);
    }

    private static PoiCategoryFilter getPOIMallsFilter()
    {
        DoubleLinkedPoiCategory malls = new DoubleLinkedPoiCategory("Malls", null, MALLS);

        return PoiFilterFactory.whitelistOf(malls);
    }

    /**
     * GENERAL (267) alone. The same id also appears as one of the four SHOPPING categories.
     */
    private static PoiCategoryFilter getPOIGeneralFilter()
    {
        DoubleLinkedPoiCategory general = new DoubleLinkedPoiCategory("General", null, GENERAL);

        return PoiFilterFactory.whitelistOf(general);
    }

}
