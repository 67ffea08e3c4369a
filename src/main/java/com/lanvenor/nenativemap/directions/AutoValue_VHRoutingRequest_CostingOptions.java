package com.lanvenor.nenativemap.directions;

import java.util.Map;

/**
 * The value class that AutoValue would generate for VHRoutingRequest.CostingOptions, whose three
 * costing maps are optional (@Nullable): a request carries the costing of its travel mode only.
 */
final class AutoValue_VHRoutingRequest_CostingOptions extends VHRoutingRequest.CostingOptions {

  private final Map<String, Object> auto;

  private final Map<String, Object> bicycle;

  private final Map<String, Object> pedestrian;

  private AutoValue_VHRoutingRequest_CostingOptions(Map<String, Object> auto, Map<String, Object> bicycle, Map<String, Object> pedestrian) {
    this.auto = auto;
    this.bicycle = bicycle;
    this.pedestrian = pedestrian;
  }

  @Override
  public Map<String, Object> auto() {
    return auto;
  }

  @Override
  public Map<String, Object> bicycle() {
    return bicycle;
  }

  @Override
  public Map<String, Object> pedestrian() {
    return pedestrian;
  }

  static final class Builder extends VHRoutingRequest.CostingOptions.Builder {
    private Map<String, Object> auto;
    private Map<String, Object> bicycle;
    private Map<String, Object> pedestrian;

    @Override
    public VHRoutingRequest.CostingOptions.Builder auto(Map<String, Object> auto) {
      if (auto == null) throw new NullPointerException("Null auto");
      this.auto = auto;
      return this;
    }

    @Override
    public VHRoutingRequest.CostingOptions.Builder bicycle(Map<String, Object> bicycle) {
      if (bicycle == null) throw new NullPointerException("Null bicycle");
      this.bicycle = bicycle;
      return this;
    }

    @Override
    public VHRoutingRequest.CostingOptions.Builder pedestrian(Map<String, Object> pedestrian) {
      if (pedestrian == null) throw new NullPointerException("Null pedestrian");
      this.pedestrian = pedestrian;
      return this;
    }

    @Override
    public VHRoutingRequest.CostingOptions build() {
      // Each costing is optional (its callers set the one of the chosen travel mode); an unset one
      // stays null and is left out of the request's JSON.
      return new AutoValue_VHRoutingRequest_CostingOptions(auto, bicycle, pedestrian);
    }
  }
}
