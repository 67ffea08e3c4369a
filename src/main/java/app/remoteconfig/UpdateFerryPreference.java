/*
 * Value object carrying one preference string; equality, hash and text form all come from that
 * string alone.
 */
package app.remoteconfig;

public final class UpdateFerryPreference extends RemoteConfigBase5 {

    public final String preference;

    public UpdateFerryPreference(String preference) {
        this.preference = preference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateFerryPreference)) return false;
        UpdateFerryPreference that = (UpdateFerryPreference) other;
        // Two instances are equal when their strings are equal. preference must be non-null,
        // because equals and hashCode call methods on it.
        return this.preference.equals(that.preference);
    }

    @Override
    public int hashCode() {
        return preference.hashCode();
    }

    @Override
    public String toString() {
        return CodeUtils2.concatThree("UpdateFerryPreference(preference=", preference, ")");
    }
}
