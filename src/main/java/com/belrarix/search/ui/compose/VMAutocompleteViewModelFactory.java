/*
 * Creates the autocomplete view model for the lifecycle view-model framework and hands it the
 * application and configuration the factory was built with. A request for a class that cannot hold
 * that view model is rejected.
 */
package com.belrarix.search.ui.compose;

import android.app.Application;

import com.belrarix.search.ui.compose.state.VMAutocompleteConfig;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import app.remoteconfig.Logger3;

public final class VMAutocompleteViewModelFactory implements ViewModelProvider.Factory {
    public static final int $stable = 8;
    public final Application application;
    public final VMAutocompleteConfig config;

    public VMAutocompleteViewModelFactory(Application application, VMAutocompleteConfig config) {
        // Calling getClass rejects a null argument with a NullPointerException before either field
        // is set.
        application.getClass();
        config.getClass();
        this.application = application;
        this.config = config;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        modelClass.getClass();
        // isAssignableFrom accepts the view model's own class or any supertype of it, such as
        // ViewModel itself.
        if (!modelClass.isAssignableFrom(VMAutocompleteViewModel.class)) {
            Logger3.throwIllegalArgument("Unknown ViewModel class");
            return null;
        }
        return (T) new VMAutocompleteViewModel(this.application, this.config);
    }

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
