package com.ne.services.android.navigation.testapp.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.fragment.app.FragmentActivity;
import app.remoteconfig.ComponentManager;

/**
 * Hilt base of ShareMyLocationActivity: it creates the activity's component on first use and
 * injects the activity's members once its context is available, before onCreate.
 */
public abstract class Hilt_ShareMyLocationActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_ShareMyLocationActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ShareMyLocationActivity_GeneratedInjector) generatedComponent()).injectShareMyLocationActivity((ShareMyLocationActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
