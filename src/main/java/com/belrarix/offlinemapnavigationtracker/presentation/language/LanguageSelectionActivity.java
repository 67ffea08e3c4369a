package com.belrarix.offlinemapnavigationtracker.presentation.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.remoteconfig.ComponentManager;
import app.remoteconfig.LanguageSelectionContent;
import app.remoteconfig.LanguageSelectionInjector;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.util.Preferences;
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
    /** Opened by the older shell's splash on its first launch (no language stored): the stored choice leads on to its route screen. */
    private final SharedPreferences.OnSharedPreferenceChangeListener firstLaunchChoice = (preferences, key) -> {
        if ("language_code".equals(key)) {
            startActivity(new Intent(this, StandardRouteActivity.class));
            finish();
        }
    };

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
        if (Preferences.getSelectedLanguage(this) == null) {
            Preferences.getInstance(this).registerOnSharedPreferenceChangeListener(firstLaunchChoice);
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1475617373, true, new LanguageSelectionContent(this, 0)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Preferences.getInstance(this).unregisterOnSharedPreferenceChangeListener(firstLaunchChoice);
        componentManager().onActivityDestroyed();
    }
}
