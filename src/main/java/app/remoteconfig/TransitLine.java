/*
 * Immutable transit line record that also derives display text. getShortNameOrLongName,
 * getRouteLabel and getDisplayName build on one another. The display name prefers a rail
 * stop-to-stop title, then the route label when the normalized long name is empty or repeats the
 * short-or-long name, then the normalized long name, and finally the short-or-long name. equals,
 * hashCode and toString each cover all twelve fields.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class TransitLine {
    public final String lineId;
    public final Region2 region;
    public final String shortName;
    public final String longName;
    public final TransportType vehicle;
    /**
     * color and textColor may be null; hashCode counts a null as 0.
     */
    public final Integer color;
    public final Integer textColor;
    public final ArrayList headsigns;
    public final String fromStop;
    public final String toStop;
    public final int stopCount;
    public final int tripsToday;

    public TransitLine(String lineId, Region2 region, String shortName, String longName, TransportType vehicle, Integer color, Integer textColor, ArrayList headsigns, String fromStop, String toStop, int stopCount, int tripsToday) {
        this.lineId = lineId;
        this.region = region;
        this.shortName = shortName;
        this.longName = longName;
        this.vehicle = vehicle;
        this.color = color;
        this.textColor = textColor;
        this.headsigns = headsigns;
        this.fromStop = fromStop;
        this.toStop = toStop;
        this.stopCount = stopCount;
        this.tripsToday = tripsToday;

        // These calls throw NullPointerException for a null lineId, region, shortName or longName.
        // The other object fields are not checked, yet getRouteLabel and getDisplayName read
        // fromStop and toStop, and hashCode reads vehicle and headsigns, so those must be non-null
        // as well.
        lineId.getClass();
        region.getClass();
        shortName.getClass();
        longName.getClass();
    }

    /**
     * Falls back to longName only when shortName is empty: shortName "" with longName "Main St"
     * gives "Main St", while shortName "12" gives "12" whatever longName holds.
     */
    public final String getShortNameOrLongName() {
        String shortName = this.shortName;
        boolean isEmpty = shortName.isEmpty();
        String text = this.longName;
        if (!isEmpty) {
            text = shortName;
        }
        return text;
    }

    public final String getRouteLabel() {
        String fromStop = this.fromStop;
        // Both stops must be non-empty, or else the label is the empty string. Rail lines pass the
        // stops through normalizeStationName and other vehicles through normalizeCase, and the two
        // parts are joined by " → ".
        if (!fromStop.isEmpty()) {
            String toStop = this.toStop;
            if (!toStop.isEmpty()) {
                return this.vehicle == TransportType.Rail ? CodeUtils2.concatThree(StationNameNormalizer.normalizeStationName(fromStop), " → ", StationNameNormalizer.normalizeStationName(toStop)) : CodeUtils2.concatThree(StationNameNormalizer.normalizeCase(fromStop), " → ", StationNameNormalizer.normalizeCase(toStop));
            }
        }
        return "";
    }

    public final String getDisplayName() {
        String normalizedName;
        TransportType transportType = TransportType.Rail;
        String str = this.longName;
        // Rail title: used when the vehicle is Rail, both stops are non-empty and longName is
        // either empty or passes the StringUtils.U check against the arrow. It joins the
        // normalized stop names with an en dash, not the arrow that getRouteLabel uses.
        if (this.vehicle == transportType && this.fromStop.length() > 0 && this.toStop.length() > 0 && (str.length() == 0 || StringUtils.U(str, "→", false))) {
            return CodeUtils2.concatThree(StationNameNormalizer.normalizeStationName(this.fromStop), " – ", StationNameNormalizer.normalizeStationName(this.toStop));
        }
        String normalized = StationNameNormalizer.normalizeCase(str);
        // The order is: the route label if the normalized long name is empty or equals the
        // short-or-long name ignoring case, and only if that label is non-empty; otherwise the
        // normalized long name if non-empty; otherwise the short-or-long name.
        return ((normalized.length() == 0) || normalized.equalsIgnoreCase(getShortNameOrLongName())) && getRouteLabel().length() > 0 ? getRouteLabel() : (normalizedName = StationNameNormalizer.normalizeCase(str)).length() != 0 ? normalizedName : getShortNameOrLongName();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise every field takes part, and the enum and int
        // fields are compared with ==.
        if (this != other) {
            if (other instanceof TransitLine) {
                TransitLine transitLine = (TransitLine) other;
                if (ObjectEquality.g(this.lineId, transitLine.lineId) && ObjectEquality.g(this.region, transitLine.region) && ObjectEquality.g(this.shortName, transitLine.shortName) && ObjectEquality.g(this.longName, transitLine.longName) && this.vehicle == transitLine.vehicle && ObjectEquality.g(this.color, transitLine.color) && ObjectEquality.g(this.textColor, transitLine.textColor) && ObjectEquality.g(this.headsigns, transitLine.headsigns) && ObjectEquality.g(this.fromStop, transitLine.fromStop) && ObjectEquality.g(this.toStop, transitLine.toStop) && this.stopCount == transitLine.stopCount && this.tripsToday == transitLine.tripsToday) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps; colors
        // that are null add 0.
        int hashCode = this.lineId.hashCode() * 31;
        int hashCode2 = this.vehicle.hashCode() + CommonUtils.hashString(CommonUtils.hashString((this.region.hashCode() + hashCode) * 31, 31, this.shortName), 31, this.longName);
        int i = hashCode2 * 31;
        Integer color = this.color;
        int hashCode3 = (i + (color == null ? 0 : color.hashCode())) * 31;
        Integer textColor = this.textColor;
        int hashCode4 = (hashCode3 + (textColor != null ? textColor.hashCode() : 0)) * 31;
        return Integer.hashCode(this.tripsToday) + CodeUtils2.hashIntCombine(this.stopCount, CommonUtils.hashString(CommonUtils.hashString((this.headsigns.hashCode() + hashCode4) * 31, 31, this.fromStop), 31, this.toStop), 31);
    }

    @Override
    public final String toString() {
        // The output labels lineId as "id" and the stops as "from" and "to", not by their field
        // names.
        StringBuilder sb = new StringBuilder("TransitLine(id=");
        sb.append(this.lineId);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", shortName=");
        sb.append(this.shortName);
        sb.append(", longName=");
        sb.append(this.longName);
        sb.append(", vehicle=");
        sb.append(this.vehicle);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", headsigns=");
        sb.append(this.headsigns);
        sb.append(", from=");
        sb.append(this.fromStop);
        sb.append(", to=");
        sb.append(this.toStop);
        sb.append(", stopCount=");
        sb.append(this.stopCount);
        sb.append(", tripsToday=");
        return sb.append(this.tripsToday).append(")").toString();
    }
}
