/*
 * Immutable value holding a vehicle's fuel and range settings for a routing request, plus a
 * Builder that checks every property was supplied before it constructs one. equals and hashCode
 * compare the three doubles by their bit patterns and the two strings with equals, so instances
 * built from the same values match and hash alike. The Builder has no "unset" value for a
 * primitive double, so it tracks those three setters in a bit mask and tracks the two strings by
 * null.
 */
package com.lanvenor.nenativemap.directions;

import com.google.gson.annotations.SerializedName;

final class AutoValue_VHRoutingRequest_VehicleInfo extends VHRoutingRequest.VehicleInfo {

  private final double currentFuelPercent;

  private final String fuel;

  private final double maxRangeInKM;

  private final double targetDestinationMinFuelPercent;

  private final String vehicleType;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * strings are non-null.
   */
  private AutoValue_VHRoutingRequest_VehicleInfo(
      double currentFuelPercent,
      String fuel,
      double maxRangeInKM,
      double targetDestinationMinFuelPercent,
      String vehicleType) {
    this.currentFuelPercent = currentFuelPercent;
    this.fuel = fuel;
    this.maxRangeInKM = maxRangeInKM;
    this.targetDestinationMinFuelPercent = targetDestinationMinFuelPercent;
    this.vehicleType = vehicleType;
  }

  @SerializedName("currentFuelPercent")
  @Override
  public double currentFuelPercent() {
    return currentFuelPercent;
  }

  @Override

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VehicleInfo, not just this class, and reads the other side through its
    // accessors.
    if (o instanceof VHRoutingRequest.VehicleInfo) {
      VHRoutingRequest.VehicleInfo that = (VHRoutingRequest.VehicleInfo) o;
      // Comparing bits rather than using == makes NaN equal to NaN and makes 0.0 differ from -0.0,
      // which keeps equals consistent with hashCode.
      return (Double.doubleToLongBits(this.currentFuelPercent) == Double.doubleToLongBits(that.currentFuelPercent()))
           && (this.fuel.equals(that.fuel()))
           && (Double.doubleToLongBits(this.maxRangeInKM) == Double.doubleToLongBits(that.maxRangeInKM()))
           && (Double.doubleToLongBits(this.targetDestinationMinFuelPercent) == Double.doubleToLongBits(that.targetDestinationMinFuelPercent()))
           && (this.vehicleType.equals(that.vehicleType()));
    }
    return false;
  }

  @SerializedName("fuel")
  @Override
  public String fuel() {
    return fuel;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field, in field order. Each double is folded as
    // its high 32 bits XOR its low 32 bits, the same as Double.hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.currentFuelPercent) >>> 32) ^ Double.doubleToLongBits(this.currentFuelPercent));
    h$ *= 1000003;
    h$ ^= this.fuel.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.maxRangeInKM) >>> 32) ^ Double.doubleToLongBits(this.maxRangeInKM));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.targetDestinationMinFuelPercent) >>> 32) ^ Double.doubleToLongBits(this.targetDestinationMinFuelPercent));
    h$ *= 1000003;
    h$ ^= this.vehicleType.hashCode();
    return h$;
  }

  @SerializedName("maxRangeInKM")
  @Override
  public double maxRangeInKM() {
    return maxRangeInKM;
  }

  @SerializedName("targetDestinationMinFuelPercent")
  @Override
  public double targetDestinationMinFuelPercent() {
    return targetDestinationMinFuelPercent;
  }

  @Override
  public String toString() {
    return "VehicleInfo{"
        + "currentFuelPercent=" + currentFuelPercent
        + ", fuel=" + fuel
        + ", maxRangeInKM=" + maxRangeInKM
        + ", targetDestinationMinFuelPercent=" + targetDestinationMinFuelPercent
        + ", vehicleType=" + vehicleType
        + "}";
  }

  @SerializedName("vehicleType")
  @Override
  public String vehicleType() {
    return vehicleType;
  }

  public static final class Builder extends VHRoutingRequest.VehicleInfo.Builder {
    private double currentFuelPercent;
    private String fuel;
    private double maxRangeInKM;
    private double targetDestinationMinFuelPercent;
    private String vehicleType;
    /**
     * Bit 1 marks currentFuelPercent, bit 2 marks maxRangeInKM and bit 4 marks
     * targetDestinationMinFuelPercent, so 7 means all three doubles were set, even when set to
     * 0.0.
     */
    private byte set$0;
    @Override
    public VHRoutingRequest.VehicleInfo build() {
      if (this.set$0 == 7
          && this.fuel != null
          && this.vehicleType != null) {
        return new AutoValue_VHRoutingRequest_VehicleInfo(
            this.currentFuelPercent,
            this.fuel,
            this.maxRangeInKM,
            this.targetDestinationMinFuelPercent,
            this.vehicleType);
      }
      // Lists every missing property, not just the first one. For example, if only
      // currentFuelPercent and fuel were set, set$0 is 1 and the message reads "Missing required
      // properties: maxRangeInKM targetDestinationMinFuelPercent vehicleType".
      StringBuilder missing = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missing.append(" currentFuelPercent");
      }
      if (this.fuel == null) {
        missing.append(" fuel");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" maxRangeInKM");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" targetDestinationMinFuelPercent");
      }
      if (this.vehicleType == null) {
        missing.append(" vehicleType");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    @Override
    public VHRoutingRequest.VehicleInfo.Builder currentFuelPercent(double currentFuelPercent) {
      this.currentFuelPercent = currentFuelPercent;
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public VHRoutingRequest.VehicleInfo.Builder fuel(String fuel) {
      // Null is rejected here, at set time, so the null check in build only catches a string that
      // was never set.
      if (fuel == null) {
        throw new NullPointerException("Null fuel");
      }
      this.fuel = fuel;
      return this;
    }
    @Override
    public VHRoutingRequest.VehicleInfo.Builder maxRangeInKM(double maxRangeInKM) {
      this.maxRangeInKM = maxRangeInKM;
      set$0 |= (byte) 2;
      return this;
    }
    @Override
    public VHRoutingRequest.VehicleInfo.Builder targetDestinationMinFuelPercent(double targetDestinationMinFuelPercent) {
      this.targetDestinationMinFuelPercent = targetDestinationMinFuelPercent;
      set$0 |= (byte) 4;
      return this;
    }
    @Override
    public VHRoutingRequest.VehicleInfo.Builder vehicleType(String vehicleType) {
      if (vehicleType == null) {
        throw new NullPointerException("Null vehicleType");
      }
      this.vehicleType = vehicleType;
      return this;
    }
  }

}
