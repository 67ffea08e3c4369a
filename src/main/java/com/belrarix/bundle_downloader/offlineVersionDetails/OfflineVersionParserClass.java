package com.belrarix.bundle_downloader.offlineVersionDetails;

/**
 * The version server's answer for one offline file set: its type ("base" or "common"), the latest
 * version and whether that version is compatible with this app.
 */
public class OfflineVersionParserClass {
    public String type;

    public String version;

    public boolean compatible;

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public boolean isCompatible() {
        return compatible;
    }
}
