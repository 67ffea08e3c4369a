package app.remoteconfig;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.belrarix.offlinemapnavigationtracker.data.local.WeatherDataBase_Impl;

/**
 * Room's generated DAO of the weather database (the weather cache), written by hand: clearing it
 * runs in a transaction on the database's own statement.
 */
public final class WeatherDatabase implements LocalCache {
    private final WeatherDataBase_Impl database;

    public WeatherDatabase(WeatherDataBase_Impl database) {
        this.database = database;
    }

    @Override
    public void clearCache() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM weather_cache");
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
