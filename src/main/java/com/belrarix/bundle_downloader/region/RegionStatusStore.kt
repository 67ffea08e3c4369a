/*
 * Persists a region download queue and per-region status records as JSON arrays in a private
 * SharedPreferences file, and turns them back into a list and an ordered map. Every load first
 * calls migrateIfNeeded. On first use, that method copies rows from two legacy keys in the default
 * preferences: downloaded rows become COMPLETED and queued rows become QUEUED. Loads fall back to
 * empty collections when a blob is missing or cannot be parsed. Each save replaces the whole blob,
 * so callers load, change and save the full collection.
 */
package com.belrarix.bundle_downloader.region

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * The single owner of the download queue and the per-region status map.
 * Both are persisted as two SharedPreferences blobs; callers read them
 * through [loadStatuses] / [loadQueue].
 */
class RegionStatusStore(context: Context) {

    /**
     * The application context is kept rather than the passed one, and migrateIfNeeded also uses it
     * to open the default preferences.
     */
    private val appContext = context.applicationContext
    private val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun loadQueue(): List<String> {
        migrateIfNeeded()
        val raw = prefs.getString(KEY_QUEUE, null) ?: return ArrayList()
        return try {
            val arr = JSONArray(raw)
            val out = ArrayList<String>(arr.length())
            for (i in 0 until arr.length()) {
                // Empty entries are dropped, so a stored ["r1","","r2"] loads as [r1, r2]; the
                // order of the remaining codes is kept.
                val code = arr.optString(i, "")
                if (code.isNotEmpty()) out.add(code)
            }
            out
        } catch (t: Throwable) {
            Log.w(TAG, "unreadable queue blob, starting empty", t)
            ArrayList()
        }
    }

    /**
     * Writes the list exactly as given, including order and any duplicate codes, replacing the
     * previous queue blob.
     */
    fun saveQueue(queue: List<String>) {
        val arr = JSONArray()
        queue.forEach { arr.put(it) }
        prefs.edit().putString(KEY_QUEUE, arr.toString()).apply()
    }

    fun loadStatuses(): MutableMap<String, RegionDownloadStatus> {
        migrateIfNeeded()
        val raw = prefs.getString(KEY_STATUSES, null) ?: return LinkedHashMap()
        return try {
            val arr = JSONArray(raw)
            // LinkedHashMap keeps the array order, so a load followed by saveStatuses writes
            // records back in the same sequence; if a code appears twice, the later object wins
            // but stays at the first position.
            val out = LinkedHashMap<String, RegionDownloadStatus>(arr.length())
            for (i in 0 until arr.length()) {
                // Array entries that are not JSON objects are skipped instead of failing the whole
                // load.
                val obj = arr.optJSONObject(i) ?: continue
                val code = obj.optString("code", "")
                if (code.isNotEmpty()) out[code] = parseStatus(code, obj)
            }
            out
        } catch (t: Throwable) {
            Log.w(TAG, "unreadable status blob, starting empty", t)
            LinkedHashMap()
        }
    }

    fun saveStatuses(statuses: Map<String, RegionDownloadStatus>) {
        val arr = JSONArray()
        // Only the values are written and the map keys are ignored, so on load each record is
        // keyed by its own code field.
        statuses.values.forEach { status ->
            arr.put(
                JSONObject()
                    .put("code", status.code)
                    .put("phase", status.phase.name)
                    .put("serverPath", status.serverPath ?: JSONObject.NULL)
                    .put("progress", status.progress)
                    .put("version", status.version ?: JSONObject.NULL)
                    .put("message", status.message ?: JSONObject.NULL)
                    .put("updatedAt", status.updatedAt)
            )
        }
        prefs.edit().putString(KEY_STATUSES, arr.toString()).apply()
    }

    /**
     * One-time, idempotent migration of the legacy `downloaded_regions_data_v3`
     * and `downloadQueueArrayList` SharedPreferences keys into this store:
     * downloaded regions and any queued regions are carried over. Never
     * throws — a broken legacy blob is skipped, not fatal.
     */
    private fun migrateIfNeeded() {
        // This unsynchronized check skips the lock on every load once the flag is set. The
        // re-check inside the lock stops two racing threads from both migrating.
        if (prefs.getBoolean(KEY_MIGRATED, false)) return
        synchronized(this) {
            if (prefs.getBoolean(KEY_MIGRATED, false)) return
            try {
                val legacyPrefs = PreferenceManager.getDefaultSharedPreferences(appContext)
                // If the new statuses blob already exists, don't overwrite
                // it; just set the flag.
                if (prefs.getString(KEY_STATUSES, null) == null) {
                    val statuses = LinkedHashMap<String, RegionDownloadStatus>()
                    // Downloaded rows become COMPLETED at progress 100, and rows without a code
                    // are skipped.
                    readLegacyRows(legacyPrefs, LEGACY_DOWNLOADED)?.forEach { row ->
                        val code = row.code ?: return@forEach
                        statuses[code] = RegionDownloadStatus(
                            code = code,
                            phase = RegionDownloadPhase.COMPLETED,
                            serverPath = row.serverPath,
                            progress = 100,
                            version = row.version,
                            updatedAt = System.currentTimeMillis(),
                        )
                    }
                    val queue = ArrayList<String>()
                    readLegacyRows(legacyPrefs, LEGACY_QUEUE)?.forEach { row ->
                        val code = row.code ?: return@forEach
                        // A region that is both downloaded and queued stays COMPLETED and is not
                        // re-queued. For example, downloaded [A] with queue [A, B] gives A
                        // COMPLETED, B QUEUED and queue [B].
                        if (statuses.containsKey(code)) return@forEach
                        statuses[code] = RegionDownloadStatus(
                            code = code,
                            phase = RegionDownloadPhase.QUEUED,
                            serverPath = row.serverPath,
                            updatedAt = System.currentTimeMillis(),
                        )
                        queue.add(code)
                    }
                    // Both blobs are written before the flag at the end. apply() updates the
                    // in-memory preferences at once, so the caller's following read already sees
                    // them.
                    saveStatuses(statuses)
                    saveQueue(queue)
                    Log.i(TAG, "migrated ${statuses.size} rows, ${queue.size} queued")
                }
                // The flag is also set when both legacy keys are absent, in which case empty blobs
                // have just been written.
                prefs.edit().putBoolean(KEY_MIGRATED, true).apply()
            } catch (t: Throwable) {
                // Don't set the flag, so the migration is retried next time.
                Log.w(TAG, "status migration failed", t)
            }
        }
    }

    /**
     * Reads the legacy rows stored under [key]
     * (`[{code, serverPath, tiles:[{version}]}]`) as (code, serverPath,
     * version), tolerating null fields; entries that aren't JSON objects are
     * skipped. Returns null if the key is absent, empty or unreadable.
     */
    private fun readLegacyRows(prefs: SharedPreferences, key: String): List<LegacyRow>? {
        val raw = prefs.getString(key, null)?.takeIf { it.isNotEmpty() && it != "null" } ?: return null
        return try {
            val arr = JSONArray(raw)
            val out = ArrayList<LegacyRow>(arr.length())
            for (i in 0 until arr.length()) {
                val obj = arr.optJSONObject(i) ?: continue
                // Only the first tile's version is used, and a row with no tiles array gets a null
                // version.
                val firstTile = obj.optJSONArray("tiles")?.optJSONObject(0)
                out.add(
                    LegacyRow(
                        code = obj.optString("code").takeIf { it.isNotEmpty() && it != "null" },
                        serverPath = obj.optString("serverPath").takeIf { it.isNotEmpty() && it != "null" },
                        version = firstTile?.optString("version")?.takeIf { it.isNotEmpty() && it != "null" },
                    )
                )
            }
            out
        } catch (t: Throwable) {
            Log.w(TAG, "unreadable legacy key $key", t)
            null
        }
    }

    private data class LegacyRow(
        val code: String?,
        val serverPath: String?,
        val version: String?,
    )

    companion object {
        private const val TAG = "RegionStatusStore"
        /**
         * These constants are internal, so other code in the module can open the same preferences
         * file and keys.
         */
        internal const val PREFS_NAME = "region_download_status_v1"
        internal const val KEY_QUEUE = "queue"
        internal const val KEY_STATUSES = "statuses"
        internal const val KEY_MIGRATED = "migrated_from_legacy"

        private const val LEGACY_DOWNLOADED = "downloaded_regions_data_v3"
        private const val LEGACY_QUEUE = "downloadQueueArrayList"

        /**
         * RegionDownloadPhase.valueOf throws on a missing or unknown name, so such records fall
         * back to NOT_DOWNLOADED. A missing progress reads as 0, and a missing updatedAt reads as
         * 0L.
         */
        private fun parseStatus(code: String, obj: JSONObject): RegionDownloadStatus = RegionDownloadStatus(
            code = code,
            phase = runCatching { RegionDownloadPhase.valueOf(obj.optString("phase")) }
                .getOrDefault(RegionDownloadPhase.NOT_DOWNLOADED),
            serverPath = obj.optString("serverPath").takeIf { it.isNotEmpty() && it != "null" },
            progress = obj.optInt("progress", 0),
            version = obj.optString("version").takeIf { it.isNotEmpty() && it != "null" },
            message = obj.optString("message").takeIf { it.isNotEmpty() && it != "null" },
            updatedAt = obj.optLong("updatedAt", 0L),
        )
    }
}
