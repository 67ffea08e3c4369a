/*
 * One observer class whose kind field, fixed at construction, selects which lifecycle reaction
 * runs and how target is cast. Kind 0 restores auto-recreated classes for a saved-state owner, 1
 * sets up an activity's view model store, 2 and 5 dispatch to lifecycle adapters, 3 cancels a
 * fragment view's pending input, 4 starts a Starter, and any other value clears a BindingHolder.
 * Kinds 0, 1 and 4 detach themselves from the lifecycle when they act. The target must match the
 * kind, or the cast throws ClassCastException.
 */
package app.remoteconfig;

import android.os.Bundle;
import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.route.NavigationMapRoute_LifecycleAdapter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter2 implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int i = 0;
        switch (this.kind) {
            case 0:
                SavedStateRegistryOwner owner = (SavedStateRegistryOwner) this.target;
                // Kind 0 expects its first event to be ON_CREATE. Any other event is logged as an
                // error, and the observer stays registered.
                if (event != Lifecycle.Event.ON_CREATE) {
                    Logger3.error("Next event must be ON_CREATE");
                    return;
                }
                // Removing the observer before doing the work means the restore runs only for this
                // ON_CREATE, even if it returns early below.
                source.getLifecycle().removeObserver(this);
                // A null bundle means nothing was saved under the restarter key, and the method
                // simply returns.
                Bundle bundle = owner.getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
                if (bundle != null) {
                    ArrayList<String> stringArrayList = bundle.getStringArrayList("classes_to_restore");
                    if (stringArrayList == null) {
                        Logger3.warn("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                        return;
                    }
                    // Each restored class is instantiated, then the owner's view models get their saved state reattached
                    for (String className : stringArrayList) {
                        Class<? extends AutoRecreated> recreatedClass;
                        try {
                            // Passing false loads the class without running its static
                            // initializers. asSubclass throws ClassCastException if the named
                            // class is not an AutoRecreated.
                            recreatedClass = Class.forName(className, false, LifecycleObserverAdapter2.class.getClassLoader()).asSubclass(AutoRecreated.class);
                        } catch (ClassNotFoundException e) {
                            Checks2.logException("Class " + className + " wasn't found", e);
                            // A missing class ends the whole restore, so names later in the list
                            // are not processed either.
                            return;
                        }
                        Constructor<? extends AutoRecreated> constructor;
                        try {
                            constructor = recreatedClass.getDeclaredConstructor(new Class[0]);
                        } catch (NoSuchMethodException e) {
                            String simpleName = recreatedClass.getSimpleName();
                            // A class without a no-argument constructor throws here instead of
                            // being logged like the other failures.
                            throw new IllegalStateException("Class " + simpleName + " must have default constructor in order to be automatically recreated", e);
                        }
                        // setAccessible lets private or package-private no-argument constructors
                        // be invoked.
                        constructor.setAccessible(true);
                        try {
                            // newInstance failures, including exceptions thrown by the constructor
                            // itself, are caught below, logged, and end the restore.
                            AutoRecreated autoRecreated = constructor.newInstance(null);
                        } catch (Exception e) {
                            Checks2.logException("Failed to instantiate " + className, e);
                            return;
                        }
                        // Only owners that also implement ViewTree can supply a ViewModelStore.
                        // Other owners are reported, and the restore stops.
                        if (!(owner instanceof ViewTree)) {
                            ErrorFormat.report(owner, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
                            return;
                        }
                        ViewModelStore viewModelStore = ((ViewTree) owner).getViewModelStore();
                        SavedStateRegistry savedStateRegistry = owner.getSavedStateRegistry();
                        LinkedHashMap linkedHashMap = viewModelStore.map;
                        LinkedHashMap linkedHashMap2 = viewModelStore.map;
                        // Each view model still present in the store gets the owner's registry and
                        // lifecycle attached. Keys whose value is null are skipped.
                        for (Object key : ListUtils.toList(linkedHashMap.keySet())) {
                            BaseViewModel baseViewModel = (BaseViewModel) linkedHashMap2.get(key);
                            if (baseViewModel != null) {
                                CollectionPreconditions.attach(baseViewModel, savedStateRegistry, owner.getLifecycle());
                            }
                        }
                        // The registry call runs only when the store held at least one key, and a
                        // key with a null value still counts.
                        if (!((Collection) ListUtils.toList(linkedHashMap2.keySet())).isEmpty()) {
                            savedStateRegistry.d();
                        }
                    }
                    return;
                }
                return;
            case 1:
                ComponentActivity activity = (ComponentActivity) this.target;
                ComponentActivity._access$ensureViewModelStore(activity);
                activity.getLifecycle().removeObserver(this);
                return;
            case 2:
                // A fresh registry is created for each event and shared by every adapter across
                // both passes.
                OnceFlagRegistry onceFlagRegistry = new OnceFlagRegistry();
                NavigationMapRoute_LifecycleAdapter[] navigationMapRoute_LifecycleAdapterArr = (NavigationMapRoute_LifecycleAdapter[]) this.target;
                int length = navigationMapRoute_LifecycleAdapterArr.length;
                int j = 0;
                // All adapters get the false pass before any gets the true pass. For an array [A,
                // B] the calls run A(false), B(false), A(true), B(true).
                while (j < length) {
                    NavigationMapRoute_LifecycleAdapter navigationMapRoute_LifecycleAdapter = navigationMapRoute_LifecycleAdapterArr[j];
                    j++;
                    navigationMapRoute_LifecycleAdapter.callMethods(source, event, false, onceFlagRegistry);
                }
                int length2 = navigationMapRoute_LifecycleAdapterArr.length;
                while (i < length2) {
                    NavigationMapRoute_LifecycleAdapter navigationMapRoute_LifecycleAdapter2 = navigationMapRoute_LifecycleAdapterArr[i];
                    i++;
                    navigationMapRoute_LifecycleAdapter2.callMethods(source, event, true, onceFlagRegistry);
                }
                return;
            case 3:
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                // Only ON_STOP matters here. A fragment whose view is already null is left alone.
                if (event != Lifecycle.Event.ON_STOP) {
                    return;
                }
                View view = fragment.mView;
                if (view != null) {
                    view.cancelPendingInputEvents();
                    return;
                }
                return;
            case 4:
                Starter starter = (Starter) this.target;
                // On ON_CREATE the observer removes itself before starting the Starter. Any other
                // event is reported, and the observer stays registered.
                if (event == Lifecycle.Event.ON_CREATE) {
                    source.getLifecycle().removeObserver(this);
                    starter.start();
                    return;
                }
                ErrorFormat.report(event, "Next event must be ON_CREATE, it was ");
                return;
            case 5:
                NavigationMapRoute_LifecycleAdapter navigationMapRoute_LifecycleAdapter3 = (NavigationMapRoute_LifecycleAdapter) this.target;
                // A single adapter gets the same two passes as kind 2, but passes null instead of
                // a shared registry.
                navigationMapRoute_LifecycleAdapter3.callMethods(source, event, false, null);
                navigationMapRoute_LifecycleAdapter3.callMethods(source, event, true, null);
                return;
            default:
                BindingHolder holder = (BindingHolder) this.target;
                // On ON_DESTROY both references are cleared, so the holder no longer keeps the
                // binding or owner reachable.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    holder.binding = null;
                    holder.owner = null;
                    return;
                }
                return;
        }
    }
}
