/*
 * Lazily produces activity collaborators for a HostActivity, selected by variant. Variant 0
 * reports the activity fully drawn. Variant 1 resolves its owner. Variant 2 registers a new
 * navigation input handler with the activity's dispatcher. Variant 3 builds a saved-state factory.
 * Any other variant builds a back-press dispatcher and, on API 33 and later, ties it to the
 * lifecycle on the main thread.
 */
package app.remoteconfig;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred factories bound to a {@link HostActivity}; {@link #variant} selects which one
 * {@link #invoke()} runs.
 */
public final class ActivityInitializer implements Function0 {
    public final int variant;
    public final HostActivity owner;

    public ActivityInitializer(HostActivity hostActivity, int i) {
        this.variant = i;
        this.owner = hostActivity;
    }
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:this.owner.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:return HostActivity.resolveOwner(this.owner);
            case 2: {
                NavigationInputHandler inputHandler = new NavigationInputHandler();
                this.owner.getNavigationEventDispatcher().addInput(inputHandler);
                return inputHandler;
            }
            case 3:return new SavedStateFactory(this.owner.getApplication(), this.owner,
                    this.owner.getIntent() != null ? this.owner.getIntent().getExtras() : null);
            default: {
                BackPressDispatcher dispatcher = new BackPressDispatcher(new HostActivityTask(this.owner, 1));
                if (Build.VERSION.SDK_INT >= 33) {
                    // Lifecycle observers must be added on the main thread, so an off-main call
                    // posts the registration to the main looper and returns the dispatcher before
                    // it is attached.
                    if (!ObjectEquality.equal(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new PairTask(11, this.owner, dispatcher));
                    } else {
                        this.owner.getLifecycle().addObserver(new DispatcherLifecycleObserver(0, dispatcher, this.owner));
                    }
                }
                return dispatcher;
            }
        }
    }
}
