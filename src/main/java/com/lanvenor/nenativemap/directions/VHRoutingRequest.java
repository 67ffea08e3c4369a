/*
 * Describes an immutable routing request as an AutoValue value class. Callers start from
 * builder(), which pre-fills defaults, then set the travel mode, its costing options, the stop
 * list and vehicle details, and call build() to get the generated implementation. The nested
 * Location, CostingOptions and VehicleInfo value types are built the same way and passed into the
 * outer builder. toBuilder() copies an existing request back into a builder, so one field can be
 * changed without rebuilding the rest.
 */
package com.lanvenor.nenativemap.directions;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@AutoValue
public abstract class VHRoutingRequest {

    /**
     * Values meant for routeCallOrder; builder() defaults to ROUTE_CALL_ORDER_OFFLINE_FIRST, and
     * nothing here checks that a value passed to the builder is one of these two.
     */
    public static final int ROUTE_CALL_ORDER_ONLINE_FIRST = 1;
    public static final int ROUTE_CALL_ORDER_OFFLINE_FIRST = 2;

    public abstract String costing();

    public abstract CostingOptions costing_options();

    public abstract int elevation_interval();


    public abstract List<Location> locations();

    public abstract int alternates();

    public abstract boolean elevation();

    public abstract String language();

    public static Builder builder() {

        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        HashMap<String, Object> date_time = new HashMap<>();

        date_time.put("type", 0);
        date_time.put("value", date.format(new Date()));

        // Defaults set here are units "kilometers", language "en-US", elevation on with an
        // interval of 30, two alternates, offline-first call order and a 15000 ms online timeout;
        // costing, costing_options, locations and vehicleInfo have no default and are not
        // @Nullable, so AutoValue's build() throws IllegalStateException until each one is set.
        return new AutoValue_VHRoutingRequest.Builder()
                .units("kilometers")
                .language("en-US")
                .elevation(true)
                .elevation_interval(30)
                .traffic_type("los")
                .alternates(2)
                .routeCallOrder(ROUTE_CALL_ORDER_OFFLINE_FIRST)
                .onlineRouteTimeoutMs(15000);
    }

    /**
     * Returns a builder holding every current value, so a copy can differ in one field, for
     * example locations, while keeping the defaults and options already chosen.
     */
    public abstract Builder toBuilder();

    /**
     * Allowed to be null; build() accepts it unset.
     */
    @Nullable
    public abstract Map<String, Object> date_time();
    public abstract VehicleInfo vehicleInfo();
    public abstract String traffic_type();
    public abstract long onlineRouteTimeoutMs();
    public abstract int routeCallOrder();
    public abstract String units();

    @AutoValue
    public static abstract class Location {
        /**
         * Both lat and lon must be set before build(); no range check is done, so any double,
         * including a latitude outside -90 to 90, is accepted.
         */
        public static Location.Builder builder() {
            return new AutoValue_VHRoutingRequest_Location.Builder();
        }

        public abstract double lat();

        public abstract double lon();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Location.Builder lat(double lat);

            public abstract Location.Builder lon(double lon);

            public abstract Location build();
        }
    }

    @AutoValue
    public static abstract class CostingOptions {
        public static CostingOptions.Builder builder() {
            return new AutoValue_VHRoutingRequest_CostingOptions.Builder();
        }

        /**
         * Each map is optional: a request carries the costing of its travel mode only.
         */
        @Nullable
        public abstract Map<String, Object> auto();
        @Nullable
        public abstract Map<String, Object> bicycle();
        @Nullable
        public abstract Map<String, Object> pedestrian();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder auto(Map<String, Object> auto);

            public abstract Builder bicycle(Map<String, Object> bicycle);

            public abstract Builder pedestrian(Map<String, Object> pedestrian);

            public abstract CostingOptions build();
        }
    }
    /**
     * Every property is required by its builder: the primitive doubles cannot be left unset
     * without build() failing, and a value of 0 is kept as given rather than treated as missing.
     */
    @AutoValue
    public static abstract class VehicleInfo{

        public static VehicleInfo.Builder builder() {
            return new AutoValue_VHRoutingRequest_VehicleInfo.Builder();
        }

        @SerializedName("vehicleType")
        public abstract String vehicleType();

        @SerializedName("fuel")
        public abstract String fuel();

        @SerializedName("maxRangeInKM")
        public abstract double maxRangeInKM();

        @SerializedName("currentFuelPercent")
        public abstract double currentFuelPercent();

        @SerializedName("targetDestinationMinFuelPercent")
        public abstract double targetDestinationMinFuelPercent();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract VehicleInfo.Builder vehicleType(String vehicleType);

            public abstract VehicleInfo.Builder fuel(String fuel);

            public abstract VehicleInfo.Builder maxRangeInKM(double maxRangeInKM);

            public abstract VehicleInfo.Builder currentFuelPercent(double currentFuelPercent);

            public abstract VehicleInfo.Builder targetDestinationMinFuelPercent(double targetDestinationMinFuelPercent);

            public abstract VehicleInfo build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder alternates(int value);

        public abstract Builder costing(String value);

        public abstract Builder costing_options(CostingOptions value);

        public abstract Builder date_time(Map<String, Object> value);
        public abstract Builder vehicleInfo(VehicleInfo value);


        public abstract Builder elevation(boolean value);

        public abstract Builder elevation_interval(int value);

        public abstract Builder language(String value);

        public abstract Builder locations(List<Location> value);

        public abstract Builder traffic_type(String value);

        public abstract Builder onlineRouteTimeoutMs(long value);

        public abstract Builder units(String value);

        public abstract Builder routeCallOrder(int value);

        public abstract VHRoutingRequest build();
    }
}
