/*
 * Value type pairing a library name with a version string, with equality, hashing and toString all
 * based on both fields.
 */
package app.remoteconfig;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Version must be non-null: a null is reported through ErrorFormat and then throws, so
        // equals and hashCode can dereference version directly.
        if (version == null) {
            ErrorFormat.reportNull("Null version");
            throw null;
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof LibraryVersion) {
                LibraryVersion libraryVersion = (LibraryVersion) object;
                if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is XORed with a constant and multiplied by 1000003, then XORed with the
        // version hash, so equal name and version pairs always hash alike.
        int n = (this.libraryName.hashCode() ^ 0xf4243) * 1000003;
        return this.version.hashCode() ^ n;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LibraryVersion{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", version=");
        return AnchorTypes.appendAndBuild(stringBuilder, this.version, "}");
    }
}
