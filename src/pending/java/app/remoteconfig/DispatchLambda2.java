/*
 * Runs one of many small no-argument bodies, chosen by kind, against a single target object that
 * is cast to the type each kind expects. The cases lazily build a shared update manager and read
 * its provider value, read state or flow values, cancel or dispose jobs and handles, and build a
 * saved-place model. They also update a transit view model's UI state in a compare-and-set loop
 * and read the car map context. A kind paired with a target of the wrong type fails with
 * ClassCastException.
 */
package app.remoteconfig;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import androidx.lifecycle.ViewModelStore;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.InAppUpdateManager;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.belrarix.auto.common.setup.NewCarSession;
import com.belrarix.auto.common.display.NavigationRoute;
import com.belrarix.auto.common.setup.MapBaseSetupScreen;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.NavigationAvatarActivity;

import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

// Several small lambda bodies share this class; kind selects which one runs.
public final class DispatchLambda2 implements Function0 {

    public final int kind;
    public final Object target;

    public DispatchLambda2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = ((InAppUpdateManager) target).context;
                ManagerWrapper manager;
                // Locking on the holder class means concurrent callers create at most one
                // ManagerWrapper, and later calls reuse ManagerHolder.instance.
                synchronized (ManagerHolder.class) {
                    manager = ManagerHolder.instance;
                    if (manager == null) {
                        Context applicationContext = context.getApplicationContext();
                        // The shared instance is built on the application context when there is
                        // one, and on the given context only when getApplicationContext returns
                        // null.
                        ClientConfig config = new ClientConfig(applicationContext != null ? applicationContext : context);
                        manager = ManagerHolder.instance = new ManagerWrapper(config);
                    }
                }

                return (ProviderValue) ((ValueProvider) manager.provider).getValue();
            }
            case 1:
                return FlowUtils.wrap(((ScopeHolder) target).getFlow());
            case 4: {
                Checker checker = ((CheckerHolder) target).checker;
                // For example, a checker that is ready but busy gives true, and one that is ready
                // and idle gives false.
                return !checker.isReady() || checker.isBusy();
            }
            case 6: {
                GuardHolder guardHolder = (GuardHolder) target;
                // Cancels the pending job only when the boolean state reads false. A null job is
                // skipped.
                if (!(Boolean) ((State) guardHolder.flow).getValue()) {
                    CancelableWork job = guardHolder.job;
                    if (job != null) {
                        job.cancel();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7:
                return ((StateValue) ((State) ((StateHolder) target).stateFlow).getValue()).content;
            case 8: {
                Cancellable job = ((JobHolder) target).job;
                if (job != null) {
                    // Cancels through FlowUtils only when a job is present, so a holder without a
                    // job is a no-op.
                    FlowUtils.cancel(job);
                }

                return Unit.INSTANCE;
            }
            case 11: {
                LocationDetails place = (LocationDetails) target;
                LngLat location = place.placeLngLat;
                // Builds the model from the place's name, address and coordinates, with fixed
                // string values in the other slots. A null placeLngLat throws NullPointerException
                // here.
                return new SavePlacesModel("", place.placeName, place.placeAddress, location.latitude, location.longitude, "Other", "");
            }
            case 12: {
                SearchHolder searchHolder = (SearchHolder) target;
                LngLat location = ((SearchState) searchHolder.stateFlow.getValue()).location;
                // Selects only when the current search state carries a location.
                if (location != null) {
                    searchHolder.select(location);
                }
                return Unit.INSTANCE;
            }
            case 13:
            {
                // The set-up screen's callback (as DispatchInvoker kind 12): the car map renders
                // again once set-up is done.
                CarMapSurfaceOwner carMap = ((NewCarSession) target).getNeCarMap();
                // Renders only when the session already has a car map.
                if (carMap != null) {
                    carMap.requestRender();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                TransitViewModel viewModel = (TransitViewModel) target;
                viewModel.trackEvent("Open Nearby", "All");
                MutableStateFlow stateFlow = viewModel.uiState;

                Object current;
                TransitExploreState uiState;
                List items;
                TransportType transportType;
                // Compare-and-set loop: it rereads the state each pass and retries until no other
                // writer changed it in between, so concurrent changes to the other fields are not
                // lost. The new state sets the leading flag to true and replaces the items with a
                // Bus lines entry and a nearby entry built from null. Every other field is copied
                // from the current state.
                do {
                    current = stateFlow.getValue();
                    uiState = (TransitExploreState) current;
                    items = ListUtils.listOf(new TrackingEvent[]{new LinesState(transportType = TransportType.Bus), new NearbyState(null)});
                } while (!stateFlow.compareAndSet(current,
                        new TransitExploreState(true, items, uiState.lines, uiState.line, uiState.schedule, uiState.departures, uiState.nearby, uiState.nearbyLines, uiState.countries, uiState.country, uiState.hereCode, uiState.picked)));

                // transportType is assigned inside the loop, so it is always Bus here, and the
                // stop search starts with an empty query.
                viewModel.searchStop(transportType, "");
                return Unit.INSTANCE;
            }
            case 15:
                return MapBaseSetupScreen.lazyInit((MapBaseSetupScreen) target);
            case 16:
                ((Releasable) target).release();
                return Unit.INSTANCE;
            case 17:
                ((ChangeListener) target).run();
                return Unit.INSTANCE;
            case 18:
                // True whenever the sheet's target value is anything but Hidden, including while
                // it is still animating toward that target.
                return ((SheetState) target).getTargetValue() != SheetValue.Hidden;
            case 20:
                ((Refreshable) target).refresh();
                return Unit.INSTANCE;
            case 21: {
                CarMapSurfaceOwner2 carMap = ((CarMapSurfaceOwner) target).surfaceState;
                Object carContext = null;
                // Fails fast with an IllegalStateException until the surface state has a car
                // context.
                if (carMap.carContext != null) {
                    carContext = carMap.getCarContext();
                } else {
                    throw new IllegalStateException("You must call NECarMap.setup before you can access the NECarMap.carContext");
                }

                return carContext;
            }
            case 23:
                return new StringKey((String) target);
            case 24:
                return NavigationApplication.isPremium((NavigationApplication) target);
            case 25: {
                NavigationAvatarActivity activity = (NavigationAvatarActivity) target;
                Object showDialog = activity.premiumState;
                ((MutableState) showDialog).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 26:
                // Returns the target itself; the cast only checks its type.
                return (NavigationRoute) target;
            case 27:
                return ((DataHolder) target).data;
            case 28:
                return ((CurrentLoader) target).loadCurrent();
            default: {
                // Every kind without its own case lands here, including 2, 3, 5, 9, 10, 19 and 22.
                // A null target is ignored.
                Handle handle = (Handle) target;
                if (handle != null) {
                    ((HandleImpl) handle).dispose();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
