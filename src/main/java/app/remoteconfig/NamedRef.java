/*
 * Wraps a ServiceEndpoint and shows it by its url, which is copied into name once at construction;
 * a null ref throws NullPointerException there.
 */
package app.remoteconfig;

public final class NamedRef {

    public final ServiceEndpoint ref;
    public final String name;

    public NamedRef(ServiceEndpoint ref) {
        this.ref = ref;
        this.name = ref.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof NamedRef)) return false;
        else if (this.ref != ((NamedRef) other).ref) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Identical refs give the same hash, so hashing ref agrees with the identity comparison
        // that equals uses.
        return this.ref.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
