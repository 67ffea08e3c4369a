/*
 * Test helper: a stand-in for the drawing surface of MapLibre's map view, which the app's MapView extends. MapLibre
 * sets its map up only once its GL surface has been created, which never happens under Robolectric
 * (no GL, and MapLibre's native calls do nothing when a test instruments org.maplibre.android). This
 * Robolectric shadow takes the surface as created when the map is first asked for: getMapAsync
 * keeps the callback as MapLibre does and lets the view set its map up, so the callback runs on the
 * main looper once the view is attached to a window.
 */
package com.lanvenor.nenativemap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(className = "org.maplibre.android.maps.MapView", isInAndroidSdk = false)
public class ShadowMapLibreView extends ShadowViewGroup {
    @RealObject
    private org.maplibre.android.maps.MapView realView;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        try {
            Class<?> viewClass = org.maplibre.android.maps.MapView.class;
            MapLibreMap map = (MapLibreMap) field(viewClass, "maplibreMap").get(realView);
            if (map != null) {
                callback.onMapReady(map);
                return;
            }
            Object mapCallback = field(viewClass, "mapCallback").get(realView);
            Method add = mapCallback.getClass().getDeclaredMethod("addOnMapReadyCallback", OnMapReadyCallback.class);
            add.setAccessible(true);
            add.invoke(mapCallback, callback);
            Method surfaceCreated = viewClass.getDeclaredMethod("onSurfaceCreated");
            surfaceCreated.setAccessible(true);
            surfaceCreated.invoke(realView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MapLibre's map view has changed", e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
