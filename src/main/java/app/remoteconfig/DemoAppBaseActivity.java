/*
 * Base activity that builds one component manager per instance on first use and uses it to inject
 * the concrete DemoAppActivity subclass. The listener added in the constructor is what triggers
 * injection once a context is available. onCreate and onDestroy forward lifecycle events to that
 * same manager, and generatedComponent() returns the manager's component, which inject() casts to
 * the injector type.
 */
package app.remoteconfig;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import com.ne.services.android.navigation.testapp.demo.BaseActivity;
import com.ne.services.android.navigation.testapp.demo.DemoAppActivity;
import com.ne.services.android.navigation.testapp.demo.DemoAppActivity_GeneratedInjector;

public abstract class DemoAppBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager() sees a fully built manager that
     * another thread published inside the lock.
     */
    public volatile ComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    /**
     * The flag is set before the injector call, so a repeated call to inject() does nothing, even
     * one made while injection is still running.
     */
    public boolean injected = false;

    public DemoAppBaseActivity() {
        // Casts this to DemoAppActivity, so constructing any other subclass fails here with
        // ClassCastException.
        addOnContextAvailableListener(new ContextListener((DemoAppActivity) this, 3));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return IconResources.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DemoAppActivity_GeneratedInjector) generatedComponent()).injectDemoAppActivity((DemoAppActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate so that the activity's own setup is done before the manager is
        // told it was created.
        componentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the lock is taken only while the holder is still null, and the
     * second null check inside the lock stops two threads from each creating a manager.
     */
    public final ComponentManager componentManager() {
        if (this.componentManagerHolder == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = createComponentManager();
                }
            }
        }
        return this.componentManagerHolder;
    }

    /**
     * Overridable factory that is called at most once per instance, under componentManagerLock,
     * from componentManager().
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * Returns the same cached manager, typed as GeneratedComponentManager.
     */
    public GeneratedComponentManager componentManager_2() {
        return componentManager();
    }
}
