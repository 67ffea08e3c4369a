/*
 * Modifier node that drives two float animations in its coroutine scope. One is a looping progress
 * job restarted on attach; the other is a one-off animation of progressState toward the latest
 * value passed to setTarget. Both jobs are launched only while attached, and each new launch
 * cancels the job it replaces. Subclasses supply the start and end hooks.
 */
package app.remoteconfig;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

public abstract class AbstractProgressAnimator extends ModifierNode {
    public Job animationJob;
    public long delayMillis;
    public long durationMillis;
    public float endValue;
    public StrokeStyle endSize;
    public Job progressAnimation;
    public final MutableFloat progressValue;
    public AnimatedFloat progressState;
    public final StepperState stepper;
    public float speed;
    public float startValue;
    public StrokeStyle startSize;

    public AbstractProgressAnimator(long durationMillis, long delayMillis, StrokeStyle startSize, StrokeStyle endSize, float startValue, float endValue, float speed) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.startSize = startSize;
        this.endSize = endSize;
        this.startValue = startValue;
        this.endValue = endValue;
        this.speed = speed;
        this.progressValue = androidx.compose.runtime.e.a(0.0f);
        this.stepper = new StepperState();
    }

    public abstract void onAnimationStart();

    public abstract void onAnimationEnd();

    @Override
    public final void onAttach() {
        restartAnimation();
    }

    @Override
    public final void onDetach() {
        // Dropping progressState makes the next setTarget create a fresh AnimatedFloat at the
        // requested value instead of animating from an old one.
        progressState = null;
    }

    public final void setTarget(float value) {
        AnimatedFloat va = progressState;
        if (va == null) {
            // The first target seeds the state directly, so its value already equals the target
            // and no animation starts for it.
            va = AnimatedFloats.create(value);
            progressState = va;
        }
        if (attached && ((Number) ((MutableState) va.valueState).getValue()).floatValue() != value) {
            Job running = progressAnimation;
            // Cancel any previous animation so the latest target is the one reached
            if (running != null) {
                running.cancel(null);
            }
            progressAnimation = CoroutineBuilders.launch(getCoroutineScope(), null, null, new AnimateToTargetBlock(va, value, null, 0), 3);
        }
    }

    public final void restartAnimation() {
        Job job = this.animationJob;
        if (job != null) {
            job.cancel(null);
        }
        animationJob = null;
        if (!attached) {
            return;
        }
        if (Floats.compare(speed, 0.0f) > 0 && Floats.compare(endValue, 0.0f) > 0) {
            // Duration is the time, in milliseconds, to cover endValue at speed units per second,
            // with a floor of 50. Example: endValue 2 and speed 4 give 500; endValue 0.01 and
            // speed 1 give 10, which is raised to 50.
            int calculatedDuration = Math.round((endValue / speed) * 1000.0f);
            if (calculatedDuration < 50) {
                calculatedDuration = 50;
            }
            animationJob = CoroutineBuilders.launch(getCoroutineScope(), null, null, new ProgressLoopBlock(this, calculatedDuration, null, 0), 3);
            return;
        }
        // With a non-positive speed or endValue, no job runs and progress is reset to zero.
        progressValue.setFloatValue(0.0f);
    }
}
