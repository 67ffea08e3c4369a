/*
 * Builds a MapSetupViewModel for a ViewModelProvider, passing it the car context given to this
 * factory's constructor.
 */
package com.belrarix.auto.common.setup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.CarContext;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import app.remoteconfig.Logger3;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for map setup view model.
 */
public final class MapSetupViewModelFactory implements ViewModelProvider.Factory {

    private final CarContext carContext;

    public MapSetupViewModelFactory(@NonNull CarContext carContext) {
        this.carContext = carContext;
    }

    @Nullable
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes of MapSetupViewModel, e.g. AndroidViewModel
        // itself.
        if (modelClass.isAssignableFrom(MapSetupViewModel.class)) {
            // The unchecked cast holds because the check above admits only MapSetupViewModel or
            // its supertypes.
            return (T) new MapSetupViewModel(this.carContext);
        }
        // Any other class is logged and gets null rather than an exception.
        Logger3.error("Unknown ViewModel class");
        return null;
    }
}
