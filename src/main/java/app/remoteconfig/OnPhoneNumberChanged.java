/*
 * Saved-places event carrying a changed phone number; two events compare equal when their phone
 * numbers match.
 */
package app.remoteconfig;


public final class OnPhoneNumberChanged extends SavedPlacesEvent {
    public final String phoneNumber;

    public OnPhoneNumberChanged(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Equality and the hash code both depend only on phoneNumber, so equal events always hash
     * alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPhoneNumberChanged)) {
            return false;
        }
        OnPhoneNumberChanged onPhoneNumberChanged = (OnPhoneNumberChanged) obj;
        return this.phoneNumber.equals(onPhoneNumberChanged.phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return CodeUtils2.concatThree("OnPhoneNumberChanged(phoneNumber=", this.phoneNumber, ")");
    }
}
