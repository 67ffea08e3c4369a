/*
 * Multiplies text, halo, icon and line widths of base-map layers in a MapLibre style by a scale
 * factor. The constructor registers a style-loaded listener, so every newly loaded style gets the
 * current scale, and setScale reapplies it when the factor changes. applyToCurrentStyle walks the
 * layers in 6 ms slices on the main looper, and a generation counter makes older passes stop. For
 * each symbol or line layer fed by a vector source, scaleProperty reads the property as JSON and
 * recovers the unscaled value from originals when the layer still holds what was last written. It
 * then scales that value with Companion.scaleJson and writes it back, so repeated scales never
 * compound.
 */
package com.belrarix.auto.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lanvenor.nenativemap.MapController;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Ref;

import org.maplibre.android.log.Logger;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.MapView.OnDidFinishLoadingStyleListener;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.PaintPropertyValue;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.VectorSource;

import app.remoteconfig.BaseMarker;
import app.remoteconfig.CollectionUtils;
import app.remoteconfig.CommonUtils;
import app.remoteconfig.MapUtil;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.ValuePair;

public final class MapAppearanceScaler {

    public static final Companion Companion = new Companion(null);

    private static final String TAG = "MapAppearanceScaler";
    /**
     * Upper bound per slice; once it expires, the remaining layers wait for the next handler post.
     */
    private static final long FRAME_BUDGET_MS = 6L;

    private static final List<String> SYMBOL_PROPS =
            CollectionUtils.listOf("text-size", "text-halo-width", "icon-size");

    private static final List<String> LINE_PROPS =
            CollectionUtils.listOf("line-width", "line-gap-width");

    /**
     * Fallback used when a property is unset, so an unset text-size is treated as 16 and scales
     * from there.
     */
    private static final Map<String, Float> DEFAULTS = MapUtil.toMap(
            new ValuePair("text-size", 16f),
            new ValuePair("text-halo-width", 0f),
            new ValuePair("icon-size", 1f),
            new ValuePair("line-width", 1f),
            new ValuePair("line-gap-width", 0f)
    );

    final MapController mapController;
    /**
     * Keyed by "layerId|property"; each pair holds the unscaled JSON text and the JSON text the
     * layer reported right after writing.
     */
    private final HashMap<String, ValuePair> originals;
    private final Gson gson;
    private final OnDidFinishLoadingStyleListener styleListener;
    final Handler handler;

    /**
     * Starts at 1, meaning unscaled; the runnable reads it for its log line.
     */
    float scale;
    /**
     * Incremented by every pass; a running pass keeps going only while its captured value still
     * matches.
     */
    int generation;

    public MapAppearanceScaler(@NonNull final MapView mapView, @NonNull final MapController mapController) {
        this.mapController = mapController;
        this.scale = 1f;
        this.originals = new HashMap<>();
        this.gson = new Gson();
        this.styleListener = this::onStyleLoaded;
        mapView.addOnDidFinishLoadingStyleListener(styleListener);
        // Slices are reposted to the main thread, where style access happens.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * True only when the controller exposes a MapLibre map; without one, every scaling call
     * returns early.
     */
    public final boolean isMapLibre() {
        return mapController.mapLibreMap != null;
    }

    /**
     * Exact float comparison, so setting the same value again triggers no pass.
     */
    public final void setScale(final float scale) {
        if (scale == this.scale) {
            return;
        }
        this.scale = scale;
        applyToCurrentStyle();
    }

    private void onStyleLoaded() {
        applyToCurrentStyle();
    }

    /**
     * Returns quietly when no map or no fully loaded style exists; the style listener repeats the
     * work once loading finishes.
     */
    private void applyToCurrentStyle() {
        final MapLibreMap libreMap = mapController.mapLibreMap;
        if (libreMap == null) {
            return;
        }
        final Style style = libreMap.getStyle();
        if (style == null || !style.isFullyLoaded()) {
            return;
        }
        final int pass = ++generation;
        // The layer list is captured once, so all slices of one pass index the same snapshot.
        final List<Layer> layers = style.getLayers();
        final long start = SystemClock.elapsedRealtime();
        // IntRef gives the anonymous Runnable mutable counters that survive between its
        // repostings.
        final Ref.IntRef index = new Ref.IntRef();
        final Ref.IntRef changed = new Ref.IntRef();

        // Works through the layers in frame-sized slices; stops when a newer pass starts or the style changes.
        new Runnable() {
            @Override public void run() {
                if (pass != generation) {
                    return;
                }
                final MapLibreMap libreMap = mapController.mapLibreMap;
                if (libreMap == null) {
                    return;
                }
                // A different or reloading style means this snapshot is stale, so the pass ends
                // without logging.
                if (libreMap.getStyle() != style || !style.isFullyLoaded()) {
                    return;
                }
                long deadline = SystemClock.elapsedRealtime() + FRAME_BUDGET_MS;
                // At least one layer is processed whenever the budget has not expired on entry.
                // The index lives in an IntRef so that it persists across reposted slices.
                while (index.element < layers.size() && SystemClock.elapsedRealtime() < deadline) {
                    changed.element += scaleLayer(style, layers.get(index.element++));
                }
                // Example: if 40 of 100 layers fit in the budget, index is 40 and the reposted
                // slice resumes there.
                if (index.element < layers.size()) {
                    handler.post(this);
                } else {
                    Log.d(TAG, "Scale " + scale + ": " + changed.element + " properties in "
                            + (SystemClock.elapsedRealtime() - start) + " ms");
                }
            }
        }.run();
    }

    /**
     * Only layers backed by a vector source count as base-map content;
     * layers of other sources are left untouched.
     */
    private boolean isBaseMap(final Style style, final String sourceId) {
        Source source = style.getSource(sourceId);
        return source instanceof VectorSource;
    }

    /**
     * Returns how many properties were changed; layers other than vector-backed symbol or line
     * layers count as zero.
     */
    int scaleLayer(final Style style, final Layer layer) {
        int count = 0;
        final List<String> props;
        if (layer instanceof SymbolLayer) {
            SymbolLayer symbolLayer = (SymbolLayer)layer;
            String nativeGetSourceId = symbolLayer.getSourceId();
            if (!isBaseMap(style, nativeGetSourceId)) {
                return 0;
            }
            props = SYMBOL_PROPS;
        } else if (layer instanceof LineLayer) {
            LineLayer lineLayer = (LineLayer)layer;
            String nativeGetSourceId = lineLayer.getSourceId();
            if (!isBaseMap(style, nativeGetSourceId)) {
                return 0;
            }
            props = LINE_PROPS;
        } else {
            return 0;
        }
        // Each property is tried separately, so one failure is logged and the rest of the layer is
        // still processed.
        for (String prop : props) {
            try {
                if (scaleProperty(layer, prop)) {
                    count++;
                }
            } catch (Exception e) {
                Log.w(TAG, "Could not scale " + prop + " on " + layer.getId(), e);
            }
        }
        return count;
    }

    /**
     * Example: text-size 16 at scale 1.5 writes 24 and stores ("16.0","24.0"). A later scale of 2
     * sees 24 match the stored text, starts from 16 and writes 32. If the style replaced the
     * value, it no longer matches, so the new value becomes the base.
     */
    private boolean scaleProperty(final Layer layer, final String name) {
        float fallback = ((Number) MapUtil.getValue(name, DEFAULTS)).floatValue();
        String key = CommonUtils.concatStrings(layer.getId(), "|", name);
        JsonElement current = toJson(read(layer, name), fallback);
        ValuePair original = originals.get(key);
        JsonElement base = (original != null && ObjectEquality.equal(original.second, current.toString()))
                ? JsonParser.parseString((String) original.first)
                : current;
        // At scale 1, the unscaled base is written back, which restores the style's own value.
        JsonElement scaled = (scale == 1f) ? base : Companion.scaleJson(base, scale);
        // Nothing is written and originals stay as they are when the value is already right.
        if (ObjectEquality.equal(scaled, current)) {
            return false;
        }
        layer.setProperties(propertyValue(name, scaled));
        // Re-reading after the write stores the layer's own rendering of the value, which is what
        // the next pass compares against.
        originals.put(key, new ValuePair(base.toString(), toJson(read(layer, name), fallback).toString()));
        return true;
    }

    /**
     * The name must match the layer type, with symbol names used only on SymbolLayer; any other
     * name falls through to line-gap-width.
     */
    private PropertyValue read(final Layer layer, final String name) {
        switch (name) {
            case "text-size": return ((SymbolLayer)layer).getTextSize();
            case "text-halo-width": return ((SymbolLayer)layer).getTextHaloWidth();
            case "icon-size": return ((SymbolLayer)layer).getIconSize();
            case "line-width": return ((LineLayer)layer).getLineWidth();
            default: return ((LineLayer)layer).getLineGapWidth();
        }
    }

    /**
     * Plain numbers become literal values and everything else becomes an expression; text-size and
     * icon-size are layout properties, and the rest are paint properties.
     */
    private PropertyValue<?> propertyValue(final String name, final JsonElement json) {
        if (json instanceof JsonPrimitive && ((JsonPrimitive)json).isNumber()) {
            final float value = ((JsonPrimitive)json).getAsFloat();
            switch (name) {
                case "text-size":
                    return new LayoutPropertyValue<>("text-size", value);
                case "text-halo-width":
                    return new PaintPropertyValue<>("text-halo-width", value);
                case "icon-size":
                    return new LayoutPropertyValue<>("icon-size", value);
                case "line-width":
                    return new PaintPropertyValue<>("line-width", value);
                default:
                    return new PaintPropertyValue<>("line-gap-width", value);
            }
        }
        final Expression expression = Expression.Converter.convert(json);
        switch (name) {
            case "text-size":
                return new LayoutPropertyValue<>("text-size", expression);
            case "text-halo-width":
                return new PaintPropertyValue<>("text-halo-width", expression);
            case "icon-size":
                return new LayoutPropertyValue<>("icon-size", expression);
            case "line-width":
                return new PaintPropertyValue<>("line-width", expression);
            default:
                return new PaintPropertyValue<>("line-gap-width", expression);
        }
    }

    /**
     * Expressions become their JSON array form, unset values become the fallback, and numbers
     * become float primitives.
     */
    @SuppressWarnings("unchecked")
    private JsonElement toJson(final PropertyValue<?> value, final float fallback) {
        Object inner = value.value;
        if (value.isExpression()) {
            Expression expression;
            if (value.isExpression()) {
                expression = (inner instanceof JsonArray)
                        ? Expression.Converter.convert((JsonArray) inner)
                        : (Expression) inner;
            } else {
                Logger.w("Mbgl-PropertyValue", value.name
                        + " not an expression, try PropertyValue#getValue()");
                expression = null;
            }
            return gson.toJsonTree(expression.toArray());
        }
        if (inner == null || value.isExpression()) {
            return new JsonPrimitive(fallback);
        }
        return new JsonPrimitive(((Number)inner).floatValue());
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Numbers are multiplied, while strings, objects and empty arrays come back unchanged.
         * Recursion scales nested expressions found at the scaled positions.
         */
        public JsonElement scaleJson(final JsonElement json, final float scale) {
            if (json instanceof JsonPrimitive && ((JsonPrimitive)json).isNumber()) {
                return new JsonPrimitive(((JsonPrimitive)json).getAsFloat() * scale);
            }
            if (!(json instanceof JsonArray) || ((JsonArray)json).size() == 0) {
                return json;
            }
            JsonElement firstElement = ((JsonArray)json).get(0);
            JsonPrimitive jsonPrimitive = (firstElement instanceof JsonPrimitive && ((JsonPrimitive)firstElement).isString())
                    ? (JsonPrimitive) firstElement
                    : null;
            String p = jsonPrimitive != null ? jsonPrimitive.getAsString() : null;
            JsonArray arr = new JsonArray();
            // Example: ["interpolate",["linear"],["zoom"],10,2,14,6] at 1.5 scales the outputs at
            // indices 4 and 6, giving 3 and 9, while the zoom stops stay 10 and 14.
            if (ObjectEquality.equal(p, "interpolate")) {
                int position = 0;
                for (JsonElement it : (JsonArray)json) {
                    int idx = position++;
                    if (idx < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    arr.add((idx >= 4 && idx % 2 == 0) ? scaleJson(it, scale) : it);
                }
            } else if (ObjectEquality.equal(p, "step")) {
                int position = 0;
                for (JsonElement it : (JsonArray)json) {
                    int idx = position++;
                    if (idx < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    arr.add(((idx == 2) || (idx >= 4 && idx % 2 == 0)) ? scaleJson(it, scale) : it);
                }
            } else {
                arr.add("*");
                arr.add(json);
                arr.add(scale);
            }
            return arr;
        }

        public /* synthetic */ Companion(BaseMarker defaultConstructorMarker) {
            this();
        }
    }
}
