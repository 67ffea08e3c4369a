/*
 * Wraps one PlaceOption as an immutable value whose equality, hash and text all follow that
 * option.
 */
package app.remoteconfig;

public final class BusinessPlaceOptions {
    public final PlaceOption selectedOption;

    public BusinessPlaceOptions(PlaceOption optionValue) {
        // getClass() throws NullPointerException on a null option, so selectedOption is never null
        // and hashCode cannot fail.
        optionValue.getClass();
        this.selectedOption = optionValue;
    }

    public static BusinessPlaceOptions of(PlaceOption optionValue) {
        return new BusinessPlaceOptions(optionValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Options are compared by identity, not with equals().
        return (obj instanceof BusinessPlaceOptions) && this.selectedOption == ((BusinessPlaceOptions) obj).selectedOption;
    }

    @Override
    public final int hashCode() {
        return this.selectedOption.hashCode();
    }

    @Override
    public final String toString() {
        return "BusinessPlaceOptions(selectedOption=" + this.selectedOption + ")";
    }
}
