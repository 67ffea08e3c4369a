/*
 * Records Amazon receipts in a one-table SQLite database keyed by receipt id, with the user and a
 * PurchaseStatus stored by name. The database opens lazily through db() on first use, so calling
 * open is optional, and close drops the handle so that the next call reopens it. Status changes go
 * through updatePurchaseStatus, which can require the current status to match. Lookups build an
 * AmazonIapManager.PurchaseRecord from the first matching row.
 */
package com.belrarix.gpsdrivingroute.amazoniaputil;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/*
 * Written from its callers: the Amazon purchases the app has seen, one row a receipt (user, status), in a
 * small SQLite database.
 */
public class PurchaseDataSource {
    public enum PurchaseStatus {
        PAID, FULFILLED, UNAVAILABLE, UNKNOWN
    }

    private static final String TABLE = "purchases";
    private final SQLiteOpenHelper helper;
    private SQLiteDatabase database;

    public PurchaseDataSource(Context context) {
        // Version 1 with an empty onUpgrade, so raising the version would leave the existing table
        // as it is.
        helper = new SQLiteOpenHelper(context, "amazon_purchases.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // receipt_id is the primary key, so one receipt has at most one row.
                db.execSQL("CREATE TABLE " + TABLE + " (receipt_id TEXT PRIMARY KEY, user_id TEXT, status TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        database = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
        database = null;
    }

    /**
     * Every query goes through here, so a call after close reopens the database instead of using a
     * closed handle.
     */
    private SQLiteDatabase db() {
        if (database == null) {
            open();
        }
        return database;
    }

    public void createPurchase(String receiptId, String userId, PurchaseStatus status) {
        ContentValues values = new ContentValues();
        values.put("receipt_id", receiptId);
        values.put("user_id", userId);
        values.put("status", status.name());
        // CONFLICT_IGNORE keeps the existing row when the receipt is already stored, so a second
        // createPurchase neither fails nor changes the user or status; status changes go through
        // updatePurchaseStatus.
        db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Moves the receipt from the old status (any status when null) to the new one; false when no row moved. */
    public boolean updatePurchaseStatus(String receiptId, PurchaseStatus oldStatus, PurchaseStatus newStatus) {
        ContentValues values = new ContentValues();
        values.put("status", newStatus.name());
        // Example: with oldStatus PAID and newStatus FULFILLED, a row that is already FULFILLED
        // matches nothing and the call returns false, so a receipt makes that move only once.
        int updated = oldStatus == null
                ? db().update(TABLE, values, "receipt_id = ?", new String[]{receiptId})
                : db().update(TABLE, values, "receipt_id = ? AND status = ?", new String[]{receiptId, oldStatus.name()});
        return updated > 0;
    }

    public AmazonIapManager.PurchaseRecord getPurchaseRecord(String receiptId, String userId) {
        return record("receipt_id = ? AND user_id = ?", new String[]{receiptId, userId});
    }

    public AmazonIapManager.PurchaseRecord getPurchaseRecordUsingUserID(String userId) {
        // A user with several receipts gets whichever row the query returns first, since no order
        // is given.
        return record("user_id = ?", new String[]{userId});
    }

    private AmazonIapManager.PurchaseRecord record(String where, String[] args) {
        try (Cursor cursor = db().query(TABLE, new String[]{"receipt_id", "user_id", "status"}, where, args, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            AmazonIapManager.PurchaseRecord record = new AmazonIapManager.PurchaseRecord();
            record.setReceiptId(cursor.getString(0));
            record.setUserId(cursor.getString(1));
            // valueOf throws on a status name that is not in the enum, so stored names must match
            // PurchaseStatus.
            record.setStatus(PurchaseStatus.valueOf(cursor.getString(2)));
            return record;
        }
    }
}
