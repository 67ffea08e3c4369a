package com.belrarix.offlinemapnavigationtracker.data.local;

import androidx.room.RoomDatabase;

import app.remoteconfig.LocalCache;

/**
 * The weather database ("weather_database"): the weather answers cached on the device. Room's
 * generated half is {@link WeatherDataBase_Impl}, written by hand since the annotation processor
 * does not run in this build.
 */
public abstract class WeatherDataBase extends RoomDatabase {
    public abstract LocalCache weatherDao();
}
