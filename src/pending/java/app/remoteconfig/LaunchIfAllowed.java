/*
 * Function0 that moves a ScreenController one step if it can: variants 0 and 2 check canStepBack
 * and launch a PagerStepContinuation with 0, while 1 and any other value check canStepForward and
 * launch one with 1. It returns true after starting the job and false, without launching anything,
 * when the step is not allowed.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchIfAllowed implements Function0 {
    public final int variant;
    public final ScreenController $this_apply;
    public final CoroutineScope $this_launch;

    public LaunchIfAllowed(ScreenController screenController, CoroutineScope coroutineScope2, int i) {
        this.variant = i;
        this.$this_apply = screenController;
        this.$this_launch = coroutineScope2;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.variant;
        CoroutineScope coroutineScope2 = this.$this_launch;
        ScreenController screenController = this.$this_apply;
        // Variants 0 and 2 run the same code, as do 1 and the default branch.
        switch (i) {
            case 0:
                if (screenController.canStepBack()) {
                    CoroutineBuilders.startJob(coroutineScope2, null, null, new PagerStepContinuation(0, null, screenController), 3);
                    // true means the job was handed to startJob, not that the step has finished.
                    return true;
                }
                return false;
            case 1:
                if (screenController.canStepForward()) {
                    CoroutineBuilders.startJob(coroutineScope2, null, null, new PagerStepContinuation(1, null, screenController), 3);
                    return true;
                }
                return false;
            case 2:
                if (screenController.canStepBack()) {
                    CoroutineBuilders.startJob(coroutineScope2, null, null, new PagerStepContinuation(0, null, screenController), 3);
                    return true;
                }
                return false;
            default:
                if (screenController.canStepForward()) {
                    CoroutineBuilders.startJob(coroutineScope2, null, null, new PagerStepContinuation(1, null, screenController), 3);
                    return true;
                }
                return false;
        }
    }
}
