/*
 * Base activity that owns a lazily created ComponentManager, hands out its generated component and
 * a Hilt view-model factory, and reports onCreate and onDestroy to the manager. The constructor
 * registers a context-available listener built from this activity. inject() casts the component to
 * the CompassActivity injector and injects at most once per instance. Both casts to
 * CompassActivity mean a subclass that is not a CompassActivity fails with ClassCastException as
 * soon as it is constructed.
 */
package app.remoteconfig;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity_GeneratedInjector;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class GeneratedInjectActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that takes the lock-free path still sees a fully constructed manager.
     */
    public volatile ComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public GeneratedInjectActivity() {
        addOnContextAvailableListener(new ContextListener((CompassActivity) this, 2));
    }

    public final ComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, so two racing threads cannot each create their own
                // manager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting and is not guarded by the lock, so only repeated calls
        // on the same thread are reliably no-ops.
        if (!this.injected) {
            this.injected = true;
            ((CompassActivity_GeneratedInjector) generatedComponent()).injectCompassActivity((CompassActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is told only after the superclass finishes onCreate; onDestroy below also
        // runs super first.
        componentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
