package app.remoteconfig;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Written from its caller (the first commit lacks it; MultiTaskSuspendLambda kind 5, the offline
 * region search): the offline place index that finds the places a region search names, so that
 * regions containing them can be offered. The index is the database
 * {@code offline-place-search-v6.sqlite} (the name OfflinePlaceSearchFileFilter keeps while it
 * sweeps older versions), copied once from the app's assets into the files directory and opened
 * read-only. Its table {@code places(id, name, name_key, lat, lon)} holds each place's name and
 * its normalized key (see normalizeKey). Lookups by normalized query are cached.
 */
public final class PlaceIndex {
    public static final PlaceIndex INSTANCE = new PlaceIndex();
    public static final String DATABASE_NAME = "offline-place-search-v6.sqlite";
    /** Results per normalized query, an empty list included. */
    public static final LruCache cache = new LruCache(64);
    private static final int LIMIT = 20;

    private SQLiteDatabase database;

    private PlaceIndex() {
    }

    /**
     * The search key of a name or query: accents dropped, lower case, every run of other
     * characters than letters and digits a single space, trimmed.
     */
    public static String normalizeKey(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return decomposed.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    /** The index, opened once; a missing index is copied from the assets first. */
    public synchronized SQLiteDatabase openDatabase(Context context) throws IOException {
        if (this.database == null || !this.database.isOpen()) {
            File file = new File(context.getFilesDir(), DATABASE_NAME);
            if (!file.exists()) {
                File[] older = context.getFilesDir().listFiles(new OfflinePlaceSearchFileFilter());
                if (older != null) {
                    for (File old : older) {
                        old.delete();
                    }
                }
                File partial = new File(context.getFilesDir(), DATABASE_NAME + ".part");
                try (InputStream in = context.getAssets().open(DATABASE_NAME);
                     OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                if (!partial.renameTo(file)) {
                    throw new IOException("Cannot store " + DATABASE_NAME);
                }
            }
            this.database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return this.database;
    }

    /** Places whose key starts with the normalized query, shortest names first. */
    public static List loadPointList(SQLiteDatabase db, String key) {
        return query(db, "SELECT id, lat, lon, name FROM places WHERE name_key LIKE ? ORDER BY length(name_key), name LIMIT " + LIMIT,
                key + "%");
    }

    /** Places whose key holds the normalized query elsewhere than at its start. */
    public static List queryPlaces(SQLiteDatabase db, String key) {
        return query(db, "SELECT id, lat, lon, name FROM places WHERE name_key LIKE ? AND name_key NOT LIKE ? ORDER BY length(name_key), name LIMIT " + LIMIT,
                "%" + key + "%", key + "%");
    }

    private static List query(SQLiteDatabase db, String sql, String... args) {
        ArrayList places = new ArrayList();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                places.add(new Place(cursor.getLong(0), cursor.getDouble(1), cursor.getDouble(2), cursor.getString(3)));
            }
        }
        return places;
    }
}
