/*
 * Runs SearchScreen on a ready car map whose places file holds two entries. The searched helper
 * builds and pushes a new screen at a fixed location with the given query, which may be null. It
 * waits until the search template stops loading, so every test reads a finished item list. The
 * tests then check the list's rows, its no-items message, or the route preview that a clicked row
 * pushes. The recent-place test inserts its row through AutomotiveDatabaseManager before
 * searching, so the null-query list can show it.
 */
package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import androidx.car.app.OnDoneCallback;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.SearchTemplate;
import androidx.car.app.navigation.model.MapWithContentTemplate;
import androidx.car.app.serialization.Bundleable;

import com.belrarix.auto.common.database.AutomotiveDatabaseManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The car app's search: the query goes to the app's search on the car map, and its places are listed (or
 * none); with no query, the recent places, one of which opens its route preview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.maplibre.android", shadows = ShadowNativeMapStyle.class)
public class SearchScreenTest {
    /** A ready car map, with the places file of the search stand-in holding two places. */
    private static CarHost mapWithPlaces() throws Exception {
        // The file goes under the app's files directory at search/places.geojson. mkdirs creates
        // the search folder on first use, and Files.write replaces any file an earlier test left
        // there.
        File places = new File(RuntimeEnvironment.getApplication().getFilesDir(), "search/places.geojson");
        places.getParentFile().mkdirs();
        // The two names differ in their first word, so the query central matches only Central
        // Depot and harbour matches neither; City Library carries no address property.
        Files.write(places.toPath(), ("{\"type\":\"FeatureCollection\",\"features\":["
                + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[77.60,12.97]},"
                + "\"properties\":{\"name\":\"Central Depot\",\"address\":\"Depot Road\"}},"
                + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[77.61,12.98]},"
                + "\"properties\":{\"name\":\"City Library\"}}]}").getBytes(StandardCharsets.UTF_8));
        CarHost.grantLocation();
        CarHost.mapDataOfAFinishedSetUp();
        CarHost host = CarHost.connect();
        host.giveSurface();
        host.styleLoaded();
        return host;
    }

    private static Location here() {
        // The provider string only labels the Location; the coordinates are the same start point
        // the route tests use.
        Location here = new Location("test");
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        return here;
    }

    private static SearchTemplate searched(CarHost host, String query) throws Exception {
        // A new screen is built for each call, so every search starts fresh from its own query.
        SearchScreen screen = new SearchScreen(here(), host.map(), query);
        host.screens().push(screen);
        CarHost.idleUntil(() -> !((SearchTemplate) screen.onGetTemplate()).isLoading());
        return (SearchTemplate) screen.onGetTemplate();
    }

    @Test
    public void aQueryListsTheMatchingPlaces() throws Exception {
        SearchTemplate template = searched(mapWithPlaces(), "central");
        // A section header, then the one place whose name starts with the query.
        assertEquals(template.getItemList().getItems().toString(), 2, template.getItemList().getItems().size());
        assertEquals("Central Depot", ((Row) template.getItemList().getItems().get(1)).getTitle().toString());
    }

    @Test
    public void aQueryWithNoMatchSaysSo() throws Exception {
        CarHost host = mapWithPlaces();
        SearchTemplate template = searched(host, "harbour");
        // An empty result is shown as zero items together with the not-found text as the no-items
        // message.
        assertEquals(0, template.getItemList().getItems().size());
        assertEquals(host.session.getCarContext().getString(R.string.search_not_found),
                template.getItemList().getNoItemsMessage().toString());
    }

    @Test
    public void aRecentPlaceOpensItsRoutePreview() throws Exception {
        CarHost host = mapWithPlaces();
        // The place is inserted before searched runs, so the list built for the null query can
        // read it back.
        AutomotiveDatabaseManager.Companion.getInstance(host.session.getCarContext()).insertRecentPlace(
                new AutomotiveDatabaseManager.RecentPlace(0, "Old Fort", "Fort Road", 12.96, 77.62, 1L));
        SearchTemplate template = searched(host, null);
        // The recent places' header, then the place.
        Row place = (Row) template.getItemList().getItems().get(1);
        assertEquals("Old Fort", place.getTitle().toString());

        place.getOnClickDelegate().sendClick(new OnDoneCallback() {
            @Override public void onSuccess(Bundleable response) { }
            @Override public void onFailure(Bundleable response) { }
        });
        CarHost.idle();
        RoutePreviewScreen preview = (RoutePreviewScreen) host.top();
        // Row 0 of the finished preview pane must carry the recent place's name.
        CarHost.idleUntil(() -> !pane(preview).isLoading());
        Pane pane = pane(preview);
        assertEquals("Old Fort", pane.getRows().get(0).getTitle().toString());
    }

    private static Pane pane(RoutePreviewScreen screen) {
        return ((PaneTemplate) ((MapWithContentTemplate) screen.onGetTemplate()).getContentTemplate()).getPane();
    }
}
