/*
 * Supplies the autocomplete view model inside a composition, scoped to the nearest
 * ViewModelStoreOwner. The factory is remembered in the composer's slots and rebuilt only when the
 * configuration changes. It is then passed with the owner's creation extras to the Compose
 * viewModel lookup, which returns the instance already in the owner's store or makes one through
 * the factory.
 */
package com.belrarix.search.ui.compose;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.Composer;
import com.belrarix.search.ui.compose.state.VMAutocompleteConfig;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;
import app.remoteconfig.Logger3;

public final class VMAutocompleteViewModelHelperKt {
    public static final VMAutocompleteViewModel vmAutocompleteViewModel(VMAutocompleteConfig config, Composer composer, int i) {
        config.getClass();
        Context applicationContext = ((Context) ((Composer) composer).consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        applicationContext.getClass();
        // The cast throws ClassCastException if the application context is not an Application.
        Application application = (Application) applicationContext;
        Composer composer2 = (Composer) composer;
        // Bits 1 to 3 of i carry the config's change state. For 0 the instance is compared, since
        // 0 ^ 6 = 6 > 4; for 2 or 6 it is not compared; for 4 a new factory is forced.
        boolean shouldCreate = (((i & 14) ^ 6) > 4 && composer2.changedInstance(config)) || ((i & 6) == 4);
        Object cached = composer2.rememberedValue();
        if (shouldCreate || cached == Composer.Companion.getEmpty()) {
            cached = new VMAutocompleteViewModelFactory(application, config);
            composer2.updateRememberedValue(cached);
        }
        VMAutocompleteViewModelFactory factory = (VMAutocompleteViewModelFactory) cached;
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
        if (owner != null) {
            // Owners that offer default creation extras pass them on; other owners get the empty
            // extras.
            return (VMAutocompleteViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(VMAutocompleteViewModel.class), owner, null, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer2, 0, 0);
        }
        Logger3.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }
}
