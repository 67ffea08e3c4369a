/*
 * Keeps the app's local SQLite data in one helper: feed posts, business coupons, recorded trips,
 * recent searches, saved places, and saved routes with their waypoints. SQLiteOpenHelper calls
 * onCreate for a new database file and onUpgrade when the stored version is below VERSION;
 * onUpgrade reruns onCreate and then adds columns that older schemas lacked. Most instance methods
 * get the database from the helper, build ContentValues or SQL from the KEY_ column constants, and
 * map cursor rows to or from the model classes. Saved routes span two tables linked by route_id,
 * so adding and deleting a route touches both.
 */
package com.ne.services.android.navigation.testapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.data.WayPointData;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.ne.services.android.navigation.testapp.demo.model.BusinessCouponDetails;
import com.ne.services.android.navigation.testapp.demo.model.ChooseOnMapModel;
import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.ne.services.android.navigation.testapp.demo.model.SnapFeedData;
import com.ne.services.android.navigation.testapp.demo.model.TripDetailsData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The database is opened lazily on the first getWritableDatabase or getReadableDatabase call, and
 * that first open is when onCreate or onUpgrade runs, so schema work happens inside whichever
 * query method is called first.
 */
public class DatabaseManager extends SQLiteOpenHelper {




    // Upgrades from below version 10 add "adddress", "type", "date_time" to locations; "route_current_location_lat", "route_current_location_lng" to saved_route_details; add "RSP_date_time" to Recent_searchPlaces.
    // Upgrades from below version 11 add route_profile to saved_route_details if it is missing.
    private static final int VERSION = 11;

    /**
     * Reads a cell as a String whatever type the stored value has: NULL stays null,
     * numeric cells are read as double and converted to String, anything else is read
     * with getString.
     */
    public static String readColumnAsString(Cursor cursor, int columnIndex) {
        // The Cursor type is checked first so numeric coordinates come back in one text form. For
        // example, an INTEGER cell holding 5 is returned as "5.0" and a FLOAT cell holding 12.34
        // as "12.34".
        switch (cursor.getType(columnIndex)) {
            case Cursor.FIELD_TYPE_NULL:
                return null;
            case Cursor.FIELD_TYPE_INTEGER:
            case Cursor.FIELD_TYPE_FLOAT:
                return String.valueOf(cursor.getDouble(columnIndex));
            case Cursor.FIELD_TYPE_STRING:
            case Cursor.FIELD_TYPE_BLOB:
            default:
                return cursor.getString(columnIndex);
        }
    }
    /**
     * File name used by the one-argument constructor; all default-constructed instances share this
     * file.
     */
    private static  final String DATABASE_NAME = "gpsDrivingRouteDataBase";

    //coupon
    public static final String KEY_COUPON_STORE_ID = "store_id";
    /**
     * Coupon column names; the order these appear in onCreate decides the positional indexes read
     * back in getSavedCouponDetails.
     */
    public static final String KEY_COUPON_STORE_NAME = "store_name";
    public static final String KEY_COUPON_STORE_CITY = "store_city";
    public static final String KEY_COUPON_STORE_STATE = "store_state";
    public static final String KEY_COUPON_ID = "coupon_id";
    public static final String KEY_COUPON_TEMPLATE_ID = "template_id";
    public static final String KEY_COUPON_TITLE = "title";
    public static final String KEY_COUPON_SUBTITLE = "subtitle";
    public static final String KEY_COUPON_DESCRIPTION = "description";
    public static final String KEY_COUPON_STARTS_AT = "starts_at";
    public static final String KEY_COUPON_ENDS_AT = "ends_at";
    public static final String KEY_COUPON_TIMINGS = "timings";
    public static final String KEY_COUPON_TIME_ZONE = "timezone";
    public static final String KEY_COUPON_COLOR = "color";
    public static final String KEY_COUPON_APPROVED = "approved";
    public static final String KEY_COUPON_LATITUDE = "latitude";
    public static final String KEY_COUPON_LONGITUDE = "longitude";

    //feed
    public static final String KEY_FEED_ID = "feed_id";
    /**
     * Feed columns; latitude and longitude are stored as text in this table.
     */
    public static final String KEY_FEED_TITLE = "feed_title";
    public static final String KEY_FEED_DESCRIPTION = "feed_description";
    public static final String KEY_FEED_LAT = "feed_lat";
    public static final String KEY_FEED_LON = "feed_lon";
    public static final String KEY_FEED_PLACE = "feed_place";
    public static final String KEY_FEED_PICTURE_PATH = "feed_picturepath";

    //trip
    public static final String KEY_TRIP_ID = "tripId";
    /**
     * Trip columns; the four speed, duration and distance columns are DOUBLE and the rest are text
     * apart from the id.
     */
    public static final String KEY_TRIP_FILENAME = "tripFileName";
    public static final String KEY_TRIP_START_PLACE = "tripStartingPlace";
    public static final String KEY_TRIP_END_PLACE = "tripEndingPlace";
    public static final String KEY_TRIP_TRAVEL_MODE = "tripTravelMode";
    public static final String KEY_TRIP_DATE_TIME = "tripDateTime";
    public static final String KEY_TRIP_MAX_SPEED = "tripMaxSpeed";
    public static final String KEY_TRIP_AVG_SPEED = "tripAvgSpeed";
    public static final String KEY_TRIP_TIME_DURATION = "tripTimeDuration";
    public static final String KEY_TRIP_TOTAL_DISTANCE = "tripTotalDistance";


    //saved Router
    public static final String KEY_ROUTE_ID = "route_id";
    /**
     * Saved route columns; KEY_ROUTE_ID is also the link column in the waypoint table.
     */
    public static final String KEY_ROUTE_NAME = "route_name";
    public static final String KEY_ROUTE_SOURCE_NAME = "route_source_name";
    public static final String KEY_ROUTE_SOURCE_LAT = "route_source_lat";
    public static final String KEY_ROUTE_SOURCE_LNG = "route_source_lng";
    public static final String KEY_ROUTE_DEST_NAME = "route_dest_name";
    public static final String KEY_ROUTE_DEST_LAT = "route_dest_lat";
    public static final String KEY_ROUTE_DEST_LNG = "route_dest_lng";
    /**
     * The two current-location columns were added in the version 10 migration, so their names must
     * match the ALTER TABLE statements in onUpgrade.
     */
    public static final String KEY_ROUTE_CURRENT_LOCATION_LAT = "route_current_location_lat";
    public static final String KEY_ROUTE_CURRENT_LOCATION_LNG = "route_current_location_lng";
    /**
     * Added in the version 11 migration; readers look it up by name and tolerate its absence.
     */
    public static final String KEY_ROUTE_PROFILE = "route_profile";
    // Way Point detail
    public static final String KEY_ROUTE_WAYPOINT_NAME = "route_waypoint_name";
    /**
     * Waypoint coordinates are declared VARCHAR, unlike the DOUBLE route coordinates.
     */
    public static final String KEY_ROUTE_WAYPOINT_LAT = "route_waypoint_lat";
    public static final String KEY_ROUTE_WAYPOINT_LNG = "route_waypoint_lng";

    /**
     * Saved place (locations table) columns.
     */
    public static final String KEY_SP_ID = "id";
    public static final String KEY_SP_NAME = "name";
    /**
     * The triple-d spelling is the actual column name on disk and in the ALTER TABLE of onUpgrade;
     * correcting it here alone would make inserts and reads miss the existing column.
     */
    public static final String KEY_SP_ADDRESS = "adddress";
    public static final String KEY_SP_LATITUDE = "lat";
    public static final String KEY_SP_LONGITUDE = "lon";
    public static final String KEY_SP_TYPE = "type";
    public static final String KEY_SP_DATE_TIME = "date_time";

    /**
     * Recent search columns; the id is AUTOINCREMENT, which the recent-place queries use for
     * newest-first ordering.
     */
    public static final String KEY_RP_ID = "RSP_locationid";
    public static final String KEY_RP_NAME = "RSP_locationName";
    /**
     * Spelled with triple d as stored; must stay identical to the created column.
     */
    public static final String KEY_RP_ADDRESS = "RSP_LocationAdddress";
    public static final String KEY_RP_LATITUDE = "RSP_LocationLatitude";
    public static final String KEY_RP_LONGITUDE = "RSP_LocationLongitude";
    /**
     * Added to older installs by the version 10 migration with default 0, so pre-existing rows
     * read back as 0.
     */
    public static final String KEY_RP_DATE_TIME = "RSP_date_time";
    /**
     * Uses the fixed file name and current VERSION with the default cursor factory.
     */
    public DatabaseManager(Context context){
        this(context, DATABASE_NAME, null, VERSION);
    }

    /**
     * Lets a caller choose file name and version; a version different from VERSION changes which
     * of onUpgrade and onDowngrade runs.
     */
    public DatabaseManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Sets the locale the database uses for localized collation, taken from the device default
        // at creation time.
        db.setLocale(Locale.getDefault());
        StringBuilder feed_details= new StringBuilder();
        feed_details.append("CREATE TABLE IF NOT EXISTS ");
        feed_details.append("feed_details");
        feed_details.append("(");
        // AUTOINCREMENT keeps ids from being reused after deleteFeedData, so an id held by the UI
        // cannot point to a newer row.
        feed_details.append(KEY_FEED_ID+" INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL"+", ");
        feed_details.append(KEY_FEED_TITLE+" VARCHAR"+", ");
        feed_details.append(KEY_FEED_DESCRIPTION+" VARCHAR"+", ");
        // Lat and lon are VARCHAR, so getAllFeedDetails gets text back and parses it with
        // Double.parseDouble.
        feed_details.append(KEY_FEED_LAT+" VARCHAR"+", ");
        feed_details.append(KEY_FEED_LON+" VARCHAR"+", ");
        feed_details.append(KEY_FEED_PLACE+" VARCHAR"+", ");
        feed_details.append(KEY_FEED_PICTURE_PATH+" VARCHAR"+" )");

        StringBuilder coupon_details= new StringBuilder();
        coupon_details.append("CREATE TABLE IF NOT EXISTS ");
        coupon_details.append("business_coupon_details");
        coupon_details.append("(");
        // No primary key is declared, so the same coupon_id can be stored more than once, and
        // deleteCouponData removes every copy.
        coupon_details.append(KEY_COUPON_STORE_ID+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_STORE_NAME+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_STORE_CITY+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_STORE_STATE+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_ID+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_TEMPLATE_ID+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_TITLE+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_SUBTITLE+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_DESCRIPTION+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_STARTS_AT+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_ENDS_AT+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_TIMINGS+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_TIME_ZONE+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_COLOR+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_APPROVED+" VARCHAR"+",");
        coupon_details.append(KEY_COUPON_LATITUDE+" VARCHAR"+", ");
        coupon_details.append(KEY_COUPON_LONGITUDE+" VARCHAR"+" )");

        StringBuilder Trip_details= new StringBuilder();
        Trip_details.append("CREATE TABLE IF NOT EXISTS ");
        Trip_details.append("TripTracking_List");
        Trip_details.append("(");
        // Column order here gives the positions 0 to 9 that getAllTripsData reads.
        Trip_details.append(KEY_TRIP_ID+" INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL"+", ");
        Trip_details.append(KEY_TRIP_FILENAME+" VARCHAR"+", ");
        Trip_details.append(KEY_TRIP_START_PLACE+" VARCHAR"+", ");
        Trip_details.append(KEY_TRIP_END_PLACE+" VARCHAR"+", ");
        Trip_details.append(KEY_TRIP_TRAVEL_MODE+" VARCHAR"+", ");
        Trip_details.append(KEY_TRIP_DATE_TIME+" VARCHAR"+", ");
        Trip_details.append(KEY_TRIP_MAX_SPEED+" DOUBLE"+", ");
        Trip_details.append(KEY_TRIP_AVG_SPEED+" DOUBLE"+", ");
        Trip_details.append(KEY_TRIP_TIME_DURATION+" DOUBLE"+", ");
        Trip_details.append(KEY_TRIP_TOTAL_DISTANCE+" DOUBLE"+" )");



        StringBuilder recent_search_place_details= new StringBuilder();
        recent_search_place_details.append("CREATE TABLE IF NOT EXISTS ");
        recent_search_place_details.append("Recent_searchPlaces");
        recent_search_place_details.append("(");
        // Ids only grow, so ordering by this column descending lists the most recently inserted
        // searches first.
        recent_search_place_details.append(KEY_RP_ID+" INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL"+", ");
        recent_search_place_details.append(KEY_RP_NAME+" VARCHAR"+", ");
        recent_search_place_details.append(KEY_RP_ADDRESS+" VARCHAR"+",");
        recent_search_place_details.append(KEY_RP_LATITUDE+" DOUBLE"+", ");
        recent_search_place_details.append(KEY_RP_LONGITUDE+" DOUBLE"+",");
        // Holds milliseconds since the epoch from Date.getTime at insertion.
        recent_search_place_details.append(KEY_RP_DATE_TIME+" INTEGER"+" )");

        StringBuilder save_place_details= new StringBuilder();
        save_place_details.append("CREATE TABLE IF NOT EXISTS ");
        save_place_details.append("locations");
        save_place_details.append("(");
        // Saved places use an id key too; getSavePlaceList relies on it for newest-first order.
        save_place_details.append(KEY_SP_ID+" INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL"+", ");
        save_place_details.append(KEY_SP_NAME+" VARCHAR"+", ");
        save_place_details.append(KEY_SP_ADDRESS+" VARCHAR"+",");
        save_place_details.append(KEY_SP_LATITUDE+" DOUBLE"+", ");
        save_place_details.append(KEY_SP_LONGITUDE+" DOUBLE"+",");
        // Type holds a SavedPlacesType name; rows inserted from ChooseOnMapModel get Other, and
        // the version 10 migration defaults old rows to Other as well.
        save_place_details.append(KEY_SP_TYPE+" VARCHAR"+",");
        save_place_details.append(KEY_SP_DATE_TIME+" INTEGER"+" )");

        StringBuilder save_route_details= new StringBuilder();
        save_route_details.append("CREATE TABLE IF NOT EXISTS ");
        save_route_details.append("saved_route_details");
        save_route_details.append("(");
        save_route_details.append(KEY_ROUTE_ID+" INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL"+", ");
        save_route_details.append(KEY_ROUTE_NAME+" VARCHAR"+", ");
        save_route_details.append(KEY_ROUTE_SOURCE_NAME+" VARCHAR"+", ");
        save_route_details.append(KEY_ROUTE_SOURCE_LAT+" DOUBLE"+", ");
        save_route_details.append(KEY_ROUTE_SOURCE_LNG+" DOUBLE"+", ");
        save_route_details.append(KEY_ROUTE_DEST_NAME+" VARCHAR"+", ");
        save_route_details.append(KEY_ROUTE_DEST_LAT+" DOUBLE"+", ");
        save_route_details.append(KEY_ROUTE_DEST_LNG+" DOUBLE"+", ");
        save_route_details.append(KEY_ROUTE_CURRENT_LOCATION_LAT+" DOUBLE"+", ");
        save_route_details.append(KEY_ROUTE_CURRENT_LOCATION_LNG+" DOUBLE"+", ");
        // Placed last so positions 0 to 9 read in getAllRoutesData stay fixed; it is read by name
        // instead.
        save_route_details.append(KEY_ROUTE_PROFILE+" VARCHAR"+"  )");

        StringBuilder save_route_way_point_details= new StringBuilder();
        save_route_way_point_details.append("CREATE TABLE IF NOT EXISTS ");
        save_route_way_point_details.append("saved_route_waypoint_details");
        save_route_way_point_details.append("(");
        // Plain INTEGER with no key or constraint; rows belong to the route whose route_id they
        // carry, and several rows can share one id.
        save_route_way_point_details.append(KEY_ROUTE_ID+" INTEGER"+", ");
        save_route_way_point_details.append(KEY_ROUTE_WAYPOINT_NAME+" VARCHAR"+", ");
        save_route_way_point_details.append(KEY_ROUTE_WAYPOINT_LAT+" VARCHAR"+", ");
        save_route_way_point_details.append(KEY_ROUTE_WAYPOINT_LNG+" VARCHAR"+" )");


        // All statements use IF NOT EXISTS, so running them again from onUpgrade leaves existing
        // tables untouched and only creates tables an older install did not have.
        db.execSQL(feed_details.toString());
        db.execSQL(coupon_details.toString());
        db.execSQL(Trip_details.toString());
        db.execSQL(recent_search_place_details.toString());
        db.execSQL(save_place_details.toString());
        db.execSQL(save_route_details.toString());
        db.execSQL(save_route_way_point_details.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs first so any table missing from an older install exists before the ALTER TABLE
        // statements below target it.
        onCreate(db);
        // Databases below version 10 get address, type and timestamp on saved places,
        // current-location columns on routes and a timestamp on recent searches; defaults fill
        // existing rows, e.g. an old saved place gets type Other and date_time 0.
        if (oldVersion < 10) {
            db.execSQL("ALTER TABLE locations ADD COLUMN adddress VARCHAR DEFAULT ''");
            db.execSQL("ALTER TABLE locations ADD COLUMN type VARCHAR DEFAULT 'Other'");
            db.execSQL("ALTER TABLE locations ADD COLUMN date_time INTEGER DEFAULT 0");
            db.execSQL("ALTER TABLE saved_route_details ADD COLUMN route_current_location_lat DOUBLE DEFAULT 0");
            db.execSQL("ALTER TABLE saved_route_details ADD COLUMN route_current_location_lng DOUBLE DEFAULT 0");
            db.execSQL("ALTER TABLE Recent_searchPlaces ADD COLUMN RSP_date_time INTEGER DEFAULT 0");
        }
        // The column check is needed because onCreate above may have just created
        // saved_route_details with route_profile already present, and adding it again would fail
        // as a duplicate column.
        if (oldVersion < 11 && !hasColumn(db, "saved_route_details", KEY_ROUTE_PROFILE)) {
            db.execSQL("ALTER TABLE saved_route_details ADD COLUMN " + KEY_ROUTE_PROFILE + " VARCHAR");
        }
    }

    /**
     * Overriding this replaces SQLiteOpenHelper's default, which throws on downgrade; opening with
     * a lower version leaves the newer schema in place.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades are ignored.
    }

    /**
     * Returns whether the table's result columns include the given name; the table name is placed
     * into the SQL text directly, so it must be a known table name.
     */
    private static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        // LIMIT 0 returns no rows but the cursor still carries the column names, which is all
        // getColumnIndex needs; try-with-resources closes the cursor.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            // getColumnIndex gives -1 for a name the result does not contain.
            return cursor.getColumnIndex(column) != -1;
        }
    }

    //coupon Details
    public void addNewCoupon(BusinessCouponDetails details) {
        // The insert result is discarded, so a failed insert (which returns -1) goes unreported to
        // the caller.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_COUPON_STORE_ID, details.getStoreId());
        values.put(KEY_COUPON_STORE_NAME, details.getStoreName());
        values.put(KEY_COUPON_STORE_CITY, details.getStoreCity());
        values.put(KEY_COUPON_STORE_STATE, details.getStoreState());
        values.put(KEY_COUPON_ID, details.getCouponId());
        values.put(KEY_COUPON_TEMPLATE_ID, details.getTemplateId());
        values.put(KEY_COUPON_TITLE, details.getTitle());
        values.put(KEY_COUPON_SUBTITLE, details.getSubtitle());
        values.put(KEY_COUPON_DESCRIPTION, details.getDescription());
        values.put(KEY_COUPON_STARTS_AT, details.getStartsAt());
        values.put(KEY_COUPON_ENDS_AT, details.getEndsAt());
        values.put(KEY_COUPON_TIMINGS, details.getTimings());
        values.put(KEY_COUPON_TIME_ZONE, details.getTimezone());
        values.put(KEY_COUPON_COLOR, details.getColor());
        values.put(KEY_COUPON_APPROVED, details.getApproved());
        values.put(KEY_COUPON_LATITUDE, details.getStoreLat());
        values.put(KEY_COUPON_LONGITUDE, details.getStoreLng());

        // Inserting Row
        db.insert("business_coupon_details", null, values);
    }
    // Getting data
    public List<BusinessCouponDetails> getSavedCouponDetails() {
        List<BusinessCouponDetails> detailsItemList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String countQuery = "SELECT  * FROM business_coupon_details";
        Cursor cursor = db.rawQuery(countQuery, null);
        // Reads every coupon row; an empty table gives an empty list because moveToFirst returns
        // false.
        if (cursor.moveToFirst()) {
            do {
                BusinessCouponDetails details = new BusinessCouponDetails();
                // Positions 0 to 16 follow the column order of the business_coupon_details CREATE
                // statement.
                details.setStoreId(cursor.getString(0));
                details.setStoreName(cursor.getString(1));
                details.setStoreCity(cursor.getString(2));
                details.setStoreState(cursor.getString(3));
                details.setCouponId(cursor.getString(4));
                details.setTemplateId(cursor.getString(5));
                details.setTitle(cursor.getString(6));
                details.setSubtitle(cursor.getString(7));
                details.setDescription(cursor.getString(8));
                details.setStartsAt(cursor.getString(9));
                details.setEndsAt(cursor.getString(10));
                details.setTimings(cursor.getString(11));
                details.setTimezone(cursor.getString(12));
                details.setColor(cursor.getString(13));
                details.setApproved(cursor.getString(14));
                details.setStoreLat(cursor.getString(15));
                details.setStoreLng(cursor.getString(16));
                detailsItemList.add(details);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return detailsItemList;
    }
    public List<String> getCouponIds() {
        List<String> couponIdList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns only coupon ids, one entry per row, so a duplicated coupon appears twice in the
        // list.
        String countQuery = "SELECT coupon_id FROM business_coupon_details";
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            do {
                couponIdList.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return couponIdList;
    }
    //Delete Particular coupon details from DB
    public int deleteCouponData(String couponId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes all rows with this coupon_id and returns how many went; 0 means none matched.
        int isDeleted = db.delete("business_coupon_details", KEY_COUPON_ID+" = ?", new String[]{String.valueOf(couponId)});
        return isDeleted;
    }


    //trip details
    public void addNewTrip(TripDetailsData details) {
        // The trip id is not supplied; the AUTOINCREMENT column assigns it.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TRIP_FILENAME, details.getTripFileName());
        values.put(KEY_TRIP_START_PLACE, details.getTripStartingPlace());
        values.put(KEY_TRIP_END_PLACE, details.getTripEndingPlace());
        values.put(KEY_TRIP_TRAVEL_MODE, details.getTripTravelMode());
        values.put(KEY_TRIP_DATE_TIME, details.getTripDateTime());
        values.put(KEY_TRIP_MAX_SPEED, details.getTripMaxSpeed());
        values.put(KEY_TRIP_AVG_SPEED, details.getTripAvgSpeed());
        values.put(KEY_TRIP_TIME_DURATION, details.getTripTimeDuration());
        values.put(KEY_TRIP_TOTAL_DISTANCE, details.getTripTotalDistanceTravelled());
        // Inserting Row
        db.insert("TripTracking_List", null, values);
    }
    // Getting data
    public List<TripDetailsData> getAllTripsData() {
        List<TripDetailsData> detailsItemList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String countQuery = "SELECT  * FROM TripTracking_List";
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TripDetailsData details = new TripDetailsData();
                // The id is read as text and parsed back to int.
                details.setTripId(Integer.parseInt(cursor.getString(0)));
                details.setTripFileName(cursor.getString(1));
                details.setTripStartingPlace(cursor.getString(2));
                details.setTripEndingPlace(cursor.getString(3));
                details.setTripTravelMode(cursor.getString(4));
                details.setTripDateTime(cursor.getString(5));
                // Each of these four cells must hold a number; a NULL would make getString return
                // null and parseDouble throw.
                details.setTripMaxSpeed(Double.parseDouble(cursor.getString(6)));
                details.setTripAvgSpeed(Double.parseDouble(cursor.getString(7)));
                details.setTripTimeDuration(Double.parseDouble(cursor.getString(8)));
                details.setTripTotalDistanceTravelled(Double.parseDouble(cursor.getString(9)));
                detailsItemList.add(details);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return detailsItemList;
    }
    //Delete Particular trip details from DB
    public int deleteTripData(int tripId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows removed; 1 when the id existed, 0 otherwise.
        int isDeleted = db.delete("TripTracking_List", KEY_TRIP_ID+" = ?", new String[]{String.valueOf(tripId)});
        return isDeleted;
    }



    //feed Details
    public void addFeedDetailData(SnapFeedData data) {
        // Stores one feed post; the AUTOINCREMENT feed_id is assigned by the table.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_FEED_TITLE, data.getFeedTitle());
        values.put(KEY_FEED_LAT, data.getLatitude());
        values.put(KEY_FEED_LON, data.getLongitude());
        values.put(KEY_FEED_DESCRIPTION, data.getFeedDescription());
        values.put(KEY_FEED_PLACE, data.getFeedPlaceDetails());
        // Only the first image path is kept, so the image list must hold at least one entry or
        // get(0) throws.
        values.put(KEY_FEED_PICTURE_PATH, data.getPlaceImageList().get(0));
        // Inserting Row
        db.insert("feed_details", null, values);
    }
    // Getting data
    public List<SnapFeedData> getAllFeedDetails() {
        List<SnapFeedData> detailsItemList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String countQuery = "SELECT  * FROM feed_details";
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            do {
                SnapFeedData details = new SnapFeedData();
                details.setFeedId(cursor.getString(0));
                details.setFeedTitle(cursor.getString(1));
                details.setFeedDescription(cursor.getString(2));
                // Latitude and longitude come back as text from VARCHAR columns and are parsed; a
                // NULL or non-numeric cell throws.
                details.setLatitude(Double.parseDouble(cursor.getString(3)));
                details.setLongitude(Double.parseDouble(cursor.getString(4)));
                details.setFeedPlaceDetails(cursor.getString(5));
                // Rebuilds a one-element image list from the single stored path.
                ArrayList<String> list = new ArrayList<>();
                list.add(cursor.getString(6));
                details.setPlaceImageList(list);
                // Marks posts read back here so callers can tell them from posts that are not
                // stored.
                details.setFeedInDB(true);
                detailsItemList.add(details);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return detailsItemList;
    }
    //Delete Particular feed detail from DB
    public int deleteFeedData(int feedId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns rows removed, 1 for an existing feed_id and 0 otherwise.
        int isDeleted = db.delete("feed_details", KEY_FEED_ID+" = ?", new String[]{String.valueOf(feedId)});
        return isDeleted;
    }
    //get count Feeds
    public int getFeedsCount() {
        String countQuery = "SELECT * FROM feed_details";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // Counts by loading all rows into a cursor and taking getCount, rather than using COUNT.
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    //recent Place details
    // Inserting Recent Place Details
    public long insertRecentPlaces(ChooseOnMapModel model) {
        // Returns the new row id, or -1 when the insert fails.
        long inserted_rowid ;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_RP_NAME, model.getPlaceName());
        values.put(KEY_RP_ADDRESS, model.getPlaceAddress());
        // Coordinates come from the model's LngLat and are stored as DOUBLE.
        values.put(KEY_RP_LATITUDE, model.getLngLat().latitude);
        values.put(KEY_RP_LONGITUDE, model.getLngLat().longitude);
        // Current time in milliseconds, e.g. 1700000000000 for a moment in late 2023.
        values.put(KEY_RP_DATE_TIME, (new Date()).getTime());// insertion timestamp
        // Inserting Row
        inserted_rowid = db.insert("Recent_searchPlaces", null, values);
        return inserted_rowid;
    }

    // Getting Recent Places
    public List<RecentPlacesSearchModel> getRecentPlacesSearchList(boolean isLimit) {
        String countQuery;
        // isLimit true returns at most the 20 newest entries; false returns all, still newest
        // first.
        if (isLimit) {
            countQuery = "SELECT * FROM Recent_searchPlaces ORDER BY RSP_locationid DESC Limit 20";
        } else {
            countQuery = "SELECT * FROM Recent_searchPlaces ORDER BY RSP_locationid DESC";
        }
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        List<RecentPlacesSearchModel> placesInfoList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // Columns are found by name here, so the version 10 columns appended by ALTER
                // TABLE are read correctly whatever their position.
                RecentPlacesSearchModel placeItem = new RecentPlacesSearchModel(
                        cursor.getString(cursor.getColumnIndex(KEY_RP_ID)),
                        cursor.getString(cursor.getColumnIndex(KEY_RP_NAME)),
                        cursor.getString(cursor.getColumnIndex(KEY_RP_ADDRESS)),
                        cursor.getDouble(cursor.getColumnIndex(KEY_RP_LATITUDE)),
                        cursor.getDouble(cursor.getColumnIndex(KEY_RP_LONGITUDE)),
                        cursor.getString(cursor.getColumnIndex(KEY_RP_DATE_TIME))
                        );
                // Binded all values into a Model class
                placesInfoList.add(placeItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return placesInfoList;
    }
    public long getCountOfRecentPlaceSearchItem() {
        SQLiteDatabase db = this.getWritableDatabase();
        // queryNumEntries runs a COUNT over the whole table.
        return DatabaseUtils.queryNumEntries(db, "Recent_searchPlaces");
    }
    // Deleting Recent Places
    public long deleteRecentPlaces(LngLat lngLat, String placeName) {
        long deleted_rowid;
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row whose latitude and longitude both match, plus every row with the same
        // name, so one call can delete several entries. Coordinates are passed as text; the DOUBLE
        // column's numeric affinity converts text like "12.5" to a number before comparing.
        deleted_rowid = db.delete("Recent_searchPlaces", "(" + KEY_RP_LATITUDE + "=? AND " + KEY_RP_LONGITUDE + "=?)" + " OR " + KEY_RP_NAME + " =?", new String[]{"" + lngLat.latitude, "" + lngLat.longitude, placeName});
        return deleted_rowid;
    }
    // Deleting Recent Places
    public long deleteRecentPlacesByID(String id) {
        long deleted_rowid;
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes by the primary key given as text; returns rows removed.
        deleted_rowid = db.delete("Recent_searchPlaces", KEY_RP_ID + "=?", new String[]{id});
        return deleted_rowid;
    }
    // save place data
    public long insertSavePlaces(ChooseOnMapModel model) {
        long inserted_rowid;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_SP_NAME, model.getPlaceName());
        values.put(KEY_SP_ADDRESS, model.getPlaceAddress());
        values.put(KEY_SP_LATITUDE, model.getLngLat().latitude);
        values.put(KEY_SP_LONGITUDE, model.getLngLat().longitude);
        // Places saved from the map are always typed Other, which deleteSavePlaces treats as
        // removable without confirmation.
        values.put(KEY_SP_TYPE, SavedPlacesType.Other.name());
        // Timestamp in milliseconds at insertion.
        values.put(KEY_SP_DATE_TIME, (new Date()).getTime());
        // Inserting Row
        inserted_rowid = db.insert("locations", null, values);
        return inserted_rowid;
    }
    //get count Save Place
    public long getCountOfSavePlaceItem() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Counts all saved places of every type.
        return DatabaseUtils.queryNumEntries(db, "locations");
    }

    public List<SavePlacesModel> getSavePlaceList(boolean isLimit) {
        String countQuery;
        if (isLimit) {
            // isLimit true gives at most 20 places, newest id first.
            countQuery = "SELECT * FROM locations ORDER BY " + KEY_SP_ID + " DESC Limit 20";
        } else {
            countQuery = "SELECT * FROM locations ORDER BY " + KEY_SP_ID + " DESC";
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        List<SavePlacesModel> placesInfoList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // Columns are read by name, so migrated tables with appended columns map
                // correctly.
                SavePlacesModel placeItem = new SavePlacesModel(
                        cursor.getString(cursor.getColumnIndex(KEY_SP_ID)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_NAME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_ADDRESS)),
                        cursor.getDouble(cursor.getColumnIndex(KEY_SP_LATITUDE)),
                        cursor.getDouble(cursor.getColumnIndex(KEY_SP_LONGITUDE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_TYPE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_DATE_TIME)));
                // Binded all values into a Model class
                placesInfoList.add(placeItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return placesInfoList;
    }

    /**
     * Checks if a place with the given longitude and latitude already exists in the saved places table.
     * Both coordinates have to match.
     */
    public boolean checkPlaceExistsInSavedPlaces(double longitude, double latitude) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The two doubles are written into the SQL text via string concatenation, e.g. longitude
        // 77.5 and latitude 12.9 give lon = 77.5 AND lat = 12.9; only exact equality counts as a
        // match.
        String checkQuery = "SELECT * FROM locations WHERE " + KEY_SP_LONGITUDE + " = " + longitude + " AND " + KEY_SP_LATITUDE + " = " + latitude;
        Cursor cursor = db.rawQuery(checkQuery, null);
        // Any matching row, even several, makes the result true.
        long count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    /**
     * Checks if a place with the given name already exists in the saved places table.
     * Returns true if the place name is already saved.
     */
    public boolean checkPlaceExistsInSavedPlaces(String placeName) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The name is bound as an argument to prevent SQL injection
        String checkQuery = "SELECT * FROM locations WHERE " + KEY_SP_NAME + " = ?";
        Cursor cursor = db.rawQuery(checkQuery, new String[]{placeName});
        long count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    public long insertSavePlaces(SavePlacesModel model) {
        long inserted_rowid;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Unlike the ChooseOnMapModel overload, this keeps the type the model carries, such as a
        // home or work type.
        values.put(KEY_SP_NAME, model.getNAME());
        values.put(KEY_SP_ADDRESS, model.getADDRESS());
        values.put(KEY_SP_LATITUDE, model.getLATITUDE());
        values.put(KEY_SP_LONGITUDE, model.getLONGITUDE());
        // The type string is stored as given; deleteSavePlaces and getSavePlacesHome_Work compare
        // against it exactly.
        values.put(KEY_SP_TYPE, model.getTYPE());
        values.put(KEY_SP_DATE_TIME, (new Date()).getTime());
        // Inserting Row
        inserted_rowid = db.insert("locations", null, values);
        return inserted_rowid;
    }

    // Deleting save Places
    public long deleteSavePlaces(double lat, double lon) {
        // Unconfirmed delete: a typed place other than Other is kept and 0 is returned.
        return deleteSavePlaces(lat, lon, false);
    }


    public long deleteSavePlaces(double lat, double lon, boolean isConfirmed) {
        long deleted_rowid;

        SQLiteDatabase db = this.getWritableDatabase();
        SavePlacesModel savePlacesModel = null;
        // Coordinates are quoted as text literals; the DOUBLE column's affinity turns them into
        // numbers for the comparison.
        String selectQuery = "SELECT * FROM locations WHERE " + KEY_SP_LATITUDE + "='" + lat + "'" + " AND " + KEY_SP_LONGITUDE + "='" + lon + "'";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // Each row replaces the previous model, so when several rows share the coordinates
                // the last one read decides the type check below.
                savePlacesModel = new SavePlacesModel(
                        cursor.getString(cursor.getColumnIndex(KEY_SP_ID)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_NAME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_ADDRESS)),
                        cursor.getDouble(cursor.getColumnIndex(KEY_SP_LATITUDE)),
                        cursor.getDouble(cursor.getColumnIndex(KEY_SP_LONGITUDE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_TYPE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_DATE_TIME))
                );
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Reassigns the same helper database; getWritableDatabase hands back the already open
        // instance.
        db = this.getWritableDatabase();

        if (savePlacesModel != null) {
            // Deletion goes ahead for places typed Other, or for any type when the caller
            // confirmed, and then removes every row at these coordinates.
            if (savePlacesModel.getTYPE().equals(SavedPlacesType.Other.name()) || isConfirmed) {
                deleted_rowid = db.delete("locations", KEY_SP_LATITUDE + "=? AND " + KEY_SP_LONGITUDE + "=?", new String[]{"" + lat, "" + lon});
            } else {
                // A typed place without confirmation is left alone and 0 tells the caller nothing
                // was removed.
                deleted_rowid = 0;
            }
        } else {
            // When no row has these coordinates the method reports 1 without deleting anything, so
            // callers see the same result as a one-row delete.
            deleted_rowid = 1;
        }
        return deleted_rowid;
    }
    // Deleting save Places By ID
    public long deleteSavePlacesByID(String id) {
        long deleted_rowid;
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes by primary key given as text; returns rows removed.
        deleted_rowid = db.delete("locations", KEY_SP_ID + "=?", new String[]{id});
        return deleted_rowid;
    }

    // Deleting Home or Work
    public long deleteSavePlacesHome_Work(String type) {
        long deleted_rowid;
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every saved place with this type, so all rows of, say, a work type go at once.
        deleted_rowid = db.delete("locations", KEY_SP_TYPE + "=?", new String[]{type});
        return deleted_rowid;
    }

    // get Home or Work
    public SavePlacesModel getSavePlacesHome_Work(String type) {
        SavePlacesModel savePlacesModel = null;
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM locations WHERE " + KEY_SP_TYPE + "=?";
        // Returns the last row of this type read from the cursor, or null when none exists.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(type)});
        if (cursor.moveToFirst()) {
            do {
                savePlacesModel = new SavePlacesModel(
                        cursor.getString(cursor.getColumnIndex(KEY_SP_ID)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_NAME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_ADDRESS)),
                        cursor.getDouble(cursor.getColumnIndex(KEY_SP_LATITUDE)),
                        cursor.getDouble(cursor.getColumnIndex(KEY_SP_LONGITUDE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_TYPE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_DATE_TIME))
                );
            } while (cursor.moveToNext());
        }
        cursor.close();
        return savePlacesModel;
    }

    // get Places by name
    public SavePlacesModel getSavePlacesByName(String query) {
        SavePlacesModel savePlacesModel = null;
        SQLiteDatabase db = this.getWritableDatabase();
        // LIKE with the query wrapped in percent signs matches any name containing it, e.g. "park"
        // matches "Central Park"; percent or underscore inside the query also act as wildcards.
        String selectQuery = "SELECT * FROM locations WHERE " + KEY_SP_NAME + " LIKE ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + query + "%"});
        if (cursor.moveToFirst()) {
            do {
                // The last matching row read wins, so with several matches only one place is
                // returned; null means no match.
                savePlacesModel = new SavePlacesModel(
                        cursor.getString(cursor.getColumnIndex(KEY_SP_ID)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_NAME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_ADDRESS)),
                        cursor.getDouble(cursor.getColumnIndex(KEY_SP_LATITUDE)),
                        cursor.getDouble(cursor.getColumnIndex(KEY_SP_LONGITUDE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_TYPE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SP_DATE_TIME))
                );
            } while (cursor.moveToNext());
        }
        cursor.close();
        return savePlacesModel;
    }

    // get all routes
    public ArrayList<SaveRouteData> getAllRoutesData() {
        ArrayList<SaveRouteData> routeList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT  * FROM saved_route_details";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                SaveRouteData details = new SaveRouteData();
                // Positions 0 to 9 follow the saved_route_details CREATE order; the id is read as
                // text and parsed to long.
                details.setRouteId(Long.parseLong(cursor.getString(0)));
                details.setRouteName(cursor.getString(1));
                details.setSourcePlaceName(cursor.getString(2));
                // Coordinates go through readColumnAsString so a numeric cell like 12 becomes
                // "12.0" and a NULL stays null.
                details.setSourceLat(readColumnAsString(cursor, 3));
                details.setSourceLng(readColumnAsString(cursor, 4));
                details.setDestPlaceName(cursor.getString(5));
                details.setDestLat(readColumnAsString(cursor, 6));
                details.setDestLng(readColumnAsString(cursor, 7));
                details.setCurrentLocationLat(readColumnAsString(cursor, 8));
                details.setCurrentLocationLng(readColumnAsString(cursor, 9));
                // Looked up by name because databases that skipped the migration would not have
                // this column; when absent the model keeps its default profile.
                int profileIndex = cursor.getColumnIndex(KEY_ROUTE_PROFILE);
                if (profileIndex != -1) {
                    details.setRouteProfile(cursor.getString(profileIndex));
                }

                // Runs one extra query per route to collect its waypoints; the id is a long, so
                // concatenating it into the SQL needs no quoting.
                String way_point_query = "SELECT  * FROM saved_route_waypoint_details WHERE " + KEY_ROUTE_ID + "=" + details.getRouteId();
                Cursor way_point_cursor = db.rawQuery(way_point_query, null);
                ArrayList<WayPointData> point_Data = new ArrayList<>() ;

                if (way_point_cursor.moveToFirst()) {
                    do {
                        WayPointData wayPointData = new WayPointData();
                        // Position 0 is the route_id link and is skipped; positions 1 to 3 are
                        // name, lat and lng.
                        wayPointData.setPlaceName(way_point_cursor.getString(1));
                        wayPointData.setWaypoint_lat(readColumnAsString(way_point_cursor, 2));
                        wayPointData.setWaypoint_lng(readColumnAsString(way_point_cursor, 3));
                        point_Data.add(wayPointData);

                    } while (way_point_cursor.moveToNext());
                }
                way_point_cursor.close();

                // Routes without waypoints get an empty list rather than null.
                details.setWayPoints(point_Data);
                routeList.add(details);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return routeList;
    }

    //Delete route and its way points
    public int deleteRouteData(long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes the route row; the returned count only reflects this table.
        int is_delete = db.delete("saved_route_details", KEY_ROUTE_ID+" = ?", new String[]{String.valueOf(id)});
        // Waypoints are deleted separately because nothing in the schema removes them with the
        // route.
        int is_deleted_waypoint = db.delete("saved_route_waypoint_details", KEY_ROUTE_ID + " = ?", new String[]{String.valueOf(id)});
        // Logs both counts at error level, e.g. "1 3" for a route with three waypoints.
        Log.e("Count",is_delete+" "+is_deleted_waypoint);
        return is_delete;
    }

    ///all save route details
    public long addRouteDetailData(SaveRouteData data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Route id is not supplied; AUTOINCREMENT assigns it and the value is used for the
        // waypoints below.
        values.put(KEY_ROUTE_NAME, data.getRouteName());
        values.put(KEY_ROUTE_SOURCE_NAME, data.getSourcePlaceName());
        values.put(KEY_ROUTE_SOURCE_LAT, data.getSourceLat());
        values.put(KEY_ROUTE_SOURCE_LNG, data.getSourceLng());
        values.put(KEY_ROUTE_DEST_NAME, data.getDestPlaceName());
        values.put(KEY_ROUTE_DEST_LAT, data.getDestLat());
        values.put(KEY_ROUTE_DEST_LNG, data.getDestLng());
        values.put(KEY_ROUTE_CURRENT_LOCATION_LAT, data.getCurrentLocationLat());// Current marker position
        values.put(KEY_ROUTE_CURRENT_LOCATION_LNG, data.getCurrentLocationLng());
        // The profile may be null, which stores NULL and reads back as null.
        values.put(KEY_ROUTE_PROFILE, data.getRouteProfile());
        // Inserting Row
        long insertedRowId = db.insert("saved_route_details", null, values);
        // Waypoints are written only when the route insert succeeded, since each one needs the new
        // route id.
        if (insertedRowId != -1 && data.getWayPoints() != null && data.getWayPoints().size() > 0) {
            for (WayPointData point_data : data.getWayPoints()) {
                ContentValues values_way_point = new ContentValues();
                // Links the waypoint to the route just inserted.
                values_way_point.put(KEY_ROUTE_ID, insertedRowId);
                values_way_point.put(KEY_ROUTE_WAYPOINT_NAME, point_data.getPlaceName());
                values_way_point.put(KEY_ROUTE_WAYPOINT_LAT, point_data.getWaypoint_lat());
                values_way_point.put(KEY_ROUTE_WAYPOINT_LNG, point_data.getWaypoint_lng());
                long insertedwaypointRowId = db.insert("saved_route_waypoint_details", null, values_way_point);
                // On a failed waypoint insert the route and any waypoints already stored for it
                // are removed, so no partial route is left behind.
                if (insertedwaypointRowId == -1) {
                    //If any issue arise while inserting the way point Remove it from saved route as well
                    deleteRouteData((int)insertedRowId);
                    // Returns -1 here, the failed waypoint's insert result, so callers see the
                    // same failure value as a failed route insert.
                    return insertedwaypointRowId;
                }
            }
        }
        // The new route id, or -1 when the route insert itself failed.
        return insertedRowId;
    }

}
