/*
 * Stores the ids and expiry strings of announcements already delivered, in one two-column SQLite
 * table, so the service can tell new announcements from ones it has seen. insertAnnouncement
 * records an item and isAnnouncementData checks for its id; each opens the writable database and
 * closes it before returning.
 */
package com.lanvenor.nenativemap.publicAnnouncement.DatabaseApi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanvenor.nenativemap.publicAnnouncement.model.AnnouncementData;

import java.util.Locale;

public class PublicAnnouncementDB extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "gt_nav_maps_announcement";
    private static final String TABLE_NAME = "publicAnnouncement";
    private static final int DATABASE_VERSION = 2;
    private static final String ID = "_ID";
    private static final String EXPIRE_DATE = "expire_date";

    public PublicAnnouncementDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.setLocale(Locale.getDefault());
        // IF NOT EXISTS lets onUpgrade call this method too: an existing table and its rows are
        // kept as they are.
        db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME+"("+ID+" VARCHAR,"+EXPIRE_DATE+" VARCHAR )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    private long deleteAnnouncementDate() {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.execSQL("select "+TABLE_NAME+" where "+EXPIRE_DATE+">= date('now')");
        return 0;
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, which is -1 when the insert fails; 0
     * comes back when an exception is thrown, e.g. if data is null.
     */
    public long insertAnnouncement(AnnouncementData data) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(ID, data.get_id());
            values.put(EXPIRE_DATE, data.getExpiry());
            return db.insert(TABLE_NAME, null, values);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            db.close();
        }
    }

    public boolean isAnnouncementData(String id){
        SQLiteDatabase db = getWritableDatabase();
        boolean isAnnouncement=false;
        try{
            db = getWritableDatabase();
            String[] arg={id};
            // The id is bound as a selection argument; any matching row makes moveToFirst true, so
            // duplicate rows still read as present.
            Cursor f=db.query(TABLE_NAME,null,ID+"=?",arg,null,null,null);
            isAnnouncement=f.moveToFirst();
            f.close();
        }catch (Exception e){
            // a failed lookup counts as not stored
        }finally {
            db.close();
        }
        return isAnnouncement;
    }
}
