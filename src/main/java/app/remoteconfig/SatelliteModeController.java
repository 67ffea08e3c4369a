/*
 * Bundles unrelated callbacks behind one untyped obj field and one boolean busy flag, and each
 * method casts obj to the type it needs: a map of saved traffic visibility for satellite mode, a
 * ToolbarMenuHost for menu callbacks, an AdsConsentLoader, a JsonWriterBuffer or StringBuilder for
 * the append methods, a main-looper Handler for dispatchOrPost, a MapSearchViewModel for search
 * results and a Transport for billing logs. The constructor chosen must therefore match the
 * methods called later, or the cast throws ClassCastException. busy changes meaning in the same
 * way: satellite on, re-entry guard, first-item marker or logging off.
 */
package app.remoteconfig;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.bumptech.glide.load.engine.Resource;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.ne.services.android.navigation.testapp.AdsConsentLoader;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.listeners.AdsConsentShowedListeners;
import com.belrarix.search.SearchResultCallback;
import com.belrarix.search.VMSearchData;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.BackgroundLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.RasterLayer;
import org.maplibre.android.style.sources.RasterSource;
import org.maplibre.android.style.sources.TileSet;

public class SatelliteModeController implements MenuPresenter.Callback,
        SearchResultCallback, MenuCallbackListener, ConsentLoadListener {
    private static final String TAG = "SatelliteMode";
    public Object obj;
    /**
     * busy starts false unless a constructor sets it, and applySatelliteMode, onCloseMenu,
     * appendSeparated, dispatchOrPost and resetBusy each write it, so one instance shared between
     * those uses mixes their states.
     */
    public boolean busy;

    /**
     * Delegates to the (Object, byte) constructor, which only stores obj, then overwrites busy
     * with the given value.
     */
    public SatelliteModeController(DirectionAlgorithm algorithm, boolean busy) {
        this(algorithm, (byte) 0);
        this.busy = busy;
    }

    /**
     * busy starts true here, so a following appendSeparated writes its first item without a
     * leading separator.
     */
    public SatelliteModeController(Object obj) {
        busy = true;
        this.obj = obj;
    }

    public SatelliteModeController(Object obj, boolean busy) {
        this.busy = busy;
        this.obj = obj;
    }

    /**
     * The byte argument only selects this overload; busy keeps its default false.
     */
    public SatelliteModeController(Object obj, byte marker) {
        this.obj = obj;
    }

    /**
     * Mode 7 prepares satellite-mode state: an empty map for saved traffic visibility, with busy
     * false meaning satellite off. Any other value builds a Handler on the main looper for
     * dispatchOrPost, and its messages go to MainHandlerCallback.
     */
    public SatelliteModeController(int mode) {
        switch (mode) {
            case 7:
                obj = new HashMap<>();
                busy = false;
                return;
            default:
                obj = new Handler(Looper.getMainLooper(), new MainHandlerCallback());
                return;
        }
    }

    public SatelliteModeController() {
    }

    //Satellite functionality
    public static void addSatelliteSource(Style style) {
        // Every step checks for an existing source or layer first, so calling this again on the
        // same style adds nothing twice.
        if (style.getSource("satellite") == null) {
            TileSet dbHolder = new TileSet("2.2.0", new String[]{"https://tiles.example/satellite/{z}/{x}/{y}.jpg"});
            style.addSource(new RasterSource("satellite", dbHolder));
        }

        // The base satellite layer goes directly above the first BackgroundLayer found. With no
        // background it goes below the first layer, so it draws under everything, and on a style
        // with no layers it is simply appended.
        if (style.getLayer("satellite") == null) {
            RasterLayer satelliteLayer = new RasterLayer("satellite", "satellite");

            String backgroundLayerId = null;
            String firstLayerId = null;

            // The scan records the first non-null layer id and stops at the first BackgroundLayer;
            // once a background is found, firstLayerId is not consulted.
            for (Layer layer : style.getLayers()) {
                if (layer == null) continue;

                if (firstLayerId == null) {
                    firstLayerId = layer.getId();
                }

                if (layer instanceof BackgroundLayer) {
                    backgroundLayerId = layer.getId();
                    break;
                }
            }

            if (backgroundLayerId != null) {
                style.addLayerAbove(satelliteLayer, backgroundLayerId);
            } else if (firstLayerId != null) {
                style.addLayerBelow(satelliteLayer, firstLayerId);
            } else {
                style.addLayer(satelliteLayer);
            }
        }

        // The high-zoom source declares maxZoom 19 and its layer below starts at zoom 15, so it
        // only draws from 15 upward, stacked over the base satellite layer when that layer exists.
        if (style.getSource("satellite_high_zoom") == null) {
            TileSet highZoomSource = new TileSet("2.2.0", new String[]{"https://tiles.example/statictiles/GoogleMapsTiles/{z}/{y}/{x}.png"});
            highZoomSource.maxZoom = 19.0f;
            style.addSource(new RasterSource("satellite_high_zoom", highZoomSource));
        }

        if (style.getLayer("satellite_high_zoom") == null) {
            Layer highZoomLayer = new RasterLayer("satellite_high_zoom", "satellite_high_zoom");
            highZoomLayer.setMinZoom(15.0f);
            if (style.getLayer("satellite") != null) {
                style.addLayerAbove(highZoomLayer, "satellite");
            } else {
                // When the base satellite layer is absent, placement falls back to the same
                // background-or-first-layer rule used above.
                String backgroundLayerId = null;
                String firstLayerId = null;
                for (Layer layer : style.getLayers()) {
                    if (layer == null) continue;
                    if (firstLayerId == null) {
                        firstLayerId = layer.getId();
                    }
                    if (layer instanceof BackgroundLayer) {
                        backgroundLayerId = layer.getId();
                        break;
                    }
                }
                if (backgroundLayerId != null) {
                    style.addLayerAbove(highZoomLayer, backgroundLayerId);
                } else if (firstLayerId != null) {
                    style.addLayerBelow(highZoomLayer, firstLayerId);
                } else {
                    style.addLayer(highZoomLayer);
                }
            }
        }
    }

    /**
     * Builds a map from layer id to source id out of style JSON text; for example
     * {"layers":[{"id":"roads","source":"base"},{"id":"bg"}]} yields {roads=base}. Null text, a
     * missing layers array or non-object entries contribute nothing, and a repeated id keeps the
     * last source.
     */
    public static HashMap<String, String> parseLayerSources(String style1) {
        HashMap<String, String> m = new HashMap<>();
        if (style1 == null) return m;

        try {
            JSONObject root = new JSONObject(style1);
            JSONArray layers = root.optJSONArray("layers");
            if (layers == null) return m;

            for (int i = 0; i < layers.length(); i++) {
                JSONObject l = layers.optJSONObject(i);
                if (l == null) continue;

                // optString with a null fallback gives null for a missing key, so layers that lack
                // an id or a source are left out.
                String id = l.optString("id", null);
                String source = l.optString("source", null);

                if (id != null && source != null) {
                    m.put(id, source);
                }
            }
        } catch (Throwable t) {
            // Malformed JSON is logged rather than thrown, and entries added before the failure
            // stay in the returned map.
            Log.e(TAG, "parseLayerSources failed", t);
        }

        return m;
    }

    /**
     * Requires obj to be the map from the int-7 constructor. Enabling shows both satellite layers
     * and hides background layers, layers whose source is in MapLayerIds.basicLayerIds and traffic
     * layers, saving traffic visibility first. Disabling hides the satellite layers, restores the
     * saved traffic visibility and shows basic and background layers, so an enable must come
     * before a disable for traffic state to return.
     */
    public void applySatelliteMode(Style style, boolean enable, String styleJson) {
        // backup of traffic visibility
        HashMap<String, Boolean> trafficRestore = (HashMap<String, Boolean>) obj;
        try {
            // Creates the satellite sources and layers on first use, so toggling also works on a
            // style that never had them.
            addSatelliteSource(style);

            Layer satelliteLayer = style.getLayer("satellite");
            if (satelliteLayer != null) {
                satelliteLayer.setProperties(PropertyFactory.visibility(enable ? "visible" : "none"));
            }

            Layer highZoomLayer = style.getLayer("satellite_high_zoom");
            if (highZoomLayer != null) {
                highZoomLayer.setProperties(PropertyFactory.visibility(enable ? "visible" : "none"));
            }

            // Basic layers are identified by source id, which only the style JSON supplies here; a
            // null or unparsable styleJson yields an empty map, leaving only background and
            // traffic layers handled.
            HashMap<String, String> layerSourceMap = parseLayerSources(styleJson);

            for (Layer layer : style.getLayers()) {
                if (layer == null) continue;
                boolean isBackground = layer instanceof BackgroundLayer;
                String sourceId = layerSourceMap.get(layer.getId());

                boolean isBasicSource = sourceId != null && MapLayerIds.basicLayerIds.contains(sourceId);
                boolean isTrafficLayer = layer.getId() != null && MapLayerIds.trafficLayerIds.contains(layer.getId());

                boolean shouldHandle = isBackground
                        || isBasicSource
                        || isTrafficLayer;

                if (!shouldHandle) continue;

                if (enable) {
                    // Visibility is saved only while busy is false, that is on the first enable; a
                    // repeated enable would otherwise record the none it set last time and lose
                    // the earlier traffic visibility.
                    if (isTrafficLayer && !busy) {
                        PropertyValue<String> pv = layer.getVisibility();

                        String rawValue = String.valueOf(pv.getValue());
                        // Anything other than the string none counts as visible, including a null
                        // value, so a layer left at default visibility is saved as true.
                        boolean wasVisible = !"none".equals(pv.getValue());

                        trafficRestore.put(layer.getId(), wasVisible);

                        Log.d(TAG, "SAVE overlay " + layer.getId()
                                + " raw=" + rawValue
                                + " wasVisible=" + wasVisible);
                    }

                    layer.setProperties(PropertyFactory.visibility("none"));

                } else {

                    // A traffic layer with no saved entry keeps its current visibility.
                    if (isTrafficLayer) {
                        Boolean prev = trafficRestore.get(layer.getId());

                        if (prev == null) {
                            Log.d(TAG, "RESTORE overlay " + layer.getId()
                                    + " skipped (no saved state)");
                            continue;
                        }

                        Log.d(TAG, "RESTORE overlay " + layer.getId()
                                + " saved=" + prev);

                        layer.setProperties(PropertyFactory.visibility(prev ? "visible" : "none"));
                        continue;
                    }

                    // Basic and background layers are forced visible rather than restored, so a
                    // basic layer that was hidden before enabling ends up shown.
                    if (isBasicSource || isBackground) {
                        layer.setProperties(PropertyFactory.visibility("visible"));
                    }
                }
            }

            // busy records the new mode only after the loop completes, and clearing the map on
            // disable makes the next enable save fresh traffic state; if anything throws earlier,
            // the catch leaves busy as it was.
            if (enable) {
                busy = true;
            } else {
                busy = false;
                trafficRestore.clear();
            }

        } catch (Throwable t) {
            Log.e(TAG, "apply satellite mode failed", t);
        }
    }

    /**
     * Reads busy, which reflects satellite mode only on instances built for applySatelliteMode.
     */
    public boolean isSatelliteEnabled() {
        return busy;
    }

    @Override
    public void onConsentLoadFinished() {
        // Both loading flags are cleared whatever busy holds; consentShowed fires only when busy
        // is true and a listener is set.
        AdsConsentLoader adsConsentLoader = (AdsConsentLoader) obj;
        adsConsentLoader.isShowConsent = false;
        adsConsentLoader.isConsentLoading = false;
        if (busy) {
            AdsConsentShowedListeners listener = adsConsentLoader.consentShowedListener;
            if (listener != null) {
                listener.consentShowed();
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        ToolbarMenuHost menuHost = (ToolbarMenuHost) obj;
        // Reports the submenu opening to the window callback with the same feature id 108 that
        // onCloseMenu passes to onPanelClosed, then returns true.
        menuHost.windowCallback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ToolbarMenuHost menuHost = (ToolbarMenuHost) obj;
        // busy guards against re-entry: if dismissing the popups calls back into this method, the
        // nested call returns at once instead of closing the panel twice.
        if (busy) {
            return;
        }
        busy = true;
        menuHost.toolbar.dismissPopupMenus();
        menuHost.windowCallback.onPanelClosed(108, menu);
        busy = false;
    }

    /**
     * Returns true if the provided character sequence begins in right-to-left direction
     * (i.e. if the first occurring strong directional character is RTL)
     */
    public boolean isRtlPrefix(CharSequence str, int count) {
        // A null string, a negative count or a count beyond the string's length calls
        // ArgumentChecks.fail and returns false.
        if ((str == null) || (count < 0) || (str.length() - count < 0)) {
            ArgumentChecks.fail(null);
            return false;
        }

        // With obj null the scan is skipped and busy serves as the answer.
        if (obj == null) {
            return isSatelliteEnabled();
        }

        int result = DIR_UNKNOWN;

        // Scans at most count chars and stops at the first strongly directional one. Character
        // codes 0 (LEFT_TO_RIGHT), 14 and 15 (LRE, LRO) mean LTR; 1, 2 (RIGHT_TO_LEFT,
        // RIGHT_TO_LEFT_ARABIC), 16 and 17 (RLE, RLO) mean RTL; anything else keeps scanning. For
        // " 1a" with count 3, the space and the digit are skipped and 'a' gives false.
        for (int pos = 0; pos < count && result == DIR_UNKNOWN; pos++) {
            int dir = Character.getDirectionality(str.charAt(pos));
            if (dir == 0) {
                result = DIR_LTR;
            } else if ((dir == 1) || (dir == 2)) {
                result = DIR_RTL;
            } else if ((dir == 15) || (dir == 14)) {
                result = DIR_LTR;
            } else if ((dir == 17) || (dir == 16)) {
                result = DIR_RTL;
            } else {
                result = DIR_UNKNOWN;
            }
        }

        // If no strong char appears within count, including when count is 0, busy decides the
        // result.
        switch (result) {
            case DIR_LTR:
                return false;
            case DIR_RTL:
                return true;
            case DIR_UNKNOWN:
            default:
                return isSatelliteEnabled();
        }
    }

    public void resetBusy() {
        busy = false;
    }

    /**
     * Widening to long prints the same decimal digits as the narrower type, so byte -5 appends -5.
     */
    public void appendByte(byte value) {
        JsonWriterBuffer jsonWriterBuffer = (JsonWriterBuffer) obj;
        jsonWriterBuffer.appendString(String.valueOf((long) value));
    }

    public void appendShort(short value) {
        JsonWriterBuffer jsonWriterBuffer = (JsonWriterBuffer) obj;
        jsonWriterBuffer.appendString(String.valueOf((long) value));
    }

    public void appendInt(int value) {
        JsonWriterBuffer jsonWriterBuffer = (JsonWriterBuffer) obj;
        jsonWriterBuffer.appendString(String.valueOf((long) value));
    }

    public void appendLong(long value) {
        JsonWriterBuffer jsonWriterBuffer = (JsonWriterBuffer) obj;
        jsonWriterBuffer.appendString(String.valueOf(value));
    }

    public void appendChar(char value) {
        JsonWriterBuffer jsonWriterBuffer = (JsonWriterBuffer) obj;
        // Reserves one slot at the write position, then stores the char there and advances
        // position by one.
        jsonWriterBuffer.ensureCapacity(jsonWriterBuffer.position, 1);
        int index = jsonWriterBuffer.position;
        jsonWriterBuffer.position = index + 1;
        char[] base = jsonWriterBuffer.chars;
        base[index] = value;
    }

    @Override
    public void appendSeparated(InputStream ringBufferInputStream, int first) {
        // busy marks the next value as the first: the separator is skipped once and busy cleared,
        // so starting with busy true and appending 1, 2, 3 builds "1, 2, 3", while starting false
        // gives ", 1, 2, 3".
        StringBuilder stringBuilder = (StringBuilder) obj;
        if (busy) {
            busy = false;
        } else {
            stringBuilder.append(", ");
        }
        stringBuilder.append(first);
    }

    public void appendQuotedString(String value) {
        // Throws NullPointerException for a null value before anything is written.
        value.getClass();
        JsonWriterBuffer jsonWriterBuffer = (JsonWriterBuffer) obj;
        int escape;
        // Reserves the string's length plus both quotes, which is exactly what the fast path
        // writes.
        jsonWriterBuffer.ensureCapacity(jsonWriterBuffer.position, 2 + value.length());
        char[] base = jsonWriterBuffer.chars;
        int position = jsonWriterBuffer.position;
        int start = position + 1; // reserving a position for first quote
        base[position] = '"';

        int length = value.length();
        value.getChars(0, length, base, start); // copying a string to char array

        // quoteCount is the index just past the copied text, where the closing quote goes when
        // nothing needs escaping.
        int quoteCount = length + start;

        int j = start; // it is already copied, so iterate only over copied chars
        for (; j < quoteCount; j++) {
            char x = base[j];
            // Only chars below the flag table's length can be escaped; any higher char is kept as
            // copied.
            if (x < EscapeTables.flags.length && EscapeTables.flags[x] != 0) {
                // slow path: rewrite the rest of the string from the first char that needs escaping
                length = value.length();
                // k restarts at the first flagged char's index within value, and the loop
                // overwrites the bulk-copied tail from j onward.
                for (int k = j - start; k < length; k++) {
                    char ch = value.charAt(k);
                    // Two slots are reserved per char so the backslash form always fits; a
                    // replacement string then reserves its own length as well.
                    jsonWriterBuffer.ensureCapacity(j, 2);
                    char[] out;

                    // Flag 1 substitutes the whole replacement string; any other nonzero flag
                    // writes a backslash followed by the flag value itself as the escape char.
                    if ((ch < EscapeTables.flags.length) && ((escape = EscapeTables.flags[ch]) != 0)) {
                        if (escape == 1) {
                            String s = EscapeTables.replacements[ch];
                            s.getClass();
                            jsonWriterBuffer.ensureCapacity(j, s.length());
                            out = jsonWriterBuffer.chars;
                            String replacement = EscapeTables.replacements[ch];
                            replacement.getClass();
                            int replacementLength = EscapeTables.replacements[ch].length();
                            replacement.getChars(0, replacementLength, out, j);
                            j = replacementLength + j;
                            jsonWriterBuffer.position = j;
                        } else {
                            char[] buffer = jsonWriterBuffer.chars;
                            buffer[j] = '\\';
                            buffer = jsonWriterBuffer.chars;
                            buffer[j + 1] = (char) escape;
                            j = j + 2;
                            jsonWriterBuffer.position = j;
                        }
                    } else {
                        out = jsonWriterBuffer.chars;
                        out[j] = ch;
                        // Plain chars advance j without touching position; position is set after
                        // each escape and once more after the closing quote.
                        j = j + 1;
                    }
                }
                // One more slot is reserved for the closing quote, since the escaped text can
                // outgrow the fast path's reservation.
                jsonWriterBuffer.ensureCapacity(j, 1);
                char[] lastChar = jsonWriterBuffer.chars;
                lastChar[j] = '"'; // ending a string with "
                jsonWriterBuffer.position = j + 1;
                return;
            }
        }

        // Fast path: for value ab at position p, the quote goes at p, a and b at p+1 and p+2, the
        // closing quote at p+3, and position becomes p+4.
        base[j] = '"';
        jsonWriterBuffer.position = j + 1;
    }

    /**
     * Internal direction codes used by isRtlPrefix; they are not Character's directionality
     * values.
     */
    private static final int DIR_UNKNOWN = 2;
    private static final int DIR_RTL = 0;
    private static final int DIR_LTR = 1;

    /**
     * Runs task.recycle inline only when no recycle is in progress and blocking is false;
     * otherwise obj, the main-looper Handler, gets message 1 carrying the task. Because
     * synchronized is re-entrant, a recycle that calls back here on the same thread sees busy true
     * and posts instead of recursing.
     */
    public synchronized void dispatchOrPost(Resource<?> task, boolean blocking) {
        if (busy || blocking) {
            ((Handler) obj).obtainMessage(1, task).sendToTarget();
        } else {
            busy = true;
            task.recycle();
            busy = false;
        }
    }

    @Override
    public void onSuccess(List list, SearchResponse response, int status) {
        list.getClass();
        // Only the first result is used; an empty list takes the empty-result branch.
        VMSearchData searchDataList = list.isEmpty() ? null : (VMSearchData) list.get(0);
        MapSearchViewModel viewModel = (MapSearchViewModel) obj;
        if (searchDataList != null) {
            boolean isCheckNotificationEnabled = busy;
            // Coordinates are read from the first result's LngLat, longitude first, and busy is
            // forwarded as the fourth argument.
            MapSearchViewModel.setUserSelectedPlace(
                    viewModel,
                    new LngLat(searchDataList.getLngLat().longitude,
                            searchDataList.getLngLat().latitude),
                    searchDataList.getName(),
                    isCheckNotificationEnabled,
                    4
            );
            viewModel.sendFireBaseAnalytics(
                    "server_call",
                    AnalyticsConstants.getAnalyticsBundle(
                            "App Action Search(AAS)",
                            "AAS Success",
                            null
                    )
            );
        } else {
            // An empty list sends no analytics and launches SearchEmptyAction in the view model's
            // scope.
            CoroutineBuilders.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    new SearchEmptyAction(viewModel, null),
                    3
            );
        }
    }

    @Override
    public void onFailed(SearchResponse searchResponse) {
        MapSearchViewModel viewModel = (MapSearchViewModel) obj;
        String message;
        // A null response still logs a failure, with the label reduced to AAS followed by an empty
        // message.
        if (searchResponse != null) {
            message = searchResponse.getDisplayMessage();
        } else {
            message = "";
        }
        viewModel.sendFireBaseAnalytics("server_call",
                AnalyticsConstants.getAnalyticsBundle(
                        "App Action Search(AAS)",
                        "AAS Failed",
                        "AAS " + message)
        );
        CoroutineBuilders.launch(
                ViewModelScopes.scopeOf(viewModel),
                null,
                null,
                new SearchFailedAction(viewModel, null),
                3
        );
    }

    public void logBillingEvent(BillingEvent billingEvent) {
        // While busy is set, events are dropped with a warning and obj is never cast.
        if (busy) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            Transport billingSender = (Transport) obj;
            Priority priority = Priority.DEFAULT;
            EventRecord eventRecord = new EventRecord(billingEvent, priority, null);
            TaskDispatcher dispatcher = new TaskDispatcher(5);

            // Any throwable from building or scheduling the record, including a wrong obj type, is
            // caught and logged, so the caller never sees it.
            billingSender.schedule(eventRecord, dispatcher);
        } catch (Throwable th) {
            Log.w("BillingLogger", "logging failed.");
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
