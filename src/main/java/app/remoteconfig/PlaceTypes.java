/*
 * Defines lists of lowercase place-category strings in a one-time static initializer. Only
 * COMMERCIAL_TYPES is kept in a field; the other two lists are built but their results are not
 * assigned anywhere in this class. Each list is passed to CollectionUtils.listOf as a String
 * array, and the public field is typed as a raw List, so callers see its elements as Object.
 */
package app.remoteconfig;

import java.util.List;

public abstract class PlaceTypes
{
    public static final List COMMERCIAL_TYPES;

    /**
     * Runs once, when the class is first initialized; the three listOf calls run in the order
     * written, and COMMERCIAL_TYPES is assigned exactly once here.
     */
    static
    {
        // This general category list is built but never stored, so nothing in this class can read
        // it after the initializer finishes. It is kept in alphabetical order and lists some
        // categories under two spellings, such as "race_track" and "racetrack", and "theater" and
        // "theatre".
        CollectionUtils.listOf(new String[] {
                "agrarian", "airline_office", "airport", "alcohol_shop", "amusement_park", "apartment", "appliance", "baby_goods",
                "bakery", "bank", "beach", "boat", "bowling_alley", "bureau_de_change",
                "bus", "cafe", "camel_racing", "car_rental", "car_wash", "charging_station",
                "childcare", "church", "cinema", "clothing_store", "college", "commercial",
                "conference_centre", "craft", "culinary_school", "cycling", "dam", "dance",
                "dentist", "doctor", "driving_school", "electrical", "factory_outlet", "farm",
                "financial_advice", "fire_station", "fitness", "fuel", "general", "greenhouse_horticulture",
                "grocery", "hairdresser_supply", "harbor", "healthcare", "hobbies", "hobby_shop",
                "horse", "hospital", "ice_cream", "ice_skating", "industrial", "industry",
                "insurance", "internet_cafe", "language_school", "laundry", "leisure_centre", "library",
                "lighthouse", "medical", "mobile", "monument", "mosque", "motor_sport",
                "museum", "music", "musical", "nail", "natural_gas", "newsagents",
                "nightclub", "opticians", "park", "parking_space", "pharmaceutical", "photocopy",
                "place_of_worship", "police", "post", "preschool", "prison", "race_track",
                "racetrack", "rail", "real_estate", "recycling", "religious_christian", "religious_muslim",
                "rental", "rescue_station", "research_institute", "resort", "rest_area", "restaurant",
                "restaurant_area", "retail", "roadblock", "school", "seafood", "security", "service_center", "shop",
                "shopping", "shuttle", "speciality", "studio", "temple", "theater",
                "theatre", "toll_gantry", "trade", "transport", "travel", "truck",
                "tyres", "utilities", "variety", "vehicle_registration", "warehouse", "weddings",
                "wildlife", "zoo"
        });

        // The only retained list. Each of its 32 entries also appears in the first list, which
        // makes it the commercial subset of those categories. Entries are lowercase with
        // underscores, so any exact string comparison against it must use the same form, for
        // example "car_wash" rather than "Car Wash". Adding a category here does not change the
        // unstored lists.
        COMMERCIAL_TYPES = CollectionUtils.listOf(new String[] {
                "airline_office", "alcohol_shop", "appliance", "baby_goods", "bakery", "bank",
                "bureau_de_change", "cafe", "car_rental", "car_wash", "clothing_store", "commercial",
                "conference_centre", "craft", "factory_outlet", "financial_advice", "grocery", "hairdresser_supply",
                "hobby_shop", "ice_cream", "insurance", "laundry", "mobile", "nail",
                "newsagents", "opticians", "real_estate", "restaurant", "retail", "service_center", "shop",
                "shopping"
        });

        // This second unstored list uses a wider tag vocabulary that partly overlaps the others,
        // with entries such as "bakery", "cafe" and "zoo". Like the first list, its result is not
        // kept by this class.
        CollectionUtils.listOf(new String[] {
                "accessories", "aeroway", "aikido", "alcohol", "aluminium", "ambulance",
                "animal", "antiques", "archaeological", "architect", "art", "attraction",
                "bakery", "bank", "bar", "barber", "basin", "beach",
                "beverages", "bicycle", "bicycle_parking", "bicycle_rental", "boat_rental", "books",
                "boutique", "bridge", "bus_stop", "butcher", "cafe", "camp",
                "campground", "car", "car_repair", "car_wash", "casino", "castle",
                "cemetery", "chalet", "cheese", "chemist", "cinema", "clinic",
                "clothes", "coffee", "college", "commercial", "community_centre", "computer",
                "confectionery", "construction", "convenience", "copyshop", "courthouse", "coworking",
                "creative", "cycling", "dairy", "dance", "department_store", "diner",
                "disaster", "discount", "doctors", "dojo", "drinking_water", "dry_cleaning",
                "electrical", "electronics", "embassy", "employment_agency", "energy", "engineering",
                "fabric", "farm", "fast_food", "fire_station", "fish", "florist",
                "food", "forest", "fountain", "fuel", "furniture", "gallery",
                "garden", "gift", "government", "greengrocer", "guest_house", "gym",
                "hairdresser", "hardware", "haveli", "healthcare", "hearing_aids", "hospital",
                "hostel", "hotel", "houseware", "hunting", "ice_cream", "industrial",
                "information", "insurance", "interior", "internet_cafe", "iron_and_steel_store", "jewelry",
                "jobcentre", "kabaddi", "kindergarten", "kiosk", "lab", "laundry",
                "leisure", "library", "lottery", "mall", "market", "massage",
                "medical", "memorial", "military", "mini_hotel", "mobile_phone", "monument",
                "motorcycle", "museum", "music", "news", "ngos", "nightclub",
                "notary", "office", "optician", "outdoor", "packaging", "paint",
                "Palace", "park", "parking", "pawnbroker", "pet", "pharmacy",
                "photography", "physiotherapist", "place_of_worship", "plumber", "police", "post_office",
                "printing", "pub", "railway", "real_estate", "recycling", "religion",
                "repair", "residential", "restaurant", "school", "seafood", "second_hand",
                "self_storage", "shoemaker", "shopping_mall", "skate", "soccer", "spa",
                "sports", "stadium", "stationery", "storage", "studio", "supermarket",
                "swimming_pool", "tailor", "taxi", "tea", "telecom", "temple",
                "textiles", "theatre", "theme_park", "tobacco", "toilet", "tourism",
                "tower", "townhall", "toy_store", "train_station", "travel_agency", "trianglestroked",
                "university", "vending_machine", "veterinary", "video", "video_games", "volcano",
                "warehouse", "waste_basket", "watches", "water", "weapons", "wetland",
                "wheelchair", "wholesale", "wine", "wood", "workshop", "yoga",
                "zoo"
        });
    }
}
