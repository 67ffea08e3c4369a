/*
 * Shows the about-us screen as a Compose activity. A lazily created ComponentManager, guarded by
 * double-checked locking, backs generatedComponent and is notified after super.onCreate and after
 * super.onDestroy. onCreate sets the app theme, picks dark mode through LoadState.resolveDarkMode
 * from the system night flag, and installs AboutUsContent.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.settings;

import android.os.Bundle;

import com.ne.services.android.navigation.testapp.Utils;

import app.remoteconfig.AboutUsContent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.remoteconfig.ComponentManager;
import app.remoteconfig.ContextListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.remoteconfig.LoadState;
import androidx.activity.compose.ComponentActivityKt;
import app.remoteconfig.ThemeHelper;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AboutUsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public AboutUsActivity() {
        addOnContextAvailableListener(new ContextListener(this, 1));
    }

    public final Object componentLock = new Object();
    /**
     * Volatile so a manager created under the lock is fully visible to readers that skip the lock.
     */
    public volatile ComponentManager componentManagerInstance;
    public boolean injected = false;

    public final ComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                // Second check under the lock stops two threads that both saw null from creating
                // two managers.
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void performOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only after super.onCreate has returned, keeping platform creation first.
        componentManager().onActivityCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performOnCreate(savedInstanceState);
        setTheme(Utils.getAppThemeStyleResourceId(this));
        // uiMode & 0x30 keeps the night-mode bits, and 0x20 means night is on. So the second
        // argument is true exactly when the system is in dark mode, and resolveDarkMode makes the
        // final choice from it.
        ThemeHelper.applyDarkTheme(this, LoadState.resolveDarkMode(this, (getResources().getConfiguration().uiMode & 0x30) == 0x20));

        AboutUsContent aboutUsContent = new AboutUsContent(this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-970299150, true, aboutUsContent));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Notified after super.onDestroy, mirroring the order in performOnCreate.
        componentManager().onActivityDestroyed();
    }
}
