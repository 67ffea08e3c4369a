/*
 * Immutable download-status value that holds one progress float, with equality, hashing and text
 * built from it.
 */
package app.remoteconfig;

public final class DownloadProgress implements DownloadStatus {
    public final float progress;

    public DownloadProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress another = (DownloadProgress) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // what Float.hashCode produces.
        return Float.compare(progress, another.progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(progress);
    }

    @Override
    public final String toString() {
        return AnchorTypes.format("Downloading(progress=", progress, ")");
    }
}
