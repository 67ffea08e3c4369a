package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.github.mikephil.charting.charts.LineChart;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.directions.ElevationData;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Helper.PremiumLimitedTimeOfferDialogFragment;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import androidx.fragment.app.DialogFragment;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;

import app.remoteconfig.ComposeScreens;
import app.remoteconfig.LocationDetailsUiState;
import app.remoteconfig.PlaceComposables2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The views-based map screen: its map view with the quick access sheet over it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"org.maplibre.android"})
public class DemoAppActivityTest {

    static DemoAppActivity open() throws Exception {
        ScreenNodes.baseMapData();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DemoAppActivity activity = Robolectric.buildActivity(DemoAppActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // MapLibre's native renderer reports the loaded style (the engine's scene), which has no
        // native part here: its change receiver is told as the renderer would tell it.
        Field receiver = org.maplibre.android.maps.MapView.class.getDeclaredField("mapChangeReceiver");
        receiver.setAccessible(true);
        Object changes = receiver.get(activity.demoAppView.mapView);
        changes.getClass().getMethod("onDidFinishLoadingStyle").invoke(changes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** With the limited-time offer on (the onboarding offer's close turns it on), the map offers the store's 50% intro offer. */
    @Test
    public void theLimitedTimeOfferShowsTheIntroOffersPrice() throws Exception {
        Preferences.saveShowLimitedTimeIntroOffer(RuntimeEnvironment.getApplication(), true);
        DemoAppActivity activity = open();
        DialogFragment offer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("premiumDialog");
        assertTrue(String.valueOf(offer), offer instanceof PremiumLimitedTimeOfferDialogFragment);
        List<String> texts = ComposeScreens.texts(ScreenNodes.windowNodes(offer.getDialog().getWindow().getDecorView()));
        assertTrue(String.valueOf(texts), texts.stream().anyMatch(t -> t.contains("$9.99")));
    }

    @Test
    public void opensWithItsMapAndTheQuickAccessSheet() throws Exception {
        DemoAppView view = open().demoAppView;
        assertNotNull(view.mapView);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, view.quickAccessBehavior.getState());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, view.routeInfoBehavior.getState());
        // The map's search reaches the place selection view
        assertNotNull(view.placeSelectionView.searchInstance);
    }

    @Test
    public void searchHereOpensThePlaceSelectionOnItsRecentPage() throws Exception {
        DemoAppActivity activity = open();
        DemoAppView view = activity.demoAppView;
        activity.findViewById(R.id.goSomeWhereTextView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        PlaceSelectionView places = view.placeSelectionView;
        assertEquals(ViewPresenter.PresenterState.PLACE_SELECTION, view.presenter.viewState);
        assertTrue(places.linearLayout.isShown());
        assertEquals(0, places.viewPager.getCurrentItem());
        // The pager made its pages: recents, and saved places beside it.
        assertNotNull(places.recentFragment.getView());
        assertNotNull(places.savedFragment.getView());
    }

    @Test
    public void theDirectionButtonShowsTheRouteOptionsAndTheirBackOpensThePlaceSelection() throws Exception {
        DemoAppActivity activity = open();
        DemoAppView view = activity.demoAppView;
        view.routeDirectionFab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.routeOptionView.isShown());

        activity.findViewById(R.id.route_option_back_imageButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ViewPresenter.PresenterState.CHOOSE_ON_MAP, view.presenter.viewState);
        assertFalse(view.routeOptionView.isShown());
        assertTrue(view.placeSelectionView.linearLayout.isShown());
    }

    @Test
    public void theRouteSheetsElevationChartLabelsItsAxesWithNumbersAndUnits() throws Exception {
        DemoAppActivity activity = open();
        DemoAppView view = activity.demoAppView;
        // A found 8.31 km route with its elevation sampled every 1000 m, as the route search hands it on.
        ElevationData elevation = new ElevationData(List.of(List.of(100.0, 110.0, 120.0, 115.0, 105.0, 100.0, 102.0, 104.0, 103.0)), 1000);
        view.viewModel.setNewPrimaryRoute(new RouteInstructionsDisplay(new ArrayList<>(), 8310, 600, elevation));
        shadowOf(Looper.getMainLooper()).idle();

        LineChart chart = view.routeInfoSheet.lineChart;
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals("105 m", chart.getAxisLeft().getValueFormatter().getFormattedValue(105f));
        assertEquals("8 km", chart.getXAxis().getValueFormatter().getFormattedValue(8f));
    }

    /** A located place's sheet shows the place with its actions, and its Save stores the place in the saved places. */
    @Test
    public void theLocatedPlaceSheetShowsThePlaceAndItsSaveStoresIt() throws Exception {
        DemoAppActivity activity = open();
        SearchLocationResultBottomView sheet = activity.demoAppView.searchResultView;
        sheet.uiState.setValue(PlaceComposables2.toUiState(true, false, null, "Harbour Cafe", "1 Quay Street",
                new LngLat(13.4, 52.5), null, R.drawable.ic_car, false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> shown = ComposeScreens.texts(ScreenNodes.windowNodes(sheet));
        assertTrue(shown.toString(), shown.containsAll(List.of("Harbour Cafe", "1 Quay Street", "Directions", "Save")));

        ScreenNodes.clickIn(sheet, "Save");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<View> windows = ScreenNodes.windowRoots();
        ScreenNodes.clickIn(windows.get(windows.size() - 1), "Save");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(DatabaseHandle.getInstance(activity).isLatLngExitsInSavedPlaces(52.5, 13.4));
        assertTrue(((LocationDetailsUiState) sheet.uiState.getValue()).isSavedPlace);
        assertTrue(ComposeScreens.texts(ScreenNodes.windowNodes(sheet)).contains("Saved"));
        // Saved opens the remove-place dialog: its title and question, its buttons labelled Delete and Cancel.
        ScreenNodes.clickIn(sheet, "Saved");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<View> dialog = ScreenNodes.windowRoots();
        List<String> buttons = ComposeScreens.texts(ScreenNodes.windowNodes(dialog.get(dialog.size() - 1)));
        assertTrue(buttons.toString(), buttons.containsAll(List.of("Attention", "Delete this saved place?", "Delete", "Cancel")));
    }
}
