/*
 * Static hand-offs to library functions. Each method passes its arguments straight on and returns
 * the library's result. Several names reach the same call: two draw-cache node factories, two
 * position updates, two point-and-zoom updates and four bounds updates.
 */
package app.remoteconfig;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawModifierNode;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.google.android.material.color.MaterialColors;
import com.lanvenor.nenativemap.CameraUpdateFactory;
import com.lanvenor.nenativemap.LngLat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for an invented name: an R8 grab-bag of library helpers (the Facebook SDK's start and
 * install referrer, Material's colours, Compose's draw, layout, semantics and pinning helpers,
 * Kotlin's list index checks), and a base class that two empty classes extend. Each member hands on
 * to the library. The map engine's camera factories that callers also reach under this name
 * (toCameraUpdate, cameraUpdateFor, newLngLatZoom, newLngLatBounds, cameraForBounds, fitBounds,
 * boundsUpdate, copyState) hand on to the engine's CameraUpdateFactory; the app's own composables
 * are not written here.
 */
public abstract class FloatUtil {

    public static void initialize(Context context, FacebookSdk.InitializeCallback callback) {
        FacebookSdk.sdkInitialize(context, callback);
    }

    public static String getInstallReferrer() {
        return AppEventsLoggerImpl.getInstallReferrer();
    }

    public static boolean equalValues(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** The overlay colour at the given alpha over the background colour. */
    public static int blend(float alpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, alpha);
    }

    /** The colour with its alpha scaled by the given alpha (0 to 255). */
    public static int blendColor(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }

    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    public static Modifier layoutWith(Modifier modifier, Function3 measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }

    public static Modifier gradientBackground(Modifier modifier, Brush brush, Object unused) {
        // Compose's background(brush) defaults to a rectangle shape and alpha 1, which is what is
        // passed here; the third argument is ignored whatever its value.
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0f);
    }

    public static CacheDrawModifierNode create(Function1 onBuildDrawCache) {
        return DrawModifierKt.CacheDrawModifierNode(onBuildDrawCache);
    }

    public static CacheDrawModifierNode createDrawNode(Function1 onBuildDrawCache) {
        return DrawModifierKt.CacheDrawModifierNode(onBuildDrawCache);
    }

    public static void invalidateMeasurement(LayoutModifierNode node) {
        LayoutModifierNodeKt.invalidateMeasurement(node);
    }

    public static void invalidateSemantics(SemanticsModifierNode node) {
        SemanticsModifierNodeKt.invalidateSemantics(node);
    }

    public static void pinnableItem(Object key, int index, LazyLayoutPinnedItemList pinnedItems, Function2 content, Composer composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItems, content, composer, changed);
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkIndex(int index, int size) {
        checkElementIndex(index, size);
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    // ---- the map engine's camera changes ----

    public static CameraUpdate newLngLatZoom(LngLat position, float zoom) {
        return CameraUpdateFactory.lngLatZoom(position, zoom);
    }

    public static CameraUpdate cameraUpdateFor(LngLat position, float zoom) {
        return CameraUpdateFactory.lngLatZoom(position, zoom);
    }

    public static CameraUpdate newLngLatBounds(LngLat southWest, LngLat northEast, Rect padding) {
        return CameraUpdateFactory.lngLatBounds(southWest, northEast, padding);
    }

    public static CameraUpdate boundsUpdate(LngLat southWest, LngLat northEast, Rect padding) {
        return CameraUpdateFactory.lngLatBounds(southWest, northEast, padding);
    }

    public static CameraUpdate fitBounds(LngLat southWest, LngLat northEast, Rect padding) {
        return CameraUpdateFactory.lngLatBounds(southWest, northEast, padding);
    }

    public static CameraUpdate cameraForBounds(LngLat southWest, LngLat northEast, Rect padding) {
        return CameraUpdateFactory.lngLatBounds(southWest, northEast, padding);
    }

    public static CameraUpdate toCameraUpdate(CameraPosition2 camera) {
        return CameraUpdateFactory.position(camera);
    }

    public static CameraUpdate copyState(CameraPosition2 camera) {
        return CameraUpdateFactory.position(camera);
    }
}
