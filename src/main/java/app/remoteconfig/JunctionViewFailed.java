/*
 * SavedPlacesEvent subtype carrying one integer status, with equality and hashing based only on
 * that status.
 */
package app.remoteconfig;

public final class JunctionViewFailed extends SavedPlacesEvent {
    public final int status;

    public JunctionViewFailed(int i) {
        this.status = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof JunctionViewFailed) && this.status == ((JunctionViewFailed) obj).status;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.status);
    }

    @Override
    public final String toString() {
        // The text comes from AnchorTypes.format, given the status and the label pieces around it.
        return AnchorTypes.format(this.status, "OnJunctionViewFailed(status=", ")");
    }
}
