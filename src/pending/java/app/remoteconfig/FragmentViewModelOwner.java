/*
 * Lets a Fragment serve as a view-model, lifecycle and saved-state owner. The lifecycle registry
 * and saved-state controller are created lazily by ensureInitialized, which the store, lifecycle
 * and saved-state getters call first. It runs the onInitialized callback only on that first call.
 * The default factory is either a fragment factory that differs from the fragment's U field or a
 * cached StateViewModelFactory built from the Application found by unwrapping the context.
 * Creation extras hold the application, the fragment as saved-state owner, this object as
 * view-model owner and the fragment's arguments.
 */
package app.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class FragmentViewModelOwner
        implements DefaultFactoryOwner, LifecycleHost, ViewTree {

    public final androidx.fragment.app.Fragment fragment;
    public final ViewModelStorage viewModelStore;
    public final ActivityCallback onInitialized;
    /**
     * Cached by getDefaultViewModelProviderFactory; null until a StateViewModelFactory is first
     * built or a differing fragment factory is seen.
     */
    public ViewModelFactory2 viewModelFactory = null;
    public LifecycleRegistry lifecycleRegistry = null;
    public Saver savedStateController = null;

    public FragmentViewModelOwner(androidx.fragment.app.Fragment fragment,
                                  ViewModelStorage viewModelStore,
                                  ActivityCallback onInitialized) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.onInitialized = onInitialized;
    }

    @Override
    public ViewModelStorage getViewModelStore() {
        ensureInitialized();
        return viewModelStore;
    }

    @Override
    public ViewModelFactory2 getDefaultViewModelProviderFactory() {
        ViewModelFactory2 inflationFactory = fragment.getDefaultViewModelProviderFactory();
        // A factory that differs from the fragment's default one is cached and used as is.
        if (!inflationFactory.equals(fragment.U)) {
            viewModelFactory = inflationFactory;
            return inflationFactory;
        }

        // Built only once; later calls return the cached factory unless the fragment's factory
        // differs from U.
        if (viewModelFactory == null) {
            Context context = fragment.requireContext().getApplicationContext();
            // Unwraps ContextWrapper layers until an Application turns up; if none is found, the
            // factory is built with a null application.
            while (context instanceof ContextWrapper) {
                if (context instanceof Application) {
                    return viewModelFactory = new StateViewModelFactory(
                            (Application) context, fragment, fragment.getArguments());
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return viewModelFactory = new StateViewModelFactory(
                    null, fragment, fragment.getArguments());
        }
        return viewModelFactory;
    }

    @Override
    public ViewModelExtras getDefaultViewModelCreationExtras() {
        Context context = fragment.requireContext().getApplicationContext();
        Application application = null;
        while (context instanceof ContextWrapper) {
            if (context instanceof Application) {
                application = (Application) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewModelExtras extras = new MutableViewModelExtras(0);
        // The application key is added only when an Application was found, and the default-args
        // key only when the fragment has arguments.
        if (application != null) {
            extras
                    .values
                    .put(AndroidViewModelFactory.APPLICATION_KEY, application);
        }

        extras
                .values
                .put(CoroutineBuilders.SAVED_STATE_OWNER_KEY, fragment);
        extras
                .values
                .put(CoroutineBuilders.VIEW_MODEL_OWNER_KEY, this);
        if (fragment.getArguments() != null) {
            extras
                    .values
                    .put(CoroutineBuilders.DEFAULT_ARGS_KEY, fragment.getArguments());
        }
        return extras;
    }

    @Override
    public StateCallbacks getLifecycle() {
        ensureInitialized();
        return lifecycleRegistry;
    }

    @Override
    public SavedStateStore getSavedStateRegistry() {
        ensureInitialized();
        return savedStateController.registry;
    }

    /**
     * ensureInitialized must have run first; otherwise lifecycleRegistry is null and this throws
     * NullPointerException.
     */
    public void dispatchLifecycleEvent(LifecycleEvent event) {
        lifecycleRegistry.handleEvent(event);
    }

    public void ensureInitialized() {
        // The registry is assigned before attach and the callback run, so a getLifecycle call made
        // from them sees it as set and does not re-enter this block.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this, true);
            JvManager controller = new JvManager(this, new DispatchTask(17, this));
            savedStateController = new Saver(controller);
            savedStateController.attach();
            onInitialized.run();
        }
    }
}
