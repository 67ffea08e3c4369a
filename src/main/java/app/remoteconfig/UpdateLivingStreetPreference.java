/*
 * An immutable value holding one preference string, with equality, hashing and text form all taken
 * from that string alone, so two instances with equal strings compare and hash as the same.
 */
package app.remoteconfig;

public final class UpdateLivingStreetPreference
        extends RemoteConfigBase5 {
    public final String preference;

    public UpdateLivingStreetPreference(String preference) {
        this.preference = preference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof UpdateLivingStreetPreference)) {
                UpdateLivingStreetPreference that = (UpdateLivingStreetPreference) other;
                // preference must not be null, here or in hashCode, since both call methods on it.
                if (this.preference.equals(that.preference)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.preference.hashCode();
    }

    @Override
    public final String toString() {
        return CodeUtils2.concatThree("UpdateLivingStreetPreference(preference=", this.preference, ")");
    }
}
