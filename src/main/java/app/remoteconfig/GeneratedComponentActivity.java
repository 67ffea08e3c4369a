/*
 * Base activity that wires dependency injection into three concrete activities. The constructor
 * picks a context-available listener by variant: 1 requires the instance to be a MainMapActivity,
 * 2 passes this as-is, and any other value requires a LauncherActivity. componentManager builds
 * its ComponentManager once, under double-checked locking, and the generated component, view-model
 * factory and lifecycle hooks all go through it. onCreate and onDestroy call the platform method
 * first and then notify the manager.
 */
package app.remoteconfig;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Activity base that lazily creates its {@link ComponentManager} under a lock and registers a
 * context-available listener for the concrete activity chosen by {@link #variant}. An AppCompat
 * activity: AppCompatDelegate's app locales reach the platform's locale manager through it (API 33+).
 */
public abstract class GeneratedComponentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Chooses the listener code and target at construction. Later methods branch on it too, but
     * every branch does the same thing.
     */
    public final int variant;
    /**
     * Monitor guarding the one-time creation of cachedComponentManager.
     */
    public final Object lock;
    public boolean injected;
    /**
     * Volatile so that the unlocked first null check sees a fully constructed manager published by
     * another thread.
     */
    public volatile ComponentManager cachedComponentManager;

    public GeneratedComponentActivity(int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 1:
                this.lock = new Object();
                this.injected = false;
                // The cast fails at construction if a variant-1 subclass is not a MainMapActivity.
                addOnContextAvailableListener(new ContextListener((MainMapActivity) this, 7));
                break;
            case 2:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ContextListener(this, 8));
                break;
            default:
                this.lock = new Object();
                this.injected = false;
                // Every variant other than 1 and 2, including 0, reaches this cast, so such
                // subclasses must be LauncherActivity instances.
                addOnContextAvailableListener(new ContextListener((LauncherActivity) this, 5));
                break;
        }
    }

    /**
     * Lazily creates the manager, then returns the same instance on every later call.
     */
    public final ComponentManager componentManager() {
        switch (this.variant) {
            case 0:
                if (this.cachedComponentManager == null) {
                    synchronized (this.lock) {
                        // Rechecked inside the lock because another thread may have created the
                        // manager while this one waited.
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = new ComponentManager(this);
                        }
                    }
                }
                return this.cachedComponentManager;
            case 1:
                if (this.cachedComponentManager == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = new ComponentManager(this);
                        }
                    }
                }
                return this.cachedComponentManager;
            default:
                if (this.cachedComponentManager == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = new ComponentManager(this);
                        }
                    }
                }
                return this.cachedComponentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                // Wraps the platform default factory, so view models requested without an explicit
                // factory go through the injection-aware one.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0:
                super.onCreate(savedInstanceState);
                // The manager is told of creation only after the platform onCreate has run.
                componentManager().onActivityCreated();
                break;
            case 1:
                super.onCreate(savedInstanceState);
                componentManager().onActivityCreated();
                break;
            default:
                super.onCreate(savedInstanceState);
                componentManager().onActivityCreated();
                break;
        }
    }

    @Override
    public void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                // The manager is released after the platform onDestroy has completed.
                componentManager().onActivityDestroyed();
                break;
            case 1:
                super.onDestroy();
                componentManager().onActivityDestroyed();
                break;
            default:
                super.onDestroy();
                componentManager().onActivityDestroyed();
                break;
        }
    }
}
