package com.belrarix.bundle_downloader.offlineVersionDetails;

/**
 * FileVersionData
 * --------------
 * Represents metadata about a file version.
 *
 * This class is typically used to:
 * - Determine if an update is available
 * - Check compatibility with the current app version
 *
 * It is used when managing downloadable files such as voice packs, direction files, map regions, etc.
 */

public class FileVersionData {

    /** Indicates whether a newer version is available remotely */
    public boolean isUpdateAvailable;

    /** The version string of the remote file */
    public String availableVersion;

    /** Whether this version is compatible with the current application version */
    public boolean isCompatible;


    /**
     * Constructs a new FileVersionData instance.
     *
     * @param isUpdateAvailable Whether a new version is available
     * @param availableVersion The version string from remote
     * @param isCompatible Whether the version is compatible with the current app version
     */
    public FileVersionData(boolean isUpdateAvailable, String availableVersion, boolean isCompatible) {
        // An update flag of true means the reported version differs from or is newer than the
        // locally stored one, as decided by the caller.
        this.isUpdateAvailable = isUpdateAvailable;
        this.availableVersion = availableVersion;
        // For the base and common pair this flag is the AND of both compatibility flags, so one
        // incompatible half marks the whole result incompatible.
        this.isCompatible = isCompatible;
    }

    /**
     * Returns the available remote version string.
     * @return version string
     */
    public String getAvailableVersion() {
        return availableVersion;
    }

    /**
     * Indicates whether the remote version is compatible with the app.
     * @return true if compatible, false otherwise
     */
    public boolean isCompatible() {
        return isCompatible;
    }

    /**
     * Returns whether an update is available.
     *
     * @return true if an update is available
     */
    public boolean isUpdateAvailable() {
        return isUpdateAvailable;
    }

    /**
     * Sets the remote version string.
     * @param availableVersion the version to set
     */
    public void setAvailableVersion(String availableVersion) {
        this.availableVersion = availableVersion;
    }

    /**
     * Sets the compatibility flag.
     * @param compatible true if compatible, false otherwise
     */
    public void setCompatible(boolean compatible) {
        isCompatible = compatible;
    }

    /**
     * Sets whether an update is available.
     * @param updateAvailable true if update required
     */
    public void setUpdateAvailable(boolean updateAvailable) {
        isUpdateAvailable = updateAvailable;
    }
}
