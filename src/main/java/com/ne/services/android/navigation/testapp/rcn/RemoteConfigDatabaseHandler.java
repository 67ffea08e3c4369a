/*
 * Stores remote config notifications in one SQLite table and reads them back as
 * RemoteConfigNotificationData objects. Rows are added with an autoincrement serial number and
 * read in full, by category, or by shown, viewed and expiry state. They are changed by serial
 * number through updateNotificationBySerial. Each method opens the database, does one operation
 * and closes it before returning, except the count method, which leaves its handle open. Booleans
 * are kept as 1 or 0, and expiry is compared with the current clock in milliseconds, where 0 means
 * the row never expires.
 */
package com.ne.services.android.navigation.testapp.rcn;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class RemoteConfigDatabaseHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "remote_config_demo.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, whose empty body leaves the table as it
     * is.
     */
    public static final int DATABASE_VERSION = 1;

    private static final String TABLE_NAME = "remote_config_notification";
    /**
     * Autoincrement primary key, and the only column every update method matches on.
     */
    public static final String KEY_SNO = "serial_number";

    public static final String KEY_CATEGORY = "category";
    public static final String KEY_CATEGORY_DATA = "data";
    public static final String KEY_PRIORITY = "priority";
    public static final String KEY_SHOW_TIME = "show_time_in_millis";
    public static final String KEY_EXPIRY_TIME = "expiry_time_in_millis";
    /**
     * Stored as 1 or 0, and the reads below treat only 1 as true.
     */
    public static final String KEY_SHOWN_STATUS = "shown_status";
    public static final String KEY_VIEWED_STATUS = "viewed_status";

    public RemoteConfigDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called by SQLiteOpenHelper only when the database file is first created; IF NOT EXISTS keeps
     * a repeated run harmless.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except the key and the two text columns defaults to 0. A row inserted
        // without times or flags is therefore unshown, unviewed and never expiring.
        String str = "CREATE TABLE IF NOT EXISTS " +
                TABLE_NAME + "(" +
                KEY_SNO + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_CATEGORY + " TEXT," +
                KEY_CATEGORY_DATA + " TEXT," +
                KEY_PRIORITY + " INTEGER DEFAULT 0," +
                KEY_SHOW_TIME + " INTEGER DEFAULT 0," +
                KEY_EXPIRY_TIME + " INTEGER DEFAULT 0," +
                KEY_SHOWN_STATUS + " INTEGER DEFAULT 0," +
                KEY_VIEWED_STATUS + " INTEGER DEFAULT 0" +
                ")";
        db.execSQL(str);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the new row's serial number, or -1 when the insert fails, as SQLiteDatabase.insert
     * reports. Any serial number held by the passed object is not written, since the table assigns
     * its own.
     */
    public long addRemoteConfigNotification(RemoteConfigNotificationData remoteConfigNotificationData) {
        ContentValues values = new ContentValues();
        values.put(KEY_CATEGORY, remoteConfigNotificationData.getCategory());
        values.put(KEY_CATEGORY_DATA, remoteConfigNotificationData.getCategoryData());
        values.put(KEY_PRIORITY, remoteConfigNotificationData.getPriority());
        values.put(KEY_SHOW_TIME, remoteConfigNotificationData.getShowTimeInMillis());
        values.put(KEY_EXPIRY_TIME, remoteConfigNotificationData.getExpiryTimeInMillis());
        values.put(KEY_SHOWN_STATUS, remoteConfigNotificationData.isShownStatus() ? 1 : 0);
        values.put(KEY_VIEWED_STATUS, remoteConfigNotificationData.isViewedStatus() ? 1 : 0);

        // The handle is closed right after the insert, and the next getWritableDatabase call opens
        // it again.
        SQLiteDatabase db = getWritableDatabase();
        long serialNo = db.insert(TABLE_NAME, null, values);
        db.close();

        return serialNo;
    }

    /**
     * Removes every row of the given category and returns how many were removed, 0 when none
     * matched.
     */
    public int deleteRemoteConfigNotification(String category) {
        SQLiteDatabase db = getWritableDatabase();
        int result = db.delete(TABLE_NAME, KEY_CATEGORY + " =?", new String[]{category});
        db.close();

        return result;
    }

    public ArrayList<RemoteConfigNotificationData> getRemoteConfigNotification() {
        // This order fixes the cursor indexes 0 to 7 read below. The same list is repeated in each
        // query method, so keep all copies in step.
        String[] columns = {
                KEY_SNO,
                KEY_CATEGORY,
                KEY_CATEGORY_DATA,
                KEY_PRIORITY,
                KEY_SHOW_TIME,
                KEY_EXPIRY_TIME,
                KEY_SHOWN_STATUS,
                KEY_VIEWED_STATUS
        };

        // A fresh readable handle per call, closed after the cursor, so no database stays open
        // between calls.
        SQLiteDatabase database = getReadableDatabase();
        // No filter and no sort order, so every row comes back in whatever order SQLite returns.
        Cursor cursor = database.query(TABLE_NAME, columns, null, null, null, null, null);

        ArrayList<RemoteConfigNotificationData> result = new ArrayList<>();

        // moveToFirst is false on an empty result, which yields an empty list rather than null.
        if (cursor.moveToFirst()) {
            do {
                RemoteConfigNotificationData remoteConfigNotificationData = new RemoteConfigNotificationData();
                remoteConfigNotificationData.setSno(cursor.getLong(0));
                remoteConfigNotificationData.setCategory(cursor.getString(1));
                remoteConfigNotificationData.setCategoryData(cursor.getString(2));
                remoteConfigNotificationData.setPriority(cursor.getInt(3));
                remoteConfigNotificationData.setShowTimeInMillis(cursor.getLong(4));
                remoteConfigNotificationData.setExpiryTimeInMillis(cursor.getLong(5));
                // Any stored value other than 1 reads as false.
                remoteConfigNotificationData.setShownStatus(cursor.getInt(6) == 1);
                remoteConfigNotificationData.setViewedStatus(cursor.getInt(7) == 1);
                result.add(remoteConfigNotificationData);
            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();
        return result;
    }

    public ArrayList<RemoteConfigNotificationData> getRemoteConfigNotificationByCategory(String category) {
        String[] columns = {
                KEY_SNO,
                KEY_CATEGORY,
                KEY_CATEGORY_DATA,
                KEY_PRIORITY,
                KEY_SHOW_TIME,
                KEY_EXPIRY_TIME,
                KEY_SHOWN_STATUS,
                KEY_VIEWED_STATUS
        };

        SQLiteDatabase database = getReadableDatabase();
        // Same row mapping as the full read, limited to rows whose category equals the argument
        // exactly.
        Cursor cursor = database.query(TABLE_NAME, columns, KEY_CATEGORY + "=?", new String[]{category}, null, null, null);

        ArrayList<RemoteConfigNotificationData> result = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                RemoteConfigNotificationData remoteConfigNotificationData = new RemoteConfigNotificationData();
                remoteConfigNotificationData.setSno(cursor.getLong(0));
                remoteConfigNotificationData.setCategory(cursor.getString(1));
                remoteConfigNotificationData.setCategoryData(cursor.getString(2));
                remoteConfigNotificationData.setPriority(cursor.getInt(3));
                remoteConfigNotificationData.setShowTimeInMillis(cursor.getLong(4));
                remoteConfigNotificationData.setExpiryTimeInMillis(cursor.getLong(5));
                remoteConfigNotificationData.setShownStatus(cursor.getInt(6) == 1);
                remoteConfigNotificationData.setViewedStatus(cursor.getInt(7) == 1);

                result.add(remoteConfigNotificationData);
            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();
        return result;
    }

    public ArrayList<RemoteConfigNotificationData> getRemoteConfigNotificationByNotExpired() {
        String[] columns = {
                KEY_SNO,
                KEY_CATEGORY,
                KEY_CATEGORY_DATA,
                KEY_PRIORITY,
                KEY_SHOW_TIME,
                KEY_EXPIRY_TIME,
                KEY_SHOWN_STATUS,
                KEY_VIEWED_STATUS
        };

        SQLiteDatabase database = getReadableDatabase();
        // Keeps rows whose expiry is 0 or later than now, with the newest show time first. With
        // now = 1000, expiry 0 and 2000 are kept and 500 is dropped. The bound values are text,
        // but the column's INTEGER affinity converts them to numbers before comparing.
        Cursor cursor = database.query(TABLE_NAME, columns, KEY_EXPIRY_TIME + "==? OR " + KEY_EXPIRY_TIME + ">?", new String[]{String.valueOf(0), String.valueOf(Calendar.getInstance().getTimeInMillis())}, null, null, KEY_SHOW_TIME + " DESC");

        ArrayList<RemoteConfigNotificationData> result = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                RemoteConfigNotificationData remoteConfigNotificationData = new RemoteConfigNotificationData();
                remoteConfigNotificationData.setSno(cursor.getLong(0));
                remoteConfigNotificationData.setCategory(cursor.getString(1));
                remoteConfigNotificationData.setCategoryData(cursor.getString(2));
                remoteConfigNotificationData.setPriority(cursor.getInt(3));
                remoteConfigNotificationData.setShowTimeInMillis(cursor.getLong(4));
                remoteConfigNotificationData.setExpiryTimeInMillis(cursor.getLong(5));
                remoteConfigNotificationData.setShownStatus(cursor.getInt(6) == 1);
                remoteConfigNotificationData.setViewedStatus(cursor.getInt(7) == 1);

                result.add(remoteConfigNotificationData);
            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();
        return result;
    }

    public ArrayList<RemoteConfigNotificationData> getRemoteConfigNotificationByNotShowedAndViewed() {
        String[] columns = {
                KEY_SNO,
                KEY_CATEGORY,
                KEY_CATEGORY_DATA,
                KEY_PRIORITY,
                KEY_SHOW_TIME,
                KEY_EXPIRY_TIME,
                KEY_SHOWN_STATUS,
                KEY_VIEWED_STATUS
        };

        SQLiteDatabase database = getReadableDatabase();
        // Rows neither shown nor viewed, with the smallest show time first at index 0.
        Cursor cursor = database.query(TABLE_NAME, columns, KEY_SHOWN_STATUS + "=? AND " + KEY_VIEWED_STATUS + "=?", new String[]{String.valueOf(0), String.valueOf(0)}, null, null, KEY_SHOW_TIME + " ASC");

        ArrayList<RemoteConfigNotificationData> result = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                RemoteConfigNotificationData remoteConfigNotificationData = new RemoteConfigNotificationData();
                remoteConfigNotificationData.setSno(cursor.getLong(0));
                remoteConfigNotificationData.setCategory(cursor.getString(1));
                remoteConfigNotificationData.setCategoryData(cursor.getString(2));
                remoteConfigNotificationData.setPriority(cursor.getInt(3));
                remoteConfigNotificationData.setShowTimeInMillis(cursor.getLong(4));
                remoteConfigNotificationData.setExpiryTimeInMillis(cursor.getLong(5));
                remoteConfigNotificationData.setShownStatus(cursor.getInt(6) == 1);
                remoteConfigNotificationData.setViewedStatus(cursor.getInt(7) == 1);

                result.add(remoteConfigNotificationData);
            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();
        return result;
    }

    public ArrayList<RemoteConfigNotificationData> getRemoteConfigNotificationByNotViewed() {
        String[] columns = {
                KEY_SNO,
                KEY_CATEGORY,
                KEY_CATEGORY_DATA,
                KEY_PRIORITY,
                KEY_SHOW_TIME,
                KEY_EXPIRY_TIME,
                KEY_SHOWN_STATUS,
                KEY_VIEWED_STATUS
        };

        SQLiteDatabase database = getReadableDatabase();
        // Unviewed rows whether or not they were shown, with the smallest show time first.
        Cursor cursor = database.query(TABLE_NAME, columns, KEY_VIEWED_STATUS + "=?", new String[]{String.valueOf(0)}, null, null, KEY_SHOW_TIME + " ASC");

        ArrayList<RemoteConfigNotificationData> result = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                RemoteConfigNotificationData remoteConfigNotificationData = new RemoteConfigNotificationData();
                remoteConfigNotificationData.setSno(cursor.getLong(0));
                remoteConfigNotificationData.setCategory(cursor.getString(1));
                remoteConfigNotificationData.setCategoryData(cursor.getString(2));
                remoteConfigNotificationData.setPriority(cursor.getInt(3));
                remoteConfigNotificationData.setShowTimeInMillis(cursor.getLong(4));
                remoteConfigNotificationData.setExpiryTimeInMillis(cursor.getLong(5));
                remoteConfigNotificationData.setShownStatus(cursor.getInt(6) == 1);
                remoteConfigNotificationData.setViewedStatus(cursor.getInt(7) == 1);

                result.add(remoteConfigNotificationData);
            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();
        return result;
    }

    /**
     * Counts rows that are unviewed and unexpired, using the same expiry rule as
     * getRemoteConfigNotificationByNotExpired. The expiry test is in parentheses so the AND
     * applies to both alternatives; the count is 0 on an empty table.
     */
    public long getRemoteConfigNotificationCountByViewedStatusAndExpiryDate() {
        SQLiteDatabase db = this.getReadableDatabase();
        return DatabaseUtils.queryNumEntries(db, TABLE_NAME, KEY_VIEWED_STATUS + "=? AND (" + KEY_EXPIRY_TIME + "==? OR " + KEY_EXPIRY_TIME + ">?)", new String[]{String.valueOf(0), String.valueOf(0), String.valueOf(Calendar.getInstance().getTimeInMillis())});
    }

    /**
     * Each of these three setters changes one column of one row and returns the number of rows
     * updated, 0 when no row has that serial number.
     */
    public int updateRemoteConfigNotificationShownStatus(long serialNumber, boolean shownStatus) {
        ContentValues values = new ContentValues();
        values.put(KEY_SHOWN_STATUS, shownStatus ? 1 : 0);
        return updateNotificationBySerial(serialNumber, values);
    }

    public int updateRemoteConfigNotificationViewedStatus(long serialNumber, boolean viewedStatus) {
        ContentValues values = new ContentValues();
        values.put(KEY_VIEWED_STATUS, viewedStatus ? 1 : 0);
        return updateNotificationBySerial(serialNumber, values);
    }

    /**
     * Passing 0 makes the row never expire under the expiry queries above.
     */
    public int updateRemoteConfigNotificationExpiryTimeMillis(long serialNumber, long expiryMillis) {
        ContentValues values = new ContentValues();
        values.put(KEY_EXPIRY_TIME, expiryMillis);
        return updateNotificationBySerial(serialNumber, values);
    }

    /**
     * Shared update path that matches on the serial number only, so values may hold any subset of
     * columns; final, so subclasses cannot override it.
     */
    public final int updateNotificationBySerial(long serialNumber, ContentValues values) {
        SQLiteDatabase database = getWritableDatabase();

        String whereClause = KEY_SNO + " = ?";
        String[] whereArgs = {String.valueOf(serialNumber)};

        int count = database.update(TABLE_NAME, values, whereClause, whereArgs);

        database.close();
        return count;
    }
}
