/*
 * Builds the weather database's Room open helper at schema version 1, with two cache tables: one
 * keyed by query text, one keyed by forecast JSON, each with an integer dateTime. When the
 * database opens, the callback stores it and starts invalidation tracking, which watches only
 * weather_cache. The DAO is created lazily, once per database instance, and clearing all tables
 * goes through that DAO.
 */
package com.belrarix.offlinemapnavigationtracker.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.remoteconfig.LocalCache;
import app.remoteconfig.WeatherDatabase;

/**
 * Room's generated implementation of {@link WeatherDataBase}, written by hand in its plainest
 * form (Room finds it by the "_Impl" suffix): weather_cache, holding when each weather
 * query was last answered, and forecast_cache, the daily forecast answers (ForecastFetchFlow).
 */
public final class WeatherDataBase_Impl extends WeatherDataBase {
    static final String TABLE = "weather_cache";

    private volatile LocalCache weatherDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) is the schema version; the two "weather_cache_v1" strings are the identity
        // hashes that Room checks against the hash stored in the database file.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather_cache` (`query` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`query`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `forecast_cache` (`json` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`json`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `weather_cache`");
                db.execSQL("DROP TABLE IF EXISTS `forecast_cache`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened database is kept for Room's queries before the invalidation tracker
                // is initialised on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "weather_cache_v1", "weather_cache_v1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only weather_cache is tracked, so writes to forecast_cache notify no observer.
        return new InvalidationTracker(this, TABLE);
    }

    @Override
    public void clearAllTables() {
        weatherDao().clearCache();
    }

    @Override
    public LocalCache weatherDao() {
        if (weatherDao == null) {
            // The volatile field plus double-checked locking means concurrent first callers share
            // one DAO.
            synchronized (this) {
                if (weatherDao == null) {
                    weatherDao = new WeatherDatabase(this);
                }
            }
        }
        return weatherDao;
    }
}
