package com.belrarix.auto.common;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int custom_hosts_allowlist_sample = 2130903048;

    public static int distance_unit_options_array = 2130903052;

    public static int distance_unit_values_array = 2130903053;

    public static int ferry_values_array = 2130903055;

    public static int gps_reliability_names_array = 2130903056;

    public static int gps_reliability_values_array = 2130903057;

    public static int highway_values_array = 2130903059;

    public static int living_street_values_array = 2130903076;

    public static int map_appearance_names_array = 2130903079;

    public static int map_appearance_values_array = 2130903080;

    public static int map_theme_name = 2130903081;

    public static int navigation_accuracy_names_array = 2130903083;

    public static int navigation_accuracy_values_array = 2130903084;

    public static int navigation_mode_names_array = 2130903085;

    public static int navigation_mode_values_array = 2130903086;

    public static int route_options_array = 2130903090;

    public static int toll_values_array = 2130903098;
  }

  public static final class drawable {
    private drawable() {}

    public static int baseline_arrow_download = 2131230915;

    public static int debug_icon = 2131231048;

    public static int delete = 2131231052;

    public static int direction_arrow = 2131231060;

    public static int direction_north = 2131231062;

    public static int download_queue = 2131231065;

    public static int downloading = 2131231066;

    public static int exit_to_app = 2131231068;

    public static int favorite_fill = 2131231070;

    public static int favorite_unfill = 2131231071;

    public static int ic_account_balance_black_24dp = 2131231085;

    public static int ic_airplanemode_active_black_24dp = 2131231092;

    public static int ic_architecture_and_city = 2131231095;

    public static int ic_attraction = 2131231105;

    public static int ic_bus_stop = 2131231116;

    public static int ic_business_black_24dp = 2131231117;

    public static int ic_car_repair = 2131231130;

    public static int ic_category_group_airplane = 2131231133;

    public static int ic_category_group_atm = 2131231134;

    public static int ic_category_group_bank = 2131231135;

    public static int ic_category_group_food = 2131231136;

    public static int ic_category_group_fuel = 2131231137;

    public static int ic_category_group_health = 2131231138;

    public static int ic_category_group_more = 2131231139;

    public static int ic_category_group_playback = 2131231140;

    public static int ic_category_group_shopping = 2131231141;

    public static int ic_charging = 2131231143;

    public static int ic_church = 2131231145;

    public static int ic_close_24 = 2131231153;

    public static int ic_compass = 2131231162;

    public static int ic_crown_24dp = 2131231178;

    public static int ic_directions_car_black_24dp = 2131231186;

    public static int ic_download_done_24 = 2131231192;

    public static int ic_download_white = 2131231195;

    public static int ic_education = 2131231197;

    public static int ic_embassy = 2131231199;

    public static int ic_ferry = 2131231210;

    public static int ic_flight_takeoff_black_24dp = 2131231212;

    public static int ic_free_drive = 2131231214;

    public static int ic_golf_course_black_24dp = 2131231217;

    public static int ic_government_buildings = 2131231218;

    public static int ic_gps_reliability = 2131231219;

    public static int ic_highway = 2131231224;

    public static int ic_hotel_black_24dp = 2131231229;

    public static int ic_info_24 = 2131231232;

    public static int ic_information = 2131231233;

    public static int ic_living_street = 2131231249;

    public static int ic_local_atm_black_24dp = 2131231251;

    public static int ic_local_cafe_black_24dp = 2131231252;

    public static int ic_local_dining_black_24dp = 2131231253;

    public static int ic_local_gas_station_black_24dp = 2131231254;

    public static int ic_local_hospital_black_24dp = 2131231255;

    public static int ic_local_library_black_24dp = 2131231257;

    public static int ic_local_pharmacy_black_24dp = 2131231260;

    public static int ic_location_pin_24 = 2131231265;

    public static int ic_map_blue = 2131231310;

    public static int ic_marina_bay_sands = 2131231314;

    public static int ic_mosque = 2131231328;

    public static int ic_museums = 2131231334;

    public static int ic_my_location_24 = 2131231336;

    public static int ic_navigation_24 = 2131231338;

    public static int ic_navigation_accuracy = 2131231339;

    public static int ic_pan_24 = 2131231350;

    public static int ic_park = 2131231351;

    public static int ic_phone_24 = 2131231354;

    public static int ic_phone_android_24 = 2131231355;

    public static int ic_radio_button_checked = 2131231370;

    public static int ic_radio_button_unchecked = 2131231371;

    public static int ic_recent_black_24dp = 2131231372;

    public static int ic_refresh_24 = 2131231374;

    public static int ic_religious = 2131231375;

    public static int ic_restaurant_black_24dp = 2131231382;

    public static int ic_route_distance = 2131231389;

    public static int ic_route_setting = 2131231397;

    public static int ic_school_black_24dp = 2131231400;

    public static int ic_search_24 = 2131231403;

    public static int ic_settings_24 = 2131231409;

    public static int ic_shopping_cart_black_24dp = 2131231419;

    public static int ic_soccer_field = 2131231431;

    public static int ic_sound_off = 2131231433;

    public static int ic_sound_on = 2131231434;

    public static int ic_sport_centre = 2131231437;

    public static int ic_stadium = 2131231438;

    public static int ic_store_black_24dp = 2131231441;

    public static int ic_student = 2131231442;

    public static int ic_theme_icon = 2131231452;

    public static int ic_tick_circle_24dp = 2131231454;

    public static int ic_tick_green = 2131231455;

    public static int ic_toilet_black_24dp = 2131231456;

    public static int ic_toll = 2131231457;

    public static int ic_turned_in_black_24dp = 2131231462;

    public static int ic_warning_24 = 2131231471;

    public static int ic_zoom_in_24 = 2131231479;

    public static int ic_zoom_out_24 = 2131231480;

    public static int map_appearance_large = 2131231527;

    public static int map_appearance_large_night = 2131231528;

    public static int map_appearance_regular = 2131231529;

    public static int map_appearance_regular_night = 2131231530;

    public static int map_appearance_small = 2131231531;

    public static int map_appearance_small_night = 2131231532;

    public static int navcircle = 2131232170;

    public static int save_fill = 2131232112;

    public static int save_unfill = 2131232113;

    public static int saved_icon = 2131232114;

    public static int saved_places = 2131232115;

    public static int saved_routes = 2131232116;

    public static int search_in_map = 2131232120;

    public static int search_result__type_address = 2131232123;

    public static int search_result__type_area = 2131232124;

    public static int search_result__type_city = 2131232125;

    public static int search_result__type_country = 2131232126;

    public static int search_result__type_poi = 2131232127;

    public static int search_result__type_street = 2131232128;

    public static int split = 2131232140;

    public static int stop = 2131232142;

    public static int theme_day_one = 2131232157;

    public static int theme_day_two = 2131232158;

    public static int theme_night_one = 2131232159;

    public static int theme_night_two = 2131232160;

    public static int tick_circle = 2131232161;
  }

  public static final class string {
    private string() {}

    public static int help_nearby_places = 2131954699;

    public static int help_nearby = 2131954698;

    public static int help_search_places = 2131954697;

    public static int help_search = 2131954696;

    public static int help_route_to_saved_places = 2131954695;

    public static int help_route_to_work = 2131954694;

    public static int help_route_to_home = 2131954693;

    public static int help_route_to = 2131954692;

    public static int help_navigate_to_saved_places = 2131954691;

    public static int help_navigate_to_work = 2131954690;

    public static int help_navigate_to_home = 2131954689;

    public static int help_navigate_to = 2131954688;

    public static int auto_back = 2131951887;

    public static int auto_charging_level = 2131951888;

    public static int auto_currently_not_available = 2131951889;

    public static int auto_heading = 2131951890;

    public static int auto_map_size = 2131951891;

    public static int auto_no_data = 2131951892;

    public static int auto_range = 2131951893;

    public static int auto_ready_to_drive = 2131951894;

    public static int auto_recent_places_header = 2131951895;

    public static int auto_save_place = 2131951896;

    public static int auto_save_routes = 2131951897;

    public static int auto_saved_entries_empty = 2131951898;

    public static int auto_saved_entry_selected_title = 2131951899;

    public static int auto_saved_places_empty = 2131951900;

    public static int auto_saved_places_header = 2131951901;

    public static int auto_saved_places_routes_title = 2131951902;

    public static int auto_saved_routes_empty = 2131951903;

    public static int auto_saved_routes_header = 2131951904;

    public static int auto_subscription_map_size = 2131951905;

    public static int auto_try_again = 2131951907;

    public static int auto_vehicle_info = 2131951908;

    public static int available_bundles = 2131951910;

    public static int base64EncodedPublicKey = 2131951917;

    public static int bundle_downloading = 2131951930;

    public static int cancel = 2131951956;

    public static int cancel_Downloading = 2131951957;

    public static int car_permission_channel_name = 2131951960;

    public static int car_permission_check_phone = 2131951961;

    public static int car_permission_notification_text = 2131951962;

    public static int car_permission_notification_title = 2131951963;

    public static int category_airport_type = 2131951964;

    public static int category_cash_type = 2131951966;

    public static int category_food_type = 2131951968;

    public static int category_health_type = 2131951970;

    public static int category_leisure_type = 2131951972;

    public static int category_public_type = 2131951974;

    public static int category_shopping_type = 2131951977;

    public static int check_update = 2131951990;

    public static int close = 2131951998;

    public static int compass = 2131952052;

    public static int connected_to_auto = 2131952054;

    public static int continuing_road_jv_key = 2131952056;

    public static int coordinates = 2131952183;

    public static int cotinue_update = 2131952186;

    public static int debug_navigation_bearing_tolerance = 2131952192;

    public static int debug_navigation_position_forward = 2131952193;

    public static int delete_map = 2131952203;

    public static int disconnect_auto = 2131952227;

    public static int distance_unit_array_km = 2131952229;

    public static int distance_unit_array_mi = 2131952230;

    public static int download = 2131952232;

    public static int download_failed = 2131952235;

    public static int download_queue = 2131952242;

    public static int download_queue_added = 2131952243;

    public static int dropped_pin = 2131952260;

    public static int enable_jv_key = 2131952265;

    public static int enable_location_services_message = 2131952266;

    public static int failed_to_download = 2131952292;

    public static int gps = 2131952337;

    public static int gps_reliability_key = 2131952338;

    public static int grant_permission = 2131952339;

    public static int high = 2131952344;

    public static int home = 2131952345;

    public static int initalization_completed = 2131952397;

    public static int initalizing = 2131952398;

    public static int initialize_failed_app_restart_alert_message = 2131952399;

    public static int is_debug_setting_enabled_key = 2131952404;

    public static int is_show_debug_marker_key = 2131952407;

    public static int junction_view_settings = 2131952413;

    public static int label_enabled = 2131952416;

    public static int large = 2131952422;

    public static int launch_settings_message = 2131952424;

    public static int launch_settings_phone_message = 2131952425;

    public static int loading = 2131952432;

    public static int low = 2131952451;

    public static int map_appearance_key = 2131952549;

    public static int map_bundle_details = 2131952550;

    public static int map_not_loaded = 2131952553;

    public static int map_theme_array_name_classic_day = 2131952560;

    public static int map_theme_array_name_classic_night = 2131952561;

    public static int map_theme_array_name_modern_day = 2131952562;

    public static int map_theme_array_name_modern_night = 2131952563;

    public static int map_theme_key_auto = 2131952564;

    public static int medium = 2131952603;

    public static int my_current_location = 2131952716;

    public static int my_maps = 2131952718;

    public static int navigation_accuracy_key = 2131952781;

    public static int navigation_bearing_tolerance_key = 2131952782;

    public static int navigation_mode_key = 2131952787;

    public static int navigation_name_array_none = 2131952788;

    public static int navigation_name_array_realtime = 2131952789;

    public static int navigation_name_array_record = 2131952790;

    public static int navigation_name_array_replay = 2131952791;

    public static int navigation_name_array_simulate = 2131952792;

    public static int navigation_position_forward_key = 2131952793;

    public static int no_bundle_found = 2131952809;

    public static int no_nearby_found_desc = 2131952812;

    public static int no_nearby_found_title = 2131952813;

    public static int no_recent_places_found = 2131952816;

    public static int offline_Map = 2131952826;

    public static int offline_available = 2131952827;

    public static int offline_configuration_failed = 2131952831;

    public static int onboard_map_bundle_download_failed = 2131952911;

    public static int onboard_map_initializing_failed = 2131952915;

    public static int onboard_map_update_check_failed = 2131952916;

    public static int open_location_settings = 2131953004;

    public static int open_settings = 2131953005;

    public static int option_selection_title = 2131953006;

    public static int permission_required = 2131953022;

    public static int permission_required_phone = 2131953023;

    public static int purchase_sync_active_plan_title = 2131953067;

    public static int purchase_sync_iap_status_updated = 2131953068;

    public static int purchase_sync_no_plans_desc = 2131953069;

    public static int purchase_sync_restore_purchase = 2131953070;

    public static int purchase_sync_subscription_active = 2131953071;

    public static int purchase_sync_subscription_inactive = 2131953072;

    public static int purchase_sync_subscription_open_failed = 2131953073;

    public static int regular = 2131953084;

    public static int route_option_default = 2131953133;

    public static int search_not_found = 2131953245;

    public static int see_more_label = 2131953262;

    public static int server_key = 2131953267;

    public static int settings = 2131953292;

    public static int settings_distance_unit_preference_key = 2131953297;

    public static int settings_ferry_preference_key = 2131953300;

    public static int settings_highway_preference_key = 2131953301;

    public static int settings_living_street_preference_key = 2131953307;

    public static int settings_toll_preference_key = 2131953318;

    public static int skip = 2131953334;

    public static int sku_ad_removal_purchase = 2131953339;

    public static int sku_annual_premium_subscription = 2131953340;

    public static int sku_premium_monthly_subscription = 2131953341;

    public static int sku_premium_subscription = 2131953342;

    public static int sku_premium_yearly_subscription = 2131953343;

    public static int sku_special_annual_premium_subscription = 2131953344;

    public static int sku_thank_developer_purchase = 2131953345;

    public static int small = 2131953346;

    public static int subcategory_ATM = 2131953375;

    public static int subcategory_Aerodrome = 2131953376;

    public static int subcategory_Attractions = 2131953377;

    public static int subcategory_Bank = 2131953378;

    public static int subcategory_Cafe = 2131953379;

    public static int subcategory_Car_repair = 2131953380;

    public static int subcategory_Cars = 2131953382;

    public static int subcategory_Church = 2131953383;

    public static int subcategory_College = 2131953384;

    public static int subcategory_Company = 2131953385;

    public static int subcategory_Embassy = 2131953386;

    public static int subcategory_FastFood = 2131953387;

    public static int subcategory_Fire_station = 2131953388;

    public static int subcategory_General = 2131953390;

    public static int subcategory_Golf_course = 2131953391;

    public static int subcategory_Government = 2131953393;

    public static int subcategory_Hospital = 2131953394;

    public static int subcategory_Hostels = 2131953395;

    public static int subcategory_Hotel = 2131953396;

    public static int subcategory_Information = 2131953397;

    public static int subcategory_Library = 2131953398;

    public static int subcategory_Mall = 2131953399;

    public static int subcategory_Marina = 2131953400;

    public static int subcategory_Metro = 2131953401;

    public static int subcategory_Mosque = 2131953402;

    public static int subcategory_Museums = 2131953403;

    public static int subcategory_Park = 2131953404;

    public static int subcategory_Pharmacy = 2131953405;

    public static int subcategory_Pitch = 2131953406;

    public static int subcategory_Resort = 2131953408;

    public static int subcategory_Restaurant = 2131953409;

    public static int subcategory_School = 2131953411;

    public static int subcategory_Sports_center = 2131953412;

    public static int subcategory_Stadium = 2131953414;

    public static int subcategory_Store = 2131953415;

    public static int subcategory_Supermarket = 2131953416;

    public static int subcategory_Terminal = 2131953417;

    public static int subcategory_Toilets = 2131953418;

    public static int subcategory_University = 2131953419;

    public static int subcategory_bus_stop = 2131953420;

    public static int subcategory_charge_station = 2131953423;

    public static int subcategory_fuel_station = 2131953425;

    public static int subcategory_place_of_worship = 2131953427;

    public static int app_use_in_phone = 2131955200;

    public static int continue_in_car = 2131955201;

    public static int switching_to_car_message = 2131953434;

    public static int text_SearchHint = 2131953540;

    public static int text__jv_enable_continuing_road = 2131953550;

    public static int text_about_us = 2131953551;

    public static int text_app_name = 2131953584;

    public static int text_avoid = 2131953627;

    public static int text_call_phone = 2131953639;

    public static int text_continue = 2131953657;

    public static int text_could_not_find_route = 2131953660;

    public static int text_debug_markers = 2131953664;

    public static int text_debug_mode = 2131953665;

    public static int text_debug_mode_enable_hint = 2131953666;

    public static int text_debug_mode_enable_message = 2131953667;

    public static int text_debug_mode_enabled_alert_message = 2131953669;

    public static int text_debug_navigation_mode = 2131953671;

    public static int text_distance_unit = 2131953687;

    public static int text_enable_jv = 2131953704;

    public static int text_ferry = 2131953718;

    public static int text_gpsReliability_settings = 2131953728;

    public static int text_highways = 2131953734;

    public static int text_living_street = 2131953784;

    public static int text_mapAppearance_settings = 2131953787;

    public static int text_mapStyle_settings = 2131953788;

    public static int text_minimum_characters_required = 2131953794;

    public static int text_navigationAccuracy_settings = 2131953798;

    public static int text_nearby_places = 2131953802;

    public static int text_open_settings_on_phone = 2131953836;

    public static int text_prefer = 2131953937;

    public static int text_privacy_policy = 2131953941;

    public static int text_privacy_policy_message = 2131953942;

    public static int text_remove_place = 2131953950;

    public static int text_remove_route = 2131953951;

    public static int text_retry = 2131953954;

    public static int text_route_settings = 2131953958;

    public static int text_routing_error_location_not_found = 2131953961;

    public static int text_save_place = 2131953963;

    public static int text_save_route = 2131953966;

    public static int text_search = 2131953971;

    public static int text_start = 2131954010;

    public static int text_start_navigation = 2131954011;

    public static int text_starting_navigation = 2131954012;

    public static int text_straightly_prefer = 2131954013;

    public static int text_terms_of_use_message = 2131954017;

    public static int text_terms_tittle = 2131954018;

    public static int text_tolls = 2131954036;

    public static int text_wait = 2131954065;

    public static int text_web_visit_link = 2131954070;

    public static int trip_finished = 2131954257;

    public static int unableToFindVehicleInfo = 2131954261;

    public static int unknown_current_position = 2131954266;

    public static int unknown_data = 2131954267;

    public static int update_now = 2131954279;

    public static int update_required = 2131954280;

    public static int version = 2131954286;

    public static int view_more_information = 2131954291;

    public static int work = 2131954332;
  }

  public static final class xml {
    private xml() {}

    public static int automotive_app_desc = 2132213762;
  }

  public static final class layout {
    private layout() {}

    public static int activity_help = 2131558912;
  }

  public static final class id {
    private id() {}

    public static int recyclerViewHelp = 2131363842;

    public static int searchHelpLayout = 2131363841;

    public static int backHelperBtn = 2131363840;
  }
}
