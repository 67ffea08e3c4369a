/*
 * SQLite helper that stores public announcements in one table of text columns holding an id,
 * expiry date, title, description and priority. Each data method opens the database itself and
 * closes it before returning, so no connection outlives a call. Exceptions are caught, and the
 * method falls back to a default result. Announcements are written from AnnouncementData, read
 * back as a list of AnnouncementData, checked for existence by id, and deleted by id.
 */
package com.ne.services.android.navigation.testapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lanvenor.nenativemap.publicAnnouncement.model.AnnouncementData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PublicAnnouncementDB extends SQLiteOpenHelper {
    /**
     * The Constant VERSION.
     */
    private static final int VERSION = 4;
    /**
     * The Constant DATABASE_NAME.
     */
    private static final String DATABASE_NAME = "gt_nav_maps_announcementapp";
    /*****************
     * TABLE_PUBLICATION
     ************************************************************************/

    /**
     * The Constant PUBLICATION.
     */
    private static final String PUBLICATION = "publicAnnouncement";
    /**
     * The Constant id.
     */
    private static final String _ID = "_ID";
    /**
     * The Constant expire_date.
     */
    private static final String expire_date = "expire_date";
    /**
     * The Constant title.
     */
    private static final String title = "title";
    /**
     * The Constant description.
     */
    private static final String description = "description";
    /**
     * The Constant priority.
     */
    private static final String priority = "priority";

    /***************
     * CONSTRUCTOR
     **************************************************************/
    public PublicAnnouncementDB(Context context) {
        // Raising VERSION makes SQLiteOpenHelper call onUpgrade on existing installs the next time
        // the database is opened.
        super(context, DATABASE_NAME, null, VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.setLocale(Locale.getDefault());

        // Every column is VARCHAR and there is no primary key or unique constraint, so inserting
        // the same _ID twice stores two rows. isAnnouncementData lets a caller check first.
        String CREATE_ANNOUNCE_TABLE = "CREATE TABLE IF NOT EXISTS " + PUBLICATION + "("
                +
                _ID + " VARCHAR, " +
                expire_date + " VARCHAR, " +
                title + " VARCHAR, " +
                description + " VARCHAR, " +
                priority + " VARCHAR"
                + ")";

        db.execSQL(CREATE_ANNOUNCE_TABLE);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Reuses onCreate, whose IF NOT EXISTS leaves an existing table and its rows as they are.
        onCreate(db);
    }


    public long insertAnnouncement(AnnouncementData announcementData) {
        // Stays 0 if an exception is thrown before the insert finishes. db.insert itself returns
        // -1 when the row cannot be written.
        long id = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(_ID, announcementData.get_id());
            values.put(expire_date, announcementData.getExpiry());
            values.put(title, announcementData.getTitle());
            values.put(description, announcementData.getDescription());
            values.put(priority, announcementData.getPriority());
            // Inserting Row
            id = db.insert(PUBLICATION, null, values);
        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        } finally {
            db.close(); // Closing database connection
        }
        return id;
    }

    /**
     * Always returns 0, whether or not any row matched, and swallows any exception.
     */
    public long deleteAnnouncementDate(String _id) {
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            db.delete(PUBLICATION, _ID + "=?", new String[]{_id});
        } catch (Exception ignored) {

        } finally {
            db.close();
        }

        return 0;
    }

    public List<AnnouncementData> getAnnouncementData() {
        List<AnnouncementData> dictationDataList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            db = this.getWritableDatabase();

            // Queries all columns of all rows with no ordering, so the list follows whatever order
            // SQLite returns them in.
            cursor = db.query(PUBLICATION, null, null, null, null, null, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    // Prefixing with "" turns a null column into the text "null". For example, a
                    // row with no description yields the description "null".
                    AnnouncementData dictation = new AnnouncementData(
                            "" + cursor.getString(cursor.getColumnIndex(_ID))
                            , "" + cursor.getString(cursor.getColumnIndex(title))
                            , "" + cursor.getString(cursor.getColumnIndex(expire_date)),
                            ""
                            , "" + cursor.getString(cursor.getColumnIndex(description)), null,
                            "" + cursor.getString(cursor.getColumnIndex(priority)),
                            "", "");
                    dictationDataList.add(dictation);
                } while (cursor.moveToNext());

            }
            db.close();
        } catch (Exception ignored) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        // Empty when the table has no rows or when the query throws.
        return dictationDataList;
    }


    /**
     * True when at least one row has this _ID; false if none matches or the query throws.
     */
    public boolean isAnnouncementData(String _id) {
        boolean isExits = false;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            db = this.getWritableDatabase();
            cursor = db.query(PUBLICATION, null, _ID + "=?", new String[]{_id}, null, null, null);
            if (cursor.moveToFirst()) {
                isExits = true;
            }
            db.close();
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }


        return isExits;
    }
}
