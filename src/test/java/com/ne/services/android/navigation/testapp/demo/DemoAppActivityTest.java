package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.directions.ElevationData;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.belrarix.auto.common.ShadowNativeMapStyle;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.belrarix.search.ui.VMAutocompleteSearchView;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Helper.PremiumLimitedTimeOfferDialogFragment;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import androidx.fragment.app.DialogFragment;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigDatabaseHandler;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationData;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationHistoryDialogFragment;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionDialogFragment;
import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;
import com.ne.services.android.navigation.testapp.api.WeatherApiClient;
import org.robolectric.util.ReflectionHelpers;

import app.remoteconfig.ComposeScreens;
import app.remoteconfig.DefaultEndpoints;
import app.remoteconfig.NamedRef;
import app.remoteconfig.ServiceEndpoint;
import app.remoteconfig.LocationDetailsUiState;
import app.remoteconfig.PlaceComposables2;

import org.junit.After;
import org.junit.Test;
import server.weather.WeatherServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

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

    /**
     * A direction link (as the splash hands it on) searches its place, and the screen made anew (a turned phone)
     * does not search it again.
     */
    @Test
    public void aDirectionLinkIsSearchedOnceThoughTheScreenIsMadeAnew() throws Exception {
        ScreenNodes.baseMapData();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DemoAppActivity.class)
                .putExtra("routeCoordinates", "OfflineMapNavigationTracker://direction_place?direction=cafe");
        ActivityController<DemoAppActivity> c = Robolectric.buildActivity(DemoAppActivity.class, link).setup().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count());
        c.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count());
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

    /** The search's own back button (the keyboard hidden first) closes the place selection onto the map. */
    @Test
    public void theSearchsBackButtonClosesThePlaceSelection() throws Exception {
        DemoAppActivity activity = open();
        activity.findViewById(R.id.goSomeWhereTextView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ScreenNodes.touchCentre(activity.demoAppView.placeSelectionView.autoCompleteSearchView.backButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ViewPresenter.PresenterState.SHOW_LOCATION, activity.demoAppView.presenter.viewState);
        assertFalse(activity.demoAppView.placeSelectionView.linearLayout.isShown());
    }

    /** The place search's field lies above the tab strip, so the typed text is not under the tabs. */
    @Test
    public void thePlaceSearchFieldLiesAboveTheTabs() throws Exception {
        DemoAppActivity activity = open();
        activity.findViewById(R.id.goSomeWhereTextView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PlaceSelectionView places = activity.demoAppView.placeSelectionView;
        View field = places.autoCompleteSearchView.searchEditText;
        int[] text = new int[2];
        int[] tabs = new int[2];
        field.getLocationOnScreen(text);
        places.tabLayout.getLocationOnScreen(tabs);
        assertTrue(text[1] + " + " + field.getHeight() + " / 2 >= " + tabs[1], text[1] + field.getHeight() / 2 < tabs[1]);
    }

    /** At 320×470 the place selection's header card keeps within the search card: a touch at the top of the tab strip reaches its tab. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeaderCardLeavesTheTabStripsTopToTheTabs() throws Exception {
        DemoAppActivity activity = open();
        ScreenNodes.touchCentre(activity.findViewById(R.id.goSomeWhereTextView));
        PlaceSelectionView places = activity.demoAppView.placeSelectionView;
        View tab = ((ViewGroup) places.tabLayout.getChildAt(0)).getChildAt(1);
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        ScreenNodes.touch(activity, at[0] + tab.getWidth() / 2f, at[1] + 8);
        assertEquals(1, places.viewPager.getCurrentItem());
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

    /** A route failure that the engine reports with no error message shows its message, and a tap on it offers to report the error. */
    @Test
    public void aRouteFailureWithoutAnErrorMessageOffersItsReportOnATap() throws Exception {
        DemoAppActivity activity = open();
        RouteFindingView finding = activity.demoAppView.routeFindingView;
        // The routing engine answers the route finder's callback with a failure that carries no message.
        activity.demoAppView.viewModel.getRouteCallback().onFailure(new RouteResponse("fail", null, "No route found"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(finding.failedMessageView.isShown());

        finding.failedMessageView.performClick();
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(report != null && report.isShowing());
        assertEquals(activity.getString(R.string.Report_Error), shadowOf(report).getTitle().toString());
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

    @Test
    public void theRouteSheetReadsTheRoutesLength() throws Exception {
        DemoAppView view = open().demoAppView;
        // A found 689 m route, its total in the engine's kilometres, as the route search hands it on.
        view.viewModel.updateRoutes(new RouteInstructionsDisplay(new ArrayList<>(), 0.689, 300, 0, 1, null));
        shadowOf(Looper.getMainLooper()).idle();
        // Rounded to the sheet's 50 m.
        assertEquals("(700 m)", view.routeInfoSheet.summaryDistanceText.getText().toString());
    }

    /** The collapsed route sheet shows the route's time and distance above its button row. */
    @Test
    public void theCollapsedRouteSheetShowsTheSummaryAboveItsButtons() throws Exception {
        DemoAppView view = open().demoAppView;
        view.viewModel.updateRoutes(new RouteInstructionsDisplay(new ArrayList<>(), 0.689, 300, 0, 1, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, view.routeInfoBehavior.getState());
        TextView distance = view.routeInfoSheet.summaryDistanceText;
        int[] text = new int[2];
        int[] buttons = new int[2];
        distance.getLocationOnScreen(text);
        view.routeInfoButtons.getLocationOnScreen(buttons);
        assertTrue(text[1] + " + " + distance.getBaseline() + " > " + buttons[1], text[1] + distance.getBaseline() <= buttons[1]);
    }

    /** The collapsed route sheet's button row is drawn on the sheet's white: no step shows through beside its buttons. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRouteSheetsButtonRowIsDrawnOnTheSheetsBackground() throws Exception {
        DemoAppView view = open().demoAppView;
        view.viewModel.updateRoutes(new RouteInstructionsDisplay(new ArrayList<>(), 0.689, 300, 0, 1, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Bitmap row = ScreenNodes.draw(view.routeInfoButtons);
        assertEquals(Color.WHITE, row.getPixel(1, row.getHeight() - 2));
    }

    /** The route sheet's save button opens the save-route dialog, its name field labelled. */
    @Test
    public void theSaveRouteDialogsNameFieldIsLabelled() throws Exception {
        DemoAppActivity activity = open();
        DemoAppView view = activity.demoAppView;
        view.viewModel.updateRoutes(new RouteInstructionsDisplay(new ArrayList<>(), 0.689, 300, 0, 1, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ScreenNodes.touchCentre(view.routeInfoButtons.saveRouteButton);
        TextInputLayout name = ShadowDialog.getLatestDialog().findViewById(R.id.InputLayout_save_route_name);
        assertEquals(activity.getString(R.string.text_SaveRoute_Hint_RouteName), String.valueOf(name.getHint()));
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

    /** Opens the map with a place in the search data, taps "search here" and types the place's name. */
    private static DemoAppActivity typedInThePlaceSearch(String text) throws Exception {
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "places.geojson").toPath(),
                "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\","
                        + "\"coordinates\":[13.4,52.5]},\"properties\":{\"name\":\"cafe harbour\",\"address\":\"quay road\"}}]}");
        DemoAppActivity activity = open();
        activity.findViewById(R.id.goSomeWhereTextView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VMAutocompleteSearchView search = activity.demoAppView.placeSelectionView.autoCompleteSearchView;
        search.searchEditText.setText(text);
        for (int i = 0; i < 100 && search.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    @Test
    @Config(shadows = ShadowNativeMapStyle.class)
    public void thePlaceSearchListsTheMatchingPlace() throws Exception {
        VMAutocompleteSearchView search = typedInThePlaceSearch("cafe").demoAppView.placeSelectionView.autoCompleteSearchView;
        assertEquals(View.GONE, search.progressBar.getVisibility());
        View row = search.resultRecyclerView.getChildAt(1);
        assertEquals("Cafe harbour", ((TextView) row.findViewById(com.belrarix.search.ui.R.id.list_item_text)).getText().toString());
    }

    @Test
    @Config(shadows = ShadowNativeMapStyle.class)
    public void aPickedSearchResultIsShownOnTheMap() throws Exception {
        DemoAppActivity activity = typedInThePlaceSearch("cafe");
        DemoAppView view = activity.demoAppView;
        view.placeSelectionView.autoCompleteSearchView.resultRecyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The place selection closes onto the picked place's sheet.
        assertEquals(ViewPresenter.PresenterState.SEARCH_RESULT_BOTTOM_VIEW, view.presenter.viewState);
        assertFalse(view.placeSelectionView.linearLayout.isShown());
        List<String> shown = ComposeScreens.texts(ScreenNodes.windowNodes(view.searchResultView));
        assertTrue(shown.toString(), shown.containsAll(List.of("Cafe harbour", "Quay road", "Directions")));
    }

    /** The search field stands above the place selection's header card: its clear button, touched, empties it. */
    @Test
    @Config(shadows = ShadowNativeMapStyle.class)
    public void theTouchedSearchFieldsClearButtonEmptiesIt() throws Exception {
        DemoAppActivity activity = typedInThePlaceSearch("cafe");
        VMAutocompleteSearchView search = activity.demoAppView.placeSelectionView.autoCompleteSearchView;
        ScreenNodes.touchCentre(search.clearButton);
        assertEquals("", search.searchEditText.getText().toString());
    }

    /** The search's results stand above the tabs and the pager and take their touches; with none shown, the tabs take theirs. */
    @Test
    @Config(shadows = ShadowNativeMapStyle.class)
    public void aTouchedSearchResultIsPickedAndWithoutResultsTheTabsAnswer() throws Exception {
        DemoAppActivity activity = typedInThePlaceSearch("cafe");
        PlaceSelectionView places = activity.demoAppView.placeSelectionView;
        VMAutocompleteSearchView search = places.autoCompleteSearchView;
        search.searchEditText.setText("");
        ScreenNodes.touchCentre(((ViewGroup) places.tabLayout.getChildAt(0)).getChildAt(1));
        assertEquals(1, places.viewPager.getCurrentItem());
        search.searchEditText.setText("cafe");
        assertTrue(ScreenNodes.await(() -> search.bottomLinearLayout.isShown()));
        ScreenNodes.touchCentre(search.resultRecyclerView.getChildAt(1));
        assertEquals(ViewPresenter.PresenterState.SEARCH_RESULT_BOTTOM_VIEW, activity.demoAppView.presenter.viewState);
    }

    /** A picked place's sheet shows at the bottom over the map, which stays in sight above it, and back takes it away. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowNativeMapStyle.class)
    public void aPickedPlacesSheetShowsAtTheBottomWithTheMapInSightAboveIt() throws Exception {
        DemoAppActivity activity = typedInThePlaceSearch("cafe");
        SearchLocationResultBottomView sheet = activity.demoAppView.searchResultView;
        activity.demoAppView.placeSelectionView.autoCompleteSearchView.resultRecyclerView.getChildAt(1).performClick();
        ScreenNodes.pass(2000);
        assertTrue(sheet.isShown());
        Bitmap drawn = ScreenNodes.draw(sheet);
        assertEquals(0, Color.alpha(drawn.getPixel(sheet.getWidth() / 2, 10)));
        assertEquals(255, Color.alpha(drawn.getPixel(sheet.getWidth() / 2, sheet.getHeight() - 10)));

        activity.onBackPressed();
        ScreenNodes.pass(2000);
        assertEquals(0, Color.alpha(ScreenNodes.draw(sheet).getPixel(sheet.getWidth() / 2, sheet.getHeight() - 10)));
    }

    /** Emptying the search field takes its results away; the search opened again through Places lists none over Saved. */
    @Test
    @Config(shadows = ShadowNativeMapStyle.class)
    public void anEmptiedOrReopenedSearchListsNoOldResults() throws Exception {
        DemoAppActivity activity = typedInThePlaceSearch("cafe");
        VMAutocompleteSearchView search = activity.demoAppView.placeSelectionView.autoCompleteSearchView;
        assertTrue(search.bottomLinearLayout.isShown());
        activity.onBackPressed();
        activity.findViewById(R.id.goPLacesBtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, activity.demoAppView.placeSelectionView.viewPager.getCurrentItem());
        assertFalse(search.bottomLinearLayout.isShown());

        search.searchEditText.setText("cafe");
        assertTrue(ScreenNodes.await(() -> search.bottomLinearLayout.isShown()));
        search.searchEditText.setText("");
        assertFalse(search.bottomLinearLayout.isShown());
    }

    /**
     * The open search shows no region bar without regions; with regions downloaded under the camera it shows the bar,
     * a touch lists the regions, and the one picked, chosen by the user, is the region the next query searches.
     */
    @Test
    @Config(shadows = ShadowNativeMapStyle.class)
    public void theSearchsRegionBarListsTheDownloadedRegionsAndThePickedOneIsSearched() throws Exception {
        DemoAppActivity activity = typedInThePlaceSearch("");
        VMAutocompleteSearchView search = activity.demoAppView.placeSelectionView.autoCompleteSearchView;
        assertEquals(View.GONE, search.regionLayout.getVisibility());
        ScreenNodes.touchCentre(search.backButton);
        downloaded("US", "US-KS");
        ScreenNodes.touchCentre(activity.findViewById(R.id.goSomeWhereTextView));
        assertTrue(search.regionLayout.isShown());
        assertEquals("United States", ((TextView) search.regionSpinner.getSelectedView()).getText().toString());
        ScreenNodes.touchCentre(search.regionSpinner);
        List<View> windows = ScreenNodes.windowRoots();
        ViewGroup list = ScreenNodes.find(windows.get(windows.size() - 1), android.widget.ListView.class);
        assertEquals("Kansas", ((TextView) list.getChildAt(1)).getText().toString());
        ScreenNodes.touchCentre(list.getChildAt(1));
        assertEquals("Kansas", ((TextView) search.regionSpinner.getSelectedView()).getText().toString());

        search.searchEditText.setText("cafe");
        assertTrue(ScreenNodes.await(() -> search.bottomLinearLayout.isShown()));
        // The search asks the engine in its active unit (Search.handleSearchRequest).
        assertEquals("US-KS", activity.demoAppView.search.getActiveMapUnitNode().getCode());
        assertTrue(activity.demoAppView.search.isUserSelectedMapUnit);
    }

    /**
     * At 320×470 and on a tall screen, the region bar of the search opened with regions downloaded reads its region's name
     * whole inside the bar from its first showing and lies clear of the tabs' icons and labels; its spinner and a tab
     * each take a touch.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowNativeMapStyle.class)
    public void theSearchsRegionBarReadsWholeAndClearOfTheTabsAtBothSizes() throws Exception {
        for (String size : new String[]{"w320dp-h470dp", "w360dp-h800dp"}) {
            RuntimeEnvironment.setQualifiers(size);
            DemoAppActivity activity = open();
            PlaceSelectionView places = activity.demoAppView.placeSelectionView;
            VMAutocompleteSearchView search = places.autoCompleteSearchView;
            ScreenNodes.touchCentre(activity.findViewById(R.id.goSomeWhereTextView));
            ScreenNodes.touchCentre(search.backButton);
            downloaded("US", "US-KS");
            ScreenNodes.touchCentre(activity.findViewById(R.id.goSomeWhereTextView));
            assertTrue(size, search.regionLayout.isShown());
            Rect bar = placed(search.regionLayout);
            Rect name = placed(search.regionSpinner.getSelectedView());
            assertTrue(size + ": " + name + " in " + bar, bar.contains(name));
            ViewGroup tabs = (ViewGroup) places.tabLayout.getChildAt(0);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                ViewGroup tab = (ViewGroup) tabs.getChildAt(i);
                for (int j = 0; j < tab.getChildCount(); j++) {
                    View part = tab.getChildAt(j);
                    assertFalse(size + ": " + part + " " + placed(part) + " under " + bar, part.isShown() && Rect.intersects(bar, placed(part)));
                }
            }

            ScreenNodes.touchCentre(search.regionSpinner);
            List<View> windows = ScreenNodes.windowRoots();
            ViewGroup list = ScreenNodes.find(windows.get(windows.size() - 1), android.widget.ListView.class);
            ScreenNodes.touchCentre(list.getChildAt(1));
            assertEquals(size, "Kansas", ((TextView) search.regionSpinner.getSelectedView()).getText().toString());
            ScreenNodes.touchCentre(tabs.getChildAt(1));
            assertEquals(size, 1, places.viewPager.getCurrentItem());
            putTheRegionsBack();
        }
    }

    /** The view's bounds in its window, as laid out (not cut by its parents). */
    private static Rect placed(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * The United States with its region Kansas (the camera's default place lies in both) as the regions catalog, and
     * the regions of these codes downloaded.
     */
    private void downloaded(String... codes) throws Exception {
        ScreenNodes.downloadedRegions("{\"continents\":[{\"id\":1,\"code\":\"north-america\",\"name\":\"North America\","
                + "\"type\":\"continent\",\"server_path\":\"north-america\",\"minimum_latitude\":7,\"maximum_latitude\":84,"
                + "\"minimum_longitude\":-170,\"maximum_longitude\":-50,\"countries\":[{\"id\":2,\"parent_id\":1,\"code\":\"US\","
                + "\"name\":\"United States\",\"type\":\"country\",\"server_path\":\"US\",\"download_available\":true,"
                + "\"minimum_latitude\":24,\"maximum_latitude\":50,\"minimum_longitude\":-125,\"maximum_longitude\":-66,\"tiles\":[],"
                + "\"regions\":[{\"id\":3,\"parent_id\":2,\"code\":\"US-KS\",\"name\":\"Kansas\",\"type\":\"region\","
                + "\"server_path\":\"US/KS\",\"download_available\":true,\"minimum_latitude\":37,\"maximum_latitude\":40,"
                + "\"minimum_longitude\":-102,\"maximum_longitude\":-94.6,\"tiles\":[]}]}]}]}", codes);
    }

    @After
    public void putTheRegionsBack() throws Exception {
        ScreenNodes.putTheRegionsBack();
    }

    /** The drawer's button opens the drawer in sight: its Notifications, touched, opens the inbox. */
    @Test
    public void theTouchedDrawerShowsAndItsNotificationsTakeATouch() throws Exception {
        DemoAppActivity activity = open();
        ScreenNodes.touchCentre(activity.demoAppView.drawerButton);
        ScreenNodes.pass(1000);
        NavigationView drawer = activity.demoAppView.drawerView.navigationView;
        ArrayList<View> entries = new ArrayList<>();
        drawer.findViewsWithText(entries, drawer.getMenu().findItem(R.id.notifications).getTitle(), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(entries.get(0).isShown());
        ScreenNodes.touchCentre(entries.get(0));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tag") instanceof RemoteConfigNotificationHistoryDialogFragment);
    }

    /** The drawer's Pair a device opens the watch list on its view model. */
    @Test
    public void theDrawersPairDeviceOpensTheWatchList() throws Exception {
        DemoAppActivity activity = open();
        // Android ends the app on an exception its main thread does not catch: the test keeps them.
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler host = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            activity.demoAppView.drawerButton.performClick();
            activity.demoAppView.drawerView.navigationView.getMenu().performIdentifierAction(R.id.PairDevice, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(host);
        }
        assertEquals(List.of(), uncaught);

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tag") instanceof WearConnectionDialogFragment);
        // No watch is connected: its alert asks to pair one, and its button reads OK.
        List<View> windows = ScreenNodes.windowRoots();
        assertEquals(List.of(activity.getString(R.string.wear_pair_dialog_message), activity.getString(R.string.ok_label)),
                ComposeScreens.texts(ScreenNodes.windowNodes(windows.get(windows.size() - 1))));
    }

    /** The drawer's Notifications opens the inbox with the stored notices. */
    @Test
    public void theDrawersNotificationsOpensTheInboxWithTheStoredNotices() throws Exception {
        new RemoteConfigDatabaseHandler(RuntimeEnvironment.getApplication()).addRemoteConfigNotification(new RemoteConfigNotificationData(
                "offer", "{\"title\":\"Maps updated\",\"content\":\"New roads\"}", 1, 0, 0, true, false));
        DemoAppActivity activity = open();
        activity.demoAppView.drawerButton.performClick();
        activity.demoAppView.drawerView.navigationView.getMenu().performIdentifierAction(R.id.notifications, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        DialogFragment inbox = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        assertTrue(inbox instanceof RemoteConfigNotificationHistoryDialogFragment);
        RecyclerView list = inbox.requireView().findViewById(R.id.recycleview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Maps updated", ((TextView) list.getChildAt(0).findViewById(R.id.adapterTitleTextView)).getText().toString());
    }

    /** The map's weather card shows the weather service's answer (its stand-in) for the device's location. */
    @Test
    public void theWeatherCardShowsTheWeatherAtTheDevicesLocation() throws Exception {
        WeatherServer server = new WeatherServer(new File(WeatherServer.DATA)).start(0);
        String endpoint = ServiceEndpoint.WEATHER.url;
        ServiceEndpoint.WEATHER.url = "http://localhost:" + server.port() + "/";
        DefaultEndpoints.ENDPOINTS.set(0, new NamedRef(ServiceEndpoint.WEATHER));
        try {
            DemoAppView view = weatherCardAt(13.08, 80.27).demoAppView;
            assertEquals(List.of("/data/2.5/weather"), server.requests);
            assertEquals(View.VISIBLE, view.weatherCard.getVisibility());
            // The stand-in's 86 F in the default unit (Celsius)
            assertEquals("30", view.weatherTemperatureTextView.getText().toString());
        } finally {
            ServiceEndpoint.WEATHER.url = endpoint;
            DefaultEndpoints.ENDPOINTS.set(0, new NamedRef(ServiceEndpoint.WEATHER));
            server.stop();
        }
    }

    /** The weather card opens the weather screen with its answer, whose header names the place (the stand-in's nearest to Dubai's). */
    @Test
    public void theWeatherCardOpensTheWeatherScreenNamingThePlace() throws Exception {
        WeatherServer server = new WeatherServer(new File(WeatherServer.DATA)).start(0);
        String endpoint = ServiceEndpoint.WEATHER.url;
        ServiceEndpoint.WEATHER.url = "http://localhost:" + server.port() + "/";
        DefaultEndpoints.ENDPOINTS.set(0, new NamedRef(ServiceEndpoint.WEATHER));
        try {
            DemoAppActivity activity = weatherCardAt(25.2, 55.27);
            activity.demoAppView.weatherCard.performClick();
            WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            ScreenNodes.pass(500);
            List<String> texts = ScreenNodes.texts(weather);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Dubai · Updated at")));
        } finally {
            ServiceEndpoint.WEATHER.url = endpoint;
            DefaultEndpoints.ENDPOINTS.set(0, new NamedRef(ServiceEndpoint.WEATHER));
            server.stop();
        }
    }

    /** Opens the map with the device at the place, and waits for its weather card's answer. */
    private static DemoAppActivity weatherCardAt(double latitude, double longitude) throws Exception {
        // The weather client is made once a process, on the first test's server: this test's is made on its own.
        ReflectionHelpers.setStaticField(WeatherApiClient.class, "retrofit", null);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DemoAppActivity activity = open();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);
        assertTrue("no weather shown", ScreenNodes.await(() -> activity.demoAppView.lastQuery != null));
        return activity;
    }
}
