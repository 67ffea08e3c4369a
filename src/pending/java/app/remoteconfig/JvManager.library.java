// Library pieces of JvManager (R8 merged members of library classes into it; the real libraries run
// them themselves), not built (see stubs/README); javap against the served savedstate: attach is
// SavedStateRegistryImpl.performAttach (its lifecycle observer, LifecycleObserverAdapter kind 2, is
// performAttach$lambda$2).
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
    public void attach() {
        // Attach is allowed only while the owner is INITIALIZED and only once.
        if (((LifecycleOwner) this.owner).getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            Logger3.log("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (this.attached) {
            Logger3.log("SavedStateRegistry was already attached.");
            return;
        }
        ((DispatchTask) this.callback).invoke();
        ((LifecycleOwner) this.owner).getLifecycle().addObserver(new LifecycleObserverAdapter(2, this));
        this.attached = true;
    }

// the (LifecycleOwner, DispatchTask) constructor: savedstate 1.5.0's SavedStateRegistryImpl(SavedStateRegistryOwner, Function0 onAttach) (javap: owner, onAttach, a SynchronizedObject lock, the providers map, isAllowingSavingState = true); its only creator is FragmentViewModelOwner, a copy of fragment's view lifecycle owner
    public JvManager(LifecycleOwner lifecycleHost, DispatchTask invalidation) {
        this.owner = lifecycleHost;
        this.callback = invalidation;
        this.handler = new ShortEncoder(19);
        this.listener = new LinkedHashMap();
        this.enabled = true;
    }

