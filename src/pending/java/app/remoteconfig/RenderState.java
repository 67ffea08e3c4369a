/*
 * Holds one set of animation timing values with value-based equality. equals compares start, end
 * and period exactly, duration and offset through PackedValue.sameValue, weights by array content
 * and easing through its own equals. hashCode mixes the same fields in a fixed order, multiplying
 * by 31 after each one.
 */
package app.remoteconfig;

import java.util.Arrays;

/**
 * Animation timing values plus optional weights and an easing curve.
 */
public final class RenderState {
  public final long offset;
  public final float[] weights;
  public final long duration;
  public final long period;
  public final long startTime;
  public final long endTime;
  public final Modifier3 easing;

  public RenderState(long startTime, long endTime, long duration, long offset, long period, float[] weights, Modifier3 easing) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.duration = duration;
    this.offset = offset;
    this.period = period;
    this.weights = weights;
    this.easing = easing;
  }

  @Override
  public final boolean equals(Object o) {
    // The exact-class check rejects any object that is not a RenderState before the casts run.
    return o == this
        || (o != null
        && RenderState.class == o.getClass()
        && startTime == ((RenderState) o).startTime
        && endTime == ((RenderState) o).endTime
        && period == ((RenderState) o).period
        && PackedValue.sameValue(duration,  ((RenderState) o).duration)
        && PackedValue.sameValue(offset,  ((RenderState) o).offset)
        && Arrays.equals(weights, ((RenderState) o).weights)
        && easing.equals(((RenderState) o).easing)
    );
  }

  /**
   * The easing value must be non-null, because both equals and hashCode dereference it.
   */
  @Override
  public final int hashCode() {
    int result = Long.hashCode(startTime) * 31;
    result = (result + Long.hashCode(endTime)) * 31;
    result = (result + Long.hashCode(period)) * 31;
    result = (result + Long.hashCode(duration)) * 31;
    result = (result + Long.hashCode(offset)) * 31;
    // Null weights add 0 to the hash. Arrays.equals also treats two null arrays as equal, so two
    // states with null weights still compare equal.
    result = (result + (weights != null ? Arrays.hashCode(weights) : 0)) * 31;
    return easing.hashCode() + result;
  }
}
