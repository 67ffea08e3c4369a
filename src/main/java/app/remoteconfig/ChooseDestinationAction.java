/*
 * Immutable value holding one SelectionMode for the choose-destination action. Equality, hashing
 * and the printed form all come from that single field.
 */
package app.remoteconfig;

public final class ChooseDestinationAction extends AbstractMarker2 {
    public final SelectionMode selectionMode;

    public ChooseDestinationAction(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity matches at once. Any other object matches only if it is a
        // ChooseDestinationAction whose selectionMode is equal. This dereferences
        // this.selectionMode, so it must not be null.
        if (this != obj) {
            if (obj instanceof ChooseDestinationAction) {
                ChooseDestinationAction other = (ChooseDestinationAction) obj;
                if (this.selectionMode.equals(other.selectionMode)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals because both use only selectionMode.
        return this.selectionMode.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChooseDestination(selectionMode=");
        sb.append(this.selectionMode);
        sb.append(')');
        return sb.toString();
    }
}
