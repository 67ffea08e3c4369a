/*
 * Wraps one of several no-argument actions behind a single Function0. The constructor stores an
 * integer kind and a target object, and invoke switches on kind. It casts the target to the type
 * that case expects, then either performs a side effect and returns Unit or returns a computed
 * value. A target of the wrong type for its kind fails with a ClassCastException at the cast, and
 * any kind without its own case just returns Unit.
 */
package app.remoteconfig;
import com.belrarix.auto.common.setup.NewCarSession;
import androidx.compose.runtime.FloatState;



import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;


import androidx.compose.runtime.MutableState;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.car.app.CarContext;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.belrarix.auto.common.display.NavigationRoute;
import com.belrarix.auto.common.setup.MapBaseSetupScreen;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.NavigationAvatarActivity;

import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class DispatchInvoker implements Function0 {
    /**
     * Selects the branch taken in invoke; it is fixed at construction, so one instance always runs
     * the same action.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the chosen kind casts it to.
     */
    public final Object target;

    public DispatchInvoker(int kind, Object receiver) {
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public final Object invoke() {
        // Stays null unless the case 21 branch finds a car context, so that branch returns null
        // when set-up has not happened and the fail call returns.
        CarContext context = null;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object object = this.target;
        switch (kind) {
            case 12:
            {
                // The set-up screen's callback: the car map renders again once set-up is done.
                CarMapSurfaceOwner carMap = ((NewCarSession) object).getNeCarMap();
                if (carMap != null) {
                    carMap.requestRender();
                }
                return unit;
            }
            // Builds a saved-place model from location details, passing the place's latitude and
            // longitude separately along with its name, its address and the fixed "Other" label;
            // the empty-string arguments are passed as they stand.
            case 10: {
                LocationDetails details = (LocationDetails) object;
                double latitude = details.placeLngLat.latitude;
                double longitude = details.placeLngLat.longitude;
                return new SavePlacesModel("", details.placeName, details.placeAddress, latitude, longitude, "Other", "");
            }
            case 13: {
                TransitViewModel viewModel = (TransitViewModel) object;
                viewModel.trackEvent("Open Nearby", "All");
                MutableStateFlow uiState = viewModel.uiState;
                TransportType transportType = TransportType.Bus;
                Object value;
                TransitExploreState state;
                List list;
                // Compare-and-set retry loop: it reads the current state and builds a copy with
                // the first flag set to true and the list replaced by a bus lines entry plus a
                // nearby entry with null. If another writer changed the flow in between, the loop
                // retries, so concurrent updates to the other fields are not lost.
                do {
                    value = uiState.getValue();
                    state = (TransitExploreState) value;
                    list = CollectionUtils.listOf(new TrackingEvent[]{new LinesState(transportType), new NearbyState(null)});
                } while (!uiState.compareAndSet(value,
                        new TransitExploreState(true, list, state.lines, state.line, state.schedule, state.departures, state.nearby, state.nearbyLines, state.countries, state.country, state.hereCode, state.picked)));
                // Runs after the state update, so the bus stop search with an empty query starts
                // only once the new state is published.
                viewModel.searchStop(transportType, "");
                return unit;
            }
            case 17:
                ((ChangeListener) object).run();
                return unit;
            case 21: {
                CarMapSurfaceOwner2 surfaceState = ((CarMapSurfaceOwner) object).surfaceState;
                // Tests the field directly to detect missing set-up before calling the getter.
                if (surfaceState.carContext != null) {
                    context = surfaceState.getCarContext();
                } else {
                    Logger3.fail("You must call NECarMap.setup before you can access the NECarMap.carContext");
                }
                return context;
            }
            case 24: {
                NavigationAvatarActivity navigationAvatarActivity = (NavigationAvatarActivity) object;
                ((MutableState) navigationAvatarActivity.premiumState).setValue(false);
                return unit;
            }
            case 28: {
                SoftwareKeyboardController ref = (SoftwareKeyboardController) object;
                // A null controller is skipped rather than dereferenced.
                if (ref != null) {
                    ref.hide();
                }
                return unit;
            }
            case 11: {
                CompassViewModel viewModel = (CompassViewModel) object;
                LngLat latLng = ((LocationSelectionUiState) viewModel.state.getValue()).selectedLatLng;
                // Nothing happens until a location has been chosen; a null selection leaves the
                // view model untouched.
                if (latLng != null) {
                    viewModel.updateLocation(latLng);
                }
                return unit;
            }
            case 15:
                MapBaseSetupScreen.notifySetupCompleted((MapBaseSetupScreen) object);
                return unit;
            case 20:
                ((Listener4) object).invoke();
                return unit;
            case 22: {
                String str1 = (String) object;
                return new StringKey(str1);
            }
            case 23:
                // Returns the application's premium check as a boxed Boolean.
                return NavigationApplication.isPremium((NavigationApplication) object);
            case 25: {
                NavigationRoute route = (NavigationRoute) object;
                return route;
            }
            case 14:
                // Returns the float boxed as an Object, read when invoke runs rather than when the
                // invoker was built.
                return ((FloatState) object).getValue();
            default: {
                return unit;
            }
        }
    }
}
