/*
 * An event, a subtype of SavedPlacesEvent, that carries one flag: whether "do not show again" was
 * ticked when the navigation warning was accepted. Two instances are equal only when that flag
 * matches, and the hash comes from the flag alone, so equal events hash alike.
 */
package app.remoteconfig;

public final class NavigationWarningAccepted extends SavedPlacesEvent {
    public final boolean isDoNotShowAgainChecked;

    public NavigationWarningAccepted(boolean isDoNotShowAgainChecked) {
        this.isDoNotShowAgainChecked = isDoNotShowAgainChecked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationWarningAccepted)) {
            return false;
        }
        NavigationWarningAccepted navigationWarningAccepted = (NavigationWarningAccepted) obj;
        if (this.isDoNotShowAgainChecked != navigationWarningAccepted.isDoNotShowAgainChecked) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isDoNotShowAgainChecked);
    }

    public final String toString() {
        // The text says OnNavigationWarningAccepted while the class is NavigationWarningAccepted,
        // so a search of logs by class name will not find it.
        return "OnNavigationWarningAccepted(isDoNotShowAgainChecked=" + this.isDoNotShowAgainChecked + ")";
    }
}
