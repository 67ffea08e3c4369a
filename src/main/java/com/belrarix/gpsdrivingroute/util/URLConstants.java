/*
 * Holds the app's server endpoints as string constants, grouped by feature (search, errors,
 * driving-behaviour trips, businesses, feeds, GeoID, taxi, credits). Many are built by joining a
 * relative path onto baseURL while the class initialises; the rest are fixed literals that the
 * base setting never changes. The class has no methods and no mutable state, so callers read the
 * fields directly. Building request parameters and filling any placeholders is left to the caller.
 */
package com.belrarix.gpsdrivingroute.util;

public class URLConstants {
    private static final String offlineBaseURL = "http://192.168.1.101/svn/gdr/api/";
    private static final String onlineBaseURL = System.getProperty("gdr.api.url", "https://api.gdr.mapsoft.example/");
    /**
     * Every constant built from baseURL takes its host from this line, so changing it moves all of
     * those endpoints at once. The setting (system property) "gdr.api.url" points it at another
     * server (a test's local one).
     */
    private static final String baseURL = onlineBaseURL;

    /******** For Auto Complete ********/
    public static final String urlGetAutoCompletePlaces = "https://search.mapzen.com/v1/autocomplete";

    /**
     * Fields built from baseURL are computed at runtime, so other classes read them from here
     * rather than holding a copy of the string, and they follow the property setting.
     */
    public static final String urlGetVersionInfo = baseURL + "promotion/versioninfo.php";
    /**
     * A plain literal is a compile-time constant, which javac copies into each class that uses it,
     * so changing this value means recompiling those callers too. The same holds for every
     * literal-only field in this class.
     */
    public static final String urlGetAdVideoCurrency = "http://apps-legacy.example/iphone/gpsdrivingroute/videocurrencydetails.php";
    public static final String urlGetAutoCompleteApiKey = baseURL + "search/getapi.php";
    public static final String urlGetTermsOfUse = "http://www.mapsoft.example/termsofuse.html";

    public static final String urlGetPrivacyPolicy = "http://www.mapsoft.example/privacypolicy.html";
    /**
     * Already carries a query string with a fixed language and app name, so a caller adding
     * parameters must join them with "&", not "?".
     */
    public static final String urlGetHelpDetails = baseURL + "user/gethelpdetails_android.php?langcode=en&appname=gdrandroid";
    public static final String urlGetAppPromotionList = baseURL + "promotion/getapps.php";
    public static final String urlGetIAPTimer = "http://www.apps-legacy.example/iphone/iaptimerdata.php";

    /*********** Error report urls ***********/
    public static final String urlPostErrorReport = baseURL + "user/errorreport.php";
    /**
     * Posts to the same "user/" area as the error report above, so both move together when baseURL
     * changes.
     */
    public static final String urlPostUserFeedback = baseURL + "user/feedback.php";

    /*********** Arity Urls *******************/
    public static final String URL_ARITY_TRIP_SUMMARY = "https://api.arity.com/drivingBehavior/v3/trips";
    /**
     * The trailing slash separates this from the summary URL on the line above, so a trip
     * identifier concatenated onto it forms its own path segment.
     */
    public static final String URL_ARITY_TRIP_DETAILS = "https://api.arity.com/drivingBehavior/v3/trips/"; //add tripid for trip map
    /**
     * Uses a fixed host instead of baseURL, so "gdr.api.url" does not redirect this or the next
     * registration endpoint.
     */
    public static final String URL_ARITY_USER_REGISTER = "http://api.mapsoft.example/arity/createuser.php";
    public static final String URL_ARITY_MISSING_DETAILS = "http://api.mapsoft.example/arity/missingdetails.php";
    /**
     * The brace tokens are not filled in here; the caller must replace {orgId} and {userId} with
     * real values before sending, or the server receives them literally.
     */
    public static final String URL_ARITY_SCORE = "https://api.arity.com/drivinginsights/v1/orgs/{orgId}/users/{userId}/user-score";
    /**
     * Every query value is a brace token that the caller has to replace; a token left in place
     * goes out as literal text in that parameter.
     */
    public static final String URL_ARITY_AD_RELEASE = "http://serve.ansmp.net/w/YOUR_PUBLISHER_ID/p/YOUR_PLACEMENT_ID?rspn=json&org={orgId}&uid={userId}&did={deviceId}&st={stateCode}&zc={zipCode}&istat={iStat}&rte={score}&adid={adid}";

    /**
     * Free-credit timer data lives under "fcm/", the same area as the push-token endpoint further
     * down.
     */
    public static final String urlGetFreeCreditsTimer = baseURL + "fcm/freecredit.php";
    public static final String urlGetTrackablePOIsList = baseURL + "osm/getnearbypois.php";

    public static final String urlGETSnapFeedSearchAutoComplete = "";

    /********************** Business URLS ************************/
    public static final String urlPostAddBusinessPlace = baseURL + "mybusiness/addmybusiness.php";
    public static final String urlPostUpdateBusinessFields = baseURL + "mybusiness/update.php";
    public static final String urlGETBusinessPlaces = baseURL + "mybusiness/getmybusinessformap.php";
    public static final String urlGETBusinessBriefDetails = baseURL + "mybusiness/getmybusinessdetailsformap.php";
    public static final String urlGETMyBusinessPlaces = baseURL + "mybusiness/getmybusiness.php";
    public static final String urlPostBusinessViewCount = baseURL + "mybusiness/viewcount.php";
    public static final String urlMyBusinessPlaceDelete = baseURL + "mybusiness/deletemybusiness.php";
    public static final String urlMyBusinessLoadReview = baseURL + "mybusiness/loadmyreview.php";
    public static final String urlPostBusinessReviews = baseURL + "mybusiness/reviewmybusiness.php";
    public static final String urlPostBusinessSubscribe = baseURL + "mybusiness/subscribe.php";

    public static final String urlPostBusinessCouponCreate = baseURL + "mybusiness/createcoupon.php";
    public static final String urlPostBusinessCouponDelete = baseURL + "mybusiness/deletecoupon.php";
    public static final String urlPostBusinessCouponReview = baseURL + "mybusiness/reviewcoupon.php";
    public static final String urlPostBusinessCouponRedFlag = baseURL + "mybusiness/redflagcoupon.php";
    public static final String urlPostMyBusinessCouponFeedback = baseURL + "mybusiness/couponfeedback.php";
    /**
     * Static HTML pages are also taken from baseURL, so the terms and disclaimer shown follow the
     * same server as the API calls.
     */
    public static final String urlGETBusinessCouponTermsConditions = baseURL + "mybusiness/Terms_and_Conditions.html";
    public static final String urlGETBusinessCouponDisclaimer = baseURL + "mybusiness/disclaimer.html";
    public static final String urlUploadBusinessPlaceLogo = baseURL + "mybusiness/uploadlogo.php";
    public static final String urlUploadBusinessPlacePhotos = baseURL + "mybusiness/uploadphotos.php";

    /********************** SnapFeed URLS ************************/
    public static final String urlPostUserAuthenticate = baseURL + "user/authenticate.php";

    /**
     * Feed creation and listing share the "snapfeed/" prefix with the filter lookups below
     * (countries, states, cities).
     */
    public static final String urlPostSnapFeedCreate = baseURL + "snapfeed/create.php";
    public static final String urlGetSnapFeedDetails = baseURL + "snapfeed/list.php";
    public static final String urlPostFeedReview = baseURL + "snapfeed/review.php";
    public static final String urlPostFeedReport = baseURL + "snapfeed/report.php";
    public static final String urlGETSnapFeedTermsConditions = baseURL + "snapfeed/Terms_and_Conditions.html";
    public static final String urlGETSnapFeedDisclaimer = baseURL + "snapfeed/disclaimer.html";
    public static final String urlGETSnapFeedCountryFilter = baseURL + "snapfeed/countries.php";
    public static final String urlGETSnapFeedStateFilter = baseURL + "snapfeed/states.php";
    public static final String urlGETSnapFeedCityFilter = baseURL + "snapfeed/cities.php";

    /*********** GeoID Urls ***********/

    public static final String urlCheckGeoIDAvailable = baseURL + "geoid/check.php";
    public static final String urlCreateGeoID = baseURL + "geoid/create.php";
    public static final String urlLoginRequestGeoID = baseURL + "geoid/sendemail.php";
    public static final String urlListGeoID = baseURL + "geoid/list.php";
    public static final String urlUpdateGeoIDDetails = baseURL + "geoid/passcode.php";
    public static final String urlUpdateGeoIDPhoto = baseURL + "geoid/uploadphoto.php";
    public static final String urlStaticGeoIDDelete = baseURL + "geoid/delete.php";
    public static final String urlCreateGeoIDGroup = baseURL + "geoid/creategroup.php";
    public static final String urlListGeoIDGroups = baseURL + "geoid/listgroups.php";
    public static final String urlGetGeoUIDStatus = baseURL + "geoid/status.php";
    public static final String urlAddGroupMember = baseURL + "geoid/addmember.php";
    public static final String urlDeleteGroupMember = baseURL + "geoid/deletemember.php";
    public static final String urlDeleteGroup = baseURL + "geoid/deletegroup.php";
    public static final String urlRenameGroup = baseURL + "geoid/renamegroup.php";
    public static final String urlSearchGeoID = baseURL + "geoid/search.php";
    public static final String urlGeoIDViewCount = baseURL + "geoid/viewed.php";

    /**
     * Unlike the other GeoID endpoints, location sending sits under "track/", so moving the GeoID
     * area alone would not move this one.
     */
    public static final String urlGeoIDTracker = baseURL + "track/send.php";
    public static final String urlGeoIDServices = baseURL + "geoid/membership.php";
    public static final String urlGeoIDServicesUnsubscribe = baseURL + "geoid/membership_unsubscribe.php";
    public static final String urlGeoIDMemberDetails = baseURL + "geoid/listmembers.php";

    public static final String urlGeoIDDelete = baseURL + "geoid/deletegeouid.php";

    /*********** Taxi Connect Urls ***********/
    public static final String urlGetNearbyTaxiDetails = baseURL + "cabs/get.php";

    public static final String urlTaxiCallNotify = baseURL + "cabs/callnotify.php";
    public static final String urlTaxiRequest = baseURL + "cabs/request.php";

    public static final String urlGetCustomerBookingStatus = baseURL + "cabs/bookingstatus_customer.php";
    public static final String urlGetDriverBookingStatus = baseURL + "cabs/bookingstatus_driver.php";
    public static final String urlGetTaxiCustomerRequest = baseURL + "cabs/getrequests.php";

    public static final String urlCancelTaxiBooking = baseURL + "cabs/cancelbooking.php";
    public static final String urlCancelTaxiRequest = baseURL + "cabs/cancelrequest.php";

    public static final String urlAcceptCustomerRequest = baseURL + "cabs/acceptrequest.php";
    public static final String urlPickupDone = baseURL + "cabs/pickupdone.php";

    public static final String urlStartTrip = baseURL + "cabs/starttrip.php";
    public static final String urlEndTrip = baseURL + "cabs/endtrip.php";

    public static final String urlGetDriverStatus = baseURL + "cabs/getstatus.php";
    public static final String urlSetDriverStatus = baseURL + "cabs/setstatus.php";
    public static final String urlDriverRegister = baseURL + "cabs/register.php";
    public static final String urlDocumentUpload = baseURL + "cabs/upload.php";
    /**
     * The only taxi-flow endpoint here that resolves under "geoid/" rather than "cabs/".
     */
    public static final String urlDriverDetails = baseURL + "geoid/getregistrationdetails.php";
    public static final String urlGetVehicleMake = baseURL + "cabs/getmake.php";
    public static final String urlGetVehicleModel = baseURL + "cabs/getmodel.php";
    public static final String urlUserFeedback = baseURL + "cabs/feedback.php";

    /**
     * As with the business and feed pages, the taxi terms and disclaimer are HTML files served
     * from the same base.
     */
    public static final String urlTaxiTermsConditions = baseURL + "cabs/Terms_and_Conditions.html";
    public static final String urlTaxiDisclaimer = baseURL + "cabs/disclaimer.html";

    public static final String urlAmazonVerification = baseURL + "user/getamazontocken.php" ;

    /**
     * Shares the "fcm/" prefix with the free-credit timer, so both depend on the same server area.
     */
    public static final String urlPostFCMSendToken = baseURL + "fcm/sendtoken.php";
    public static final String urlPostPlacesCoordinates = baseURL + "search/send_coordinates.php";
    /**
     * Pairs with urlPostPlacesCoordinates above: same "search/" prefix, different script for
     * places whose lookup failed.
     */
    public static final String urlPostSearchFailedPlaces = baseURL + "search/send_failed_coordinates.php";

    /*********************************** AD Removal URLs *****************************************/
    public static final String urlGetReviewAdRemovalDetails = baseURL + "adremoval/get.php";

    /*********************************** Get Free Credit for Country *******************************/
    public static final String urlGetFreeCreditsCountryDetails = baseURL + "bonuscredits/get.php";

}
