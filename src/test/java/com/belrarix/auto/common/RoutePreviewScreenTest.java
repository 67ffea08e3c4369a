/*
 * Pushes a route preview between two fixed points on a ready car map, waits until its pane stops
 * loading, and reads the pane's two rows. The route row carries its time and distance as a
 * DurationSpan and a DistanceSpan attached to its CarText. The span helper pulls the first span of
 * a given type out of the text's Spanned form. No device location is set before the preview is
 * pushed.
 */
package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;

import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.DurationSpan;
import androidx.car.app.model.Row;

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
@Config(instrumentedPackages = "org.maplibre.android", shadows = ShadowNativeMapStyle.class)
public class RoutePreviewScreenTest {
    @Test
    public void thePreviewShowsTheFoundRoute() throws Exception {
        CarHost.grantLocation();
        CarHost.mapDataOfAFinishedSetUp();
        CarHost host = CarHost.connect();
        host.giveSurface();
        host.styleLoaded();
        RoutePreviewScreen screen = new RoutePreviewScreen(
                new RoutePoint(Point.fromLngLat(77.59, 12.97)),
                new RoutePoint(Point.fromLngLat(77.64, 12.93), "Depot", "Depot Road"),
                null, host.map(), false);
        host.screens().push(screen);
        // pane rebuilds the template on every call, so the wait sees loading turn false once
        // routing has finished.
        CarHost.idleUntil(() -> !pane(screen).isLoading());

        // The destination, then the route's time and distance from the routing engine: the host
        // draws them from the spans on the row's placeholder text (the route is about 7 km).
        Pane pane = pane(screen);
        assertEquals("Depot", pane.getRows().get(0).getTitle().toString());
        assertEquals(2, pane.getRows().size());
        Row route = pane.getRows().get(1);
        DurationSpan time = span(route.getTitle(), DurationSpan.class);
        // The title string is the failure message. A missing span fails the same assertion as a
        // time of a minute or less, because null is checked first.
        assertTrue(route.getTitle().toString(), time != null && time.getDurationSeconds() > 60);
        Distance distance = span(route.getTexts().get(0), DistanceSpan.class).getDistance();
        // UNIT_KILOMETERS_P1 is the kilometre unit shown with one decimal place; 7.0 within 0.5
        // accepts any distance from 6.5 to 7.5 km.
        assertEquals(Distance.UNIT_KILOMETERS_P1, distance.getDisplayUnit());
        assertEquals(7.0, distance.getDisplayDistance(), 0.5);
    }

    /**
     * Returns null instead of throwing when the text carries no span of that type; the cast to
     * Spanned assumes the CarText holds a spanned sequence.
     */
    private static <T> T span(CarText text, Class<T> type) {
        Spanned spanned = (Spanned) text.toCharSequence();
        T[] spans = spanned.getSpans(0, spanned.length(), type);
        return spans.length == 0 ? null : spans[0];
    }

    private static Pane pane(RoutePreviewScreen screen) {
        return ((PaneTemplate) ((MapWithContentTemplate) screen.onGetTemplate()).getContentTemplate()).getPane();
    }
}
