/*
 * Stores and reads a car app's recent searches, saved places and saved routes in one local SQLite
 * database, through a single shared helper. Data classes carry rows in and out: insert methods map
 * them to ContentValues, and the get methods turn cursors back into them through private Cursor
 * mappers, with each saved route joined to its waypoint rows by route id. Every database call goes
 * through withReadableDatabase or withWritableDatabase, which pass the block the helper's open
 * handle. getInstance and close share one lock, so the cached instance and the open handle change
 * together, and a getInstance after close builds a fresh helper.
 */
package com.belrarix.auto.common.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The constructor is private, so instances come only from getInstance, which passes the
 * application context so that the cached helper holds no activity.
 */
class AutomotiveDatabaseManager private constructor(context: Context) : SQLiteOpenHelper(context,
	DATABASE_NAME,
	null,
	DATABASE_VERSION) {
	/**
	 * The id default of 0 is never written: insertRecentPlace leaves the id column out, so the
	 * AUTOINCREMENT key assigns it, and reads fill it from the stored row.
	 */
	data class RecentPlace(val id: Long = 0,
		val name: String,
		val address: String,
		val latitude: Double,
		val longitude: Double,
		val timestamp: Long)

	/**
	 * type defaults to the same "Other" string that onUpgrade gives the type column for older rows
	 * and that toSavedPlace uses when the stored value is null.
	 */
	data class SavedPlace(
		val id: Long = 0,
		val name: String,
		val address: String,
		val latitude: Double,
		val longitude: Double,
		val type: String = DEFAULT_PLACE_TYPE,
		val timestamp: Long
	)

	/**
	 * Every field has a default, and the mappers substitute empty text and 0.0 for missing values,
	 * so a waypoint row with nulls still builds.
	 */
	data class RouteWaypoint(
		val name: String = "",
		val latitude: Double = 0.0,
		val longitude: Double = 0.0
	)

	/**
	 * waypoints live in their own table, linked by route id; insertSavedRoute writes them and
	 * getSavedRoutes reads them back through loadWaypoints.
	 */
	data class SavedRoute(
		val id: Long = 0,
		val name: String = "",
		val sourceName: String = "",
		val sourceLatitude: Double = 0.0,
		val sourceLongitude: Double = 0.0,
		val destinationName: String = "",
		val destinationLatitude: Double = 0.0,
		val destinationLongitude: Double = 0.0,
		val currentLocationLatitude: Double = 0.0,
		val currentLocationLongitude: Double = 0.0,
		val waypoints: List<RouteWaypoint> = emptyList()
	)

	/**
	 * Runs only when the database file is new; every statement uses IF NOT EXISTS.
	 */
	override fun onCreate(db: SQLiteDatabase) {
		db.execSQL(CREATE_TABLE_RECENT_PLACES)
		db.execSQL(CREATE_TABLE_SAVED_PLACES)
		db.execSQL(CREATE_TABLE_SAVED_ROUTE_DETAILS)
		db.execSQL(CREATE_TABLE_SAVED_ROUTE_WAYPOINT_DETAILS)
	}

	/**
	 * For databases older than version 11, adds the columns that newer code reads. Each call
	 * checks the table first, so a column that already exists is left alone. Example: upgrading
	 * from version 10 adds date_time with default 0, so older saved places read back a timestamp
	 * of 0.
	 */
	override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
		if (oldVersion < 11) {
			db.addColumnIfMissing(TABLE_SAVE_PLACES, KEY_SP_ADDRESS, "TEXT DEFAULT ''")
			db.addColumnIfMissing(TABLE_SAVE_PLACES, KEY_SP_TYPE, "TEXT DEFAULT 'Other'")
			db.addColumnIfMissing(TABLE_SAVE_PLACES, KEY_SP_DATE_TIME, "INTEGER DEFAULT 0")
			db.addColumnIfMissing(TABLE_RECENT_PLACES, KEY_RP_DATE_TIME, "INTEGER DEFAULT 0")
			db.addColumnIfMissing(TABLE_SAVED_ROUTE_DETAILS, KEY_ROUTE_CURRENT_LOCATION_LAT, "REAL DEFAULT 0")
			db.addColumnIfMissing(TABLE_SAVED_ROUTE_DETAILS, KEY_ROUTE_CURRENT_LOCATION_LNG, "REAL DEFAULT 0")
			db.addColumnIfMissing(TABLE_SAVED_ROUTE_DETAILS, KEY_ROUTE_PROFILE, "TEXT")
		}
	}

	override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
		// Downgrades are ignored; the existing tables are left as they are.
	}

	private fun SQLiteDatabase.addColumnIfMissing(table: String, column: String, definition: String) {
		val hasColumn = rawQuery("PRAGMA table_info($table)", null).use { cursor ->
			var found = false
			while (cursor.moveToNext()) {
				if (cursor.getString(cursor.getColumnIndexOrThrow("name")) == column) {
					found = true
					break
				}
			}
			found
		}
		if (!hasColumn) {
			execSQL("ALTER TABLE $table ADD COLUMN $column $definition")
		}
	}

	// Insert a recent place
	fun insertRecentPlace(place: RecentPlace): Long = withWritableDatabase { db ->
		db.insert(TABLE_RECENT_PLACES, null, ContentValues().apply {
			put(KEY_RP_NAME, place.name)
			put(KEY_RP_ADDRESS, place.address)
			put(KEY_RP_LATITUDE, place.latitude)
			put(KEY_RP_LONGITUDE, place.longitude)
			put(KEY_RP_DATE_TIME, place.timestamp)
		})
	}

	// Insert a new favourite place
	fun insertSavedPlace(place: SavedPlace): Long = withWritableDatabase { db ->
		db.insert(TABLE_SAVE_PLACES, null, ContentValues().apply {
			put(KEY_SP_NAME, place.name)
			put(KEY_SP_ADDRESS, place.address)
			put(KEY_SP_LATITUDE, place.latitude)
			put(KEY_SP_LONGITUDE, place.longitude)
			put(KEY_SP_TYPE, place.type)
			put(KEY_SP_DATE_TIME, place.timestamp)
		})
	}

	// Insert a saved route together with its waypoints
	fun insertSavedRoute(route: SavedRoute): Long = withWritableDatabase { db ->
		db.beginTransaction()
		// All inserts share one transaction: returning -1 after any failed insert skips
		// setTransactionSuccessful, so endTransaction in the finally block rolls back the route
		// row and any waypoints already written.
		try {
			val routeId = db.insert(TABLE_SAVED_ROUTE_DETAILS, null, ContentValues().apply {
				put(KEY_ROUTE_NAME, route.name)
				put(KEY_ROUTE_SOURCE_NAME, route.sourceName)
				put(KEY_ROUTE_SOURCE_LAT, route.sourceLatitude)
				put(KEY_ROUTE_SOURCE_LNG, route.sourceLongitude)
				put(KEY_ROUTE_DEST_NAME, route.destinationName)
				put(KEY_ROUTE_DEST_LAT, route.destinationLatitude)
				put(KEY_ROUTE_DEST_LNG, route.destinationLongitude)
				put(KEY_ROUTE_CURRENT_LOCATION_LAT, route.currentLocationLatitude)
				put(KEY_ROUTE_CURRENT_LOCATION_LNG, route.currentLocationLongitude)
			})
			// insert returns -1 on failure; because the helper is inline, the labeled return
			// leaves the block with -1 and the finally block still runs.
			if (routeId == -1L) return@withWritableDatabase -1L
			route.waypoints.forEach { waypoint ->
				val waypointId = db.insert(TABLE_SAVED_ROUTE_WAYPOINT_DETAILS, null, ContentValues().apply {
					// Each waypoint points to its route through the same route_id column name that
					// the route table uses as its key.
					put(KEY_ROUTE_ID, routeId)
					put(KEY_ROUTE_WAYPOINT_NAME, waypoint.name)
					put(KEY_ROUTE_WAYPOINT_LAT, waypoint.latitude)
					put(KEY_ROUTE_WAYPOINT_LNG, waypoint.longitude)
				})
				if (waypointId == -1L) return@withWritableDatabase -1L
			}
			// Reached only when the route and every waypoint were inserted; the block then returns
			// the new route id.
			db.setTransactionSuccessful()
			routeId
		} finally {
			db.endTransaction()
		}
	}

	// Retrieve recent places ordered by most recent
	fun getRecentPlaces(limit: Int? = null): List<RecentPlace> {
		// Order comes from the auto-increment id, not from the timestamp column, so the newest
		// insert comes first. A limit that is null, zero or negative adds no LIMIT; a limit of 5
		// appends " LIMIT 5". Because limit is an Int, it puts only digits into the SQL.
		val query = buildString {
			append("SELECT * FROM $TABLE_RECENT_PLACES ORDER BY $KEY_RP_ID DESC")
			if (limit != null && limit > 0) append(" LIMIT $limit")
		}
		return withReadableDatabase { db ->
			db.rawQuery(query, null).use { cursor ->
				ArrayList<RecentPlace>().apply {
					while (cursor.moveToNext()) {
						add(cursor.toRecentPlace())
					}
				}
			}
		}
	}

	// Retrieve saved places ordered by latest ID (most recently saved first)
	fun getSavedPlaces(limit: Int? = null): List<SavedPlace> {
		// Same query shape as getRecentPlaces: id descending, with a LIMIT only when the limit is
		// positive.
		val query = buildString {
			append("SELECT * FROM $TABLE_SAVE_PLACES ORDER BY $KEY_SP_ID DESC")
			if (limit != null && limit > 0) append(" LIMIT $limit")
		}
		return withReadableDatabase { db ->
			db.rawQuery(query, null).use { cursor ->
				ArrayList<SavedPlace>().apply {
					while (cursor.moveToNext()) {
						add(cursor.toSavedPlace())
					}
				}
			}
		}
	}

	// Retrieve saved routes ordered by latest ID (most recently saved first)
	fun getSavedRoutes(): List<SavedRoute> {
		// Filled inside the cursor's use block and returned from it, after the cursor is closed.
		val routes = ArrayList<SavedRoute>()
		return withReadableDatabase { db ->
			db.rawQuery("SELECT * FROM $TABLE_SAVED_ROUTE_DETAILS ORDER BY $KEY_ROUTE_ID DESC", null).use { routeCursor ->
				while (routeCursor.moveToNext()) {
					val routeId = routeCursor.getLong(routeCursor.getColumnIndexOrThrow(KEY_ROUTE_ID))
					// Each route runs its own waypoint query on the same handle while the route
					// cursor is still open, so reading n routes costs n+1 queries.
					routes.add(routeCursor.toSavedRoute(routeId, db.loadWaypoints(routeId)))
				}
				routes
			}
		}
	}

	// Delete a recent place by ID
	fun deleteRecentPlaceById(placeId: Long): Long = withWritableDatabase { db ->
		db.delete(
			TABLE_RECENT_PLACES,
			"$KEY_RP_ID=?",
			arrayOf(placeId.toString())
		).toLong()
	}

	// Delete a saved place by ID
	fun deleteSavedPlaceById(placeId: Long): Long = withWritableDatabase { db ->
		db.delete(
			TABLE_SAVE_PLACES,
			"$KEY_SP_ID=?",
			arrayOf(placeId.toString())
		).toLong()
	}

	// Delete a saved place by latitude and longitude
	fun deleteSavedPlace(latitude: Double, longitude: Double): Long = withWritableDatabase { db ->
		db.delete(
			TABLE_SAVE_PLACES,
			"$KEY_SP_LATITUDE=? AND $KEY_SP_LONGITUDE=?",
			arrayOf(latitude.toString(), longitude.toString())
		).toLong()
	}

	// Delete a saved route and its waypoints by route ID
	fun deleteSavedRoute(routeId: Long): Int = withWritableDatabase { db ->
		db.delete(
			TABLE_SAVED_ROUTE_WAYPOINT_DETAILS,
			"$KEY_ROUTE_ID=?",
			arrayOf(routeId.toString())
		)

		// Waypoints are removed first. The function returns only this second count, the number of
		// route rows deleted, which is 0 when the id did not exist.
		db.delete(
			TABLE_SAVED_ROUTE_DETAILS,
			"$KEY_ROUTE_ID=?",
			arrayOf(routeId.toString())
		)
	}

	/**
	 * Matches exact stored coordinates, as deleteSavedPlace does, so a point that differs in any
	 * digit is not found. moveToFirst is true only when the LIMIT 1 query yields a row.
	 */
	fun placeExists(latitude: Double, longitude: Double): Boolean = withReadableDatabase { db ->
		db.rawQuery(
			"SELECT 1 FROM $TABLE_SAVE_PLACES WHERE $KEY_SP_LATITUDE=? AND $KEY_SP_LONGITUDE=? LIMIT 1",
			arrayOf(latitude.toString(), longitude.toString())
		).use { cursor -> cursor.moveToFirst() }
	}

	/**
	 * Null text columns become empty strings, so the non-null fields always get a value.
	 */
	private fun Cursor.toRecentPlace(): RecentPlace = RecentPlace(
		id = getLong(getColumnIndexOrThrow(KEY_RP_ID)),
		name = getString(getColumnIndexOrThrow(KEY_RP_NAME)) ?: "",
		address = getString(getColumnIndexOrThrow(KEY_RP_ADDRESS)) ?: "",
		latitude = getDouble(getColumnIndexOrThrow(KEY_RP_LATITUDE)),
		longitude = getDouble(getColumnIndexOrThrow(KEY_RP_LONGITUDE)),
		timestamp = getLong(getColumnIndexOrThrow(KEY_RP_DATE_TIME))
	)

	/**
	 * A null type, as rows written without one may hold, falls back to "Other".
	 */
	private fun Cursor.toSavedPlace(): SavedPlace = SavedPlace(
		id = getLong(getColumnIndexOrThrow(KEY_SP_ID)),
		name = getString(getColumnIndexOrThrow(KEY_SP_NAME)) ?: "",
		address = getString(getColumnIndexOrThrow(KEY_SP_ADDRESS)) ?: "",
		latitude = getDouble(getColumnIndexOrThrow(KEY_SP_LATITUDE)),
		longitude = getDouble(getColumnIndexOrThrow(KEY_SP_LONGITUDE)),
		type = getString(getColumnIndexOrThrow(KEY_SP_TYPE)) ?: DEFAULT_PLACE_TYPE,
		timestamp = getLong(getColumnIndexOrThrow(KEY_SP_DATE_TIME))
	)

	/**
	 * id and waypoints come from the caller, because the waypoints need a second query; the route
	 * columns go through the null-tolerant readers below.
	 */
	private fun Cursor.toSavedRoute(id: Long, waypoints: List<RouteWaypoint>): SavedRoute = SavedRoute(
		id = id,
		name = getStringOrEmpty(KEY_ROUTE_NAME),
		sourceName = getStringOrEmpty(KEY_ROUTE_SOURCE_NAME),
		sourceLatitude = getDoubleCompat(KEY_ROUTE_SOURCE_LAT),
		sourceLongitude = getDoubleCompat(KEY_ROUTE_SOURCE_LNG),
		destinationName = getStringOrEmpty(KEY_ROUTE_DEST_NAME),
		destinationLatitude = getDoubleCompat(KEY_ROUTE_DEST_LAT),
		destinationLongitude = getDoubleCompat(KEY_ROUTE_DEST_LNG),
		currentLocationLatitude = getDoubleCompat(KEY_ROUTE_CURRENT_LOCATION_LAT),
		currentLocationLongitude = getDoubleCompat(KEY_ROUTE_CURRENT_LOCATION_LNG),
		waypoints = waypoints
	)

	/**
	 * Reads a number whatever storage class SQLite kept it under. Null gives 0.0, the integer 3
	 * gives 3.0, the text "12.5" gives 12.5, and text that does not parse or a blob gives 0.0.
	 */
	private fun Cursor.getDoubleCompat(column: String): Double {
		val index = getColumnIndexOrThrow(column)
		if (isNull(index)) return 0.0
		return when (getType(index)) {
			Cursor.FIELD_TYPE_FLOAT -> getDouble(index)
			Cursor.FIELD_TYPE_INTEGER -> getLong(index).toDouble()
			Cursor.FIELD_TYPE_STRING -> getString(index)?.toDoubleOrNull() ?: 0.0
			else -> 0.0
		}
	}

	/**
	 * Null becomes "" so that the non-null String fields never receive null.
	 */
	private fun Cursor.getStringOrEmpty(column: String): String {
		val index = getColumnIndexOrThrow(column)
		return if (isNull(index)) "" else getString(index).orEmpty()
	}

	/**
	 * An id with no waypoint rows yields an empty list; use closes the cursor before the list is
	 * returned.
	 */
	private fun SQLiteDatabase.loadWaypoints(routeId: Long): List<RouteWaypoint> {
		val waypoints = ArrayList<RouteWaypoint>()
		rawQuery(
			"SELECT * FROM $TABLE_SAVED_ROUTE_WAYPOINT_DETAILS WHERE $KEY_ROUTE_ID=?",
			arrayOf(routeId.toString())
		).use { cursor ->
			while (cursor.moveToNext()) {
				waypoints.add(cursor.toRouteWaypoint())
			}
		}
		return waypoints
	}

	private inline fun <T> SQLiteDatabase.query(sql: String, args: Array<String>? = null, block: (Cursor) -> T): T {
		return rawQuery(sql, args).use(block)
	}

	/**
	 * The shared handle stays open until close is called on the helper, and cursors are closed
	 * inside the block, so no cursor that depends on it may escape the block.
	 */
	private inline fun <T> withReadableDatabase(block: (SQLiteDatabase) -> T): T {
		// readableDatabase opens or creates the file on first use and may run onCreate or
		// onUpgrade at that moment.
		return block(readableDatabase)
	}

	/**
	 * As with reads, the first call may create or upgrade the database. The labeled returns in
	 * insertSavedRoute end this block early.
	 */
	private inline fun <T> withWritableDatabase(block: (SQLiteDatabase) -> T): T {
		return block(writableDatabase)
	}

	/**
	 * Uses the same null-tolerant readers as toSavedRoute, so a null name becomes "" and a null
	 * coordinate becomes 0.0.
	 */
	private fun Cursor.toRouteWaypoint(): RouteWaypoint = RouteWaypoint(
		name = getStringOrEmpty(KEY_ROUTE_WAYPOINT_NAME),
		latitude = getDoubleCompat(KEY_ROUTE_WAYPOINT_LAT),
		longitude = getDoubleCompat(KEY_ROUTE_WAYPOINT_LNG)
	)

	companion object {
		// A change in this number makes SQLiteOpenHelper call onUpgrade or onDowngrade; the only
		// upgrade step covers versions below 11.
		const val DATABASE_VERSION = 11
		private const val DATABASE_NAME = "gpsDrivingRouteDataBase"
		private const val DEFAULT_PLACE_TYPE = "Other"

		// Guards the cached instance in getInstance and close, so that creating a helper and
		// clearing the cache never interleave.
		private val companionLock = Any()

		// Table names
		private const val TABLE_RECENT_PLACES = "Recent_searchPlaces"
		// These names must match the tables in existing database files; renaming one would stop
		// these queries from finding data already stored.
		private const val TABLE_SAVE_PLACES = "locations"
		private const val TABLE_SAVED_ROUTE_DETAILS = "saved_route_details"
		private const val TABLE_SAVED_ROUTE_WAYPOINT_DETAILS = "saved_route_waypoint_details"

		// Recent Places table columns
		private const val KEY_RP_ID = "RSP_locationid"
		private const val KEY_RP_NAME = "RSP_locationName"
		private const val KEY_RP_ADDRESS = "RSP_LocationAdddress"
		private const val KEY_RP_LATITUDE = "RSP_LocationLatitude"
		private const val KEY_RP_LONGITUDE = "RSP_LocationLongitude"
		private const val KEY_RP_DATE_TIME = "RSP_date_time"

		// Saved Places table columns
		private const val KEY_SP_ID = "id"
		private const val KEY_SP_NAME = "name"
		private const val KEY_SP_ADDRESS = "adddress"
		private const val KEY_SP_LATITUDE = "lat"
		private const val KEY_SP_LONGITUDE = "lon"
		private const val KEY_SP_TYPE = "type"
		private const val KEY_SP_DATE_TIME = "date_time"

		// Saved Route table columns
		private const val KEY_ROUTE_ID = "route_id"
		private const val KEY_ROUTE_NAME = "route_name"
		private const val KEY_ROUTE_SOURCE_NAME = "route_source_name"
		private const val KEY_ROUTE_SOURCE_LAT = "route_source_lat"
		private const val KEY_ROUTE_SOURCE_LNG = "route_source_lng"
		private const val KEY_ROUTE_DEST_NAME = "route_dest_name"
		private const val KEY_ROUTE_DEST_LAT = "route_dest_lat"
		private const val KEY_ROUTE_DEST_LNG = "route_dest_lng"
		private const val KEY_ROUTE_CURRENT_LOCATION_LAT = "route_current_location_lat"
		private const val KEY_ROUTE_CURRENT_LOCATION_LNG = "route_current_location_lng"
		private const val KEY_ROUTE_PROFILE = "route_profile"

		// Saved Route Waypoint table columns
		private const val KEY_ROUTE_WAYPOINT_NAME = "route_waypoint_name"
		private const val KEY_ROUTE_WAYPOINT_LAT = "route_waypoint_lat"
		private const val KEY_ROUTE_WAYPOINT_LNG = "route_waypoint_lng"

		// Create Recent Places Table
		private const val CREATE_TABLE_RECENT_PLACES = "CREATE TABLE IF NOT EXISTS $TABLE_RECENT_PLACES (" +
			"$KEY_RP_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
			"$KEY_RP_NAME TEXT, " +
			"$KEY_RP_ADDRESS TEXT, " +
			"$KEY_RP_LATITUDE REAL, " +
			"$KEY_RP_LONGITUDE REAL, " +
			"$KEY_RP_DATE_TIME INTEGER)"

		// Create Saved Places Table
		private const val CREATE_TABLE_SAVED_PLACES = "CREATE TABLE IF NOT EXISTS $TABLE_SAVE_PLACES (" +
			"$KEY_SP_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
			"$KEY_SP_NAME TEXT, " +
			"$KEY_SP_ADDRESS TEXT, " +
			"$KEY_SP_LATITUDE REAL, " +
			"$KEY_SP_LONGITUDE REAL, " +
			"$KEY_SP_TYPE TEXT, " +
			"$KEY_SP_DATE_TIME INTEGER)"

		// Create Saved Route Details Table
		private const val CREATE_TABLE_SAVED_ROUTE_DETAILS = "CREATE TABLE IF NOT EXISTS $TABLE_SAVED_ROUTE_DETAILS (" +
			"$KEY_ROUTE_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
			"$KEY_ROUTE_NAME TEXT, " +
			"$KEY_ROUTE_SOURCE_NAME TEXT, " +
			"$KEY_ROUTE_SOURCE_LAT REAL, " +
			"$KEY_ROUTE_SOURCE_LNG REAL, " +
			"$KEY_ROUTE_DEST_NAME TEXT, " +
			"$KEY_ROUTE_DEST_LAT REAL, " +
			"$KEY_ROUTE_DEST_LNG REAL, " +
			"$KEY_ROUTE_CURRENT_LOCATION_LAT REAL, " +
			"$KEY_ROUTE_CURRENT_LOCATION_LNG REAL, " +
			"$KEY_ROUTE_PROFILE TEXT)"

		// Create Saved Route Waypoint Details Table
		private const val CREATE_TABLE_SAVED_ROUTE_WAYPOINT_DETAILS = "CREATE TABLE IF NOT EXISTS $TABLE_SAVED_ROUTE_WAYPOINT_DETAILS (" +
			"$KEY_ROUTE_ID INTEGER, " +
			"$KEY_ROUTE_WAYPOINT_NAME TEXT, " +
			"$KEY_ROUTE_WAYPOINT_LAT REAL, " +
			"$KEY_ROUTE_WAYPOINT_LNG REAL)"

		// Always locks and passes the application context, so repeated calls return the same
		// helper until close clears the cache.
		fun getInstance(context: Context): AutomotiveDatabaseManager {
			val applicationContext = context.applicationContext
			return synchronized(companionLock) {
				AutomotiveDatabaseHolder.getOrCreate(applicationContext)
			}
		}
	}

	/**
	 * Holds the cached helper. getInstance and close read and change it under companionLock.
	 */
	object AutomotiveDatabaseHolder {
		private var instance: AutomotiveDatabaseManager? = null

		fun getOrCreate(applicationContext: Context): AutomotiveDatabaseManager {
			// A new helper is created only when nothing is cached, and it is stored for later
			// calls.
			return instance ?: AutomotiveDatabaseManager(applicationContext).also {
				instance = it
			}
		}

		fun peek(): AutomotiveDatabaseManager? = instance

		fun clear() {
			instance = null
		}
	}

	override fun close() {
		synchronized(companionLock) {
			// Identity check: a helper that is no longer the cached one closes its own handle
			// without clearing the newer cached instance.
			if (AutomotiveDatabaseHolder.peek() === this) {
				AutomotiveDatabaseHolder.clear()
			}
			// Closes this helper's open database while still holding the lock, after the cache has
			// already been cleared.
			super.close()
		}
	}
}
