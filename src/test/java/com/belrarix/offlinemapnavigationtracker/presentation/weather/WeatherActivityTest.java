package com.belrarix.offlinemapnavigationtracker.presentation.weather;

import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;


import app.remoteconfig.ComposeScreens;
import app.remoteconfig.DefaultEndpoints;
import app.remoteconfig.NamedRef;
import app.remoteconfig.ServiceEndpoint;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;

import com.ne.services.android.navigation.testapp.R;

import kotlin.jvm.functions.Function0;

import server.weather.WeatherServer;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The weather screen as the main map opens it: the weather answer the map holds as the
 * "weatherApiResponse" extra; the view model fetches the place's air quality, and on request its
 * daily forecast, from the weather service (here its stand-in, WeatherServer, which the weather
 * endpoint setting points at).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherActivityTest {
    private WeatherServer server;
    private List<String> requests;
    private String endpoint;

    /** Compose's UI dispatcher set back after the run's earlier Compose tests (ScreenNodes). */
    @Before
    public void freshUiDispatcher() throws Exception {
        ScreenNodes.freshUiDispatcher();
    }

    @Before
    public void serve() throws Exception {
        server = new WeatherServer(new File(WeatherServer.DATA)).start(0);
        requests = server.requests;
        endpoint = ServiceEndpoint.WEATHER.url;
        ServiceEndpoint.WEATHER.url = "http://localhost:" + server.port() + "/";
        DefaultEndpoints.ENDPOINTS.set(0, new NamedRef(ServiceEndpoint.WEATHER));
    }

    @After
    public void stop() {
        ServiceEndpoint.WEATHER.url = endpoint;
        DefaultEndpoints.ENDPOINTS.set(0, new NamedRef(ServiceEndpoint.WEATHER));
        server.stop();
    }

    /** Opens the screen with the place's weather answer and lets it fetch the air quality. */
    private WeatherActivity open(boolean airQuality) throws Exception {
        long now = System.currentTimeMillis() / 1000L;
        String weather = "{\"coord\":{\"lat\":13.08,\"lon\":80.27},\"dt\":" + now + ",\"name\":\"Chennai\","
                + "\"main\":{\"temp\":86.0,\"feels_like\":95.0,\"temp_min\":84.2,\"temp_max\":87.8,\"humidity\":70},"
                + "\"weather\":[{\"description\":\"scattered clouds\",\"icon\":\"03d\"}],\"wind\":{\"deg\":100,\"speed\":10.0},"
                + "\"sys\":{\"sunrise\":" + (now - 3600) + ",\"sunset\":" + (now + 3600) + "}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class)
                .putExtra("weatherApiResponse", weather).putExtra("airQuality", airQuality);
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.viewModel.currentUiState().forecastAirPollution == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Past the follow-up that the screen posts 2 seconds after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        new File("target/screens").mkdirs();
        return activity;
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void showsThePlacesWeatherAndFetchesItsAirQuality() throws Exception {
        WeatherActivity activity = open(false);

        String shown = String.join("\n", ComposeScreens.texts(ComposeScreens.nodes(activity, true)));
        // The place and its conditions, 86 F shown in the default unit (Celsius), and its details:
        // the wind, 10 mph as 16 km/h.
        assertTrue(shown, shown.contains("Chennai"));
        assertTrue(shown, shown.contains("30°C"));
        assertTrue(shown, shown.contains("Scattered clouds"));
        assertTrue(shown, shown.contains("16 km/h"));
        // The view model fetched the place's air quality and its forecast from the weather service.
        assertEquals(Arrays.asList("/data/2.5/air_pollution", "/data/2.5/air_pollution/forecast"), requests);
        assertEquals(12.5, activity.viewModel.currentUiState().currentAirPollution.getList().get(0).getComponents().getPm25(), 0.0);

        // The daily forecast section's button loads the place's days; the rows show the days after
        // today (the fifth day's high, 93.2 F, as 34°C).
        assertTrue(shown, !shown.contains("34°C"));
        click(activity, activity.getString(R.string.load_upcoming_weather));
        for (int i = 0; i < 50 && activity.viewModel.currentUiState().dailyForecast == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        ComposeScreens.screenshot(activity, new File("target/screens/weather.png").getPath());
        shown = String.join("\n", ComposeScreens.texts(ComposeScreens.nodes(activity, true)));
        assertEquals("/data/2.5/forecast/daily", requests.get(2));
        assertTrue(shown, shown.contains("34°C"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void aFailedDailyForecastShowsItsErrorAndTheRetryOverlay() throws Exception {
        WeatherActivity activity = open(false);
        // The weather service has no daily forecast for the place (404).
        WeatherServer empty = new WeatherServer(new File("target/weather-empty")).start(0);
        ServiceEndpoint.WEATHER.url = "http://localhost:" + empty.port() + "/";
        DefaultEndpoints.ENDPOINTS.set(0, new NamedRef(ServiceEndpoint.WEATHER));
        try {
            click(activity, activity.getString(R.string.load_upcoming_weather));
            for (int i = 0; i < 50 && !activity.viewModel.currentUiState().hasError; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The section shows the error with its retry row; the screen asks for its retry overlay.
            String shown = String.join("\n", ComposeScreens.texts(ComposeScreens.nodes(activity, true)));
            assertTrue(shown, shown.contains(activity.getString(R.string.retry_weather_call)));
            assertEquals(Arrays.asList("/data/2.5/forecast/daily"), empty.requests);
        } finally {
            empty.stop();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void theTopBarsRefreshFetchesThePlacesWeatherAgain() throws Exception {
        WeatherActivity activity = open(false);
        assertEquals(2, requests.size());
        ScreenNodes.clickDescribed(activity, activity.getString(R.string.refresh));
        for (int i = 0; i < 50 && requests.size() < 4; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("/data/2.5/air_pollution", "/data/2.5/air_pollution/forecast"), requests.subList(2, 4));
    }

    /** The locked hourly forecast's "Go premium" opens the store's premium offer (billing answers unpaid). */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void goPremiumOnTheLockedHourlyForecastOpensThePremiumOffer() throws Exception {
        WeatherActivity activity = open(false);
        click(activity, activity.getString(R.string.omn_profile_premium_action));
        ScreenNodes.pass(500);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer != null && offer.isShowing());
        List<String> offered = ComposeScreens.texts(ScreenNodes.windowNodes(offer.getWindow().getDecorView()));
        assertTrue(String.valueOf(offered), offered.stream().anyMatch(t -> t.endsWith("/year")));
    }

    /** Clicks the node that shows the text. */
    private static void click(WeatherActivity activity, String text) {
        for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
            AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (action != null && ComposeScreens.texts(Arrays.asList(node)).contains(text)) {
                ((Function0) action.getAction()).invoke();
                return;
            }
        }
        throw new AssertionError("nothing to click shows " + text);
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void theAirQualityPageShowsTheFetchedReadingsCards() throws Exception {
        WeatherActivity activity = open(true);

        ComposeScreens.screenshot(activity, new File("target/screens/weather-air.png").getPath());
        String shown = String.join("\n", ComposeScreens.texts(ComposeScreens.nodes(activity, true)));
        // The place's weather above the cards, then the worst of the fetched readings, PM2.5
        // (12.5 μg/m³, index 51).
        assertTrue(shown, shown.contains("30°C · Scattered clouds"));
        assertTrue(shown, shown.contains(activity.getString(R.string.air_main_pollutant, activity.getString(R.string.air_pollutant_pm2_5))));
        assertTrue(shown, shown.contains(activity.getString(R.string.air_bands)));
        assertTrue(shown, shown.contains(activity.getString(R.string.air_next_hours)));
    }

    /** The air quality page's weather card, touched, leads to the weather page. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void theAirQualityPagesWeatherCardLeadsToTheWeatherPage() throws Exception {
        WeatherActivity activity = open(true);
        ScreenNodes.touchText(activity, "30°C · Scattered clouds");
        List<String> shown = ScreenNodes.texts(activity);
        assertTrue(String.valueOf(shown), shown.contains("16 km/h") && !shown.contains(activity.getString(R.string.air_bands)));
    }

    /** On a phone, the list scrolled up under the top bar does not show through its title: the bar is drawn on the page's background. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theListScrolledUnderTheTopBarDoesNotShowThroughIt() throws Exception {
        WeatherActivity activity = open(false);
        androidx.compose.ui.geometry.Rect title = ScreenNodes.bounds(activity, activity.getString(R.string.weather_title));
        // A finger drags the list up by half the screen.
        android.view.View root = activity.getWindow().getDecorView();
        ScreenNodes.drag(activity, root.getWidth() / 2f, root.getHeight() * 0.75f, root.getHeight() * 0.25f);
        android.graphics.Bitmap shot = ScreenNodes.draw(root);
        // The page's background at the screen's left edge (the list's margin), against the bar beside the title.
        int page = shot.getPixel(1, root.getHeight() / 2);
        java.util.Set<String> other = new java.util.TreeSet<>();
        for (int y = (int) title.getTop(); y < (int) title.getBottom(); y++) {
            for (int px = (int) title.getRight() + 4; px < (int) title.getRight() + 100; px++) {
                if (shot.getPixel(px, y) != page) other.add(Integer.toHexString(shot.getPixel(px, y)));
            }
        }
        assertTrue(String.valueOf(other), other.isEmpty());
    }
}
