/*
 * Value object pairing a StopTiming with two flags, at and notSetOut. equals and hashCode cover
 * all three fields, and toString labels the output TransitVehicleStop.
 */
package app.remoteconfig;


public final class VehicleStatus {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final StopTiming stop;
    public final boolean at;
    public final boolean notSetOut;

    public VehicleStatus(StopTiming stop, boolean at, boolean notSetOut) {
        this.stop = stop;
        this.at = at;
        this.notSetOut = notSetOut;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VehicleStatus) {
            VehicleStatus vehicleStatus = (VehicleStatus) obj;
            if (this.stop.equals(vehicleStatus.stop) && this.at == vehicleStatus.at && this.notSetOut == vehicleStatus.notSetOut) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The stop hash times 31 is passed with 31 and at to AbstractionBinder.combine. The
        // notSetOut hash is then added to that result.
        return Boolean.hashCode(this.notSetOut) + AbstractionBinder.combine(this.stop.hashCode() * 31, 31, this.at);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransitVehicleStop(stop=");
        sb.append(this.stop);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(", notSetOut=");
        return BuilderOutlines.appendLast(sb, this.notSetOut, ")");
    }
}
