/*
 * Holds an immutable routing request. The builder gathers each property in a nullable field, and
 * build checks that the required ones were set before passing itself to the private constructor,
 * which copies the values into final fields that the accessors return. toBuilder works the other
 * way: it loads a request's current values into a new builder, so a caller can change a few
 * properties and build again.
 */
package com.lanvenor.nenativemap.directions;

/**
 * The value class that AutoValue would generate for VHRoutingRequest. Gson serializes its fields, so
 * the field names are the request's JSON keys; date_time is the only property that may stay unset.
 */
final class AutoValue_VHRoutingRequest extends VHRoutingRequest {
  private final String costing;
  private final VHRoutingRequest.CostingOptions costing_options;
  private final int elevation_interval;
  private final java.util.List<VHRoutingRequest.Location> locations;
  private final int alternates;
  private final boolean elevation;
  private final String language;
  private final java.util.Map<String, Object> date_time;
  private final VHRoutingRequest.VehicleInfo vehicleInfo;
  private final String traffic_type;
  private final long onlineRouteTimeoutMs;
  private final int routeCallOrder;
  private final String units;

  /**
   * Only build calls this, and only after its checks, because the builder's Integer, Boolean and
   * Long fields are unboxed here into int, boolean and long, and a null one would throw
   * NullPointerException. The locations list and the date_time map are kept as the same objects
   * the builder held, so later changes to them show in this request.
   */
  private AutoValue_VHRoutingRequest(Builder b) {
    this.costing = b.costing;
    this.costing_options = b.costing_options;
    this.elevation_interval = b.elevation_interval;
    this.locations = b.locations;
    this.alternates = b.alternates;
    this.elevation = b.elevation;
    this.language = b.language;
    this.date_time = b.date_time;
    this.vehicleInfo = b.vehicleInfo;
    this.traffic_type = b.traffic_type;
    this.onlineRouteTimeoutMs = b.onlineRouteTimeoutMs;
    this.routeCallOrder = b.routeCallOrder;
    this.units = b.units;
  }

  @Override
  public String costing() {
    return costing;
  }

  @Override
  public VHRoutingRequest.CostingOptions costing_options() {
    return costing_options;
  }

  @Override
  public int elevation_interval() {
    return elevation_interval;
  }

  @Override
  public java.util.List<VHRoutingRequest.Location> locations() {
    return locations;
  }

  @Override
  public int alternates() {
    return alternates;
  }

  @Override
  public boolean elevation() {
    return elevation;
  }

  @Override
  public String language() {
    return language;
  }

  /**
   * Null when the builder never set date_time, since build does not require it.
   */
  @Override
  public java.util.Map<String, Object> date_time() {
    return date_time;
  }

  @Override
  public VHRoutingRequest.VehicleInfo vehicleInfo() {
    return vehicleInfo;
  }

  @Override
  public String traffic_type() {
    return traffic_type;
  }

  @Override
  public long onlineRouteTimeoutMs() {
    return onlineRouteTimeoutMs;
  }

  @Override
  public int routeCallOrder() {
    return routeCallOrder;
  }

  @Override
  public String units() {
    return units;
  }

  /**
   * Each primitive value is boxed back into the builder's wrapper field, so it counts as set. A
   * builder made from a built request therefore passes build's checks again unchanged.
   */
  @Override
  public VHRoutingRequest.Builder toBuilder() {
    Builder b = new Builder();
    b.costing = costing;
    b.costing_options = costing_options;
    b.elevation_interval = elevation_interval;
    b.locations = locations;
    b.alternates = alternates;
    b.elevation = elevation;
    b.language = language;
    b.date_time = date_time;
    b.vehicleInfo = vehicleInfo;
    b.traffic_type = traffic_type;
    b.onlineRouteTimeoutMs = onlineRouteTimeoutMs;
    b.routeCallOrder = routeCallOrder;
    b.units = units;
    return b;
  }

  /**
   * The fields use wrapper types so that null means never set. The primitive setters box their
   * argument, so a value of 0, as in alternates(0), still counts as set.
   */
  static final class Builder extends VHRoutingRequest.Builder {
    private String costing;
    private VHRoutingRequest.CostingOptions costing_options;
    private Integer elevation_interval;
    private java.util.List<VHRoutingRequest.Location> locations;
    private Integer alternates;
    private Boolean elevation;
    private String language;
    private java.util.Map<String, Object> date_time;
    private VHRoutingRequest.VehicleInfo vehicleInfo;
    private String traffic_type;
    private Long onlineRouteTimeoutMs;
    private Integer routeCallOrder;
    private String units;

    @Override
    public VHRoutingRequest.Builder costing(String value) {
      this.costing = value;
      return this;
    }

    @Override
    public VHRoutingRequest.Builder costing_options(VHRoutingRequest.CostingOptions value) {
      this.costing_options = value;
      return this;
    }

    @Override
    public VHRoutingRequest.Builder elevation_interval(int value) {
      this.elevation_interval = value;
      return this;
    }

    @Override
    public VHRoutingRequest.Builder locations(java.util.List<VHRoutingRequest.Location> value) {
      this.locations = value;
      return this;
    }

    @Override
    public VHRoutingRequest.Builder alternates(int value) {
      this.alternates = value;
      return this;
    }

    @Override
    public VHRoutingRequest.Builder elevation(boolean value) {
      this.elevation = value;
      return this;
    }

    @Override
    public VHRoutingRequest.Builder language(String value) {
      this.language = value;
      return this;
    }

    /**
     * Accepts null, which leaves date_time unset, as if this setter had never been called.
     */
    @Override
    public VHRoutingRequest.Builder date_time(java.util.Map<String, Object> value) {
      this.date_time = value;
      return this;
    }

    @Override
    public VHRoutingRequest.Builder vehicleInfo(VHRoutingRequest.VehicleInfo value) {
      this.vehicleInfo = value;
      return this;
    }

    @Override
    public VHRoutingRequest.Builder traffic_type(String value) {
      this.traffic_type = value;
      return this;
    }

    /**
     * Must be called even for a timeout of 0: build treats an unset timeout as missing and throws.
     */
    @Override
    public VHRoutingRequest.Builder onlineRouteTimeoutMs(long value) {
      this.onlineRouteTimeoutMs = value;
      return this;
    }

    @Override
    public VHRoutingRequest.Builder routeCallOrder(int value) {
      this.routeCallOrder = value;
      return this;
    }

    @Override
    public VHRoutingRequest.Builder units(String value) {
      this.units = value;
      return this;
    }

    /**
     * Collects the name of every unset required property, each after a space, and throws once with
     * all of them. For example, with costing and units unset the message is "Missing required
     * properties: costing units". date_time is not checked and may stay null.
     */
    @Override
    public VHRoutingRequest build() {
      StringBuilder missing = new StringBuilder();
      if (costing == null) missing.append(" costing");
      if (costing_options == null) missing.append(" costing_options");
      if (elevation_interval == null) missing.append(" elevation_interval");
      if (locations == null) missing.append(" locations");
      if (alternates == null) missing.append(" alternates");
      if (elevation == null) missing.append(" elevation");
      if (language == null) missing.append(" language");
      // vehicleInfo is optional: the route requests of the app (RouteFinder) carry none.
      if (traffic_type == null) missing.append(" traffic_type");
      if (onlineRouteTimeoutMs == null) missing.append(" onlineRouteTimeoutMs");
      if (routeCallOrder == null) missing.append(" routeCallOrder");
      if (units == null) missing.append(" units");
      if (missing.length() > 0) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VHRoutingRequest(this);
    }
  }
}
