/*
 * Runs put, remove and update operations for a path and timestamp as suspending transactions on a
 * RetryingDatabase's db. Each first tries transaction variant 0 and, if that throws
 * SQLiteConstraintException, tries once more with variant 1. clearCache instead runs three
 * blocking ClearTableBlock steps one after another on the same db, in the order 21, 19, 18.
 */
package app.remoteconfig

import android.database.sqlite.SQLiteConstraintException

interface ConstraintRetrier {
    suspend fun putWithRetry(timestampMillis: Long, path: String) {
        // The cast throws ClassCastException for any implementer that is not a RetryingDatabase.
        val database = this as RetryingDatabase
        try {
            val task = PutTask(1, path, timestampMillis)
            DbUtil.performSuspending(database.db, false, true, PutTransaction(database, task, 0))
        } catch (e: SQLiteConstraintException) {
            // On a constraint conflict, run the alternate transaction variant instead.
            val task = PutTask(1, path, timestampMillis)
            // The retry is not inside a try, so a second constraint failure propagates to the
            // caller.
            DbUtil.performSuspending(database.db, false, true, PutTransaction(database, task, 1))
        }
    }

    suspend fun removeWithRetry(timestampMillis: Long, path: String) {
        val database = this as RetryingDatabase
        try {
            val key = CacheKey(1, path, timestampMillis)
            DbUtil.performSuspending(database.db, false, true, RemoveTransaction(database, key, 0))
        } catch (e: SQLiteConstraintException) {
            val key = CacheKey(1, path, timestampMillis)
            // Same single retry as putWithRetry, with a fresh CacheKey built for the second
            // attempt.
            DbUtil.performSuspending(database.db, false, true, RemoveTransaction(database, key, 1))
        }
    }

    suspend fun updateWithRetry(timestampMillis: Long, path: String) {
        val database = this as RetryingDatabase
        try {
            val task = UpdateTask(1, path, timestampMillis)
            DbUtil.performSuspending(database.db, false, true, UpdateTransaction(database, task, 0))
        } catch (e: SQLiteConstraintException) {
            val task = UpdateTask(1, path, timestampMillis)
            DbUtil.performSuspending(database.db, false, true, UpdateTransaction(database, task, 1))
        }
    }

    fun clearCache() {
        val database = this as RetryingDatabase
        val first = ClearTableBlock(21)
        val db = database.db
        DbUtil.performBlocking(db, false, true, first)
        DbUtil.performBlocking(db, false, true, ClearTableBlock(19))
        DbUtil.performBlocking(db, false, true, ClearTableBlock(18))
    }
}
