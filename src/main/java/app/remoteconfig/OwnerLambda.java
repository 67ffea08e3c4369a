package app.remoteconfig;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (MainMapActivity's view model, a ViewModelLazy as `by viewModels()` makes
 * it): the activity's producers, kind 0 its default view model factory, 1 its view model store, 2 its
 * default creation extras.
 */
public final class OwnerLambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public OwnerLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
