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

