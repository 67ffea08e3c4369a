/*
 * Checks GeneralUtils' routing helpers on JSON built in the test. getRouteShapes takes the shapes
 * from the trip legs or, failing that, from the routes array. decodePolyline turns a shape into
 * LngLat points, and haversineDistance measures between them. findMaxComponent picks the highest
 * pollutant of a reading.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirComponents;
import com.lanvenor.nenativemap.LngLat;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The route's shapes read from a routing answer, decoded and measured; a reading's worst pollutant. */
@RunWith(RobolectricTestRunner.class)
public class GeneralUtilsTest {

    @Test
    public void legShapesDecodeIntoPointsAndDistance() throws Exception {
        // One leg from (52.5, 13.4) to (52.51, 13.4), six decimal places; an empty leg is skipped
        JSONObject answer = new JSONObject("{\"trip\":{\"legs\":[{\"shape\":\"_ajccB_{zpX_pR?\"},{\"shape\":\"\"}]}}");
        List shapes = GeneralUtils.getRouteShapes(answer, 0);
        assertEquals(1, shapes.size());

        List points = GeneralUtils.decodePolyline((String) shapes.get(0));
        assertEquals(2, points.size());
        LngLat start = (LngLat) points.get(0);
        LngLat end = (LngLat) points.get(1);
        assertEquals(13.4, start.longitude, 1e-9);
        assertEquals(52.5, start.latitude, 1e-9);
        assertEquals(52.51, end.latitude, 1e-9);
        // 0.01 degree of latitude along one meridian is 1111.95 m on a sphere of radius 6,371 km.
        assertEquals(1111.95, GeneralUtils.haversineDistance(start, end), 0.01);
    }

    @Test
    public void withoutTripTheSelectedRoutesGeometryIsTheShape() throws Exception {
        JSONObject answer = new JSONObject("{\"routes\":[{\"geometry\":\"first\"},{\"geometry\":\"second\"}]}");
        // Index 5 lies past the two routes, yet a geometry is still returned, so an out-of-range
        // index does not make the selection fail.
        assertEquals(Collections.singletonList("second"), GeneralUtils.getRouteShapes(answer, 5));
    }

    @Test
    public void withoutTripOrRoutesThereIsNoShape() throws Exception {
        JSONObject answer = new JSONObject("{\"routes\":[]}");
        // An empty routes array with no trip gives an empty list rather than an exception.
        assertEquals(Collections.emptyList(), GeneralUtils.getRouteShapes(answer, 0));
    }

    @Test
    public void theWorstPollutantSetsTheReadingsIndex() {
        AirComponents reading = new AirComponents(200.0, 1.0, 10.0, 30.0, 5.0, 40.0, 20.0, 1.0);
        AirReading worst = GeneralUtils.findMaxComponent(reading);
        assertEquals(Pollutant.PM2_5, worst.pollutant);
        assertEquals(112, worst.level);
    }
}
