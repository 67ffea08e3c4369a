/*
 * Two Robolectric tests drive WeatherRepository over a real Room database. Rows go straight into
 * weather_cache through SQL, the repository's suspend functions run through runBlocking, and the
 * table is then counted or read back. One test checks that saving the same language twice leaves
 * the stored row while a different language empties the table. The other checks that cached
 * entries come back newest first.
 */
package com.belrarix.offlinemapnavigationtracker.data.local;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import java.util.List;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.remoteconfig.ApiService;
import app.remoteconfig.WeatherCacheEntry;
import app.remoteconfig.WeatherRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class WeatherDataBaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void changingTheWeatherLanguageEmptiesTheStoredCache() throws Exception {
        WeatherDataBase database = Room.databaseBuilder(app, WeatherDataBase.class, "weather_database").build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Written through the open helper below the DAO, with only the query and dateTime columns
        // set, so rows() counts it directly.
        db.execSQL("INSERT INTO weather_cache (`query`, `dateTime`) VALUES (?, ?)", new Object[]{"q=Berlin", 1712795323000L});
        // The repository gets an ApiService from a Retrofit with a localhost base URL, and the
        // database's weather DAO.
        WeatherRepository repository = new WeatherRepository(
                new Retrofit.Builder().baseUrl("http://localhost/").build().create(ApiService.class), database.weatherDao());

        // Saving "en" twice: afterwards the row inserted above still stands, so a repeated
        // language keeps the cache.
        for (String language : new String[]{"en", "en"}) {
            // runBlocking with the empty context runs the suspend call to its end on this thread.
            // The lambda hands its continuation to saveLanguage as the last Java argument.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.saveLanguage(app, language, continuation));
        }
        assertEquals(1, rows(db));

        // A switch to "fr" is a real change of language, and after it the table has no rows.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.saveLanguage(app, "fr", continuation));
        assertEquals(0, rows(db));
        database.close();
    }

    @Test
    public void storedWeatherComesBackNewestFirst() throws Exception {
        WeatherDataBase database = Room.databaseBuilder(app, WeatherDataBase.class, "weather_database_read").build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // The older row is inserted first, so a newest-first answer cannot come from insertion
        // order alone.
        db.execSQL("INSERT INTO weather_cache (`query`, `dateTime`) VALUES (?, ?)", new Object[]{"{\"old\":1}", 1000L});
        db.execSQL("INSERT INTO weather_cache (`query`, `dateTime`) VALUES (?, ?)", new Object[]{"{\"new\":2}", 2000L});
        WeatherRepository repository = new WeatherRepository(
                new Retrofit.Builder().baseUrl("http://localhost/").build().create(ApiService.class), database.weatherDao());

        // runBlocking returns Object, hence the unchecked cast to the entry list.
        List<WeatherCacheEntry> entries = (List<WeatherCacheEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.cachedWeather(continuation));
        // Index 0 is the 2000 row: what was written to the query column comes back as json, and
        // dateTime comes back as timestamp.
        assertEquals("{\"new\":2}", entries.get(0).json);
        assertEquals(1000L, entries.get(1).timestamp);
        database.close();
    }

    /**
     * COUNT(*) yields exactly one row, so moveToFirst then column 0 is the count. The
     * try-with-resources closes the cursor.
     */
    private static int rows(SupportSQLiteDatabase db) {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM weather_cache")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
