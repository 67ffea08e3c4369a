/*
 * Immutable value holding a scroll amount, its time and an apply-now flag. merge folds two deltas
 * into one, and equality, hashing and printing all cover the same three fields.
 */
package app.remoteconfig;

public final class MouseWheelScrollDelta
{
	public final long value;
	public final long timeMillis;
	public final boolean shouldApplyImmediately;
	
	public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately)
	{
		this.value = value;
		this.timeMillis = timeMillis;
		this.shouldApplyImmediately = shouldApplyImmediately;
	}

	/**
	 * The value is combined through MapLocation.plus and the later of the two times is kept. The
	 * flag comes from this delta, so a.merge(b) and b.merge(a) can differ in
	 * shouldApplyImmediately.
	 */
	public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other)
	{
		long mergedValue = MapLocation.plus(this.value, other.value);
		long mergedTimeMillis = Math.max(this.timeMillis, other.timeMillis);
		boolean mergedShouldApplyImmediately = this.shouldApplyImmediately;

		return new MouseWheelScrollDelta(mergedValue, mergedTimeMillis, mergedShouldApplyImmediately);
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof MouseWheelScrollDelta))
			return false;
		MouseWheelScrollDelta that = (MouseWheelScrollDelta) other;
		return MapLocation.equalTo(this.value, that.value) && this.timeMillis == that.timeMillis && this.shouldApplyImmediately == that.shouldApplyImmediately;
	}

	@Override
	public final int hashCode()
	{
		// Each field folds into the running hash with multiplier 31, and the boolean is added last
		// without a multiply.
		int result = Long.hashCode(value) * 31;
		result = CommonUtils.hashLong(result, 31, timeMillis);
		result = Boolean.hashCode(shouldApplyImmediately) + result;
		return result;
	}

	@Override
	public final String toString()
	{
		return "MouseWheelScrollDelta(value=" + MapLocation.format(value) + ", timeMillis=" + timeMillis + ", shouldApplyImmediately=" + shouldApplyImmediately + ")";
	}
}
