/*
 * Builds a small POI database by hand with Android's SQLite and opens it with the mapsforge
 * persistence manager. It runs the offline autocomplete task synchronously by calling
 * doInBackground and then onPostExecute on the test thread. The Retrofit callback stores the
 * response body, and its onFailure turns any error into a test failure. The feature's name, street
 * and first coordinate are then read back.
 */
package com.gartelor.geocoding;

import static org.junit.Assert.assertEquals;

import com.gartelor.geocoding.models.GeocoderResponse;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapsforge.core.model.BoundingBox;
import org.mapsforge.poi.android.storage.AndroidPoiPersistenceManagerFactory;
import org.mapsforge.poi.storage.PoiPersistenceManager;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class OfflineGeocoderAutoCompleteAsyncTaskTest {

    @Test
    public void findsPoiByEnglishNameAndFillsFeature() throws Exception {
        File db = new File(Files.createTempDirectory("poi").toFile(), "searchdb.sqlite");
        android.database.sqlite.SQLiteDatabase sql = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(db, null);
        // Five tables are created empty, then filled with just one record and its category.
        sql.execSQL("CREATE TABLE poi_index (id INTEGER PRIMARY KEY, lat REAL, lon REAL)");
        sql.execSQL("CREATE TABLE poi_data (id INTEGER PRIMARY KEY, data TEXT)");
        sql.execSQL("CREATE TABLE poi_categories (id INTEGER PRIMARY KEY, name TEXT, parent INTEGER)");
        sql.execSQL("CREATE TABLE poi_category_map (id INTEGER, category INTEGER, PRIMARY KEY (id, category))");
        sql.execSQL("CREATE TABLE metadata (name TEXT, value TEXT)");
        // A root category with no parent, to which the record is mapped below.
        sql.execSQL("INSERT INTO poi_categories VALUES (0, 'root', NULL)");
        sql.execSQL("INSERT INTO poi_index VALUES (1, 25.2, 55.3)");
        // Tags are separated by carriage returns; the English name holds the word the query must
        // match.
        sql.execSQL("INSERT INTO poi_data VALUES (1, ?)", new Object[] {"name:en=City Museum\raddr:street=Main Street\rpoi=yes"});
        sql.execSQL("INSERT INTO poi_category_map VALUES (1, 0)");
        sql.close();
        PoiPersistenceManager manager = AndroidPoiPersistenceManagerFactory.getPoiPersistenceManager(db.getPath());

        AtomicReference<GeocoderResponse> answer = new AtomicReference<>();
        // The query wraps the word in SQL LIKE wildcards on both sides, and the language is "en"
        // to match the name:en tag.
        OfflineGeocoderAutoCompleteAsyncTask task = new OfflineGeocoderAutoCompleteAsyncTask("%Museum%", "en", null, 0, manager, null, new Callback<GeocoderResponse>() {
            @Override public void onResponse(Call<GeocoderResponse> call, Response<GeocoderResponse> response) { answer.set(response.body()); }
            @Override public void onFailure(Call<GeocoderResponse> call, Throwable t) { throw new AssertionError(t); }
        });
        // Runs both task steps in order on the test thread, so the callback has fired before the
        // manager is closed. The box spans 25.0 to 25.5 and 55.0 to 55.5 and holds the record at
        // 25.2, 55.3.
        task.onPostExecute(task.doInBackground(new BoundingBox(25.0, 55.0, 25.5, 55.5)));

        manager.close();
        assertEquals(1, answer.get().getFeatures().size());
        assertEquals("City Museum", answer.get().getFeatures().get(0).getProperties().getName());
        assertEquals("Main Street", answer.get().getFeatures().get(0).getProperties().getStreet());
        // The stored lon, 55.3, comes first, so the coordinates follow GeoJSON's
        // longitude-latitude order.
        assertEquals(Double.valueOf(55.3), answer.get().getFeatures().get(0).getGeometry().getCoordinates().get(0));
    }
}
