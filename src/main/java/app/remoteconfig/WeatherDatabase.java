package app.remoteconfig;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

    private static void closeStatement(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void clearCache() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM weather_cache");
        SupportSQLiteStatement forecasts = database.compileStatement("DELETE FROM forecast_cache");
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            forecasts.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            closeStatement(statement);
            closeStatement(forecasts);
            database.endTransaction();
        }
    }

    @Override
    public List<WeatherCacheEntry> getAll() {
        database.assertNotSuspendingTransaction();
        List<WeatherCacheEntry> entries = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT `query`, `dateTime` FROM weather_cache ORDER BY `dateTime` DESC", null)) {
            while (cursor.moveToNext()) {
                entries.add(new WeatherCacheEntry(cursor.getString(0), cursor.getLong(1)));
            }
        }
        return entries;
    }

    @Override
    public void update(long dateTime, String query) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO weather_cache (`query`, `dateTime`) VALUES (?, ?)");
        statement.bindString(1, query);
        statement.bindLong(2, dateTime);
        database.beginTransaction();
        try {
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            closeStatement(statement);
            database.endTransaction();
        }
    }

    @Override
    public List<WeatherCacheEntry> cachedForecasts() {
        database.assertNotSuspendingTransaction();
        List<WeatherCacheEntry> entries = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT `json`, `dateTime` FROM forecast_cache ORDER BY `dateTime` DESC", null)) {
            while (cursor.moveToNext()) {
                entries.add(new WeatherCacheEntry(cursor.getString(0), cursor.getLong(1)));
            }
        }
        return entries;
    }

    @Override
    public void save(long dateTime, String json) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO forecast_cache (`json`, `dateTime`) VALUES (?, ?)");
        statement.bindString(1, json);
        statement.bindLong(2, dateTime);
        database.beginTransaction();
        try {
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            closeStatement(statement);
            database.endTransaction();
        }
    }
}
