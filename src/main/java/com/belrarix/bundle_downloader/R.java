package com.belrarix.bundle_downloader;

public final class R {

    public static final class string {
        public static int update = 2131954271;
        public static int cancel = 2131951956;
        public static int check_for_update = 2131951988;
        public static int text_offline_bundle_downloading = 2131953809;
        public static int text_offline_bundle_maps = 2131953810;
        public static int settext_Downloading = 2131953271;
        public static int offline_bundle_update_available = 2131952830;
        public static int offline_map_update_available = 2131952836;
        public static int offline_search_update_available = 2131952840;
        public static int offline_direction_update_available = 2131952832;
        public static int offline_downloaded_bundle_config_alert = 2131952833;
        public static int text_download_internet_error = 2131953689;
        public static int arabic_voice_update_available = 2131951881;
        public static int text_unzip_bundle = 2131954050;
        public static int downloading_base_file = 2131952249;
        public static int extracting_base_file = 2131952279;
        public static int text_country = 2131953661;
        public static int downloading_region_file = 2131952253;
        public static int extracting_region_file = 2131952283;
        public static int downloading_map_bundle_file = 2131952251;
        public static int extracting_map_bundle_file = 2131952281;
        public static int downloading_search_bundle_file = 2131952254;
        public static int extracting_search_bundle_file = 2131952284;
        public static int downloading_direction_bundle_file = 2131952250;
        public static int extracting_direction_bundle_file = 2131952280;
        public static int downloading_offline_bundle_file = 2131952252;
        public static int extracting_offline_bundle_file = 2131952282;
        public static int downloading_arabic_voice_file = 2131952248;
        public static int extracting_arabic_voice_file = 2131952278;
    }

    public static final class drawable {
        public static int ic_notification_omn_icon = 2131232171;
        public static int ic_download_failed_24_dp = 2131231193;
        public static int ic_download_success_24_dp = 2131231194;
        public static int ic_download_14_dp = 2131231190;
        public static int ic_bundle_downloader_close_circle_border_16_dp = 2131231115;
    }

    public static final class layout {
        public static int layout_download_progress_bundle_downloader = 2131558550;
    }

    public static final class id {
        public static int tv_title = 2131363418;
        public static int downloadProgressBar = 2131362225;
        public static int tv_downloadPercentage = 2131363391;
    }
}
