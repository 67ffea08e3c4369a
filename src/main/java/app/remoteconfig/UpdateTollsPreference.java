package app.remoteconfig;

/**
 * Written from its caller (the first commit lacks it): the route preference event of the tolls row,
 * shaped as the first commit's UpdateFerryPreference; ValueCallback2 hands it to the screen's onChange.
 */
public final class UpdateTollsPreference extends RemoteConfigBase5 {
    public final String preference;

    public UpdateTollsPreference(String preference) {
        this.preference = preference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateTollsPreference)) return false;
        return this.preference.equals(((UpdateTollsPreference) other).preference);
    }

    @Override
    public int hashCode() {
        return preference.hashCode();
    }

    @Override
    public String toString() {
        return CodeUtils2.concatThree("UpdateTollsPreference(preference=", preference, ")");
    }
}
