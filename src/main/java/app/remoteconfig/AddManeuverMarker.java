/*
 * An immutable value object for a maneuver marker: a map position (lngLat), an instruction string
 * and a turn type. It renders itself for debugging and uses value equality over all three fields.
 * hashCode and equals dereference every field, so all three must be non-null.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

public final class AddManeuverMarker extends RemoteConfigBase {
    public final LngLat lngLat;
    public final String instruction;
    public final String turnType;

    public AddManeuverMarker(LngLat lngLat, String instruction, String turnType) {
        this.lngLat = lngLat;
        this.instruction = instruction;
        this.turnType = turnType;
    }
    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder innerSb = sb.append("AddManeuverMarker(lngLat=").append(this.lngLat)
                .append(", instruction=").append(this.instruction).append(", turnType=");
        return innerSb.append(this.turnType).append(")").toString();
    }
    /**
     * Uses the usual 31-multiplier fold over the three field hashes. For example, hashes 1, 2 and
     * 3 give ((1*31)+2)*31+3 = 1026. Overflow wraps silently, as int arithmetic does.
     */
    @Override public final int hashCode() {
        int result = ((this.lngLat.hashCode() * 31) + this.instruction.hashCode()) * 31;
        return result + this.turnType.hashCode();
    }
    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Fields are compared in the same order that hashCode folds them, so equal objects always
        // produce equal hash codes.
        if (obj instanceof AddManeuverMarker) {
            return this.lngLat.equals(((AddManeuverMarker) obj).lngLat)
                    && this.instruction.equals(((AddManeuverMarker) obj).instruction)
                    && this.turnType.equals(((AddManeuverMarker) obj).turnType);
        }
        return false;
    }
}
