package com.belrarix.gpsdrivingroute.database.vmlocation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCouponDetails;
import com.belrarix.gpsdrivingroute.vmfavourite.data.SaveRouteData;
import com.belrarix.gpsdrivingroute.vmfavourite.data.WayPointData;
import com.belrarix.gpsdrivingroute.vmsnapfeed.data.SnapFeedData;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.data.TripDetailsData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Handler class for performing all the operations in sqlite database. Such as:
 * Creating database with different tables, Inserting, updating and deleting
 * values from table
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION = 9;

	// Database Name
	private static final String DATABASE_NAME = "gpsDrivingRouteDataBase";

	// table name

	// Recently Searched Table
	private static final String TABLE_RECENT_LOCATION_DETAILS = "Recent_LocationDetails";
	private static final String TABLE_RECENT_SEARCH_PLACES = "Recent_searchPlaces";
	private static final String TABLE_RECENT_SAVED_LOCATION = "Recent_LocationPlaces";

	// Trip Tracking table
	private static final String TABLE_TRIP_TRACKING_LIST = "TripTracking_List";

	// Business Coupon Details Table
	private static final String TABLE_BUSINESS_COUPON_DETAILS = "business_coupon_details";

	// Snap Feed Details Table
	private static final String TABLE_FEED_DETAILS = "feed_details";

	// Favourite places table name
	private static final String TABLE_FAV_PLACE = "favourite_places";

	// Locations table name
	private static final String TABLE_LOCATIONS = "locations";

	// Table Columns names
	private static final String KEY_DB_ID = "id";
	private static final String KEY_DB_NAME = "name";
	private static final String KEY_DB_LATITUDE = "lat";
	private static final String KEY_DB_LONGITUDE = "lon";
	private static final String KEY_DB_STATUS_ID = "statusid";

	// RECENT SEARCH PLACES TABLE COLUMN
	public static final String KEY_RSP_LOCATION_ID = "RSP_locationid";
	public static final String KEY_RSP_LOCATION_NAME = "RSP_locationName";
	public static final String KEY_RSP_LATITUDE = "RSP_LocationLatitude";
	public static final String KEY_RSP_LONGITUDE = "RSP_LocationLongitude";
	public static final String KEY_RSP_LOCATION_ADDRESS = "RSP_LocationAdddress";

	public static final String KEY_RSL_LOCATION_NAME = "RSL_locationName";
	public static final String KEY_RSL_LATITUDE = "RSL_LocationLatitude";
	public static final String KEY_RSL_LONGITUDE = "RSL_LocationLongitude";
	public static final String KEY_LOCATION_FROM = "LocationFrom";
	public static final String KEY_RSL_DB_LOC_ID = "Location_id";
	public static final String KEY_RSL_LOCATION_ID = "RSL_locationid";

	// Trip Details Table Column Names
	public static final String KEY_TRIP_ID = "tripId";
	public static final String KEY_TRIP_FILENAME = "tripFileName";
	public static final String KEY_TRIP_START_PLACE = "tripStartingPlace";
	public static final String KEY_TRIP_END_PLACE = "tripEndingPlace";
	public static final String KEY_TRIP_TRAVEL_MODE = "tripTravelMode";
	public static final String KEY_TRIP_DATE_TIME = "tripDateTime";
	public static final String KEY_TRIP_MAX_SPEED = "tripMaxSpeed";
	public static final String KEY_TRIP_AVG_SPEED = "tripAvgSpeed";
	public static final String KEY_TRIP_TIME_DURATION = "tripTimeDuration";
	public static final String KEY_TRIP_TOTAL_DISTANCE = "tripTotalDistance";

	// Coupon Details Table Column Names
	public static final String KEY_COUPON_STORE_ID = "store_id";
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

	// Feed Column Names
	public static final String KEY_FEED_ID = "feed_id";
	public static final String KEY_FEED_TITLE = "feed_title";
	public static final String KEY_FEED_DESCRIPTION = "feed_description";
	public static final String KEY_FEED_LAT = "feed_lat";
	public static final String KEY_FEED_LON = "feed_lon";
	public static final String KEY_FEED_PLACE = "feed_place";
	public static final String KEY_FEED_PICTURE_PATH = "feed_picturepath";

	private static final String TABLE_SAVED_ROUTE_DETAILS = "saved_route_details";
	private static final String TABLE_SAVED_ROUTE_WAYPOINT_DETAILS = "saved_route_waypoint_details";

	// Saved Route Details Table
	public static final String KEY_ROUTE_ID = "route_id";
	public static final String KEY_ROUTE_NAME = "route_name";
	public static final String KEY_ROUTE_SOURCE_NAME = "route_source_name";
	public static final String KEY_ROUTE_SOURCE_LAT = "route_source_lat";
	public static final String KEY_ROUTE_SOURCE_LNG = "route_source_lng";
	public static final String KEY_ROUTE_DEST_NAME = "route_dest_name";
	public static final String KEY_ROUTE_DEST_LAT = "route_dest_lat";
	public static final String KEY_ROUTE_DEST_LNG = "route_dest_lng";

	// Saved Route Waypoint Details Table
	public static final String KEY_ROUTE_WAYPOINT_NAME = "route_waypoint_name";
	public static final String KEY_ROUTE_WAYPOINT_LAT = "route_waypoint_lat";
	public static final String KEY_ROUTE_WAYPOINT_LNG = "route_waypoint_lng";

	/**
	 * A null cursor factory means the default cursor is used. DATABASE_VERSION must be raised
	 * whenever the schema changes; otherwise onUpgrade never runs on existing installs.
	 */
	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {

		// The locale is set before any table is created so that text comparisons and sorting in
		// this database follow the device's default locale.
		db.setLocale(Locale.getDefault());

		// Every CREATE statement uses IF NOT EXISTS. That lets onUpgrade call onCreate again:
		// tables that already exist keep their rows, and only missing tables are added.
		String CREATE_LOCATIONS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_LOCATIONS + "(" + KEY_DB_ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_DB_NAME + " TEXT," + KEY_DB_LATITUDE + " TEXT,"
				+ KEY_DB_LONGITUDE + " TEXT," + KEY_DB_STATUS_ID + " INTEGER DEFAULT 0" + ")";
		db.execSQL(CREATE_LOCATIONS_TABLE);

		// Create Recently Search places table string
		String RECENT_SEARCH_PLACES_TABLE_CREATE_query = "CREATE TABLE IF NOT EXISTS " + TABLE_RECENT_SEARCH_PLACES
				+ "(" + KEY_RSP_LOCATION_ID + " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, " + KEY_RSP_LOCATION_NAME
				+ " VARCHAR, " + KEY_RSP_LATITUDE + " VARCHAR, " + KEY_RSP_LONGITUDE + " VARCHAR," + KEY_RSP_LOCATION_ADDRESS + " VARCHAR )";
		db.execSQL(RECENT_SEARCH_PLACES_TABLE_CREATE_query);

		// Create recent location details table string
		String RECENT_LOCATION_DETAILS_TABLE_CREATE_query = "CREATE TABLE IF NOT EXISTS " + TABLE_RECENT_LOCATION_DETAILS + "(" + KEY_RSL_LOCATION_ID
				+ " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, " + KEY_RSL_LOCATION_NAME + " VARCHAR, " + KEY_RSL_LATITUDE + " VARCHAR, " + KEY_RSL_LONGITUDE
				+ " VARCHAR, " + KEY_LOCATION_FROM + " VARCHAR, " + KEY_RSL_DB_LOC_ID + " INTEGER )";
		db.execSQL(RECENT_LOCATION_DETAILS_TABLE_CREATE_query);

		// Create Trip details table string
		String TRIP_DETAILS_TABLE_CREATE_query = "CREATE TABLE IF NOT EXISTS " + TABLE_TRIP_TRACKING_LIST + "(" + KEY_TRIP_ID
				+ " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, " + KEY_TRIP_FILENAME + " VARCHAR, " + KEY_TRIP_START_PLACE + " VARCHAR, " + KEY_TRIP_END_PLACE
				+ " VARCHAR, " + KEY_TRIP_TRAVEL_MODE + " VARCHAR, " + KEY_TRIP_DATE_TIME + " VARCHAR, " + KEY_TRIP_MAX_SPEED + " DOUBLE, " + KEY_TRIP_AVG_SPEED
				+ " DOUBLE, " + KEY_TRIP_TIME_DURATION + " DOUBLE, " + KEY_TRIP_TOTAL_DISTANCE + " DOUBLE )";
		db.execSQL(TRIP_DETAILS_TABLE_CREATE_query);

		// Create business Coupon details table string
		String COUPON_DETAILS_TABLE_CREATE_query = "CREATE TABLE IF NOT EXISTS " + TABLE_BUSINESS_COUPON_DETAILS + "(" + KEY_COUPON_STORE_ID + " VARCHAR, "
				+ KEY_COUPON_STORE_NAME + " VARCHAR, " + KEY_COUPON_STORE_CITY + " VARCHAR, " + KEY_COUPON_STORE_STATE + " VARCHAR, " + KEY_COUPON_ID + " VARCHAR, "
				+ KEY_COUPON_TEMPLATE_ID + " VARCHAR, " + KEY_COUPON_TITLE + " VARCHAR, " + KEY_COUPON_SUBTITLE + " VARCHAR, " + KEY_COUPON_DESCRIPTION + " VARCHAR, "
				+ KEY_COUPON_STARTS_AT + " VARCHAR, " + KEY_COUPON_ENDS_AT + " VARCHAR, " + KEY_COUPON_TIMINGS + " VARCHAR, " + KEY_COUPON_TIME_ZONE + " VARCHAR, "
				+ KEY_COUPON_COLOR + " VARCHAR, " + KEY_COUPON_APPROVED + " VARCHAR," + KEY_COUPON_LATITUDE + " VARCHAR, " + KEY_COUPON_LONGITUDE + " VARCHAR )";
		db.execSQL(COUPON_DETAILS_TABLE_CREATE_query);

		// Create snap feed details table string
		String FEED_DETAILS_TABLE_CREATE_query = "CREATE TABLE IF NOT EXISTS " + TABLE_FEED_DETAILS + "(" + KEY_FEED_ID + " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, "
				+ KEY_FEED_TITLE + " VARCHAR, " + KEY_FEED_DESCRIPTION + " VARCHAR, " + KEY_FEED_LAT + " VARCHAR, " + KEY_FEED_LON + " VARCHAR, " + KEY_FEED_PLACE
				+ " VARCHAR, " + KEY_FEED_PICTURE_PATH + " VARCHAR )";
		db.execSQL(FEED_DETAILS_TABLE_CREATE_query);

		// Create route details table string
		String SAVED_ROUTE_DETAILS_TABLE_CREATE_query = "CREATE TABLE IF NOT EXISTS " + TABLE_SAVED_ROUTE_DETAILS + "(" + KEY_ROUTE_ID
				+ " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, " + KEY_ROUTE_NAME + " VARCHAR, " + KEY_ROUTE_SOURCE_NAME + " VARCHAR, " + KEY_ROUTE_SOURCE_LAT
				+ " VARCHAR, " + KEY_ROUTE_SOURCE_LNG + " VARCHAR, " + KEY_ROUTE_DEST_NAME + " VARCHAR, " + KEY_ROUTE_DEST_LAT + " VARCHAR, " + KEY_ROUTE_DEST_LNG
				+ " VARCHAR )";
		db.execSQL(SAVED_ROUTE_DETAILS_TABLE_CREATE_query);

		// Create waypoint details table string
		String SAVED_ROUTE_WAYPOINT_DETAILS_TABLE_CREATE_query = "CREATE TABLE IF NOT EXISTS " + TABLE_SAVED_ROUTE_WAYPOINT_DETAILS + "(" + KEY_ROUTE_ID
				+ " INTEGER, " + KEY_ROUTE_WAYPOINT_NAME + " VARCHAR, " + KEY_ROUTE_WAYPOINT_LAT + " VARCHAR, " + KEY_ROUTE_WAYPOINT_LNG + " VARCHAR )";
		db.execSQL(SAVED_ROUTE_WAYPOINT_DETAILS_TABLE_CREATE_query);

	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Drop older table if existed
		if (oldVersion == 4) {
			// This runs only when upgrading from exactly version 4. An install that skipped
			// version 4, such as one upgrading from 3, keeps this table.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT_SAVED_LOCATION);
		}
		// Every version up to and including 6 loses the favourite places table. onCreate does not
		// recreate it, so after an upgrade it no longer exists.
		if (oldVersion <= 6) {
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAV_PLACE);
		}

		// Create tables again
		onCreate(db);
	}

	// Methods for Locations Table

	/**
	 * Adding new location
	 * 
	 * @param LocationTable
	 */
	public void addLocationData(LocationTable eachLocation) {
		// The database is closed after each call, so every method here opens its own connection
		// and releases it before returning.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_DB_NAME, eachLocation.getLocationName());
		values.put(KEY_DB_LATITUDE, eachLocation.getLocationLatitude());
		values.put(KEY_DB_LONGITUDE, eachLocation.getLocationLongitude());
		values.put(KEY_DB_STATUS_ID, eachLocation.getLocationStatusId());

		// Inserting Row
		db.insert(TABLE_LOCATIONS, null, values);
		db.close();
	}

	/**
	 * Adding new location
	 * 
	 * @param LocationTable
	 *            And returns added location details
	 */
	public LocationTable addAndReturnLocationData(LocationTable eachLocation) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_DB_NAME, eachLocation.getLocationName());
		values.put(KEY_DB_LATITUDE, eachLocation.getLocationLatitude());
		values.put(KEY_DB_LONGITUDE, eachLocation.getLocationLongitude());
		values.put(KEY_DB_STATUS_ID, eachLocation.getLocationStatusId());

		// Inserting Row
		long rowId = db.insert(TABLE_LOCATIONS, null, values);

		// Reading Row
		Cursor cursor = db.query(TABLE_LOCATIONS, new String[] { KEY_DB_ID, KEY_DB_NAME, KEY_DB_LATITUDE, KEY_DB_LONGITUDE, KEY_DB_STATUS_ID }, KEY_DB_ID
				+ "=?", new String[] { String.valueOf(rowId) }, null, null, null, null);

		if (cursor != null && cursor.moveToFirst()) {
			// The id and status columns are read as text and parsed. This works because both are
			// INTEGER columns; a null status would make parseInt throw.
			LocationTable locationToBeAdded = new LocationTable(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2),
					cursor.getString(3), Integer.parseInt(cursor.getString(4)));
			// return location details
			cursor.close();
			db.close();
			return locationToBeAdded;
		} else {
			// When no row matches, the cursor is closed and null is returned to the caller.
			if (cursor != null)
				cursor.close();
			db.close();
			return null;
		}
	}

	/**
	 * Method returns particular location from table using id
	 * 
	 * @param LocationTable
	 *            id
	 * @return LocationTable
	 */
	public LocationTable getLocationDataUsingId(int id) {
		SQLiteDatabase db = this.getReadableDatabase();

		// The id is passed as a bound argument, so a missing id simply yields no row, and null is
		// returned.
		Cursor cursor = db.query(TABLE_LOCATIONS, new String[] { KEY_DB_ID, KEY_DB_NAME, KEY_DB_LATITUDE, KEY_DB_LONGITUDE, KEY_DB_STATUS_ID }, KEY_DB_ID + "=?",
				new String[] { String.valueOf(id) }, null, null, null, null);

		if (cursor != null && cursor.moveToFirst()) {
			LocationTable eachLocation = new LocationTable(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2), cursor.getString(3),
					Integer.parseInt(cursor.getString(4)));
			// return location details
			cursor.close();
			db.close();

			return eachLocation;
		} else {
			if (cursor != null)
				cursor.close();
			db.close();
			return null;
		}

	}

	/**
	 * Method returns all locations from the database
	 * 
	 * @return List
	 *         <br>
	 * 
	 *         <p>
	 *         Returns location list. Each location is an object of
	 *         <b>LocationTable</b> class
	 *         </p>
	 */
	public List<LocationTable> getAllLocationsData() {
		List<LocationTable> allLocationDetailsList = new ArrayList<LocationTable>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_LOCATIONS;

		SQLiteDatabase db = this.getWritableDatabase();
		// Rows come back in table order, with column indexes 0 to 4 matching the order of the
		// CREATE statement: id, name, lat, lon, statusid.
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				LocationTable eachLocation = new LocationTable();
				// The statusid column defaults to 0 on insert, so parseInt on column 4 gets a
				// number unless null was written into it explicitly.
				eachLocation.setLocationID(Integer.parseInt(cursor.getString(0)));
				eachLocation.setLocationName(cursor.getString(1));
				eachLocation.setLocationLatitude(cursor.getString(2));
				eachLocation.setLocationLongitude(cursor.getString(3));
				eachLocation.setLocationStatusId(Integer.parseInt(cursor.getString(4)));

				// Adding location to list
				allLocationDetailsList.add(eachLocation);
			} while (cursor.moveToNext());
		}
		cursor.close(); // close cursor
		db.close(); // close db
		// return locations list
		return allLocationDetailsList;
	}

	/**
	 * Method for updating a particular name for the location
	 * 
	 * @param updating
	 *            Location name
	 * @param LocationTable
	 *            id *
	 */
	public int updateLocationName(String newName, String locationId) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_DB_NAME, newName);

		// updating row
		int status = db.update(TABLE_LOCATIONS, values, KEY_DB_ID + " = ?", new String[] { locationId });
		db.close();
		return status;
	}

	/**
	 * Method for updating Latitude & Longitude to a particular location
	 * 
	 * @param locationLatitude
	 * @param locationLongitude
	 * @param locationId
	 * @return
	 */
	public int updateLocationLatLng(String locationLatitude, String locationLongitude, String locationId) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_DB_LATITUDE, locationLatitude);
		values.put(KEY_DB_LONGITUDE, locationLongitude);

		// updating row
		int status = db.update(TABLE_LOCATIONS, values, KEY_DB_ID + " = ?", new String[] { locationId });
		db.close();
		return status;
	}

	/**
	 * Method for updating a particular status to a particular location
	 * 
	 * @param updating
	 *            status Id
	 * @param LocationTable
	 *            id *
	 */
	public int updateLocationStatusId(int locationId, int statusId) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_DB_STATUS_ID, statusId);

		// updating row
		int status = db.update(TABLE_LOCATIONS, values, KEY_DB_ID + " = ?", new String[] { String.valueOf(locationId) });
		db.close();
		return status;
	}

	/**
	 * Method for updating a particular status ID for all rows
	 * 
	 * @param status
	 *            ID
	 */
	public int updateAllLocationStatusId(int statusId) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_DB_STATUS_ID, statusId);

		// updating row
		int status = db.update(TABLE_LOCATIONS, values, null, null);
		db.close();
		return status;
	}

	/**
	 * Delete a particular location Data
	 * 
	 * @param LocationTable
	 */
	public int deleteLocationData(int locationId) {
		SQLiteDatabase db = this.getWritableDatabase();
		int status = db.delete(TABLE_LOCATIONS, KEY_DB_ID + " = ?", new String[] { String.valueOf(locationId) });
		db.close();
		return status;
	}

	/**
	 * delete all locations Data from table
	 */
	public int deleteAllLocationData() {
		SQLiteDatabase db = this.getReadableDatabase();
		// Passing "1" as the where clause deletes every row and makes delete return the number of
		// rows removed. With a null where clause, Android's delete returns 0 instead of the count.
		int status = db.delete(TABLE_LOCATIONS, "1", null);
		db.close();
		return status;
	}

	/**
	 * Method calculates the locations table count
	 * 
	 * @return int
	 *         <p>
	 *         return the locations table count using <b>Cursor.getCount()</b>
	 *         method
	 *         </p>
	 */
	public int getLocationDataCount() {
		// The count comes from the number of rows in the cursor, so every row is loaded just to be
		// counted.
		String countQuery = "SELECT * FROM " + TABLE_LOCATIONS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		db.close();

		return count;
	}

	/**
	 * To close the Locations data base
	 */
	public void closeDB() {
		SQLiteDatabase db = this.getReadableDatabase();
		// Every other method already closes its database, so this mainly matters when something
		// has been left open.
		if (db != null && db.isOpen())
			db.close();
	}

	// Methods for Recent Search Places Table

	/**
	 * Adding new Recent search location name, its latitude, longitude and
	 * address to the database
	 * 
	 * @param RecentLocationTable
	 */
	public void addRecentSearchLocationData(RecentLocationTable mRecentLocation) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_RSP_LOCATION_NAME, mRecentLocation.getLocationName());
		values.put(KEY_RSP_LATITUDE, mRecentLocation.getLocationLatitude());
		values.put(KEY_RSP_LONGITUDE, mRecentLocation.getLocationLongitude());
		values.put(KEY_RSP_LOCATION_ADDRESS, mRecentLocation.getLocationAddress());

		// Inserting function to insert row in db
		long iRowID = db.insert(TABLE_RECENT_SEARCH_PLACES, null, values);

		// log to check the row inserted or not
		Log.i("row inserting", iRowID + "");

		db.close(); // Closing database connection
	}

	/**
	 * Method for counting all the rows inside the Recent Places Search table
	 * 
	 * @return Recent Search Places count
	 */
	public int getRecentSearchPlaces_Count() {

		String varCountQuery = "SELECT  * FROM " + TABLE_RECENT_SEARCH_PLACES;
		SQLiteDatabase database_Object = this.getReadableDatabase();
		Cursor local_Cursor = database_Object.rawQuery(varCountQuery, null);

		int var_Count = local_Cursor.getCount();
		local_Cursor.close();

		database_Object.close();

		return var_Count;
	}

	/**
	 * Method is to identify the recent search place name whether it is already
	 * present in database or not
	 * 
	 * @param Recent
	 *            search Name,which are to be searched in the database
	 * @return true or false
	 */
	public Boolean isRecentSearchPlaceFound(String searchLocationName) {
		Boolean bool_IsFindLocation_Value = false;
		SQLiteDatabase database_Object = this.getReadableDatabase();

		// Only the name is matched, and the match is exact and case-sensitive, so two places with
		// the same name but different coordinates count as one.
		Cursor localSearch_Cursor = database_Object.query(TABLE_RECENT_SEARCH_PLACES, new String[] { KEY_RSP_LOCATION_ID, KEY_RSP_LOCATION_NAME, KEY_RSP_LATITUDE,
				KEY_RSP_LONGITUDE, KEY_RSP_LOCATION_ADDRESS }, KEY_RSP_LOCATION_NAME + "=?", new String[] { String.valueOf(searchLocationName) }, null, null, null,
				null);

		if (localSearch_Cursor != null && localSearch_Cursor.moveToFirst()) {

			// Both branches close the cursor and the database before the result is returned.
			bool_IsFindLocation_Value = true; // its already available data.
			localSearch_Cursor.close();
			database_Object.close();
		} else {
			if (localSearch_Cursor != null)
				localSearch_Cursor.close();
			database_Object.close();
			bool_IsFindLocation_Value = false;
		}
		return bool_IsFindLocation_Value;
	}

	/**
	 * Method returns all the recently search locations from the database
	 * 
	 * @return List of Recent Locations
	 */
	public ArrayList<RecentLocationTable> getAllRecentSearch() {
		ArrayList<RecentLocationTable> recentSearchplaceList = new ArrayList<RecentLocationTable>();

		// Order in descending order to get the recent search first.
		String selectQuery = "SELECT  * FROM " + TABLE_RECENT_SEARCH_PLACES + " ORDER BY " + KEY_RSP_LOCATION_ID + " DESC ";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				RecentLocationTable recentSearchList = new RecentLocationTable();
				// Columns 0 to 4 follow the CREATE order: id, name, latitude, longitude, address.
				recentSearchList.setLocationID((Integer.parseInt(cursor.getString(0))));
				recentSearchList.setLocationName(cursor.getString(1));
				recentSearchList.setLocationLatitude(cursor.getString(2));
				recentSearchList.setLocationLongitude(cursor.getString(3));
				recentSearchList.setLocationAddress(cursor.getString(4));

				// Adding recent search to list
				recentSearchplaceList.add(recentSearchList);
			} while (cursor.moveToNext());
		}
		cursor.close(); // close cursor
		db.close(); // close db

		return recentSearchplaceList;
	}

	/**
	 * Delete the first row in the table
	 * 
	 */
	public void deleteFirstRow() {

		SQLiteDatabase db = this.getWritableDatabase();
		// delete first row in the table
		Cursor c = db.query(TABLE_RECENT_SEARCH_PLACES, null, null, null, null, null, null);
		if (c.moveToFirst()) {
			// The primary key is read by column name, not by position, so this does not depend on
			// column order.
			String primaryKey = c.getString(c.getColumnIndex(KEY_RSP_LOCATION_ID));

			db.delete(TABLE_RECENT_SEARCH_PLACES, KEY_RSP_LOCATION_ID + "=?", new String[] { primaryKey });
		}
		c.close();
		db.close();
	}

	/**
	 * Method to delete a particular recently searched location
	 * 
	 * @param search
	 *            Location name
	 * @return number of deleted rows
	 */
	public int deleteRecentSearchPlacesUsingName(String locationName) {
		SQLiteDatabase db = this.getWritableDatabase();

		// deleting row from the DB
		int DeletionStatus = db.delete(TABLE_RECENT_SEARCH_PLACES, KEY_RSP_LOCATION_NAME + " = ?", new String[] { String.valueOf(locationName) });

		db.close();
		return DeletionStatus;

	}

	/**
	 * This method is used to Insert Trip details data to the table
	 * 
	 * @param tripData
	 */
	public void addNewTrip(TripDetailsData tripData) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_TRIP_FILENAME, tripData.getTripFileName());
		values.put(KEY_TRIP_START_PLACE, tripData.getTripStartingPlace());
		values.put(KEY_TRIP_END_PLACE, tripData.getTripEndingPlace());
		values.put(KEY_TRIP_TRAVEL_MODE, tripData.getTripTravelMode());
		values.put(KEY_TRIP_DATE_TIME, tripData.getTripDateTime());
		// Speed, duration and distance go into DOUBLE columns. The remaining trip fields are
		// stored as text.
		values.put(KEY_TRIP_MAX_SPEED, tripData.getTripMaxSpeed());
		values.put(KEY_TRIP_AVG_SPEED, tripData.getTripAvgSpeed());
		values.put(KEY_TRIP_TIME_DURATION, tripData.getTripTimeDuration());
		values.put(KEY_TRIP_TOTAL_DISTANCE, tripData.getTripTotalDistanceTravelled());

		// Inserting Row
		db.insert(TABLE_TRIP_TRACKING_LIST, null, values);
		db.close();
	}

	/**
	 * Method to deleting a particular trip data
	 * 
	 * @param trip
	 *            id
	 */
	public int deleteTripData(int tripId) {
		SQLiteDatabase db = this.getWritableDatabase();

		// deleting row from the DB
		int DeletionStatus = db.delete(TABLE_TRIP_TRACKING_LIST, KEY_TRIP_ID + " = ?", new String[] { String.valueOf(tripId) });

		db.close();
		return DeletionStatus;

	}

	/**
	 * Method returns all the trips list from the database
	 * 
	 * @return List of Trips
	 */
	public List<TripDetailsData> getAllTripsData() {
		List<TripDetailsData> allTripDetailsList = new ArrayList<TripDetailsData>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_TRIP_TRACKING_LIST;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				TripDetailsData eachTripData = new TripDetailsData();
				// Column indexes 0 to 9 follow the order of the trip table's CREATE statement.
				eachTripData.setTripId(Integer.parseInt(cursor.getString(0)));
				eachTripData.setTripFileName(cursor.getString(1));
				eachTripData.setTripStartingPlace(cursor.getString(2));
				eachTripData.setTripEndingPlace(cursor.getString(3));
				eachTripData.setTripTravelMode(cursor.getString(4));
				eachTripData.setTripDateTime(cursor.getString(5));
				// The DOUBLE values are read as strings and parsed again. A null in any of these
				// columns makes parseDouble throw.
				eachTripData.setTripMaxSpeed(Double.parseDouble(cursor.getString(6)));
				eachTripData.setTripAvgSpeed(Double.parseDouble(cursor.getString(7)));
				eachTripData.setTripTimeDuration(Double.parseDouble(cursor.getString(8)));
				eachTripData.setTripTotalDistanceTravelled(Double.parseDouble(cursor.getString(9)));

				// Adding trip to list
				allTripDetailsList.add(eachTripData);
			} while (cursor.moveToNext());
		}
		cursor.close(); // close cursor
		db.close(); // close db
		// return trips list
		return allTripDetailsList;
	}

	/* * Coupon Details Table */

	/**
	 * This method is used to Insert Coupon details data to the table
	 * 
	 * @param BusinessCouponDetails
	 */
	public void addNewCoupon(BusinessCouponDetails couponData) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// The coupon table has no primary key, so inserting the same coupon twice stores two
		// identical rows.
		values.put(KEY_COUPON_STORE_ID, couponData.getStoreId());
		values.put(KEY_COUPON_STORE_NAME, couponData.getStoreName());
		values.put(KEY_COUPON_STORE_CITY, couponData.getStoreCity());
		values.put(KEY_COUPON_STORE_STATE, couponData.getStoreState());
		values.put(KEY_COUPON_ID, couponData.getCouponId());
		values.put(KEY_COUPON_TEMPLATE_ID, couponData.getTemplateId());
		values.put(KEY_COUPON_TITLE, couponData.getTitle());
		values.put(KEY_COUPON_SUBTITLE, couponData.getSubtitle());
		values.put(KEY_COUPON_DESCRIPTION, couponData.getDescription());
		values.put(KEY_COUPON_STARTS_AT, couponData.getStartsAt());
		values.put(KEY_COUPON_ENDS_AT, couponData.getEndsAt());
		values.put(KEY_COUPON_TIMINGS, couponData.getTimings());
		values.put(KEY_COUPON_TIME_ZONE, couponData.getTimezone());
		values.put(KEY_COUPON_COLOR, couponData.getColor());
		values.put(KEY_COUPON_APPROVED, couponData.getApproved());
		values.put(KEY_COUPON_LATITUDE, couponData.getStoreLat());
		values.put(KEY_COUPON_LONGITUDE, couponData.getStoreLng());

		// Inserting Row
		db.insert(TABLE_BUSINESS_COUPON_DETAILS, null, values);
		db.close();
	}

	/**
	 * Method returns all the coupon id values from the database
	 * 
	 * @return List
	 *         <br>
	 * 
	 *         <p>
	 *         Returns List of all the coupon ids. Each coupon id is a
	 *         <b>String</b>
	 *         </p>
	 */
	public List<String> getCouponIds() {
		List<String> allCouponIdsList = new ArrayList<String>();
		// Select All Query
		String selectQuery = "SELECT " + KEY_COUPON_ID + " FROM " + TABLE_BUSINESS_COUPON_DETAILS;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				// Adding coupon id to list
				allCouponIdsList.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close(); // close cursor
		db.close(); // close db
		// return Coupon ID list
		return allCouponIdsList;
	}

	/**
	 * Method returns all coupon details from the database which are saved
	 * locally
	 * 
	 * @return List
	 *         <br>
	 * 
	 *         <p>
	 *         Returns List of Saved coupon details. Each coupon is an object
	 *         of <b>BusinessCouponDetails</b> class
	 *         </p>
	 */
	public List<BusinessCouponDetails> getSavedCouponDetails() {
		List<BusinessCouponDetails> allCouponDetailsList = new ArrayList<BusinessCouponDetails>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_BUSINESS_COUPON_DETAILS;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				BusinessCouponDetails eachCouponData = new BusinessCouponDetails();
				// Indexes 0 to 16 must stay in step with the column order in the coupon table's
				// CREATE statement.
				eachCouponData.setStoreId(cursor.getString(0));
				eachCouponData.setStoreName(cursor.getString(1));
				eachCouponData.setStoreCity(cursor.getString(2));
				eachCouponData.setStoreState(cursor.getString(3));
				eachCouponData.setCouponId(cursor.getString(4));
				eachCouponData.setTemplateId(cursor.getString(5));
				eachCouponData.setTitle(cursor.getString(6));
				eachCouponData.setSubtitle(cursor.getString(7));
				eachCouponData.setDescription(cursor.getString(8));
				eachCouponData.setStartsAt(cursor.getString(9));
				eachCouponData.setEndsAt(cursor.getString(10));
				eachCouponData.setTimings(cursor.getString(11));
				eachCouponData.setTimezone(cursor.getString(12));
				eachCouponData.setColor(cursor.getString(13));
				eachCouponData.setApproved(cursor.getString(14));
				eachCouponData.setStoreLat(cursor.getString(15));
				eachCouponData.setStoreLng(cursor.getString(16));

				// Adding coupon to list
				allCouponDetailsList.add(eachCouponData);
			} while (cursor.moveToNext());
		}
		cursor.close(); // close cursor
		db.close(); // close db
		// return Coupon Details list
		return allCouponDetailsList;
	}

	/**
	 * Delete a particular Coupon added to table
	 * 
	 * @param Coupon
	 *            Id
	 */
	public int deleteCouponData(String couponId) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Every row with this coupon id is deleted, including duplicates, and the count is
		// returned.
		int status = db.delete(TABLE_BUSINESS_COUPON_DETAILS, KEY_COUPON_ID + " = ?", new String[] { String.valueOf(couponId) });
		db.close();
		return status;
	}

	/* * Snap Feed Details Table */

	/**
	 * This method is used to Insert Feed details data to the table
	 * 
	 * @param SnapFeedData
	 */
	public void addFeedDetailData(SnapFeedData feedData) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_FEED_TITLE, feedData.getFeedTitle());
		values.put(KEY_FEED_LAT, feedData.getLatitude());
		values.put(KEY_FEED_LON, feedData.getLongitude());
		values.put(KEY_FEED_DESCRIPTION, feedData.getFeedDescription());
		values.put(KEY_FEED_PLACE, feedData.getFeedPlaceDetails());
		// Only the first image path is stored. An empty image list throws here before anything is
		// inserted.
		values.put(KEY_FEED_PICTURE_PATH, feedData.getPlaceImageList().get(0));

		// Inserting Row
		db.insert(TABLE_FEED_DETAILS, null, values);
		db.close();
	}

	/**
	 * Method returns all the feed details values from the database
	 * 
	 * @return List
	 *         <br>
	 * 
	 *         <p>
	 *         Returns List of all the feed details. Each feed details is an
	 *         object of <b>SnapFeedData</b> class
	 *         </p>
	 */
	public List<SnapFeedData> getAllFeedDetails() {
		List<SnapFeedData> allFeedDetailsList = new ArrayList<SnapFeedData>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_FEED_DETAILS;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				SnapFeedData eachFeedData = new SnapFeedData();
				eachFeedData.setFeedId(cursor.getString(0));
				eachFeedData.setFeedTitle(cursor.getString(1));
				eachFeedData.setFeedDescription(cursor.getString(2));
				// Latitude and longitude are stored as text and parsed back to doubles. A null or
				// non-numeric value throws.
				eachFeedData.setLatitude(Double.parseDouble(cursor.getString(3)));
				eachFeedData.setLongitude(Double.parseDouble(cursor.getString(4)));
				eachFeedData.setFeedPlaceDetails(cursor.getString(5));

				// Only one picture path is stored per feed, so the rebuilt list always has exactly
				// one entry, which may be null.
				ArrayList<String> picPaths = new ArrayList<String>();
				picPaths.add(cursor.getString(6));
				eachFeedData.setPlaceImageList(picPaths);
				// Every feed read here is marked as already stored in the database.
				eachFeedData.setFeedInDB(true);

				// Adding feed to list
				allFeedDetailsList.add(eachFeedData);
			} while (cursor.moveToNext());
		}
		cursor.close(); // close cursor
		db.close(); // close db
		// return Feed Details list
		return allFeedDetailsList;
	}

	/**
	 * Delete a particular feed added to table
	 * 
	 * @param Feed
	 *            Id
	 */
	public int deleteFeedData(int feedId) {
		SQLiteDatabase db = this.getWritableDatabase();
		int status = db.delete(TABLE_FEED_DETAILS, KEY_FEED_ID + " = ?", new String[] { String.valueOf(feedId) });
		db.close();
		return status;
	}

	/**
	 * Method calculates the feed details table count
	 * 
	 * @return int
	 *         <p>
	 *         return the feed details table count using
	 *         <b>Cursor.getCount()</b> method
	 *         </p>
	 */
	public int getFeedsCount() {
		// As with locations, the count is the number of cursor rows from a full select.
		String countQuery = "SELECT * FROM " + TABLE_FEED_DETAILS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		db.close();

		return count;
	}

	/**
	 * This method is used to Insert Route details data to the table
	 * 
	 * @param Save
	 *            route data
	 * @return long
	 *         <p>
	 *         Returns -1 if the route or one of its waypoints could not be inserted. Otherwise returns the route row id
	 *         </p>
	 */
	public long addRouteDetailData(SaveRouteData routeDetails) {
		SQLiteDatabase db = this.getWritableDatabase();
		long ID;

		ContentValues values = new ContentValues();
		values.put(KEY_ROUTE_NAME, routeDetails.getRouteName());
		values.put(KEY_ROUTE_SOURCE_NAME, routeDetails.getSourcePlaceName());
		values.put(KEY_ROUTE_SOURCE_LAT, routeDetails.getSourceLat());
		values.put(KEY_ROUTE_SOURCE_LNG, routeDetails.getSourceLng());
		values.put(KEY_ROUTE_DEST_NAME, routeDetails.getDestPlaceName());
		values.put(KEY_ROUTE_DEST_LAT, routeDetails.getDestLat());
		values.put(KEY_ROUTE_DEST_LNG, routeDetails.getDestLng());

		// Inserting Row
		ID = db.insert(TABLE_SAVED_ROUTE_DETAILS, null, values);
		// Unable to insert row
		if (ID == -1) {
			db.close();
			return ID;
		}

		if (routeDetails.getWayPoints() != null && routeDetails.getWayPoints().size() > 0) {
			for (WayPointData data : routeDetails.getWayPoints()) {
				ContentValues waypointVal = new ContentValues();
				// Each waypoint row carries the new route's row id. This is the only link between
				// the two tables; there is no foreign key.
				waypointVal.put(KEY_ROUTE_ID, ID);
				waypointVal.put(KEY_ROUTE_WAYPOINT_NAME, data.getPlaceName());
				waypointVal.put(KEY_ROUTE_WAYPOINT_LAT, data.getWaypoint_lat());
				waypointVal.put(KEY_ROUTE_WAYPOINT_LNG, data.getWaypoint_lng());

				// Inserting Row
				long waypointID = db.insert(TABLE_SAVED_ROUTE_WAYPOINT_DETAILS, null, waypointVal);

				// Unable to insert row, delete master table entry
				if (waypointID == -1) {
					// If a waypoint fails, the route and every waypoint already written under its
					// id are removed through deleteRouteData, and -1 is returned.
					deleteRouteData((int) ID);
					db.close();
					return waypointID;
				}
			}
			// If all values inserted to the table
			db.close();
			// The route row id is returned only after the route and all of its waypoints have been
			// inserted.
			return ID;
		} else // No waypoints to be added, values added sucessfully
		{
			db.close();
			return ID;
		}
	}

	/**
	 * Method returns all the saved routes from the database
	 * 
	 * @return List
	 *         <br>
	 * 
	 *         <p>
	 *         Returns List of all the routes. Each route is an object of <b>SaveRouteData</b> class
	 *         </p>
	 */
	public ArrayList<SaveRouteData> getAllRoutesData() {
		ArrayList<SaveRouteData> allRouteDetailsList = new ArrayList<SaveRouteData>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_SAVED_ROUTE_DETAILS;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				SaveRouteData eachRouteData = new SaveRouteData();
				// Columns 0 to 7 follow the saved route table's CREATE order, starting with the
				// autoincrement route_id.
				eachRouteData.setRouteId(Integer.parseInt(cursor.getString(0)));
				eachRouteData.setRouteName(cursor.getString(1));
				eachRouteData.setSourcePlaceName(cursor.getString(2));
				eachRouteData.setSourceLat(cursor.getString(3));
				eachRouteData.setSourceLng(cursor.getString(4));
				eachRouteData.setDestPlaceName(cursor.getString(5));
				eachRouteData.setDestLat(cursor.getString(6));
				eachRouteData.setDestLng(cursor.getString(7));

				// The route id comes from an integer column, so it is concatenated straight into
				// the SQL text. One extra query runs for each route.
				String waypointQuery = "SELECT  * FROM " + TABLE_SAVED_ROUTE_WAYPOINT_DETAILS + " WHERE " + KEY_ROUTE_ID + "=" + eachRouteData.getRouteId();
				Cursor waypointCursor = db.rawQuery(waypointQuery, null);
				ArrayList<WayPointData> wayPoints = new ArrayList<WayPointData>();
				// The waypoint cursor is read here and closed once all its rows are read.
				if (waypointCursor.moveToFirst()) {
					do {
						WayPointData tempWaypoint = new WayPointData();
						// Index 0 in the waypoint table is route_id, which is skipped. Name,
						// latitude and longitude are at indexes 1 to 3.
						tempWaypoint.setPlaceName(waypointCursor.getString(1));
						tempWaypoint.setWaypoint_lat(waypointCursor.getString(2));
						tempWaypoint.setWaypoint_lng(waypointCursor.getString(3));
						wayPoints.add(tempWaypoint);
					} while (waypointCursor.moveToNext());
				}
				waypointCursor.close();

				// A route with no waypoints gets an empty list rather than null.
				eachRouteData.setWayPoints(wayPoints);

				// Adding route to list
				allRouteDetailsList.add(eachRouteData);
			} while (cursor.moveToNext());
		}
		cursor.close(); // close cursor
		db.close(); // close db
		// return route details list
		return allRouteDetailsList;
	}

	/**
	 * Delete a particular route data saved from the table
	 * 
	 * @param route
	 *            id
	 */
	public int deleteRouteData(int routeId) {
		SQLiteDatabase db = this.getWritableDatabase();

		// The route row and its waypoints are deleted by the same id, so no waypoint is left
		// behind for a removed route. Only the count of route rows is returned.
		int route = db.delete(TABLE_SAVED_ROUTE_DETAILS, KEY_ROUTE_ID + " = ?", new String[] { String.valueOf(routeId) });
		int waypoint = db.delete(TABLE_SAVED_ROUTE_WAYPOINT_DETAILS, KEY_ROUTE_ID + " = ?", new String[] { String.valueOf(routeId) });

		// This logs how many route rows and waypoint rows were deleted.
		Log.e("Count", route + " " + waypoint);
		db.close();
		return route;
	}
}
