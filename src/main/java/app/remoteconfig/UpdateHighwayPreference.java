package app.remoteconfig;

/**
 * Written from its caller (the first commit lacks it): the route preference event of the highway row,
 * shaped as the first commit's UpdateFerryPreference; ValueCallback2 hands it to the screen's onChange.
 */
public final class UpdateHighwayPreference extends RemoteConfigBase5 {
    public final String preference;

    public UpdateHighwayPreference(String preference) {
        this.preference = preference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateHighwayPreference)) return false;
        return this.preference.equals(((UpdateHighwayPreference) other).preference);
    }

    @Override
    public int hashCode() {
        return preference.hashCode();
    }

    @Override
    public String toString() {
        return CodeUtils2.concatThree("UpdateHighwayPreference(preference=", preference, ")");
    }
}
