package com.belrarix.offlinemapnavigationtracker.presentation.language;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.remoteconfig.ComponentManager;
import app.remoteconfig.LanguageSelectionContent;
import app.remoteconfig.LanguageSelectionInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlin.jvm.functions.Function2;

/**
 * The language screen that the main map, the settings and the quick access sheet open with a plain
 * intent. A Hilt activity (the activity component's injectLanguageSelectionActivity, which has
 * nothing to inject; its view model, LanguageViewModel, comes from the Hilt view-model factory):
 * its content is the first commit's LanguageSelectionContent, the language picker in the app theme.
 * An AppCompat activity, so that the picked language (AppCompatDelegate.setApplicationLocales)
 * reaches the platform's locale manager on API 33+.
 */
public class LanguageSelectionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public static final int stability = 8;

    public final Object componentLock = new Object();
    public volatile ComponentManager componentManagerInstance;
    public boolean injected = false;

    public LanguageSelectionActivity() {
        // As the other Hilt activities' context listener: injected once, before onCreate.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((LanguageSelectionInjector) generatedComponent()).injectLanguageSelectionActivity(this);
            }
        });
    }

    public final ComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onActivityCreated();
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1475617373, true, new LanguageSelectionContent(this, 0)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
