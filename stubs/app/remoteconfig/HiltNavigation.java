package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stand-in hand-off for a library the build lacks: hilt-navigation-compose's
 * {@code createHiltViewModelFactory(owner)} (what {@code hiltViewModel()} inlines; the first commit's
 * {@code rememberFactory(factoryOwner(owner))}), which the package registry does not serve. As the
 * library does, an owner with a default factory (an activity, or a navigation back stack entry) gets
 * Hilt's view model factory of the composition's activity around that default, so a Hilt view model
 * is made with its injected arguments inside a NavHost too; any other owner gets none.
 */
public final class HiltNavigation {
    private HiltNavigation() {
    }

    public static ViewModelProvider.Factory factory(ViewModelStoreOwner owner, Composer composer) {
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            return null;
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Activity activity = (Activity) FragmentComponentManager.findActivity(context);
        return HiltViewModelFactory.createInternal(activity, ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
    }
}
