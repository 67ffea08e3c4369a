/*
 * Lazily creates one ComponentManager per activity and uses its generated component to inject a
 * ReportErrorActivity. The same manager answers generatedComponent and componentManagerApi, and it
 * is notified after super.onCreate and after super.onDestroy. The ViewModel factory from the
 * superclass is wrapped through IconResources before it is returned.
 */
package app.remoteconfig;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity;
import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity_GeneratedInjector;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees a fully built
     * manager.
     */
    public volatile ComponentManager cachedComponentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        this.addOnContextAvailableListener(new ContextListener((ReportErrorActivity) this, 9));
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from creating two managers.
     */
    public final ComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            Object lock = this.lock;
            synchronized(lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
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
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        var factory = super.getDefaultViewModelProviderFactory();
        return IconResources.createViewModelFactory(this, factory);
    }

    /**
     * The flag is set before the injector runs, so later calls return at once, even if that first
     * injection threw.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ReportErrorActivity_GeneratedInjector injector = (ReportErrorActivity_GeneratedInjector)this.generatedComponent();
            injector.injectReportErrorActivity((ReportErrorActivity)this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.componentManager().onActivityDestroyed();
    }

    public GeneratedComponentManager componentManagerApi() {
        return this.componentManager();
    }

}
