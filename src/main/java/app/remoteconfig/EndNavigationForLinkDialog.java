/*
 * Dialog state that carries one SavedPlacesEvent link. Equality, hashing and the text form all
 * delegate to that link, so two instances with equal links compare equal.
 */
package app.remoteconfig;

public final class EndNavigationForLinkDialog extends DialogState {
    public final SavedPlacesEvent link;

    public EndNavigationForLinkDialog(SavedPlacesEvent link) {
        this.link = link;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EndNavigationForLinkDialog)) return false;
        // link must be non-null, because both equals and hashCode call methods on it directly.
        return link.equals(((EndNavigationForLinkDialog) other).link);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return link.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EndNavigationForLinkDialog(link=" + link + ")";
    }
}
