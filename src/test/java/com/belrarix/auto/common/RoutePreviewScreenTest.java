package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;

import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.navigation.model.MapWithContentTemplate;

import com.belrarix.auto.common.util.RoutePoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.geojson.Point;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The car app's route preview: the route that the routing engine finds, on the car map. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.maplibre.android")
public class RoutePreviewScreenTest {
    @Test
    public void thePreviewShowsTheFoundRoute() throws Exception {
        CarHost.grantLocation();
        CarHost.mapDataOfAFinishedSetUp();
        CarHost host = CarHost.connect();
        host.giveSurface();
        RoutePreviewScreen screen = new RoutePreviewScreen(
                new RoutePoint(Point.fromLngLat(77.59, 12.97)),
                new RoutePoint(Point.fromLngLat(77.64, 12.93), "Depot", "Depot Road"),
                null, host.map(), false);
        host.screens().push(screen);
        CarHost.idleUntil(() -> !pane(screen).isLoading());

        // The destination, then the route's time and distance from the routing engine.
        Pane pane = pane(screen);
        assertEquals("Depot", pane.getRows().get(0).getTitle().toString());
        assertEquals(2, pane.getRows().size());
        assertEquals(pane.getRows().get(1).getTexts().toString(), 1, pane.getRows().get(1).getTexts().size());
    }

    private static Pane pane(RoutePreviewScreen screen) {
        return ((PaneTemplate) ((MapWithContentTemplate) screen.onGetTemplate()).getContentTemplate()).getPane();
    }
}
