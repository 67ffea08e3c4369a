/*
 * Immutable value object describing one picked map feature: a PickType, the raw text, a properties
 * map, optional coordinates, names and ids, and a row of feature-kind flags. equals compares every
 * field, hashCode folds the same fields in the same order with 31 as the multiplier, and toString
 * prints them all, so two picks built from identical arguments are interchangeable as map keys or
 * set members. type, raw, properties and category are dereferenced directly in equals, so they
 * must be non-null when instances are compared; the other reference fields go through
 * ObjectEquality.areEqual in equals and count as 0 in hashCode when null.
 */
package app.remoteconfig;

import java.util.Map;

public final class MapPickData {
    /**
     * Feature-kind flags; nothing in this class makes them exclusive, so several may be true at
     * once, and each takes part in equals, hashCode and toString.
     */
    public final boolean isBackground;
    public final boolean isBuilding;
    public final boolean isDynamicPoi;
    public final boolean isRoad;
    public final boolean isStreetView;
    public final boolean isSpeedCamera;
    public final boolean isTollGate;
    public final boolean isIncidentOrVms;


    public final String category;

    public final String clazz;

    public final String fId;

    public final boolean isBusStop;

    public final boolean isCluster;

    /**
     * Boxed so a pick without coordinates can hold null; hashCode then contributes 0 for it, and
     * lng follows the same rule.
     */
    public final Double lat;


    public final Double lng;

    public final String name;

    /**
     * Raw Map compared with Map.equals, so two picks with equal entries match even when they hold
     * different map instances.
     */
    public final Map properties;

    public final String raw;

    public final String stopId;

    public final String subclass;

    public final PickType type;

    /**
     * Arguments run type, raw, properties, coordinates, strings, then flags, which differs from
     * the field declaration order; values are stored as passed with no checks, so the properties
     * map is the caller's own object and later changes to it show through.
     */
    public MapPickData(final PickType pickType, final String raw, final Map properties, final Double lat, final Double lng, final String name, final String category, final String fId, final String clazz, final String subclass, final String stopId, final boolean isBuilding, final boolean isRoad, final boolean isCluster, final boolean isBusStop, final boolean isIncidentOrVms, final boolean isTollGate, final boolean isSpeedCamera, final boolean isStreetView, final boolean isDynamicPoi, final boolean isBackground) {
        this.type = pickType;
        this.raw = raw;
        this.properties = properties;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.category = category;
        this.fId = fId;
        this.clazz = clazz;
        this.subclass = subclass;
        this.stopId = stopId;
        this.isBuilding = isBuilding;
        this.isRoad = isRoad;
        this.isCluster = isCluster;
        this.isBusStop = isBusStop;
        this.isIncidentOrVms = isIncidentOrVms;
        this.isTollGate = isTollGate;
        this.isSpeedCamera = isSpeedCamera;
        this.isStreetView = isStreetView;
        this.isDynamicPoi = isDynamicPoi;
        this.isBackground = isBackground;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MapPickData) {
                MapPickData mapPickData = (MapPickData) o;
                // Stops at the first differing field; type is compared by reference, raw,
                // properties and category through their own equals, the nullable fields through
                // ObjectEquality.areEqual, and booleans with ==.
                return this.type == mapPickData.type && this.raw.equals(mapPickData.raw) && this.properties.equals(mapPickData.properties) && ObjectEquality.areEqual(this.lat, mapPickData.lat) && ObjectEquality.areEqual(this.lng, mapPickData.lng) && ObjectEquality.areEqual(this.name, mapPickData.name) && this.category.equals(mapPickData.category) && ObjectEquality.areEqual(this.fId, mapPickData.fId) && ObjectEquality.areEqual(this.clazz, mapPickData.clazz) && ObjectEquality.areEqual(this.subclass, mapPickData.subclass) && ObjectEquality.areEqual(this.stopId, mapPickData.stopId) && this.isBuilding == mapPickData.isBuilding && this.isRoad == mapPickData.isRoad && this.isCluster == mapPickData.isCluster && this.isBusStop == mapPickData.isBusStop && this.isIncidentOrVms == mapPickData.isIncidentOrVms && this.isTollGate == mapPickData.isTollGate && this.isSpeedCamera == mapPickData.isSpeedCamera && this.isStreetView == mapPickData.isStreetView && this.isDynamicPoi == mapPickData.isDynamicPoi && this.isBackground == mapPickData.isBackground;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash to the running total and multiplies by 31, in the order
        // equals checks them, so equal objects give equal hashes; a null nullable field adds 0.
        int rawHash = CommonUtils.hashString(this.type.hashCode() * 31, 31, this.raw);
        int propertiesHash = (this.properties.hashCode() + rawHash) * 31;
        int stopIdHash = 0;
        Double lat = this.lat;
        int latHash = (propertiesHash + (lat == null ? 0 : lat.hashCode())) * 31;
        Double lng = this.lng;
        int lngHash = (latHash + (lng == null ? 0 : lng.hashCode())) * 31;
        String name = this.name;
        int categoryHash = CommonUtils.hashString((lngHash + (name == null ? 0 : name.hashCode())) * 31, 31, this.category);
        String fId = this.fId;
        int fIdHash = (categoryHash + (fId == null ? 0 : fId.hashCode())) * 31;
        String clazz = this.clazz;
        int clazzHash = (fIdHash + (clazz == null ? 0 : clazz.hashCode())) * 31;
        String subclass = this.subclass;
        int subclassHash = (clazzHash + (subclass == null ? 0 : subclass.hashCode())) * 31;
        String stopId = this.stopId;
        if (stopId != null) {
            stopIdHash = stopId.hashCode();
        }
        int buildingHash = BitHashing.hashBoolean((subclassHash + stopIdHash) * 31, 31, this.isBuilding);
        int flagsHash = BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(buildingHash, 31, this.isRoad), 31, this.isCluster), 31, this.isBusStop), 31, this.isIncidentOrVms), 31, this.isTollGate), 31, this.isSpeedCamera), 31, this.isStreetView), 31, this.isDynamicPoi);
        // isBackground is added last without a further multiplication; Boolean.hashCode gives 1231
        // for true and 1237 for false.
        return Boolean.hashCode(this.isBackground) + flagsHash;
    }

    @Override
    public String toString() {
        // Output reads MapPickData(type=..., raw=..., ..., isBackground=...) with fields in
        // constructor order; each label passed to the helpers names the value that follows it.
        StringBuilder builder = new StringBuilder("MapPickData(type=");
        builder.append(this.type);
        builder.append(", raw=");
        builder.append(this.raw);
        builder.append(", properties=");
        builder.append(this.properties);
        builder.append(", lat=");
        builder.append(this.lat);
        builder.append(", lng=");
        builder.append(this.lng);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", category=");
        StringBuilderUtils.appendStrings(builder, this.category, ", fId=", this.fId, ", clazz=");
        StringBuilderUtils.appendStrings(builder, this.clazz, ", subclass=", this.subclass, ", stopId=");
        builder.append(this.stopId);
        builder.append(", isBuilding=");
        builder.append(this.isBuilding);
        builder.append(", isRoad=");
        CommonUtils.appendBooleans(builder, this.isRoad, ", isCluster=", this.isCluster, ", isBusStop=");
        CommonUtils.appendBooleans(builder, this.isBusStop, ", isIncidentOrVms=", this.isIncidentOrVms, ", isTollGate=");
        CommonUtils.appendBooleans(builder, this.isTollGate, ", isSpeedCamera=", this.isSpeedCamera, ", isStreetView=");
        CommonUtils.appendBooleans(builder, this.isStreetView, ", isDynamicPoi=", this.isDynamicPoi, ", isBackground=");
        return StringBuilderTail.appendAndBuild(builder, this.isBackground, ")");
    }
}
