package com.lanvenor.nenativemap;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import com.belrarix.auto.common.util.PickMapListener;
import com.belrarix.auto.common.util.TilePickData;
import com.lanvenor.nenativemap.geometry.Polygon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PickOnMapTest {

    @Test
    public void aTapOnAnAreaOpensItsTilePickAndATapBesideItHidesIt() {
        MapController controller = new MapController(RuntimeEnvironment.getApplication(), null);
        Camera camera = new Camera();
        camera.position = new LngLat(2.35, 48.85);
        camera.zoom = 15f;
        controller.easeCamera(camera);

        Map<String, String> park = new HashMap<>();
        park.put("name", "Jardin");
        park.put("class", "park");
        park.put("rank", "3");
        List<LngLat> ring = Arrays.asList(new LngLat(2.349, 48.849), new LngLat(2.351, 48.849),
                new LngLat(2.351, 48.851), new LngLat(2.349, 48.851));
        controller.getOrAddTileData("places").setFeatures(List.of(new Polygon(List.of(ring), park)));

        List<Object> opened = new ArrayList<>();
        List<TilePickData> picked = new ArrayList<>();
        int[] hidden = {0};
        controller.pickOnMapListener = new PickMapListener(
                data -> { picked.add((TilePickData) data); return Unit.INSTANCE; },
                lngLat -> { opened.add(lngLat); return Unit.INSTANCE; },
                () -> { hidden[0]++; return Unit.INSTANCE; },
                () -> Unit.INSTANCE,
                () -> true);

        PointF inside = controller.lngLatToScreenPosition(new LngLat(2.3502, 48.8501));
        controller.pickOnMap(inside.x, inside.y);
        assertEquals(1, picked.size());
        assertEquals("Jardin", picked.get(0).getName());
        assertEquals("park", picked.get(0).getClazz());
        LngLat at = (LngLat) opened.get(0);
        assertEquals(2.3502, at.longitude, 1e-6);
        assertEquals(48.8501, at.latitude, 1e-6);

        // Beside the area nothing is picked: the open pick is cleared and its screen hidden.
        PointF outside = controller.lngLatToScreenPosition(new LngLat(2.3530, 48.8501));
        controller.pickOnMap(outside.x, outside.y);
        assertEquals(1, hidden[0]);
        assertEquals(1, picked.size());
        controller.pickOnMap(outside.x, outside.y);
        assertEquals(1, hidden[0]);
    }
}
