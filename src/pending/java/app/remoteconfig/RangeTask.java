package app.remoteconfig;

/** Applies a frame range once the timeline has its keyframe, or queues itself until then. */
public final class RangeTask implements Task2 {
  public final Timeline target;
  public final int startIndex;
  public final int endIndex;

  public RangeTask(Timeline target, int startIndex, int endIndex) {
    this.target = target;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  @Override
  public final void run() {
    Timeline timeline = this.target;
    // Without a keyframe the range cannot be applied yet, so a copy is queued on the timeline to
    // run later.
    if (timeline.keyframe == null) {
      timeline.pendingTasks.add(new RangeTask(timeline, this.startIndex, this.endIndex));
    } else {
      // Adding 0.99 makes the end frame inclusive: range 2..5 plays up to frame 5.99.
      timeline.player.setFrameRange(this.startIndex, this.endIndex + 0.99f);
    }
  }
}
