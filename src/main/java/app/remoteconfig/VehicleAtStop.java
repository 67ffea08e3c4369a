/*
 * Action variant that carries one transit leg. Equality, hash and string form all delegate to that
 * leg, so two instances match exactly when their rides are equal.
 */
package app.remoteconfig;

public final class VehicleAtStop extends Action22
{
	public final TransitLeg ride;

	public VehicleAtStop(TransitLeg ride)
	{
		this.ride = ride;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof VehicleAtStop))
			return false;

		VehicleAtStop that = (VehicleAtStop) other;
		return ride.equals(that.ride);
	}

	@Override
	public final int hashCode()
	{
		return ride.hashCode();
	}

	@Override
	public final String toString()
	{
		return "VehicleAtStop(ride=" + ride + ")";
	}
}
