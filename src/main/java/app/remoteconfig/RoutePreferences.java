/*
 * Immutable value holder for six string route and unit settings, with equality, hashing and a text
 * form built over all six fields in the constructor's order.
 */
package app.remoteconfig;

public final class RoutePreferences {
    /**
     * Each field is stored exactly as passed, with no validation or defaults; the declaration
     * order here is alphabetical, not the constructor's order.
     */
    public final String distanceUnit;
    public final String ferry;
    public final String highway;
    public final String livingStreet;
    public final String temperatureUnit;
    public final String tolls;

    /**
     * Argument order is highway, tolls, ferry, livingStreet, distanceUnit, temperatureUnit, the
     * same order equals, hashCode and toString walk.
     */
    public RoutePreferences(String highway, String tolls, String ferry, String livingStreet, String distanceUnit, String temperatureUnit) {
        this.highway = highway;
        this.tolls = tolls;
        this.ferry = ferry;
        this.livingStreet = livingStreet;
        this.distanceUnit = distanceUnit;
        this.temperatureUnit = temperatureUnit;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutePreferences)) {
            return false;
        }
        RoutePreferences routePreferences = (RoutePreferences) obj;
        // Equal only when all six fields match through ObjectEquality.areEqual.
        return ObjectEquality.areEqual(this.highway, routePreferences.highway) && ObjectEquality.areEqual(this.tolls, routePreferences.tolls) && ObjectEquality.areEqual(this.ferry, routePreferences.ferry) && ObjectEquality.areEqual(this.livingStreet, routePreferences.livingStreet) && ObjectEquality.areEqual(this.distanceUnit, routePreferences.distanceUnit) && ObjectEquality.areEqual(this.temperatureUnit, routePreferences.temperatureUnit);
    }

    public int hashCode() {
        // Starts from highway's hash times 31, folds in tolls, ferry, livingStreet and
        // distanceUnit through CommonUtils.hashString with factor 31, then adds temperatureUnit's
        // hash; highway and temperatureUnit are dereferenced directly, so both must be non-null.
        return this.temperatureUnit.hashCode() + CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString(this.highway.hashCode() * 31, 31, this.tolls), 31, this.ferry), 31, this.livingStreet), 31, this.distanceUnit);
    }

    public String toString() {
        // Built in three StringBuilderUtils steps that alternate labels and values, ending with
        // the closing parenthesis.
        StringBuilder m = StringBuilderUtils.create("RoutePreferences(highway=", this.highway, ", tolls=", this.tolls, ", ferry=");
        StringBuilderUtils.append(m, this.ferry, ", livingStreet=", this.livingStreet, ", distanceUnit=");
        return StringBuilderUtils.finish(m, this.distanceUnit, ", temperatureUnit=", this.temperatureUnit, ")");
    }
}
