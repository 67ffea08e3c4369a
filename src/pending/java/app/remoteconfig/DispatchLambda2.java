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
import com.belrarix.auto.common.MainCarSession;
import com.belrarix.auto.common.NavigationScreen;
import com.belrarix.auto.common.display.NavigationRoute;
import com.belrarix.auto.common.setup.MapBaseSetupScreen;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.NavigationAvatarActivity;

import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

// Several small lambda bodies share this class; kind selects which one runs.
public final class DispatchLambda2 implements Function0 {

    public final int kind;
    public final Object target;

    /**
     * The kind value picks the branch in invoke, and each branch casts target to its own type. A
     * mismatched kind and target pair throws ClassCastException when invoked.
     */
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
                // Locking on the holder class means concurrent first calls create only one
                // ManagerWrapper. Later calls reuse the cached instance.
                synchronized (ManagerHolder.class) {
                    manager = ManagerHolder.instance;
                    if (manager == null) {
                        Context applicationContext = context.getApplicationContext();
                        // The cached singleton prefers the application context over the caller's
                        // context, and falls back to the given context when getApplicationContext
                        // returns null.
                        ClientConfig config = new ClientConfig(applicationContext != null ? applicationContext : context);
                        manager = ManagerHolder.instance = new ManagerWrapper(config);
                    }
                }

                return (ProviderValue) ((ValueProvider) manager.provider).getValue();
            }
            case 1:
                return FlowUtils.wrap(((ScopeHolder) target).getFlow());
            case 2: {
                Object systemService = ((View) ((ViewHolder) target).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            }
            case 3: {
                Object systemService = ((View) ((ViewHolder2) target).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            }
            case 4: {
                Checker checker = ((CheckerHolder) target).checker;
                return !checker.isReady() || checker.isBusy();
            }
            case 5: {
                ControllerState controllerState = ((ControllerHost) target).controllerState;
                // The ready flag is set first, then any pending task is flagged as cancelled. A
                // null pendingTask is skipped.
                controllerState.flags.ready = true;
                PendingTask pendingTask = controllerState.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancelled = true;
                }

                return Unit.INSTANCE;
            }
            case 6: {
                GuardHolder guardHolder = (GuardHolder) target;
                // The job is cancelled only while the observed flag is false. While it is true the
                // job is left running.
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
                    FlowUtils.cancel(job);
                }

                return Unit.INSTANCE;
            }
            case 9:
                return new BaseInputConnection(((ViewHolder3) target).view, false);
            case 10: {
                ManagedValuesStore store = (ManagedValuesStore) ((StoreHolder) target).holder.store;
                // A closed store is left untouched. An open store is installed and marked entered,
                // and reaching here with entered already set reports an error through
                // StateErrors.fail.
                if (!store.closed) {
                    if (store.entered) {
                        StateErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.install();
                    store.entered = true;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                LocationDetails place = (LocationDetails) target;
                LngLat location = place.placeLngLat;
                // Saved with the category "Other", passing latitude before longitude from the
                // LngLat.
                return new SavePlacesModel("", place.placeName, place.placeAddress, location.latitude, location.longitude, "Other", "");
            }
            case 12: {
                SearchHolder searchHolder = (SearchHolder) target;
                LngLat location = ((SearchState) searchHolder.stateFlow.getValue()).location;
                // Nothing is selected while the search state has no location.
                if (location != null) {
                    searchHolder.select(location);
                }
                return Unit.INSTANCE;
            }
            case 13:
                return MainCarSession.lazyInit((MainCarSession) target);
            case 14: {
                TransitViewModel viewModel = (TransitViewModel) target;
                viewModel.trackEvent("Open Nearby", "All");
                MutableStateFlow stateFlow = viewModel.uiState;

                Object current;
                TransitExploreState uiState;
                List items;
                TransportType transportType;
                // Optimistic update: reread the state and retry until compareAndSet succeeds, so a
                // concurrent write to stateFlow is not lost. The filter list always holds a Bus
                // item followed by a null-valued item.
                do {
                    current = stateFlow.getValue();
                    uiState = (TransitExploreState) current;
                    items = ListUtils.listOf(new TrackingEvent[]{new LinesState(transportType = TransportType.Bus), new NearbyState(null)});
                } while (!stateFlow.compareAndSet(current,
                        new TransitExploreState(true, items, uiState.lines, uiState.line, uiState.schedule, uiState.departures, uiState.nearby, uiState.nearbyLines, uiState.countries, uiState.country, uiState.hereCode, uiState.picked)));

                // transportType is assigned inside the loop, so it is always Bus here.
                viewModel.searchStop(transportType, "");
                return Unit.INSTANCE;
            }
            case 15:
                return MapBaseSetupScreen.lazyInit((MapBaseSetupScreen) target);
            case 16:
                ((Releasable) target).release();
                return Unit.INSTANCE;
            case 17:
                ((Task) target).run();
                return Unit.INSTANCE;
            case 18:
                // Every visibility other than Hidden counts as visible.
                return ((VisibilityHolder) target).getVisibility() != Visibility.Hidden;
            case 19: {
                TrackingState trackingState = (TrackingState) target;
                trackingState.dirty = false;
                HashSet disposed = new HashSet<>();
                ObserverList removed = trackingState.removed;
                if (removed != null) {
                    Object[] array = removed.array;
                    int size = removed.size;

                    // The removed and added lists are paired by index: the entry at each index of
                    // added belongs to the host at the same index of removed.
                    for (int index = 0; index < size; index++) {
                        ControllerHost host = (ControllerHost) array[index];
                        ObserverList added = trackingState.added;
                        if (added == null) {
                            added = new ObserverList();
                            trackingState.added = added;
                        }

                        TrackingRef ref = (TrackingRef) added.get(index);
                        TrackingNode node = (TrackingNode) host.tracker.node;
                        // Only attached nodes are linked. Detached ones are skipped, but their
                        // entries are still cleared below.
                        if (node.attached) {
                            TrackingState.link(node, ref);
                        }
                    }

                    // Both paired lists are cleared together so their indices stay aligned for the
                    // next pass.
                    removed.clear();
                    ObserverList added = trackingState.added;
                    if (added != null) {
                        added.clear();
                    }
                }

                ObserverList pending = trackingState.pending;
                if (pending != null) {
                    Object[] array = pending.array;
                    int size = pending.size;

                    // The same pairing by index applies between pending and pendingAdded.
                    for (int index = 0; index < size; index++) {
                        TrackingNode node = (Callback) array[index];
                        ObserverList pendingAdded = trackingState.pendingAdded;
                        if (pendingAdded == null) {
                            pendingAdded = new ObserverList();
                            trackingState.pendingAdded = pendingAdded;
                        }

                        TrackingRef ref = (TrackingRef) pendingAdded.get(index);
                        if (node.attached) {
                            TrackingState.link(node, ref);
                        }
                    }

                    pending.clear();
                    ObserverList pendingAdded = trackingState.pendingAdded;
                    if (pendingAdded != null) {
                        pendingAdded.clear();
                    }
                }

                for (Callback callback : (HashSet<Callback>) disposed) {
                    callback.onDispose();
                }
                return Unit.INSTANCE;
            }
            case 20:
                ((Refreshable) target).refresh();
                return Unit.INSTANCE;
            case 21: {
                CarMapState carMap = ((CarHolder) target).carMap;
                Object carContext = null;
                // The car context is read only after setup has stored a setupConfig. Otherwise a
                // state error is reported and carContext stays null here.
                if (carMap.setupConfig != null) {
                    carContext = carMap.getCarContext();
                } else {
                    throw new IllegalStateException("You must call NECarMap.setup before you can access the NECarMap.carContext");
                }

                return carContext;
            }
            case 22: {
                BackStackEntryState entryState = ((BackStackHolder) target).entry;
                Object savedStateHandle = null;
                // The SavedStateHandle is reachable only after the entry is added and before its
                // lifecycle is DESTROYED. Each failed check reports its own error.
                if (entryState.added) {
                    if (entryState.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        BackStackHolder owner = entryState.owner;
                        ViewModelFactory factory = (ViewModelFactory) entryState.defaultFactory.getValue();
                        ViewModelExtras extras = ViewModelHelpers.defaultExtras(owner);
                        ViewModelStore viewModelStore = owner.getViewModelStore();
                        ModelProvider provider = new ModelProvider(viewModelStore, factory, extras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(SavedStateViewModel.class);
                        String qualifiedName = modelClass.getQualifiedName();
                        if (qualifiedName != null) {
                            // The key is the default ViewModelProvider key prefix plus the
                            // qualified class name, so the same entry keeps getting the same
                            // SavedStateViewModel from its store.
                            savedStateHandle = ((SavedStateViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass)).savedStateHandle;
                        } else {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                    } else {
                        throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                } else {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }

                return savedStateHandle;
            }
            case 23:
                return new TextHolder((String) target);
            case 24:
                return NavigationApplication.gatherAppInfo((NavigationApplication) target);
            case 25: {
                NavigationAvatarActivity activity = (NavigationAvatarActivity) target;
                StateRef showDialog = activity.showDialog;
                ((MutableState) showDialog).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 26:
                return NavigationScreen.fromRoute((NavigationRoute) target);
            case 27:
                return ((DataHolder) target).data;
            case 28:
                return ((CurrentLoader) target).loadCurrent();
            // Any kind outside 0 to 28 treats target as a handle and disposes it. A null target is
            // skipped.
            default: {
                Handle handle = (Handle) target;
                if (handle != null) {
                    ((HandleImpl) handle).dispose();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
