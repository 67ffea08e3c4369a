/*
 * Runs one of two heartbeat jobs, chosen by variant: 0 turns the stored records into a compressed
 * text payload, and any other value records a heartbeat for the current time. Both jobs lock the
 * controller first and then its store, so these two jobs never interleave on one controller.
 * Changes to the store are handed to store.lock.execute rather than made inline.
 */
package app.remoteconfig;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.sync.Mutex;

public final class HeartbeatInfoTask implements Callable {
    /**
     * 0 selects the payload job; every other value selects the record job.
     */
    public final int variant;
    public final HeartbeatController controller;

    public HeartbeatInfoTask(HeartbeatController heartbeatController, int i) {
        this.variant = i;
        this.controller = heartbeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.variant) {
            case 0:
                // Collects the stored heartbeats, clears them and returns them as gzipped, base64-encoded JSON.
                synchronized (this.controller) {
                    HeartbeatStore heartbeatStore = (HeartbeatStore) this.controller.store.get();
                    ArrayList records = heartbeatStore.getRecords();
                    synchronized (heartbeatStore) {
                        heartbeatStore.lock.execute(new Mutex(18, heartbeatStore));
                    }
                    // Payload shape: {"heartbeats":[{"agent":..,"dates":[..]},..],"version":"2"};
                    // with no records the heartbeats array is empty but still encoded.
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < records.size(); i++) {
                        HeartbeatRecord heartbeatRecord = (HeartbeatRecord) records.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", heartbeatRecord.agent);
                        jSONObject.put("dates", new JSONArray(heartbeatRecord.dates));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Flags 11 are Base64 URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1), so the
                    // text is one line of URL-safe characters.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        // Bytes flow gzip, then Base64, then the byte buffer, so the JSON is
                        // compressed before it is encoded.
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        } catch (Throwable th2) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th3) {
                                th2.addSuppressed(th3);
                            }
                            throw th2;
                        }
                        // Closing gzip writes its trailer; the Base64 stream is closed next to
                        // flush its last bytes, and only then is the buffer complete for toString.
                        gZIPOutputStream.close();
                    } catch (Throwable th4) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th5) {
                            th4.addSuppressed(th5);
                        }
                        throw th4;
                    }
                    base64OutputStream.close();
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                // Records a heartbeat for the current user agent and time.
                synchronized (this.controller) {
                    HeartbeatStore heartbeatStore2 = (HeartbeatStore) this.controller.store.get();
                    // The time is taken before the store's monitor, then formatted by
                    // HeartbeatStore.formatTimestamp and queued together with the user agent.
                    long currentTimeMillis = System.currentTimeMillis();
                    String userAgent = ((UserAgentProvider) this.controller.userAgent.get()).getUserAgent();
                    synchronized (heartbeatStore2) {
                        String formatTimestamp = HeartbeatStore.formatTimestamp(currentTimeMillis);
                        HeartbeatPayload heartbeatPayload = new HeartbeatPayload(userAgent);
                        heartbeatStore2.lock.execute(new TaskDispatcher3(heartbeatStore2, formatTimestamp, userAgent, heartbeatPayload));
                    }
                }
                // The record job has no result.
                return null;
        }
    }
}
