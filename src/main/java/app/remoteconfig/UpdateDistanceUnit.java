package app.remoteconfig;

/**
 * Written from its caller (the first commit lacks it): the route preference event of the distance unit picker,
 * shaped as the first commit's UpdateFerryPreference; ValueCallback2 hands it to the screen's onChange.
 */
public final class UpdateDistanceUnit extends RemoteConfigBase5 {
    public final String preference;

    public UpdateDistanceUnit(String preference) {
        this.preference = preference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateDistanceUnit)) return false;
        return this.preference.equals(((UpdateDistanceUnit) other).preference);
    }

    @Override
    public int hashCode() {
        return preference.hashCode();
    }

    @Override
    public String toString() {
        return CodeUtils2.concatThree("UpdateDistanceUnit(preference=", preference, ")");
    }
}
