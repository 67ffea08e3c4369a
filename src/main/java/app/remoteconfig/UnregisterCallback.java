/*
 * Kotlin no-argument function that runs a callback and unregisters the wear view model's
 * capability client. The constructor's argument order decides which of the two goes first.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterCallback implements Function0 {
    public final int mode;
    public final Function0 callback;
    public final WearConnectionViewModel viewModel;

    /**
     * Taking the view model first sets mode 1: unregister, then run the callback.
     */
    public UnregisterCallback(WearConnectionViewModel viewModel, Function0 callback) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit2 = Unit.INSTANCE;
        Function0 action4 = this.callback;
        WearConnectionViewModel wearConnectionViewModel = this.viewModel;
        // Both branches do both steps and return Unit; only their order differs.
        switch (i) {
            case 0:
                action4.invoke();
                wearConnectionViewModel.unregisterWearCapabilityClient();
                return unit2;
            default:
                wearConnectionViewModel.unregisterWearCapabilityClient();
                action4.invoke();
                return unit2;
        }
    }

    /**
     * Taking the callback first sets mode 0: run the callback, then unregister.
     */
    public UnregisterCallback(Function0 callback, WearConnectionViewModel viewModel) {
        this.mode = 0;
        this.callback = callback;
        this.viewModel = viewModel;
    }
}
