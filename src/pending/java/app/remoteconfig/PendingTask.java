/*
 * Runs a deferred timeline update for one of three kinds, using the fraction stored at
 * construction. Kinds 0 and 1 depend on the timeline's keyframe and are held back while it is
 * missing. Every other kind hands the fraction to applyProgress immediately, without checking for
 * a keyframe.
 */
package app.remoteconfig;

// Applies the fraction now, or queues itself until the keyframe is available.
public final class PendingTask implements TaskCallback {
    public final int kind;
    public final Timeline owner;
    public final float fraction;

    public PendingTask(Timeline timeline, float f, int i) {
        this.kind = i;
        this.owner = timeline;
        this.fraction = f;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Timeline Timeline = this.owner;
                float $fraction = this.fraction;
                Keyframe2 Keyframe2 = Timeline.keyframe;
                if (Keyframe2 == null) {
                    // A new task with the same fraction and kind is added to the timeline's
                    // pendingTasks list, and nothing is applied on this run.
                    Timeline.pendingTasks.add(new PendingTask(Timeline, $fraction, 0));
                    return;
                } else {
                    // Keeps the animator's current minimum and replaces only the upper bound with
                    // the value MathUtil.lerp gives between the keyframe's start and end.
                    Timeline.animator.setRange(Timeline.animator.minValue, MathUtil.lerp(Keyframe2.start, Keyframe2.end, $fraction));
                    return;
                }
            case 1:
                Timeline Timeline2 = this.owner;
                float $fraction2 = this.fraction;
                Keyframe2 Keyframe22 = Timeline2.keyframe;
                if (Keyframe22 == null) {
                    Timeline2.pendingTasks.add(new PendingTask(Timeline2, $fraction2, 1));
                    return;
                } else {
                    // The int cast truncates toward zero, so an interpolated 14.9 becomes frame
                    // 14.
                    Timeline2.applyFrame((int) MathUtil.lerp(Keyframe22.start, Keyframe22.end, $fraction2));
                    return;
                }
            default:
                Timeline Timeline3 = this.owner;
                Timeline3.applyProgress(this.fraction);
                return;
        }
    }
}
